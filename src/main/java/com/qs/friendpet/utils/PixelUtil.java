/*
 * Converts pixels to dp, rounded to nearest: 45 px at density 3 gives 15.
 */
package com.qs.friendpet.utils;

import android.content.Context;

public class PixelUtil {

    public static int px2dp(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
