package com.qs.friendpet.im;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.qs.friendpet.base.App;
import com.qs.friendpet.bean.MessageBean;
import com.qs.friendpet.utils.SharePreUtil;

import org.java_websocket.client.WebSocketClient;

import java.util.HashMap;
import java.util.Map;

/**
 * IM工具：启动/停止连接服务，登录和发送消息
 */
public class MessageUtil {

    /**
     * The live client of the running service, or null.
     */
    public static WebSocketClient client;

    /**
     * 开启连接服务
     */
    public static void star(Context context) {
        context.startService(new Intent(context, JWebSocketClientService.class));
    }

    /**
     * Stops the running service. Its client is closed at once and isRunning() turns false, so a
     * following star() always makes a fresh service and connection.
     */
    public static void stoptwo() {
        JWebSocketClientService service = JWebSocketClientService.instance;
        if (service != null) {
            JWebSocketClientService.instance = null;
            if (client == service.client) {
                client = null;
            }
            service.client.close();
            service.stopSelf();
        }
    }

    /**
     * 退出登录：关闭连接并停止服务，下次登录再重新启动
     */
    public static void exit() {
        stoptwo();
    }

    /**
     * Logs in again over the open connection with the stored token.
     */
    public static void login() {
        if (client != null && client.isOpen()) {
            client.send(loginText(App.getInstance()));
        }
    }

    static String loginText(Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "login");
        params.put("token", new SharePreUtil(context).getValue("token", ""));
        return JSON.toJSONString(params);
    }

    /**
     * 发送消息。Returns the message to show at once, or null when no connection is open and
     * nothing was sent.
     */
    public static MessageBean sendMessage(String msg, String type, String token, String toUid, String avatar) {
        if (client == null || !client.isOpen()) {
            return null;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", "say");
        params.put("token", token);
        params.put("to_uid", toUid);
        params.put("msg_type", type);
        params.put("content", msg);
        params.put("avatar", avatar);
        client.send(JSON.toJSONString(params));

        MessageBean bean = new MessageBean();
        bean.setIs_me(1);
        bean.setType(type);
        bean.setContent(msg);
        bean.setTime(String.valueOf(System.currentTimeMillis()));
        bean.setAvatar(avatar);
        return bean;
    }
}
