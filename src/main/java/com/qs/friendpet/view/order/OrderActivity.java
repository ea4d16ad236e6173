/*
 * Hosts the order list screen: a sliding tab bar over a view pager of six OrderFragment pages, one
 * per order status. initVariable inflates the view binding, sets up the status bar and reads the
 * list type extra. It then calls initView, which titles the header, makes back finish the screen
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

public class OrderActivity extends BaseActivity {

    private String TAG = getClass().getSimpleName();
    private static final String LIST_TYPE = "list_type";
    private ActivityOrderBinding binding;

    private int mListType = 2;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"全部", "待付款", "待发货", "待收货", "交易成功", "退款售后"};


    /**
     * Starts the screen without any extra, so mListType falls back to 2.
     */
    public static void runActivity(Context context) {
        Intent intent = new Intent(context, OrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initVariable() {
        binding = ActivityOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).keyboardEnable(true).init();

        mListType = getIntent().getIntExtra(LIST_TYPE, 2);
        initView();
    }

    private void initView() {
        binding.header.tvMenuname.setText("我的订单");
        binding.header.tvMenuname.setVisibility(View.VISIBLE);
        binding.header.llBack.setOnClickListener(view -> {
            finish();
        });


        initViewPager();

    }

    /**
     * Each fragment is created with type 2 and a status string: empty for all orders, then "0" to
     * "4" for the later tabs. mTitles is paired with mFragments by index, so the sixth title
     * labels the fragment with status "4", and both must keep the same order and length.
     */
    protected void initViewPager() {

        mFragments.add(OrderFragment.newInstance(2, ""));
        mFragments.add(OrderFragment.newInstance(2, "0"));
        mFragments.add(OrderFragment.newInstance(2, "1"));
        mFragments.add(OrderFragment.newInstance(2, "2"));
        mFragments.add(OrderFragment.newInstance(2, "3"));
        mFragments.add(OrderFragment.newInstance(2, "4"));

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        binding.viewpager.setAdapter(adapter);
        // Keeping all six pages alive offscreen means switching tabs does not destroy and rebuild
        // a fragment's list.
        binding.viewpager.setOffscreenPageLimit(mFragments.size());
        binding.slidingTabLayout.setViewPager(binding.viewpager);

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
