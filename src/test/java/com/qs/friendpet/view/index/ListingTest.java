package com.qs.friendpet.view.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qs.friendpet.AppTest;
import com.qs.friendpet.R;
import com.qs.friendpet.banner.ChangeBanner;
import com.qs.friendpet.view.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/** Helpers of the home, adoption, search and detail tests. */
public abstract class ListingTest extends AppTest {

    /** Logs a new member in, as a new mobile does on the login screen, and returns the token. */
    protected static String loginFresh() {
        String mobile = String.format("137%08d", new Random().nextInt(100000000));
        api("/sendsms?mobile=" + mobile, null);
        String token = api("/login/code?mobile=" + mobile + "&code=" + server.smsCode(mobile), null)
                .getJSONObject("data").getString("token");
        login(token);
        return token;
    }

    /** The server's answer to a GET, sent as the member with the token. */
    protected static JSONObject api(String path, String token) {
        try {
            URLConnection c = new URL(server.url() + path).openConnection();
            if (token != null) {
                c.setRequestProperty("membertoken", token);
            }
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lays the tree out tall, so every list row exists. */
    protected static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 5000);
    }

    /** The shown TextView under the laid-out root whose text is exactly the given one, or null. */
    protected static TextView find(View root, String text) {
        layout(root);
        return search(root, text);
    }

    private static TextView search(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = search(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the clickable view that holds the text, as a finger on it would. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The content of the popup window shown last. */
    protected static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(p);
        return p.getContentView();
    }

    /** Follows the user to the screen the activity started, which must be of the class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = nextStarted(from);
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The class of the screen the activity started last. */
    protected static String opened(Activity a) {
        return nextStarted(a).getComponent().getClassName();
    }

    /** Opens the page of the listing with the id. */
    protected static <T extends Activity> T open(Class<T> page, String id) {
        return Robolectric.buildActivity(page, new Intent().putExtra("id", id)).setup().get();
    }

    /** Taps a banner page; with the loop on, page 1 shows the first item. */
    protected static void tapPage(ChangeBanner<?, ?> banner, int page) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> pages = (RecyclerView.Adapter) banner.getAdapter();
        RecyclerView.ViewHolder holder = pages.onCreateViewHolder(new FrameLayout(banner.getContext()), 0);
        pages.onBindViewHolder(holder, page);
        tap(holder.itemView);
    }

    /** Collects and uncollects on a detail page, checking what the server keeps. */
    protected static void collects(Activity d, String token, String kind, String title) {
        View collect = d.findViewById(R.id.ll_collect);
        tap(collect);
        waitUntil(() -> shows(collect, "已收藏"));
        assertTrue(api("/member/" + kind + "/collect/list", token).toJSONString().contains(title));
        tap(collect);
        waitUntil(() -> !shows(collect, "已收藏"));
        assertFalse(api("/member/" + kind + "/collect/list", token).toJSONString().contains(title));
    }

    /** Waits until the activity has started a screen. */
    protected static void waitStarted(Activity a) {
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
    }

    /** Taps the first link inside the text. */
    protected static void tapLink(TextView text) {
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
    }

    /** Waits for a toast with the text, also one with its own view (blankj's ToastUtils). */
    protected static void waitToastShown(String text) {
        waitUntil(() -> {
            Toast t = ShadowToast.getLatestToast();
            return t != null && (text.equals(ShadowToast.getTextOfLatestToast())
                    || t.getView() != null && find(t.getView(), text) != null);
        });
    }
}
