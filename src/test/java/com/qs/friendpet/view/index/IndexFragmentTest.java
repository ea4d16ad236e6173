/*
 * Exercises the home tab of MainActivity against the seeded server: the sell list with its area,
 * breed and grade filters, paging on scroll, the latest sort and a failed load, the buying and
 * adopt tabs, the banner, and shielding from a detail page. Lists fill asynchronously, so each
 * step waits for a card to appear or disappear before going on. Filters are applied through popups
 * whose content is taken from the latest popup window, so every popup step must come right after
 * the tap that opened it. One test points the app.server property at a dead port and restores it
 * in a finally block, so later tests still reach the server.
 */
package com.qs.friendpet.view.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;
import com.qs.friendpet.banner.ChangeBanner;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.utils.SearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class IndexFragmentTest extends ListingTest {

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void sellListFiltersByAreaBreedAndGradeAndOpensDetail() {
        MainActivity a = startMain();
        RecyclerView list = a.findViewById(R.id.rlv_data);
        waitUntil(() -> find(list, "金毛幼犬 温顺亲人") != null);
        // one short page: scrolling to the bottom loads no more
        NestedScrollView box = a.findViewById(R.id.slv_box);
        // The scroll box is measured and laid out at a fixed 1080 by 800 so that scrolling far
        // past its height reaches the bottom, which is what asks for the next page.
        box.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        box.layout(0, 0, 1080, 800);
        box.scrollTo(0, 100000);
        // The seeds fit on one page, so reaching the bottom only brings the 没有更多信息 toast.
        waitToastShown("没有更多信息");
        tap(list, "纯种柯基幼犬 三个月");
        // Only the Intent extra is checked; the tap sends listing 3001 to its detail screen.
        assertEquals("3001", nextStarted(a).getStringExtra("id"));

        tap(a.findViewById(R.id.rl_city));
        tap(popup(), "广东");
        // 全广东 picks the whole province, so the label shows it and cards from other provinces drop
        // out.
        tap(popup(), "全广东");
        assertEquals("全广东", text(a, R.id.tv_city));
        waitUntil(() -> find(list, "布偶猫 海豹双色") == null);
        assertNotNull(find(list, "金毛幼犬 温顺亲人"));

        tap(a.findViewById(R.id.rl_type));
        tap(popup(), "柯基");
        tap(popup(), "确定");
        // The label shows the pet type and how many breeds are picked: one breed, 柯基, gives 狗 · 1.
        assertEquals("狗 · 1", text(a, R.id.tv_type));
        waitUntil(() -> find(list, "金毛幼犬 温顺亲人") == null);
        assertNotNull(find(list, "纯种柯基幼犬 三个月"));
        // switching the pet type back and forth keeps the earlier picks
        tap(a.findViewById(R.id.rl_type));
        // Going to 猫 and back to 狗 must keep 柯基 picked, so the label still counts one breed.
        tap(popup(), "猫");
        tap(popup(), "狗");
        tap(popup(), "确定");
        assertEquals("狗 · 1", text(a, R.id.tv_type));

        tap(a.findViewById(R.id.rl_filter));
        tap(popup(), "宠物级");
        tap(popup(), "确定");
        // No listing is of grade 宠物级, so the empty view shows and the list itself is hidden.
        waitUntil(() -> a.findViewById(R.id.ll_datanull).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void scrollingLoadsTheNextPageAndLatestSortsNewestFirst() {
        // Ten more listings are saved as a seeded member so the list runs past one page.
        for (int i = 1; i <= 10; i++) {
            api("/member/sell/save?type=1&breed=111&price=100&title=" + "新上架" + i, "seed-token-1001");
        }
        MainActivity a = startMain();
        RecyclerView list = a.findViewById(R.id.rlv_data);
        // a page holds ten listings, plus the footer row
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        layout(list);
        // Under the default sort the seeded corgi stays on top even after the new listings.
        assertTrue(shows(list.getChildAt(0), "纯种柯基幼犬 三个月"));
        NestedScrollView box = a.findViewById(R.id.slv_box);
        box.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        box.layout(0, 0, 1080, 800);
        box.scrollTo(0, 100000);
        // Sixteen rows means the second page added five rows after the first eleven.
        waitUntil(() -> list.getAdapter().getItemCount() == 16);

        box.scrollTo(0, 0);
        tap(a.findViewById(R.id.ll_news));
        // The layout runs inside the wait so the first child is rebound from the re-sorted data on
        // every poll.
        waitUntil(() -> {
            layout(list);
            return shows(list.getChildAt(0), "新上架");
        });

        // with the server out of reach, another sort says the load failed instead of keeping the cards silently
        System.setProperty("app.server", "http://127.0.0.1:1");
        try {
            tap(a.findViewById(R.id.ll_recommend));
            // String.valueOf keeps the check from failing when no toast has been shown yet.
            waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络中断"));
        } finally {
            System.setProperty("app.server", server.url());
        }
    }

    @Test
    public void buyingAndAdoptTabsListAndOpenTheirDetails() {
        MainActivity a = startMain();
        RecyclerView list = a.findViewById(R.id.rlv_data);
        waitUntil(() -> find(list, "金毛幼犬 温顺亲人") != null);

        tap(a.findViewById(R.id.ll_buying));
        // buying cards are titled with the breed
        waitUntil(() -> find(list, "橘猫") != null);
        // The buying tab hides the grade filter; only the city picker applies.
        assertEquals(View.GONE, a.findViewById(R.id.rl_filter).getVisibility());
        tap(a.findViewById(R.id.rl_city));
        tap(popup(), "北京");
        tap(popup(), "全北京");
        waitUntil(() -> find(list, "柯基") == null);
        tap(list, "橘猫");
        assertEquals("3102", follow(a, BuyingDetailsActivity.class).getIntent().getStringExtra("id"));

        // the home adopt tab lists 领养 (info_type 1) posts and opens the 领养 page
        tap(a.findViewById(R.id.ll_adopt));
        waitUntil(() -> find(list, "想领养一只小猫") != null);
        assertNull(find(list, "中华田园犬送养"));
        // The sell sort row is hidden on the adopt tab.
        assertEquals(View.GONE, a.findViewById(R.id.rl_sellmenu).getVisibility());
        tap(list, "想领养一只小猫");
        assertEquals("3201", follow(a, AdoptDetailsActivity.class).getIntent().getStringExtra("id"));

        tap(a.findViewById(R.id.ll_search));
        assertEquals(2, follow(a, SearchActivity.class).getIntent().getIntExtra("type", -1));
    }

    @Test
    public void bannerOpensShopOrListing() {
        MainActivity a = startMain();
        ChangeBanner<?, ?> banner = a.findViewById(R.id.bar_img);
        waitUntil(() -> banner.getAdapter() != null);
        // With the loop on, page 1 is the first banner item, a shop, and page 2 is listing 3001;
        // each item opens its own screen with its own id.
        for (int page = 1; page <= 2; page++) {
            tapPage(banner, page);
            Intent opened = nextStarted(a);
            assertEquals((page == 1 ? ShopDetailsActivity.class : SaleDetailsActivity.class).getName(),
                    opened.getComponent().getClassName());
            assertEquals(page == 1 ? "1" : "3001", opened.getStringExtra("id"));
        }
    }

    @Test
    public void shieldingFromTheDetailMenuTakesTheCardOutOfTheList() {
        String token = loginFresh();
        MainActivity a = startMain();
        RecyclerView list = a.findViewById(R.id.rlv_data);
        waitUntil(() -> find(list, "金毛幼犬 温顺亲人") != null);
        // The row count is kept so the shield must take out exactly one card.
        int count = list.getAdapter().getItemCount();
        tap(list, "金毛幼犬 温顺亲人");
        SaleDetailsActivity detail = follow(a, SaleDetailsActivity.class);
        waitUntil(() -> shows(detail.getWindow().getDecorView(), "金毛幼犬 温顺亲人"));

        tap(detail.findViewById(R.id.rl_right));
        tap(popup(), "屏蔽");
        assertNotNull(find(popup(), "确认要屏蔽该信息吗？"));
        tap(popup().findViewById(R.id.tv_dialog_submit));
        waitToastShown("屏蔽成功，将不再为您展示此信息");
        assertTrue(detail.isFinishing());
        assertEquals(count - 1, list.getAdapter().getItemCount());
        assertNull(find(list, "金毛幼犬 温顺亲人"));
        // The server's sell list for this member must no longer have the shielded listing either.
        assertTrue(api("/sell/list", token).toJSONString().indexOf("金毛幼犬") < 0);

        // a listing shielded from the banner while the buying tab shows leaves the buying cards as they are
        tap(a.findViewById(R.id.ll_buying));
        waitUntil(() -> find(list, "橘猫") != null);
        ChangeBanner<?, ?> banner = a.findViewById(R.id.bar_img);
        // Banner page 2 opens listing 3001, a sell listing that is not on the buying tab now
        // shown.
        tapPage(banner, 2);
        SaleDetailsActivity shown = follow(a, SaleDetailsActivity.class);
        waitUntil(() -> shows(shown.getWindow().getDecorView(), "纯种柯基幼犬 三个月"));
        tap(shown.findViewById(R.id.rl_right));
        tap(popup(), "屏蔽");
        tap(popup().findViewById(R.id.tv_dialog_submit));
        waitUntil(shown::isFinishing);
        // After the shield, the buying list is laid out again and its 橘猫 card must still open
        // buying request 3102.
        layout(list);
        tap(list, "橘猫");
        assertEquals("3102", follow(a, BuyingDetailsActivity.class).getIntent().getStringExtra("id"));
    }
}
