/*
 * Reaches a shop page through the second home banner page and checks its header, address,
 * listings, intro popup and share entry. It then opens shop "2" directly to check its sold count
 * and the placeholder intro. Each check that needs server data waits for it first.
 */
package com.qs.friendpet.view.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;
import com.qs.friendpet.banner.ChangeBanner;
import com.qs.friendpet.view.MainActivity;

import org.junit.Test;

public class ShopDetailsActivityTest extends ListingTest {

    @Test
    public void shopPageFromTheBannerShowsTheShopAndItsListings() {
        MainActivity a = startMain();
        ChangeBanner<?, ?> banner = a.findViewById(R.id.bar_img);
        // The banner gets its adapter only once banner data loads; tapping a page earlier would
        // have nothing to tap.
        waitUntil(() -> banner.getAdapter() != null);
        tapPage(banner, 1);
        ShopDetailsActivity shop = follow(a, ShopDetailsActivity.class);
        View root = shop.getWindow().getDecorView();
        RecyclerView list = shop.findViewById(R.id.rlv_data);
        waitUntil(() -> shows(root, "萌宠之家犬舍") && find(list, "金毛幼犬 温顺亲人") != null);
        assertTrue(shows(root, "科技园南路8号"));
        // A listing belonging to another shop must not appear in this shop's list.
        assertNull(find(list, "布偶猫 海豹双色"));

        tap(shop.findViewById(R.id.rl_address));
        assertTrue(shows(popup(), "专注柯基、金毛繁育十年"));
        tap(list, "金毛幼犬 温顺亲人");
        // Tapping a row opens the sale detail with the listing id, "3002", matching the
        // sale-detail test.
        assertEquals("3002", follow(shop, SaleDetailsActivity.class).getIntent().getStringExtra("id"));
        tap(shop.findViewById(R.id.tv_share));
        waitToastShown("暂不支持分享");

        ShopDetailsActivity plain = open(ShopDetailsActivity.class, "2");
        waitUntil(() -> shows(plain.getWindow().getDecorView(), "布偶猫舍"));
        // one of its two listings is sold
        assertEquals("1", ((TextView) plain.findViewById(R.id.tv_sell)).getText().toString());
        tap(plain.findViewById(R.id.rl_address));
        // A shop with no intro shows this placeholder text in the address popup.
        assertTrue(shows(popup(), "该店主有点懒，还没写介绍呢~"));
    }
}
