/*
 * Shows the detail page for one pet being rehomed, identified by the "id" intent extra, and lets
 * the user favourite it, report it or chat with a trade consultant about it. initVariable sets the
 * layout, wires the toolbar and body views, then starts getData. getData fills the shared bean
 * field, and every later action reads that field, so taps made before the load finishes only show
 * a toast. The collect and cancel requests flip bean's has_collect flag when they succeed, which
 * makes the favourite button toggle between them.
 */
package com.qs.friendpet.view.index;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.XPopup;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.DetailImgAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.AdoptDetailsBean;
import com.qs.friendpet.bean.ConsultantBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.bean.im.MessageSellBean;
import com.qs.friendpet.helper.ConsultantHelper;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.view.chat.ChatActivity;
import com.qs.friendpet.view.login.LoginActivity;
import com.qs.friendpet.view.utils.BigPictureActivity;
import com.qs.friendpet.view.utils.BigVideoActivity;
import com.qs.friendpet.view.utils.PopuUtils;
import com.qs.friendpet.view.utils.ReportActivity;
import com.qs.friendpet.widget.ConfirmPopup;

public class SendDetailsActivity extends BaseActivity {
    private String Tag="SendDetailsActivity";

    /**
     * View references are looked up once in menu() and initView() and reused by the network
     * callbacks, so they must be assigned before getData() is called.
     */
    private TextView tv_menuname, tv_step_tips, tv_title, tv_look, tv_time, tv_type, tv_sex, tv_age, tv_yimiao, tv_content, tv_collect, tv_chat, tv_chat_tip;
    private ImageView iv_right, iv_adpoted, iv_collect;
    private RecyclerView rlv_data;
    /**
     * Detail id taken from the launching intent; it is sent as "id" to the detail request, as
     * "info_id" to the favourite requests, and passed to the report popup.
     */
    private String id;

    @Override
    public void initVariable() {
        // The content view must be set first, because menu() and initView() both call findViewById
        // on it.
        setContentView(R.layout.activity_senddetails);
        menu();
        initView();
    }

    /**
     * Toolbar setup: the back button and the right-hand "more" icon both route their clicks to
     * onClick via this activity.
     */
    private void menu() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        tv_menuname = findViewById(R.id.tv_menuname);
        tv_menuname.setVisibility(View.VISIBLE);
        tv_menuname.setText("送养信息详情");
        iv_right = findViewById(R.id.iv_right);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_moretwo);
        findViewById(R.id.rl_right).setOnClickListener(this);
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        tv_title = findViewById(R.id.tv_title);
        tv_look = findViewById(R.id.tv_look);
        tv_time = findViewById(R.id.tv_time);
        tv_type = findViewById(R.id.tv_pet_type);
        tv_sex = findViewById(R.id.tv_pet_sex);
        tv_age = findViewById(R.id.tv_pet_age);
        tv_yimiao = findViewById(R.id.tv_pet_yimiao);
        iv_adpoted = findViewById(R.id.iv_adpoted);
        tv_content = findViewById(R.id.tv_content);
        rlv_data = findViewById(R.id.rlv_data);
        iv_collect = findViewById(R.id.iv_collect);
        tv_collect = findViewById(R.id.tv_collect);
        tv_chat = findViewById(R.id.tv_chat);
        tv_chat_tip = findViewById(R.id.tv_chat_tip);
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.ll_collect).setOnClickListener(this);
        findViewById(R.id.ll_chat).setOnClickListener(this);
        findViewById(R.id.ll_report).setOnClickListener(this);

        tv_step_tips = findViewById(R.id.tv_step_tips);
        // Builds the four-step trade instructions. Only the bracketed segment is clickable: the
        // colour and click span attach to the segment appended just before them, and the trailing
        // segment stays plain.
        SpanUtils.with(tv_step_tips)
                .appendLine("1.在线咨询交易顾问，提供收货地址确认宠物运输费用等其他事项；")
                .appendLine("2.交易顾问发送订单信息后确认订单并进行支付；")
                .appendLine("3.交易顾问全程跟踪交易事项，如：宠物健康状态、快递物流、售后等；")
                .append("4.由于宠物为活物，到家验收并确认收货后无特殊情况不支持无理由退款。如在担保期发生与描述不符、生病等情况可查看")
                .append("《担保交易》")
                .setForegroundColor(ColorUtils.getColor(R.color.app_color_green))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        startActivity(new Intent(mContext, GuaranteeActivity.class));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(ColorUtils.getColor(R.color.app_color_green2));
                        ds.setUnderlineText(false); // 是否显示下划线
                    }
                })
                .append("处理；")
                .create();

        // Runs last so every view the success callback writes to is already found.
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_right:
                // report() must run before the popup is shown, because showAtLocation uses the
                // popupwindow it prepares.
                PopuUtils.report(this, 3, id);
                PopuUtils.popupwindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                break;
            case R.id.ll_share:
                showToast("暂不支持分享");
                break;
            case R.id.ll_collect:
                // An empty stored token means no logged-in user, so the login screen opens instead
                // of the action; the same check guards report and chat.
                if (sp.getValue("token", "").isEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // bean stays null until a detail load succeeds, so a tap during loading or
                    // after a failed load only shows a toast.
                    if (bean == null) {
                        showToast("信息为空");
                    } else {
                        // has_collect 0 means not yet favourited, so the tap sends the add
                        // request; any other value sends the delete request.
                        if (bean.getHas_collect() == 0) {
                            collect();
                        } else {
                            cancel();
                        }
                    }
                }
                break;
            case R.id.ll_report:
                if (sp.getValue("token", "").isEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    startActivity(new Intent(this, ReportActivity.class));
                }
                break;
            case R.id.ll_chat:
                if (sp.getValue("token", "").isEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    if (bean == null) {
                        showToast("信息为空");
                    } else {
                        // When adopt_status is 1, a confirm popup that ignores outside touches and
                        // the back key warns that the pet is already adopted. Its positive button
                        // still contacts the consultant; any other status goes to the consultant
                        // straight away.
                        if (bean.getAdopt_status() == 1) {
                            new XPopup.Builder(mContext)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .asCustom(new ConfirmPopup(mContext)
                                            .setTips("此宠物已被领养")
                                            .setPositiveText("联系顾问")
                                            .setOnSelectListener(() -> {
                                                getConsultant();
                                            }))
                                    .show();
                        } else {
                            getConsultant();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Parsed detail for this page; it is null before the first successful load and is changed in
     * place by the favourite callbacks.
     */
    private AdoptDetailsBean bean;
    /**
     * Asks ConsultantHelper for a consultant, then opens ChatActivity with the consultant's id and
     * real name plus a card describing this pet. Callers check that bean is non-null first,
     * because the card is built from it.
     */
    private void getConsultant(){
        ConsultantHelper.getConsultant(this, new ConsultantHelper.IConsultantCallback() {
            @Override
            public void onSuccess(ConsultantBean data) {
                Intent intent = new Intent(mContext, ChatActivity.class);
                //顾问
                intent.putExtra("uid", data.getId());
                intent.putExtra("title", data.getRealname());
                // The local bean is the chat card and hides the field, so the field is reached as
                // SendDetailsActivity.this.bean. The card uses the pet id, the title, a fixed
                // price of "0.00", the first image's thumbnail or "" when there are no images, an
                // empty string, and the kind "adopt".
                MessageSellBean bean = new MessageSellBean(SendDetailsActivity.this.bean.getId(), SendDetailsActivity.this.bean.getTitle(), "0.00",
                        SendDetailsActivity.this.bean.getImg() == null || SendDetailsActivity.this.bean.getImg().isEmpty() ? "" : SendDetailsActivity.this.bean.getImg().get(0).getThumb(), "", "adopt");
                intent.putExtra("info", bean);
                startActivity(intent);
            }
        });
    }

    private DetailImgAdapter imgAdapter;
    private void getData() {
        // The loading dialog is cancelled in both callbacks, so it closes whether the request
        // succeeds or fails.
        getLoadingDialog().show();
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://api.example/adopt/detail")
                .addParam("id", id)
                .build();
        OkHttpUtil.getDefault(this).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                getLoadingDialog().cancel();
                // The response is a wrapper whose code 200 means success; its data field is a JSON
                // string that is parsed a second time into AdoptDetailsBean.
                GetBean data = JSON.parseObject(info.getRetDetail(), GetBean.class);
                if (data.getCode() == 200) {
                    try {
                        bean = JSON.parseObject(data.getData(), AdoptDetailsBean.class);
                        // The adopted badge is shown only when adopt_status is 1.
                        iv_adpoted.setVisibility(bean.getAdopt_status() == 1 ? View.VISIBLE : View.GONE);
                        tv_title.setText(bean.getTitle());
                        tv_look.setText(bean.getClick() + "次");
                        tv_time.setText(bean.getRefreshtime_text());
                        tv_type.setText(bean.getType_text());
                        tv_sex.setText(bean.getSex_text());
                        tv_age.setText(bean.getAge_text());
                        tv_yimiao.setText(bean.getYimiao_text());
                        tv_content.setText(bean.getDescription());
                        // A null or empty image list hides the media list; otherwise fetchImages
                        // builds it from bean.
                        if (bean.getImg() == null || bean.getImg().size() == 0) {
                            rlv_data.setVisibility(View.GONE);
                        } else {
                            fetchImages();
                        }
                        // Same icon, text and colours (#999999 grey when not favourited, #ff6c39
                        // orange when favourited) that collect() and cancel() apply, so all three
                        // places must change together.
                        if (bean.getHas_collect() == 0) {
                            iv_collect.setImageResource(R.mipmap.like);
                            tv_collect.setText("收藏");
                            tv_collect.setTextColor(Color.parseColor("#999999"));
                        } else {
                            iv_collect.setImageResource(R.mipmap.sel_like);
                            tv_collect.setText("已收藏");
                            tv_collect.setTextColor(Color.parseColor("#ff6c39"));
                        }
                        // These three states are true only when adopt_status is 1. onClick does
                        // not read them; the adopted case is handled there by the confirm popup.
                        findViewById(R.id.ll_chat).setSelected(bean.getAdopt_status() == 1);
                        findViewById(R.id.tv_chat).setEnabled(bean.getAdopt_status() == 1);
                        findViewById(R.id.tv_chat_tip).setEnabled(bean.getAdopt_status() == 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("信息为空");
                    }
                } else {
                    // Server-side errors pass the wrapper's code and message to ErrorHandle;
                    // transport failures below pass the network code and raw detail instead.
                    ErrorHandle.error(mContext, data.getCode(), data.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                getLoadingDialog().cancel();
                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
            }
        });
    }

    private void fetchImages() {
        // A grid with a span count of 1 lays the media out as a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_data.setLayoutManager(layoutManager);
        imgAdapter = new DetailImgAdapter(mContext, bean.getImg());
        rlv_data.setAdapter(imgAdapter);
        // The lambda's bean is the tapped media item, not the page field. A type of "image" opens
        // the picture viewer; any other type opens the video viewer, and both receive the item's
        // original path.
        imgAdapter.setOnItemClickListener((view, bean) -> {
            if (bean.getType().equals("image")) {
                Intent intent = new Intent(this, BigPictureActivity.class);
                intent.putExtra("path", bean.getOriginal());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, BigVideoActivity.class);
                intent.putExtra("path", bean.getOriginal());
                startActivity(intent);
            }
        });
    }

    /**
     * Adds this item to favourites with info_id = id, without a loading dialog. On code 200 it
     * switches the button to the favourited look and sets has_collect to 1, so the next tap calls
     * cancel().
     */
    private void collect() {
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://api.example/member/adopt/collect/add")
                .addParam("info_id", id)
                .build();
        OkHttpUtil.getDefault(this).doPostAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                GetBean data = JSON.parseObject(info.getRetDetail(), GetBean.class);
                if (data.getCode() == 200) {
                    iv_collect.setImageResource(R.mipmap.sel_like);
                    tv_collect.setText("已收藏");
                    tv_collect.setTextColor(Color.parseColor("#ff6c39"));
                    bean.setHas_collect(1);
                } else {
                    ErrorHandle.error(mContext, data.getCode(), data.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
            }
        });
    }

    /**
     * Mirror of collect(): on code 200 it restores the not-favourited look and sets has_collect to
     * 0, so the next tap calls collect() again.
     */
    private void cancel() {
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://api.example/member/adopt/collect/delete")
                .addParam("info_id", id)
                .build();
        OkHttpUtil.getDefault(this).doPostAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                GetBean data = JSON.parseObject(info.getRetDetail(), GetBean.class);
                if (data.getCode() == 200) {
                    iv_collect.setImageResource(R.mipmap.like);
                    tv_collect.setText("收藏");
                    tv_collect.setTextColor(Color.parseColor("#999999"));
                    bean.setHas_collect(0);
                } else {
                    ErrorHandle.error(mContext, data.getCode(), data.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
