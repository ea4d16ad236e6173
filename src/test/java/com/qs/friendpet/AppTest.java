package com.qs.friendpet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.qs.friendpet.server.AppServer;
import com.qs.friendpet.utils.SharePreUtil;
import com.qs.friendpet.view.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Base of the tests: one app-server stand-in per test JVM, which `app.server` points the app at,
 * and helpers that let the main looper run until the app has shown what a test waits for.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static AppServer server;

    static {
        server = AppServer.start(0);
        System.setProperty("app.server", server.url());
    }

    /** Each test starts from the seeded server, with blankj's utilities on this test's app. */
    @Before
    public void resetServer() {
        server.reset();
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Stores a member's token as the login screen does. */
    protected static void login(String token) {
        new SharePreUtil(RuntimeEnvironment.getApplication()).setValue("token", token);
    }

    /** Starts the app as a user's session does, and waits until it has stored the upload domain. */
    protected static void startApp() {
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> !new SharePreUtil(RuntimeEnvironment.getApplication()).getValue("qiniu_domain", "").isEmpty());
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a toast with the given text, a plain one or one with its own view (ToastUtils). */
    protected static void waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast())
                || ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && shows(ShadowToast.getLatestToast().getView(), text));
    }

    /** The next activity the given one started. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Whether a shown TextView under the root holds the text. */
    protected static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
