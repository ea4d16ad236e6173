/*
 * Shows one order that is waiting for payment, lets the buyer pick WeChat Pay or Alipay, and asks
 * the backend to start that payment. initVariable inflates the binding, wires the listeners in
 * initView, fills the views from the OrderBean in the intent (fetchData), and only then registers
 * with EventBus. pay sends the order id and mPayType to the backend, then hands the returned data
 * to PayHelper for WeChat or for Alipay. Alipay results come back through payHandler as message 1.
 * EventBus events with code 1 show a payment outcome, and events with code 2 open the order list
 * and close this screen.
 */
package com.qs.friendpet.view.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.gyf.immersionbar.ImmersionBar;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.qs.friendpet.R;
import com.qs.friendpet.alipay.PayResult;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.AddressBean;
import com.qs.friendpet.bean.OrderBean;
import com.qs.friendpet.bean.WxPayBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.databinding.ActivityOrderConfirmBinding;
import com.qs.friendpet.event.BaseEvent;
import com.qs.friendpet.helper.ConsultantHelper;
import com.qs.friendpet.helper.OrderHelper;
import com.qs.friendpet.helper.PayHelper;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.GlideRoundTransform;
import com.qs.friendpet.view.chat.ChatActivity;
import com.qs.friendpet.view.index.GuaranteeActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmActivity extends BaseActivity {

    /**
     * Intent extra key shared by runActivity and fetchData; the OrderBean travels as a
     * Serializable extra.
     */
    private static final String ORDER_INFO = "order_info";
    private String TAG = getClass().getSimpleName();
    private ActivityOrderConfirmBinding binding;
    /**
     * Sent as "id" by pay; set from the intent's OrderBean in fetchData, or from the "order_id"
     * extra in getOrderInfo.
     */
    private String mOrderId;
    /**
     * pay sends this as pay_type and branches on it when the response arrives; selectPayment and
     * pay treat any value other than 1 as Alipay.
     */
    private int mPayType = 1;//支付类型：1：微信支付，2：支付宝支付
    private OrderBean mOrder;

    /**
     * Serializes the order into the ORDER_INFO extra; fetchData reads it back on the new screen.
     */
    public static void runActivity(Context context, OrderBean orderBean) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra(ORDER_INFO, orderBean);
        context.startActivity(intent);
    }

    @Override
    public void initVariable() {
        binding = ActivityOrderConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
        initView();
        fetchData();

        // Registered after the views are filled and unregistered in onDestroy; popPayResult and
        // openOrderList only receive events in between.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        binding.header.tvMenuname.setText("确认订单");
        binding.header.tvMenuname.setVisibility(View.VISIBLE);
        binding.header.llBack.setOnClickListener(o -> finish());

        // The consultant is fetched asynchronously, and the chat opens only from its callback,
        // with the consultant's id as "uid" and real name as "title".
        binding.llInfo.btnChat.setOnClickListener(view -> ConsultantHelper.getConsultant(mContext, consultantBean -> {
            Intent intent=new Intent(mContext, ChatActivity.class);
            intent.putExtra("uid",consultantBean.getId());
            intent.putExtra("title",consultantBean.getRealname());
            startActivity(intent);
        }));

        binding.stvWxpay.setOnClickListener(view -> {
            selectPayment(1);
        });
        binding.stvAlipay.setOnClickListener(view -> {
            selectPayment(2);
        });

        binding.btnPay.setOnClickListener(view -> pay());


        // setForegroundColor and setClickSpan apply to the segment appended just before them, so
        // only the "《担保交易》" text is coloured and opens GuaranteeActivity.
        SpanUtils.with(binding.tvTips)
                .appendLine("1.买家下单前请充分了解宠物的情况，确定交易细节")
                .appendLine("2.请用友宠的私聊功能约定，并保存相关聊天记录作为凭证")
                .append("3.点击确认订单并支付即表示同意")
                .append("《担保交易》")
                .setForegroundColor(ColorUtils.getColor(R.color.app_color_green))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        startActivity(new Intent(mContext, GuaranteeActivity.class));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // The link is drawn in app_color_green2 without an underline.
                        ds.setColor(ColorUtils.getColor(R.color.app_color_green2));
                        ds.setUnderlineText(false);
                    }
                })
                .create();
    }

    /**
     * Stores the choice and swaps the checked icon; 1 checks WeChat, any other value checks
     * Alipay.
     */
    private void selectPayment(int payType) {
        mPayType = payType;
        if (payType == 1) {
            binding.stvWxpay.setRightIcon(R.mipmap.ic_checked);
            binding.stvAlipay.setRightIcon(R.mipmap.ic_uncheck);
        } else {
            binding.stvAlipay.setRightIcon(R.mipmap.ic_checked);
            binding.stvWxpay.setRightIcon(R.mipmap.ic_uncheck);
        }
    }

    /**
     * Expects the ORDER_INFO extra written by runActivity; a null intent returns before any view
     * is filled.
     */
    private void fetchData() {
        Intent intent = getIntent();
        if (intent == null) return;
        mOrder = (OrderBean) intent.getSerializableExtra(ORDER_INFO);

        mOrderId = mOrder.getId();

        // A null address leaves the address views as they are (see fetchAddress).
        fetchAddress(mOrder.getAddress_info());

        binding.llInfo.tvShopName.setText(mOrder.getShop_name());
        Glide.with(mContext).load(mOrder.getImg())
                .error(R.mipmap.empty_photo)
                .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                .into(binding.llInfo.ivPetImg);
        binding.llInfo.tvTitle.setText(mOrder.getTitle());
        binding.llInfo.tvPrice.setText(mOrder.getPrice() + "元");
        binding.llInfo.tvAmount.setText(mOrder.getAmount() + "元");

        // Amount is shown both in the detail row with "元" and as the payable total with "￥".
        binding.tvPayAmount.setText("￥" + mOrder.getAmount());

        // Only delivery method 2 shows seller delivery with its freight row; any other value, such
        // as 0 or 3, is shown as buyer pickup with the fee row hidden.
        if (mOrder.getDelivery_method() == 2) {
            binding.llInfo.tvDeliver.setText("商家配送");
            binding.llInfo.tvDeliverFee.setText(mOrder.getFreight() + "元");
            binding.llInfo.llDeliverFee.setVisibility(View.VISIBLE);
        } else {
            binding.llInfo.tvDeliver.setText("买家自提");
            binding.llInfo.llDeliverFee.setVisibility(View.GONE);
        }

        // Order type 1 shows the deposit row; every other type hides it.
        if (mOrder.getOrder_type() == 1) {
            binding.llInfo.llDeposit.setVisibility(View.VISIBLE);
            binding.llInfo.tvDeposit.setText(mOrder.getDeposit() + "元");
        } else {
            binding.llInfo.llDeposit.setVisibility(View.GONE);
        }

    }

    /**
     * Loads the order by the "order_id" extra through OrderHelper.getInfo and fills the same views
     * in the callback. Unlike fetchData, the image has no rounded transform and uses a different
     * error drawable. The delivery label tests method == 1, so a method of 3 reads "商家配送" here but
     * "买家自提" in fetchData.
     */
    private void getOrderInfo() {
        Intent intent = getIntent();
        if (intent == null) return;
        mOrderId = intent.getStringExtra("order_id");
        OrderHelper.getInfo(mContext, mOrderId, orderBean -> {
            mOrder = orderBean;

            fetchAddress(mOrder.getAddress_info());

            binding.llInfo.tvShopName.setText(mOrder.getShop_name());
            Glide.with(OrderConfirmActivity.this)
                    .load(mOrder.getImg())
                    .error(R.drawable.index_btn)
                    .into(binding.llInfo.ivPetImg);
            binding.llInfo.tvTitle.setText(mOrder.getTitle());
            binding.llInfo.tvPrice.setText(mOrder.getPrice() + "元");
            binding.llInfo.tvAmount.setText(mOrder.getAmount() + "元");

            binding.tvPayAmount.setText("￥" + mOrder.getAmount());

            binding.llInfo.tvDeliver.setText(mOrder.getDelivery_method() == 1 ? "买家自提" : "商家配送");
            if (mOrder.getDelivery_method() == 2) {
                binding.llInfo.llDeliverFee.setVisibility(View.VISIBLE);
                binding.llInfo.tvDeliverFee.setText(mOrder.getFreight() + "元");
            } else {
                binding.llInfo.llDeliverFee.setVisibility(View.GONE);
            }

            if (mOrder.getOrder_type() == 1) {
                binding.llInfo.llDeposit.setVisibility(View.VISIBLE);
                binding.llInfo.tvDeposit.setText(mOrder.getDeposit() + "元");
            } else {
                binding.llInfo.llDeposit.setVisibility(View.GONE);
            }
        });
    }

    private void fetchAddress(AddressBean addressBean) {
        if (addressBean != null) {
            binding.tvArea.setText(addressBean.getArea_cn());
            binding.tvAddress.setText(addressBean.getAddress());
            // Contact and mobile share one line, separated by a space.
            binding.tvName.setText(addressBean.getContact() + " " + addressBean.getMobile());
        }
    }

    /**
     * 支付
     */
    private void pay() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mOrderId);
        // mPayType is sent as its decimal string, for example "2" for Alipay.
        params.put("pay_type", mPayType + "");
        LogUtils.eTag(TAG, GsonUtils.toJson(params));

        // The request is a GET, so id and pay_type are added as query parameters by the builder.
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://backend.example/order/pay")
                .addParams(params)
                .build();
        OkHttpUtil.getDefault(this).doGetAsync(info, new com.okhttplib.callback.Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                try {
                    GetBean response = JSON.parseObject(info.getRetDetail(), GetBean.class);
                    // Any code other than 200 goes to ErrorHandle, and no payment is started.
                    if (response.getCode() != 200) {
                        ErrorHandle.error(mContext, response.getCode(), response.getMessage());
                        return;
                    }
                    // mPayType is read when the response arrives, so it reflects the selection at
                    // that moment rather than when the request was sent.
                    if (mPayType == 1) {
                        // For WeChat, the data string is parsed into WxPayBean and passed to
                        // PayHelper.wxPay; this callback does not receive the outcome.
                        WxPayBean payBean = GsonUtils.fromJson(response.getData(), WxPayBean.class);
                        PayHelper.wxPay(mContext, payBean);
                    } else {
                        // For Alipay, the raw data string goes to PayHelper.aliPay together with
                        // payHandler, which handles a message with what 1 carrying the result map.
                        PayHelper.aliPay(mContext, response.getData(), payHandler);
                    }
                } catch (Exception e) {
                    // Parse errors and errors while starting payment are printed and the failure
                    // popup is shown.
                    e.printStackTrace();
                    PayHelper.popPayFail(OrderConfirmActivity.this);
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                // Network failures only toast the raw detail; no failure popup is shown.
                showToast(info.getRetDetail());
            }
        });
    }

    /**
     * Created by the no-argument Handler constructor while the activity is being constructed, so
     * it uses that thread's looper.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is cast to Map<String, String> without a check; PayResult extracts
                    // the status from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only the status "9000" counts as success; any other status, including null,
                    // shows the failure popup.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        PayHelper.popPaySuccess(OrderConfirmActivity.this, "");
                    } else {
                        PayHelper.popPayFail(OrderConfirmActivity.this);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * POSTING delivers on the poster's thread. Code 1 events carry 1 for success; any other data
     * value shows failure.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void popPayResult(BaseEvent<Integer> event) {
        if (event.getEventCode() == 1) {
            if (1 == event.getData()) {//支付成功
                PayHelper.popPaySuccess(OrderConfirmActivity.this, "");
            } else {
                PayHelper.popPayFail(OrderConfirmActivity.this);
            }
        }
    }

    /**
     * Both subscribers take BaseEvent<Integer>, so each such event reaches both and each filters
     * by code. Code 2 opens OrderActivity and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void openOrderList(BaseEvent<Integer> event) {
        if (event.getEventCode() == 2) {//打开订单列表
            OrderActivity.runActivity(OrderConfirmActivity.this);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initVariable.
        EventBus.getDefault().unregister(this);
    }

}
