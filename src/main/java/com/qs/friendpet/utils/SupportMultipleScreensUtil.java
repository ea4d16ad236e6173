/*
 * Scales layout sizes, margins, padding and text size by screenWidth / 1080, the factor set by
 * init. scale walks a view tree depth-first; a weak set records views already scaled, so a repeat
 * call scales only views added since, and entries disappear once their views are collected. init
 * must run before scale, or the factor stays 1 and nothing changes.
 */
package com.qs.friendpet.utils;

import android.app.Application;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Scales sizes by screen width / design width (1080 px). A view already scaled is skipped, so
 * scaling the same tree twice changes nothing.
 */
public class SupportMultipleScreensUtil {

    //设计稿宽度
    private static final float DESIGN_WIDTH = 1080f;
    /**
     * Defaults to 1 until init runs; all later scaling reads this one shared value.
     */
    private static float scale = 1f;
    private static final Set<View> scaled = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public static void init(Application application) {
        // A 720 px wide screen gives 720 / 1080 = 0.667.
        scale = application.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
    }

    public static float getScaleValue(float value) {
        return value * scale;
    }

    public static void scale(View view) {
        if (view == null) {
            return;
        }
        // add returns false for a view seen before, so its own sizes are not scaled again, yet the
        // loop below still visits its children so newly attached ones get scaled.
        if (scaled.add(view)) {
            scaleView(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scale(group.getChildAt(i));
            }
        }
    }

    private static void scaleView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // Only positive sizes are scaled; 0, MATCH_PARENT (-1) and WRAP_CONTENT (-2) are left
            // alone. At scale 0.667, 300 px becomes round(200.0) = 200.
            if (params.width > 0) {
                params.width = scaleInt(params.width);
            }
            if (params.height > 0) {
                params.height = scaleInt(params.height);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
                // Start and end are read before setMargins: when no explicit start/end margin
                // exists these getters fall back to left/right, which would already be scaled and
                // then be scaled a second time.
                int start = margin.getMarginStart();
                int end = margin.getMarginEnd();
                margin.setMargins(scaleInt(margin.leftMargin), scaleInt(margin.topMargin),
                        scaleInt(margin.rightMargin), scaleInt(margin.bottomMargin));
                margin.setMarginStart(scaleInt(start));
                margin.setMarginEnd(scaleInt(end));
            }
            // setLayoutParams makes the changed params take effect on the next layout.
            view.setLayoutParams(params);
        }
        view.setPaddingRelative(scaleInt(view.getPaddingStart()), scaleInt(view.getPaddingTop()),
                scaleInt(view.getPaddingEnd()), scaleInt(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // getTextSize is in pixels, so the size is set back in PX units to avoid a second sp
            // conversion.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
        }
    }

    private static int scaleInt(int value) {
        // Rounds to nearest rather than truncating: 15 px at 0.667 is 10.005, giving 10.
        return Math.round(value * scale);
    }
}
