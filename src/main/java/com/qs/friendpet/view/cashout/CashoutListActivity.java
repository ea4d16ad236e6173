/*
 * Lists the user's orders for cash-out in a paged list with pull-to-refresh, and sends each
 * order's cash-out button through a status check. Paging works like the account list: onResume
 * reloads page 1, load-more raises the shared page counter, and getData replaces or appends rows.
 * getData also ignores stale responses and steps back after a failed later page. The status check
 * asks the server whether the order can be withdrawn now. Status 0 opens CashoutActivity for that
 * order; any other status shows its title and description in a popup.
 */
package com.qs.friendpet.view.cashout;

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
import com.lxj.xpopup.XPopup;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.cashout.CashoutAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.CashoutBean;
import com.qs.friendpet.bean.CashoutStatusBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.databinding.ActivityCashoutListBinding;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.widget.CashoutPopup;

import java.util.List;

public class CashoutListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityCashoutListBinding binding;
    private String Tag = getClass().getSimpleName();
    /**
     * Next page to request. It moves in onRefresh, in onLoadMoreRequested and in the failure
     * branches of getData.
     */
    private int page = 1;
    private int pageSize = 10;
    private CashoutAdapter mAdapter;

    @Override
    public void initVariable() {
        binding = ActivityCashoutListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.header.tvMenuname.setText("提现中心");
        binding.header.tvMenuname.setVisibility(View.VISIBLE);
        binding.header.tvRight.setText("提现账户");
        binding.header.tvRight.setVisibility(View.VISIBLE);
        binding.header.llBack.setOnClickListener(v -> {
            finish();
        });
        binding.header.tvRight.setOnClickListener(v -> {
            startActivity(new Intent(mContext,AccountListActivity.class));
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#44b16d"));
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CashoutAdapter(null);
        binding.recyclerview.setAdapter(mAdapter);
        // Only the cash-out button inside a row is handled, and the tapped item is passed to the
        // status check.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.btnCashout:
                    getCashoutStatus(mAdapter.getItem(position));
                    break;
            }
        });
        // Scrolling to the end of the recycler view calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, binding.recyclerview);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The spinner is shown by hand because onRefresh is called directly. This also reloads the
        // list after returning from a finished cash-out.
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
        page++;
        getData();
    }

    private void getData() {
        // Snapshot of the page this request is for, compared again in onSuccess.
        final int requestPage = page;
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://backend.example/order/cashoutList")
                .addParam("page", page + "")
                .addParam("pagesize", pageSize + "")
                .build();
        OkHttpUtil.getDefault(this).doGetAsync(
                info,
                new Callback() {

                    @Override
                    public void onSuccess(HttpInfo info) {
                        // A response for a page that is no longer current is ignored, for example
                        // a page-2 reply arriving after a refresh has set page back to 1.
                        if (requestPage != page) {
                            return;
                        }
                        binding.swipeRefreshLayout.setRefreshing(false);
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean.getCode() == 200) {
                            try {
                                List<CashoutBean> list = JSON.parseArray(bean.getData(), CashoutBean.class);
                                // Logs the parsed list as JSON under this class's tag at error
                                // level.
                                LogUtils.eTag(Tag, GsonUtils.toJson(list));
                                if (page == 1) {
                                    if (list != null && list.size() > 0) {
                                        mAdapter.setNewData(list);
                                        // Stops load-more when the first page does not fill the
                                        // list, so short results never request page 2.
                                        mAdapter.disableLoadMoreIfNotFullPage();
                                    } else {
                                        mAdapter.setNewData(null);
                                        showNoData();
                                    }
                                } else {
                                    if (list != null && list.size() > 0) {
                                        // Closes the loading state for a non-empty later page. An
                                        // empty later page marks the end, so no further pages are
                                        // requested.
                                        mAdapter.loadMoreComplete();
                                        mAdapter.addData(list);
                                    } else {
                                        mAdapter.loadMoreEnd();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // When a later page fails, page is decremented so the next load-more
                            // asks for it again. For example, a failed page 2 sets page to 1, and
                            // the retry raises it back to 2.
                            if (page > 1) {
                                page--;
                                mAdapter.loadMoreFail();
                            }
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        if (page > 1) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                }
        );
    }


    /**
     * 获取提现状态
     */
    private void getCashoutStatus(CashoutBean bean){
        // Asks the server whether the tapped order can be withdrawn. The loading dialog stays up
        // until either callback dismisses it.
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://backend.example/order/cashout/tip")
                .addParam("order_id", bean.getId() + "")
                .build();
        getLoadingDialog().show();
        OkHttpUtil.getDefault(this).doGetAsync(
                info,
                new Callback() {

                    @Override
                    public void onSuccess(HttpInfo info) {
                        getLoadingDialog().dismiss();
                        GetBean bean_all = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        // bean here is still the tapped order from the method parameter, while
                        // bean_all is the response envelope. The order in bean, not the envelope,
                        // is what CashoutActivity receives.
                        if (bean_all.getCode() == 200) {
                            CashoutStatusBean cashoutStatusBean = JSON.parseObject(bean_all.getData(),CashoutStatusBean.class);
                            if(cashoutStatusBean.getStatus() == 0){//可提现
                                CashoutActivity.runActivity(mContext,bean);
                            }else{
                                // A non-zero status only informs the user. The popup shows the
                                // server's title and description, its select callback is empty,
                                // and outside taps or the back key do not dismiss it.
                                new XPopup.Builder(mContext)
                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false)
                                        .asCustom(new CashoutPopup(mContext).setStatus(cashoutStatusBean.getTitle()).setTips(cashoutStatusBean.getDescribe()).setOnSelectListener(() -> {

                                        }))
                                        .show();
                            }
                        } else {
                            ErrorHandle.error(mContext, bean_all.getCode(), bean_all.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        getLoadingDialog().dismiss();
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                }
        );
    }


    /**
     * Builds the empty-state view when page 1 has no rows and gives it to the adapter.
     */
    private void showNoData() {
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.include_empty, null, false);
        TextView mTextView = emptyView.findViewById(R.id.tv_empty);
        mTextView.setText("暂无数据");
        mAdapter.setEmptyView(emptyView);
    }
}
