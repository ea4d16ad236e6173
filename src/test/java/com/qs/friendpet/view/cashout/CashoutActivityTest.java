/*
 * Drives the withdrawal flow through Robolectric screens against the test server. The first test
 * goes from the main screen's fourth tab into the withdrawal list, then a tip popup for an order
 * that cannot be withdrawn yet, then the withdrawal screen, where an account is picked from a
 * bottom popup and the request is confirmed. The list is then resumed so it reloads, and the
 * server's own list is checked for the stored status. The second test opens the withdrawal screen
 * directly with a hand-built CashoutBean for a member with no accounts. The private helpers force
 * a layout pass so view holders exist before rows are looked up.
 */
package com.qs.friendpet.view.cashout;

import static com.qs.friendpet.view.order.OrderActivityTest.call;
import static com.qs.friendpet.view.order.OrderActivityTest.memberToken;
import static com.qs.friendpet.view.order.OrderActivityTest.started;
import static com.qs.friendpet.view.order.OrderActivityTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qs.friendpet.AppTest;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.CashoutBean;
import com.qs.friendpet.view.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class CashoutActivityTest extends AppTest {

    @Test
    public void cashOutAnOrderToTheChosenAccount() throws Exception {
        // The final server check uses this same token, so the list it reads belongs to the member
        // whose screens are driven here.
        login("seed-token-1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_menufour).performClick();
        // The tab's content appears after the click rather than at once, so the withdrawal entry
        // is polled for before it is clicked.
        waitUntil(() -> main.findViewById(R.id.ll_cashout) != null);
        main.findViewById(R.id.ll_cashout).performClick();
        // Robolectric does not launch a started activity itself, so the list screen is built from
        // the intent that started(main) returns. The controller is kept so this screen can be
        // paused and resumed later.
        ActivityController<CashoutListActivity> controller = Robolectric.buildActivity(CashoutListActivity.class, started(main)).setup();
        CashoutListActivity cashouts = controller.get();
        RecyclerView list = cashouts.findViewById(R.id.recyclerview);
        // Order 5010 marks the list as loaded. row returns null both before the data arrives and
        // for rows that are not bound yet.
        waitUntil(() -> row(list, 5010) != null);
        assertTrue(shows(row(list, 5009), "提现成功"));
        // The fee and the remainder imply a total of 1200.00: 1200 × 0.05 = 60.00 and 1200 − 60 =
        // 1140.00.
        assertTrue(shows(row(list, 5007), "平台服务费(5%)60.00元"));
        assertTrue(shows(row(list, 5007), "1140.00元"));
        assertTrue(shows(row(list, 5007).findViewById(R.id.btnCashout), "我要提现"));

        // not yet withdrawable: the server's tip in a popup
        row(list, 5010).findViewById(R.id.btnCashout).performClick();
        waitUntil(() -> cashouts.findViewById(R.id.tvStatus) != null);
        assertTrue(shows(cashouts.findViewById(R.id.tvStatus), "暂不可提现"));
        assertTrue(shows(cashouts.findViewById(R.id.tvTips), "交易完成7天后方可提现"));
        cashouts.findViewById(R.id.llClose).performClick();
        // Closing the popup removes its views, so looking up the status view through the activity
        // returns null again.
        assertNull(cashouts.findViewById(R.id.tvStatus));

        row(list, 5007).findViewById(R.id.btnCashout).performClick();
        CashoutActivity cashout = Robolectric.buildActivity(CashoutActivity.class, started(cashouts)).setup().get();
        assertTrue(shows(cashout.findViewById(R.id.tvAmount), "1140.00"));
        // The bank name is filled in after setup, so it is polled for instead of asserted at once.
        waitUntil(() -> shows(cashout.findViewById(R.id.tvBank), "招商银行"));
        cashout.findViewById(R.id.rlAccount).performClick();
        assertTrue(shows(cashout.findViewById(R.id.tv_title), "请选择提现账户"));
        RecyclerView accounts = popupList(cashout);
        assertTrue(shows(accounts, "6225880000001234"));
        // Picking position 0 should close the popup, and the wait ends when the popup's title view
        // is gone.
        accounts.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> cashout.findViewById(R.id.tv_title) == null);
        assertTrue(shows(cashout.findViewById(R.id.tvAccount), "6225880000001234"));

        cashout.findViewById(R.id.btnConfirm).performClick();
        waitUntil(() -> toasted("提现申请已提交"));
        // A successful submit toasts and finishes the withdrawal screen.
        assertTrue(cashout.isFinishing());
        // Pausing and resuming the list screen is what makes it show the new status of order 5007.
        controller.pause().resume();
        waitUntil(() -> row(list, 5007) != null && shows(row(list, 5007), "提现中"));
        // The server is queried directly so the test checks that the status was stored, not only
        // shown. Order 5007 must come back with cashout_status 1.
        for (Object o : call("seed-token-1001", "/order/cashoutList").getJSONArray("data")) {
            if (((JSONObject) o).getIntValue("id") == 5007) {
                assertEquals(1, ((JSONObject) o).getIntValue("cashout_status"));
            }
        }
    }

    @Test
    public void cashOutNeedsAnAccountAndOffersToAddOne() throws Exception {
        login(memberToken("13900001301"));
        CashoutBean bean = new CashoutBean();
        bean.setId(5007);
        bean.setCan_withdraw_price("1140.00");
        // Only the id and the withdrawable amount are set on the bean, which is enough for the
        // screen to start without the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashoutActivity.class).putExtra("cashout", bean);
        CashoutActivity cashout = Robolectric.buildActivity(CashoutActivity.class, intent).setup().get();
        // Confirming before any account is chosen must be refused with a toast.
        cashout.findViewById(R.id.btnConfirm).performClick();
        waitUntil(() -> toasted("请选择提现账户"));

        cashout.findViewById(R.id.rlAccount).performClick();
        popupList(cashout);
        assertTrue(shows(cashout.findViewById(R.id.tv_empty), "暂无提现账户，点击立即添加账户"));
        cashout.findViewById(R.id.tv_empty).performClick();
        // Only the class of the started intent is checked; the add-account screen itself is not
        // built.
        assertEquals(AddAccountActivity.class.getName(), started(cashout).getComponent().getClassName());
    }

    // the account list of the bottom popup, after a layout pass
    private static RecyclerView popupList(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Exact 1080×1000 specs give the popup's list a real size, so its rows get view holders.
        // Without this pass findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1000);
        return list;
    }

    // the row of the order with this id, or null
    private static View row(RecyclerView list, int id) {
        // A 3000-pixel height binds enough rows for the orders used here. An order beyond the
        // bound rows yields null, just like a missing one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Items are matched by id, but a row is returned only when its position also has a
            // bound view holder.
            if (((CashoutBean) adapter.getItem(i)).getId() == id && list.findViewHolderForAdapterPosition(i) != null) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        return null;
    }
}
