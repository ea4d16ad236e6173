package com.qs.friendpet.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Reports a failed request: a server code with its message, or a network code with the response
 * detail.
 */
public class ErrorHandle {

    public static void error(Context context, int code, String msg) {
        //用户未登陆
        if (code == 50001 || code == 50002) {
            Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
