/*
 * Shows the account-cancellation request screen. Back closes it, and submit shows a confirmation
 * toast and closes it; this code sends no request to any server.
 */
package com.qs.friendpet.view.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.friendpet.R;
import com.qs.friendpet.base.BaseActivity;

/**
 * Both clickable views pass this activity as their listener, so their clicks arrive in onClick
 * below.
 */
public class LogoutActivity extends BaseActivity {

    private LinearLayout ll_back;
    private TextView tv_menuname;
    private TextView tv_save;

    @Override
    public void initVariable() {
        setContentView(R.layout.activity_logout);
        menu();
        initView();
    }

    private void menu() {
        ll_back = findViewById(R.id.ll_back);
        tv_menuname = findViewById(R.id.tv_menuname);
        ll_back.setOnClickListener(this);
        tv_menuname.setText("账号注销申请");
        tv_menuname.setVisibility(View.VISIBLE);
    }

    private void initView(){
        tv_save = findViewById(R.id.tv_save);
        tv_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
                showToast("申请已提交");
                finish();
                break;
        }
    }



}
