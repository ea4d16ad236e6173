/*
 * Drives the sale-detail screen against the test server in two tests. The first reaches a listing
 * from the home list and checks its fields and hidden sold mark. It then checks collecting, the
 * chat intent with its serialized listing card, and the picture, shop, report, guarantee and share
 * entries. The second opens a sold listing while signed out, then signed in, and finally an id the
 * server lacks. Steps inside each test depend on the token state set earlier in the same test, so
 * their order matters.
 */
package com.qs.friendpet.view.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import com.qs.friendpet.view.utils.ReportActivity;

import org.junit.Test;

public class SaleDetailsActivityTest extends ListingTest {

    @Test
    public void saleDetailShowsTheListingAndCollectsChatsAndLinks() {
        // The token is kept because collects is handed it together with the list type "sell" and
        // the listing title.
        String token = loginFresh();
        MainActivity a = startMain();
        RecyclerView list = a.findViewById(R.id.rlv_data);
        // Rows appear only after the home list has loaded, so tapping before this wait would find
        // no row.
        waitUntil(() -> find(list, "金毛幼犬 温顺亲人") != null);
        tap(list, "金毛幼犬 温顺亲人");
        SaleDetailsActivity d = follow(a, SaleDetailsActivity.class);
        View root = d.getWindow().getDecorView();
        // The shop name fills in once the detail loads; price, breed and shipping are checked only
        // after it shows.
        waitUntil(() -> shows(root, "萌宠之家犬舍"));
        assertTrue(shows(root, "1800") && shows(root, "金毛") && shows(root, "不包邮"));
        // An unsold listing hides the sold mark; listing "3004" in the next test shows it.
        assertEquals(View.GONE, d.findViewById(R.id.iv_selled).getVisibility());

        collects(d, token, "sell", "金毛幼犬");

        tap(d.findViewById(R.id.ll_chat));
        waitStarted(d);
        Intent chat = nextStarted(d);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is addressed to uid "1002" with that person's name as title, and the card
        // carries listing id "3002", the same id the shop page test reads for this title.
        assertEquals("1002", chat.getStringExtra("uid"));
        assertEquals("林顾问", chat.getStringExtra("title"));
        MessageSellBean card = (MessageSellBean) chat.getSerializableExtra("info");
        assertEquals("3002", card.getId());
        assertEquals("sell", card.getType());

        // Banner page 1 opens the big-picture screen with a path ending in "/files/puppy.png".
        tapPage(d.findViewById(R.id.bar_img), 1);
        Intent big = nextStarted(d);
        assertEquals(BigPictureActivity.class.getName(), big.getComponent().getClassName());
        assertTrue(big.getStringExtra("path").endsWith("/files/puppy.png"));

        tap(d.findViewById(R.id.rl_shop));
        // Shop id "1" is the shop whose own page lists this same listing.
        assertEquals("1", follow(d, ShopDetailsActivity.class).getIntent().getStringExtra("id"));
        tap(d.findViewById(R.id.ll_report));
        assertEquals(ReportActivity.class.getName(), opened(d));
        tapLink(d.findViewById(R.id.tv_step_tips));
        assertEquals(GuaranteeActivity.class.getName(), opened(d));
        tap(d.findViewById(R.id.ll_share));
        waitToastShown("暂不支持分享");
    }

    @Test
    public void soldLoggedOutAndMissingListings() {
        // Listing "3004" is sold, and no login has happened yet in this test; a non-empty title
        // marks the end of loading.
        SaleDetailsActivity sold = open(SaleDetailsActivity.class, "3004");
        waitUntil(() -> ((TextView) sold.findViewById(R.id.tv_title)).length() > 0);
        assertEquals(View.VISIBLE, sold.findViewById(R.id.iv_selled).getVisibility());
        // logged out, every member action opens the login screen
        for (int id : new int[]{R.id.ll_collect, R.id.ll_chat, R.id.ll_report}) {
            tap(sold.findViewById(id));
            assertEquals(LoginActivity.class.getName(), opened(sold));
        }
        // The right-hand menu's two popup items, 屏蔽 and 举报, also require login.
        tap(sold.findViewById(R.id.rl_right));
        tap(popup(), "屏蔽");
        assertEquals(LoginActivity.class.getName(), opened(sold));
        tap(popup(), "举报");
        assertEquals(LoginActivity.class.getName(), opened(sold));

        // Once signed in, chat on a sold listing first shows the "此宠物已售出" notice, whose "联系顾问"
        // button still opens the chat.
        login("seed-token-1001");
        tap(sold.findViewById(R.id.ll_chat));
        assertTrue(shows(sold.getWindow().getDecorView(), "此宠物已售出"));
        tap(sold.getWindow().getDecorView(), "联系顾问");
        waitStarted(sold);
        assertEquals(ChatActivity.class.getName(), opened(sold));

        // Id "999999" does not exist, so loading toasts; collect, shop and chat then each toast
        // "信息为空", while share gives the same not-supported toast as for a real listing.
        SaleDetailsActivity missing = open(SaleDetailsActivity.class, "999999");
        waitToastShown("信息不存在或已删除");
        tap(missing.findViewById(R.id.ll_collect));
        waitToastShown("信息为空");
        tap(missing.findViewById(R.id.ll_share));
        waitToastShown("暂不支持分享");
        tap(missing.findViewById(R.id.rl_shop));
        waitToastShown("信息为空");
        tap(missing.findViewById(R.id.ll_chat));
        waitToastShown("信息为空");
    }
}
