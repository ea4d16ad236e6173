/*
 * Shows one sale listing, whose id comes from the launching intent's "id" extra. initVariable sets
 * the layout, then menu() and initView() bind the views, and initView() finishes by calling
 * getdata(). The successful detail response is stored in bean and written into the views. The
 * click handlers for the shop, favourite and chat actions refuse to act while bean is still null.
 * The favourite toggle reads bean's has_collect value, and collect() and cancel() write it back
 * after the server confirms, so the icon and the next tap stay in step. An AppBarLayout offset
 * listener fades the title bar in as the header collapses.
 */
package com.qs.friendpet.view.index;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.banner.ChangeBanner;
import com.qs.friendpet.banner.adapter.MediaVideoBannerAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.ConsultantBean;
import com.qs.friendpet.bean.ListImgBean;
import com.qs.friendpet.bean.SaleDetailsBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.bean.im.MessageSellBean;
import com.qs.friendpet.helper.ConsultantHelper;
import com.qs.friendpet.view.chat.ChatActivity;
import com.qs.friendpet.view.login.LoginActivity;
import com.qs.friendpet.view.utils.BigPictureActivity;
import com.qs.friendpet.view.utils.BigVideoActivity;
import com.qs.friendpet.view.utils.PopuUtils;
import com.qs.friendpet.view.utils.ReportActivity;
import com.qs.friendpet.widget.ConfirmPopup;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.IOException;
import java.util.List;

/**
 * 出售详情页面
 */
public class SaleDetailsActivity extends BaseActivity {
    //头部
    private LinearLayout ll_top, ll_right, ll_left;
    private TextView tv_menuname;
    private ImageView iv_left, iv_right;

    //标题信息
    private ChangeBanner bar_img;
    /**
     * Holds the "current / total" page counter over the banner; initView lowers its background
     * alpha so the media behind shows through.
     */
    private LinearLayout ll_pagenum;
    private TextView tv_num, tv_allnum;

    /**
     * Filled from bean in getdata's success branch; until then they show whatever the layout
     * defines.
     */
    private TextView tv_title, tv_variety, tv_grade, tv_sex, tv_age, tv_yimiao, tv_quchong, tv_freeshiping, tv_look, tv_money, tv_time, tv_promise;
    /**
     * Row wrapping tv_promise; getdata hides it when the promise text is an empty string.
     */
    private LinearLayout ll_promise;
    //简介
    private TextView tv_synopsis;//简介
    /**
     * Fade overlay and "read all" button over the synopsis; both are hidden together whenever the
     * synopsis is shown in full.
     */
    private View v_gradient;
    private LinearLayout ll_lookall;//简介全文

    private ImageView iv_photo, iv_collect;
    private TextView tv_name, tv_area, tv_collect, tv_step_tips;//姓名、地理位置、收藏、步骤提示

    /**
     * Sold marker, made visible only when the listing's sell_status is 1.
     */
    private ImageView iv_selled;

    private String Tag = "SaleDetailsActivity";
    /**
     * Listing id from the intent; sent as "id" to the detail request and as "info_id" to the
     * favourite add and delete requests.
     */
    private String id;
    /**
     * Null until getdata parses a code-200 response; click handlers check it before reading shop
     * or favourite data.
     */
    private SaleDetailsBean bean;


    /**
     * The layout must be set before any findViewById call. menu() must run before initView()
     * because the scroll listener registered there writes to ll_top, tv_menuname and the left and
     * right icons that menu() looks up.
     */
    @Override
    public void initVariable() {
        setContentView(R.layout.activity_saledetails);
        menu();
        initView();
    }

    /**
     * Sets the header to the same state the scroll listener uses at offset 0: transparent-backed
     * icons at full opacity with the title text shown.
     */
    private void menu() {
        ll_top = findViewById(R.id.ll_top);
        // Plain white here, but every offset callback replaces it with a white whose alpha follows
        // the scroll position.
        ll_top.setBackgroundColor(Color.parseColor("#FFFFFF"));
        findViewById(R.id.ll_back).setOnClickListener(this);
        ll_left = findViewById(R.id.ll_left);
        ll_left.setBackgroundResource(R.mipmap.tm);
        iv_left = findViewById(R.id.iv_left);
        iv_left.setImageResource(R.mipmap.backtwo);
        tv_menuname = findViewById(R.id.tv_menuname);
        tv_menuname.setText("出售信息详情");
        tv_menuname.setVisibility(View.VISIBLE);
        // The right-hand area opens the report popup built by PopuUtils in onClick.
        findViewById(R.id.rl_right).setOnClickListener(this);
        ll_right = findViewById(R.id.ll_right);
        ll_right.setBackgroundResource(R.mipmap.tm);
        iv_right = findViewById(R.id.iv_right);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_more);
    }

    private void initView() {
        ll_pagenum = findViewById(R.id.ll_pagenum);
        // Alpha is on the 0–255 scale, so 90 leaves the counter background a little over a third
        // opaque.
        ll_pagenum.getBackground().setAlpha(90);
        tv_num = findViewById(R.id.tv_num);
        tv_allnum = findViewById(R.id.tv_allnum);
        // Read before getdata() runs at the end of initView, since the request sends it as a
        // parameter.
        id = getIntent().getStringExtra("id");

        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 标题栏随滚动距离渐变
                int maxHeightAbs = appBarLayout.getTotalScrollRange();
                // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
                // collapses, so its absolute value measures how far the bar has scrolled.
                int currentOffsetAbs = Math.abs(verticalOffset);
                if (currentOffsetAbs <= maxHeightAbs) {
                    // Example: total range 300 and offset -150 give percent 0.5 and alpha 127.5;
                    // Color.argb receives (int) 127, a half-transparent white bar.
                    float percent = currentOffsetAbs / (float) maxHeightAbs;
                    float alpha = percent * 255;
                    ll_top.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    tv_menuname.setAlpha(percent);
                    // alpha is exactly 0 only at offset 0. Then the light icons on their tm
                    // backgrounds are restored at full opacity. Any scroll at all switches to the
                    // plain icons on a transparent background, faded in by the same percent as the
                    // title.
                    if (alpha == 0) {
                        iv_left.setImageResource(R.mipmap.backtwo);
                        ll_left.setBackgroundResource(R.mipmap.tm);
                        iv_right.setImageResource(R.mipmap.icon_more);
                        ll_right.setBackgroundResource(R.mipmap.tm);
                        iv_left.setAlpha(1f);
                        iv_right.setAlpha(1f);

                    } else {
                        iv_left.setImageResource(R.mipmap.back);
                        ll_left.setBackgroundColor(Color.parseColor("#00000000"));
                        iv_right.setImageResource(R.mipmap.icon_moretwo);
                        ll_right.setBackgroundColor(Color.parseColor("#00000000"));
                        iv_left.setAlpha(percent);
                        iv_right.setAlpha(percent);
                    }
                }
            }
        });
        bar_img = findViewById(R.id.bar_img);
        tv_title = findViewById(R.id.tv_title);
        iv_selled = findViewById(R.id.iv_selled);

        tv_money = findViewById(R.id.tv_money);
        tv_look = findViewById(R.id.tv_look);
        tv_time = findViewById(R.id.tv_time);
        tv_variety = findViewById(R.id.tv_variety);
        tv_grade = findViewById(R.id.tv_grade);
        tv_sex = findViewById(R.id.tv_sex);
        tv_age = findViewById(R.id.tv_age);
        tv_yimiao = findViewById(R.id.tv_yimiao);
        tv_quchong = findViewById(R.id.tv_quchong);
        tv_freeshiping = findViewById(R.id.tv_freeshiping);
        tv_promise = findViewById(R.id.tv_promise);
        ll_promise = findViewById(R.id.ll_promise);

        tv_synopsis = findViewById(R.id.tv_synopsis);
        v_gradient = findViewById(R.id.v_gradient);
        ll_lookall = findViewById(R.id.ll_lookall);

        iv_photo = findViewById(R.id.iv_avatar);
        tv_name = findViewById(R.id.tv_name);
        tv_area = findViewById(R.id.tv_area);
        iv_collect = findViewById(R.id.iv_collect);
        tv_collect = findViewById(R.id.tv_collect);
        // All these clickable areas share the activity as listener, so their handling lives in
        // onClick, keyed by view id.
        ll_lookall.setOnClickListener(this);
        findViewById(R.id.rl_shop).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.ll_collect).setOnClickListener(this);
        findViewById(R.id.ll_chat).setOnClickListener(this);
        findViewById(R.id.ll_report).setOnClickListener(this);
        tv_step_tips = findViewById(R.id.tv_step_tips);
        // Builds the four-step trading guide as one spanned text. Only the bracketed guarantee
        // title is clickable, and it opens GuaranteeActivity.
        SpanUtils.with(tv_step_tips)
                .appendLine("1.在线咨询交易顾问，提供收货地址确认宠物运输费用等其他事项；")
                .appendLine("2.交易顾问发送订单信息后确认订单并进行支付；")
                .appendLine("3.交易顾问全程跟踪交易事项，如：宠物健康状态、快递物流、售后等；")
                .append("4.由于宠物为活物，到家验收并确认收货后无特殊情况不支持无理由退款。如在担保期发生与描述不符、生病等情况可查看")
                .append("《担保交易》").setForegroundColor(ColorUtils.getColor(R.color.app_color_green))
                .setClickSpan(
                        new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                startActivity(new Intent(mContext, GuaranteeActivity.class));
                            }

                            // The paint color set here is applied when the span draws, so the link
                            // shows in app_color_green2 with no underline.
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(ColorUtils.getColor(R.color.app_color_green2));
                                ds.setUnderlineText(false); // 去除超链接的下划线
                            }
                        }
                )
                .append("处理；").create();
        // Called last so every view the response callback writes to has already been found.
        getdata();
    }

    //初始化添加图片或者视频
    public void initbarimg(ChangeBanner banner, List<ListImgBean> listbean) {

        // 图文视频切换的适配器Adapter
        MediaVideoBannerAdapter mMediaVideoBannerAdapter = new MediaVideoBannerAdapter(this, listbean);
        // Adapter decides per item whether to show an image or a video; the banner loops
        // automatically.
        banner.isAutoLoop(true); // 是否设置自动轮播，true:是，false:否。
        banner.setAdapter(mMediaVideoBannerAdapter) // 设置适配器
                .setIndicator(new CircleIndicator(this)) // 设置圆形指示器
                .setIndicatorGravity(1); // 设置指示器位置（左、中、右）
        // Shows the total after a slash, e.g. four media items give "/4"; tv_num supplies the
        // current index in front of it.
        tv_allnum.setText("/" + banner.getRealCount());
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the first page shows "1" and the fourth of four shows
                // "4".
                tv_num.setText(position + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mMediaVideoBannerAdapter.setOnItemClickListener(new MediaVideoBannerAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, ListImgBean data) {
                // Only the type string "image" opens the picture viewer. Every other type goes to
                // the video viewer, and both receive the item's original path.
                if (data.getType().equals("image")) {

                    Intent intent = new Intent(SaleDetailsActivity.this, BigPictureActivity.class);
                    intent.putExtra("path", data.getOriginal());
                    startActivity(intent);

                } else {

                    Intent intent = new Intent(SaleDetailsActivity.this, BigVideoActivity.class);
                    intent.putExtra("path", data.getOriginal());
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Routes taps from the header and detail views. Actions that need an account first check for a
     * saved token and send the user to login when it is empty. Actions that need listing data stop
     * with a toast while bean is null.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_lookall:
                // Removes the single-line ellipsis so the whole synopsis shows; the overlay and
                // button go because there is nothing left to expand.
                tv_synopsis.setEllipsize(null);
                tv_synopsis.setSingleLine(false);
                v_gradient.setVisibility(View.GONE);
                ll_lookall.setVisibility(View.GONE);
                break;
            case R.id.rl_shop://店铺详情
                // bean is null before the detail request succeeds, or if that request failed
                // before assigning it.
                if (bean == null) {
                    showToast("信息为空");
                    return;
                }
                Intent intent = new Intent(this, ShopDetailsActivity.class);
                intent.putExtra("id", bean.getShop_info().getId());
                startActivity(intent);
                break;
            case R.id.ll_collect:
                // An empty saved token is treated as logged out.
                if (sp.getValue("token", "").isEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                if (bean == null) {
                    showToast("信息为空");
                    return;
                }
                //0未收藏1已收藏
                if (bean.getHas_collect() == 0) {
                    // Each call updates bean's has_collect only after a code-200 reply, so a
                    // failed request leaves the next tap doing the same action again.
                    collect();
                } else {
                    cancel();
                }
                break;
            case R.id.ll_share://分享
                showToast("暂不支持分享");
                break;
            case R.id.ll_chat:
                if (sp.getValue("token", "").isEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                if (bean == null) {
                    showToast("信息为空");
                    return;
                }
                // A sold listing (sell_status 1) first shows a confirmation that outside taps and
                // the back key cannot dismiss. Its positive action still reaches the consultant;
                // an unsold listing goes straight there.
                if (bean.getSell_status() == 1) {
                    new XPopup.Builder(mContext)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                    new ConfirmPopup(mContext)
                                            .setTips("此宠物已售出")
                                            .setPositiveText("联系顾问")
                                            .setOnSelectListener(this::getConsultant)
                            )
                            .show();
                } else {
                    getConsultant();
                }
                break;
            case R.id.ll_report:
                if (sp.getValue("token", "").isEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // The report screen is opened without the listing id.
                startActivity(new Intent(this, ReportActivity.class));
                break;
            case R.id.rl_right:
                // report() prepares the popup for type 1 and this id and stores it in the shared
                // popupwindow field, so it must run before showAtLocation reads that field.
                PopuUtils.report(this, 1, id);
                PopuUtils.popupwindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                break;
        }
    }

    /**
     * Asks ConsultantHelper for a trade consultant and opens a chat with them. The chat receives a
     * MessageSellBean card built from bean, tagged "sell". The card uses the first image's
     * thumbnail, or an empty string when there are no images. Callers reach this only after the
     * bean null check in onClick.
     */
    private void getConsultant() {
        ConsultantHelper.getConsultant(this, new ConsultantHelper.IConsultantCallback() {
            @Override
            public void onSuccess(ConsultantBean consultant) {
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("uid", consultant.getId());
                intent.putExtra("title", consultant.getRealname());
                MessageSellBean info = new MessageSellBean(
                        bean.getId(),
                        bean.getTitle(),
                        bean.getPrice(),
                        bean.getImg() != null && !bean.getImg().isEmpty() ? bean.getImg().get(0).getThumb() : "",
                        bean.getShop_info().getName(),
                        "sell");
                intent.putExtra("info", info);
                startActivity(intent);
            }
        });
    }

    //获取信息
    private void getdata() {

        // Both callbacks cancel this dialog first, so it closes on either outcome.
        getLoadingDialog().show();
        OkHttpUtil.getDefault(this).doGetAsync(
                App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://dev.app.example/sell/detail")
                        .addParam("id", id)
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        getLoadingDialog().cancel();
                        try {
                            // The envelope's data field is parsed a second time into
                            // SaleDetailsBean; a code of 200 means success.
                            GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                            if (getBean.getCode() == 200) {
                                bean = JSON.parseObject(getBean.getData(), SaleDetailsBean.class);
                                initbarimg(bar_img, bean.getImg());
                                tv_title.setText(bean.getTitle());
                                iv_selled.setVisibility(bean.getSell_status() == 1 ? View.VISIBLE : View.GONE);

                                tv_money.setText(bean.getPrice());
                                tv_look.setText(bean.getClick() + "次");
                                tv_time.setText(bean.getRefreshtime_text());
                                tv_variety.setText(bean.getBreed_text());
                                tv_grade.setText(bean.getGrade_text());
                                tv_sex.setText(bean.getSex_text());
                                tv_age.setText(bean.getAge_text());
                                tv_yimiao.setText(bean.getYimiao_text());
                                tv_quchong.setText(bean.getQuchong_text());
                                tv_freeshiping.setText(bean.getShipping_text());
                                // Three cases: an empty promise string hides the row; a null
                                // promise shows the row with "无"; any other text is shown as is.
                                if (bean.getPromise() != null && bean.getPromise().isEmpty()) {
                                    ll_promise.setVisibility(View.GONE);
                                } else {
                                    ll_promise.setVisibility(View.VISIBLE);
                                    tv_promise.setText(bean.getPromise() != null ? bean.getPromise() : "无");
                                }
                                tv_synopsis.setText(bean.getDescription());
                                // When the description fits in two lines or fewer, the expand
                                // overlay and button are removed and the text shown fully, as the
                                // "read all" tap would do.
                                if (tv_synopsis.getLineCount() <= 2) {
                                    tv_synopsis.setEllipsize(null);
                                    tv_synopsis.setSingleLine(false);
                                    v_gradient.setVisibility(View.GONE);
                                    ll_lookall.setVisibility(View.GONE);
                                }
                                // Shop avatar with a placeholder until the image loads; the shop
                                // name and district fill the lines below.
                                Glide.with((Activity) mContext).load(bean.getShop_info().getAvatar()).placeholder(R.mipmap.empty_photo).into(iv_photo);
                                tv_name.setText(bean.getShop_info().getName());
                                tv_area.setText(bean.getShop_info().getDistrict_text());
                                // Same icon, text and color pairs that collect() and cancel()
                                // apply, so the favourite button looks the same whether set here
                                // or after a toggle.
                                if (bean.getHas_collect() == 0) {
                                    iv_collect.setImageResource(R.mipmap.like);
                                    tv_collect.setText("收藏");
                                    tv_collect.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    iv_collect.setImageResource(R.mipmap.sel_like);
                                    tv_collect.setText("已收藏");
                                    tv_collect.setTextColor(Color.parseColor("#ff6c39"));
                                }

                                // A sold listing marks the chat area selected and enables its two
                                // labels, letting the layout style the chat button differently for
                                // sold pets.
                                findViewById(R.id.ll_chat).setSelected(bean.getSell_status() == 1);
                                findViewById(R.id.tv_chat).setEnabled(bean.getSell_status() == 1);
                                findViewById(R.id.tv_chat_tip).setEnabled(bean.getSell_status() == 1);
                            } else {
                                // Any non-200 code goes to the shared error handler with the
                                // server's code and message.
                                com.qs.friendpet.utils.ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                            }
                        } catch (Exception e) {
                            // Catches failures from parsing and from filling the views. bean may
                            // already hold the parsed listing if the failure came while filling
                            // views.
                            e.printStackTrace();
                            showToast("信息为空");
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        getLoadingDialog().cancel();
                        // Transport failures report the network code and raw response text rather
                        // than a server code.
                        com.qs.friendpet.utils.ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                });
    }


    //添加收藏
    private void collect() {

        // Posts the listing id as info_id. On code 200 it switches the button to the favourited
        // look and sets has_collect to 1, so the next tap calls cancel().
        OkHttpUtil.Builder().build(this).doPostAsync(
                App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://dev.app.example/member/sell/collect/add")
                        .addParam("info_id", id)
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (getBean.getCode() == 200) {
                            iv_collect.setImageResource(R.mipmap.sel_like);
                            tv_collect.setText("已收藏");
                            tv_collect.setTextColor(Color.parseColor("#ff6c39"));
                            // Keeps bean in line with the button so onClick chooses cancel() next
                            // time.
                            bean.setHas_collect(1);
                        } else {
                            com.qs.friendpet.utils.ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        com.qs.friendpet.utils.ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                });
    }

    //取消收藏
    private void cancel() {
        // Mirror of collect(): on code 200 it restores the plain heart, the grey "收藏" text and
        // has_collect 0, so the next tap adds the favourite again.
        OkHttpUtil.Builder().build(this).doPostAsync(
                App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://dev.app.example/member/sell/collect/delete")
                        .addParam("info_id", id)
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (getBean.getCode() == 200) {
                            iv_collect.setImageResource(R.mipmap.like);
                            tv_collect.setText("收藏");
                            tv_collect.setTextColor(Color.parseColor("#999999"));
                            // Resetting the flag makes the following tap call collect() rather
                            // than repeating the delete.
                            bean.setHas_collect(0);
                        } else {
                            com.qs.friendpet.utils.ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                        }

                    }
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        com.qs.friendpet.utils.ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());

                    }
                });
    }
}
