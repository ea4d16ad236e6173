package com.qs.friendpet.view.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qs.friendpet.AppTest;
import com.qs.friendpet.im.JWebSocketClientService;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Chat test helpers: fresh members, the IM service as the OS builds it, and the consultant (or any
 * member) talking over an own socket. Screens, the service and the socket end with each test.
 */
abstract class ChatTest extends AppTest {
    static final String CONSULTANT = "seed-token-1002";
    private static int mobiles;

    /** Frames the test's socket received. */
    final List<JSONObject> received = new ArrayList<>();
    private WebSocketClient socket;
    private ServiceController<JWebSocketClientService> im;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void end() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        if (im != null) {
            im.destroy();
        }
        if (socket != null) {
            socket.close();
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** A new member logged in through the server: {token, uid, nickname}. */
    static String[] newMember() throws Exception {
        String mobile = "1991" + String.format("%07d", (System.nanoTime() / 1000 + ++mobiles) % 10000000);
        call("/sendsms", null, "mobile=" + mobile);
        String token = call("/login/code", null, "mobile=" + mobile + "&code=" + server.smsCode(mobile))
                .getJSONObject("data").getString("token");
        JSONObject info = call("/member/mine/info", token, "").getJSONObject("data");
        return new String[]{token, info.getString("uid"), info.getString("nickname")};
    }

    /** A request to the server as the given member. */
    static JSONObject call(String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("membertoken", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Messages the member sees with another, newest first. */
    static List<JSONObject> history(String token, String otherUid) throws Exception {
        return call("/member/im/message/list", token, "to_uid=" + otherUid)
                .getJSONArray("data").toJavaList(JSONObject.class);
    }

    /** Connects the test's own socket, logged in as the consultant. */
    void consultant() throws Exception {
        if (socket != null) {
            return;
        }
        socket = new WebSocketClient(URI.create(server.url().replace("http", "ws") + "/im")) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String message) {
                synchronized (received) {
                    received.add(JSON.parseObject(message));
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        socket.connectBlocking();
        socket.send("{\"type\":\"login\",\"token\":\"" + CONSULTANT + "\"}");
        waitUntil(() -> got("login") != null);
    }

    /** Sends a "say" frame as the member with that token, over the test's own socket. */
    void say(String token, String toUid, String type, String content) throws Exception {
        consultant();
        int before = history(token, toUid).size();
        JSONObject f = new JSONObject().fluentPut("type", "say").fluentPut("token", token)
                .fluentPut("to_uid", toUid).fluentPut("msg_type", type).fluentPut("content", content);
        socket.send(f.toJSONString());
        // stored once the server lists it; a later message then never shares its millisecond
        waitUntil(() -> {
            try {
                return history(token, toUid).size() > before;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        Thread.sleep(2);
    }

    /** The last frame of that type the socket got, or null. */
    JSONObject got(String type) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                if (type.equals(received.get(i).getString("type"))) {
                    return received.get(i);
                }
            }
        }
        return null;
    }

    /** Builds the IM service as the OS starts it and waits until the server took its login. */
    JWebSocketClientService startIm() {
        im = Robolectric.buildService(JWebSocketClientService.class).create();
        waitUntil(() -> ShadowLog.getLogsForTag("JWebSocketClientService").stream()
                .anyMatch(l -> l.msg.contains("\"code\":200")));
        return im.get();
    }

    /** Opens a screen as the user reaches it; it is destroyed after the test. */
    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        return c.get();
    }

    <T extends Activity> ActivityController<T> controller(T activity) {
        for (ActivityController<?> c : screens) {
            if (c.get() == activity) {
                @SuppressWarnings("unchecked") ActivityController<T> t = (ActivityController<T>) c;
                return t;
            }
        }
        throw new AssertionError("not opened");
    }

    /** Lays the list out so its rows exist, and returns it. */
    static RecyclerView laidOut(RecyclerView list) {
        return laidOut(list, 20000);
    }

    static RecyclerView laidOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    /** Waits until the activity starts a screen (permission requests aside), and returns its intent. */
    static Intent waitStarted(Activity activity) {
        Intent[] i = new Intent[1];
        waitUntil(() -> (i[0] = next(activity)) != null);
        return i[0];
    }

    private static Intent next(Activity activity) {
        Intent i;
        do {
            i = shadowOf(activity).getNextStartedActivity();
        } while (i != null && i.getComponent() == null && String.valueOf(i.getAction()).endsWith("REQUEST_PERMISSIONS"));
        return i;
    }

    /** The user pulls the list down. */
    static void pullDown(SwipeRefreshLayout layout) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    /** The activity's next started screen, failing when it started none. */
    static Intent started(Activity activity) {
        Intent i = next(activity);
        if (i == null) {
            throw new AssertionError("nothing started");
        }
        return i;
    }
}
