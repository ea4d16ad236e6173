// Stand-in for Baidu's conversion-tracking SDK entry (BaiduAction): analytics calls are only logged.
package com.baidu.mobads.action;

import android.content.Context;
import android.util.Log;

public class BaiduAction {

    private static boolean printLog;

    public static void setPrintLog(boolean print) {
        printLog = print;
    }

    /**
     * Context and key are ignored here; the real SDK uses them to start tracking.
     */
    public static void init(Context context, long userActionSetId, String appSecretKey) {
        log("init " + userActionSetId);
    }

    public static void setActivateInterval(Context context, int days) {
        log("activate interval " + days);
    }

    public static void logAction(String action) {
        log("action " + action);
    }

    private static void log(String msg) {
        if (printLog) Log.d("BaiduAction", msg);
    }
}
