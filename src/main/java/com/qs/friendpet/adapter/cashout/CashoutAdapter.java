/*
 * Lists CashoutBean records in item_list_cashout rows, showing order number, trade time, service
 * fee with its rate, and the withdrawable amount in yuan. convert also picks the cashout button's
 * label and colors from getCashout_status(). The button's clicks go to the library's child click
 * handling. Payload binds replace the record and rerun convert.
 */
package com.qs.friendpet.adapter.cashout;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.CashoutBean;

import java.util.List;

public class CashoutAdapter extends BaseQuickAdapter<CashoutBean, BaseViewHolder> {

    private final String TAG = this.getClass().getSimpleName();

    public CashoutAdapter(List<CashoutBean> data) {
        super(R.layout.item_list_cashout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashoutBean item) {
        // 提现列表
        helper.setText(R.id.tvOrderNum, item.getNumber())
                .setText(R.id.tvTradeDate, "交易时间:" + item.getTrade_payment())
                .setText(R.id.tvService, "平台服务费(" + item.getService_rate() + "%)" + item.getService_charge_price() + "元")
                .setText(R.id.tvAmount, item.getCan_withdraw_price() + "元")
                .addOnClickListener(R.id.btnCashout);

        SuperButton mBtnCashout = (SuperButton) helper.getView(R.id.btnCashout);

        // 设置文字
        String cashoutText;
        // These starting colors are overwritten by every branch below.
        int colorText = R.color.app_color_green3;
        int colorBackground = R.color.app_color_green3;
        // Statuses -1, 1 and 3 all give gray text on a gray background; -1 keeps the 我要提现 label, 1
        // shows 提现中 and 3 shows 提现失败.
        if (item.getCashout_status() == -1) {
            cashoutText = "我要提现";
            colorText = R.color.app_color_gray_9;
            colorBackground = R.color.app_color_gray_bg;
        }
        else if (item.getCashout_status() == 1) {
            cashoutText = "提现中";
            colorText = R.color.app_color_gray_9;
            colorBackground = R.color.app_color_gray_bg;
        }
        else if (item.getCashout_status() == 2) {
            // Status 2 is the only state with green text on a light green background.
            cashoutText = "提现成功";
            colorText = R.color.app_color_green3;
            colorBackground = R.color.app_color_green4;
        }
        else if (item.getCashout_status() == 3) {
            cashoutText = "提现失败";
            colorText = R.color.app_color_gray_9;
            colorBackground = R.color.app_color_gray_bg;
        }
        else {
            // Any other status, such as 0, gets white text on green with the 我要提现 label.
            cashoutText = "我要提现";
            colorText = R.color.white;
            colorBackground = R.color.app_color_green3;
        }
        mBtnCashout.setText(cashoutText);
        mBtnCashout.setTextColor(ColorUtils.getColor(colorText));
        // Label, text color and fill are all set on every bind, so a recycled button does not keep
        // another row's status look.
        mBtnCashout.setShapeSolidColor(ColorUtils.getColor(colorBackground))
                .setUseShape();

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
            CashoutBean model = (CashoutBean) payloads.get(0);
            // The payload must be a CashoutBean; storing it in mData keeps later full binds
            // consistent with this partial one.
            mData.set(position, model);
            convert(holder, model);
        }
    }

}
