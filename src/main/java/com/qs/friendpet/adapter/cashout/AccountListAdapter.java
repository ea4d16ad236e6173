/*
 * Shows AccountBean entries as bank and account rows in item_list_account through
 * BaseQuickAdapter. The default account is the one whose getIs_default() is 1, shown on both the
 * checkbox and the tvDefault view's selected state. Clicks on the set-default area and the delete
 * text go to the library's child click handling. A payload bind swaps in the AccountBean payload
 * and reruns convert.
 */
package com.qs.friendpet.adapter.cashout;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.AccountBean;

import java.util.List;

public class AccountListAdapter extends BaseQuickAdapter<AccountBean, BaseViewHolder> {

    private final String TAG = this.getClass().getSimpleName();

    public AccountListAdapter(List<AccountBean> data) {
        super(R.layout.item_list_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBean item) {
        // 账户列表
        helper.setText(R.id.tvBank, item.getBank())
                .setText(R.id.tvAccount, item.getAccount())
                .setChecked(R.id.cbDefault, item.getIs_default() == 1)
                .addOnClickListener(R.id.llSetDefault)
                .addOnClickListener(R.id.tvDelete);

        // The selected flag is set on the view directly, outside the helper chain used above.
        View mIsDefault = helper.getView(R.id.tvDefault);
        mIsDefault.setSelected(item.getIs_default() == 1);
    }

    /**
     * 设置局部刷新
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            // 全刷新
            onBindViewHolder(holder, position);
        } else {
            // 局部刷新
            AccountBean model = (AccountBean) payloads.get(0);
            // Only the first payload is used; it must be an AccountBean or the cast throws, and
            // storing it in mData keeps later full binds consistent.
            mData.set(position, model);
            convert(holder, model);
        }
    }

}
