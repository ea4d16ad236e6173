/*
 * Shows a paged list of invitation entries with pull-to-refresh and load-more. Each resume and
 * each swipe resets page to 1, and load-more raises it before calling getData. getData records the
 * requested page, and a successful reply is used only if that page still matches the field. A
 * first page replaces the rows and a later page is appended. Errors go through onLoadMoreFailed,
 * which moves page back only when the failed page is still the current one, so the next load-more
 * retries it.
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
import com.qs.friendpet.adapter.coupon.InviteLogAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.InviteLogBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.databinding.ActivityRecyclerviewBinding;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.view.cashout.AccountListActivity;

import java.util.List;

/**
 * 助力明细
 */
public class InviteLogActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityRecyclerviewBinding binding;
    private InviteLogAdapter mAdapter;
    /**
     * Log tag used when printing each parsed page.
     */
    private String Tag = this.getClass().getSimpleName();
    /**
     * One-based number of the page most recently requested.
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
        binding.header.tvMenuname.setText("助力好友");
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
        binding.swipeRefreshLayout.setOnRefreshListener(InviteLogActivity.this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty until the first successful response.
        mAdapter = new InviteLogAdapter(null);
        binding.recyclerview.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, binding.recyclerview);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the spinner, since onRefresh called directly does not, and reloads page 1 on every
        // resume.
        binding.swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so that getData sends the next page number and the callback
        // treats the reply as an append.
        page++;
        getData();
    }

    private void getData() {
        // Captures the page this request is for, because page can change before the reply arrives.
        final int requestPage = page;
        HttpInfo info = App.getInstance().getHttpInfoBuilder().setUrl("https://api.petapp.example/invitation/list")
                .addParam("page", ""+page)
                .addParam("pagesize", ""+pageSize)
                .build();

        OkHttpUtil.getDefault(this).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                // Ignores a successful reply for a page that is no longer current, for example a
                // page-2 reply that arrives after a refresh has set page back to 1.
                if (requestPage != page) {
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                // Code 200 in the envelope means success; its data field is a JSON array string of
                // entries.
                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                if (getBean.getCode() == 200) {
                    try {
                        List<InviteLogBean> data = JSON.parseArray(getBean.getData(), InviteLogBean.class);
                        LogUtils.eTag(Tag, GsonUtils.toJson(data));
                        if (requestPage == 1) {
                            if (data != null && data.size()>0){
                                mAdapter.setNewData(data);
                                // Turns off load-more when the first page does not fill the list.
                                mAdapter.disableLoadMoreIfNotFullPage();
                            }else{
                                // An empty first page clears old rows and shows the empty view.
                                mAdapter.setNewData(null);
                                showNoData();
                            }
                        }else{
                            if (data != null && data.size()>0){
                                // Closes the loading footer, then appends the new rows.
                                mAdapter.loadMoreComplete();
                                mAdapter.addData(data);
                            }else{
                                // An empty later page marks the end of the list.
                                mAdapter.loadMoreEnd();
                            }
                        }
                    } catch (Exception e) {
                        // Parse errors are printed; a failed later page is reported to the adapter.
                        e.printStackTrace();
                        onLoadMoreFailed(requestPage);
                    }
                } else {
                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                    onLoadMoreFailed(requestPage);
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                // A network failure stops the spinner and reports the error whatever page it was
                // for. The page rollback still checks that the page is current.
                binding.swipeRefreshLayout.setRefreshing(false);
                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                onLoadMoreFailed(requestPage);
            }
        });
    }

    private void onLoadMoreFailed(int requestPage) {
        // Example: page 3 was requested and fails while page is still 3, so page becomes 2 and the
        // adapter shows retry. If a refresh has already set page to 1, nothing changes.
        if (requestPage > 1 && page == requestPage) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Inflates the empty-state layout with a "no data" text and sets it on the adapter.
     */
    private void showNoData(){
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.include_empty, null, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无数据");
        mAdapter.setEmptyView(emptyView);
    }
}
