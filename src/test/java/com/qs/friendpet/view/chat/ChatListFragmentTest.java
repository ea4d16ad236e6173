/*
 * Tests the conversation list on the main screen's messages tab against the test server. It covers
 * each row's last message, its unread dot, the labels for media and card messages, the tab badge
 * raised by live messages, paging through a footer row, and reloading page one when the tab shows
 * again or a live message arrives. messagesTab opens the app, switches tabs and reaches the
 * fragment through its static mWind field once the fragment's view exists. Row counts subtract one
 * for the adapter's extra footer row. Messages are stored beforehand with ChatTest.say, and rows
 * are ordered newest message first.
 */
package com.qs.friendpet.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.index.GuaranteeActivity;

import org.junit.Test;

import java.time.Duration;

public class ChatListFragmentTest extends ChatTest {

    private MainActivity main;

    /** Opens the app on the messages tab and waits for at least that many conversations. */
    private RecyclerView messagesTab(int rows) {
        main = open(MainActivity.class, null);
        main.findViewById(R.id.ll_menuthree).performClick();
        // The fragment appears only after the tab click, and both its static reference and its
        // view must exist before the list can be read.
        waitUntil(() -> ChatListFragment.mWind != null && ChatListFragment.mWind.getView() != null);
        RecyclerView list = ChatListFragment.mWind.getView().findViewById(R.id.rlv_data);
        // The adapter holds one extra row, hence the minus one. The wait accepts at least rows
        // conversations, not exactly that many.
        waitUntil(() -> list.getAdapter().getItemCount() - 1 >= rows);
        return laidOut(list);
    }

    private static View row(RecyclerView list, int i) {
        // Expects the list to be laid out already. Without a holder at position i this fails with
        // a NullPointerException.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void conversationsShowLastMessageAndUnreadDotAndOpenTheChat() throws Exception {
        String[] me = newMember();
        String[] seller = newMember();
        say(seller[0], me[1], "text", "柯基还在");
        say(CONSULTANT, me[1], "text", "您好，有什么可以帮您？");
        login(me[0]);

        // The consultant spoke last, so that conversation is row 0 and the seller's is row 1.
        RecyclerView list = messagesTab(2);
        assertTrue(shows(row(list, 0), "交易顾问小林"));
        assertTrue(shows(row(list, 0), "您好，有什么可以帮您？"));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_red_dot).getVisibility());
        assertTrue(shows(row(list, 1), seller[2]));
        assertTrue(shows(row(list, 1), "柯基还在"));

        row(list, 0).performClick();
        Intent chat = started(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is started with the other side's uid and the row's display title as extras.
        assertEquals("1002", chat.getStringExtra("uid"));
        assertEquals("交易顾问小林", chat.getStringExtra("title"));

        // reading the chat clears the dot once the tab shows again
        RecyclerView bubbles = open(ChatActivity.class, chat).findViewById(R.id.rlv_data);
        waitUntil(() -> bubbles.getAdapter().getItemCount() == 1);
        controller(main).pause().resume();
        waitUntil(() -> row(laidOut(list), 0).findViewById(R.id.iv_red_dot).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_go).getVisibility());
        // The seller's conversation was never opened, so its dot stays visible.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.iv_red_dot).getVisibility());
    }

    @Test
    public void lastMessagesOfMediaAndCardsShowTheirLabels() throws Exception {
        String[] me = newMember();
        String[] types = {"image", "video", "order", "sell", "adopt"};
        for (String type : types) {
            // Each message comes from a new sender, giving five conversations. Every type is sent
            // JSON content because only the label is checked.
            say(newMember()[0], me[1], type, "{\"id\":\"1\",\"title\":\"x\",\"type\":\"" + type + "\"}");
        }
        login(me[0]);

        RecyclerView list = messagesTab(5);
        // Rows run newest first, so the labels are the reverse of the sending order: adopt was
        // sent last and is row 0.
        String[] labels = {"[送养信息]", "[出售信息]", "[订单]", "[视频]", "[图片]"};
        for (int i = 0; i < labels.length; i++) {
            assertTrue(labels[i], shows(row(list, i), labels[i]));
        }
    }

    @Test
    public void liveMessagesRaiseTheBadgeAndRefreshTheList() throws Exception {
        String[] me = newMember();
        login(me[0]);
        consultant();
        startIm();
        main = open(MainActivity.class, null);
        View badge = main.findViewById(R.id.new_Msg);
        // The badge starts hidden, before any live message arrives.
        assertEquals(View.GONE, badge.getVisibility());

        say(CONSULTANT, me[1], "text", "订单已生成");
        // The message arrives through the IM service started above and raises the badge without a
        // tab switch.
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.ll_menuthree).performClick();
        waitUntil(() -> ChatListFragment.mWind != null && ChatListFragment.mWind.getView() != null);
        RecyclerView list = ChatListFragment.mWind.getView().findViewById(R.id.rlv_data);
        // A count of two means the consultant's conversation plus the footer row.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && shows(row(laidOut(list), 0), "订单已生成"));

        say(CONSULTANT, me[1], "text", "请尽快付款");
        waitUntil(() -> shows(row(laidOut(list), 0), "请尽快付款"));
        row(list, 0).performClick();
        // Opening the conversation from the list clears the badge.
        waitUntil(() -> badge.getVisibility() == View.GONE);
    }

    /** Scrolls up to the footer; the list loads the next page when it settles. */
    private static void loadMore(RecyclerView list, int rows) {
        // A 400-pixel height makes the ten rows overflow. The scroll and fling go far past the end
        // so the footer comes into view.
        laidOut(list, 400).scrollBy(0, 20000);
        list.fling(0, 20000);
        // Idling the main looper for three seconds lets the fling finish so the list settles and
        // loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The wait needs exactly rows conversations plus the footer, so a duplicated page would
        // make it fail.
        waitUntil(() -> list.getAdapter().getItemCount() - 1 == rows);
    }

    @Test
    public void comingBackToTheTabReloadsTheFirstPage() throws Exception {
        String[] me = newMember();
        // Eleven senders make ten rows on page one and the eleventh on page two.
        String[][] senders = new String[11][];
        for (int i = 0; i < senders.length; i++) {
            senders[i] = newMember();
            say(senders[i][0], me[1], "text", "第" + i + "位");
        }
        login(me[0]);
        RecyclerView list = messagesTab(10);
        loadMore(list, 11);

        // the oldest conversation, last on page 2, gets a new message
        say(senders[0][0], me[1], "text", "新消息");
        // Switching away and back reloads only page one, so the list drops back to ten rows with
        // the updated conversation on top.
        main.findViewById(R.id.ll_menuone).performClick();
        main.findViewById(R.id.ll_menuthree).performClick();
        waitUntil(() -> shows(row(laidOut(list), 0), "新消息"));
        assertEquals(10, list.getAdapter().getItemCount() - 1);
        loadMore(list, 11);

        say(senders[1][0], me[1], "text", "再来一条");
        // Pausing and resuming the main screen reloads page one in the same way.
        controller(main).pause().resume();
        waitUntil(() -> shows(row(laidOut(list), 0), "再来一条"));
        assertEquals(10, list.getAdapter().getItemCount() - 1);
        loadMore(list, 11);

        // a live message reloads the first page too
        startIm();
        say(senders[2][0], me[1], "text", "在线消息");
        waitUntil(() -> shows(row(laidOut(list), 0), "在线消息"));
        assertEquals(10, list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void pullingTwiceBeforePageTwoArrivesKeepsBothPages() throws Exception {
        String[] me = newMember();
        for (int i = 0; i < 21; i++) {
            say(newMember()[0], me[1], "text", "第" + i + "位");
        }
        login(me[0]);
        RecyclerView list = messagesTab(10);
        laidOut(list, 400).scrollBy(0, 20000);
        list.fling(0, 20000);
        // Each fling is stopped at once, so the second request goes out before the first page
        // arrives. Both must land: 10 + 10 + 1 = 21 conversations from 21 senders.
        list.stopScroll();
        list.fling(0, 20000);
        list.stopScroll();
        waitUntil(() -> list.getAdapter().getItemCount() - 1 == 21);
    }

    @Test
    public void officialNoticeAndWarningOpenTheirPages() throws Exception {
        login(newMember()[0]);
        // With zero rows expected, this only waits for the tab and returns before the official row
        // is checked.
        messagesTab(0);
        View tab = ChatListFragment.mWind.getView();
        waitUntil(() -> shows(tab.findViewById(R.id.tv_official), "交易安全提醒"));

        tab.findViewById(R.id.tv_tisp).performClick();
        assertEquals(GuaranteeActivity.class.getName(), started(main).getComponent().getClassName());

        tab.findViewById(R.id.rl_official).performClick();
        NoticeActivity notices = open(NoticeActivity.class, started(main));
        RecyclerView list = notices.findViewById(R.id.rlv_data);
        // The notice list loads after the screen opens, so more than two rows are awaited before
        // the layout pass.
        waitUntil(() -> list.getAdapter().getItemCount() > 2);
        laidOut(list);
        assertTrue(shows(list, "友宠上线啦"));

        // Row 0 opens the notice whose title the tab's official row shows.
        row(list, 0).performClick();
        NoticeDetailsActivity details = open(NoticeDetailsActivity.class, started(notices));
        View page = details.getWindow().getDecorView();
        assertTrue(shows(page, "交易安全提醒"));
        assertTrue(shows(page, "请通过平台交易顾问完成交易，谨防私下转账被骗。"));
        // The time is only checked for being non-empty.
        assertTrue(((android.widget.TextView) details.findViewById(R.id.tv_time)).getText().length() > 0);
    }
}
