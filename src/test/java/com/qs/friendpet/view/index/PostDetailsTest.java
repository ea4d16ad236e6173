/*
 * Walks through the buying request, adoption and rehoming detail pages, each opened from the list
 * that shows it. It checks the fields, the picture, the phone popup, collecting, sharing and chat,
 * and for a logged-out member the redirect to login. Two private helpers hold the shared steps:
 * callsThePoster checks the phone popup and its links, and shields removes the post and checks
 * that the source list lost the card. A page opened with the unknown id 999999 must report a
 * missing post from each action.
 */
package com.qs.friendpet.view.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;
import com.qs.friendpet.bean.im.MessageSellBean;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.chat.ChatActivity;
import com.qs.friendpet.view.login.LoginActivity;
import com.qs.friendpet.view.utils.BigPictureActivity;

import org.junit.Test;

/** The buying request, adoption and rehoming detail pages. */
public class PostDetailsTest extends ListingTest {

    /** The phone popup shows the number, dials it and links the guarantee page. */
    private static void callsThePoster(Activity d, String mobile) {
        // The popup must show the poster's number and offer a dial action and a link to the
        // guarantee page.
        tap(d.findViewById(R.id.tv_phone));
        View pop = popup();
        assertEquals(mobile, ((TextView) pop.findViewById(R.id.tv_phone)).getText().toString());
        tap(pop.findViewById(R.id.ll_call));
        Intent dial = nextStarted(d);
        // ACTION_DIAL with a tel: URI hands the number to the dialer and does not place the call
        // itself.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + mobile, dial.getDataString());
        tapLink(pop.findViewById(R.id.tv_tisp));
        assertEquals(GuaranteeActivity.class.getName(), opened(d));
    }

    /** Shields the post from the ⋯ menu; the list it was opened from loses the card. */
    private static void shields(Activity d, RecyclerView list, String card) {
        // The count is taken before the shield so the list must lose exactly one row.
        int count = list.getAdapter().getItemCount();
        tap(d.findViewById(R.id.rl_right));
        tap(popup(), "屏蔽");
        tap(popup().findViewById(R.id.tv_dialog_submit));
        waitToastShown("屏蔽成功，将不再为您展示此信息");
        assertTrue(d.isFinishing());
        assertEquals(count - 1, list.getAdapter().getItemCount());
        assertTrue(find(list, card) == null);
    }

    @Test
    public void buyingRequestFromTheHomeTab() {
        // The member logs in before the screen is built, so collecting and calling work on the
        // first try.
        String token = loginFresh();
        MainActivity a = startMain();
        RecyclerView list = a.findViewById(R.id.rlv_data);
        tap(a.findViewById(R.id.ll_buying));
        waitUntil(() -> find(list, "橘猫") != null);
        tap(list, "橘猫");
        BuyingDetailsActivity d = follow(a, BuyingDetailsActivity.class);
        View root = d.getWindow().getDecorView();
        waitUntil(() -> shows(root, "想要一只橘猫"));
        assertTrue(shows(root, "亲人的小橘猫即可") && shows(root, "王先生") && shows(root, "500"));
        // Media rows exist only after layout; tapping the first one opens the big picture screen.
        RecyclerView media = d.findViewById(R.id.rlv_data);
        layout(media);
        tap(media.getChildAt(0));
        assertEquals(BigPictureActivity.class.getName(), opened(d));

        // Seeded poster numbers differ per post, so this checks the page shows this post's
        // contact.
        callsThePoster(d, "13800000003");
        collects(d, token, "buy", "想要一只橘猫");
        tap(d.findViewById(R.id.ll_share));
        waitToastShown("暂不支持分享");
        shields(d, list, "橘猫");
    }

    @Test
    public void adoptionPostFromTheHomeAdoptTab() {
        MainActivity a = startMain();
        RecyclerView list = a.findViewById(R.id.rlv_data);
        tap(a.findViewById(R.id.ll_adopt));
        waitUntil(() -> find(list, "想领养一只小猫") != null);
        tap(list, "想领养一只小猫");
        AdoptDetailsActivity d = follow(a, AdoptDetailsActivity.class);
        View root = d.getWindow().getDecorView();
        waitUntil(() -> shows(root, "领养信息详情") && shows(root, "有养猫经验，家里已封窗。"));
        assertTrue(shows(root, "李女士") && shows(root, "猫"));
        // Logged out, each of phone, collect and report must send the member to LoginActivity
        // instead of acting.
        for (int id : new int[]{R.id.tv_phone, R.id.ll_collect, R.id.ll_report}) {
            tap(d.findViewById(id));
            assertEquals(LoginActivity.class.getName(), opened(d));
        }

        // Logging in while the page stays open must be enough for these actions to work without
        // reopening it.
        String token = loginFresh();
        callsThePoster(d, "13800000004");
        collects(d, token, "adopt", "想领养一只小猫");
        shields(d, list, "想领养一只小猫");

        // The id 999999 is not on the server, so the load toasts, and collecting then has no post
        // to act on.
        AdoptDetailsActivity missing = open(AdoptDetailsActivity.class, "999999");
        waitToastShown("信息不存在或已删除");
        tap(missing.findViewById(R.id.ll_collect));
        waitToastShown("信息为空");
    }

    @Test
    public void rehomingPostFromTheAdoptionTab() {
        String token = loginFresh();
        MainActivity a = startMain();
        tap(a.findViewById(R.id.ll_menutwo));
        View tab = a.getSupportFragmentManager().findFragmentByTag("menu2").getView();
        tap(tab.findViewById(R.id.ll_zhaoren));
        RecyclerView list = tab.findViewById(R.id.rlv_data);
        waitUntil(() -> find(list, "橘猫送养 已绝育") != null);
        tap(list, "橘猫送养 已绝育");
        SendDetailsActivity d = follow(a, SendDetailsActivity.class);
        View root = d.getWindow().getDecorView();
        waitUntil(() -> shows(root, "已绝育，性格安静。"));
        assertTrue(shows(root, "送养信息详情") && shows(root, "1岁以上") && shows(root, "已接种"));
        // The adopted badge is shown for this seeded post, so chatting gives a notice instead of
        // opening a chat.
        assertEquals(View.VISIBLE, d.findViewById(R.id.iv_adpoted).getVisibility());
        collects(d, token, "adopt", "橘猫送养");

        tap(d.findViewById(R.id.ll_chat));
        assertTrue(shows(root, "此宠物已被领养"));
        tap(root, "联系顾问");
        // The chat screen starts only after the tap on 联系顾问 has been handled, so the test waits
        // before taking its Intent.
        waitStarted(d);
        Intent chat = nextStarted(d);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat receives a MessageSellBean card for post 3203 of type adopt, with its price
        // given as 0.00.
        MessageSellBean card = (MessageSellBean) chat.getSerializableExtra("info");
        assertEquals("3203", card.getId());
        assertEquals("adopt", card.getType());
        assertEquals("0.00", card.getPrice());
        tap(d.findViewById(R.id.ll_share));
        waitToastShown("暂不支持分享");

        SendDetailsActivity missing = open(SendDetailsActivity.class, "999999");
        waitToastShown("信息不存在或已删除");
        tap(missing.findViewById(R.id.ll_collect));
        waitToastShown("信息为空");
        // On a missing post, sharing still gives its fixed toast, while chat, like collect,
        // reports 信息为空.
        tap(missing.findViewById(R.id.ll_share));
        waitToastShown("暂不支持分享");
        tap(missing.findViewById(R.id.ll_chat));
        waitToastShown("信息为空");
    }
}
