/*
 * Wraps a single private preferences file named by NAME; each instance opens that file, so all
 * instances read and write the same values.
 */
package com.qs.friendpet.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 内部存储: string and int values in one private preferences file.
 */
public class SharePreUtil {

    private static final String NAME = "friendpet";
    private SharedPreferences sp;

    public SharePreUtil(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getValue(String key, String defValue) {
        // A missing key returns defValue; a key stored with the other type is not converted by
        // this method.
        return sp.getString(key, defValue);
    }

    public int getValue(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void setValue(String key, String value) {
        // apply() writes to disk in the background; a following getValue in the same process
        // already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void setValue(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
