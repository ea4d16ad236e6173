/*
 * Tests the favourites screen and holds the helpers that HistoryActivityTest imports. These cover
 * a fresh SMS login against the test server, a RecyclerView row finder, opening detail pages,
 * My-tab view lookup, answering confirm popups and waiting for the app's own toast view. The first
 * test collects a sale post and follows it through the My tab counter, the list, the detail intent
 * and a confirmed cancel. The second collects one post of each other kind and checks that each tab
 * lists only its kind. The third checks that an expired token gives the login toast and leaves the
 * list with one item.
 */
package com.qs.friendpet.view.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.qs.friendpet.AppTest;
import com.qs.friendpet.R;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.index.AdoptDetailsActivity;
import com.qs.friendpet.view.index.BuyingDetailsActivity;
import com.qs.friendpet.view.index.SaleDetailsActivity;
import com.qs.friendpet.view.index.SendDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;

public class MyCollectActivityTest extends AppTest {

    /** Logs a new member in, as a new mobile does on the login screen. */
    static void loginFresh() {
        // Eight random digits follow "139", zero-padded so the number stays 11 digits: nextInt
        // giving 1234 becomes 13900001234. Each call is therefore most likely a mobile the server
        // has not seen.
        String mobile = String.format("139%08d", new Random().nextInt(100000000));
        get("/sendsms?mobile=" + mobile);
        // The code is read back from the test server's record of the SMS it sent; the data field
        // is read as text and parsed again to reach the token.
        String data = JSON.parseObject(get("/login/code?mobile=" + mobile + "&code=" + server.smsCode(mobile)))
                .getString("data");
        login(JSON.parseObject(data).getString("token"));
    }

    private static String get(String path) {
        // A plain GET; any failure becomes an AssertionError, so callers fail the test without
        // handling checked exceptions.
        try (InputStream in = new URL(server.url() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The laid-out row of the list that shows the text, or null. */
    static View row(RecyclerView list, String text) {
        // The list is measured exactly at 1080 by 5000 and laid out so it binds its rows; a row
        // lying beyond that height is not bound and is reported as null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only bound children are searched, and the first one that shows the text wins.
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens a detail page as the given screen asked and waits until it has loaded. */
    static <T extends Activity> T open(Class<T> detail, Intent intent, String title) {
        // A wrong target fails here, before the screen is built.
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(detail, intent).setup().get();
        // The title appearing anywhere in the window is taken as the sign that the detail data has
        // loaded.
        waitUntil(() -> shows(activity.getWindow().getDecorView(), title));
        return activity;
    }

    static Intent detail(Class<?> detail, String id) {
        // The package name is set explicitly so the intent has a component, which open checks by
        // class name.
        return new Intent().setClassName("com.qs.friendpet", detail.getName()).putExtra("id", id);
    }

    /** The My tab's view with the id, after the tab has loaded. */
    static <T extends View> T myTab(MainActivity main, int id) {
        // menu4 is the My tab's fragment tag; if that fragment or its view does not exist yet,
        // this throws NullPointerException, so call it only after the tab has been opened.
        return main.getSupportFragmentManager().findFragmentByTag("menu4").getView().findViewById(id);
    }

    /** Answers the confirm popup of a list screen. */
    static void confirm(String text, boolean ok) {
        // The popup checked is the latest one the shadow application recorded, and it must be both
        // showing and showing the text.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(shows(popup.getContentView(), text));
        // ok chooses the submit button, otherwise cancel; either way the popup must close.
        popup.getContentView().findViewById(ok ? R.id.tv_dialog_submit : R.id.tv_dialog_cancel).performClick();
        assertFalse(popup.isShowing());
    }

    /** Waits for a toast of the app's own (blankj) kind, which has its own view. */
    static void waitToastView(String text) {
        // The view is checked for null before searching it, so a plain text toast never matches
        // here.
        waitUntil(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && shows(ShadowToast.getLatestToast().getView(), text));
    }

    @Test
    public void collectOnSaleDetailListsItOpensItAndCancelReloads() {
        loginFresh();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView home = main.findViewById(R.id.rlv_data);
        waitUntil(() -> row(home, "纯种柯基幼犬") != null);
        row(home, "纯种柯基幼犬").performClick();
        SaleDetailsActivity sale = open(SaleDetailsActivity.class, nextStarted(main), "纯种柯基幼犬");
        // The wait for "已收藏" shows the collect was accepted before the counter is read.
        sale.findViewById(R.id.ll_collect).performClick();
        waitUntil(() -> shows(sale.findViewById(R.id.ll_collect), "已收藏"));

        main.findViewById(R.id.ll_menufour).performClick();
        // Exactly 1, since this fresh member collected only the one post.
        waitUntil(() -> myTab(main, R.id.tv_collect) != null && "1".contentEquals(((TextView) myTab(main, R.id.tv_collect)).getText()));
        myTab(main, R.id.ll_collect).performClick();
        MyCollectActivity my = Robolectric.buildActivity(MyCollectActivity.class, nextStarted(main)).setup().get();
        RecyclerView list = my.findViewById(R.id.rlv_data);
        waitUntil(() -> row(list, "纯种柯基幼犬") != null);
        View card = row(list, "纯种柯基幼犬");
        // Each favourites card shows the "收藏于" label with the time it was collected.
        assertTrue(shows(card, "收藏于"));
        card.performClick();
        Intent intent = nextStarted(my);
        assertEquals(SaleDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3001", intent.getStringExtra("id"));

        card.findViewById(R.id.tv_delete).performClick();
        // The favourites popup asks a different question from the history delete.
        confirm("确认取消此收藏么？", true);
        waitToastView("已取消收藏");
        waitUntil(() -> my.findViewById(R.id.ll_datanull).getVisibility() == View.VISIBLE);

        // Resuming is expected to reload the My tab, whose counter must drop to 0.
        controller.pause().resume();
        waitUntil(() -> "0".contentEquals(((TextView) myTab(main, R.id.tv_collect)).getText()));
    }

    @Test
    public void eachTabListsItsOwnKindAndOpensItsDetail() {
        loginFresh();
        // Each kind is collected from its own detail page, and each waits until the button shows
        // it as collected.
        BuyingDetailsActivity buy = open(BuyingDetailsActivity.class, detail(BuyingDetailsActivity.class, "3102"), "想要一只橘猫");
        buy.findViewById(R.id.ll_collect).performClick();
        waitUntil(() -> shows(buy.findViewById(R.id.ll_collect), "已收藏"));
        AdoptDetailsActivity adopt = open(AdoptDetailsActivity.class, detail(AdoptDetailsActivity.class, "3201"), "想领养一只小猫");
        adopt.findViewById(R.id.ll_collect).performClick();
        waitUntil(() -> shows(adopt.findViewById(R.id.ll_collect), "已收藏"));
        SendDetailsActivity send = open(SendDetailsActivity.class, detail(SendDetailsActivity.class, "3202"), "中华田园犬送养");
        send.findViewById(R.id.ll_collect).performClick();
        waitUntil(() -> shows(send.findViewById(R.id.ll_collect), "已收藏"));

        MyCollectActivity my = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView list = my.findViewById(R.id.rlv_data);
        // The first tab is none of the three below and holds no collected post, so it starts
        // empty.
        waitUntil(() -> my.findViewById(R.id.ll_datanull).getVisibility() == View.VISIBLE);

        // Same table as in the history test, but here only one rehoming post is collected.
        String[][] tabs = {{"3102", "亲人的小橘猫即可", "中华田园犬送养"}, {"3201", "想领养一只小猫", "中华田园犬送养"},
                {"3202", "中华田园犬送养", "想领养一只小猫"}};
        int[] tabIds = {R.id.ll_buying, R.id.ll_adopt, R.id.ll_send};
        Class<?>[] details = {BuyingDetailsActivity.class, AdoptDetailsActivity.class, SendDetailsActivity.class};
        for (int i = 0; i < 3; i++) {
            my.findViewById(tabIds[i]).performClick();
            String[] tab = tabs[i];
            waitUntil(() -> row(list, tab[1]) != null);
            assertNull(row(list, tab[2]));
            row(list, tab[1]).performClick();
            Intent intent = nextStarted(my);
            assertEquals(details[i].getName(), intent.getComponent().getClassName());
            assertEquals(tab[0], intent.getStringExtra("id"));
        }

        // 送养: "取消" keeps the collect, "确定" removes it
        row(list, "中华田园犬送养").findViewById(R.id.tv_delete).performClick();
        // false taps cancel and the collect stays, so the row is found again for the second tap.
        confirm("确认取消此收藏么？", false);
        row(list, "中华田园犬送养").findViewById(R.id.tv_delete).performClick();
        confirm("确认取消此收藏么？", true);
        waitToastView("已取消收藏");
        // With its only post gone, the rehoming tab shows the empty state.
        waitUntil(() -> my.findViewById(R.id.ll_datanull).getVisibility() == View.VISIBLE);
        my.findViewById(R.id.ll_adopt).performClick();
        // The other kinds are untouched: the adopting collect is still listed.
        waitUntil(() -> row(list, "想领养一只小猫") != null);
    }

    @Test
    public void listErrorShowsTheLoginToast() {
        // A token the server rejects, so the list request fails.
        login("expired-token");
        MyCollectActivity my = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        waitToast("请先登录");
        RecyclerView list = my.findViewById(R.id.rlv_data);
        assertNotNull(list.getAdapter());
        // The error path still leaves an adapter on the list, with a count of one.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
