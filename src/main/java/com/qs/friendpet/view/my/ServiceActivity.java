/*
 * Shows a contact screen for a servicer. It loads the servicer's QR code image and weixin id from
 * the server, and lets the user enlarge the QR code or copy the id. initVariable sets the layout,
 * then menu wires the back button and header title, then initView finds the views, registers this
 * activity as click listener and fires getdata. The async response fills the shared bean field and
 * the two views. onClick reads that state, so a QR code click does nothing until a successful
 * response has arrived.
 */
package com.qs.friendpet.view.my;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.ServicerBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.view.utils.BigPictureActivity;

import java.io.IOException;

public class ServiceActivity extends BaseActivity {

    private TextView tv_menuname;

    private ImageView iv_rwm;
    private TextView tv_wxnum;
    private TextView tv_copy;

    /**
     * setContentView must run before menu and initView, because both look up views in this layout.
     */
    @Override
    public void initVariable() {
        setContentView(R.layout.activity_service);
        menu();
        initView();
    }

    private void menu() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        tv_menuname = findViewById(R.id.tv_menuname);
        tv_menuname.setText("联系交易顾问");
        tv_menuname.setVisibility(View.VISIBLE);
    }

    private void initView() {
        iv_rwm = findViewById(R.id.iv_rwm);
        tv_wxnum = findViewById(R.id.tv_wxnum);
        tv_copy = findViewById(R.id.tv_copy);
        tv_copy.setOnClickListener(this);

        iv_rwm.setOnClickListener(this);
        getdata();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back: {
                finish();
                break;
            }
            case R.id.iv_rwm: {
                // the QR code is only known once the servicer data has loaded
                if (bean == null) {
                    break;
                }
                Intent intent = new Intent(mContext, BigPictureActivity.class);
                intent.putExtra("path", bean.getQrcode());
                mContext.startActivity(intent);
                break;
            }
            case R.id.tv_copy: {
                // Copies whatever the id view currently shows, which is the layout's initial text
                // until getdata sets it.
                copyText(tv_wxnum.getText().toString());
                break;
            }
        }
    }


    /**
     * Null until getdata receives a code-200 response; the QR click checks it so no intent is
     * built without a path.
     */
    private ServicerBean bean;

    /**
     * Sends the saved token as the membertoken header, or an empty string if none is saved. A
     * non-200 code goes to ErrorHandle, while a transport failure is only logged and leaves the
     * views unfilled.
     */
    private void getdata() {
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://dev.petapp.example/member/mine/servicer")
                .addHead("membertoken", sp.getValue("token", ""))
                .build();
        OkHttpUtil.Builder().build(this).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                if (getBean.getCode() == 200) {
                    bean = JSON.parseObject(getBean.getData(), ServicerBean.class);
                    Glide.with((Activity) mContext).load(bean.getQrcode()).into(iv_rwm);
                    tv_wxnum.setText(bean.getWeixin());
                } else {
                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                Log.i("ServiceActivity", info.getRetDetail());
            }
        });
    }

}
