/*
 * Shows the details of one order on the merchant side, built entirely from the OrderBean that
 * runActivity passes in; fetchData and fetchLog only bind that bean and make no network call.
 * initVariable reads the bean and the list type, wires the click handlers in initView, fills the
 * fields in fetchData, and builds the log timeline in fetchLog, in that order. The list type
 * decides the bottom actions. Type 2 keeps chat and shows refund for trade statuses 1 and 3. Any
 * other type hides chat and the whole bottom bar.
 */
package com.qs.friendpet.view.order;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.gyf.immersionbar.ImmersionBar;
import com.qs.friendpet.R;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.AddressBean;
import com.qs.friendpet.bean.OrderBean;
import com.qs.friendpet.bean.OrderLogBean;
import com.qs.friendpet.databinding.ActivityOrderInfoSellBinding;
import com.qs.friendpet.helper.ConsultantHelper;
import com.qs.friendpet.utils.GlideRoundTransform;
import com.qs.friendpet.utils.TimeUtil;
import com.qs.friendpet.view.chat.ChatActivity;
import com.qs.friendpet.view.index.SaleDetailsActivity;
import com.qs.friendpet.view.index.SendDetailsActivity;

import java.util.List;

/**
 * 商家订单-详情界面（出售）
 */
public class OrderSellInfoActivity extends BaseActivity {

    private String TAG = this.getClass().getSimpleName();
    private ActivityOrderInfoSellBinding binding;

    /**
     * Defaults to 1 when the extra is missing, which hides chat and the bottom bar in fetchData.
     */
    private int mType;//列表类型
    private OrderBean mOrder;


    /**
     * The order goes in as an extra read back with getSerializableExtra, and type goes in as
     * list_type.
     */
    public static void runActivity(Context mContext, OrderBean order, int type) {
        Intent intent = new Intent(mContext, OrderSellInfoActivity.class);
        intent.putExtra("order_info", order);
        intent.putExtra("list_type", type);
        mContext.startActivity(intent);
    }

    @Override
    public void initVariable() {
        binding = ActivityOrderInfoSellBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).keyboardEnable(true).init();//适应键盘

        // Not null-checked, and every later step dereferences mOrder.
        mOrder = (OrderBean) getIntent().getSerializableExtra("order_info");
        mType = getIntent().getIntExtra("list_type", 1);

        initView();
        fetchData();
        fetchLog();
    }

    private void initView() {
        //header
        binding.header.tvMenuname.setText("订单详情");
        binding.header.tvMenuname.setVisibility(View.VISIBLE);
        binding.header.llBack.setOnClickListener(view -> finish());

        //复制订单号
        binding.btnCopy.setOnClickListener(view -> copyText(mOrder.getNumber()));

        //聊天
        binding.llInfo.btnChat.setOnClickListener(view -> ConsultantHelper.getConsultant(mContext, bean -> {
            // Opens chat with the consultant that ConsultantHelper returns, passing its id as uid
            // and its real name as the title.
            Intent mIntent = new Intent(mContext, ChatActivity.class);
            mIntent.putExtra("uid", bean.getId());
            mIntent.putExtra("title", bean.getRealname());
            startActivity(mIntent);
        }));

        //退款
        binding.btnRefund.setOnClickListener(view -> OrderRefundActivity.runActivity(mContext, mOrder.getId()));

        //宠物详情
        binding.llInfo.rlPetInfo.setOnClickListener(v -> {
            Intent intent = new Intent();
            // order_type 1 opens the send-details screen and any other value opens the
            // sale-details screen; both get the listing id.
            intent.setClass(mContext, mOrder.getOrder_type() == 1 ? SendDetailsActivity.class : SaleDetailsActivity.class);
            intent.putExtra("id", mOrder.getInfo_id());
            startActivity(intent);
        });
    }

    private void fetchData() {
        //交易状态
        binding.tvTradeStatus.setText(mOrder.getTrade_status_cn());
        binding.tvTradeDesc.setText(mOrder.getTrade_status_text());

        //发货地址
        AddressBean address_info = mOrder.getAddress_info();
        // When the order has no address info, the address fields stay as the layout sets them.
        if (address_info != null) {
            binding.tvArea.setText(address_info.getArea_cn());
            binding.tvAddress.setText(address_info.getAddress());
            binding.tvName.setText(address_info.getContact() + " " + address_info.getMobile());
        }

        //商品
        Glide.with(mContext).load(mOrder.getImg())
                .error(R.drawable.index_btn)
                .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7)).into(binding.llInfo.ivPetImg);
        binding.llInfo.tvShopName.setText(mOrder.getShop_name());
        binding.llInfo.tvTitle.setText(mOrder.getTitle());
        // Only order_type 2 shows a price; every other type shows the adoption label. Example:
        // type 2 with price 300 shows "300元".
        binding.llInfo.tvPrice.setText(mOrder.getOrder_type() == 2 ? mOrder.getPrice() + "元" : "送养");
        binding.llInfo.tvAmount.setText(mOrder.getAmount() + "元");

        // Delivery method 2 means merchant delivery and shows the freight row; any other value
        // means self-pickup and hides it.
        if (mOrder.getDelivery_method() == 2) {
            binding.llInfo.tvDeliver.setText("商家配送");
            binding.llInfo.tvDeliverFee.setText(mOrder.getFreight() + "元");
            binding.llInfo.llDeliverFee.setVisibility(View.VISIBLE);
        } else {
            binding.llInfo.tvDeliver.setText("买家自提");
            binding.llInfo.llDeliverFee.setVisibility(View.GONE);
        }

        // The deposit row is shown only for order_type 1; otherwise its visibility is left as the
        // layout sets it.
        if (mOrder.getOrder_type() == 1) {//是否展示保证金
            binding.llInfo.llDeposit.setVisibility(View.VISIBLE);
            binding.llInfo.tvDeposit.setText(mOrder.getDeposit() + "元");
        }

        //订单信息
        //是否展示支付时间
        if (mOrder.getTrade_payment() > 0) {
            // Reached only with a positive payment timestamp; zero or less hides the row below.
            binding.llPayTime.setVisibility(View.VISIBLE);
            binding.tvOrderPayTime.setText(TimeUtil.getTimeString(mOrder.getTrade_payment()));
        } else {
            binding.llPayTime.setVisibility(View.GONE);
        }
        binding.tvOrderNum.setText(mOrder.getNumber());
        binding.tvOrderDate.setText(TimeUtil.getTimeString(mOrder.getTrade_create()));
        // WeChat is the fallback: "2" shows Alipay, "3" shows Apple in-app purchase, and any other
        // value, null included, shows WeChat.
        String payType = "微信";
        if ("2".equals(mOrder.getPay_type())) {
            payType = "支付宝";
        } else if ("3".equals(mOrder.getPay_type())) {
            payType = "苹果内购";
        }
        binding.tvOrderPayment.setText(payType);

        //是否展示底部按钮
        if (mType == 2) {
            // Refund is offered only for trade statuses 1 and 3 within list type 2.
            if (mOrder.getTrade_status() == 1 || mOrder.getTrade_status() == 3) {
                binding.btnRefund.setVisibility(View.VISIBLE);
            } else {
                binding.btnRefund.setVisibility(View.GONE);
            }
        } else {
            binding.llInfo.btnChat.setVisibility(View.GONE);
            binding.cvBottomBtn.setVisibility(View.GONE);
        }
    }

    //订单日志
    private void fetchLog() {
        // A null or empty log hides the whole log section.
        List<OrderLogBean> log_data = mOrder.getService_log();
        if (log_data == null || log_data.isEmpty()) {
            binding.llOrderLog.setVisibility(View.GONE);
        } else {
            // One row is inflated per entry and appended to flowLog in list order; nothing clears
            // flowLog first, so a second call would add duplicate rows.
            for (int i = 0; i < log_data.size(); i++) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                View view = inflater.inflate(R.layout.item_list_order_log, null);
                TextView tvStatus = view.findViewById(R.id.tvStatus);
                TextView tvDate = view.findViewById(R.id.tvDate);
                TextView tvContent = view.findViewById(R.id.tvContent);
                int color_dot;
                int color_text;
                // The first entry is highlighted with an orange dot and darker text; later entries
                // use the divider colour and light gray.
                if (i == 0) {
                    //第一条高亮
                    color_dot = R.color.app_color_orange;
                    color_text = R.color.app_color_gray_3;
                } else {
                    color_dot = R.color.app_divide;
                    color_text = R.color.app_color_gray_9;
                }

                //日志数据
                SuperButton btnDot = view.findViewById(R.id.btnDot);
                btnDot.setShapeSolidColor(ColorUtils.getColor(color_dot)).setUseShape();
                tvStatus.setTextColor(ColorUtils.getColor(color_text));
                tvDate.setTextColor(ColorUtils.getColor(color_text));
                tvContent.setTextColor(ColorUtils.getColor(color_text));

                tvStatus.setText(log_data.get(i).getStatus_text());
                // addtime is formatted with the same helper as the order dates.
                tvDate.setText(TimeUtil.getTimeString(log_data.get(i).getAddtime()));
                tvContent.setText(log_data.get(i).getContent());

                binding.flowLog.addView(view);
            }
        }
    }
}
