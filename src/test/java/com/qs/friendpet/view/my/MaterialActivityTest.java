/*
 * Tests the verification-material screen. A new member fills the shop fields both forms share,
 * uploads the identity photos and submits; the shop variant then needs a licence photo; and the
 * result screen is checked in each of its three states. pick feeds a bundled PNG back through the
 * picture picker's result intent. uploaded waits until the tile's label hides, which shows the
 * upload finished. fill walks the form by submitting after each field and reading the toast that
 * names the next missing one. Uploads depend on an image token kept in SharePreUtil, which the
 * first test blanks to force a failure and then restores.
 */
package com.qs.friendpet.view.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.friendpet.R;
import com.qs.friendpet.utils.SharePreUtil;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.login.MemberTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

public class MaterialActivityTest extends MemberTest {

    /**
     * A new SharePreUtil over the Robolectric application on each call, so reads see whatever the
     * screen has stored.
     */
    static SharePreUtil sp() {
        return new SharePreUtil(RuntimeEnvironment.getApplication());
    }

    /** Taps the photo tile and hands back a picture as the picker does. */
    static void pick(Activity a, int tile) throws Exception {
        // The picker result carries a real file path, so the bundled image is copied from the test
        // classpath into a temp file.
        File f = File.createTempFile("photo", ".png");
        try (InputStream in = MaterialActivityTest.class.getResourceAsStream("/server/files/dog.png")) {
            Files.write(f.toPath(), in.readAllBytes());
        }
        // Every pending start is dropped so that the one read after the tap can only be the
        // picker's.
        while (shadowOf(a).getNextStartedActivityForResult() != null) {
            // the storage permission request made on open
        }
        Thread.sleep(850); // the picker ignores a tap within 800 ms of the last
        a.findViewById(tile).performClick();
        // A null here means the tap was ignored and the picker never started.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull(started);
        // The media describes a 64 by 64 PNG at the temp path, as the picker itself would report
        // it.
        LocalMedia media = new LocalMedia();
        media.setRealPath(f.getAbsolutePath());
        media.setMimeType("image/png");
        media.setWidth(64);
        media.setHeight(64);
        // Delivering RESULT_OK in the picker's own result format is what triggers the screen's
        // upload of the file.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    static void uploaded(Activity a, int tile, int label) throws Exception {
        // On success the tile's label goes GONE; on failure it stays and shows the retry text, so
        // the wait separates the two outcomes.
        pick(a, tile);
        waitUntil(() -> a.findViewById(label).getVisibility() == View.GONE);
    }

    static void submitShows(Activity a, String toast) {
        // Each submit must answer with exactly this toast, whether it refuses or accepts.
        a.findViewById(R.id.tv_submit).performClick();
        waitToast(toast);
    }

    /** Fills the fields both forms share, toast by toast. */
    static void fill(Activity a) {
        // The empty form is first refused over the store name; each field filled moves the refusal
        // on to the next field.
        submitShows(a, "请填写店铺名称");
        type(a, R.id.et_name, "小友的店");
        submitShows(a, "选择地区");
        a.findViewById(R.id.rl_address).performClick();
        // The region picker is a popup with three cascading lists, filled in turn for province,
        // city and district.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int[] lists = {R.id.rlv_dataone, R.id.rlv_datatwo, R.id.rlv_datathree};
        String[] labels = {"北京", "北京市", "朝阳区"};
        for (int i = 0; i < 3; i++) {
            // The popup is laid out before each lookup so that the list just filled has child rows
            // for row to search.
            layout(pop);
            row((ViewGroup) pop.findViewById(lists[i]), labels[i]).performClick();
        }
        assertEquals("北京 / 北京市 / 朝阳区", ((TextView) a.findViewById(R.id.tv_address)).getText().toString());
        submitShows(a, "请填写联系人");
        type(a, R.id.et_contactname, "小友");
        // A seven-digit number passes the empty check but is refused as a wrong phone number; an
        // 11-digit one then replaces it.
        type(a, R.id.et_contactphone, "1380000");
        submitShows(a, "请填写正确的电话号码");
        type(a, R.id.et_contactphone, "13912345678");
    }

    @Test
    public void personalThenShopVerificationUploadsPhotosAndSubmits() throws Exception {
        loginNew();
        MainActivity main = myTab("友宠用户");
        my(main, R.id.ll_material).performClick();
        Intent intent = nextStarted(main);
        assertStarted(MaterialActivity.class, intent);
        MaterialActivity material = Robolectric.buildActivity(MaterialActivity.class, intent).setup().get();
        // The screen fetches an upload token when it opens; filling starts only once that token is
        // stored.
        waitUntil(() -> !sp().getValue("imagetoken", "").isEmpty());
        fill(material);
        submitShows(material, "请上传身份证正面");
        // an upload that fails (no valid token) says so on the tile
        String imageToken = sp().getValue("imagetoken", "");
        sp().setValue("imagetoken", "");
        pick(material, R.id.rl_idcardfront);
        // The failed upload leaves the retry text on the tile, and submit still asks for the front
        // photo.
        waitUntil(() -> shows(material.findViewById(R.id.tv_idcardfront), "上传失败\n请点击重新上传"));
        submitShows(material, "请上传身份证正面");
        sp().setValue("imagetoken", imageToken);
        uploaded(material, R.id.rl_idcardfront, R.id.tv_idcardfront);
        submitShows(material, "请上传身份证反面");
        uploaded(material, R.id.rl_idcardnegative, R.id.tv_idcardnegative);
        submitShows(material, "请上传手持身份证");
        uploaded(material, R.id.rl_handpic, R.id.tv_handpic);
        submitShows(material, "提交成功");
        // An accepted submit finishes the screen.
        assertTrue(material.isFinishing());
        // The member's auth_status reads 0 after submission, the same index the result screen uses
        // for its pending state.
        assertEquals(0, call("/member/mine/index", token()).getJSONObject("data").getIntValue("auth_status"));

        // Built without an intent; tapping the shop option switches to the form that asks for a
        // licence instead of the three identity photos.
        MaterialActivity shop = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        shop.findViewById(R.id.rl_shop).performClick();
        waitUntil(() -> !sp().getValue("imagetoken", "").isEmpty());
        fill(shop);
        submitShows(shop, "请上传营业执照");
        uploaded(shop, R.id.rl_license, R.id.tv_license);
        submitShows(shop, "提交成功");
    }

    @Test
    public void resultScreenShowsEachStatus() {
        loginNew();
        // Indexed by the "state" extra: 0 is pending with a tip, 1 is passed and 2 is rejected.
        String[][] states = {{"待审核", "我们将在1个工作日内审核您的资料信息"}, {"已通过", ""}, {"未通过", ""}};
        AttestationResultActivity result = null;
        for (int state = 0; state < states.length; state++) {
            result = Robolectric.buildActivity(AttestationResultActivity.class, new Intent().putExtra("state", state)).setup().get();
            assertEquals(states[state][0], ((TextView) result.findViewById(R.id.tv_state)).getText().toString());
            assertTrue(state == 1 || shows(result.findViewById(R.id.tv_stip), states[state][1]));
            // Only the rejected state shows the apply-again button.
            assertEquals(state == 2 ? View.VISIBLE : View.GONE, result.findViewById(R.id.btn_again).getVisibility());
        }
        // 未通过: apply again
        result.findViewById(R.id.btn_again).performClick();
        // result is the last screen built, state 2, which is the only one with the button.
        assertStarted(MaterialActivity.class, nextStarted(result));
    }
}
