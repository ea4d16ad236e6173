/*
 * Renders coupon change log entries as list rows: note, creation time and a signed count tinted by
 * direction. A payload overload lets one row be replaced and redrawn without a full rebind.
 */
package com.qs.friendpet.adapter.coupon;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.CouponLogBean;
import com.qs.friendpet.utils.TimeUtil;

import java.util.List;

public class CouponLogAdapter extends BaseQuickAdapter<CouponLogBean, BaseViewHolder> {


    private final String TAG = this.getClass().getSimpleName();

    public CouponLogAdapter(List<CouponLogBean> data) {
        super(R.layout.item_coupon_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponLogBean model) {
        // created_at must be a numeric string; Long.parseLong throws on anything else, null
        // included.
        helper.setText(R.id.tvNote, model.getNote())
                .setText(R.id.tvDate, TimeUtil.getTimeString(Long.parseLong(model.getCreated_at()), "yyyy-MM-dd HH:mm:ss"))
        ;
        TextView tvNum = helper.getView(R.id.tvNum);
        String num = "+"+model.getChg_point();
        int color = R.color.app_color_green3;
        // Zero and gains keep the plus sign in green, e.g. 5 gives +5; a loss such as -3 already
        // carries its minus and shows in orange.
        if (model.getChg_point()<0){
            num = String.valueOf(model.getChg_point());
            color = R.color.app_color_orange;
        }
        tvNum.setText(num + "张友券");
        tvNum.setTextColor(ColorUtils.getColor(color));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is used, and it must be a CouponLogBean or the cast fails.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 进行局部刷新
            CouponLogBean  obj = (CouponLogBean) payloads.get(0);
            mData.set(position,obj);
            convert(holder,obj);
        }
    }
}
