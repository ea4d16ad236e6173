package com.qs.friendpet.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.qs.friendpet.AppTest;
import com.qs.friendpet.R;
import com.qs.friendpet.utils.SharePreUtil;
import com.qs.friendpet.view.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URLConnection;
import java.util.Random;

/** Helpers of the login, My tab and coupon tests: members, forms, screens. */
public abstract class MemberTest extends AppTest {

    /** blankj's Utils keeps the first test's app; ActivityUtils starts and finishes through it. */
    @Before
    public void currentApp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    protected static String newMobile() {
        return String.format("137%08d", new Random().nextInt(100000000));
    }

    /** A GET to the server with the member's token; returns the JSON reply. */
    protected static JSONObject call(String path, String token) {
        try {
            URLConnection c = new java.net.URL(server.url() + path).openConnection();
            c.setRequestProperty("membertoken", token);
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), "UTF-8"));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static JSONObject member(String token) {
        return call("/member/mine/index", token).getJSONObject("data").getJSONObject("member");
    }

    /** Signs a new member in and stores the token; returns the mobile. */
    protected static String loginNew() {
        String mobile = newMobile();
        call("/sendsms?mobile=" + mobile, "");
        login(call("/login/code?mobile=" + mobile + "&code=" + server.smsCode(mobile), "")
                .getJSONObject("data").getString("token"));
        return mobile;
    }

    protected static String token() {
        return new SharePreUtil(RuntimeEnvironment.getApplication()).getValue("token", "");
    }

    protected static void assertStarted(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps send and waits for the countdown on the button; returns the code sent. */
    protected static String sendCode(Activity a, String mobile) {
        type(a, R.id.et_phone, mobile);
        TextView send = a.findViewById(R.id.tv_sendsms);
        send.performClick();
        waitUntil(() -> send.getText().toString().matches("\\d+秒"));
        assertFalse(send.isEnabled());
        return server.smsCode(mobile);
    }

    protected static View layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 5000);
        return v;
    }

    /** The row of a shown list that holds the text, or null. */
    protected static View row(ViewGroup list, String text) {
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the app on the My tab and waits until it shows the text. */
    protected static MainActivity myTab(String waitFor) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_menufour).performClick();
        waitUntil(() -> shows(main.findViewById(R.id.fl_context), waitFor));
        return main;
    }

    protected static View my(MainActivity main, int id) {
        return main.getSupportFragmentManager().findFragmentByTag("menu4").getView().findViewById(id);
    }
}
