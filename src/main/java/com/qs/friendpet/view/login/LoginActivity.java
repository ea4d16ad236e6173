/*
 * Logs in by phone and SMS code, or starts a WeChat auth request. getsms posts the number and on
 * success starts a 60 s countdown on the send button and keeps code_secret; login sends number,
 * code and code_secret, stores token and avatar, opens the guide screen for a new user or a main
 * screen if none exists, restarts the IM service if needed and finishes. Both requests report
 * server errors through ErrorHandle and only log network failures.
 */
package com.qs.friendpet.view.login;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobads.action.BaiduAction;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.databinding.ActivityLoginBinding;
import com.qs.friendpet.im.JWebSocketClientService;
import com.qs.friendpet.im.MessageUtil;
import com.qs.friendpet.utils.CountDownTimerUtils;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.StringUtil;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.utils.WebActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录：手机号验证码登录或微信登录
 */
public class LoginActivity extends BaseActivity {

    /**
     * Static reference to the open login screen; cleared in onDestroy only if it still points
     * here.
     */
    public static LoginActivity mWin;

    private String Tag = "LoginActivity";
    private ActivityLoginBinding binding;

    /**
     * Set only by a successful SMS request; until then login sends it as null.
     */
    private String code_secret;

    @Override
    public void initVariable() {
        mWin = this;
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivClean.setOnClickListener(v -> binding.etPhone.setText(""));
        // The number is checked locally first, so no request goes out for a malformed number.
        binding.tvSendsms.setOnClickListener(v -> {
            if (StringUtil.isMobilephone(binding.etPhone.getText().toString())) {
                getsms();
            } else {
                showToast("请输入正确的手机号");
            }
        });
        // Checks run in order: agreement box, number format, non-empty code; the first failure
        // shows its toast and stops.
        binding.tvLogin.setOnClickListener(v -> {
            if (!binding.cbSelect.isChecked()) {
                showToast("请先阅读并同意用户协议和隐私政策");
                return;
            }
            if (!StringUtil.isMobilephone(binding.etPhone.getText().toString())) {
                showToast("请输入正确的手机号");
                return;
            }
            if (binding.etCode.getText().toString().isEmpty()) {
                showToast("请输入验证码");
                return;
            }
            login();
        });
        binding.ivWeixin.setOnClickListener(v -> {
            if (!binding.cbSelect.isChecked()) {
                showToast("请先阅读并同意用户协议和隐私政策");
                return;
            }
            if (!App.getInstance().mWxApi.isWXAppInstalled()) {
                showToast("您还未安装微信客户端");
                return;
            }
            // Only sends the auth request; this screen gets no answer to it here.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            App.getInstance().mWxApi.sendReq(req);
        });
        binding.tvAgreement.setOnClickListener(v ->
                WebActivity.runActivity(mContext, "《友宠用户使用协议》", "https://api.app.example/h5/agreement"));
        binding.tvPrivacy.setOnClickListener(v ->
                WebActivity.runActivity(mContext, "《友宠隐私政策》", "https://api.app.example/h5/privacy"));
    }

    /**短信*/
    private void getsms() {
        // The token header is sent even when logged out, as the default "".
        OkHttpUtil.Builder()
                .build(LoginActivity.this)
                .doPostAsync(
                        HttpInfo.Builder()
                                .setUrl("https://api.app.example/sendsms")
                                .addHead("membertoken", sp.getValue("token", ""))
                                .addParam("mobile", binding.etPhone.getText().toString())
                                .build()
                        , new Callback() {

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean gbean = JSON.parseObject(info.getRetDetail(), GetBean.class);

                        if (gbean.getCode() == 200) {
                            // The countdown disables the send button for 60 s, one tick per
                            // second, then restores its text.
                            CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(binding.tvSendsms, 60000, 1000);
                            countDownTimerUtils.start();
                            JSONObject object = JSONObject.parseObject(gbean.getData());
                            code_secret = object.getString("code_secret");
                        } else {
                            // For 50001 or 50002 ErrorHandle shows a login prompt, otherwise the
                            // server message.
                            ErrorHandle.error(mContext, gbean.getCode(), gbean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // A network failure is only logged; the user sees nothing.
                        String strs = info.getRetDetail();
                        Log.i(Tag, strs);
                    }
                });
    }

    /**验证码登录*/
    private void login() {
        // Sent as a JSON body, unlike the form parameter used for the SMS request.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", binding.etPhone.getText().toString());
        params.put("code", binding.etCode.getText().toString());
        params.put("code_secret", code_secret);
        OkHttpUtil.Builder()
                .build(LoginActivity.this)
                .doPostAsync(
                        HttpInfo.Builder()
                                .setUrl("https://api.app.example/login/code")
                                .addHead("membertoken", sp.getValue("token", ""))
                                .addParamJson(JSON.toJSONString(params))
                                .build()
                        , new Callback() {

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean gbean = JSON.parseObject(info.getRetDetail(), GetBean.class);

                        if (gbean.getCode() == 200) {
                            JSONObject object = JSONObject.parseObject(gbean.getData());

                            // showGuide 1 marks a new registration: a REGISTER action is logged
                            // and the guide screen opens below.
                            if (object.getInteger("showGuide") == 1) {
                                //百度统计
                                BaiduAction.logAction("REGISTER");
                            }

                            // Stored before any next screen opens, so their login checks read the
                            // new token.
                            sp.setValue("token", object.getString("token"));
                            sp.setValue("avatar", object.getString("avatar"));

                            // A returning user goes to a new main screen only when none exists;
                            // otherwise finishing reveals the existing one.
                            if (object.getInteger("showGuide") == 1)
                                startActivity(new Intent(LoginActivity.this, InterestedPetsActivity.class));
                            else if (MainActivity.mWin == null)
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            // The IM service restarts when it is not running or its socket is
                            // closed; it is stopped first and started with the application
                            // context, since this activity finishes right after.
                            if (!JWebSocketClientService.isRunning() || !JWebSocketClientService.instance.client.isOpen()) {
                                MessageUtil.stoptwo();
                                MessageUtil.star(LoginActivity.this.getApplicationContext());
                            }
                            finish();
                        } else {
                            // Same error path as the SMS request; the screen stays open for
                            // another try.
                            ErrorHandle.error(mContext, gbean.getCode(), gbean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String strs = info.getRetDetail();
                        Log.i(Tag, strs);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (mWin == this) {
            // Only this instance clears the reference, so a newer login screen keeps its own.
            mWin = null;
        }
        super.onDestroy();
    }
}
