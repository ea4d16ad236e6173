/*
 * Tests buyer and seller order screens against seeded orders on the test server. The buyer's list
 * shows buttons by status and opens the confirm or info screen. The info screen copies the order
 * number and links to the pet and the consultant chat. A seller's price edit is followed by the
 * buyer cancelling and then deleting the order. list lays out a pager screen and returns one tab's
 * RecyclerView; row maps an order id to its bound row through the adapter data; buttons names the
 * visible action buttons; started waits for the next launched screen. call and memberToken query
 * the server directly to check the state the screens leave.
 */
package com.qs.friendpet.view.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qs.friendpet.AppTest;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.OrderBean;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.chat.ChatActivity;
import com.qs.friendpet.view.index.SaleDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class OrderActivityTest extends AppTest {

    @Test
    public void myOrdersShowButtonsByStatusAndOpenTheOrder() {
        login("seed-token-1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_menufour).performClick();
        // The My fragment is added after the tab click, so it is waited for before its views are
        // read.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("menu4") != null);
        main.getSupportFragmentManager().findFragmentByTag("menu4").getView().findViewById(R.id.tv_order_buy).performClick();
        // The shadow only records the start, so the order screen is built from the intent the tab
        // fired.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, nextStarted(main)).setup().get();

        // Tab 0 lists all orders; waiting for 5006 ensures the list is bound before the rows are
        // read.
        RecyclerView all = list(orders, 0);
        waitUntil(() -> row(all, "5006") != null);
        // Names come in buttons' fixed order: an unpaid order like 5001 shows chat, cancel and
        // pay.
        assertEquals("chat cancel pay", buttons(row(all, "5001")));
        assertEquals("chat", buttons(row(all, "5003")));
        assertEquals("chat refund", buttons(row(all, "5004")));
        assertEquals("chat del", buttons(row(all, "5006")));
        assertTrue(shows(row(all, "5001"), "2800.00元"));
        // Tab 1 is the unpaid list.
        RecyclerView unpaid = list(orders, 1);
        waitUntil(() -> row(unpaid, "5001") != null);
        // The adapter data is read rather than the rows, so items that are not bound are checked
        // too.
        for (Object o : ((BaseQuickAdapter<?, ?>) unpaid.getAdapter()).getData()) {
            assertEquals(0, ((OrderBean) o).getTrade_status());
        }

        // pay on an unpaid row opens the confirm screen, a tap on a paid row the details
        row(all, "5001").findViewById(R.id.btnPay).performClick();
        // Pay on an unpaid order hands the whole OrderBean to the confirm screen as the
        // "order_info" extra.
        Intent pay = started(orders);
        assertEquals(OrderConfirmActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("5001", ((OrderBean) pay.getSerializableExtra("order_info")).getId());
        row(all, "5004").performClick();
        Intent info = started(orders);
        assertEquals(OrderSellInfoActivity.class.getName(), info.getComponent().getClassName());
        // The info screen is opened with list_type 2 and the order as the "order_info" extra.
        assertEquals(2, info.getIntExtra("list_type", 0));
        assertEquals("5004", ((OrderBean) info.getSerializableExtra("order_info")).getId());
    }

    @Test
    public void orderDetailsShowTheLogCopyTheNumberAndOpenThePetAndTheConsultant() {
        login("seed-token-1001");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView all = list(orders, 0);
        waitUntil(() -> row(all, "5003") != null);
        row(all, "5003").findViewById(R.id.llChat).performClick();
        // The chat button on the row and the one on the info screen open the same consultant chat.
        assertConsultantChat(started(orders));
        row(all, "5003").performClick();
        OrderSellInfoActivity info = Robolectric.buildActivity(OrderSellInfoActivity.class, started(orders)).setup().get();

        // Texts are searched under the content root, so any view on the screen can match.
        View root = info.findViewById(android.R.id.content);
        assertTrue(shows(root, "待收货"));
        assertTrue(shows(root, "中关村大街1号"));
        assertTrue(shows(root, "布偶猫 海豹双色"));
        assertTrue(shows(root, "6500.00元"));
        assertTrue(shows(root, "商家配送"));
        assertTrue(shows(root, "商家已发货，请注意查收"));
        // 5003 is paid and awaiting receipt, so the pay time shows and refund is hidden.
        assertEquals(View.VISIBLE, info.findViewById(R.id.llPayTime).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.btnRefund).getVisibility());

        info.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clip = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must end with the order id and be the number the screen shows.
        String number = clip.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(number.endsWith("5003"));
        assertTrue(shows(info.findViewById(R.id.tvOrderNum), number));
        // toasted accepts either a text toast or one with its own view.
        waitUntil(() -> toasted("复制成功！"));

        info.findViewById(R.id.rlPetInfo).performClick();
        Intent pet = started(info);
        assertEquals(SaleDetailsActivity.class.getName(), pet.getComponent().getClassName());
        // The pet row opens the sale detail of post 3003.
        assertEquals("3003", pet.getStringExtra("id"));
        info.findViewById(R.id.btnChat).performClick();
        assertConsultantChat(started(info));
    }

    @Test
    public void sellerEditsThePriceThenTheBuyerCancelsAndDeletesTheOrder() throws Exception {
        login("seed-token-1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_menufour).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("menu4") != null);
        main.getSupportFragmentManager().findFragmentByTag("menu4").getView().findViewById(R.id.ll_order_sell).performClick();
        ShopOrderActivity shop = Robolectric.buildActivity(ShopOrderActivity.class, nextStarted(main)).setup().get();

        // Tab 0 of the seller screen; 5008 is listed only on tab 1.
        RecyclerView sold = list(shop, 0);
        waitUntil(() -> row(sold, "5007") != null);
        assertEquals("price", buttons(row(sold, "5007")));
        assertNull(row(sold, "5008"));
        // a paid order: the server refuses and the popup stays
        editPrice(shop, row(sold, "5007"), "1000");
        waitUntil(() -> "当前订单不可改价".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog's views are found through the activity, so its cancel is reachable this way.
        shop.findViewById(R.id.tv_dialog_cancel).performClick();

        RecyclerView rehomed = list(shop, 1);
        waitUntil(() -> row(rehomed, "5008") != null);
        assertEquals("price", buttons(row(rehomed, "5008")));
        // an empty price is not sent and the popup stays
        editPrice(shop, row(rehomed, "5008"), "");
        // An empty price is not sent, so the price field is still on screen.
        assertNotNull(shop.findViewById(R.id.edit_price));
        shop.findViewById(R.id.tv_dialog_cancel).performClick();
        editPrice(shop, row(rehomed, "5008"), "50");
        waitToast("改价成功");
        // The row's amount and the server's price field are checked separately.
        waitUntil(() -> shows(row(rehomed, "5008"), "150.00元"));
        // After success the dialog is gone, so its field no longer exists.
        assertNull(shop.findViewById(R.id.edit_price));
        assertEquals("50.00", call("seed-token-1001", "/order/info?id=5008").getJSONObject("data").getString("price"));

        // 13800000004 is the buyer of 5008 in the seed data, logged in by SMS code.
        String buyer = memberToken("13800000004");
        login(buyer);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView all = list(orders, 0);
        waitUntil(() -> row(all, "5008") != null);
        assertEquals("chat cancel pay", buttons(row(all, "5008")));
        row(all, "5008").findViewById(R.id.btnCancel).performClick();
        confirm(orders, "确定要取消该订单吗？");
        // A cancelled order reads "订单关闭", offers only chat and delete, and has trade_status -1 on
        // the server.
        waitUntil(() -> shows(row(all, "5008"), "订单关闭"));
        assertEquals("chat del", buttons(row(all, "5008")));
        assertEquals(-1, call(buyer, "/order/info?id=5008").getJSONObject("data").getIntValue("trade_status"));

        row(all, "5008").findViewById(R.id.btnDel).performClick();
        confirm(orders, "确定要删除该订单吗？");
        waitUntil(() -> toasted("删除成功"));
        waitUntil(() -> row(all, "5008") == null);
        // The 404 is the body's code field; an HTTP error status would make call throw instead.
        assertEquals(404, call(buyer, "/order/info?id=5008").getIntValue("code"));
    }

    private static void assertConsultantChat(Intent chat) {
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The consultant chat is opened for uid 1002 with the title shown.
        assertEquals("1002", chat.getStringExtra("uid"));
        assertEquals("林顾问", chat.getStringExtra("title"));
    }

    private static void editPrice(Activity activity, View row, String price) {
        // Opens the price dialog on that row, types the price and submits it.
        row.findViewById(R.id.btnEditPrice).performClick();
        ((EditText) activity.findViewById(R.id.edit_price)).setText(price);
        activity.findViewById(R.id.tv_dialog_submit).performClick();
    }

    // answers yes on the confirm popup showing the text
    public static void confirm(Activity activity, String tips) {
        // Only the yes path is offered; the tips view must show the text before submit is tapped.
        assertTrue(shows(activity.findViewById(R.id.tv_confirm_tips), tips));
        activity.findViewById(R.id.tv_dialog_submit).performClick();
    }

    // the list of a tab, after a layout pass of the screen
    static RecyclerView list(Activity activity, int tab) {
        // The decor is laid out at 1080 by 1920 so the pager and its fragments get views to
        // search.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The tab is selected before its fragment is asked for its view.
        pager.setCurrentItem(tab);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_view);
    }

    // the row of the order with this id, or null
    static View row(RecyclerView list, String id) {
        // Measured 6000 tall so that every order row gets bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The adapter data is searched by id; a matching item whose holder is not bound yields
        // null.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (id.equals(((OrderBean) adapter.getItem(i)).getId())) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    // the shown buttons of a row
    static String buttons(View row) {
        // The ids and names line up by index and fix the order names appear in.
        int[] ids = {R.id.llChat, R.id.btnDel, R.id.btnCancel, R.id.btnEditPrice, R.id.btnRefund, R.id.btnPay};
        String[] names = {"chat", "del", "cancel", "price", "refund", "pay"};
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            if (row.findViewById(ids[i]).getVisibility() == View.VISIBLE) {
                // A space goes only before the second and later names, so chat, cancel and pay
                // give "chat cancel pay".
                shown.append(shown.length() > 0 ? " " : "").append(names[i]);
            }
        }
        return shown.toString();
    }

    // the next screen the activity starts, once it has
    public static Intent started(Activity activity) {
        // A one-element array lets the lambda keep the intent it polled.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    // a toast with the text, also one that shows it in its own view
    public static boolean toasted(String text) {
        Toast toast = ShadowToast.getLatestToast();
        // Matches a plain text toast first, then one carrying its own view.
        return toast != null && (text.equals(ShadowToast.getTextOfLatestToast())
                || toast.getView() != null && shows(toast.getView(), text));
    }

    public static JSONObject call(String token, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // The membertoken header is sent only when a token is given; login calls pass null.
        if (token != null) {
            c.setRequestProperty("membertoken", token);
        }
        // HttpURLConnection throws on an error status, so only successful bodies are parsed as
        // JSON.
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    // logs the mobile in by SMS code and returns its token
    public static String memberToken(String mobile) throws Exception {
        // The SMS code is read back from the test server after the send, then exchanged for the
        // token.
        call(null, "/sendsms?mobile=" + mobile);
        return call(null, "/login/code?mobile=" + mobile + "&code=" + server.smsCode(mobile))
                .getJSONObject("data").getString("token");
    }
}
