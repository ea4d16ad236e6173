package com.qs.friendpet.im;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qs.friendpet.bean.MessageBean;
import com.qs.friendpet.bean.MsgEvent;
import com.qs.friendpet.utils.Constants;
import com.qs.friendpet.view.chat.ChatActivity;
import com.qs.friendpet.view.chat.ChatListFragment;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * IM长连接服务。The client connects to Constants.IM_URL once per service instance, logs in on
 * open and sends a ping every 30 s while open. Started by MessageUtil.star, stopped by stoptwo.
 */
public class JWebSocketClientService extends Service {

    private static final String TAG = "JWebSocketClientService";
    //心跳间隔
    private static final long HEART_BEAT_RATE = 30 * 1000;

    public static JWebSocketClientService instance;
    public WebSocketClient client;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * True while a started service holds a client, so instance.client may be read.
     */
    public static boolean isRunning() {
        return instance != null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        client = new WebSocketClient(URI.create(Constants.IM_URL)) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                Log.i(TAG, "onOpen");
                send(MessageUtil.loginText(JWebSocketClientService.this));
            }

            @Override
            public void onMessage(String message) {
                Log.i(TAG, "onMessage:" + message);
                receive(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Log.i(TAG, "onClose:" + code + " " + reason);
            }

            @Override
            public void onError(Exception ex) {
                Log.e(TAG, "onError:" + ex);
            }
        };
        // client is set before instance, so isRunning() never shows a service without one.
        MessageUtil.client = client;
        instance = this;
        client.connect();
        mHandler.postDelayed(heartBeat, HEART_BEAT_RATE);
    }

    //心跳
    private final Runnable heartBeat = new Runnable() {
        @Override
        public void run() {
            // A stopped service (stoptwo clears instance) ends its heartbeat here.
            if (instance != JWebSocketClientService.this) {
                return;
            }
            if (client.isOpen()) {
                client.send("{\"type\":\"ping\"}");
            }
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * Runs on the socket thread. A "message" frame goes to the open chat with its sender, or
     * else raises the badge (MsgEvent(0)); the conversation list reloads either way. Other frames
     * (login, pong) are only logged.
     */
    private void receive(String text) {
        JSONObject object = JSON.parseObject(text);
        if (!"message".equals(object.getString("type"))) {
            return;
        }
        String fromUid = object.getString("from_uid");
        MessageBean bean = JSON.parseObject(object.getString("message"), MessageBean.class);
        mHandler.post(() -> {
            ChatActivity chat = ChatActivity.mWind;
            if (chat != null && fromUid.equals(chat.uid)) {
                chat.list.add(bean);
                chat.adapter.notifyDataSetChanged();
                chat.rlv_data.scrollToPosition(chat.adapter.getItemCount() - 1);
            } else {
                EventBus.getDefault().postSticky(new MsgEvent(0));
            }
            if (ChatListFragment.mWind != null) {
                // reloads from the first page, as when the tab shows again
                ChatListFragment.mWind.onHiddenChanged(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(heartBeat);
        if (instance == this) {
            instance = null;
        }
        if (MessageUtil.client == client) {
            MessageUtil.client = null;
        }
        client.close();
        super.onDestroy();
    }
}
