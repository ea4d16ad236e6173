/*
 * Account settings screen. It shows the avatar, display name and WeChat binding state loaded from
 * the mine/index endpoint, and offers phone change, WeChat bind or unbind, account deletion, the
 * agreement and privacy pages, and logout. getdata runs in onResume, so the screen refreshes each
 * time it comes back to the foreground, for example after editing the phone or returning from
 * WeChat authorization. The fetched MyIndexBean is kept in bean, which the bind row reads to
 * choose between the unbind dialog and a new WeChat authorization request. unbind calls getdata
 * again after success to refresh that state.
 */
package com.qs.friendpet.view.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.MyIndexBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.im.MessageUtil;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.login.LoginActivity;
import com.qs.friendpet.view.utils.WebActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.IOException;

/**
 * 账号管理
 */
public class AccountManageActivity extends BaseActivity {

    private TextView tv_menuname;//头部

    private TextView tv_Agreement,tv_Privacy,tv_exit;
    private RelativeLayout rl_updphone,rl_bind,rl_logout;

    private ImageView iv_userimg,iv_bind;
    private TextView tv_name,tv_bind,tv_wxbind;

    private PopupWindow popupwindow;
    /**
     * Null until the first successful getdata. The bind row ignores taps until then.
     */
    private MyIndexBean bean;

    @Override
    public void initVariable() {
        setContentView(R.layout.activity_accountmanage);
        menu();
        initView();
    }

    private void menu(){
        tv_menuname = (TextView) findViewById(R.id.tv_menuname);
        findViewById(R.id.ll_back).setOnClickListener(this);

        tv_menuname.setText("账号管理");
        tv_menuname.setVisibility(View.VISIBLE);
    }

    private void initView() {

        iv_userimg=(ImageView)findViewById(R.id.iv_userimg);
        tv_name=(TextView)findViewById(R.id.tv_name);
        iv_bind=(ImageView)findViewById(R.id.iv_bind);
        tv_bind=(TextView)findViewById(R.id.tv_bind);
        rl_updphone=(RelativeLayout)findViewById(R.id.rl_updphone);
        rl_bind=(RelativeLayout)findViewById(R.id.rl_bind);
        rl_logout=(RelativeLayout)findViewById(R.id.rl_logout);
        tv_wxbind=(TextView)findViewById(R.id.tv_wxbind);
        tv_exit=(TextView)findViewById(R.id.tv_exit);
        tv_Agreement=(TextView)findViewById(R.id.tv_Agreement);
        tv_Privacy=(TextView)findViewById(R.id.tv_Privacy);

        rl_updphone.setOnClickListener(this);
        rl_bind.setOnClickListener(this);
        rl_logout.setOnClickListener(this);
        tv_exit.setOnClickListener(this);
        tv_Agreement.setOnClickListener(this);
        tv_Privacy.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        // Reloading here rather than only in initVariable picks up changes made on screens opened
        // from this one.
        super.onResume();

        getdata();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_updphone://修改手机号
                startActivity(new Intent(this,EditPhoneActivity.class));
                break;
            case R.id.rl_bind://微信绑定
                if (bean == null) {
                    break;
                }
                // A non-null, non-empty openid means WeChat is already bound, which opens the
                // unbind confirmation. Otherwise a new authorization request goes to the WeChat
                // app.
                if (bean.getMember().getOpenid()!=null && !bean.getMember().getOpenid().equals("")) {
                    dialog();
                    popupwindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                }else{
                    // Without the WeChat client, sendReq has nothing to open, so the user gets a
                    // toast instead.
                    if (!App.getInstance().mWxApi.isWXAppInstalled()) {
                        showToast("您还未安装微信客户端");
                        return;
                    }
                    // Asks WeChat for the snsapi_userinfo scope, with a fixed state string that
                    // travels with the request.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "diandi_wx_login";
                    App.getInstance().mWxApi.sendReq(req);
                }
                break;
            case R.id.rl_logout://注销账号
                startActivity(new Intent(this,LogoutActivity.class));
                break;
            case R.id.tv_Agreement:
                WebActivity.runActivity(mContext, "《友宠用户使用协议》", "https://api.app.example/h5/agreement");
                break;
            case R.id.tv_Privacy:
                WebActivity.runActivity(mContext, "《友宠隐私政策》", "https://api.app.example/h5/privacy");
                break;
            // Logout stops messaging, blanks the stored token and resets "guide" to 0 before
            // opening the login screen. mWin is set to null after finishing the main screen so
            // that later "mWin == null" checks start a fresh main screen.
            case R.id.tv_exit:
                //退出登录
                MessageUtil.exit();

                sp.setValue("token", "");
                sp.setValue("guide",0);
                startActivity(new Intent(AccountManageActivity.this, LoginActivity.class));
                if (MainActivity.mWin != null) {
                    MainActivity.mWin.finish();
                    MainActivity.mWin = null;
                }
                AccountManageActivity.this.finish();

                break;
        }
    }

    /**
     * Builds a new full-screen PopupWindow on every call. The caller shows it right after this
     * returns.
     */
    private void dialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_upgrade, null, false);
        SupportMultipleScreensUtil.scale(view);
        popupwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background lets the popup respond to outside touches and the Back key on
        // Android versions that require one.
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置背景颜色变暗
        view.findViewById(R.id.dialog).getBackground().setAlpha(90);

        TextView tv_dialog_title = view.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("提示");
        TextView tv_dialog_content = view.findViewById(R.id.tv_dialog_content);
        tv_dialog_content.setText("您确定要解绑么？");
        TextView tv_dialog_cancel = view.findViewById(R.id.tv_dialog_cancel);
        tv_dialog_cancel.setText("取消");
        TextView tv_dialog_submit = view.findViewById(R.id.tv_dialog_submit);
        tv_dialog_submit.setText("确定");

        tv_dialog_cancel.setOnClickListener(v -> popupwindow.dismiss());

        // unbind is asynchronous, so the popup closes at once. The rows update when getdata reruns
        // after the server replies.
        tv_dialog_submit.setOnClickListener(v -> {
            unbind();
            popupwindow.dismiss();
        });
    }

    /**
     * Loads the account summary. Failures and non-200 codes go to ErrorHandle, and bean keeps its
     * previous value.
     */
    private void getdata(){
        OkHttpUtil.Builder()
                .build(AccountManageActivity.this)
                .doPostAsync(
                        App.getInstance().getHttpInfoBuilder()
                                .setUrl("https://api.app.example/member/mine/index")
                                .build()
                        , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean_=JSON.parseObject(info.getRetDetail(),GetBean.class);
                        if (bean_.getCode()==200){

                            bean=JSON.parseObject(bean_.getData(), MyIndexBean.class);

                            Glide.with((Activity) mContext)
                                    .load(bean.getMember().getAvatar())
                                    .placeholder(R.mipmap.empty_photo)
                                    .into(iv_userimg);

                            // Falls back to the mobile number when the nickname is null or empty.
                            tv_name.setText((bean.getMember().getNickname()!=null && !bean.getMember().getNickname().equals(""))?bean.getMember().getNickname():bean.getMember().getMobile());

                            // Uses the same openid test as the bind row click, so the icon and
                            // texts match what a tap on that row will do.
                            if (bean.getMember().getOpenid()!=null && !bean.getMember().getOpenid().equals("")) {

                                iv_bind.setImageResource(R.mipmap.weixin);
                                tv_bind.setText("微信已绑定");
                                tv_wxbind.setText("您已成功绑定微信");
                            }else{
                                iv_bind.setImageResource(R.mipmap.weixintwo);
                                tv_bind.setText("微信未绑定");
                                tv_wxbind.setText("点击去绑定微信");
                            }
                        }else{
                            ErrorHandle.error(mContext,bean_.getCode(),bean_.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Passes the HTTP-level code and raw detail to ErrorHandle, unlike the 200
                        // check above, which uses the server's own code.
                        ErrorHandle.error(mContext,info.getNetCode(),info.getRetDetail());
                    }
                });
    }

    /**
     * On a 200 response it reruns getdata, which reloads bean with the cleared openid and switches
     * the row back to the unbound icon and texts.
     */
    private void unbind(){
        OkHttpUtil.Builder()
                .build(AccountManageActivity.this)
                .doPostAsync(
                        App.getInstance().getHttpInfoBuilder()
                                .setUrl("https://api.app.example/member/unbind/weixin")
                                .build()
                        , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean_=JSON.parseObject(info.getRetDetail(),GetBean.class);
                        if (bean_.getCode()==200){
                            getdata();
                        }else{
                            ErrorHandle.error(mContext,bean_.getCode(),bean_.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        ErrorHandle.error(mContext,info.getNetCode(),info.getRetDetail());
                    }
                });
    }

}
