/*
 * Drives the order confirmation screen under Robolectric against the test server, opening it
 * either from the latest-order card on MainActivity's fourth menu tab or directly with an
 * OrderBean fetched for order 5001. The tests cover the chat button, WeChat and Alipay payment,
 * and the pay result popup. PayTask.resultStatus is a static value shared by all tests: a test
 * sets it to choose the Alipay outcome, and unpaid puts it back after each one. WeChat results are
 * fed in through WXPayEntryActivity.onResp, and waitPopup advances the main looper until the
 * popup's title appears.
 */
package com.qs.friendpet.view.order;

import static com.qs.friendpet.view.order.OrderActivityTest.call;
import static com.qs.friendpet.view.order.OrderActivityTest.started;
import static com.qs.friendpet.view.order.OrderActivityTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.qs.friendpet.AppTest;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.OrderBean;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.chat.ChatActivity;
import com.qs.friendpet.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class OrderConfirmActivityTest extends AppTest {

    /**
     * Runs after every test so that a "9000" set by the success test cannot carry into a later
     * test, whose Alipay tap should end in the failure popup.
     */
    @After
    public void unpaid() {
        PayTask.resultStatus = "6001";
    }

    @Test
    public void latestOrderPaysWithWeChatOrAlipayAndShowsTheFailure() throws Exception {
        login("seed-token-1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_menufour).performClick();
        // The card is filled in after the server answers, so the test waits until it exists and is
        // visible before clicking it.
        waitUntil(() -> main.findViewById(R.id.rl_order_last) != null
                && main.findViewById(R.id.rl_order_last).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.rl_order_last).performClick();
        // started(main) yields the intent the card's click launched, so the confirm screen gets
        // the same extras the app passed it.
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, started(main)).setup().get();
        View root = confirm.findViewById(android.R.id.content);
        assertTrue(shows(root, "纯种柯基幼犬 三个月"));
        assertTrue(shows(root, "中关村大街1号"));
        assertTrue(shows(confirm.findViewById(R.id.tvPayAmount), "￥2800.00"));

        // btnChat is looked up inside ll_info, and the next line checks that it launches
        // ChatActivity.
        confirm.findViewById(R.id.ll_info).findViewById(R.id.btnChat).performClick();
        assertEquals(ChatActivity.class.getName(), started(confirm).getComponent().getClassName());

        // WeChat is the default and is not installed here
        confirm.findViewById(R.id.btnPay).performClick();
        waitUntil(() -> toasted("请先安装微信"));

        // Switching to Alipay before paying bypasses the WeChat install check that stopped the
        // previous attempt.
        confirm.findViewById(R.id.stvAlipay).performClick();
        confirm.findViewById(R.id.btnPay).performClick();
        waitPopup(confirm, "支付失败");
        assertTrue(shows(root.getRootView(), "遇到问题请联系客服"));
        // Tapping tv_confirm closes the popup, which is why tv_title can no longer be found
        // afterwards.
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertNull(confirm.findViewById(R.id.tv_title));
        // The server keeps pay_type "2" from the Alipay attempt, while trade_status stays 0
        // because the payment failed.
        JSONObject order = order();
        assertEquals("2", order.getString("pay_type"));
        assertEquals(0, order.getIntValue("trade_status"));
    }

    @Test
    public void alipaySuccessOpensTheOrderList() throws Exception {
        login("seed-token-1001");
        OrderBean bean = order().toJavaObject(OrderBean.class);
        // Passes the order under "order_info" so the confirm screen can be built without going
        // through MainActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class).putExtra("order_info", bean);
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        // Set before the pay tap so that this payment takes the success branch.
        PayTask.resultStatus = "9000";
        confirm.findViewById(R.id.stvAlipay).performClick();
        confirm.findViewById(R.id.btnPay).performClick();
        waitPopup(confirm, "支付成功");
        assertTrue(shows(confirm.getWindow().getDecorView(), "恭喜你，购买成功"));
        confirm.findViewById(R.id.tv_confirm).performClick();
        // After a successful payment, confirming opens OrderActivity and finishes the confirm
        // screen.
        assertEquals(OrderActivity.class.getName(), started(confirm).getComponent().getClassName());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void weChatPayResultShowsItsPopup() throws Exception {
        login("seed-token-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("order_info", order().toJavaObject(OrderBean.class));
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        // The two arrays are read in step: the cancel code must produce the failure title, and
        // ERR_OK the success title.
        int[] codes = {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_OK};
        String[] titles = {"支付失败", "支付成功"};
        for (int i = 0; i < codes.length; i++) {
            // what the WeChat app hands back after paying
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            // A new entry activity is built for each round, and it must finish once it has passed
            // the result on.
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            entry.onResp(resp);
            assertTrue(entry.isFinishing());
            waitPopup(confirm, titles[i]);
            // The popup is dismissed before the next round so that its old title cannot satisfy
            // the next waitPopup.
            confirm.findViewById(R.id.tv_confirm).performClick();
        }
    }

    private static JSONObject order() throws Exception {
        // Returns the "data" object of order 5001 as the seed member sees it.
        return call("seed-token-1001", "/order/info?id=5001").getJSONObject("data");
    }

    // the pay result popup opens half a second after the answer
    private static void waitPopup(OrderConfirmActivity confirm, String title) {
        waitUntil(() -> {
            // Each poll moves the main looper's clock forward 100 ms, so the delayed popup appears
            // within about five polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return confirm.findViewById(R.id.tv_title) != null && shows(confirm.findViewById(R.id.tv_title), title);
        });
    }
}
