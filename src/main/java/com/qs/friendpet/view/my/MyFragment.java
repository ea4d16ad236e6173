/*
 * Runs the "My" tab. It binds the header views and click targets once in initParams, then asks the
 * server for a member summary each time the fragment resumes or is shown again. The reply fills
 * the avatar, the name, the WeChat bind state, three counters and the latest-order card. The
 * parsed MyIndexBean goes into the field bean, which onClick reads, so the coupon and material
 * entries do nothing until a fetch has succeeded. getdata sets bean before it calls fetchOrder,
 * which chooses between the order card and the empty placeholder.
 */
package com.qs.friendpet.view.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseFragment;
import com.qs.friendpet.bean.MyIndexBean;
import com.qs.friendpet.bean.OrderBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.helper.OrderHelper;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.GlideRoundTransform;
import com.qs.friendpet.view.cashout.CashoutListActivity;
import com.qs.friendpet.view.coupon.MyCouponActivity;
import com.qs.friendpet.view.coupon.MyHelpActivity;
import com.qs.friendpet.view.index.GuaranteeActivity;
import com.qs.friendpet.view.order.OrderActivity;
import com.qs.friendpet.view.order.OrderConfirmActivity;
import com.qs.friendpet.view.order.OrderSellInfoActivity;
import com.qs.friendpet.view.order.ShopOrderActivity;

import java.io.IOException;

public class MyFragment extends BaseFragment {
    /**
     * View references are looked up once in initParams and then rewritten by the network callback
     * on every refresh.
     */
    private ImageView iv_right,iv_userimg,iv_bind,iv_pet_img;
    private TextView tv_name,tv_bind,tv_coupon,tv_collect,tv_history,tv_info_title,tv_menuname,tv_order_status;
    private LinearLayout ll_wx_bind,ll_empty;
    private RelativeLayout rl_order_last;

    /**
     * Holds the latest parsed summary. It is null until the first reply with code 200 and is
     * replaced on each later success.
     */
    private MyIndexBean bean;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * All click targets share this fragment's onClick. The order card is the exception: fetchOrder
     * registers it only when the summary contains an order.
     */
    @Override
    protected void initParams(View view, Bundle savedInstanceState) {
        // This screen is a top-level tab, so the shared title bar's back button is hidden and its
        // right-side slot becomes a settings button.
        view.findViewById(R.id.ll_back).setVisibility(View.GONE);
        tv_menuname = view.findViewById(R.id.tv_menuname);
        tv_menuname.setVisibility(View.VISIBLE);
        tv_menuname.setText("我的");
        view.findViewById(R.id.rl_right).setOnClickListener(this);
        iv_right = view.findViewById(R.id.iv_right);
        iv_right.setImageResource(R.mipmap.setting);
        iv_right.setVisibility(View.VISIBLE);
        iv_userimg = view.findViewById(R.id.iv_userimg);
        tv_name = view.findViewById(R.id.tv_name);
        ll_wx_bind = view.findViewById(R.id.ll_wx_bind);
        iv_bind = view.findViewById(R.id.iv_bind);
        tv_bind = view.findViewById(R.id.tv_bind);
        tv_coupon = view.findViewById(R.id.tv_coupon);
        tv_collect = view.findViewById(R.id.tv_collect);
        tv_history = view.findViewById(R.id.tv_history);
        rl_order_last = view.findViewById(R.id.rl_order_last);
        iv_pet_img = view.findViewById(R.id.iv_pet_img);
        tv_order_status = view.findViewById(R.id.tv_order_status);
        tv_info_title = view.findViewById(R.id.tv_info_title);
        ll_empty = view.findViewById(R.id.ll_empty);

        // The coupon and material entries depend on bean, so their handlers in onClick return
        // early while no summary has loaded.
        view.findViewById(R.id.ll_my_coupon).setOnClickListener(this);
        view.findViewById(R.id.ll_collect).setOnClickListener(this);
        view.findViewById(R.id.ll_history).setOnClickListener(this);
        view.findViewById(R.id.ll_buying).setOnClickListener(this);
        view.findViewById(R.id.ll_sell).setOnClickListener(this);
        view.findViewById(R.id.ll_send).setOnClickListener(this);
        view.findViewById(R.id.ll_adopt).setOnClickListener(this);
        view.findViewById(R.id.tv_order_buy).setOnClickListener(this);
        view.findViewById(R.id.ll_coupon).setOnClickListener(this);
        view.findViewById(R.id.ll_help).setOnClickListener(this);
        view.findViewById(R.id.ll_order_sell).setOnClickListener(this);
        view.findViewById(R.id.ll_cashout).setOnClickListener(this);
        view.findViewById(R.id.ll_material).setOnClickListener(this);
        view.findViewById(R.id.ll_guarantee).setOnClickListener(this);
        view.findViewById(R.id.ll_feedback).setOnClickListener(this);
        view.findViewById(R.id.ll_service).setOnClickListener(this);
    }

    /**
     * Refetching on every resume keeps the counters and the order card current after the user
     * returns from any of the pages opened below.
     */
    @Override
    public void onResume() {
        super.onResume();
        getdata();
    }

    /**
     * A fragment switched with hide/show gets no onResume, so the refetch happens here when it
     * becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getdata();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_right:
                startActivity(new Intent(mContext,AccountManageActivity.class));
                break;
            case R.id.ll_my_coupon:
                if (bean == null) break;
                // Passes the member's point value to MyCouponActivity.
                MyCouponActivity.runActivity(mContext,bean.getMember().getPoint());
                break;
            case R.id.ll_collect:
                startActivity(new Intent(mContext,MyCollectActivity.class));
                break;
            case R.id.ll_history:
                startActivity(new Intent(mContext,HistoryActivity.class));
                break;
            // The four publish entries open the same MyPublishActivity and differ only in the
            // integer they pass (1, 0, 3, 2).
            case R.id.ll_buying:
                MyPublishActivity.runActivity(mContext,1);
                break;
            case R.id.ll_sell:
                MyPublishActivity.runActivity(mContext,0);
                break;
            case R.id.ll_send:
                MyPublishActivity.runActivity(mContext,3);
                break;
            case R.id.ll_adopt:
                MyPublishActivity.runActivity(mContext,2);
                break;
            case R.id.tv_order_buy:
                OrderActivity.runActivity(mContext);
                break;
            // Behaves exactly like ll_my_coupon, including the null guard.
            case R.id.ll_coupon:
                if (bean == null) break;
                MyCouponActivity.runActivity(mContext,bean.getMember().getPoint());
                break;
            case R.id.ll_help:
                MyHelpActivity.runActivity(mContext);
                break;
            case R.id.ll_order_sell:
                ShopOrderActivity.runActivity(mContext);
                break;
            case R.id.ll_cashout:
                startActivity(new Intent(mContext,CashoutListActivity.class));
                break;
            case R.id.ll_material:
                // auth status 3 opens the material page, any other status shows the attestation result
                if (bean == null) break;
                if (bean.getAuth_status() == 3) {
                    startActivity(new Intent(mContext,MaterialActivity.class));
                } else {
                    Intent intent = new Intent(mContext,AttestationResultActivity.class);
                    // The current auth status goes along under the key "state" so the result page
                    // can show that status.
                    intent.putExtra("state",bean.getAuth_status());
                    startActivity(intent);
                }
                break;
            case R.id.ll_guarantee:
                startActivity(new Intent(mContext,GuaranteeActivity.class));
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(mContext,FeedbackActivity.class));
                break;
            case R.id.ll_service:
                startActivity(new Intent(mContext,ServiceActivity.class));
                break;
            case R.id.rl_order_last:
                // The lambda parameter named bean hides the field; inside it, bean is the full
                // OrderBean loaded by OrderHelper, not the summary. A trade status of 0 opens the
                // confirm page; any other status opens the sell info page with 2.
                OrderHelper.getInfo(mContext, bean.getOrder().getId(), (OrderBean bean) -> {
                    if (bean.getTrade_status() == 0) {
                        OrderConfirmActivity.runActivity(mContext, bean);
                    } else {
                        OrderSellInfoActivity.runActivity(mContext, bean, 2);
                    }
                });
                break;
        }
    }

    private void getdata() {
        // The request is a POST built from the app's shared HttpInfo builder. The callback runs
        // the view updates below, so they depend on OkHttpUtil delivering results where views may
        // be touched.
        OkHttpUtil.getDefault(this).doPostAsync(
                App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://api.example/member/mine/index")
                        .build()
                , new Callback() {

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // This local envelope also shadows the field, so the field is written as
                        // MyFragment.this.bean. Code 200 marks success, and the data payload is
                        // then parsed a second time into MyIndexBean.
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean.getCode() == 200) {
                                MyFragment.this.bean = JSON.parseObject(bean.getData(), MyIndexBean.class);
                                // Casting mContext to Activity ties the image load to that
                                // activity's lifecycle.
                                Glide.with((Activity) mContext)
                                        .load(MyFragment.this.bean.getMember().getAvatar())
                                        .placeholder(R.mipmap.empty_photo)
                                        .into(iv_userimg);
                                // An empty or null nickname falls back to the mobile number. For
                                // example, nickname "" with mobile "13800000000" shows the number,
                                // while nickname "Tom" shows "Tom".
                                tv_name.setText(MyFragment.this.bean.getMember().getNickname() == null || MyFragment.this.bean.getMember().getNickname().equals("") ? MyFragment.this.bean.getMember().getMobile() : MyFragment.this.bean.getMember().getNickname());
                                // A null or empty openid means WeChat is not bound. Only in that
                                // case does the bind row get a listener that opens account
                                // management.
                                if (MyFragment.this.bean.getMember().getOpenid() == null || MyFragment.this.bean.getMember().getOpenid().equals("")) {
                                    iv_bind.setImageResource(R.mipmap.weixintwo);
                                    tv_bind.setText("微信未绑定");
                                    ll_wx_bind.setOnClickListener((v)->startActivity(new Intent(mContext, AccountManageActivity.class)));
                                } else {
                                    iv_bind.setImageResource(R.mipmap.weixin);
                                    tv_bind.setText("微信已绑定");
                                }

                                // Concatenating with "" turns the value into text. Passing a bare
                                // int to setText would treat it as a string resource id.
                                tv_coupon.setText(MyFragment.this.bean.getMember().getPoint() + "");
                                tv_collect.setText(MyFragment.this.bean.getStat().getCollect() + "");
                                tv_history.setText(MyFragment.this.bean.getStat().getHistory() + "");

                                // Must come after the field is assigned, because fetchOrder reads
                                // bean.getOrder().
                                fetchOrder();
                        } else {
                            // Non-200 replies go to ErrorHandle with the server's code and
                            // message, and the previous bean and views are left unchanged.
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Transport failures report the network code and raw detail instead of a
                        // server code.
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                }
        );
    }

    /**
     * Requires bean to be non-null; getdata calls this only after a successful parse.
     */
    private void fetchOrder() {
        if (bean.getOrder() != null) {
            Glide.with(mContext)
                    .load(bean.getOrder().getInfo_img())
                    .error(R.mipmap.empty_photo)
                    .transform(new CenterCrop(),new GlideRoundTransform(mContext,7))
                    .into(iv_pet_img);
            tv_order_status.setText(bean.getOrder().getTrade_status_text());
            tv_info_title.setText(bean.getOrder().getInfo_title());
            rl_order_last.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            // The card's click listener is attached here, so tapping it is only possible once an
            // order has been displayed.
            rl_order_last.setOnClickListener(this);
        } else {
            // With no latest order, the card is hidden and the empty-state layout is shown in its
            // place.
            rl_order_last.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }
}
