/*
 * Exercises SearchActivity against the ListingTest data. It covers results per post type, the
 * rehoming-only mode started with type 3, and the search history and hot words. search taps
 * ll_clean, sets the keyword and taps tv_search. The tests tap ll_clean again before each history
 * read, which lists the row texts in order.
 */
package com.qs.friendpet.view.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.index.ListingTest;
import com.qs.friendpet.view.index.SaleDetailsActivity;
import com.qs.friendpet.view.index.SendDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchActivityTest extends ListingTest {

    private static void search(SearchActivity s, String keyword) {
        tap(s.findViewById(R.id.ll_clean));
        ((EditText) s.findViewById(R.id.et_search)).setText(keyword);
        tap(s.findViewById(R.id.tv_search));
    }

    /** The history rows shown, in order. */
    private static String history(SearchActivity s) {
        RecyclerView h = s.findViewById(R.id.rlv_history);
        // Lays the list out first so that its rows exist as child views to read.
        layout(h);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < h.getChildCount(); i++) {
            b.append(((android.widget.TextView) h.getChildAt(i).findViewById(R.id.tv_centent)).getText()).append(' ');
        }
        return b.toString().trim();
    }

    @Test
    public void searchFromTheHomeBarInEachType() {
        MainActivity a = startMain();
        tap(a.findViewById(R.id.ll_search));
        SearchActivity s = follow(a, SearchActivity.class);
        RecyclerView list = s.findViewById(R.id.rlv_info);
        search(s, "柯基");
        waitUntil(() -> find(list, "纯种柯基幼犬 三个月") != null);
        assertNull(find(list, "金毛幼犬 温顺亲人"));
        // Switching the type tab reruns the keyword on that type. It shows buying posts here; the
        // rehoming tab then has no match and shows ll_datanull.
        tap(s.findViewById(R.id.ll_buying));
        waitUntil(() -> find(list, "柯基") != null);
        assertNull(find(list, "橘猫"));
        tap(s.findViewById(R.id.ll_adopt));
        waitUntil(() -> s.findViewById(R.id.ll_datanull).getVisibility() == View.VISIBLE);
        tap(s.findViewById(R.id.ll_sell));
        waitUntil(() -> find(list, "纯种柯基幼犬 三个月") != null);
        tap(list, "纯种柯基幼犬 三个月");
        assertEquals("3001", follow(s, SaleDetailsActivity.class).getIntent().getStringExtra("id"));
        tap(s.findViewById(R.id.ll_clean));
        // Tab switches and opening a result add nothing to the history, so it holds only the one
        // search.
        assertEquals("柯基", history(s));
    }

    @Test
    public void rehomingSearchOpensTheRehomingPage() {
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("type", 3)).setup().get();
        RecyclerView list = s.findViewById(R.id.rlv_info);
        search(s, "送养");
        waitUntil(() -> find(list, "橘猫送养 已绝育") != null);
        assertNull(find(list, "想领养一只小猫"));
        tap(list, "橘猫送养 已绝育");
        assertEquals("3203", follow(s, SendDetailsActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void historyHotWordsAndAnEmptyKeyword() {
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = s.findViewById(R.id.rlv_info);
        for (String k : new String[]{"柯基", "金毛", "布偶", "英短", "比熊", "柯基"}) {
            search(s, k);
        }
        tap(s.findViewById(R.id.ll_clean));
        // The history lists the newest first and keeps five entries; the repeated 柯基 moves to the
        // front instead of appearing twice.
        assertEquals("柯基 比熊 英短 布偶 金毛", history(s));
        search(s, "泰迪");
        tap(s.findViewById(R.id.ll_clean));
        // A sixth distinct keyword goes to the front and pushes out the oldest one, 金毛.
        assertEquals("泰迪 柯基 比熊 英短 布偶", history(s));

        // Tapping a history row fills the box, runs the search and moves that entry to the front,
        // which is why 布偶 leads below.
        tap(s.findViewById(R.id.rlv_history), "布偶");
        assertEquals("布偶", ((EditText) s.findViewById(R.id.et_search)).getText().toString());
        waitUntil(() -> find(list, "布偶猫 海豹双色") != null);
        assertNull(find(list, "纯种柯基幼犬 三个月"));

        tap(s.findViewById(R.id.ll_clean));
        RecyclerView h = s.findViewById(R.id.rlv_history);
        View row = find(h, "英短");
        // find may return a view inside the row, so this climbs to the row that is a direct child
        // of the list, where ll_delete sits.
        while (row.getParent() != h) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.ll_delete));
        assertEquals("布偶 泰迪 柯基 比熊", history(s));

        RecyclerView hot = s.findViewById(R.id.rlv_hot);
        // Hot words load after the screen opens, so the test waits until their adapter is set.
        waitUntil(() -> hot.getAdapter() != null);
        tap(hot, "金毛");
        waitUntil(() -> find(list, "金毛幼犬 温顺亲人") != null);
        assertNull(find(list, "布偶猫 海豹双色"));

        // an empty keyword searches everything and is not kept
        search(s, "");
        waitUntil(() -> find(list, "布偶猫 海豹双色") != null);
        assertNotNull(find(list, "金毛幼犬 温顺亲人"));
        tap(s.findViewById(R.id.ll_clean));
        // The hot word 金毛 joined the front, and the empty search added no entry. The earlier
        // deletion had left room for a fifth entry.
        assertEquals("金毛 布偶 泰迪 柯基 比熊", history(s));
    }
}
