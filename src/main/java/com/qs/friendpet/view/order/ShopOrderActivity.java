/*
 * Hosts the merchant's order lists as two swipeable tabs, sold and sent for adoption, each backed
 * by an OrderFragment. initVariable inflates the layout and calls initView, which sets the header
 * and builds the pager.
 */
package com.qs.friendpet.view.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.qs.friendpet.adapter.ViewPagerAdapter;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.databinding.ActivityOrderBinding;

import java.util.ArrayList;

/**
 * 商家订单
 */

public class ShopOrderActivity extends BaseActivity {

    private String TAG = this.getClass().getSimpleName();

    private ActivityOrderBinding binding;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * These titles pair with mFragments by index, so both lists must keep the same order and
     * length.
     */
    private final String[] mTitles = {"我卖出的", "我送养的"};

    public static void runActivity(Context mContext) {
        Intent intent = new Intent(mContext, ShopOrderActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initVariable() {
        binding = ActivityOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).keyboardEnable(true).init();//适应键盘

        initView();
    }


    private void initView() {
        //header
        binding.header.tvMenuname.setText("商家订单");
        binding.header.tvMenuname.setVisibility(View.VISIBLE);
        binding.header.llBack.setOnClickListener(view -> finish());

        //viewpager处理
        initViewPager();
    }

    //初始化viewpager
    protected void initViewPager() {
        // Type 1 backs the sold tab and type 3 the adoption tab; the second argument is passed
        // empty.
        mFragments.add(OrderFragment.newInstance(1, ""));
        mFragments.add(OrderFragment.newInstance(3, ""));

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        binding.viewpager.setAdapter(adapter);
        // The limit equals the page count, so both fragments stay alive while switching tabs.
        binding.viewpager.setOffscreenPageLimit(mFragments.size());

        binding.slidingTabLayout.setViewPager(binding.viewpager);
        // Both tab callbacks are empty; the pager alone drives the selection.
        binding.slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
}
