/*
 * Shows the user's own published posts in four tabs (sell, buying, adopt, send), each filtered by
 * audit status, with paging and per-row actions. A tab tap calls titlemenu, which rebuilds that
 * tab's adapter and calls switchAudit; switchAudit resets paging and calls getdata. getdata
 * fetches one page asynchronously, and its callbacks fill the shared list for that type and set
 * the load-more footer through loadMoreEnd. The fields page, canLoadMore, listType and audit are
 * shared by the scroll listener, pull-to-refresh, onResume and delete, and each of these resets or
 * advances page before calling getdata. Row refresh and delete post to the server through refresh
 * and del; delete first passes through a confirm popup built by dialog.
 */
package com.qs.friendpet.view.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.qs.friendpet.adapter.MyPublishAdoptAdapter;
import com.qs.friendpet.adapter.MyPublishBuyingAdapter;
import com.qs.friendpet.adapter.MyPublishSellAdapter;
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
import com.qs.friendpet.view.publish.PublishAdoptActivity;
import com.qs.friendpet.view.publish.PublishBuyingActivity;
import com.qs.friendpet.view.publish.PublishSellActivity;
import com.qs.friendpet.view.publish.PublishSendActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 我发布的
 */
public class MyPublishActivity extends BaseActivity {

    private String Tag = "MyPublishActivity";

    private TextView tv_menuname;//标题
    /**
     * Tab labels and their underline views; titlemenu greys every label, hides every underline,
     * then highlights only the selected pair.
     */
    private TextView tv_sell, tv_buying, tv_adopt, tv_send;
    private View v_sell, v_buying, v_adopt, v_send;
    /**
     * Audit filter toggle; switchAudit restyles these two views and sends the chosen value as the
     * status parameter.
     */
    private TextView tv_pass, tv_nopass;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Empty-state view, shown in place of the refresh layout when a page-1 response has no rows.
     */
    private LinearLayout ll_datanull;
    private RecyclerView rlv_data;

    /**
     * A new popup is built by each dialog call and then shown by the row's delete handler; cancel
     * or confirm dismisses it.
     */
    private PopupWindow popupwindow;
    private int listType = 0, audit = 1;//0、商品出售 1、商品求购 2、领养 3、送养。  信息审核状态：1审核通过  2、审核不通过
    private MyPublishSellAdapter sellAdapter;//出售
    private MyPublishBuyingAdapter buyingAdapter;//求购
    private MyPublishAdoptAdapter adoptAdapter;//领养
    /**
     * Always wraps the adapter of the current tab, because titlemenu replaces it on every tab
     * change; loadMoreEnd and the scroll listener therefore act on the visible tab's footer.
     */
    private LoadMoreWrapper mLoadMoreWrapper;//加载更多
    /**
     * Becomes false once a page returns fewer than pageSize rows, which stops further
     * scroll-triggered loads; it is set back to true wherever page is reset to 1.
     */
    private boolean canLoadMore = true;
    /**
     * One-based page number that getdata sends. The scroll listener increments it before a
     * request, and a failed request decrements it again.
     */
    private int page = 1;
    /**
     * Sent as the pagesize parameter and also used by loadMoreEnd as the full-page threshold.
     */
    private int pageSize = 5;
    /**
     * These lists outlive tab switches. A list is cleared only when a page-1 response for its type
     * arrives, so a revisited tab shows its old rows until then.
     */
    private List<SellBean> sellList = new ArrayList<>();
    private List<BuyingBean> buyingList = new ArrayList<>();
    private List<AdoptBean> adoptList = new ArrayList<>();

    /**
     * @param type 0、商品出售 1、商品求购 2、领养 3、送养
     **/
    public static void runActivity(Context context, int type) {
        // The type is carried under "list_type" and read back in initView, which falls back to 0
        // (sell) when it is absent.
        Intent intent = new Intent(context, MyPublishActivity.class);
        intent.putExtra("list_type", type);
        context.startActivity(intent);
    }

    @Override
    public void initVariable() {
        // The layout must be set before menu and initView look up views. initView runs last
        // because it ends in titlemenu, which starts the first fetch.
        setContentView(R.layout.activity_mypublish);
        menu();
        initView();
    }

    private void menu() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        tv_menuname = (TextView) findViewById(R.id.tv_menuname);
        tv_menuname.setText("我发布的");
        tv_menuname.setVisibility(View.VISIBLE);
    }

    private void initView() {
        tv_sell = (TextView) findViewById(R.id.tv_sell);
        tv_buying = (TextView) findViewById(R.id.tv_buying);
        tv_adopt = (TextView) findViewById(R.id.tv_adopt);
        tv_send = (TextView) findViewById(R.id.tv_send);
        v_sell = findViewById(R.id.v_sell);
        v_buying = findViewById(R.id.v_buying);
        v_adopt = findViewById(R.id.v_adopt);
        v_send = findViewById(R.id.v_send);
        tv_pass = (TextView) findViewById(R.id.tv_pass);
        tv_nopass = (TextView) findViewById(R.id.tv_nopass);
        ll_datanull = (LinearLayout) findViewById(R.id.ll_datanull);
        rlv_data = (RecyclerView) findViewById(R.id.rlv_data);

        findViewById(R.id.ll_sell).setOnClickListener(this);
        findViewById(R.id.ll_buying).setOnClickListener(this);
        findViewById(R.id.ll_adopt).setOnClickListener(this);
        findViewById(R.id.ll_send).setOnClickListener(this);
        tv_pass.setOnClickListener(this);
        tv_nopass.setOnClickListener(this);

        // A one-column vertical grid, which behaves as a plain list.
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_data.setLayoutManager(manager);
        rlv_data.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onLoadMore() {
                // Stops paging after the last short page, so scrolling to the bottom does not keep
                // requesting empty pages.
                if (canLoadMore) {
                    // 1: loading
                    mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING);
                    // Must change before getdata, because getdata reads page both for the request
                    // and for its stale-response check.
                    page++;
                    getdata();
                }
            }
        });
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#44b16d"));
        // Pull-to-refresh reloads from page 1 and lets paging start again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            canLoadMore = true;
            getdata();
            // Stops the spinner after one second even if the response has not arrived yet.
            mSwipeRefreshLayout.postDelayed(() -> {
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }, 1000L);
        });

        // Selecting the initial tab also triggers the first load through switchAudit.
        titlemenu(getIntent().getIntExtra("list_type", 0));
    }

    private void titlemenu(int type) {
        // Set first, because getdata and the row click listeners read listType when they run, not
        // when they are created.
        listType = type;
        tv_sell.setTextColor(Color.parseColor("#333333"));
        tv_buying.setTextColor(Color.parseColor("#333333"));
        tv_adopt.setTextColor(Color.parseColor("#333333"));
        tv_send.setTextColor(Color.parseColor("#333333"));
        v_sell.setVisibility(View.INVISIBLE);
        v_buying.setVisibility(View.INVISIBLE);
        v_adopt.setVisibility(View.INVISIBLE);
        v_send.setVisibility(View.INVISIBLE);
        switch (listType) {
            case 0://0、商品出售
                tv_sell.setTextColor(Color.parseColor("#44b16d"));
                v_sell.setVisibility(View.VISIBLE);
                // The adapter is bound to the same sellList instance that getdata later fills, so
                // new rows appear once the wrapper is notified.
                sellAdapter = new MyPublishSellAdapter(mContext, sellList);
                mLoadMoreWrapper = new LoadMoreWrapper(sellAdapter, 2);
                rlv_data.setAdapter(mLoadMoreWrapper);
                sellAdapter.setOnItemClickListener(new MyPublishSellAdapter.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, SellBean sellBean) {
                        Intent intent = new Intent(mContext, SaleDetailsActivity.class);
                        intent.putExtra("id", sellBean.getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onUpdClick(View view, SellBean sellBean) {
                        Intent intent = new Intent(mContext, PublishSellActivity.class);
                        intent.putExtra("id", sellBean.getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onRefreshClick(View view, SellBean sellBean) {
                        refresh("https://dev.petapp.example/member/sell/refresh", sellBean.getId(), view);
                    }

                    @Override
                    public void onDeleteClick(View view, SellBean sellBean, int postion) {
                        dialog("https://dev.petapp.example/member/sell/delete", sellBean.getId(), postion);
                        // dialog must run first: it assigns popupwindow, which is null before the
                        // first delete.
                        popupwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                });
                break;
            case 1://1、商品求购
                tv_buying.setTextColor(Color.parseColor("#44b16d"));
                v_buying.setVisibility(View.VISIBLE);
                buyingAdapter = new MyPublishBuyingAdapter(mContext, buyingList);
                mLoadMoreWrapper = new LoadMoreWrapper(buyingAdapter, 2);
                rlv_data.setAdapter(mLoadMoreWrapper);
                buyingAdapter.setOnItemClickListener(new MyPublishBuyingAdapter.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, BuyingBean buyingBean) {
                        Intent intent = new Intent(mContext, BuyingDetailsActivity.class);
                        intent.putExtra("id", buyingBean.getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onUpdClick(View view, BuyingBean buyingBean) {
                        Intent intent = new Intent(mContext, PublishBuyingActivity.class);
                        intent.putExtra("id", buyingBean.getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onRefreshClick(View view, BuyingBean buyingBean) {
                        refresh("https://dev.petapp.example/member/buy/refresh", buyingBean.getId(), view);
                    }

                    @Override
                    public void onDeleteClick(View view, BuyingBean buyingBean, int postion) {
                        dialog("https://dev.petapp.example/member/buy/delete", buyingBean.getId(), postion);
                        popupwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                });
                break;
            case 2:
            case 3:
                // Adopt and send share one adapter, one list and one endpoint; only the
                // highlighted tab here and the info_type parameter in getdata tell them apart.
                if (listType == 2) {
                    tv_adopt.setTextColor(Color.parseColor("#44b16d"));
                    v_adopt.setVisibility(View.VISIBLE);
                } else {
                    tv_send.setTextColor(Color.parseColor("#44b16d"));
                    v_send.setVisibility(View.VISIBLE);
                }
                adoptAdapter = new MyPublishAdoptAdapter(mContext, adoptList);
                mLoadMoreWrapper = new LoadMoreWrapper(adoptAdapter, 2);
                rlv_data.setAdapter(mLoadMoreWrapper);
                adoptAdapter.setOnItemClickListener(new MyPublishAdoptAdapter.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, AdoptBean adoptBean) {
                        // listType is read at click time, so the same listener opens the adopt or
                        // the send detail screen according to the current tab.
                        Intent intent = new Intent(mContext, listType == 2 ? AdoptDetailsActivity.class : SendDetailsActivity.class);
                        intent.putExtra("id", adoptBean.getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onUpdClick(View view, AdoptBean adoptBean) {
                        Intent intent = new Intent(mContext, listType == 2 ? PublishAdoptActivity.class : PublishSendActivity.class);
                        intent.putExtra("id", adoptBean.getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onRefreshClick(View view, AdoptBean adoptBean) {
                        // Adopt and send rows use the same refresh and delete endpoints.
                        refresh("https://dev.petapp.example/member/adopt/refresh", adoptBean.getId(), view);
                    }

                    @Override
                    public void onDeleteClick(View view, AdoptBean adoptBean, int postion) {
                        dialog("https://dev.petapp.example/member/adopt/delete", adoptBean.getId(), postion);
                        popupwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                });
                break;
        }
        // Every tab change resets the filter to approved (1) and fetches page 1 of the new tab.
        switchAudit(1);
    }

    private void switchAudit(int type) {
        // Any change of filter starts over from page 1 with paging re-enabled.
        page = 1;
        canLoadMore = true;
        audit = type;
        // Only 1 and 2 restyle the buttons. Any other value leaves the styles as they were but is
        // still sent as status.
        switch (audit) {
            case 1:
                tv_pass.setBackgroundResource(R.drawable.mypublish_btn);
                tv_pass.setTextColor(Color.parseColor("#44b16d"));
                tv_nopass.setBackgroundResource(R.drawable.mypublish_btntwo);
                tv_nopass.setTextColor(Color.parseColor("#666666"));
                break;
            case 2:
                tv_pass.setBackgroundResource(R.drawable.mypublish_btntwo);
                tv_pass.setTextColor(Color.parseColor("#666666"));
                tv_nopass.setBackgroundResource(R.drawable.mypublish_btn);
                tv_nopass.setTextColor(Color.parseColor("#44b16d"));
                break;
        }
        getdata();
    }

    private void loadMoreEnd(int count, int pageSize) {
        // Example with pageSize 5: a page of 3 rows sets LOADING_END and disables paging; a page
        // of exactly 5 sets LOADING_COMPLETE, so the next scroll requests one more page, which may
        // come back empty.
        if (count < pageSize) {
            canLoadMore = false;
            // 3: no more data
            mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_END);
        } else {
            // 2: loading complete
            mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
        }
        // Notifying the wrapper redraws both the rows just added to the list and the footer state.
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // The tab handlers rebuild the adapter through titlemenu; the audit handlers keep the
        // adapter and only refilter.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_sell://0、商品出售
                titlemenu(0);
                break;
            case R.id.ll_buying://1、商品求购
                titlemenu(1);
                break;
            case R.id.ll_adopt://2、领养
                titlemenu(2);
                break;
            case R.id.ll_send://3、送养
                titlemenu(3);
                break;
            case R.id.tv_pass://审核通过
                switchAudit(1);
                break;
            case R.id.tv_nopass://审核不通过
                switchAudit(2);
                break;
        }
    }

    /**
     * Builds the confirm popup without showing it; the caller shows it. The url and id choose
     * which endpoint and post del will hit on confirm.
     */
    private void dialog(String url, String id, int postion) {
        LayoutInflater mInflater = getLayoutInflater();
        View contentView = mInflater.inflate(R.layout.dialog_upgrade, null, false);
        SupportMultipleScreensUtil.scale(contentView);
        popupwindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        View view = contentView.findViewById(R.id.dialog);
        Drawable background = view.getBackground();
        // Alpha runs from 0 to 255, so 90 leaves the dialog view's background about 35% opaque.
        background.setAlpha(90);
        TextView tv_dialog_title = (TextView) contentView.findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_content = (TextView) contentView.findViewById(R.id.tv_dialog_content);
        tv_dialog_title.setText("提示");
        tv_dialog_content.setText("信息删除后不可恢复，是否要继续删除？");
        TextView tv_dialog_cancel = (TextView) contentView.findViewById(R.id.tv_dialog_cancel);
        tv_dialog_cancel.setText("取消");
        TextView tv_dialog_submit = (TextView) contentView.findViewById(R.id.tv_dialog_submit);
        tv_dialog_submit.setText("确定");
        tv_dialog_cancel.setOnClickListener(view1 -> popupwindow.dismiss());
        // del is asynchronous, so the popup closes at once and the list reloads later, when the
        // server answers.
        tv_dialog_submit.setOnClickListener(view2 -> {
            del(url, id, postion);
            popupwindow.dismiss();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads page 1, so edits made on a publish screen show up
        // here.
        page = 1;
        canLoadMore = true;
        getdata();
    }

    private void getdata() {
        // Captures the page this request is for, so its callbacks can compare it with the page
        // current when they run.
        final int requestPage = page;
        // The blocking loading dialog is shown only for first-page loads; load-more relies on the
        // footer instead.
        if (page == 1) {
            getLoadingDialog().show();
        }
        switch (listType) {
            case 0://0、商品出售
                // Every list request carries page, pagesize and status (the audit value); the
                // adopt/send request also adds info_type.
                OkHttpUtil.getDefault(this).doGetAsync(
                        App.getInstance().getHttpInfoBuilder().setUrl("https://dev.petapp.example/member/sell/list")
                                .addParam("page", page + "")
                                .addParam("pagesize", pageSize + "")
                                .addParam("status", audit + "")
                                .build(),
                        new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                // Drops a response that has become stale. Example: load-more asks
                                // for page 3, then pull-to-refresh sets page to 1; when the page-3
                                // reply arrives, 3 > 1, so it is ignored rather than appended to
                                // the fresh list.
                                if (requestPage > page) {
                                    return;
                                }
                                getLoadingDialog().cancel();
                                mSwipeRefreshLayout.setRefreshing(false);
                                // The outer reply's code decides between success and error; its
                                // data field is parsed again into the list bean.
                                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                if (getBean.getCode() == 200) {
                                    SellListBean sellListBean = JSON.parseObject(getBean.getData(), SellListBean.class);
                                    // Page 1 replaces the list and toggles the empty state; later
                                    // pages only append, and a null list there adds nothing.
                                    if (page == 1) {
                                        sellList.clear();
                                        if (sellListBean.getList() == null || sellListBean.getList().size() == 0) {
                                            ll_datanull.setVisibility(View.VISIBLE);
                                            mSwipeRefreshLayout.setVisibility(View.GONE);
                                        } else {
                                            ll_datanull.setVisibility(View.GONE);
                                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                            sellList.addAll(sellListBean.getList());
                                        }
                                    } else if (sellListBean.getList() != null) {
                                        sellList.addAll(sellListBean.getList());
                                    }
                                    // A null list counts as 0 rows, so it ends paging just like a
                                    // short page.
                                    loadMoreEnd(sellListBean.getList() == null ? 0 : sellListBean.getList().size(), pageSize);
                                } else {
                                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                    // A server-side error ends paging for this tab until a reload
                                    // resets canLoadMore.
                                    loadMoreEnd(0, pageSize);
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                getLoadingDialog().cancel();
                                mSwipeRefreshLayout.setRefreshing(false);
                                // Undoes the scroll listener's increment so the same page is asked
                                // for again; page 1 stays at 1.
                                if (page > 1) page--;
                                // Passing a full count sets LOADING_COMPLETE without touching
                                // canLoadMore, which leaves paging enabled so a later scroll can
                                // retry.
                                loadMoreEnd(pageSize, pageSize);
                                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                            }
                        });
                break;
            case 1://1、商品求购
                OkHttpUtil.getDefault(this).doGetAsync(
                        App.getInstance().getHttpInfoBuilder().setUrl("https://dev.petapp.example/member/buy/list")
                                .addParam("page", page + "")
                                .addParam("pagesize", pageSize + "")
                                .addParam("status", audit + "")
                                .build(),
                        new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                if (requestPage > page) {
                                    return;
                                }
                                getLoadingDialog().cancel();
                                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                if (getBean.getCode() == 200) {
                                    BuyingListBean buyingListBean = JSON.parseObject(getBean.getData(), BuyingListBean.class);
                                    if (page == 1) {
                                        buyingList.clear();
                                        if (buyingListBean.getList() == null || buyingListBean.getList().size() == 0) {
                                            ll_datanull.setVisibility(View.VISIBLE);
                                            mSwipeRefreshLayout.setVisibility(View.GONE);
                                        } else {
                                            ll_datanull.setVisibility(View.GONE);
                                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                            buyingList.addAll(buyingListBean.getList());
                                        }
                                    } else if (buyingListBean.getList() != null) {
                                        buyingList.addAll(buyingListBean.getList());
                                    }
                                    loadMoreEnd(buyingListBean.getList() == null ? 0 : buyingListBean.getList().size(), pageSize);
                                } else {
                                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                    loadMoreEnd(0, pageSize);
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                getLoadingDialog().cancel();
                                mSwipeRefreshLayout.setRefreshing(false);
                                if (page > 1) page--;
                                loadMoreEnd(pageSize, pageSize);
                                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                            }
                        });
                break;
            case 2://2、领养
            case 3://3、送养
                OkHttpUtil.getDefault(this).doGetAsync(
                        App.getInstance().getHttpInfoBuilder().setUrl("https://dev.petapp.example/member/adopt/list")
                                .addParam("page", page + "")
                                .addParam("pagesize", pageSize + "")
                                .addParam("status", audit + "")
                                .addParam("info_type", listType == 2 ? "1" : "2")
                                .build(),
                        new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                if (requestPage > page) {
                                    return;
                                }
                                getLoadingDialog().cancel();
                                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                if (getBean.getCode() == 200) {
                                    AdoptListBean adoptListBean = JSON.parseObject(getBean.getData(), AdoptListBean.class);
                                    if (page == 1) {
                                        adoptList.clear();
                                        if (adoptListBean.getList() == null || adoptListBean.getList().size() == 0) {
                                            ll_datanull.setVisibility(View.VISIBLE);
                                            mSwipeRefreshLayout.setVisibility(View.GONE);
                                        } else {
                                            ll_datanull.setVisibility(View.GONE);
                                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                            adoptList.addAll(adoptListBean.getList());
                                        }
                                    } else if (adoptListBean.getList() != null) {
                                        adoptList.addAll(adoptListBean.getList());
                                    }
                                    loadMoreEnd(adoptListBean.getList() == null ? 0 : adoptListBean.getList().size(), pageSize);
                                } else {
                                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                    loadMoreEnd(0, pageSize);
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                getLoadingDialog().cancel();
                                mSwipeRefreshLayout.setRefreshing(false);
                                if (page > 1) page--;
                                loadMoreEnd(pageSize, pageSize);
                                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                            }
                        });
                break;
        }
    }

    /**
     * Posts only the row id to the given refresh endpoint. On success it sets the tv_time text
     * inside the view the adapter passed in; the list itself is not reloaded.
     */
    private void refresh(String url, String id, View view) {
        OkHttpUtil.Builder().build(this).doPostAsync(
                App.getInstance().getHttpInfoBuilder().setUrl(url)
                        .addParam("id", id)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        // The server's message is toasted whether the code signals success or
                        // failure.
                        showToast(getBean.getMessage());
                        if (getBean.getCode() == 200) {
                            TextView tv_time = view.findViewById(R.id.tv_time);
                            tv_time.setText("刚刚");
                        } else {
                            ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                });
    }

    /**
     * Posts the row id to the given delete endpoint. On success the whole current tab and filter
     * are reloaded from page 1 rather than one row being removed locally.
     */
    private void del(String url, String id, int postion) {
        OkHttpUtil.Builder().build(this).doPostAsync(
                App.getInstance().getHttpInfoBuilder().setUrl(url)
                        .addParam("id", id)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        showToast(getBean.getMessage());
                        if (getBean.getCode() == 200) {
                            // The reset is needed because a deletion shifts every later row's
                            // position in the server's paging.
                            page = 1;
                            canLoadMore = true;
                            getdata();
                        } else {
                            ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                });
    }
}
