/*
 * Groups the order actions: delete, cancel, load details and edit price. Each reports back through
 * its own single-method callback interface. Delete and cancel first show a ConfirmPopup that
 * cannot be closed by an outside touch or the back key. Their POST, carrying the order id, is sent
 * only from the popup's confirm listener. Every request parses the reply as a GetBean and treats
 * code 200 as success. Other codes, and transport failures with their network code, go to
 * ErrorHandle.error, and failures are also logged as JSON. Price editing is delegated entirely to
 * EditPricePopup.
 */
package com.qs.friendpet.helper;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.base.App;
import com.qs.friendpet.bean.OrderBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.widget.ConfirmPopup;
import com.qs.friendpet.widget.EditPricePopup;

import java.io.IOException;

public class OrderHelper {

    /**
     * Nothing is sent until the user confirms. Dismissing the popup any other way sends no request
     * and never calls the callback.
     */
    public static void delOrder(Context context, OrderBean orderBean, IOrderDelCallback callback) {
        // Both dismiss flags are false, so the popup's own buttons are the only way out of it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new ConfirmPopup(context).setTips("确定要删除该订单吗？").setOnSelectListener(
                        () -> {
                            HttpInfo info = App.getInstance()
                                    .getHttpInfoBuilder()
                                    .setUrl("https://dev.service.example/order/del")
                                    .addParam("id", orderBean.getId())
                                    .build();

                            OkHttpUtil.getDefault(context).doPostAsync(info, new Callback() {
                                @Override
                                public void onSuccess(HttpInfo info) throws IOException {
                                    GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                    if (getBean.getCode() == 200) {
                                        // On success the server's message is shown as a short
                                        // toast before the caller is told. The callback carries no
                                        // data, so the caller must remove the order from its own
                                        // list.
                                        ToastUtils.showShort(getBean.getMessage());
                                        callback.success();
                                    } else {
                                        ErrorHandle.error(context, getBean.getCode(), getBean.getMessage());
                                    }
                                }

                                @Override
                                public void onFailure(HttpInfo info) throws IOException {
                                    // The whole HttpInfo is serialized to JSON for the log, then
                                    // the network code and detail are handed to ErrorHandle.
                                    Log.e("OrderHelper", GsonUtils.toJson(info));
                                    ErrorHandle.error(context, info.getNetCode(), info.getRetDetail());
                                }
                            });
                        }
                )).show();
    }

    /**
     * Same confirm-then-POST flow as delOrder, but success changes the given bean instead of
     * discarding it.
     */
    public static void cancelOrder(Context context, OrderBean orderBean, IOrderCancelCallback callback) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new ConfirmPopup(context).setTips("确定要取消该订单吗？").setOnSelectListener(
                        () -> {
                            HttpInfo info = App.getInstance()
                                    .getHttpInfoBuilder()
                                    .setUrl("https://dev.service.example/order/cancel")
                                    .addParam("id", orderBean.getId())
                                    .build();

                            OkHttpUtil.getDefault(context).doPostAsync(info, new Callback() {
                                @Override
                                public void onSuccess(HttpInfo info) throws IOException {
                                    GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                    if (getBean.getCode() == 200) {
                                        // The passed bean is changed in place: status -1 together
                                        // with the closed-status label. The same object is
                                        // returned, so any list already holding it sees the change
                                        // too.
                                        orderBean.setTrade_status(-1);
                                        orderBean.setTrade_status_cn("订单关闭");
                                        callback.success(orderBean);
                                    } else {
                                        ErrorHandle.error(context, getBean.getCode(), getBean.getMessage());
                                    }
                                }

                                @Override
                                public void onFailure(HttpInfo info) throws IOException {
                                    Log.e("OrderHelper", GsonUtils.toJson(info));
                                    ErrorHandle.error(context, info.getNetCode(), info.getRetDetail());
                                }
                            });

                        }
                )).show();
    }

    /**
     * Fetches one order by id with no confirmation step. On code 200 the data field is parsed into
     * a new OrderBean for the callback.
     */
    public static void getInfo(Context context, String orderId, IOrderInfoCallback callback) {
        HttpInfo info = App.getInstance()
                .getHttpInfoBuilder()
                .setUrl("https://dev.service.example/order/info")
                .addParam("id", orderId)
                .build();

        OkHttpUtil.getDefault(context).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                if (getBean.getCode() == 200) {
                    OrderBean orderBean = JSON.parseObject(getBean.getData(), OrderBean.class);
                    callback.success(orderBean);
                } else {
                    // A non-200 code does not call the callback, so the caller gets no order and
                    // no signal from this method.
                    ErrorHandle.error(context, getBean.getCode(), getBean.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                Log.e("OrderHelper", GsonUtils.toJson(info));
                ErrorHandle.error(context, info.getNetCode(), info.getRetDetail());

            }
        });
    }

    /**
     * No request is made here. EditPricePopup receives the order and reports the edited bean,
     * which is forwarded unchanged to the caller's callback. Like the confirm popups, it cannot be
     * dismissed by an outside touch or the back key.
     */
    public static void editPrice(Context context, OrderBean orderBean, IEditPriceCallback callback) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new EditPricePopup(context)
                        .setOrder(orderBean)
                        .setCallback(bean -> callback.success(bean)))
                .show();
    }

    /**
     * Called only for a 200 reply, with an OrderBean freshly parsed from the data field.
     */
    public interface IOrderInfoCallback {
        void success(OrderBean order);
    }

    /**
     * Signals a completed delete; the server's message has already been shown as a toast at that
     * point.
     */
    public interface IOrderDelCallback {
        void success();
    }

    /**
     * Receives the same OrderBean instance that was passed to cancelOrder, already marked closed.
     */
    public interface IOrderCancelCallback {
        void success(OrderBean order);
    }

    /**
     * Receives whatever bean EditPricePopup passes to its own callback.
     */
    public interface IEditPriceCallback {
        void success(OrderBean order);
    }

}
