/*
 * Renders invite log entries as list rows: the actor's name in quotes before the event text, a
 * formatted creation time and a remark. A payload bind stores the passed bean in the data list and
 * redraws only that row.
 */
package com.qs.friendpet.adapter.coupon;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.InviteLogBean;
import com.qs.friendpet.utils.TimeUtil;

import java.util.List;

public class InviteLogAdapter extends BaseQuickAdapter<InviteLogBean, BaseViewHolder> {


    private final String TAG = this.getClass().getSimpleName();

    public InviteLogAdapter(List<InviteLogBean> data) {
        super(R.layout.item_invite_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteLogBean model) {
        // A null actor name or text is concatenated as the word null rather than skipped, and
        // created_at must parse as a long.
        helper.setText(R.id.tvNote,"“"+model.getActor_name()+"”"+model.getText())
                .setText(R.id.tvDate, TimeUtil.getTimeString(Long.parseLong(model.getCreated_at()), "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tvRemark,model.getRemark())
        ;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads fall back to the full bind; otherwise the first payload must be an
        // InviteLogBean.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 进行局部刷新
            InviteLogBean  obj = (InviteLogBean) payloads.get(0);
            mData.set(position,obj);
            convert(holder,obj);
        }
    }
}
