/*
 * Tests the one-to-one chat screen against the test server and its websocket. ChatTest is used to
 * open screens, to speak as the consultant or other members over a separate socket, and to read
 * what that socket received. Each test logs a member in, often connects the consultant and starts
 * the IM service, then opens the chat through chatWithConsultant. That helper waits for the first
 * history page before bubbles are checked. Sending a listing card, text, blank text, a photo and a
 * video is checked both on screen and in the frames or history the server holds. Other tests cover
 * live messages, the unread sticky event, older pages, the screens bubbles open, the consultant
 * page and restarting a closed socket.
 */
package com.qs.friendpet.view.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.MsgEvent;
import com.qs.friendpet.im.JWebSocketClientService;
import com.qs.friendpet.view.index.SaleDetailsActivity;
import com.qs.friendpet.view.index.SendDetailsActivity;
import com.qs.friendpet.view.my.ServiceActivity;
import com.qs.friendpet.view.order.OrderConfirmActivity;
import com.qs.friendpet.view.order.OrderSellInfoActivity;
import com.qs.friendpet.view.utils.BigPictureActivity;
import com.qs.friendpet.view.utils.BigVideoActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

public class ChatActivityTest extends ChatTest {

    /**
     * Set by chatWithConsultant, which each test calls before using bubble or type.
     */
    private ChatActivity chat;
    private RecyclerView bubbles;

    /** Opens the chat with the consultant, waits until its first page is shown, then for that many bubbles. */
    private void chatWithConsultant(Intent intent, int count) {
        // A null intent opens the chat with uid 1002, the uid the tests pass to history when
        // reading messages with the consultant.
        chat = open(ChatActivity.class, intent != null ? intent
                : new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("uid", "1002"));
        bubbles = chat.findViewById(R.id.rlv_data);
        // calls are answered one at a time in their order, so page 1 is shown once every call made so far
        // has its answer logged
        long calls = httpLog("(GET|POST) .*");
        waitUntil(() -> httpLog("(?s)(\\d+|skipped,) .*") >= calls);
        // An expected count of 0 is already met by an empty adapter, so for those tests the
        // history wait above does the real work.
        waitUntil(() -> bubbles.getAdapter().getItemCount() == count);
    }

    private static long httpLog(String regex) {
        // String.matches must match the whole message, so each regex describes an entire log line
        // under the tag.
        return ShadowLog.getLogsForTag("YouChong").stream().filter(l -> l.msg.matches(regex)).count();
    }

    private View bubble(int i) {
        // Lays the list out 20000 pixels tall first, so position i has a view holder as long as it
        // fits in that height.
        return laidOut(bubbles).findViewHolderForAdapterPosition(i).itemView;
    }

    private void type(String text) {
        ((EditText) chat.findViewById(R.id.et_text)).setText(text);
    }

    @Test
    public void chatFromAListingSendsItsCardAndText() throws Exception {
        // newMember returns {token, uid, nickname}, so me[1] is the uid other members send to.
        String[] me = newMember();
        login(me[0]);
        // The consultant's socket must be connected so the frames the app sends to the consultant
        // are collected and can be read with got.
        consultant();
        startIm();
        SaleDetailsActivity sale = open(SaleDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaleDetailsActivity.class).putExtra("id", "3001"));
        waitUntil(() -> shows(sale.getWindow().getDecorView(), "纯种柯基幼犬 三个月"));
        sale.findViewById(R.id.ll_chat).performClick();
        // waitStarted skips permission-request intents. This fresh member has no history, so the
        // chat opens with no bubbles.
        chatWithConsultant(waitStarted(sale), 0);
        assertTrue(shows(chat.findViewById(R.id.tv_menuname), "林顾问"));
        View card = chat.findViewById(R.id.ll_info);
        assertTrue(shows(card, "纯种柯基幼犬 三个月"));
        assertTrue(shows(card, "2800"));

        // Sending the card reaches the consultant as a message frame whose content is the listing
        // as JSON, with type sell and id 3001.
        card.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> got("message") != null);
        assertEquals(1, bubbles.getAdapter().getItemCount());
        assertTrue(shows(bubble(0), "纯种柯基幼犬 三个月"));
        JSONObject m = got("message").getJSONObject("message");
        assertEquals("sell", m.getString("type"));
        assertEquals("3001", JSONObject.parseObject(m.getString("content")).getString("id"));

        type("还在吗");
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tv_send).getVisibility());
        chat.findViewById(R.id.tv_send).performClick();
        assertTrue(shows(bubble(1), "还在吗"));
        // After the text is sent, the input is cleared and the bubble appears at index 1, after
        // the card.
        assertEquals("", ((TextView) chat.findViewById(R.id.et_text)).getText().toString());
        // got returns the latest message frame, so this wait ends only once the text frame has
        // followed the card frame.
        waitUntil(() -> "还在吗".equals(got("message").getJSONObject("message").getString("content")));
        // history lists newest first, so index 0 is the text just sent.
        assertEquals("text", history(CONSULTANT, me[1]).get(0).getString("type"));

        card.findViewById(R.id.ll_close).performClick();
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void blankTextIsRefusedAtTheButtonAndTheKeyboard() throws Exception {
        String[] me = newMember();
        login(me[0]);
        chatWithConsultant(null, 0);
        TextView send = chat.findViewById(R.id.tv_send);

        // Whitespace still shows the send button; the refusal happens only on click.
        type("   ");
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        waitToast("不能发送空白信息");
        assertEquals("", ((TextView) chat.findViewById(R.id.et_text)).getText().toString());
        // Clearing the input hides the send button again.
        assertEquals(View.GONE, send.getVisibility());

        // Resets the recorded toasts so the second wait can be met only by the keyboard path's
        // toast.
        ShadowToast.reset();
        type("  ");
        ((EditText) chat.findViewById(R.id.et_text)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitToast("不能发送空白信息");
        assertEquals("", ((TextView) chat.findViewById(R.id.et_text)).getText().toString());
        assertEquals(0, bubbles.getAdapter().getItemCount());
        // Nothing reached the server: the member's history with uid 1002 stays empty.
        assertTrue(history(me[0], "1002").isEmpty());
    }

    @Test
    public void historyLoadsOlderPagesOnPullDown() throws Exception {
        String[] me = newMember();
        // Twelve consultant messages are stored before login. The first page shows the newest ten,
        // so bubbles 0 to 9 are messages 3 to 12.
        for (int i = 1; i <= 12; i++) {
            say(CONSULTANT, me[1], "text", "第" + i + "条");
        }
        login(me[0]);
        chatWithConsultant(null, 10);
        assertTrue(shows(bubble(0), "第3条"));
        assertTrue(shows(bubble(9), "第12条"));
        // the first bubble has the date; the next, sent within the hour, none
        assertEquals(View.VISIBLE, bubble(0).findViewById(R.id.tv_time).getVisibility());
        assertEquals(View.GONE, bubble(1).findViewById(R.id.tv_time).getVisibility());

        // pullDown calls the refresh listener directly. The two older messages go in front, giving
        // 12 bubbles with message 1 first and message 3 at index 2.
        pullDown(chat.findViewById(R.id.swipe_refresh_layout));
        waitUntil(() -> bubbles.getAdapter().getItemCount() == 12);
        assertTrue(shows(bubble(0), "第1条"));
        assertTrue(shows(bubble(2), "第3条"));
        assertTrue(shows(bubble(11), "第12条"));
    }

    /** Picks a file in the picker the chat opened, as the picker returns it. */
    private void pick(String mime, byte[] data) throws Exception {
        // The suffix follows the MIME type: .mp4 for video types, .png for anything else.
        File file = File.createTempFile("pick", mime.startsWith("video") ? ".mp4" : ".png");
        Files.write(file.toPath(), data);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType(mime);
        media.setWidth(10);
        media.setHeight(10);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The picker the chat launched for a result is answered with RESULT_OK and the one-item
        // list under extra_result_media.
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", result));
    }

    /** The user takes a moment to choose, while the app goes on. */
    private static void think() {
        // Waits one second of wall-clock time by polling through waitUntil instead of sleeping.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static byte[] download(String url) throws Exception {
        // Reads the whole body at the URL, so uploaded bytes can be compared with the picked ones.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void photoAndVideoAreUploadedThenSent() throws Exception {
        login(newMember()[0]);
        startApp();
        consultant();
        startIm();
        chatWithConsultant(null, 0);
        byte[] photo = "photo-bytes".getBytes();
        byte[] video = "video-bytes".getBytes();

        chat.findViewById(R.id.iv_file).performClick();
        think();
        pick("image/png", photo);
        // A dialog is showing while the photo uploads. It is gone by the time the bubble is added.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitUntil(() -> bubbles.getAdapter().getItemCount() == 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("image", chat.list.get(0).getType());
        assertEquals(View.GONE, bubble(0).findViewById(R.id.iv_play).getVisibility());
        waitUntil(() -> got("message") != null);
        // The frame's content is the uploaded file's URL, and downloading it must give back
        // exactly the picked bytes.
        assertArrayEquals(photo, download(got("message").getJSONObject("message").getString("content")));

        // a second tap, no longer a double click for the picker
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chat.findViewById(R.id.iv_file).performClick();
        think();
        pick("video/mp4", video);
        waitUntil(() -> bubbles.getAdapter().getItemCount() == 2);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("video", chat.list.get(1).getType());
        // The play icon marks video bubbles: it is hidden on the image at index 0 and shown on the
        // video at index 1.
        assertEquals(View.VISIBLE, bubble(1).findViewById(R.id.iv_play).getVisibility());
        waitUntil(() -> "video".equals(got("message").getJSONObject("message").getString("type")));
        assertArrayEquals(video, download(got("message").getJSONObject("message").getString("content")));
    }

    @Test
    public void messagesFromTheOtherSideArriveLive() throws Exception {
        String[] me = newMember();
        String[] other = newMember();
        login(me[0]);
        consultant();
        startIm();
        chatWithConsultant(null, 0);

        // The consultant's message arrives live through the IM service and becomes a bubble in the
        // open chat, and no sticky MsgEvent is posted for it.
        say(CONSULTANT, me[1], "text", "在的，请问有什么需要？");
        waitUntil(() -> bubbles.getAdapter().getItemCount() == 1);
        assertTrue(shows(bubble(0), "在的，请问有什么需要？"));
        assertNull(EventBus.getDefault().getStickyEvent(MsgEvent.class));

        // from someone whose chat is not open: the badge is raised instead
        say(other[0], me[1], "text", "你好");
        waitUntil(() -> EventBus.getDefault().getStickyEvent(MsgEvent.class) != null);
        // The raised sticky event carries msg 0, and the open chat still holds only the
        // consultant's bubble.
        assertEquals(0, EventBus.getDefault().getStickyEvent(MsgEvent.class).getMsg());
        assertEquals(1, bubbles.getAdapter().getItemCount());
    }

    @Test
    public void bubblesOpenWhatTheyShow() throws Exception {
        String[] me = newMember();
        String picture = server.url() + "/files/dog.png";
        String movie = server.url() + "/files/none.mp4";
        // All four messages are stored before login, so the first page holds exactly these four
        // bubbles in sending order.
        say(CONSULTANT, me[1], "image", picture);
        say(CONSULTANT, me[1], "video", movie);
        say(CONSULTANT, me[1], "sell", "{\"id\":\"3001\",\"title\":\"纯种柯基幼犬 三个月\",\"price\":\"2800\",\"shop\":\"萌宠之家\",\"type\":\"sell\"}");
        say(CONSULTANT, me[1], "adopt", "{\"id\":\"3202\",\"title\":\"中华田园犬送养\",\"price\":\"0.00\",\"shop\":\"\",\"type\":\"adopt\"}");
        login(me[0]);
        chatWithConsultant(null, 4);

        // These are parallel arrays: bubble i must start screens[i] with the extra named
        // extras[i][0] equal to extras[i][1]. Media bubbles pass their URL as path, and cards pass
        // the listing id.
        Class<?>[] screens = {BigPictureActivity.class, BigVideoActivity.class, SaleDetailsActivity.class, SendDetailsActivity.class};
        String[][] extras = {{"path", picture}, {"path", movie}, {"id", "3001"}, {"id", "3202"}};
        for (int i = 0; i < 4; i++) {
            bubble(i).findViewById(R.id.ll_content).performClick();
            Intent opened = started(chat);
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertEquals(extras[i][1], opened.getStringExtra(extras[i][0]));
        }
        assertTrue(shows(bubble(2), "2800元"));
        assertTrue(shows(bubble(2), "萌宠之家"));
        assertTrue(shows(bubble(3), "送养"));
        // The adopt card was sent with an empty shop, and its shop line is hidden.
        assertEquals(View.GONE, bubble(3).findViewById(R.id.tv_shop).getVisibility());

        // order cards open the order as it is now: waiting for payment, or its state
        say(CONSULTANT, "1001", "order", "{\"id\":\"5001\",\"title\":\"纯种柯基幼犬 三个月\",\"amount\":\"2800.00\"}");
        say(CONSULTANT, "1001", "order", "{\"id\":\"5010\",\"title\":\"比熊幼犬 自家繁殖\",\"amount\":\"1200.00\"}");
        login("seed-token-1001");
        // That member's history can exceed one page, so the expected count is capped at ten. The
        // two order cards are the last two bubbles either way.
        chatWithConsultant(null, Math.min(10, history("seed-token-1001", "1002").size()));
        int last = bubbles.getAdapter().getItemCount() - 1;
        assertTrue(shows(bubble(last - 1), "2800.00元"));
        bubble(last - 1).findViewById(R.id.ll_content).performClick();
        // waitStarted is used because the target screen depends on the order's state as it is now,
        // so it may start only after a short delay.
        assertEquals(OrderConfirmActivity.class.getName(), waitStarted(chat).getComponent().getClassName());
        bubble(last).findViewById(R.id.ll_content).performClick();
        assertEquals(OrderSellInfoActivity.class.getName(), waitStarted(chat).getComponent().getClassName());
    }

    @Test
    public void consultantWeChatPageShowsAndCopiesTheId() throws Exception {
        login(newMember()[0]);
        chatWithConsultant(null, 0);
        chat.findViewById(R.id.rl_right).performClick();
        ServiceActivity service = open(ServiceActivity.class, started(chat));
        assertTrue(shows(service.findViewById(R.id.tv_menuname), "联系交易顾问"));
        // The WeChat id is filled in after the page opens, so it is polled for.
        waitUntil(() -> shows(service.findViewById(R.id.tv_wxnum), "friendpet_kefu"));

        service.findViewById(R.id.tv_copy).performClick();
        waitToast("复制成功！");
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("friendpet_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aResumedScreenRestartsOnlyAClosedSocket() throws Exception {
        login(newMember()[0]);
        JWebSocketClientService im = startIm();
        chatWithConsultant(null, 0);
        // While the service's socket is open, the chat reuses the same instance and starts no new
        // service.
        assertSame(im, JWebSocketClientService.instance);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // closeBlocking returns only after the socket is closed, so the following resume sees it
        // closed.
        im.client.closeBlocking();
        controller(chat).pause().resume();
        // On resume the static instance is cleared and a start of JWebSocketClientService is
        // requested. Only that start intent is checked.
        assertNull(JWebSocketClientService.instance);
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(JWebSocketClientService.class.getName(), restart.getComponent().getClassName());
    }
}
