/*
 * Lets a logged-in member change their phone number in two requests. getsms posts the entered
 * number to the send-SMS endpoint and keeps the returned code_secret, then save posts the number,
 * the typed code and that secret to the save endpoint. onClick validates the input before either
 * request, and both requests send the stored "token" as the membertoken header. A response code of
 * 200 starts a 60-second resend countdown after getsms, or closes the screen after save.
 */
package com.qs.friendpet.view.my;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.utils.CountDownTimerUtils;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.StringUtil;

import java.io.IOException;

public class EditPhoneActivity extends BaseActivity {
    /**
     * Log tag used by the failure handlers of both requests.
     */
    private String Tag =  "EditPhoneActivity";

    private LinearLayout ll_back;

    private TextView tv_name,tv_tisp,tv_save;

    private EditText et_phone;
    private EditText et_code;
    private ImageView iv_clean;
    private TextView tv_sendsms;

    /**
     * Set only by a successful getsms response, so it is null until then. save sends whatever it
     * holds, which is the secret from the most recent successful SMS request.
     */
    private String code_secret;

    @Override
    public void initVariable() {
        setContentView(R.layout.activity_edit_phone);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        initView();
    }

    private void initView() {
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_tisp = (TextView) findViewById(R.id.tv_tisp);

        et_phone = (EditText) findViewById(R.id.et_phone);
        et_code = (EditText) findViewById(R.id.et_code);

        iv_clean = findViewById(R.id.iv_clean);
        tv_sendsms = findViewById(R.id.tv_sendsms);

        tv_save = (TextView) findViewById(R.id.tv_save);

        tv_name.setText("修改手机号");
        tv_tisp.setText("修改后将同步修改登录手机号");
        tv_save.setText("修改手机号");

        iv_clean.setOnClickListener(this);
        tv_sendsms.setOnClickListener(this);
        tv_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_clean:
                // Clears only the phone field; the typed code and the stored secret are kept.
                et_phone.setText("");
                break;
            case R.id.tv_sendsms:
                // StringUtil.isMobilephone decides which number formats are accepted, and the SMS
                // request is sent only when it passes.
                if(StringUtil.isMobilephone(et_phone.getText().toString())){
                    getsms();
                }else{
                    showToast("请输入正确的手机号");
                }
                break;
            case R.id.tv_save:
                // The checks run in order, phone format first and then empty code, so only the
                // first problem is toasted.
                if(!StringUtil.isMobilephone(et_phone.getText().toString())){
                    showToast("请输入正确的手机号");
                }else if(et_code.getText().toString().isEmpty()){
                    showToast("请输入验证码");
                }else{
                    save();
                }
                break;
        }
    }

    private void getsms() {

        OkHttpUtil.Builder().build(this).doPostAsync(HttpInfo.Builder()
                .setUrl("https://dev.api.example/member/edit/mobile/sendsms")
                .addHead("membertoken", sp.getValue("token", ""))
                .addParam("mobile" ,et_phone.getText().toString())
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                String str = info.getRetDetail();
                GetBean entity= JSON.parseObject(str, GetBean.class);
                if(entity.getCode() == 200){
                    // Counts down 60000 ms in 1000 ms steps on tv_sendsms, which is 60 ticks. It
                    // starts only after a successful send.
                    CountDownTimerUtils c = new CountDownTimerUtils(tv_sendsms, 60000, 1000);
                    c.start();
                    // The data field is itself a JSON string, so it is parsed a second time to
                    // read code_secret.
                    JSONObject json = JSONObject.parseObject(entity.getData());
                    code_secret = json.getString("code_secret");
                }else{
                    // Non-200 codes go to ErrorHandle with the server message. No countdown
                    // starts, and code_secret keeps its previous value.
                    ErrorHandle.error(mContext,entity.getCode(),entity.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                String str = info.getRetDetail();
                Log.i(Tag,str);
                showToast("网络异常，请稍后重试");
            }
        });
    }

    private void save(){
        OkHttpUtil.Builder().build(this).doPostAsync(HttpInfo.Builder()
                .setUrl("https://dev.api.example/member/edit/mobile/save")
                .addHead("membertoken", sp.getValue("token", ""))
                .addParam("mobile" ,et_phone.getText().toString())
                .addParam("code" ,et_code.getText().toString())
                .addParam("code_secret" ,code_secret)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                String str = info.getRetDetail();
                GetBean entity= JSON.parseObject(str, GetBean.class);
                // The server message is toasted for every parsed response; for non-200 codes
                // ErrorHandle also receives it.
                showToast(entity.getMessage());
                if(entity.getCode() == 200){
                    finish();
                }else{
                    ErrorHandle.error(mContext,entity.getCode(),entity.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                String str = info.getRetDetail();
                Log.i(Tag,str);
                showToast("网络异常，请稍后重试");
            }
        });
    }
}
