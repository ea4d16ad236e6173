/*
 * Shows the guarantee-trade screen, with a header title and a notice rendered from HTML, and
 * routes every click to the shared onClick. During setup it starts an asynchronous request for
 * servicer data. On success the parsed ServicerBean is stored in a field, and its QR image and
 * contact number fill the views. Tapping the QR opens a full-size view only once that bean exists.
 * Two rows open web pages, and a copy button passes on the number text currently shown.
 */
package com.qs.friendpet.view.index;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.ServicerBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.view.utils.BigPictureActivity;
import com.qs.friendpet.view.utils.WebActivity;

import java.io.IOException;

/**
 * 担保交易
 */
public class GuaranteeActivity extends BaseActivity {

    private TextView tv_menuname,tv_wxnum,tv_copy,tv_content;
    private LinearLayout ll_read,ll_statement;
    private ImageView iv_rwm;
    /**
     * Stays null until the servicer request returns code 200; onClick checks it before reading the
     * QR path.
     */
    private ServicerBean bean;
    @Override
    public void initVariable() {
        // The layout must be set before menu() and initView() look up views by id.
        setContentView(R.layout.activity_guarantee);

        menu();
        initView();
    }

    private void menu() {
        View ll_back = findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_menuname = findViewById(R.id.tv_menuname);
        tv_menuname.setText("担保交易");
        tv_menuname.setVisibility(View.VISIBLE);
    }

    private void initView() {
        tv_content = findViewById(R.id.tv_content);
        // The two font-tagged phrases are rendered in red by the HTML conversion.
        tv_content.setText(Html.fromHtml("<html><body>常见的异地购宠经常会遇到要求提前支付物流费、空运费等各类费用的欺诈嫌疑交易并且无法保证所需宠物的真实健康情况。针对此情况推出平台担保交易，如果发生虚假信息做到<font color='#ff2610'>及时止付</font>，避免买家产生更大的损失。<font color='#ff2610'>未通过平台交易顾问担保发生的交易纠纷，平台不承担任何责任！</font><body></html>"));
        ll_read = findViewById(R.id.ll_read);
        ll_statement = findViewById(R.id.ll_statement);
        iv_rwm = findViewById(R.id.iv_rwm);
        tv_wxnum = findViewById(R.id.tv_wxnum);
        tv_copy = findViewById(R.id.tv_copy);
        ll_read.setOnClickListener(this);
        ll_statement.setOnClickListener(this);
        tv_copy.setOnClickListener(this);
        iv_rwm.setOnClickListener(this);
        // Called last so that iv_rwm and tv_wxnum are already bound when the callback writes into
        // them.
        getdata();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_rwm:
                //点击二维码查看大图
                if (bean == null) {
                    break;
                }
                Intent intent = new Intent(mContext, BigPictureActivity.class);
                intent.putExtra("path", bean.getQrcode());
                mContext.startActivity(intent);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_read:
                WebActivity.runActivity(mContext,"交易必读","https://dev.petshop.example/h5/tradenote");
                break;
            case R.id.ll_statement:
                WebActivity.runActivity(mContext,"责任声明","https://dev.petshop.example/h5/statement");
                break;
            case R.id.tv_copy:
                // Copies whatever tv_wxnum shows now, which is the layout's initial text until the
                // request succeeds.
                copyText(tv_wxnum.getText().toString());
                break;
        }
    }

    private void getdata() {
        OkHttpUtil.Builder().build(this).doGetAsync(
                App.getInstance().getHttpInfoBuilder()
                .setUrl("https://dev.petshop.example/member/mine/servicer")//设置请求URL
                .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        // Only code 200 in the response body counts as success; any other code is
                        // passed with the server message to ErrorHandle.
                        if (getBean.getCode() == 200) {
                            // The data payload is parsed a second time into the servicer type,
                            // then kept for later QR clicks.
                            bean = JSON.parseObject(getBean.getData(), ServicerBean.class);
                            Glide.with(((Activity) mContext)).load(bean.getQrcode()).into(iv_rwm);
                            tv_wxnum.setText(bean.getWeixin());
                        } else {
                            ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // A transport-level failure is reported with the network code and the raw
                        // detail text.
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                }
        );
    }
}
