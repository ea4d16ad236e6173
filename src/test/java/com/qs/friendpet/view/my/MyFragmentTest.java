/*
 * Tests the My tab in MainActivity. With a seeded member, it compares name, bind state, points,
 * counters and the latest-order card against the server's /member/mine/index data and follows the
 * material and order entries. With an expired token, it checks that entries needing the profile
 * start nothing. With a new member, it checks the empty order card and that each entry starts its
 * own screen. text reads a TextView from the tab through MemberTest's my lookup.
 */
package com.qs.friendpet.view.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.qs.friendpet.R;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.cashout.CashoutListActivity;
import com.qs.friendpet.view.coupon.MyCouponActivity;
import com.qs.friendpet.view.coupon.MyHelpActivity;
import com.qs.friendpet.view.index.GuaranteeActivity;
import com.qs.friendpet.view.login.MemberTest;
import com.qs.friendpet.view.order.OrderActivity;
import com.qs.friendpet.view.order.OrderConfirmActivity;
import com.qs.friendpet.view.order.OrderSellInfoActivity;
import com.qs.friendpet.view.order.ShopOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyFragmentTest extends MemberTest {

    static String text(MainActivity main, int id) {
        return ((TextView) my(main, id)).getText().toString();
    }

    @Test
    public void showsProfileCountersAndOpensTheLatestOrder() {
        login("seed-token-1001");
        // Apart from the name, expected values come from the server's response rather than being
        // fixed in the test.
        JSONObject data = call("/member/mine/index", "seed-token-1001").getJSONObject("data");
        JSONObject member = data.getJSONObject("member");
        JSONObject order = data.getJSONObject("order");
        MainActivity main = myTab(order.getString("info_title"));
        assertEquals("小友", text(main, R.id.tv_name));
        // An empty openid counts as WeChat not bound.
        assertEquals(member.getString("openid").isEmpty() ? "微信未绑定" : "微信已绑定", text(main, R.id.tv_bind));
        assertEquals(member.getString("point"), text(main, R.id.tv_coupon));
        assertEquals(data.getJSONObject("stat").getString("collect"), text(main, R.id.tv_collect));
        assertEquals(data.getJSONObject("stat").getString("history"), text(main, R.id.tv_history));
        assertEquals(order.getString("trade_status_text"), text(main, R.id.tv_order_status));
        assertEquals(View.GONE, my(main, R.id.ll_empty).getVisibility());

        my(main, R.id.ll_material).performClick();
        Intent intent = nextStarted(main);
        assertStarted(AttestationResultActivity.class, intent);
        // The seeded member's material entry opens the result screen with state 1, the passed
        // state.
        assertEquals(1, intent.getIntExtra("state", -1));
        my(main, R.id.rl_order_last).performClick();
        // A one-element array lets the lambda keep the intent it polled.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted(main)) != null);
        // trade_status 0 opens the confirm screen; any other status opens the order info.
        assertStarted(order.getIntValue("trade_status") == 0 ? OrderConfirmActivity.class : OrderSellInfoActivity.class, next[0]);
    }

    @Test
    public void entriesNeedingTheProfileWaitForIt() {
        // With a rejected token the profile never loads.
        login("expired-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_menufour).performClick();
        waitToast("请先登录");
        while (nextStarted(main) != null) ;
        // Coupon, points and material all need the loaded profile, so with none they must start
        // nothing.
        for (int id : new int[]{R.id.ll_my_coupon, R.id.ll_coupon, R.id.ll_material}) {
            my(main, id).performClick();
        }
        assertNull(nextStarted(main));
    }

    @Test
    public void newMemberHasNoOrderCardAndEachEntryOpensItsScreen() {
        String mobile = loginNew();
        // The tab is expected to show "友宠用户" plus the last four digits: substring(7) of
        // 13912345678 gives 5678.
        MainActivity main = myTab("友宠用户" + mobile.substring(7));
        assertEquals(View.GONE, my(main, R.id.rl_order_last).getVisibility());
        assertEquals(View.VISIBLE, my(main, R.id.ll_empty).getVisibility());

        // Pairs of view id and the screen its click must start; some screens are reached from two
        // entries.
        Object[][] entries = {{R.id.rl_right, AccountManageActivity.class}, {R.id.ll_wx_bind, AccountManageActivity.class},
                {R.id.ll_my_coupon, MyCouponActivity.class}, {R.id.ll_coupon, MyCouponActivity.class},
                {R.id.ll_collect, MyCollectActivity.class}, {R.id.ll_history, HistoryActivity.class},
                {R.id.tv_order_buy, OrderActivity.class}, {R.id.ll_order_sell, ShopOrderActivity.class},
                {R.id.ll_cashout, CashoutListActivity.class}, {R.id.ll_help, MyHelpActivity.class},
                {R.id.ll_material, MaterialActivity.class}, {R.id.ll_guarantee, GuaranteeActivity.class},
                {R.id.ll_feedback, FeedbackActivity.class}, {R.id.ll_service, ServiceActivity.class}};
        for (Object[] entry : entries) {
            // The id is cast back to Integer because the table is Object[][].
            my(main, (Integer) entry[0]).performClick();
            assertStarted((Class<?>) entry[1], nextStarted(main));
        }
        // The publish entries in this order carry list_type 0 to 3: sell, buying, adopt, send.
        int[] publish = {R.id.ll_sell, R.id.ll_buying, R.id.ll_adopt, R.id.ll_send};
        for (int type = 0; type < publish.length; type++) {
            my(main, publish[type]).performClick();
            Intent intent = nextStarted(main);
            assertStarted(MyPublishActivity.class, intent);
            assertEquals(type, intent.getIntExtra("list_type", -1));
        }
    }
}
