/*
 * Walks through the withdrawal-account screens against the server. From the cash-out list it opens
 * the account list, adds one account through the form and another directly through the server API,
 * moves the default, deletes one account, and then checks what the server stored. The second test
 * checks the order in which the add form validates its fields. Rows are found by laying the list
 * out at a fixed size and searching each child for a shown account number, so rows, row and
 * isDefault each lay the list out again on every call.
 */
package com.qs.friendpet.view.cashout;

import static com.qs.friendpet.view.order.OrderActivityTest.call;
import static com.qs.friendpet.view.order.OrderActivityTest.confirm;
import static com.qs.friendpet.view.order.OrderActivityTest.memberToken;
import static com.qs.friendpet.view.order.OrderActivityTest.started;
import static com.qs.friendpet.view.order.OrderActivityTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.qs.friendpet.AppTest;
import com.qs.friendpet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class AccountListActivityTest extends AppTest {

    @Test
    public void addSetDefaultAndDeleteWithdrawalAccounts() throws Exception {
        // Each test logs in as its own member number, so the accounts one test creates do not
        // appear in the other.
        String token = memberToken("13900001302");
        login(token);
        CashoutListActivity cashouts = Robolectric.buildActivity(CashoutListActivity.class).setup().get();
        cashouts.findViewById(R.id.tv_right).performClick();
        // started(cashouts) supplies the intent the cash-out screen launched, so the account list
        // opens with the same extras the app would give it.
        ActivityController<AccountListActivity> controller = Robolectric.buildActivity(AccountListActivity.class, started(cashouts)).setup();
        AccountListActivity accounts = controller.get();
        RecyclerView list = accounts.findViewById(R.id.recyclerview);
        // The empty-state text confirms that the member starts with no accounts.
        waitUntil(() -> shows(rows(list), "暂无数据"));

        accounts.findViewById(R.id.btnAdd).performClick();
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, started(accounts)).setup().get();
        fill(add, R.id.editName, "张三");
        fill(add, R.id.editIdcard, "110101199001011111");
        fill(add, R.id.editAccount, "6225880000009999");
        fill(add, R.id.editBank, "招商银行");
        add.findViewById(R.id.tvSave).performClick();
        waitUntil(() -> toasted("添加成功"));
        assertTrue(add.isFinishing());
        // The second account is added directly through the server, and pausing and resuming relies
        // on the screen reloading its list when resumed.
        call(token, "/member/account/add?name=%E5%BC%A0%E4%B8%89&idcard=110101199001011111&account=6217000000005678&bank=CCB");
        controller.pause().resume();
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && shows(rows(list), "6217000000005678"));
        // The account added first through the form is the one shown as default.
        assertTrue(isDefault(list, "6225880000009999"));
        assertFalse(isDefault(list, "6217000000005678"));

        // the default row sends nothing
        int shown = ShadowToast.shownToastCount();
        row(list, "6225880000009999").findViewById(R.id.llSetDefault).performClick();
        // The sleep gives any request time to return, and waitUntil(() -> true) idles the main
        // looper once so that a late toast would be counted.
        Thread.sleep(300);
        waitUntil(() -> true);
        assertEquals(shown, ShadowToast.shownToastCount());
        row(list, "6217000000005678").findViewById(R.id.llSetDefault).performClick();
        waitUntil(() -> toasted("设置成功"));
        // Waits for the row to reappear and show as checked, since the list is rebuilt after the
        // server confirms the change.
        waitUntil(() -> row(list, "6217000000005678") != null && isDefault(list, "6217000000005678"));
        assertFalse(isDefault(list, "6225880000009999"));

        row(list, "6225880000009999").findViewById(R.id.tvDelete).performClick();
        // Deletion goes through a confirmation dialog with this text before any request is sent.
        confirm(accounts, "确定要删除该账户吗？");
        waitUntil(() -> toasted("删除成功"));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Reading the server's list proves that the deletion reached storage and that the
        // remaining account is the other one.
        JSONArray stored = call(token, "/member/account/list").getJSONArray("data");
        assertEquals(1, stored.size());
        assertEquals("6217000000005678", stored.getJSONObject(0).getString("account"));
    }

    @Test
    public void addAccountChecksEachFieldInOrder() throws Exception {
        login(memberToken("13900001303"));
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        // fields and toasts are matched by index: saving with field i empty shows toast i, and
        // filling that field with "1" moves the check to the next field.
        int[] fields = {R.id.editName, R.id.editIdcard, R.id.editAccount, R.id.editBank};
        String[] toasts = {"请输入持卡人真实姓名", "请输入持卡人身份证号", "请输入银行卡号", "请输入开户行"};
        for (int i = 0; i < fields.length; i++) {
            add.findViewById(R.id.tvSave).performClick();
            String toast = toasts[i];
            waitUntil(() -> toasted(toast));
            fill(add, fields[i], "1");
        }
        // The loop ends before a fifth save click, so the form never submits and the activity
        // stays open.
        assertFalse(add.isFinishing());
    }

    private static void fill(AddAccountActivity add, int id, String text) {
        ((EditText) add.findViewById(id)).setText(text);
    }

    /**
     * A 3000-pixel height lets every row of these short lists be bound and laid out at once.
     */
    private static View rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    // the row of the account with this number, or null
    private static View row(RecyclerView list, String account) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, account)) {
                return row;
            }
        }
        return null;
    }

    private static boolean isDefault(RecyclerView list, String account) {
        // Reads the default checkbox of the row whose text contains this account number.
        return ((CheckBox) row(list, account).findViewById(R.id.cbDefault)).isChecked();
    }
}
