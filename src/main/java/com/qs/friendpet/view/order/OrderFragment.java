/*
 * Shows one paged list of orders, chosen by list type and trade status, with pull-to-refresh and
 * load-more. initParams reads the arguments and sets up the refresh layout, the adapter and the
 * click handlers. onResume calls onRefresh every time, which reloads page 1. getData records the
 * page it asked for, replaces the list for page 1, and appends later pages only while they are
 * still the latest request; failed later pages are rolled back by onLoadMoreFailed. Row and button
 * clicks reload the order by id and then open the confirmation, detail, refund or chat screens, or
 * edit, cancel or delete the order in place.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.order.OrderAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseFragment;
import com.qs.friendpet.bean.OrderBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.helper.ConsultantHelper;
import com.qs.friendpet.helper.OrderHelper;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.view.chat.ChatActivity;

import java.util.List;

public class OrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    private String Tag = getClass().getSimpleName();
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;

    /**
     * Sent as list_type and passed on to OrderSellInfoActivity.
     */
    private int mListType;//买家：2，卖家：1
    /**
     * Sent unchanged as trade_status; empty when the argument is absent.
     */
    private String mTradeStatus;
    private OrderAdapter mAdapter;


    /**
     * Arguments are stored in a Bundle, so initParams can read them back whenever the fragment's
     * views are set up.
     */
    public static OrderFragment newInstance(int listType, String tradeStatus) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("list_type", listType);
        bundle.putString("trade_status", tradeStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    protected void initParams(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Missing arguments fall back to list type 1 and an empty trade status.
        mListType = bundle.getInt("list_type", 1);
        mTradeStatus = bundle.getString("trade_status", "");

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#44b16d"));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        //设置适配器
        mAdapter = new OrderAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // Reloads the order by id instead of using the row's copy. Trade status 0 opens
        // OrderConfirmActivity, and any other status opens the detail screen with mListType.
        mAdapter.setOnItemClickListener((adapter, view1, i) -> {
            OrderHelper.getInfo(mContext, mAdapter.getItem(i).getId(), orderBean -> {
                if (orderBean.getTrade_status() == 0) {//待付款
                    OrderConfirmActivity.runActivity(mContext, orderBean);
                } else {//订单明细
                    OrderSellInfoActivity.runActivity(mContext, orderBean, mListType);
                }
            });
        });

        mAdapter.setOnItemChildClickListener((adapter, view1, i) -> {
            switch (view1.getId()) {
                case R.id.llChat:
                    getConsultant();
                    break;
                case R.id.btnEditPrice://修改价格
                    // Position i is captured at click time; the callback's orderBean goes to
                    // notifyItemChanged as the payload for that row.
                    OrderHelper.editPrice(mContext, mAdapter.getItem(i), orderBean -> {
                        mAdapter.notifyItemChanged(i, orderBean);
                    });
                    break;
                case R.id.btnCancel://取消订单
                    OrderHelper.cancelOrder(mContext, mAdapter.getItem(i), orderBean -> {
                        mAdapter.notifyItemChanged(i, orderBean);
                    });
                    break;
                case R.id.btnPay://付款
                    OrderHelper.getInfo(mContext, mAdapter.getItem(i).getId(), orderBean -> {
                        // Unlike an item click, the pay button opens confirmation only for buyer
                        // lists (type 2). Seller lists always go to the detail screen.
                        if (orderBean.getTrade_status() == 0 && mListType == 2) {//待付款
                            OrderConfirmActivity.runActivity(mContext, orderBean);
                        } else {//订单明细
                            OrderSellInfoActivity.runActivity(mContext, orderBean, mListType);
                        }
                    });
                    break;
                case R.id.btnRefund:
                    OrderRefundActivity.runActivity(mContext, mAdapter.getItem(i).getId());
                    break;
                case R.id.btnDel://删除订单
                    // The row at i is removed only after the helper's callback runs.
                    OrderHelper.delOrder(mContext, mAdapter.getItem(i), () -> {
                        mAdapter.remove(i);
                    });
                    break;
            }
        });
        // Load-more requests trigger onLoadMoreRequested as the RecyclerView scrolls to the end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first, reloads page 1, so changes made in screens opened
        // from this list show on return.
        onRefresh();
    }

    /**
     * 1-based page of the latest request: onRefresh resets it, onLoadMoreRequested increments it
     * before requesting, and onLoadMoreFailed rolls it back.
     */
    private int page = 1;
    private int pageSize = 10;

    //下拉刷新
    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    //上拉加载更多
    @Override
    public void onLoadMoreRequested() {
        page = page + 1;
        getData();
    }

    private void getConsultant() {
        ConsultantHelper.getConsultant(mContext, consultantBean -> {
            Intent intent=new Intent(mContext, ChatActivity.class);
            intent.putExtra("uid",consultantBean.getId());
            intent.putExtra("title",consultantBean.getRealname());
            startActivity(intent);
        });
    }

    //获取订单列表
    private void getData() {
        // Snapshot of the page at request time. If page 2 is requested and a pull-to-refresh then
        // sets page to 1, the late page-2 response sees requestPage 2, which differs from page 1,
        // so it is not appended.
        final int requestPage = page;
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://backend.example/order/list")
                .addParam("list_type", mListType + "")
                .addParam("trade_status", mTradeStatus)
                .addParam("page", page + "")
                .addParam("pagesize", pageSize + "")
                .build();
        OkHttpUtil.getDefault(this).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                // The spinner is stopped on both success and failure.
                mSwipeRefreshLayout.setRefreshing(false);
                GetBean response = JSON.parseObject(info.getRetDetail(), GetBean.class);
                if (response.getCode() == 200) {
                    List<OrderBean> data = JSON.parseArray(response.getData(), OrderBean.class);
                    // Page 1 replaces the whole list. disableLoadMoreIfNotFullPage turns load-more
                    // off when the first page does not fill the screen. An empty page 1 clears the
                    // list and shows the empty view.
                    if (requestPage == 1) {
                        if (data != null && data.size() > 0) {
                            mAdapter.setNewData(data);
                            mAdapter.disableLoadMoreIfNotFullPage();
                        } else {
                            mAdapter.setNewData(null);
                            showNoData();
                        }
                    } else if (requestPage == page) {
                        if (data != null && data.size() > 0) {
                            mAdapter.loadMoreComplete();
                            mAdapter.addData(data);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    // Server errors roll back the page exactly as network failures do.
                    onLoadMoreFailed(requestPage);
                    ErrorHandle.error(mContext, response.getCode(), response.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                mSwipeRefreshLayout.setRefreshing(false);
                onLoadMoreFailed(requestPage);
                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
            }
        });
    }

    /**
     * Only a later page that is still the latest gets rolled back. If page 3 fails while page is
     * 3, page becomes 2, so the next load-more asks for 3 again. Page 1 failures leave page
     * unchanged.
     */
    private void onLoadMoreFailed(int requestPage) {
        if (requestPage > 1 && requestPage == page) {
            page = requestPage - 1;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * A new empty view with the text "暂无数据" is inflated on each call and set on the adapter.
     */
    private void showNoData() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_empty, null, false);
        ((TextView) view.findViewById(R.id.tv_empty)).setText("暂无数据");
        mAdapter.setEmptyView(view);
    }

}
