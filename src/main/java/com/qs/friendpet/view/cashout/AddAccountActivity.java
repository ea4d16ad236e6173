/*
 * Collects a cardholder's name, ID number, card number and bank, checks that none is empty, and
 * posts them to create a withdrawal account. On a 200 code it toasts the server message and
 * closes, returning to the account list, which reloads in its onResume. Any other code, or a
 * network failure, goes to ErrorHandle and the form stays open for another try.
 */
package com.qs.friendpet.view.cashout;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.databinding.ActivityAddAccountBinding;
import com.qs.friendpet.utils.ErrorHandle;

import java.io.IOException;
import java.util.HashMap;

public class AddAccountActivity extends BaseActivity {
    private ActivityAddAccountBinding binding;
    private String Tag = getClass().getSimpleName();

    @Override
    public void initVariable() {
        binding = ActivityAddAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Lets the layout move with the soft keyboard so the input fields stay reachable while
        // typing.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
        initView();
    }

    private void initView() {
        binding.header.tvMenuname.setText("添加提现账户");
        binding.header.tvMenuname.setVisibility(View.VISIBLE);
        binding.header.llBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvSave.setOnClickListener(v -> {
            if (checkFields()) {
                save();
            }
        });
    }

    /**
     * Checks the fields in screen order and stops at the first empty one with that field's toast,
     * so one tap shows one message. Only emptiness is tested: text made only of spaces counts as
     * filled.
     */
    private boolean checkFields() {
        if (binding.editName.getText().toString().isEmpty()) {
            showToast("请输入持卡人真实姓名");
            return false;
        }
        if (binding.editIdcard.getText().toString().isEmpty()) {
            showToast("请输入持卡人身份证号");
            return false;
        }
        if (binding.editAccount.getText().toString().isEmpty()) {
            showToast("请输入银行卡号");
            return false;
        }
        if (binding.editBank.getText().toString().isEmpty()) {
            showToast("请输入开户行");
            return false;
        }
        return true;
    }

    private void save() {
        // Values are sent exactly as typed, without trimming, under the four keys the add request
        // carries.
        HashMap<String, String> params = new HashMap<>();
        params.put("name", binding.editName.getText().toString());
        params.put("idcard", binding.editIdcard.getText().toString());
        params.put("account", binding.editAccount.getText().toString());
        params.put("bank", binding.editBank.getText().toString());
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://backend.example/member/account/add")
                .addParams(params)
                .build();
        OkHttpUtil.getDefault(this).doPostAsync(
                info,
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean.getCode() == 200) {
                            showToast(bean.getMessage());
                            finish();
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                }
        );
    }
}
