/*
 * Shows the member's browsing history in four tabs (sale, buying, adoption, rehoming), each loaded
 * page by page from its own list endpoint. A tab tap calls titlemenu, which resets paging,
 * highlights the tab, binds a new adapter over that tab's list and calls getdata. Scrolling to the
 * bottom and pull-to-refresh also end in getdata. Its async callbacks fill the list and call
 * loadMoreEnd, which sets the footer state and the canLoadMore flag that gates the next page.
 * Deleting a row goes through dialog and then del, which reloads page one on success.
 */
package com.qs.friendpet.view.my;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.LoadMoreWrapper;
import com.qs.friendpet.adapter.MyCollectAdoptAdapter;
import com.qs.friendpet.adapter.MyCollectBuyingAdapter;
import com.qs.friendpet.adapter.MyCollectSellAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.AdoptBean;
import com.qs.friendpet.bean.AdoptListBean;
import com.qs.friendpet.bean.BuyingBean;
import com.qs.friendpet.bean.BuyingListBean;
import com.qs.friendpet.bean.SellBean;
import com.qs.friendpet.bean.SellListBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.listener.OnScrollListener;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;
import com.qs.friendpet.view.index.AdoptDetailsActivity;
import com.qs.friendpet.view.index.BuyingDetailsActivity;
import com.qs.friendpet.view.index.SaleDetailsActivity;
import com.qs.friendpet.view.index.SendDetailsActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Views registered with setOnClickListener(this) deliver their clicks to onClick below.
 */
public class HistoryActivity extends BaseActivity {
    private String Tag = "HistoryActivity";
    /**
     * Footer-aware wrapper around the current tab's adapter, replaced on every tab switch;
     * callbacks update whichever wrapper is current when they run.
     */
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Created anew by dialog for each delete request; onDeleteClick shows it right after, so
     * dialog must run first.
     */
    private PopupWindow popupwindow;

    private TextView tv_sell, tv_buying, tv_adopt, tv_send,tv_menuname;
    private View v_sell, v_buying, v_adopt, v_send;
    private LinearLayout ll_datanull;
    private RecyclerView rlv_data;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private MyCollectSellAdapter sellAdapter;
    private MyCollectBuyingAdapter buyingAdapter;
    private MyCollectAdoptAdapter adoptAdapter;

    // 浏览类型，0-出售 1-求购 2-领养 3-送养
    private int listType = 0;
    /**
     * Cleared by loadMoreEnd when a page comes back short or with an error code. Set again by
     * titlemenu, refresh and a successful delete. onLoadMore fetches only while it is true.
     */
    private boolean canLoadMore = true;
    /**
     * One-based page number sent with each list request. It is raised before a load-more fetch,
     * rolled back on network failure and reset to 1 by tab change, refresh and delete.
     */
    private int page = 1;
    /**
     * Also the threshold in loadMoreEnd: a page holding fewer than 10 rows ends paging.
     */
    private int pageSize = 10;

    /**
     * Each list belongs to this activity and is handed to the adapter built in titlemenu, so
     * callbacks change it in place and only notify the wrapper. The adoption list backs both tab 2
     * and tab 3.
     */
    private List<SellBean> sellList = new ArrayList<>();
    private List<BuyingBean> buyingList = new ArrayList<>();
    private List<AdoptBean> adoptList = new ArrayList<>();

    @Override
    public void initVariable() {
        // menu and initView look up views in this layout, so it must be set first.
        setContentView(R.layout.activity_mypublish);
        menu();
        initView();
    }

    private void menu() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        tv_menuname=findViewById(R.id.tv_menuname);
        tv_menuname.setText("浏览历史");
        tv_menuname.setVisibility(View.VISIBLE);
    }

    private void initView() {
        tv_sell = findViewById(R.id.tv_sell);
        tv_buying = findViewById(R.id.tv_buying);
        tv_adopt = findViewById(R.id.tv_adopt);
        tv_send = findViewById(R.id.tv_send);
        v_sell = findViewById(R.id.v_sell);
        v_buying = findViewById(R.id.v_buying);
        v_adopt = findViewById(R.id.v_adopt);
        v_send = findViewById(R.id.v_send);
        findViewById(R.id.ll_type).setVisibility(View.GONE);

        ll_datanull = findViewById(R.id.ll_datanull);
        rlv_data = findViewById(R.id.rlv_data);

        findViewById(R.id.ll_sell).setOnClickListener(this);
        findViewById(R.id.ll_buying).setOnClickListener(this);
        findViewById(R.id.ll_adopt).setOnClickListener(this);
        findViewById(R.id.ll_send).setOnClickListener(this);

        // A grid with one column, so rows stack as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_data.setLayoutManager(gridLayoutManager);

        rlv_data.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onLoadMore() {
                // After a short last page canLoadMore is false, so scrolling past the end sends no
                // further requests.
                if (canLoadMore) {
                    // 1: loading
                    mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING);
                    // The page is raised before the request; if it fails, onFailure lowers it
                    // again so the next scroll retries the same page.
                    page++;
                    getdata();
                }
            }
        });

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#44b16d"));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With page back at 1, the success callback clears the list before adding rows.
                // Any load-more response still in flight for a higher page is dropped by the
                // requestPage check.
                page = 1;
                canLoadMore = true;
                getdata();

                // The spinner is also stopped one second after the pull, whether or not a response
                // has arrived; the sale callback stops it as soon as its response comes.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        // Opens on the sale tab and fetches its first page.
        titlemenu(0);
    }

    /**
     * Switches to tab title (0-3, same coding as listType): resets paging, restyles the tab
     * labels, binds a new adapter over that tab's list and fetches page 1.
     */
    private void titlemenu(int title) {
        page = 1;
        canLoadMore = true;
        listType = title;

        // Every label and underline is reset first, so only the chosen tab ends up green with a
        // visible underline.
        tv_sell.setTextColor(Color.parseColor("#333333"));
        tv_buying.setTextColor(Color.parseColor("#333333"));
        tv_adopt.setTextColor(Color.parseColor("#333333"));
        tv_send.setTextColor(Color.parseColor("#333333"));

        v_sell.setVisibility(View.INVISIBLE);
        v_buying.setVisibility(View.INVISIBLE);
        v_adopt.setVisibility(View.INVISIBLE);
        v_send.setVisibility(View.INVISIBLE);

        switch (listType) {
            case 0:
                tv_sell.setTextColor(Color.parseColor("#44b16d"));
                v_sell.setVisibility(View.VISIBLE);

                // The new adapter wraps the same sellList, so rows from an earlier visit stay on
                // screen until the page-1 response clears and refills the list.
                sellAdapter = new MyCollectSellAdapter(mContext, 1, sellList);
                mLoadMoreWrapper = new LoadMoreWrapper(sellAdapter, 2);
                rlv_data.setAdapter(mLoadMoreWrapper);

                sellAdapter.setOnItemClickListener(new MyCollectSellAdapter.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, SellBean deleteBean) {
                        Intent intent = new Intent(mContext, SaleDetailsActivity.class);
                        // The detail screen gets the viewed item's info_id, while delete sends the
                        // history record's own id.
                        intent.putExtra("id", deleteBean.getInfo_id());
                        startActivity(intent);
                    }

                    @Override
                    public void onDeleteClick(View view, SellBean deleteBean) {
                        // dialog builds popupwindow, so it must run before showAtLocation on the
                        // next line.
                        dialog("https://dev.app.example/member/sell/history/delete", deleteBean.getId());
                        popupwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                });
                break;
            case 1:
                tv_buying.setTextColor(Color.parseColor("#44b16d"));
                v_buying.setVisibility(View.VISIBLE);

                buyingAdapter = new MyCollectBuyingAdapter(mContext, 1, buyingList);
                mLoadMoreWrapper = new LoadMoreWrapper(buyingAdapter, 2);
                rlv_data.setAdapter(mLoadMoreWrapper);

                buyingAdapter.setOnItemClickListener(new MyCollectBuyingAdapter.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, BuyingBean deleteBean) {
                        Intent intent = new Intent(mContext, BuyingDetailsActivity.class);
                        intent.putExtra("id", deleteBean.getInfo_id());
                        startActivity(intent);
                    }

                    @Override
                    public void onDeleteClick(View view, BuyingBean deleteBean) {
                        dialog("https://dev.app.example/member/buy/history/delete", deleteBean.getId());
                        popupwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                });
                break;
            case 2:
            case 3:
                // Tabs 2 and 3 share this branch. listType decides which tab is highlighted, which
                // detail screen a click opens and which info_type getdata sends.
                if (listType == 2) {
                    tv_adopt.setTextColor(Color.parseColor("#44b16d"));
                    v_adopt.setVisibility(View.VISIBLE);
                } else {
                    tv_send.setTextColor(Color.parseColor("#44b16d"));
                    v_send.setVisibility(View.VISIBLE);
                }

                adoptAdapter = new MyCollectAdoptAdapter(mContext, 1, adoptList);
                mLoadMoreWrapper = new LoadMoreWrapper(adoptAdapter, 2);
                rlv_data.setAdapter(mLoadMoreWrapper);

                adoptAdapter.setOnItemClickListener(new MyCollectAdoptAdapter.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, AdoptBean deleteBean) {
                        Intent intent = new Intent();
                        if (listType == 2) {
                            intent.setClass(mContext, AdoptDetailsActivity.class);
                        } else {
                            intent.setClass(mContext, SendDetailsActivity.class);
                        }
                        intent.putExtra("id", deleteBean.getInfo_id());
                        startActivity(intent);
                    }

                    @Override
                    public void onDeleteClick(View view, AdoptBean deleteBean) {
                        dialog("https://dev.app.example/member/adopt/history/delete", deleteBean.getId());
                        popupwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                });
                break;
        }
        getdata();
    }

    /**
     * Sets the footer from the size of the last page. With totalnum 10, a countnum of 7 gives 7 <
     * 10, so canLoadMore becomes false and the footer shows the end state. A countnum of 10 leaves
     * paging open with the complete state. A full last page therefore allows one more request,
     * which returns empty and then ends paging.
     */
    private void loadMoreEnd(int countnum, int totalnum) {
        if (countnum < totalnum) {
            canLoadMore = false;
            // 3: no more data
            mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_END);
        } else {
            // 2: loading complete
            mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
        }
        // The wrapper itself is notified, so both the new rows and the footer change are redrawn.
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_sell:
                titlemenu(0);
                break;
            case R.id.ll_buying:
                titlemenu(1);
                break;
            case R.id.ll_adopt:
                titlemenu(2);
                break;
            case R.id.ll_send:
                titlemenu(3);
                break;
        }
    }

    /**
     * Builds the delete confirmation popup and stores it in popupwindow without showing it; the
     * caller shows it. Confirming calls del with the given endpoint and record id, then dismisses;
     * cancelling only dismisses.
     */
    private void dialog(String url, String id) {
        View inflate = this.getLayoutInflater().inflate(R.layout.dialog_upgrade, null, false);
        SupportMultipleScreensUtil.scale(inflate);
        // -1 for width and height is MATCH_PARENT, so the popup covers the whole screen as an
        // overlay.
        popupwindow = new PopupWindow(inflate, -1, -1);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        // An alpha of 90 out of 255 makes the background of the dialog view mostly transparent.
        inflate.findViewById(R.id.dialog).getBackground().setAlpha(90);

        TextView dialog_title = inflate.findViewById(R.id.tv_dialog_title);
        dialog_title.setText("提示");

        TextView dialog_content = inflate.findViewById(R.id.tv_dialog_content);
        dialog_content.setText("确认删除此记录么？");

        TextView dialog_cancel = inflate.findViewById(R.id.tv_dialog_cancel);
        dialog_cancel.setText("取消");
        TextView dialog_submit = inflate.findViewById(R.id.tv_dialog_submit);
        dialog_submit.setText("确定");

        dialog_cancel.setOnClickListener(view -> popupwindow.dismiss());
        dialog_submit.setOnClickListener(view -> {
            del(url, id);
            popupwindow.dismiss();
        });
    }

    /**
     * Requests page `page` of the current tab's history. Each branch drops stale responses, parses
     * GetBean and treats code 200 as success. It then replaces the list on page 1 or appends on
     * later pages, and calls loadMoreEnd.
     */
    private void getdata() {
        // Captured so each callback can tell whether page was reset after this request was sent.
        // For example, a page-3 response arriving after a refresh set page to 1 gives 3 > 1 and is
        // ignored.
        final int requestPage = page;
        // Only first-page loads (tab switch, refresh, delete) show the blocking loading dialog;
        // load-more relies on the footer instead.
        if (page == 1) {
            getLoadingDialog().show();
        }
        // page and pageSize are sent as strings, e.g. page=2 and pagesize=10.
        HttpInfo.Builder httpInfoBuilder = App.getInstance().getHttpInfoBuilder()
                .addParam("page", page + "")
                .addParam("pagesize", pageSize + "");

        switch (listType) {
            case 0:
                OkHttpUtil.getDefault(this).doGetAsync(
                        httpInfoBuilder.setUrl("https://dev.app.example/member/sell/history/list").build()
                    , new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                if (requestPage > page) {
                                    return;
                                }
                                getLoadingDialog().cancel();
                                mSwipeRefreshLayout.setRefreshing(false);
                                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                if (getBean.getCode() == 200) {
                                    SellListBean bean = JSON.parseObject(getBean.getData(), SellListBean.class);
                                    // Page 1 replaces the list. An empty result swaps the list
                                    // area for the empty-state view, and a non-empty one restores
                                    // it.
                                    if (page == 1) {
                                        sellList.clear();
                                        if (bean.getList() == null || bean.getList().size() == 0) {
                                            ll_datanull.setVisibility(View.VISIBLE);
                                            mSwipeRefreshLayout.setVisibility(View.GONE);
                                        } else {
                                            ll_datanull.setVisibility(View.GONE);
                                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                            sellList.addAll(bean.getList());
                                        }
                                    } else if (bean.getList() != null) {
                                        sellList.addAll(bean.getList());
                                    }
                                    // A null list counts as 0 rows, which ends paging.
                                    loadMoreEnd(bean.getList() == null ? 0 : bean.getList().size(), pageSize);
                                } else {
                                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                    // A non-200 code is treated like an empty page, so paging
                                    // stops until the next refresh or tab change.
                                    loadMoreEnd(0, pageSize);
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                                getLoadingDialog().cancel();
                                // Undoes the increment from onLoadMore so the failed page is
                                // requested again; page 1 stays 1.
                                if (page > 1) {
                                    page--;
                                }
                                // The footer returns to the complete state and canLoadMore is left
                                // unchanged, so a further scroll can retry.
                                mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }
                        });
                break;
            case 1:
                OkHttpUtil.getDefault(this).doGetAsync(
                        httpInfoBuilder.setUrl("https://dev.app.example/member/buy/history/list").build()
                        , new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                if (requestPage > page) {
                                    return;
                                }
                                getLoadingDialog().cancel();
                                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                if (getBean.getCode() == 200) {
                                    BuyingListBean bean = JSON.parseObject(getBean.getData(), BuyingListBean.class);
                                    if (page == 1) {
                                        buyingList.clear();
                                        if (bean.getList() == null || bean.getList().size() == 0) {
                                            ll_datanull.setVisibility(View.VISIBLE);
                                            mSwipeRefreshLayout.setVisibility(View.GONE);
                                        } else {
                                            ll_datanull.setVisibility(View.GONE);
                                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                            buyingList.addAll(bean.getList());
                                        }
                                    } else if (bean.getList() != null) {
                                        buyingList.addAll(bean.getList());
                                    }
                                    loadMoreEnd(bean.getList() == null ? 0 : bean.getList().size(), pageSize);
                                } else {
                                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                    loadMoreEnd(0, pageSize);
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                                getLoadingDialog().cancel();
                                if (page > 1) {
                                    page--;
                                }
                                mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }
                        });
                break;
            case 2:
            case 3:
                // Adoption and rehoming share one endpoint: info_type 1 asks for adoption history
                // (tab 2) and 2 for rehoming history (tab 3).
                OkHttpUtil.getDefault(this).doGetAsync(
                        httpInfoBuilder.setUrl("https://dev.app.example/member/adopt/history/list")
                                .addParam("info_type", listType == 2 ? "1" : "2").build()
                        , new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                if (requestPage > page) {
                                    return;
                                }
                                getLoadingDialog().cancel();
                                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                if (getBean.getCode() == 200) {
                                    AdoptListBean bean = JSON.parseObject(getBean.getData(), AdoptListBean.class);
                                    if (page == 1) {
                                        adoptList.clear();
                                        if (bean.getList() == null || bean.getList().size() == 0) {
                                            ll_datanull.setVisibility(View.VISIBLE);
                                            mSwipeRefreshLayout.setVisibility(View.GONE);
                                        } else {
                                            ll_datanull.setVisibility(View.GONE);
                                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                            adoptList.addAll(bean.getList());
                                        }
                                    } else if (bean.getList() != null) {
                                        adoptList.addAll(bean.getList());
                                    }
                                    loadMoreEnd(bean.getList() == null ? 0 : bean.getList().size(), pageSize);
                                } else {
                                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                    loadMoreEnd(0, pageSize);
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                                getLoadingDialog().cancel();
                                if (page > 1) {
                                    page--;
                                }
                                mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }
                        });
                break;
        }
    }

    /**
     * Posts the history record id to the tab's delete endpoint. The server message is toasted
     * either way; on code 200 the current tab reloads from page 1, which clears and refills its
     * list.
     */
    private void del(String url, String ids) {
        OkHttpUtil.Builder().build(this).doPostAsync(
                App.getInstance().getHttpInfoBuilder().setUrl(url)
                        .addParam("id", ids).build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        showToast(getBean.getMessage());
                        if (getBean.getCode() == 200) {
                            page = 1;
                            canLoadMore = true;
                            getdata();
                        } else {
                            ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // A network failure leaves the list as it was.
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                });
    }
}
