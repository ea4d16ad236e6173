/*
 * Shows the outcome of a profile verification based on the integer "state" intent extra: 1 means
 * passed, 0 means pending review and 2 means rejected, each with its own image, status text and
 * hint styling. initVariable builds the screen once, and onClick either closes it or opens
 * MaterialActivity.
 */
package com.qs.friendpet.view.my;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.friendpet.R;
import com.qs.friendpet.base.BaseActivity;

public class AttestationResultActivity extends BaseActivity {
    private LinearLayout ll_back;
    private TextView tv_menuname;

    /**
     * Holds the "state" extra read in initView. It defaults to 0, so a launch without the extra
     * shows the pending-review state.
     */
    private int type = 0;
    private ImageView iv_pic;
    private TextView tv_state,tv_stip;
    private TextView btn_again;

    @Override
    public void initVariable() {
        setContentView(R.layout.activity_attestationresult);
        // init wires the shared title bar before initView fills in the result-specific views.
        init();
        initView();
    }

    private void init() {
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        tv_menuname = (TextView) findViewById(R.id.tv_menuname);

        ll_back.setOnClickListener(this);
        tv_menuname.setText("资料认证");
        tv_menuname.setVisibility(View.VISIBLE);
    }

    private void initView() {

        iv_pic = (ImageView) findViewById(R.id.iv_pic);

        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_stip = (TextView) findViewById(R.id.tv_stip);
        btn_again = (TextView) findViewById(R.id.btn_again);
        btn_again.setOnClickListener(this);


        // A value other than 0, 1 or 2 matches no branch and leaves every view as the layout
        // defines it.
        type = getIntent().getIntExtra("state",0);
        if(type == 1){
            iv_pic.setBackgroundResource(R.mipmap.tongguo);
            tv_state.setText("已通过");
            tv_stip.setVisibility(View.GONE);
            btn_again.setVisibility(View.GONE);
        }else if(type == 0){
            iv_pic.setBackgroundResource(R.mipmap.shenhezhong);
            tv_state.setText("待审核");
            tv_stip.setText("我们将在1个工作日内审核您的资料信息");
            tv_stip.setTextColor(Color.parseColor("#999999"));
            btn_again.setVisibility(View.GONE);
        }else if(type == 2){
            iv_pic.setBackgroundResource(R.mipmap.weitongguo);
            tv_state.setText("未通过");
            tv_stip.setText("");
            tv_stip.setTextColor(Color.parseColor("#fe4737"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_again:
                // This screen stays on the back stack, so returning from MaterialActivity lands
                // here again.
                startActivity(new Intent(AttestationResultActivity.this, MaterialActivity.class));
                break;
        }
    }
}
