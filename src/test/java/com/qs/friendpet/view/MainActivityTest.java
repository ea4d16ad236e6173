/*
 * Drives MainActivity's bottom tabs, publish popup and message badge against the server started by
 * AppTest. Tab fragments are looked up by the tags menu1 to menu4, and shown treats a tab as
 * active only when its fragment exists and is visible. Login state is just the stored token, so a
 * test switches between guest and member behaviour by calling login before or during the flow.
 */
package com.qs.friendpet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.AppTest;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.MsgEvent;
import com.qs.friendpet.view.chat.ChatListFragment;
import com.qs.friendpet.view.index.AdoptFragment;
import com.qs.friendpet.view.index.IndexFragment;
import com.qs.friendpet.view.login.LoginActivity;
import com.qs.friendpet.view.my.MyFragment;
import com.qs.friendpet.view.publish.PublishAdoptActivity;
import com.qs.friendpet.view.publish.PublishBuyingActivity;
import com.qs.friendpet.view.publish.PublishSellActivity;
import com.qs.friendpet.view.publish.PublishSendActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTest {

    @Test
    public void startShowsHomeTabWithSeededListings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_data);
        // Waits for the home list to be filled from the server, requiring more than one item
        // rather than just a non-null adapter.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // The list is measured and laid out by hand so that RecyclerView creates child rows for
        // shows to search; without layout it has no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // This text comes from a seeded listing, so finding it proves server data reached a
        // visible row.
        assertTrue(shows(list, "柯基"));
        assertEquals(View.GONE, activity.findViewById(R.id.new_Msg).getVisibility());
    }

    @Test
    public void tabsShowTheirFragmentsAndAskGuestsToLogIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity, "menu1") instanceof IndexFragment);
        activity.findViewById(R.id.ll_menutwo).performClick();
        // waitUntil is needed because the tab switch is a fragment transaction that completes only
        // when the main looper runs.
        waitUntil(() -> shown(activity, "menu2") instanceof AdoptFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("menu1").isHidden());

        // As a guest the messages tab, the My tab and publishing open the login screen.
        activity.findViewById(R.id.ll_menuthree).performClick();
        // As a guest, the messages tab starts the login screen instead, and no menu3 fragment is
        // created.
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("menu3"));

        // Logging in mid-test works because the click reads the stored token at the time of the
        // click.
        login("seed-token-1001");
        activity.findViewById(R.id.ll_menuthree).performClick();
        waitUntil(() -> shown(activity, "menu3") instanceof ChatListFragment);
        activity.findViewById(R.id.ll_menufour).performClick();
        waitUntil(() -> shown(activity, "menu4") instanceof MyFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("menu3").isHidden());
    }

    @Test
    public void publishPopupOpensEachNewPostForm() {
        login("seed-token-1001");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // entries and forms are matched by index: each popup entry must start the form at the same
        // position.
        int[] entries = {R.id.ll_sell, R.id.ll_buying, R.id.ll_send, R.id.ll_adopt};
        Class<?>[] forms = {PublishSellActivity.class, PublishBuyingActivity.class,
                PublishSendActivity.class, PublishAdoptActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // The popup is reopened on each pass because choosing an entry dismisses it.
            activity.findViewById(R.id.ll_public).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popup.getContentView().findViewById(entries[i]).performClick();
            assertFalse(popup.isShowing());
            Intent started = nextStarted(activity);
            assertEquals(forms[i].getName(), started.getComponent().getClassName());
            // No "id" extra means each form opens for a new post rather than for editing an
            // existing one.
            assertFalse(started.hasExtra("id"));
        }
        activity.findViewById(R.id.ll_public).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The close entry only dismisses the popup, so no activity is started and nextStarted
        // returns null.
        popup.getContentView().findViewById(R.id.ll_close).performClick();
        assertFalse(popup.isShowing());
        assertNull(nextStarted(activity));
    }

    @Test
    public void badgeFollowsMessageEvents() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View badge = activity.findViewById(R.id.new_Msg);
        // The assertion right after posting relies on the subscriber being called during post;
        // MsgEvent(0) shows the badge.
        EventBus.getDefault().postSticky(new MsgEvent(0));
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Opening a conversation in the messages tab posts MsgEvent(1): read.
        EventBus.getDefault().postSticky(new MsgEvent(1));
        assertEquals(View.GONE, badge.getVisibility());
        // Sticky events are cleared so a later test's subscriber does not receive them when it
        // registers.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Returns null when the tag has no fragment or its fragment is hidden, so instanceof checks
     * fail in both cases.
     */
    private static Fragment shown(MainActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isVisible() ? fragment : null;
    }
}
