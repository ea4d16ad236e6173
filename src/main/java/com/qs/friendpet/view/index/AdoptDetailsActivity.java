/*
 * Shows one adoption post fetched by its id, and lets the user mark it as a favourite, see the
 * contact number or open reporting. initVariable sets the layout, menu wires the title bar, and
 * initView reads the "id" extra, binds the views and then calls getData, so every request below
 * carries the id set there. getData stores the parsed post in the bean field. The phone and
 * favourite handlers read that field, and collect and cancel flip its has_collect flag so the next
 * tap on the favourite button sends the opposite request. The phone, favourite and report actions
 * first check the stored token and send the user to LoginActivity when it is empty.
 */
package com.qs.friendpet.view.index;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.AdoptDetailsBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.view.login.LoginActivity;
import com.qs.friendpet.view.utils.PopuUtils;
import com.qs.friendpet.view.utils.ReportActivity;

/*
* 领养详情
* */
public class AdoptDetailsActivity extends BaseActivity {

    private String Tag = AdoptDetailsActivity.class.getSimpleName();

    private ImageView iv_right ,
                    iv_collect;

    private TextView tv_menuname,
                    tv_title ,
                    tv_look ,
                    tv_time,
                    tv_type ,
                    tv_content ,
                    tv_contact,
                    tv_address,
                    tv_collect;

    /**
     * Post id from the launching intent's "id" extra; it is passed unchanged to addParam in the
     * detail, collect and cancel requests.
     */
    private String id;

    /**
     * Parsed detail. It stays null until getData gets code 200 and parsing works, which is why the
     * phone and favourite handlers test it before use.
     */
    private AdoptDetailsBean bean;

    @Override
    public void initVariable() {
        // The layout must be set before menu and initView run, since both look up views in it.
        setContentView(R.layout.activity_adoptdetails);
        menu();
        initView();
    }


    /**
     * Title bar setup: this activity is the click listener for both the back area and the
     * right-hand "more" area, so both taps land in onClick.
     */
    private void menu(){
        findViewById(R.id.ll_back).setOnClickListener(this);
        tv_menuname = findViewById(R.id.tv_menuname);
        tv_menuname.setVisibility(View.VISIBLE);
        tv_menuname.setText("领养信息详情");

        iv_right = findViewById(R.id.iv_right);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_moretwo);

        findViewById(R.id.rl_right).setOnClickListener(this);
    }

    private void initView() {
        // Read before getData is called at the end of this method, so the first request already
        // carries the id.
        id = getIntent().getStringExtra("id");
        tv_title = findViewById(R.id.tv_title);
        tv_look = findViewById(R.id.tv_look);
        tv_time = findViewById(R.id.tv_time) ;
        tv_type = findViewById(R.id.tv_type);
        tv_content = findViewById(R.id.tv_content);
        tv_contact = findViewById(R.id.tv_contactname);
        tv_address = findViewById(R.id.tv_address);
        iv_collect = findViewById(R.id.iv_collect);
        tv_collect = findViewById(R.id.tv_collect);

        findViewById(R.id.tv_phone).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.ll_collect).setOnClickListener(this);
        findViewById(R.id.ll_report).setOnClickListener(this);

        getData();
    }

    @Override
    public void onClick(View v) {
        Intent intent ;
        switch (v.getId()){
            case R.id.ll_back:   // 返回
                finish();
                break;
            case R.id.rl_right:  // 举报
                // Builds the shared report popup for this post with type 3 and the id, then shows
                // it centred over the tapped view. report must run first because it sets
                // PopuUtils.popupwindow.
                PopuUtils.report(this,3,id);
                PopuUtils.popupwindow.showAtLocation(v, Gravity.CENTER,0,0);
                break;
            case R.id.tv_phone:   // 联系方式
                intent = new Intent();
                // An empty stored token is treated as logged out and opens login instead of
                // showing the number.
                if (sp.getValue("token","").isEmpty()){
                    intent.setClass(this,LoginActivity.class);
                    startActivity(intent);
                }else{
                    // Falls back to an empty number when the detail has not loaded yet.
                    PopuUtils.getphone(this,bean != null ? bean.getMobile() : "");
                    PopuUtils.popupwindow.showAtLocation(v, Gravity.CENTER,0,0);
                }
                break;
            case R.id.ll_share :  // 分享
                showToast("暂不支持分享");
                break;
            case R.id.ll_collect:    // 收藏
                if (sp.getValue("token","").isEmpty()){
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }else{
                    // Guards against taps made before getData has succeeded, or after its parsing
                    // failed.
                    if (bean == null){
                        showToast("信息为空");
                    }else{
                        // has_collect 0 means the post is not yet a favourite, so the tap adds it;
                        // any other value removes it.
                        if (bean.getHas_collect() == 0){  // 添加收藏
                            collect();
                        }else{// 取消收藏
                            cancel();
                        }
                    }
                }

                break;
            case R.id.ll_report:  // 举报
                intent = new Intent();
                if (sp.getValue("token","").isEmpty()){
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }else{
                    // 跳转举报页面
                    intent.setClass(this, ReportActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    private void getData(){
        // The loading dialog is shown here and cancelled first thing in both callbacks.
        getLoadingDialog().show();
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://dev.petapi.example/adopt/detail")
                .addParam("id",id)
                .build();
        OkHttpUtil.getDefault(this)
                .doGetAsync(info, new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        getLoadingDialog().cancel();
                        // Server replies are an envelope of code, message and a data string; that
                        // string is parsed a second time into the detail bean.
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean.getCode() == 200){
                            // Parsing and binding share one try block. A malformed data string or
                            // a null detail ends in the "信息为空" toast instead of a crash, and
                            // fields already set keep their text.
                            try {
                                AdoptDetailsActivity.this.bean = JSON.parseObject(bean.getData(),AdoptDetailsBean.class);
                                tv_title.setText(AdoptDetailsActivity.this.bean.getTitle());
                                // For example, a click count of 12 shows as "12次".
                                tv_look.setText(AdoptDetailsActivity.this.bean.getClick()+"次");
                                tv_time.setText(AdoptDetailsActivity.this.bean.getRefreshtime_text());
                                tv_type.setText(AdoptDetailsActivity.this.bean.getType_text());
                                tv_content.setText(AdoptDetailsActivity.this.bean.getDescription());
                                tv_contact.setText(AdoptDetailsActivity.this.bean.getContact());
                                tv_address.setText(AdoptDetailsActivity.this.bean.getDistrict_text());
                                // The favourite button follows has_collect: grey "收藏" with the
                                // plain heart when it is 0, orange "已收藏" with the selected heart
                                // otherwise.
                                if (AdoptDetailsActivity.this.bean.getHas_collect() == 0){
                                    iv_collect.setImageResource(R.mipmap.like);
                                    tv_collect.setText("收藏");
                                    tv_collect.setTextColor(Color.parseColor("#999999"));
                                }else{
                                    iv_collect.setImageResource(R.mipmap.sel_like);
                                    tv_collect.setText("已收藏");
                                    tv_collect.setTextColor(Color.parseColor("#ff6c39"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToast("信息为空");
                            }
                        }else{
                            // Codes other than 200 go to ErrorHandle together with the server's
                            // message.
                            ErrorHandle.error(mContext,bean.getCode(),bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        getLoadingDialog().cancel();
                        // Transport failures report the network code and the raw response detail.
                        ErrorHandle.error(mContext,info.getNetCode(),info.getRetDetail());
                    }
                });
    }

    // 收藏
    private void collect(){
        // Posts the id as info_id. The button and has_collect switch to the favourite state only
        // on code 200, so a failed request leaves both unchanged.
        OkHttpUtil.getDefault(this)
                .doPostAsync(App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://dev.petapi.example/member/adopt/collect/add")
                        .addParam("info_id",id)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        GetBean bean = JSON.parseObject(info.getRetDetail(),GetBean.class);
                        if (bean.getCode() == 200){
                            iv_collect.setImageResource(R.mipmap.sel_like);
                            tv_collect.setText("已收藏");
                            tv_collect.setTextColor(Color.parseColor("#ff6c39"));
                            // Keeps the in-memory flag in step with the button, so onClick picks
                            // cancel on the next tap.
                            AdoptDetailsActivity.this.bean.setHas_collect(1);
                        }else {
                            ErrorHandle.error(mContext,bean.getCode(),bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        ErrorHandle.error(mContext,info.getNetCode(),info.getRetDetail());
                    }
                });
    }

    // 取消收藏
    private void cancel(){
        // Works like collect but removes the favourite: on code 200 the button returns to its grey
        // state and has_collect becomes 0, so the next tap adds it again.
        OkHttpUtil.getDefault(this)
                .doPostAsync(App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://dev.petapi.example/member/adopt/collect/delete")
                        .addParam("info_id",id)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info)  {
                        GetBean bean = JSON.parseObject(info.getRetDetail(),GetBean.class);
                        if (bean.getCode() == 200){
                            iv_collect.setImageResource(R.mipmap.like);
                            tv_collect.setText("收藏");
                            tv_collect.setTextColor(Color.parseColor("#999999"));
                            AdoptDetailsActivity.this.bean.setHas_collect(0);
                        }else {
                            ErrorHandle.error(mContext,bean.getCode(),bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        ErrorHandle.error(mContext,info.getNetCode(),info.getRetDetail());
                    }
                });
    }

}
