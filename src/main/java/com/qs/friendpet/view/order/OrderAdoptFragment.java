/*
 * Shows a paged, pull-to-refresh list of adoption orders for one adopt type, with actions on each
 * order. newInstance stores the type in the arguments; initParams reads it, builds the list and
 * its click handlers, and triggers the first load. onRefresh and onLoadMoreRequested both move the
 * shared page counter and call getData. getData's callback uses that counter to replace, append or
 * end the list, and rolls it back on failure. Order actions go through OrderHelper and redraw or
 * remove the touched row when the helper reports back.
 */
package com.qs.friendpet.view.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.order.OrderAdoptAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseFragment;
import com.qs.friendpet.bean.OrderBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.helper.OrderHelper;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.view.my.ServiceActivity;

import java.util.List;

public class OrderAdoptFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private String Tag = getClass().getSimpleName();
    private OrderAdoptAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;

    /**
     * Read from the arguments in initParams; defaults to 1 when no adopt_type was stored.
     */
    private int mAdoptType;

    /**
     * One-based page sent to the server; page 1 replaces the list, higher pages append to it.
     */
    private int page = 1;
    private int pageSize = 10;

    public static OrderAdoptFragment newInstance(int adoptType) {
        OrderAdoptFragment fragment = new OrderAdoptFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("adopt_type", adoptType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    protected void initParams(View view, Bundle bundle) {

        mAdoptType = getArguments().getInt("adopt_type", 1);

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#44b16d"));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OrderAdoptAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // Tapping a row first fetches the order's details by id, then passes them and the row's
        // list type to the detail screen.
        mAdapter.setOnItemClickListener((quickAdapter, view1, i) -> {
            OrderHelper.getInfo(mContext, mAdapter.getItem(i).getId(), bean -> {
                OrderSellInfoActivity.runActivity(mContext, bean, mAdapter.getItem(i).getList_type());
            });
        });
        // Cancel and edit price redraw the row with the returned bean as a change payload, and
        // delete removes the row. Pay opens the same detail screen as a row tap, refund opens the
        // refund screen by order id, and chat opens ServiceActivity.
        mAdapter.setOnItemChildClickListener((quickAdapter, view1, i) -> {

            switch (view1.getId()) {

                case R.id.btnCancel:
                    OrderHelper.cancelOrder(mContext, mAdapter.getItem(i), bean -> {
                        mAdapter.notifyItemChanged(i, bean);
                    });
                    break;

                case R.id.btnDel:
                    OrderHelper.delOrder(mContext, mAdapter.getItem(i), () -> {
                        mAdapter.remove(i);
                    });
                    break;

                case R.id.btnEditPrice:
                    OrderHelper.editPrice(mContext, mAdapter.getItem(i), bean -> {
                        mAdapter.notifyItemChanged(i, bean);
                    });
                    break;

                case R.id.btnPay:
                    OrderHelper.getInfo(mContext, mAdapter.getItem(i).getId(), bean -> {
                        OrderSellInfoActivity.runActivity(mContext, bean, mAdapter.getItem(i).getList_type());
                    });

                    break;

                case R.id.btnRefund:
                    OrderRefundActivity.runActivity(mContext, mAdapter.getItem(i).getId());
                    break;

                case R.id.llChat:
                    startActivity(new Intent(mContext, ServiceActivity.class));
                    break;

            }

        });

        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        //刷新
        mSwipeRefreshLayout.setRefreshing(true);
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
        // Capturing the page lets the response be checked against the current page. If a refresh
        // resets page to 1 while a page-3 request is in flight, requestPage 3 no longer equals 1
        // and that late reply is dropped.
        final int requestPage = page;
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://dev.petapp.example/order/list")
                .addParam("list_type", "3")
                .addParam("adopt_type", mAdoptType + "")
                .addParam("page", page + "")
                .addParam("pagesize", pageSize + "")
                .build();
        OkHttpUtil.getDefault(this).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                if (requestPage != page) {
                    return;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                if (getBean.getCode() == 200) {
                    List<OrderBean> list = JSON.parseArray(getBean.getData(), OrderBean.class);
                    LogUtils.eTag(Tag, GsonUtils.toJson(list));
                    // On page 1, a non-empty list replaces the data and turns load-more off when
                    // it cannot fill the screen; an empty one clears the list and shows the empty
                    // view.
                    if (page == 1) {
                        if (list != null && list.size() > 0) {
                            mAdapter.setNewData(list);
                            mAdapter.disableLoadMoreIfNotFullPage();
                        } else {
                            mAdapter.setNewData(null);
                            showNoData();
                        }
                    } else {
                        // A later page with no rows tells the adapter there is nothing more to
                        // load.
                        if (list != null && list.size() > 0) {
                            mAdapter.loadMoreComplete();
                            mAdapter.addData(list);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    // Stepping the page back makes the next load-more request the same page again:
                    // a failed page 3 sets page to 2, and the retry increments it back to 3.
                    if (page > 1) {
                        page--;
                        mAdapter.loadMoreFail();
                    }
                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (page > 1) {
                    page--;
                    mAdapter.loadMoreFail();
                }
                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
            }
        });
    }


    /**
     * Inflated without a parent and handed to the adapter, which shows it while the data is empty.
     */
    private void showNoData() {
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.include_empty, null, false);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("暂无数据");
        mAdapter.setEmptyView(emptyView);
    }

}
