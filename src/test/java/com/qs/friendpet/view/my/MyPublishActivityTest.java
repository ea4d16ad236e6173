/*
 * Tests the my-posts screen. A new member creates posts through the server; the screen must list
 * each under its tab, open detail and edit screens, switch between passed and not-passed lists,
 * bump a post with refresh, and delete one only after the confirm. Posting, screen lookups, taps,
 * popups and the myPost query come from PublishBase. The local post builds the JSON body and
 * returns the id of the first post the server then lists for that member and kind.
 */
package com.qs.friendpet.view.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.qs.friendpet.R;
import com.qs.friendpet.view.index.AdoptDetailsActivity;
import com.qs.friendpet.view.index.SaleDetailsActivity;
import com.qs.friendpet.view.index.SendDetailsActivity;
import com.qs.friendpet.view.publish.PublishBase;
import com.qs.friendpet.view.publish.PublishSendActivity;

import org.junit.Test;

public class MyPublishActivityTest extends PublishBase {

    private static String post(String token, String kind, String title, String extra) {
        // The body is built by hand: the description is the title plus "说明", and extra is spliced
        // in before the closing brace.
        post(kind, token, "{\"title\":\"" + title + "\",\"description\":\"" + title + "说明\",\"type\":1,\"breed\":101,"
                + "\"contact\":\"林\",\"district1\":11,\"district2\":1101,\"district3\":110101,\"mobile\":\"13612345678\"" + extra + "}");
        // Only the digits of extra become a filter: ",\"info_type\":2" gives "&info_type=2", while
        // an empty extra adds no filter.
        return myPost(kind, token, extra.isEmpty() ? "" : "&info_type=" + extra.replaceAll("\\D", "")).getString("id");
    }

    private static void tapAndWait(MyPublishActivity mine, int id, String text) {
        mine.findViewById(id).performClick();
        waitShows(mine, text);
    }

    /** The list row that shows the text. */
    private static View rowOf(MyPublishActivity mine, String text) {
        // Climbs from the view holding the text until its parent is the list, which makes that
        // view the whole row.
        View v = find(screen(mine), text);
        while (v.getParent() != mine.findViewById(R.id.rlv_data)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void myTabOpensMyPostsByTypeWithTheAuditToggle() {
        String token = newMember();
        post(token, "sell", "我的出售贴", "");
        post(token, "buy", "我的求购贴", "");
        // Adopting and rehoming are both the adopt kind, told apart only by info_type 1 and 2.
        String adopt = post(token, "adopt", "我的领养贴", ",\"info_type\":1");
        String send = post(token, "adopt", "我的送养贴", ",\"info_type\":2");
        MyPublishActivity mine = myPosts(R.id.ll_sell);
        waitShows(mine, "我的出售贴");
        // The buying tab is checked by the description, not the title.
        tapAndWait(mine, R.id.ll_buying, "我的求购贴说明");
        tapAndWait(mine, R.id.ll_adopt, "我的领养贴");
        // The info_type 2 post must not appear under the adopting tab.
        assertFalse(shows(screen(mine), "我的送养贴"));
        tap(screen(mine), "我的领养贴");
        Intent detail = nextStarted(mine);
        assertEquals(AdoptDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(adopt, detail.getStringExtra("id"));
        tapAndWait(mine, R.id.ll_send, "我的送养贴");
        tap(screen(mine), "我的送养贴");
        assertEquals(SendDetailsActivity.class.getName(), nextStarted(mine).getComponent().getClassName());
        // Taps the edit button on the rehoming row, the only row on this tab.
        tap(screen(mine), "编辑");
        Intent edit = nextStarted(mine);
        assertEquals(PublishSendActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(send, edit.getStringExtra("id"));

        // The member's posts show under the passed list, so the not-passed list is empty.
        mine.findViewById(R.id.tv_nopass).performClick();
        waitUntil(() -> mine.findViewById(R.id.ll_datanull).getVisibility() == View.VISIBLE);
        tapAndWait(mine, R.id.tv_pass, "我的送养贴");
        assertEquals(View.GONE, mine.findViewById(R.id.ll_datanull).getVisibility());
    }

    @Test
    public void refreshBumpsAndDeleteAfterConfirmRemovesThePost() {
        String token = newMember();
        // The older post is created first, so it starts below the newer one.
        String older = post(token, "sell", "较早的出售贴", "");
        post(token, "sell", "较新的出售贴", "");
        MyPublishActivity mine = myPosts(R.id.ll_sell);
        waitShows(mine, "较早的出售贴");
        View olderRow = rowOf(mine, "较早的出售贴");
        olderRow.findViewById(R.id.tv_refresh).performClick();
        waitUntil(() -> "刷新成功".equals(toast()));
        // The refreshed row's time reads "刚刚".
        assertEquals("刚刚", ((TextView) olderRow.findViewById(R.id.tv_time)).getText().toString());
        // After the refresh the server lists the older post first.
        assertEquals(older, myPost("sell", token, "").getString("id"));

        olderRow.findViewById(R.id.tv_delete).performClick();
        assertTrue(shows(popup(), "信息删除后不可恢复，是否要继续删除？"));
        popup().findViewById(R.id.tv_dialog_cancel).performClick();
        // Cancel leaves the post, and it still comes first.
        assertEquals(older, myPost("sell", token, "").getString("id"));
        olderRow.findViewById(R.id.tv_delete).performClick();
        popup().findViewById(R.id.tv_dialog_submit).performClick();
        waitUntil(() -> "删除成功".equals(toast()));
        waitUntil(() -> {
            // Each poll lays out again, so the removed row is not found in a stale layout.
            layout(screen(mine));
            return !shows(screen(mine), "较早的出售贴");
        });
        assertTrue(shows(screen(mine), "较新的出售贴"));
        // With the older post deleted, the newer one is now the first the server lists.
        assertEquals("较新的出售贴", myPost("sell", token, "").getString("title"));

        tap(screen(mine), "较新的出售贴");
        assertEquals(SaleDetailsActivity.class.getName(), nextStarted(mine).getComponent().getClassName());
    }
}
