package com.qs.friendpet.view.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.friendpet.AppTest;
import com.qs.friendpet.R;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.my.MyPublishActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Helpers of the publishing and my-posts tests: a fresh member, taps by text, the pickers. */
public abstract class PublishBase extends AppTest {
    private static int members;

    /** Logs a new member in through the server's SMS login and returns its token. */
    protected static String newMember() {
        String mobile = "1370" + String.format("%07d", (System.nanoTime() / 1000 + members++) % 10000000);
        call("/sendsms", "mobile=" + mobile, null);
        String token = call("/login/code", "mobile=" + mobile + "&code=" + server.smsCode(mobile), null)
                .getJSONObject("data").getString("token");
        login(token);
        return token;
    }

    /** A request to the server as the member with the token (a form body makes it a POST). */
    protected static JSONObject call(String path, String form, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            if (token != null) {
                c.setRequestProperty("membertoken", token);
            }
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", form.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
                c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The bytes the server serves at the url. */
    protected static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The first of my posts of the kind ("sell", "buy", "adopt") the server lists. */
    protected static JSONObject myPost(String kind, String token, String query) {
        return call("/member/" + kind + "/list?status=1" + query, null, token).getJSONObject("data")
                .getJSONArray("list").getJSONObject(0);
    }

    /** Saves a post of the member ("sell", "buy", "adopt") on the server. */
    protected static void post(String kind, String token, String json) {
        assertEquals(200, call("/member/" + kind + "/save", json, token).getIntValue("code"));
    }

    /** Opens my posts from the My tab's entry (R.id.ll_sell, ll_buying, ll_adopt or ll_send). */
    protected static MyPublishActivity myPosts(int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_menufour).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().findFragmentByTag("menu4").getView().findViewById(entry).performClick();
        return follow(main, MyPublishActivity.class);
    }

    /** Opens my posts, waits for the text and taps the first row's edit button. */
    protected static <T extends Activity> T edit(int entry, String text, Class<T> form) {
        MyPublishActivity mine = myPosts(entry);
        waitShows(mine, text);
        tap(screen(mine), "编辑");
        return follow(mine, form);
    }

    /** Opens one form of MainActivity's publish popup (R.id.ll_sell ...). */
    protected static <T extends Activity> T openForm(int entry, Class<T> form) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_public).performClick();
        popup().findViewById(entry).performClick();
        return follow(main, form);
    }

    /** Follows the user to the screen the activity started, which must be of the class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = nextStarted(from);
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The shown TextView under the root whose text is exactly the text. */
    protected static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Lays the root out and taps the shown text (or the row that holds it). */
    protected static void tap(View root, String text) {
        layout(root);
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen, laid out, shows the text. */
    protected static void waitShows(Activity a, String text) {
        waitUntil(() -> {
            layout(screen(a));
            return shows(screen(a), text);
        });
    }

    protected static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (blankj's toasts carry it in their own view). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return firstText(t.getView());
    }

    private static String firstText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String s = firstText(((ViewGroup) v).getChildAt(i));
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    /** Taps save and waits for the toast. */
    protected static void saveShows(Activity a, String toast) {
        ShadowToast.reset();
        a.findViewById(R.id.tv_save).performClick();
        waitUntil(() -> toast.equals(toast()));
    }

    /** Waits for the form's option lists, which arrive with /classify. */
    protected static void loaded(Activity a, int grid) {
        RecyclerView list = a.findViewById(grid);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    /** Picks the breed in SelPetsVarietyActivity and hands its result back to the form. */
    protected static void pickBreed(Activity form, String breed) {
        form.findViewById(R.id.rl_variety).performClick();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        SelPetsVarietyActivity picker = Robolectric.buildActivity(SelPetsVarietyActivity.class, started.intent).setup().get();
        loaded(picker, R.id.rlv_data);
        tap(screen(picker), breed);
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Opens the district popup and taps the labels in turn. */
    protected static void pickDistrict(Activity form, String... labels) {
        form.findViewById(R.id.rl_address).performClick();
        View pop = popup();
        for (String label : labels) {
            tap(pop, label);
        }
    }

    /** A small real picture file, new for each call. */
    protected static File photo() throws Exception {
        File f = File.createTempFile("pick", ".png");
        f.deleteOnExit();
        try (InputStream in = PublishBase.class.getResourceAsStream("/server/files/dog.png")) {
            Files.write(f.toPath(), in.readAllBytes());
        }
        return f;
    }

    /** Taps the grid's add cell and returns the file from the picker as PictureSelector does. */
    protected static void pickMedia(Activity form, File file) throws InterruptedException {
        RecyclerView grid = form.findViewById(R.id.rlv_img);
        layout(screen(form));
        int add = grid.getAdapter().getItemCount() - 1;
        // the picker ignores a second tap within 800 ms
        Thread.sleep(850);
        grid.findViewHolderForAdapterPosition(add).itemView.performClick();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), started.intent.getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        media.setWidth(64);
        media.setHeight(64);
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        assertEquals(add + 2, grid.getAdapter().getItemCount());
    }
}
