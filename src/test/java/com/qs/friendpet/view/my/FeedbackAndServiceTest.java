/*
 * Opens the My tab's feedback and consultant entries for a fresh member and checks each screen.
 * Feedback checks the name, then the description, before submitting and closing. The consultant
 * screen shows a WeChat id that copies to the clipboard and a QR code that opens full size. open()
 * is shared by both tests: it signs in a new member, waits for the tab, clicks the entry and
 * builds the screen it started.
 */
package com.qs.friendpet.view.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.qs.friendpet.R;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.login.MemberTest;
import com.qs.friendpet.view.utils.BigPictureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The My tab's feedback and consultant entries. */
public class FeedbackAndServiceTest extends MemberTest {

    /**
     * myTab waits for "友宠用户", the text the tab shows for a new member here, before the entry is
     * clicked.
     */
    static <T extends Activity> T open(int entry, Class<T> screen) {
        loginNew();
        MainActivity main = myTab("友宠用户");
        my(main, entry).performClick();
        Intent intent = nextStarted(main);
        assertStarted(screen, intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void sendsFeedbackAfterBothChecks() {
        FeedbackActivity feedback = open(R.id.ll_feedback, FeedbackActivity.class);
        feedback.findViewById(R.id.tv_save).performClick();
        waitToast("请输入您的称呼");
        type(feedback, R.id.et_name, "小友");
        feedback.findViewById(R.id.tv_save).performClick();
        waitToast("请描述您的建议内容");
        // A failed check only toasts; the screen finishes only after a successful submit.
        assertFalse(feedback.isFinishing());
        type(feedback, R.id.et_describe, "希望增加猫咪分类");
        feedback.findViewById(R.id.tv_save).performClick();
        waitToast("提交成功，感谢您的反馈");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void showsTheConsultantsWeChatToCopyAndItsQrCode() {
        ServiceActivity service = open(R.id.ll_service, ServiceActivity.class);
        // The WeChat id comes from the server, so it is awaited before copying.
        waitUntil(() -> shows(service.findViewById(R.id.tv_wxnum), "friendpet_kefu"));
        service.findViewById(R.id.tv_copy).performClick();
        waitToast("复制成功！");
        ClipboardManager clip = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds exactly the shown id.
        assertEquals("friendpet_kefu", clip.getPrimaryClip().getItemAt(0).getText().toString());
        service.findViewById(R.id.iv_rwm).performClick();
        Intent intent = nextStarted(service);
        assertStarted(BigPictureActivity.class, intent);
        // Tapping the QR code opens the big-picture screen with the server's QR image path.
        assertTrue(intent.getStringExtra("path").endsWith("/files/qrcode.png"));
    }
}
