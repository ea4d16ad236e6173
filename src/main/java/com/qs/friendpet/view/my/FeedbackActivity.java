/*
 * Collects a name and a suggestion text and posts them as a JSON body to the feedback endpoint,
 * with the stored token as the membertoken header. onClick requires both fields to be non-empty
 * before it calls sub. A 200 response closes the screen, while other codes and network failures
 * are passed to ErrorHandle.
 */
package com.qs.friendpet.view.my;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.utils.ErrorHandle;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity {
    private LinearLayout ll_back;
    private TextView tv_menuname;

    private EditText et_name;
    private EditText et_describe;
    private TextView tv_save;

    @Override
    public void initVariable() {
        setContentView(R.layout.activity_feedback);
        menu();
        initView();
    }

    private void menu(){
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        tv_menuname = (TextView) findViewById(R.id.tv_menuname);

        ll_back.setOnClickListener(this);
        tv_menuname.setText("建议反馈");
        tv_menuname.setVisibility(View.VISIBLE);
    }

    private void initView() {
        et_name = (EditText) findViewById(R.id.et_name);
        et_describe = (EditText) findViewById(R.id.et_describe);
        tv_save = (TextView) findViewById(R.id.tv_save);
        tv_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
                // The name is checked first, so when both fields are empty only the name prompt is
                // shown.
                if (et_name.getText().toString().isEmpty()) {
                    showToast("请输入您的称呼");
                } else if (et_describe.getText().toString().isEmpty()) {
                    showToast("请描述您的建议内容");
                } else {
                    sub();
                }
                break;

        }
    }

    private void sub() {
        // The realname and content keys become a single JSON object through JSON.toJSONString and
        // are sent with addParamJson as the request body, rather than as separate form parameters.
        Map<String,String> params = new HashMap<>();
        params.put("realname",et_name.getText().toString());
        params.put("content",et_describe.getText().toString());

        OkHttpUtil.Builder().build(this).doPostAsync(HttpInfo.Builder()
                .setUrl("https://dev.api.example/member/feedback/add")
                .addHead("membertoken", sp.getValue("token", ""))
                .addParamJson(JSON.toJSONString(params))
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                String str = info.getRetDetail();
                GetBean entity = JSON.parseObject(str, GetBean.class);
                // Toasted before the code check, so the server message appears for success and
                // failure alike.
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
                Log.i("GuaranteeActivity",str);
                // On a network failure, ErrorHandle receives the net code and the raw detail text
                // instead of a fixed toast being shown.
                ErrorHandle.error(mContext, info.getNetCode(), str);
            }
        });
    }
}
