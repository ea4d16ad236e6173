/*
 * Covers the account settings screen reached from the My tab's settings icon. Its tests cover a
 * phone change by SMS code, the bind row before the profile loads, WeChat bind and unbind, the
 * cancel-account request and sign-out, and the agreement and privacy pages. settings() signs in a
 * fresh member and keeps the home screen in main, which the sign-out test later checks is
 * finished. Each server-side change is confirmed by reading the member back with member(token()).
 */
package com.qs.friendpet.view.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.qs.friendpet.R;
import com.qs.friendpet.im.JWebSocketClientService;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.login.LoginActivity;
import com.qs.friendpet.view.login.MemberTest;
import com.qs.friendpet.view.login.WeChatLoginTest;
import com.qs.friendpet.view.utils.WebActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AccountManageActivityTest extends MemberTest {

    /**
     * Set by settings(); only the sign-out test reads it.
     */
    MainActivity main;

    /** A new member opens account settings from the My tab's settings icon. */
    ActivityController<AccountManageActivity> settings() {
        // loginNew makes a new member through direct server calls, so each test works on its own
        // account.
        loginNew();
        String name = member(token()).getString("nickname");
        main = myTab(name);
        my(main, R.id.rl_right).performClick();
        Intent intent = nextStarted(main);
        assertStarted(AccountManageActivity.class, intent);
        // The controller is returned rather than the screen so the bind test can pause and resume
        // it.
        ActivityController<AccountManageActivity> c = Robolectric.buildActivity(AccountManageActivity.class, intent).setup();
        // Waiting for the nickname ensures the profile has loaded before any row is clicked.
        waitUntil(() -> shows(c.get().findViewById(R.id.tv_name), name));
        return c;
    }

    /**
     * Takes the content of the latest popup window, asserts it contains the text, and returns it
     * so its buttons can be clicked.
     */
    static View dialog(String text) {
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(shows(pop, text));
        return pop;
    }

    @Test
    public void changesThePhoneWithAnSmsCode() {
        AccountManageActivity account = settings().get();
        account.findViewById(R.id.rl_updphone).performClick();
        Intent intent = nextStarted(account);
        assertStarted(EditPhoneActivity.class, intent);
        EditPhoneActivity edit = Robolectric.buildActivity(EditPhoneActivity.class, intent).setup().get();
        assertTrue(shows(edit.findViewById(R.id.tv_name), "修改手机号"));
        // Save checks the phone format first and the code second; the screen finishes only after
        // the server accepts the change.
        edit.findViewById(R.id.tv_save).performClick();
        waitToast("请输入正确的手机号");
        String next = newMobile();
        String code = sendCode(edit, next);
        edit.findViewById(R.id.tv_save).performClick();
        waitToast("请输入验证码");
        type(edit, R.id.et_code, code);
        edit.findViewById(R.id.tv_save).performClick();
        waitToast("修改成功");
        assertTrue(edit.isFinishing());
        assertEquals(next, member(token()).getString("mobile"));
    }

    @Test
    public void bindRowWaitsForTheProfile() {
        // With an expired token the profile load fails with a login toast, so the bind row has no
        // data and its click opens no popup.
        login("expired-token");
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        waitToast("请先登录");
        account.findViewById(R.id.rl_bind).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void bindsAndUnbindsWeChat() {
        ActivityController<AccountManageActivity> c = settings();
        AccountManageActivity account = c.get();
        assertTrue(shows(account.findViewById(R.id.rl_bind), "点击去绑定微信"));
        account.findViewById(R.id.rl_bind).performClick();
        // The bind row first tries to launch WeChat, which this device does not have.
        waitToast("您还未安装微信客户端");
        // the WeChat app's answer to the SendAuth request, for a signed-in member
        Activity entry = WeChatLoginTest.respond(BaseResp.ErrCode.ERR_OK, "wx" + newMobile());
        // For a signed-in member, the same auth response binds the account instead of logging in.
        waitToast("绑定成功");
        assertTrue(entry.isFinishing());
        // Pausing and resuming makes the screen reload the profile, which now reports WeChat as
        // bound.
        c.pause().resume();
        waitUntil(() -> shows(account.findViewById(R.id.rl_bind), "您已成功绑定微信"));
        assertTrue(shows(account.findViewById(R.id.tv_bind), "微信已绑定"));

        account.findViewById(R.id.rl_bind).performClick();
        // Cancel leaves the binding as it is; submit unbinds, and the server then reports an empty
        // openid.
        dialog("您确定要解绑么？").findViewById(R.id.tv_dialog_cancel).performClick();
        assertTrue(shows(account.findViewById(R.id.rl_bind), "您已成功绑定微信"));
        account.findViewById(R.id.rl_bind).performClick();
        dialog("您确定要解绑么？").findViewById(R.id.tv_dialog_submit).performClick();
        waitUntil(() -> shows(account.findViewById(R.id.rl_bind), "点击去绑定微信"));
        assertTrue(member(token()).getString("openid").isEmpty());
    }

    @Test
    public void cancelRequestAndSignOut() {
        AccountManageActivity account = settings().get();
        account.findViewById(R.id.rl_logout).performClick();
        Intent intent = nextStarted(account);
        assertStarted(LogoutActivity.class, intent);
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class, intent).setup().get();
        logout.findViewById(R.id.tv_save).performClick();
        waitToast("申请已提交");
        assertTrue(logout.isFinishing());

        // The socket is allowed to open first, so the closed check afterwards reflects the
        // sign-out.
        JWebSocketClientService im = Robolectric.buildService(JWebSocketClientService.class).create().get();
        waitUntil(() -> im.client.isOpen());
        // Exit clears the token and the service instance, closes the socket, starts login, and
        // finishes the home screen kept in main, the static mWin and this screen.
        account.findViewById(R.id.tv_exit).performClick();
        assertTrue(token().isEmpty());
        assertNull(JWebSocketClientService.instance);
        waitUntil(() -> im.client.isClosed());
        assertStarted(LoginActivity.class, nextStarted(account));
        assertTrue(main.isFinishing());
        assertNull(MainActivity.mWin);
        assertTrue(account.isFinishing());
    }

    @Test
    public void agreementAndPrivacyOpenTheirPages() throws Exception {
        AccountManageActivity account = settings().get();
        account.findViewById(R.id.tv_Agreement).performClick();
        Intent intent = nextStarted(account);
        assertEquals("《友宠用户使用协议》", intent.getStringExtra(WebActivity.TITLE));
        assertTrue(intent.getStringExtra(WebActivity.URL).endsWith("/h5/agreement"));
        // the page is given the member token, so the app asks for it over https
        assertTrue(intent.getStringExtra(WebActivity.URL).startsWith("https://"));
        // the page loads from the server the app is pointed at, which serves it
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The loaded URL is the server's agreement page with "?&membertoken=" and the token
        // appended, and fetching it returns the agreement text.
        assertTrue(url.startsWith(server.url() + "/h5/agreement?&membertoken=" + token()));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("欢迎使用友宠"));
        }
        account.findViewById(R.id.tv_Privacy).performClick();
        intent = nextStarted(account);
        assertStarted(WebActivity.class, intent);
        assertEquals("《友宠隐私政策》", intent.getStringExtra(WebActivity.TITLE));
        // The privacy entry opens the same web screen with its own title and path.
        assertTrue(intent.getStringExtra(WebActivity.URL).endsWith("/h5/privacy"));
    }
}
