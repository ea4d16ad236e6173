/*
 * Formats epoch milliseconds with a pattern, in the device's default time zone.
 */
package com.qs.friendpet.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch milliseconds.
 */
public class TimeUtil {

    public static String getTimeString(long time, String pattern) {
        // A new formatter each call, since SimpleDateFormat keeps mutable state and is not safe to
        // share across threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String getTimeString(long time) {
        return getTimeString(time, "yyyy-MM-dd HH:mm:ss");
    }
}
