/*
 * Drives the 友券 screens through Robolectric against the test server. One new member helps another
 * by invitation code on MyHelpActivity, and the helped member then checks the count, the coupon
 * log, the H5 task page with its JavaScript bridge, and the invite log. A member with no history
 * sees empty logs. Each step clicks a view, takes the Intent that click started, checks its target
 * and builds the next activity from that Intent, so the steps must run in the order written.
 */
package com.qs.friendpet.view.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.qs.friendpet.R;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.login.MemberTest;
import com.qs.friendpet.view.utils.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;

/** 友券: the count, its log, the H5 task page's bridge, and helping a friend by code. */
public class MyCouponActivityTest extends MemberTest {

    /**
     * True once the text is shown in the screen's recyclerview; tests poll it with waitUntil
     * because the rows arrive only after the server replies.
     */
    static boolean listShows(Activity a, String text) {
        return shows(layout(a.findViewById(R.id.recyclerview)), text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view, checks that the started Intent targets the screen, and builds the screen
     * from that same Intent so its extras reach it. It fails at the assertion if the click started
     * a different screen.
     */
    static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        Intent intent = nextStarted(from);
        assertStarted(screen, intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void helpsAFriendByCodeAndThenShowsTheHelp() {
        // The first new member is the friend; its token and member data are read before the second
        // loginNew switches the session to the member who helps.
        loginNew();
        String friendToken = token();
        JSONObject friend = member(friendToken);
        loginNew();
        MainActivity main = myTab("友宠用户");
        my(main, R.id.ll_help).performClick();
        Intent intent = nextStarted(main);
        assertStarted(MyHelpActivity.class, intent);
        MyHelpActivity help = Robolectric.buildActivity(MyHelpActivity.class, intent).setup().get();
        // With the code field empty, the click must stop at the prompt toast; the unknown code YC0
        // then gets the server's 邀请码不存在.
        help.findViewById(R.id.btnHelp).performClick();
        waitToast("请输入好友的邀请码");
        type(help, R.id.editCode, "YC0");
        help.findViewById(R.id.btnHelp).performClick();
        waitToast("邀请码不存在");
        type(help, R.id.editCode, friend.getString("invitation_code"));
        // The remark mixes &, =, + and % with a space, characters that change meaning in a query
        // string, so the server-side read below shows the app encoded it.
        type(help, R.id.editRemark, "冲鸭&加油=+% 1");
        help.findViewById(R.id.btnHelp).performClick();
        // The success panel appears only after the server replies, so the test waits for it before
        // reading the fields.
        waitUntil(() -> help.findViewById(R.id.llHelpSuccess).isShown());
        // the remark reaches the server whole
        assertEquals("冲鸭&加油=+% 1", call("/invitation/list", friendToken).getJSONArray("data")
                .getJSONObject(0).getString("remark"));
        assertEquals(View.GONE, help.findViewById(R.id.llHelpForm).getVisibility());
        assertEquals("已为好友“" + friend.getString("nickname") + "”助力成功", text(help, R.id.tvTips));
        assertEquals(friend.getString("invitation_code"), text(help, R.id.tvCode));
        assertEquals(friend.getString("nickname"), text(help, R.id.tvFriend));
        // The time must be a four-digit year followed by two-digit month, day, hour, minute and
        // second, separated as in the pattern.
        assertTrue(text(help, R.id.tvTime).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // once helped, the screen opens on the result
        MyHelpActivity again = Robolectric.buildActivity(MyHelpActivity.class).setup().get();
        // This screen is built without the Intent extras, so the success panel can only come from
        // the earlier help kept by the server.
        waitUntil(() -> again.findViewById(R.id.llHelpSuccess).isShown());
        assertEquals(View.GONE, again.findViewById(R.id.llHelpForm).getVisibility());
        assertEquals(text(help, R.id.tvTips), text(again, R.id.tvTips));
    }

    @Test
    public void countLogAndTaskPageAfterAFriendHelped() throws Exception {
        // The first new member is the one helped. A second member helps by calling the invitation
        // endpoint directly, and the invite log check at the end expects its remark there as 加油.
        loginNew();
        String mine = token();
        JSONObject me = member(mine);
        loginNew();
        String helper = member(token()).getString("nickname");
        call("/invitation?code=" + me.getString("invitation_code")
                + "&remark=%E5%8A%A0%E6%B2%B9", token());

        // The session switches back to the helped member, whose My tab should now show the reward.
        login(mine);
        MainActivity main = myTab(me.getString("nickname"));
        // The count on the My tab fills after a load, hence the wait; one friend's help is worth
        // 2, as the log text below also states.
        waitUntil(() -> "2".contentEquals(((TextView) my(main, R.id.tv_coupon)).getText()));
        my(main, R.id.ll_my_coupon).performClick();
        Intent intent = nextStarted(main);
        assertStarted(MyCouponActivity.class, intent);
        MyCouponActivity coupon = Robolectric.buildActivity(MyCouponActivity.class, intent).setup().get();
        assertEquals("2", text(coupon, R.id.tvCouponNum));
        // Only the started Intent is checked for the description page; no WebActivity is built
        // from it.
        coupon.findViewById(R.id.tvCouponDesc).performClick();
        intent = nextStarted(coupon);
        assertEquals("什么是友券？", intent.getStringExtra(WebActivity.TITLE));
        assertTrue(intent.getStringExtra(WebActivity.URL).endsWith("/h5/coupon"));

        CouponLogActivity log = open(coupon, R.id.tv_right, CouponLogActivity.class);
        waitUntil(() -> listShows(log, "+2张友券"));
        assertTrue(listShows(log, "好友助力奖励"));

        WebActivity task = open(coupon, R.id.btnGetCoupon, WebActivity.class);
        assertTrue(shows(task.findViewById(R.id.header), "获取友券"));
        WebView web = task.findViewById(R.id.web_view);
        // The task page receives the member token as a membertoken query parameter on its URL.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/h5/task?&membertoken=" + mine));
        // the page calls native.popInvite(content)
        Object bridge = shadowOf(web).getJavascriptInterface("native");
        // The bridge class need not be public, so the method is made accessible before it is
        // invoked the way the page's script would call it.
        Method popInvite = bridge.getClass().getMethod("popInvite", String.class);
        popInvite.setAccessible(true);
        String invite = "邀请码 " + me.getString("invitation_code");
        popInvite.invoke(bridge, invite);
        assertTrue(shows(task.findViewById(R.id.tvContent), invite));
        task.findViewById(R.id.btnCopy).performClick();
        waitToast("复制成功！");
        // The copy button must put the exact shown invite text on the clipboard, not just raise
        // the toast.
        ClipboardManager clip = (ClipboardManager) task.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(invite, clip.getPrimaryClip().getItemAt(0).getText().toString());

        // the page's link to the help log
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url() + "/h5/invite_log");
        // Handing the invite_log URL to the page's WebViewClient stands in for a link tap; the app
        // must start InviteLogActivity for it.
        intent = nextStarted(task);
        assertStarted(InviteLogActivity.class, intent);
        InviteLogActivity invites = Robolectric.buildActivity(InviteLogActivity.class, intent).setup().get();
        // The entry names the helper by nickname and the reward of 2, and the same list must also
        // show the remark.
        waitUntil(() -> listShows(invites, "“" + helper + "”为你助力成功，你获得2张友券"));
        assertTrue(listShows(invites, "加油"));
    }

    @Test
    public void emptyLogsShowNoData() {
        loginNew();
        // Both logs are opened directly for a member with no history, and each must fall back to
        // 暂无数据.
        CouponLogActivity log = Robolectric.buildActivity(CouponLogActivity.class).setup().get();
        InviteLogActivity invites = Robolectric.buildActivity(InviteLogActivity.class).setup().get();
        waitUntil(() -> listShows(log, "暂无数据") && listShows(invites, "暂无数据"));
    }
}
