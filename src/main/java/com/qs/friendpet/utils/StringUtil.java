/*
 * Two text helpers: a pattern check for mainland mobile numbers, and a pass that rebuilds every
 * URLSpan in a TextView's text so links keep their URL but lose the underline.
 */
package com.qs.friendpet.utils;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.util.regex.Pattern;

public class StringUtil {

    /**
     * 大陆手机号: 11 digits starting with 13-19.
     */
    public static boolean isMobilephone(String phone) {
        // null gives false instead of reaching Pattern.matches; a string starting with 12, or with
        // 10 or 12 digits, fails.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * 去掉链接的下划线 in the view's current text.
     */
    public static void unline(TextView textView) {
        // Only Spannable text can have its spans replaced in place; plain text is left as is.
        if (!(textView.getText() instanceof Spannable)) {
            return;
        }
        Spannable text = (Spannable) textView.getText();
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // The old span is removed first so the range is never styled twice; the replacement
            // keeps the range but uses SPAN_EXCLUSIVE_EXCLUSIVE whatever the old flags were.
            text.removeSpan(span);
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint ds) {
                    // Default link styling (colour) is applied first, then only the underline is
                    // turned off.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
