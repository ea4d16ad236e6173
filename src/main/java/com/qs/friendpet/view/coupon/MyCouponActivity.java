/*
 * Shows the user's coupon count, which the caller passes in an intent extra, and links to the
 * coupon log list and to two web pages that explain coupons and how to get them.
 */
package com.qs.friendpet.view.coupon;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.databinding.ActivityMyCouponBinding;
import com.qs.friendpet.view.utils.WebActivity;

public class MyCouponActivity extends BaseActivity {
    private ActivityMyCouponBinding binding;
    private String TAG = this.getClass().getSimpleName();

    /**
     * Intent extra key that carries the coupon count from runActivity to initVariable.
     */
    private static String COUPON_NUM = "coupon_num";
    private int mCouponNum;

    /**
     * Entry point that puts the count into the intent so the screen can show it without a request.
     */
    public static void runActivity(Context context, int couponNum) {
        Intent intent = new Intent(context, MyCouponActivity.class);
        intent.putExtra(COUPON_NUM, couponNum);
        context.startActivity(intent);
    }

    @Override
    public void initVariable() {
        binding = ActivityMyCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
        // If the extra is missing, the count shown is 0.
        mCouponNum = getIntent().getIntExtra(COUPON_NUM, 0);
        initView();
    }

    private void initView() {
        binding.header.tvMenuname.setText("我的友券");
        binding.header.tvMenuname.setVisibility(View.VISIBLE);

        binding.header.llBack.setOnClickListener(v -> {
            finish();
        });

        // The right header button is labelled "明细" and opens the coupon log list.
        binding.header.tvRight.setText("明细");
        binding.header.tvRight.setVisibility(View.VISIBLE);

        binding.header.tvRight.setOnClickListener(v -> {
            ActivityUtils.startActivity(CouponLogActivity.class);
        });

        // Shows the count as given at launch; it is not refreshed while the screen is open.
        binding.tvCouponNum.setText(String.valueOf(mCouponNum));

        binding.tvCouponDesc.setOnClickListener(v -> {
            // Opens the coupon explanation page in WebActivity with the given title.
            WebActivity.runActivity(mContext, "什么是友券？", "https://api.petapp.example/h5/coupon");

        });

        binding.btnGetCoupon.setOnClickListener(v -> {
            // Opens the task page; this call passes an extra true flag to WebActivity that the
            // explanation link does not.
            WebActivity.runActivity(mContext, "获取友券", "https://api.petapp.example/h5/task", true);
        });
    }
}
