/*
 * Feeds WXEntryActivity the auth responses WeChat would return and follows each outcome. A new
 * WeChat code leads to phone binding and then the pet guide, and the same code later signs
 * straight in. With a login screen over the home screen, it only closes that login screen. Denied
 * or cancelled auth only toasts and leaves the member signed out. respond is public so the account
 * settings test can reuse it for binding.
 */
package com.qs.friendpet.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.qs.friendpet.R;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** WXEntryActivity is handed the SendAuth.Resp the WeChat app would deliver. */
public class WeChatLoginTest extends MemberTest {

    /**
     * Builds the entry screen, fills a SendAuth.Resp with the given error code and auth code, and
     * calls onResp directly. It returns the screen so callers can wait for it to finish and read
     * what it started.
     */
    public static WXEntryActivity respond(int errCode, String code) {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        entry.onResp(resp);
        return entry;
    }

    @Test
    public void newWeChatUserBindsAPhoneThenLogsInWithWeChat() {
        login("");
        MainActivity.mWin = null; // signed out: no home screen open
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // "wx" plus a random mobile gives a code the server has not seen, so this is a new WeChat
        // user; reusing the same code later makes it a known one.
        String code = "wx" + newMobile();
        WXEntryActivity entry = respond(BaseResp.ErrCode.ERR_OK, code);
        waitUntil(entry::isFinishing);
        Intent intent = nextStarted(entry);
        assertStarted(WXBindActivity.class, intent);
        // The bind screen receives the WeChat nickname, here "微信用户".
        assertEquals("微信用户", intent.getStringExtra("nickname"));

        WXBindActivity bind = Robolectric.buildActivity(WXBindActivity.class, intent).setup().get();
        assertTrue(shows(bind.findViewById(R.id.tv_name), "绑定手机号"));
        // Save checks the phone before the code, the same order as the login screen.
        bind.findViewById(R.id.tv_save).performClick();
        waitToast("请输入正确的手机号");
        String sms = sendCode(bind, newMobile());
        bind.findViewById(R.id.tv_save).performClick();
        waitToast("请输入验证码");
        type(bind, R.id.et_code, sms);
        bind.findViewById(R.id.tv_save).performClick();
        waitUntil(bind::isFinishing);
        // Binding also finishes the login screen built at the start of this test.
        assertTrue(loginScreen.isFinishing());
        // a new member: the guide only; it opens the home screen when done
        assertStarted(InterestedPetsActivity.class, nextStarted(bind));
        assertNull(nextStarted(bind));
        // The bound mobile is kept to prove the later WeChat login lands on the same member.
        String mobile = member(token()).getString("mobile");

        // signed out, the same WeChat user now logs straight in
        login("");
        entry = respond(BaseResp.ErrCode.ERR_OK, code);
        waitUntil(entry::isFinishing);
        assertStarted(MainActivity.class, nextStarted(entry));
        assertEquals(mobile, member(token()).getString("mobile"));

        // from the login screen over the home screen: the login screen closes, no second home screen
        login("");
        // The home screen is built before the login screen, so it is already open underneath when
        // the known user logs in.
        Robolectric.buildActivity(MainActivity.class).setup();
        loginScreen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        entry = respond(BaseResp.ErrCode.ERR_OK, code);
        waitUntil(entry::isFinishing);
        assertTrue(loginScreen.isFinishing());
        assertNull(nextStarted(entry));
    }

    @Test
    public void deniedOrCancelledAuthShowsItsToast() {
        login("");
        // Denied auth shows its own toast and then the cancel toast last, while a cancel shows
        // only the cancel toast. The reset between them keeps the first response's toasts out of
        // the check on the second.
        WXEntryActivity entry = respond(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertTrue(ShadowToast.showedToast("拒绝授权微信登录"));
        assertEquals("取消了微信登录", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        ShadowToast.reset();
        entry = respond(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("取消了微信登录", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast("拒绝授权微信登录"));
        assertTrue(entry.isFinishing());
        assertTrue(token().isEmpty());
    }
}
