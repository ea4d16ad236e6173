/*
 * Shows a paged list of coupon log entries with pull-to-refresh and load-more. Each resume and
 * each swipe resets the page field to 1 and calls getData. Load-more raises page first. getData
 * records which page it asked for, and its callback drops any answer whose page no longer matches
 * the field. A first page replaces the list, and a later page is appended. If a later page fails,
 * onLoadFailed moves page back one, so the next load-more asks for the same page again.
 */
package com.qs.friendpet.view.coupon;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.coupon.CouponLogAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.CouponLogBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.databinding.ActivityRecyclerviewBinding;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.view.cashout.AccountListActivity;

import java.util.List;

/**
 * 友券明细
 */
public class CouponLogActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityRecyclerviewBinding binding;
    private CouponLogAdapter mAdapter;
    /**
     * Log tag used when printing each parsed page.
     */
    private String Tag = this.getClass().getSimpleName();
    /**
     * One-based number of the page most recently requested; onRefresh, onLoadMoreRequested and
     * onLoadFailed all write it.
     */
    private int page = 1;
    /**
     * Sent as the pagesize parameter on every request.
     */
    private int pageSize = 10;

    @Override
    public void initVariable() {
        binding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    private void initView() {
        binding.header.tvMenuname.setText("友券明细");
        binding.header.tvMenuname.setVisibility(View.VISIBLE);

        binding.header.llBack.setOnClickListener(v -> {
            finish();
        });

        binding.header.tvRight.setOnClickListener(v -> {
            startActivity(new Intent(mContext, AccountListActivity.class));
        });

        initRecyclerView();
    }

    private void initRecyclerView() {
        // Colour of the refresh spinner.
        binding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#44b16d"));
        binding.swipeRefreshLayout.setOnRefreshListener(CouponLogActivity.this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter starts with no rows; the first successful response fills it.
        mAdapter = new CouponLogAdapter(null);
        binding.recyclerview.setAdapter(mAdapter);
        // Ties load-more to this RecyclerView so scrolling to the end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, binding.recyclerview);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The spinner is shown by hand because onRefresh called directly does not show it. Running
        // this on every resume reloads page 1 each time the screen comes back into view.
        binding.swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        page = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request because getData reads the field, and the response handler uses
        // the requested page to choose between replacing and appending.
        page++;
        getData();
    }

    private void getData() {
        // Snapshot of the page this request is for, because the field can change before the
        // callback runs.
        final int requestPage = page;
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://api.petapp.example/point/list")
                .addParam("page", ""+page)
                .addParam("pagesize", ""+pageSize)
                .build();

        OkHttpUtil.getDefault(this).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                // A stale response is dropped. Example: load-more sets page to 3, then a refresh
                // sets it to 1, so the late page-3 reply sees 3 != 1 and is ignored. Only the
                // numbers are compared.
                if (requestPage != page) {
                    return;
                }
                // Only the response for the current page stops the spinner.
                binding.swipeRefreshLayout.setRefreshing(false);

                // The body is an envelope whose code 200 means success, and whose data field holds
                // the rows as a JSON array string.
                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                if (getBean.getCode() == 200) {
                    try {
                        List<CouponLogBean> data = JSON.parseArray(getBean.getData(), CouponLogBean.class);
                        LogUtils.eTag(Tag, GsonUtils.toJson(data));
                        if (requestPage == 1){
                            if (data != null && data.size()>0){
                                mAdapter.setNewData(data);
                                // After a fresh first page, load-more is turned off when the rows
                                // do not fill the list.
                                mAdapter.disableLoadMoreIfNotFullPage();
                            }else{
                                // An empty first page clears any old rows and shows the empty
                                // view.
                                mAdapter.setNewData(null);
                                showNoData();
                            }

                        }else{
                            if (data != null && data.size()>0){
                                // Ends the loading footer before the new rows are appended.
                                mAdapter.loadMoreComplete();
                                mAdapter.addData(data);
                            }else{
                                // An empty later page tells the adapter that there are no more
                                // pages.
                                mAdapter.loadMoreEnd();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse error is handled like a failed request, so a later page is
                        // rolled back.
                        onLoadFailed(requestPage);
                    }
                } else {
                    onLoadFailed(requestPage);
                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                if (requestPage != page) {
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                onLoadFailed(requestPage);
                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
            }
        });
    }


    /**
     * Rolls back only pages after the first. Example: page 3 fails, so page becomes 2 and the
     * adapter shows its retry state; the next load-more asks for 3 again. A failed first page
     * leaves page and rows as they are.
     */
    private void onLoadFailed(int requestPage) {
        if (requestPage > 1) {
            page = requestPage - 1;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Builds the empty-state view with a "no data" text and gives it to the adapter.
     */
    private void showNoData(){
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.include_empty, null, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无数据");
        mAdapter.setEmptyView(emptyView);
    }
}
