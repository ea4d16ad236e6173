/*
 * Follows a report from a sale detail page to ReportActivity and walks its form. Save first asks
 * for a report type, then for details, and succeeds once both are given, which closes the screen.
 */
package com.qs.friendpet.view.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.qs.friendpet.R;
import com.qs.friendpet.view.index.ListingTest;
import com.qs.friendpet.view.index.SaleDetailsActivity;

import org.junit.Test;

public class ReportActivityTest extends ListingTest {

    @Test
    public void reportFromTheDetailChecksTheFormAndSends() {
        loginFresh();
        SaleDetailsActivity d = open(SaleDetailsActivity.class, "3003");
        tap(d.findViewById(R.id.rl_right));
        tap(popup(), "举报");
        // The menu's 举报 item and the page's ll_report both start ReportActivity; the first is
        // checked by class name and the second is followed.
        assertEquals(ReportActivity.class.getName(), opened(d));
        tap(d.findViewById(R.id.ll_report));
        ReportActivity r = follow(d, ReportActivity.class);

        tap(r.findViewById(R.id.tv_save));
        waitToastShown("请选择举报类型");
        tap(r.findViewById(R.id.ll_induce));
        tap(r.findViewById(R.id.ll_false));
        // Picking a second type unchecks the first, so only one type stays checked.
        assertTrue(((CheckBox) r.findViewById(R.id.cb_false)).isChecked());
        assertTrue(!((CheckBox) r.findViewById(R.id.cb_induce)).isChecked());
        tap(r.findViewById(R.id.tv_save));
        waitToastShown("请输入您的举报内容");

        ((EditText) r.findViewById(R.id.et_details)).setText("图片与实物不符");
        // The counter shows the text length over the 200 limit; the text here has 7 characters.
        assertEquals("7 / 200", ((TextView) r.findViewById(R.id.tv_num)).getText().toString());
        tap(r.findViewById(R.id.tv_save));
        waitToastShown("举报成功，我们将在24小时内处理！");
        assertTrue(r.isFinishing());
    }
}
