/*
 * Centered dialog for changing an order's price. The user types a new amount and submit sends it
 * to the server. On success the local OrderBean is updated and passed to a callback after the
 * dialog closes. The order and the callback come from chained setters before showing.
 * requestEditPrice parses the input, shows a loading dialog and makes an asynchronous GET with the
 * order id and the price at two decimals. Other response codes and network failures go to
 * ErrorHandle and leave the dialog open.
 */
package com.qs.friendpet.widget;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.base.App;
import com.qs.friendpet.bean.OrderBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.LoadingDialog;

import java.io.IOException;
import java.text.DecimalFormat;

public class EditPricePopup extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    private EditText mEditPrice;
    private IEditCallback mCallback;
    /**
     * Created lazily on the first submit and reused for later attempts.
     */
    private LoadingDialog mLoading;
    private OrderBean mOrder;

    public EditPricePopup(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        mEditPrice = findViewById(R.id.edit_price);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.tv_dialog_submit).setOnClickListener(this);

    }

    public EditPricePopup setCallback(IEditCallback callback) {
        this.mCallback = callback;
        return this;
    }

    public EditPricePopup setOrder(OrderBean order) {
        this.mOrder = order;
        return this;
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (super.getMaxWidth() * .85f) : popupInfo.maxWidth;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                dismissWith(() -> {
                });
                break;
            case R.id.tv_dialog_submit:


                // Submit does not dismiss the dialog itself. It closes only on the success path of
                // the request.
                requestEditPrice();

                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_edit_price;
    }

    private void requestEditPrice() {

        // Always two decimals: 12.5 is sent as "12.50" and 3.456 as "3.46".
        DecimalFormat df = new DecimalFormat("0.00");

        double price;
        try {
            // Empty or non-numeric input throws NumberFormatException. The method then returns
            // with no request, no loading dialog and no message.
            price = Double.parseDouble(mEditPrice.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }

        if (mLoading == null) {
            mLoading = new LoadingDialog(mContext);
            // Touches outside the loading dialog do not close it while the request is running.
            mLoading.setCanceledOnTouchOutside(false);
        }

        mLoading.show();

        // Sends the order's id and the formatted price as query parameters.
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://dev.shop.example/order/editPrice")
                .addParam("id", mOrder.getId())
                .addParam("price", df.format(price))
                .build();

        OkHttpUtil.getDefault(mContext).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                // The loading dialog is closed before parsing, so it goes away whatever code the
                // server returns.
                mLoading.cancel();
                GetBean response = JSON.parseObject(info.getRetDetail(), GetBean.class);
                if (response.getCode() == 200) {
                    mOrder.setPrice(df.format(price));
                    // The amount is the new price plus the order's deposit, parsed from its
                    // string, formatted to two decimals. A price of 100 and a deposit of "20.00"
                    // give an amount of "120.00".
                    mOrder.setAmount(df.format(price + Double.parseDouble(mOrder.getDeposit())));
                    Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();

                    // The updated order reaches the callback only after the dismiss animation.
                    dismissWith(() -> {
                        mCallback.onSuccess(mOrder);
                    });
                } else {
                    ErrorHandle.error(mContext, response.getCode(), response.getMessage());
                }

            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // Logs the whole HttpInfo as JSON, then reports its network code and detail
                // through ErrorHandle.
                Log.e("EditPricePopup", GsonUtils.toJson(info));
                mLoading.cancel();
                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
            }
        });
    }

    public interface IEditCallback {
        void onSuccess(OrderBean orderBean);
    }
}
