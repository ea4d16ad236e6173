package com.qs.friendpet.utils;

/**
 * App-wide keys and flags shared between screens.
 */
public class Constants {

    //百度统计 (placeholder values)
    public static final long USER_ACTION_SET_ID = 0L;
    public static final String APP_SECRET_KEY = "";

    /**
     * IM socket address. With the app.server setting it is that base with http->ws plus "/im".
     */
    public static final String IM_URL = imUrl();

    //返回时是否刷新列表
    public static boolean isrefresh = false;
    //返回时选中的分类名
    public static String classname = "";

    private static String imUrl() {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            return "wss://dev.app-server.example/im";
        }
        return server.replaceFirst("^http", "ws") + "/im";
    }
}
