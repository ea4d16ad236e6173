/*
 * Shows the member's saved addresses as a paged list with pull-to-refresh, load-more, set-default
 * and delete. page and canLoadMore are shared by all of these. Every full reload (resume, refresh,
 * successful delete or set-default) resets them to 1 and true and calls getData(). getData()
 * replaces the list for page 1 and appends for later pages. loadMoreEnd() decides whether more
 * pages exist and updates the LoadMoreWrapper footer around AddressAdapter.
 */
package com.qs.friendpet.view.address;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.XPopup;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.adapter.LoadMoreWrapper;
import com.qs.friendpet.adapter.address.AddressAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.AddressBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.databinding.ActivityAddressListBinding;
import com.qs.friendpet.listener.OnScrollListener;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.widget.ConfirmPopup;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity {
    private ActivityAddressListBinding binding;
    private AddressAdapter addressAdapter;
    private String Tag = AddressListActivity.this.getClass().getSimpleName();
    /**
     * The list is filled in place and never reassigned. Positions passed to the adapter callbacks
     * index into it.
     */
    private List<AddressBean> listAddress = new ArrayList<>();
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Turns false once a page returns fewer than pageSize items. Every reload from page 1 sets it
     * back to true.
     */
    private boolean canLoadMore = true;

    /**
     * Sent as "pagesize", and also the threshold in loadMoreEnd() for deciding whether another
     * page exists.
     */
    private int pageSize = 10;
    private int page = 1;

    @Override
    public void initVariable() {
        binding = ActivityAddressListBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        initView();
    }


    private void initView() {
        binding.header.tvMenuname.setText("收货地址管理");
        binding.header.tvMenuname.setVisibility(View.VISIBLE);
        binding.header.llBack.setOnClickListener(v -> AddressListActivity.this.finish());
        // Opened with startActivity; the new address appears because onResume reloads the list on
        // return.
        binding.tvAdd.setOnClickListener(v -> {
            Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
            AddressListActivity.this.startActivity(intent);
        });
        binding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#44b16d"));
        // Pull-to-refresh restarts paging from page 1 and re-enables load-more.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            canLoadMore = true;

            page = 1;
            getData();
        });

        initRecyclerView();
    }

    private void initRecyclerView() {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 1);
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);// 设置 recyclerview 布局方式为纵向布局
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onLoadMore() {
                // page is bumped before the request. onFailure steps it back, so a failed page is
                // retried on the next scroll.
                if (canLoadMore) {
                    mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING);

                    page++;

                    getData();

                } else {
                    // Shown each time the user scrolls to the end after a short page has already
                    // been received.
                    Toast.makeText(getApplication(), "没有更多信息", Toast.LENGTH_SHORT).show();
                }
            }
        });

        addressAdapter = new AddressAdapter(mContext, listAddress);
        mLoadMoreWrapper = new LoadMoreWrapper(addressAdapter, 2);
        binding.recyclerview.setAdapter(mLoadMoreWrapper);
        addressAdapter.setOnItemClickListener(new AddressAdapter.MyItemClickListener() {
            @Override
            public void onSetDefaultClick(View view, int position) {
                setDefault(listAddress.get(position).getId());
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // The confirmation can't be dismissed by an outside tap or the back key, so only
                // its confirm action reaches del().
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(
                                new ConfirmPopup(mContext)
                                        .setTips("确定要删除该地址吗？")
                                        .setOnSelectListener(() -> {
                                            del(listAddress.get(position).getId());
                                        })
                        )
                        .show();
            }
        });
    }

    /**
     * The only automatic load: initVariable() fetches nothing, so the first display and every
     * return from AddAddressActivity go through here.
     */
    @Override
    protected void onResume() {
        super.onResume();

        canLoadMore = true;
        page = 1;
        getData();
    }

    /**
     * A short page ends paging. Receiving 7 with pageSize 10 sets canLoadMore to false. Receiving
     * exactly 10 keeps it true, so one more request is made, which may return 0 and then stop.
     */
    private void loadMoreEnd(int getSize, int allSize) {
        if (getSize < allSize) {
            canLoadMore = false;
        }

        mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    private void getData() {
        // Records which page this request is for, so a late response can be compared with the
        // current page.
        final int requestPage = page;
        // The refresh spinner is shown only for first-page loads; later pages use the footer
        // instead.
        if (page==1) {
            binding.swipeRefreshLayout.setRefreshing(true);
        }
        OkHttpUtil.getDefault(this).doGetAsync(
                App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://dev.petshop.example/member/address/list")
                        .addParam("page", page + "")
                        .addParam("pagesize", pageSize + "")
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        // Drops a response that page has moved behind. If page 3 is in flight and
                        // a refresh sets page to 1, the page-3 result is ignored instead of being
                        // appended to the reloaded list.
                        if (requestPage > page) {
                            return;
                        }
                        binding.swipeRefreshLayout.setRefreshing(false);
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean.getCode() == 200) {
                            List<AddressBean> list = JSON.parseArray(bean.getData(), AddressBean.class);
                            // Page 1 replaces the contents. An empty or null result hides the list
                            // and shows the empty view instead.
                            if (page == 1) {
                                listAddress.clear();

                                if (list==null||list.size() == 0) {
                                    binding.llEmpty.setVisibility(View.VISIBLE);
                                    binding.swipeRefreshLayout.setVisibility(View.GONE);
                                } else {
                                    binding.llEmpty.setVisibility(View.GONE);
                                    binding.swipeRefreshLayout.setVisibility(View.VISIBLE);

                                    listAddress.addAll(list);
                                }
                            } else if (list != null) {
                                listAddress.addAll(list);
                            }

                            // A null list counts as 0 items, which also ends paging.
                            loadMoreEnd(list != null ? list.size() : 0, pageSize);
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                            // A server error code is treated like an empty page, so canLoadMore
                            // becomes false until the next reload.
                            loadMoreEnd(0, pageSize);
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        // A failed load-more steps the page back and resets the footer. canLoadMore
                        // keeps its value.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        if (page > 1) {
                            page--;
                            mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
                        }
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                });
    }

    /**
     * Deletes by id. Success reloads from page 1 because positions after the removed row shift.
     * The server message is toasted whatever the code.
     */
    private void del(int id) {
        OkHttpUtil.getDefault(this).doPostAsync(
                App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://dev.petshop.example/member/address/del")
                        .addParam("id", id + "")
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        showToast( bean.getMessage());
                        if (bean.getCode() == 200) {
                            canLoadMore = true;
                            page = 1;
                            getData();
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                });
    }

    private void setDefault(int id) {
        // The loading dialog is dismissed on success and cancelled on transport failure.
        getLoadingDialog().show();
        OkHttpUtil.getDefault(this).doPostAsync(
                App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://dev.petshop.example/member/address/setDefault")
                        .addParam("id", id + "")
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        getLoadingDialog().dismiss();
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        showToast( bean.getMessage());
                        // After a successful change the list reloads from page 1, so each row
                        // shows the new default.
                        if (bean.getCode() == 200) {
                            canLoadMore = true;
                            page = 1;
                            getData();
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        getLoadingDialog().cancel();
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                });
    }
}
