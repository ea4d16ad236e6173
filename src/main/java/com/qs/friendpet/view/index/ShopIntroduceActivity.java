/*
 * Shows a shop's avatar, name, district and description on a read-only screen with a back button.
 * initVariable binds the views and then fires one async GET for the shop whose id comes from the
 * intent extra "id". The success callback fills the views on a 200 code and hands other codes to
 * ErrorHandle, while network failures are only logged.
 */
package com.qs.friendpet.view.index;

import android.app.Activity;
import android.util.Log;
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
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.ShopDetailsBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.utils.ErrorHandle;

import java.io.IOException;

public class ShopIntroduceActivity extends BaseActivity {

    private LinearLayout ll_back;
    private ImageView iv_photo;
    private TextView tv_name,tv_address,tv_introduce;
    @Override
    public void initVariable() {
        setContentView(R.layout.activity_shopintroduce);

        ll_back=findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        iv_photo=findViewById(R.id.iv_avatar);
        tv_name=findViewById(R.id.tv_name);
        tv_address=findViewById(R.id.tv_address);
        tv_introduce=findViewById(R.id.tv_introduce);

        // The request starts only after every view is bound, since the success callback writes
        // into them.
        getdata();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    private void getdata() {
        // Builds the request with a plain HttpInfo builder rather than the app-wide one, and
        // attaches the token stored under "token" in sp as the membertoken header.
        OkHttpUtil.Builder()
                .build(this)
                .doGetAsync(HttpInfo.Builder()
                        .setUrl("https://api.example/shop/detail")
                        .addHead("membertoken",sp.getValue("token",""))
                        .addParam("id", getIntent().getStringExtra("id"))
                        .build(), new Callback() {

                    //请求成功时调用此方法
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean.getCode() == 200) {
                            ShopDetailsBean bean2 = JSON.parseObject(bean.getData(), ShopDetailsBean.class);
                            Glide.with((Activity) mContext).load(bean2.getAvatar()).placeholder(R.mipmap.empty_photo).into(iv_photo);
                            tv_name.setText(bean2.getName());
                            // Only the district text is shown here, without the street address
                            // that the details screen appends.
                            tv_address.setText(bean2.getDistrict_text());
                            tv_introduce.setText(bean2.getDescription());
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }

                    //请求失败时调用此方法
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // A network failure is only logged; no dialog or message is shown and the
                        // views keep whatever the layout gives them.
                        Log.i("ShopIntroduceActivity", info.getRetDetail());
                    }
                });
    }
}
