/*
 * Checks the 领养 tab of MainActivity against the seeded server: its 招宠 and 招人 lists, the filter
 * popup that differs between them, the city picker, search and detail navigation, and shielding a
 * rehoming post. Each test reaches the tab through adoptTab, then taps views and waits for the
 * list to change, because every filter or sub-list change reloads from the server. Popup taps act
 * on the window shown last, so each popup step must follow the tap that opened it.
 */
package com.qs.friendpet.view.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.utils.SearchActivity;

import org.junit.Test;

public class AdoptFragmentTest extends ListingTest {

    /** Opens the 领养 tab from the start and returns its view once 招宠 has loaded. */
    private static View adoptTab(MainActivity a) {
        tap(a.findViewById(R.id.ll_menutwo));
        View tab = a.getSupportFragmentManager().findFragmentByTag("menu2").getView();
        // The 招宠 card appearing means the first page has loaded, so later assertions start from a
        // filled list.
        waitUntil(() -> find(tab.findViewById(R.id.rlv_data), "想领养一只小猫") != null);
        return tab;
    }

    @Test
    public void tabsFiltersAndSearchOfTheAdoptionTab() {
        MainActivity a = startMain();
        View tab = adoptTab(a);
        RecyclerView list = tab.findViewById(R.id.rlv_data);
        assertNull(find(list, "中华田园犬送养"));
        tap(list, "想领养一只小猫");
        // The card opens its detail page with the listing id as the id extra, 3201 for this seeded
        // post.
        assertEquals("3201", follow(a, AdoptDetailsActivity.class).getIntent().getStringExtra("id"));
        tap(tab.findViewById(R.id.iv_right));
        // Search from 招宠 passes type 2; from 招人 further down it passes 3.
        assertEquals(2, follow(a, SearchActivity.class).getIntent().getIntExtra("type", -1));
        // 招宠 offers the type filter only
        tap(tab.findViewById(R.id.rl_filter));
        // On 招宠 the sex, age and vaccine group stays hidden in the popup.
        assertEquals(View.GONE, popup().findViewById(R.id.ll_send_filter).getVisibility());
        tap(popup(), "狗");
        tap(popup(), "确定");
        waitUntil(() -> find(list, "想领养一只小猫") == null);

        // 招人 keeps the type filter (dogs) and adds sex, age and vaccine
        tap(tab.findViewById(R.id.ll_zhaoren));
        waitUntil(() -> find(list, "中华田园犬送养") != null);
        assertNull(find(list, "橘猫送养 已绝育"));
        tap(tab.findViewById(R.id.rl_filter));
        assertEquals(View.VISIBLE, popup().findViewById(R.id.ll_send_filter).getVisibility());
        // After 不限 and 母 the cat post appears and the dog post is gone, so the dog type no longer
        // limits the list while the sex pick does.
        tap(popup(), "不限");
        tap(popup(), "母");
        tap(popup(), "确定");
        waitUntil(() -> find(list, "橘猫送养 已绝育") != null);
        assertNull(find(list, "中华田园犬送养"));
        // The city picker goes province, city, then district, and the label shows only the
        // district picked last.
        tap(tab.findViewById(R.id.rl_city));
        tap(popup(), "上海");
        tap(popup(), "上海市");
        tap(popup(), "浦东新区");
        assertEquals("浦东新区", ((TextView) tab.findViewById(R.id.tv_city)).getText().toString());
        waitUntil(() -> find(list, "柴犬送养 一岁") == null);
        tap(list, "橘猫送养 已绝育");
        assertEquals("3203", follow(a, SendDetailsActivity.class).getIntent().getStringExtra("id"));
        tap(tab.findViewById(R.id.iv_right));
        assertEquals(3, follow(a, SearchActivity.class).getIntent().getIntExtra("type", -1));
    }

    @Test
    public void shieldingARehomingPostTakesItOutOfTheAdoptionList() {
        String token = loginFresh();
        MainActivity a = startMain();
        View tab = adoptTab(a);
        RecyclerView list = tab.findViewById(R.id.rlv_data);
        tap(tab.findViewById(R.id.ll_zhaoren));
        waitUntil(() -> find(list, "中华田园犬送养") != null);
        // The row count is kept so the shield must remove exactly one row.
        int count = list.getAdapter().getItemCount();
        tap(list, "中华田园犬送养");
        SendDetailsActivity detail = follow(a, SendDetailsActivity.class);
        waitUntil(() -> shows(detail.getWindow().getDecorView(), "中华田园犬送养"));

        tap(detail.findViewById(R.id.rl_right));
        tap(popup(), "屏蔽");
        tap(popup().findViewById(R.id.tv_dialog_submit));
        waitToastShown("屏蔽成功，将不再为您展示此信息");
        assertTrue(detail.isFinishing());
        assertEquals(count - 1, list.getAdapter().getItemCount());
        assertNull(find(list, "中华田园犬送养"));
        // The server's info_type=2 list for this member must no longer contain the shielded post.
        assertTrue(api("/adopt/list?info_type=2", token).toJSONString().indexOf("中华田园犬") < 0);
    }
}
