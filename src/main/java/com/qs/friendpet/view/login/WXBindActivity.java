/*
 * Binds a phone number to a WeChat login whose nickname, openid, unionid and avatar URL arrive as
 * Intent extras. The user first requests an SMS code. getsms posts the number to sendsms, starts a
 * 60-second countdown on the send button and keeps the returned code_secret. bind then sends the
 * phone, the typed code, that secret and the WeChat profile to the login/code endpoint. On success
 * it stores the new token and avatar, closes the login screen, routes to the interest guide or the
 * main screen, and restarts the message socket if it is not connected.
 */
package com.qs.friendpet.view.login;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobads.action.BaiduAction;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.im.JWebSocketClientService;
import com.qs.friendpet.im.MessageUtil;
import com.qs.friendpet.utils.CountDownTimerUtils;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.StringUtil;
import com.qs.friendpet.view.MainActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 绑定微信手机号
 */
public class WXBindActivity extends BaseActivity {

    private String Tag="WXBindActivity";
    private LinearLayout ll_back;

    private TextView tv_name,tv_tisp;
    private EditText et_phone,et_code;
    private ImageView iv_clean;
    private TextView tv_sendsms,tv_save;//发送短信

    /**
     * Stays null until a sendsms request succeeds. bind sends whatever value it holds, so a bind
     * submitted without first requesting a code carries null here.
     */
    private  String code_secret;

    @Override
    public void initVariable() {
        setContentView(R.layout.activity_edit_phone);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);

        initView();
    }

    private void initView() {

        tv_name=(TextView)findViewById(R.id.tv_name);
        tv_tisp=(TextView)findViewById(R.id.tv_tisp);
        et_phone=(EditText)findViewById(R.id.et_phone);
        et_code=(EditText)findViewById(R.id.et_code);
        iv_clean=(ImageView)findViewById(R.id.iv_clean);
        tv_sendsms=(TextView)findViewById(R.id.tv_sendsms);
        tv_save=(TextView)findViewById(R.id.tv_save);


        tv_name.setText("绑定手机号");
        tv_tisp.setText("根据相关规定必须完成手机号认证");
        tv_save.setText("立即绑定");

        iv_clean.setOnClickListener(this);
        tv_sendsms.setOnClickListener(this);
        tv_save.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_clean:
                et_phone.setText("");
                break;
            case R.id.tv_sendsms:

                // The number is checked before any network call, so an invalid number never
                // reaches sendsms.
                if (StringUtil.isMobilephone(et_phone.getText().toString())) {
                    getsms();
                }else {
                    showToast("请输入正确的手机号");
                }

                break;
            case R.id.tv_save:
                // Save needs a valid number and a non-empty code. Each failed check shows a toast
                // and breaks out, so bind runs only when both pass.
                if (!StringUtil.isMobilephone(et_phone.getText().toString())) {
                    showToast("请输入正确的手机号");
                    break;
                }

                if (et_code.getText().toString().isEmpty()){
                    showToast("请输入验证码");
                    break;
                }

                bind();

                break;
        }
    }


    /**短信*/
    private void getsms(){
        OkHttpUtil.Builder()
                .build(WXBindActivity.this)
                .doPostAsync(
                        HttpInfo.Builder()
                                .setUrl("https://api.app.example/sendsms")
                                .addHead("membertoken", sp.getValue("token", ""))
                                .addParam("mobile",et_phone.getText().toString())
                                .build()
                        , new Callback() {

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean gbean = JSON.parseObject(info.getRetDetail(), GetBean.class);

                        if (gbean.getCode() == 200) {
                            // Counts 60000 ms in 1000 ms ticks on the send button. It starts only
                            // after a 200 response, so a failed send can be retried at once.
                            CountDownTimerUtils countDownTimerUtils =new CountDownTimerUtils(tv_sendsms,60000, 1000);
                            countDownTimerUtils.start();
                            JSONObject object= JSONObject.parseObject(gbean.getData());
                            code_secret=object.getString("code_secret");
                        }else{
                            ErrorHandle.error(mContext,gbean.getCode(),gbean.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String strs = info.getRetDetail();
                        Log.i(Tag, strs);
                    }
                });
    }


    /**绑定微信*/
    private void bind(){
        // The WeChat profile goes into a nested "userinfo" object. A missing extra becomes a null
        // value in the map.
        Map<String,Object> userinfo=new HashMap<>();
        userinfo.put("nickname",getIntent().getStringExtra("nickname"));
        userinfo.put("openid",getIntent().getStringExtra("openid"));
        userinfo.put("unionid",getIntent().getStringExtra("unionid"));
        userinfo.put("headimgurl",getIntent().getStringExtra("headimgurl"));

        // code_secret from the SMS step travels with the typed code. The server pairs the two.
        Map<String,Object> params=new HashMap<>();
        params.put("mobile",et_phone.getText().toString());
        params.put("code",et_code.getText().toString());
        params.put("code_secret",code_secret);
        params.put("userinfo",userinfo);
        OkHttpUtil.Builder()
                .build(WXBindActivity.this)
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
                            JSONObject object= JSONObject.parseObject(gbean.getData());

                            // A showGuide of 1 logs a REGISTER analytics event here and also
                            // routes to InterestedPetsActivity below; any other value goes to the
                            // main screen.
                            if (object.getInteger("showGuide")==1){
                                //百度统计
                                BaiduAction.logAction("REGISTER");
                            }

                            // The new token and avatar are saved before any navigation, so screens
                            // started next read the logged-in token.
                            sp.setValue("token",object.getString("token"));
                            sp.setValue("avatar",object.getString("avatar"));

                            // Finishes the login screen through its static reference, so Back
                            // after binding does not return to it.
                            if (LoginActivity.mWin!=null)
                                LoginActivity.mWin.finish();
                            // The guide takes priority. MainActivity is started only when no
                            // instance is recorded in its static mWin.
                            if (object.getInteger("showGuide")==1)
                                startActivity(new Intent(WXBindActivity.this, InterestedPetsActivity.class));
                            else if (MainActivity.mWin == null)
                                startActivity(new Intent(WXBindActivity.this, MainActivity.class));
                            // Restarts messaging when the service is not running, or when it is
                            // running but its client is closed. Because of short-circuiting, the
                            // client is checked only after the service is known to be running.
                            // stoptwo runs before star so the restart begins from a stopped state.
                            if (!JWebSocketClientService.isRunning() || !JWebSocketClientService.instance.client.isOpen()) {
                                MessageUtil.stoptwo();
                                MessageUtil.star(WXBindActivity.this.getApplicationContext());
                            }
                            finish();
                        }else{
                            ErrorHandle.error(mContext,gbean.getCode(),gbean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String strs = info.getRetDetail();
                        Log.i(Tag, strs);
                    }
                });
    }
}
