/*
 * Shows the user's saved listings in one RecyclerView, split across four tabs: sale, buying,
 * adoption and giving-away, where the last two share one list and one adapter. Tapping a tab runs
 * titlemenu, which resets paging, rebuilds the adapter and LoadMoreWrapper for that tab and calls
 * getdata. Scrolling to the end and pull-to-refresh also go through getdata, all steered by the
 * shared page, canLoadMore and listType fields. Each fetch callback fills the tab's list and
 * passes the batch size to loadMoreEnd, which decides whether more pages exist. Removing an item
 * runs dialog to build a confirm popup, then cancel to post the removal and reload page one.
 */
package com.qs.friendpet.view.my;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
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
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity {

    private String Tag = "MyCollectActivity";
    private LinearLayout ll_back;
    private TextView tv_menuname,tv_sell,tv_buying,tv_adopt,tv_send;
    private View v_sell,v_buying,v_adopt,v_send;
    private LinearLayout ll_datanull;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rlv_data;
    /**
     * Replaced on every tab switch, so loadMoreEnd and the fetch callbacks always act on the
     * wrapper of the current tab.
     */
    private LoadMoreWrapper mLoadMoreWrapper;//加载更多
    private MyCollectSellAdapter sellAdapter;
    private MyCollectBuyingAdapter buyingAdapter;
    private MyCollectAdoptAdapter adoptAdapter;
    /**
     * Recreated by every dialog call; the delete handlers show it right after dialog returns, so
     * dialog must run first.
     */
    private PopupWindow popupwindow;
    /**
     * Also picks the request URL in getdata and the detail screen on item tap; 2 and 3 share
     * adoptList and differ only in the info_type parameter.
     */
    private int listType=0;//0 宠物出售 1宠物收购 2 宠物认养 3开始送养
    /**
     * Cleared by loadMoreEnd when a batch is shorter than pagesize; set back to true by a tab
     * switch, a refresh and a successful removal.
     */
    private boolean canLoadMore = true;//上拉加载更多
    /**
     * page is the last page requested. It is incremented before a load-more request and stepped
     * back when that request fails.
     */
    private int page=1,pagesize=10;
    /**
     * These lists go to the adapter constructors; the fetch callbacks clear or append to them in
     * place and then notify the wrapper.
     */
    private List<SellBean>sellList=new ArrayList<>();
    private List<BuyingBean> buyingList=new ArrayList<>();
    private List<AdoptBean>adoptList=new ArrayList<>();

    /**
     * setContentView must come first because menu and initView look up views in that layout;
     * initView ends by loading the first tab.
     */
    @Override
    public void initVariable() {
        setContentView(R.layout.activity_mypublish);
        menu();
        initView();
    }

    /**
     * The back row is routed to onClick, which finishes the activity.
     */
    private void menu(){
        ll_back=findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_menuname=findViewById(R.id.tv_menuname);
        tv_menuname.setText("我的收藏");
        tv_menuname.setVisibility(View.VISIBLE);
    }

    private void initView(){
        tv_sell=findViewById(R.id.tv_sell);
        tv_buying=findViewById(R.id.tv_buying);
        tv_adopt=findViewById(R.id.tv_adopt);
        tv_send=findViewById(R.id.tv_send);

        v_sell=findViewById(R.id.v_sell);
        v_buying=findViewById(R.id.v_buying);
        v_adopt=findViewById(R.id.v_adopt);
        v_send=findViewById(R.id.v_send);

        // The layout has a row with id ll_type, and this screen keeps it hidden.
        findViewById(R.id.ll_type).setVisibility(View.GONE);

        ll_datanull=findViewById(R.id.ll_datanull);

        rlv_data=findViewById(R.id.rlv_data);

        findViewById(R.id.ll_sell).setOnClickListener(this);
        findViewById(R.id.ll_buying).setOnClickListener(this);
        findViewById(R.id.ll_adopt).setOnClickListener(this);
        findViewById(R.id.ll_send).setOnClickListener(this);

        //商品展示
        GridLayoutManager manager=new GridLayoutManager(mContext,1);
        // A grid with one span lays items out as a single vertical column.
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_data.setLayoutManager(manager);
        // Advancing page before getdata makes the request ask for the next page; once a short
        // batch has cleared canLoadMore, later end-of-list events do nothing.
        rlv_data.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onLoadMore() {
                if (canLoadMore){
                    // Switches the footer to its loading state while the next page is fetched.
                    mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING);
                    page++;
                    getdata();
                }
            }
        });

        //下拉刷新
        mSwipeRefreshLayout=findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#44b16d"));
        // Resetting page to 1 makes the callback clear the list instead of appending, and
        // re-enabling canLoadMore lets paging start over.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page=1;
            canLoadMore=true;
            getdata();
            // Stops the spinner after one second even if no response has arrived yet; only the
            // sale callback also stops it when its response lands.
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            }, 1000);
        });
        // Opens the sale tab, which also triggers the first fetch.
        titlemenu(0);
    }

    /**
     * 标题切换
     */
    private void titlemenu(int type){
        page=1;
        canLoadMore=true;
        this.listType=type;
        tv_sell.setTextColor(Color.parseColor("#333333"));
        tv_buying.setTextColor(Color.parseColor("#333333"));
        tv_adopt.setTextColor(Color.parseColor("#333333"));
        tv_send.setTextColor(Color.parseColor("#333333"));
        v_sell.setVisibility(View.INVISIBLE);
        v_buying.setVisibility(View.INVISIBLE);
        v_adopt.setVisibility(View.INVISIBLE);
        v_send.setVisibility(View.INVISIBLE);

        switch (listType){
            case 0: // 宠物出售
                tv_sell.setTextColor(Color.parseColor("#44b16d"));
                v_sell.setVisibility(View.VISIBLE);
                sellAdapter = new MyCollectSellAdapter(this.mContext, 0, sellList);
                mLoadMoreWrapper = new LoadMoreWrapper(sellAdapter, 2);
                rlv_data.setAdapter(mLoadMoreWrapper);
                sellAdapter.setOnItemClickListener(new MyCollectSellAdapter.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, SellBean model) {
                        Intent intent=new Intent(mContext, SaleDetailsActivity.class);
                        intent.putExtra("id",model.getInfo_id());
                        startActivity(intent);
                    }
                    @Override
                    public void onDeleteClick(View view, SellBean bean) {
                        // dialog only builds the popup, and this line shows it centred. On the
                        // first delete, calling showAtLocation before dialog would hit a null
                        // popupwindow.
                        dialog("https://api.server.example/member/sell/collect/delete",bean.getInfo_id());
                        popupwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                });
                break;
            case 1://宠物收购
                tv_buying.setTextColor(Color.parseColor("#44b16d"));
                v_buying.setVisibility(View.VISIBLE);
                buyingAdapter = new MyCollectBuyingAdapter(this.mContext, 0, buyingList);
                mLoadMoreWrapper = new LoadMoreWrapper(buyingAdapter, 2);
                rlv_data.setAdapter(mLoadMoreWrapper);
                buyingAdapter.setOnItemClickListener(new MyCollectBuyingAdapter.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, BuyingBean model) {
                        Intent intent=new Intent(mContext, BuyingDetailsActivity.class);
                        intent.putExtra("id",model.getInfo_id());
                        startActivity(intent);
                    }
                    @Override
                    public void onDeleteClick(View view, BuyingBean bean) {
                        dialog("https://api.server.example/member/buy/collect/delete",bean.getInfo_id());
                        popupwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                });
                break;
            // Both tabs share this branch; only the highlight and the detail screen depend on
            // listType, while the list, adapter and delete endpoint are the same.
            case 2://宠物认养 3开始送养
            case 3:
                if (listType==2){
                    tv_adopt.setTextColor(Color.parseColor("#44b16d"));
                    v_adopt.setVisibility(View.VISIBLE);
                }else {
                    tv_send.setTextColor(Color.parseColor("#44b16d"));
                    v_send.setVisibility(View.VISIBLE);
                }
                adoptAdapter = new MyCollectAdoptAdapter(this.mContext, 0,adoptList);
                mLoadMoreWrapper = new LoadMoreWrapper(adoptAdapter, 2);
                rlv_data.setAdapter(mLoadMoreWrapper);
                adoptAdapter.setOnItemClickListener(new MyCollectAdoptAdapter.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view,AdoptBean model) {
                        Intent intent=new Intent();
                        // Reads the field when the item is tapped; because the adapter is rebuilt
                        // on every tab switch, the value matches the tab that is showing.
                        if (listType==2)
                            intent.setClass(mContext, AdoptDetailsActivity.class);
                        else
                            intent.setClass(mContext, SendDetailsActivity.class);
                        intent.putExtra("id",model.getInfo_id());
                        startActivity(intent);
                    }
                    @Override
                    public void onDeleteClick(View view, AdoptBean bean) {
                        dialog("https://api.server.example/member/adopt/collect/delete",bean.getInfo_id());
                        popupwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                });
                break;
        }
        getdata();
    }

    /**
     *
     * @param listdata_size 当前设置数据的集合
     * @param pagesize 请求时每次请求的数量
     */
    private void loadMoreEnd(int listdata_size,int pagesize){
        if (listdata_size<pagesize){
            //已经显示了全部数据或没有数据时
            canLoadMore=false;
            mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_END);
        }else {
            mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
        }
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view){
        // Tab rows map to listType 0 to 3. For example, ll_adopt calls titlemenu(2).
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            //宠物出售
            case R.id.ll_sell:
               titlemenu(0);
                break;
            //宠物收购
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
     * Builds a full-screen confirm popup but does not show it; callers call showAtLocation.
     * Confirm calls cancel with the captured URL and id and then dismisses, while the cancel
     * button only dismisses.
     */
    private void  dialog(final String apiurl,final String id){
        View view = getLayoutInflater().inflate(R.layout.dialog_upgrade, null, false);
        SupportMultipleScreensUtil.scale(view);
        popupwindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        View dialog=view.findViewById(R.id.dialog);
        // Drawable alpha runs from 0 to 255, so 90 leaves the dialog backing partly transparent.
        dialog.getBackground().setAlpha(90);
        TextView tv_dialog_title=view.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("提示");
        TextView tv_dialog_content=view.findViewById(R.id.tv_dialog_content);
        tv_dialog_content.setText("确认取消此收藏么？");
        TextView tv_dialog_cancel=view.findViewById(R.id.tv_dialog_cancel);
        tv_dialog_cancel.setText("取消");
        TextView tv_dialog_submit=view.findViewById(R.id.tv_dialog_submit);
        tv_dialog_submit.setText("确定");
        tv_dialog_cancel.setOnClickListener((e)->popupwindow.dismiss());
        tv_dialog_submit.setOnClickListener((e)->{
            cancel(apiurl,id);
            popupwindow.dismiss();
        });
    }

    /**
     * 获取数据
     */
    private void getdata(){
        // Captured so the callback can compare the page this request asked for with the live
        // field, which may have changed before the response arrives.
        final int requestPage = page;
        // Only a first-page load shows the blocking dialog; load-more relies on the footer state.
        if (page==1)
        getLoadingDialog().show();
        // Shared builder with paging parameters; each branch below adds its own URL.
        HttpInfo.Builder By = App.getInstance().getHttpInfoBuilder().addParam("page", "" + page).addParam("pagesize", "" + pagesize);

        switch (listType){
            case 0: // 宠物出售
                OkHttpUtil.getDefault(this).doGetAsync(
                        By.setUrl("https://api.server.example/member/sell/collect/list").build(),
                        new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                // Drops stale responses. Example: the user scrolls to page 3, then
                                // pulls to refresh, so page becomes 1; when the page-3 response
                                // arrives, 3 > 1 and it is ignored instead of being appended to
                                // the fresh list.
                                if (requestPage > page) {
                                    return;
                                }
                                getLoadingDialog().cancel();
                                mSwipeRefreshLayout.setRefreshing(false);
                                // The outer envelope carries code and message; on code 200 its
                                // data string is parsed again into the tab's list bean.
                                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                if (getBean.getCode() == 200) {
                                    SellListBean bean = JSON.parseObject(getBean.getData(), SellListBean.class);
                                    // Page 1 clears the list and swaps between the empty-state
                                    // view and the refresh layout; later pages only append, and a
                                    // null list adds nothing.
                                    if (page==1){
                                        sellList.clear();
                                        if (bean.getList()==null||bean.getList().size()==0){
                                            ll_datanull.setVisibility(View.VISIBLE);
                                            mSwipeRefreshLayout.setVisibility(View.GONE);
                                        }else {
                                            ll_datanull.setVisibility(View.GONE);
                                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                            sellList.addAll(bean.getList());
                                        }
                                    }else if (bean.getList()!=null) {
                                        sellList.addAll(bean.getList());
                                    }
                                    // A null list counts as 0 items, which ends paging for this
                                    // tab.
                                    loadMoreEnd(bean.getList()==null ? 0 : bean.getList().size(),pagesize);
                                } else {
                                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                    // A server error code is also treated as an empty batch, so
                                    // paging stops until a reset.
                                    loadMoreEnd(0,pagesize);
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                getLoadingDialog().cancel();
                                // Stepping back lets the next scroll retry the same page. For
                                // example, if page 3 fails, page goes to 2 and the next onLoadMore
                                // asks for 3 again; page 1 is never decremented.
                                if (page>1) page--;
                                // canLoadMore is left as it was, so the COMPLETE footer still
                                // allows a retry.
                                mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
                                mLoadMoreWrapper.notifyDataSetChanged();
                                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                            }
                        });
                break;
            case 1://宠物收购
                OkHttpUtil.getDefault(this).doGetAsync(
                        By.setUrl("https://api.server.example/member/buy/collect/list").build(),
                        new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                if (requestPage > page) {
                                    return;
                                }
                                // Unlike the sale branch, this path leaves the refresh spinner
                                // alone; the one-second delayed reset in initView stops it.
                                getLoadingDialog().cancel();
                                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                if (getBean.getCode() == 200) {
                                    BuyingListBean bean = JSON.parseObject(getBean.getData(), BuyingListBean.class);
                                    if (page==1){
                                        buyingList.clear();
                                        if (bean.getList()==null||bean.getList().size()==0){
                                            ll_datanull.setVisibility(View.VISIBLE);
                                            mSwipeRefreshLayout.setVisibility(View.GONE);
                                        }else {
                                            ll_datanull.setVisibility(View.GONE);
                                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                            buyingList.addAll(bean.getList());
                                        }
                                    }else if (bean.getList()!=null) {
                                        buyingList.addAll(bean.getList());
                                    }
                                    // Same rule as the sale tab: a missing list counts as 0, so
                                    // paging ends.
                                    loadMoreEnd(bean.getList()==null ? 0 : bean.getList().size(),pagesize);
                                } else {
                                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                    loadMoreEnd(0,pagesize);
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                getLoadingDialog().cancel();
                                if (page>1) page--;
                                mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
                                mLoadMoreWrapper.notifyDataSetChanged();
                                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                            }
                        });
                break;
            case 2://宠物认养
            case 3:
                OkHttpUtil.getDefault(this).doGetAsync(
                        By.setUrl("https://api.server.example/member/adopt/collect/list").addParam("info_type",listType==2 ? "1" : "2").build(),
                        new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                // Same stale-page check as the sale tab, using the page captured
                                // when this request was sent.
                                if (requestPage > page) {
                                    return;
                                }
                                getLoadingDialog().cancel();
                                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                if (getBean.getCode() == 200) {
                                    AdoptListBean bean = JSON.parseObject(getBean.getData(), AdoptListBean.class);
                                    if (page==1){
                                        adoptList.clear();
                                        if (bean.getList()==null||bean.getList().size()==0){
                                            ll_datanull.setVisibility(View.VISIBLE);
                                            mSwipeRefreshLayout.setVisibility(View.GONE);
                                        }else {
                                            ll_datanull.setVisibility(View.GONE);
                                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                            adoptList.addAll(bean.getList());
                                        }
                                    }else if (bean.getList()!=null) {
                                        adoptList.addAll(bean.getList());
                                    }
                                    // Batch size drives loadMoreEnd exactly as in the other tabs.
                                    loadMoreEnd(bean.getList()==null ? 0 : bean.getList().size(),pagesize);
                                } else {
                                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                    loadMoreEnd(0,pagesize);
                                }
                            }
                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                getLoadingDialog().cancel();
                                // A failed load-more rolls page back so the same page can be asked
                                // for again.
                                if (page>1) page--;
                                mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
                                mLoadMoreWrapper.notifyDataSetChanged();
                                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                            }
                        });
                break;
        }
    }

    /**
     * 取消收藏
     */
    private void cancel(String apiurl,String id){

        OkHttpUtil.Builder().build(this).doPostAsync(App.getInstance().getHttpInfoBuilder()
                .setUrl(apiurl)
                .addParam("info_id", id)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                showToast(getBean.getMessage());
                if (getBean.getCode() == 200) {
                    // Reloading from page 1 with paging re-enabled rebuilds the current tab's list
                    // so the removed item disappears and later pages are fetched again from the
                    // start.
                    page=1;
                    canLoadMore=true;
                    getdata();
                } else {
                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                    showToast(getBean.getMessage());
                }
            }
            @Override
            public void onFailure(HttpInfo info) throws IOException {
                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
            }
        });
    }
}
