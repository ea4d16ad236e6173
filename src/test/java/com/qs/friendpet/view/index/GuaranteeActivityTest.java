/*
 * Checks GuaranteeActivity. Logged in, it is reached through the trade tips link on a sale detail
 * page; it loads the service account, copies it, shows the QR image and opens the trade note and
 * statement H5 pages. Logged out, it shows 请先登录 and tapping the QR image starts nothing.
 */
package com.qs.friendpet.view.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;

import com.qs.friendpet.R;
import com.qs.friendpet.view.utils.BigPictureActivity;
import com.qs.friendpet.view.utils.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GuaranteeActivityTest extends ListingTest {

    /**
     * Reads the first clip item as text; this throws if nothing has been copied yet.
     */
    private static String clip(GuaranteeActivity g) {
        ClipboardManager c = (ClipboardManager) g.getSystemService(Context.CLIPBOARD_SERVICE);
        return c.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void guaranteePageFromTheTradeTipsShowsTheServicer() {
        login("seed-token-1001");
        SaleDetailsActivity sale = open(SaleDetailsActivity.class, "3001");
        // The tips text holds a clickable span; tapLink fires its first link as a finger would.
        tapLink(sale.findViewById(R.id.tv_step_tips));
        GuaranteeActivity g = follow(sale, GuaranteeActivity.class);
        waitUntil(() -> shows(g.findViewById(R.id.tv_wxnum), "friendpet_kefu"));
        tap(g.findViewById(R.id.tv_copy));
        assertEquals("friendpet_kefu", clip(g));
        waitToastShown("复制成功！");
        tap(g.findViewById(R.id.iv_rwm));
        assertTrue(follow(g, BigPictureActivity.class).getIntent().getStringExtra("path").endsWith("/files/qrcode.png"));
        tap(g.findViewById(R.id.ll_read));
        assertTrue(nextStarted(g).getStringExtra(WebActivity.URL).endsWith("/h5/tradenote"));
        tap(g.findViewById(R.id.ll_statement));
        assertTrue(nextStarted(g).getStringExtra(WebActivity.URL).endsWith("/h5/statement"));
    }

    @Test
    public void loggedOutTheServicerIsNotShown() {
        GuaranteeActivity g = Robolectric.buildActivity(GuaranteeActivity.class).setup().get();
        waitToastShown("请先登录");
        tap(g.findViewById(R.id.iv_rwm));
        // The QR image has no path without the logged-in load, so the tap must start no screen.
        assertNull(shadowOf(g).getNextStartedActivity());
    }
}
