/*
 * Drives the browsing-history screen under Robolectric against the test server. A detail page that
 * a freshly logged-in member views must appear in history, open that detail again, and vanish
 * after a confirmed delete. The row search, detail opening, popup answering and toast waits are
 * imported from MyCollectActivityTest, so both screens are checked the same way. The first test
 * goes through MainActivity's My tab and watches its history counter go from 1 to 0. The second
 * opens four details directly and checks that the buying, adopting and rehoming tabs each list
 * only their own kind.
 */
package com.qs.friendpet.view.my;

import static com.qs.friendpet.view.my.MyCollectActivityTest.confirm;
import static com.qs.friendpet.view.my.MyCollectActivityTest.myTab;
import static com.qs.friendpet.view.my.MyCollectActivityTest.detail;
import static com.qs.friendpet.view.my.MyCollectActivityTest.loginFresh;
import static com.qs.friendpet.view.my.MyCollectActivityTest.open;
import static com.qs.friendpet.view.my.MyCollectActivityTest.row;
import static com.qs.friendpet.view.my.MyCollectActivityTest.waitToastView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.AppTest;
import com.qs.friendpet.R;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.index.AdoptDetailsActivity;
import com.qs.friendpet.view.index.BuyingDetailsActivity;
import com.qs.friendpet.view.index.SaleDetailsActivity;
import com.qs.friendpet.view.index.SendDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HistoryActivityTest extends AppTest {

    @Test
    public void viewedSaleDetailListsItOpensItAndDeleteReloads() {
        // A new mobile each run means history starts empty, which the later counter value of
        // exactly 1 depends on.
        loginFresh();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView home = main.findViewById(R.id.rlv_data);
        // The home list fills asynchronously, so row returns null until the post is bound;
        // clicking before the wait would fail.
        waitUntil(() -> row(home, "纯种柯基幼犬") != null);
        row(home, "纯种柯基幼犬").performClick();
        // open checks that the started intent targets SaleDetailsActivity and waits for the title,
        // so the view is recorded before the My tab is read.
        open(SaleDetailsActivity.class, nextStarted(main), "纯种柯基幼犬");

        main.findViewById(R.id.ll_menufour).performClick();
        // The counter must read exactly 1, because only the one sale detail was viewed by this
        // member.
        waitUntil(() -> myTab(main, R.id.tv_history) != null && "1".contentEquals(((TextView) myTab(main, R.id.tv_history)).getText()));
        myTab(main, R.id.ll_history).performClick();
        // The shadow only records the intent the My tab started, so the screen is built from it by
        // hand.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, nextStarted(main)).setup().get();
        RecyclerView list = history.findViewById(R.id.rlv_data);
        waitUntil(() -> row(list, "纯种柯基幼犬") != null);
        View card = row(list, "纯种柯基幼犬");
        assertTrue(shows(card, "看过此信息"));
        card.performClick();
        Intent intent = nextStarted(history);
        assertEquals(SaleDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The card passes the post id under the "id" extra; 3001 is the sale post opened from the
        // home list.
        assertEquals("3001", intent.getStringExtra("id"));

        card.findViewById(R.id.tv_delete).performClick();
        // true taps the confirm button; confirm also checks that the popup closed.
        confirm("确认删除此记录么？", true);
        waitToastView("删除成功");
        // With the only record gone, the empty-state view is what shows.
        waitUntil(() -> history.findViewById(R.id.ll_datanull).getVisibility() == View.VISIBLE);

        // Pausing and resuming MainActivity is what the test relies on to make the My tab reload
        // its counter, which must now read 0.
        controller.pause().resume();
        waitUntil(() -> "0".contentEquals(((TextView) myTab(main, R.id.tv_history)).getText()));
    }

    @Test
    public void eachTabListsItsOwnKindAndDeletesOneRecord() {
        loginFresh();
        // Opening a detail and waiting for its title records a view; 3203 adds a second rehoming
        // record so the delete can be shown to remove only one.
        open(BuyingDetailsActivity.class, detail(BuyingDetailsActivity.class, "3102"), "想要一只橘猫");
        open(AdoptDetailsActivity.class, detail(AdoptDetailsActivity.class, "3201"), "想领养一只小猫");
        open(SendDetailsActivity.class, detail(SendDetailsActivity.class, "3202"), "中华田园犬送养");
        open(SendDetailsActivity.class, detail(SendDetailsActivity.class, "3203"), "橘猫送养");

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rlv_data);
        // The screen's first tab is none of the three checked below and no sale post was viewed
        // here, so it starts empty.
        waitUntil(() -> history.findViewById(R.id.ll_datanull).getVisibility() == View.VISIBLE);

        // Each entry holds the expected id, a text the tab's row shows, and a text of another kind
        // that must be absent; the buying row is found by a text other than its title.
        String[][] tabs = {{"3102", "亲人的小橘猫即可", "中华田园犬送养"}, {"3201", "想领养一只小猫", "中华田园犬送养"},
                {"3202", "中华田园犬送养", "想领养一只小猫"}};
        int[] tabIds = {R.id.ll_buying, R.id.ll_adopt, R.id.ll_send};
        Class<?>[] details = {BuyingDetailsActivity.class, AdoptDetailsActivity.class, SendDetailsActivity.class};
        for (int i = 0; i < 3; i++) {
            history.findViewById(tabIds[i]).performClick();
            String[] tab = tabs[i];
            // tab is an effectively final local so the lambda can read it.
            waitUntil(() -> row(list, tab[1]) != null);
            // Checked only after the wait, so the list has already reloaded for the newly chosen
            // tab.
            assertNull(row(list, tab[2]));
            row(list, tab[1]).performClick();
            Intent intent = nextStarted(history);
            assertEquals(details[i].getName(), intent.getComponent().getClassName());
            assertEquals(tab[0], intent.getStringExtra("id"));
        }

        // 送养: "取消" keeps the record, "确定" deletes only that one
        row(list, "中华田园犬送养").findViewById(R.id.tv_delete).performClick();
        // false taps cancel; the record must stay, which is why the row is found again on the next
        // line.
        confirm("确认删除此记录么？", false);
        row(list, "中华田园犬送养").findViewById(R.id.tv_delete).performClick();
        confirm("确认删除此记录么？", true);
        waitToastView("删除成功");
        waitUntil(() -> row(list, "中华田园犬送养") == null);
        // Only 3202 went; 3203 stays on the same tab with its history label.
        assertTrue(shows(row(list, "橘猫送养"), "看过此信息"));
    }
}
