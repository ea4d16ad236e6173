/*
 * Lets the user enter a friend's invitation code to help them, or shows a help already recorded.
 * On start, getData asks the server for an existing record. If it gets one, fetchSuccessView hides
 * the form and fills the success panel. doHelp checks that a code was typed, posts the code and
 * remark, and on success fills the same panel. Both responses store the record in helpSuccessBean,
 * which fetchSuccessView reads, so it must be set before that method runs.
 */
package com.qs.friendpet.view.coupon;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.HelpSuccessBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.databinding.ActivityMyHelpBinding;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.TimeUtil;

import java.io.IOException;

public class MyHelpActivity extends BaseActivity {
    private ActivityMyHelpBinding binding;
    private String TAG = this.getClass().getSimpleName();
    /**
     * Latest help record from either request; fetchSuccessView reads it.
     */
    private HelpSuccessBean helpSuccessBean;

    public static void runActivity(Context context) {
        context.startActivity(new Intent(context, MyHelpActivity.class));
    }

    @Override
    public void initVariable() {
        binding = ActivityMyHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
        initView();
        getData();
    }

    private void initView() {
        binding.header.tvMenuname.setText("好友助力");
        binding.header.tvMenuname.setVisibility(View.VISIBLE);

        binding.header.llBack.setOnClickListener(v -> {
            finish();
        });

        binding.btnHelp.setOnClickListener(v -> {
            doHelp();
        });
    }

    /**
     * Needs helpSuccessBean to be non-null. created_time must be a numeric string, because
     * Long.parseLong throws on anything else.
     */
    private void fetchSuccessView() {
        binding.llHelpForm.setVisibility(View.GONE);
        binding.llHelpSuccess.tvTips.setText("已为好友“"+helpSuccessBean.getTarget_showname()+"”助力成功");
        binding.llHelpSuccess.tvCode.setText(helpSuccessBean.getInvitation_code());
        binding.llHelpSuccess.tvFriend.setText(helpSuccessBean.getTarget_showname());
        binding.llHelpSuccess.tvTime.setText(TimeUtil.getTimeString(Long.parseLong(helpSuccessBean.getCreated_time()), "yyyy-MM-dd HH:mm:ss"));
        binding.llHelpSuccess.success.setVisibility(View.VISIBLE);
    }

    private void getData() {
        // A GET with no parameters that asks whether this user has already helped someone.
        HttpInfo info = App.getInstance().getHttpInfoBuilder().setUrl("https://api.petapp.example/invitation/check").build();
        OkHttpUtil.getDefault(this).doGetAsync(info, new Callback(){
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                if (getBean.getCode() == 200) {
                    helpSuccessBean = JSON.parseObject(getBean.getData(), HelpSuccessBean.class);
                    // Empty data means no help is recorded yet, so the form stays visible.
                    if (helpSuccessBean != null) {
                        fetchSuccessView();
                    }
                } else {
                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // A network failure is only logged, and the form stays visible.
                Log.i(TAG, info.getRetDetail());
            }
        });
    }

    private void doHelp() {
        // An empty code shows the field's hint as a toast and sends no request.
        if (binding.editCode.getText().toString().isEmpty()) {
            ToastUtils.showShort(binding.editCode.getHint());
            return;
        }
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://api.petapp.example/invitation")
                .addParam("code", binding.editCode.getText().toString())
                .addParam("remark", binding.editRemark.getText().toString())
                .build();
        // POSTs the code with the optional remark; a 200 reply carries the new record, which
        // replaces the form with the success panel.
        OkHttpUtil.getDefault(this).doPostAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                if (getBean.getCode() == 200) {
                    helpSuccessBean = JSON.parseObject(getBean.getData(), HelpSuccessBean.class);
                    fetchSuccessView();
                } else {
                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // Network failures are passed to ErrorHandle with the network code and the
                // response detail.
                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
            }
        });
    }
}
