/*
 * Runs a search screen with two panels: a history and hot-word panel shown while typing, and a
 * results panel with four tabs (sell, buying, adopt, send) that share one RecyclerView. Every way
 * of starting a search (search button, history entry, hot word) saves the keyword to stored
 * history and then calls switchType, which resets paging, swaps in the tab's adapter wrapped in a
 * LoadMoreWrapper and calls getdata. Pages arrive asynchronously and are appended to the tab's
 * list, and the shared searchSeq counter lets callbacks drop responses that belong to an earlier
 * tab or keyword. switchType must run before any load-more, because it is what creates
 * mLoadMoreWrapper.
 */
package com.qs.friendpet.view.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.AdoptAdapter;
import com.qs.friendpet.adapter.IndexBuyingAdapter;
import com.qs.friendpet.adapter.IndexSellAdapter;
import com.qs.friendpet.adapter.LoadMoreWrapper;
import com.qs.friendpet.adapter.SearchHistoryAdapter;
import com.qs.friendpet.adapter.SearchHotAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.AdoptBean;
import com.qs.friendpet.bean.AdoptListBean;
import com.qs.friendpet.bean.BuyingBean;
import com.qs.friendpet.bean.BuyingListBean;
import com.qs.friendpet.bean.HotBean;
import com.qs.friendpet.bean.HotListBean;
import com.qs.friendpet.bean.SellBean;
import com.qs.friendpet.bean.SellListBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.listener.OnScrollListener;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.view.index.AdoptDetailsActivity;
import com.qs.friendpet.view.index.BuyingDetailsActivity;
import com.qs.friendpet.view.index.SaleDetailsActivity;
import com.qs.friendpet.view.index.SendDetailsActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity {
    /**
     * Log tag, used only when the hot-word request fails.
     */
    private String Tag = "SearchActivity";
    private EditText et_search;
    private RecyclerView rlv_history, rlv_hot;//搜索历史记录、热门搜索
    private NestedScrollView ll_searchbox;//输入框上面的框的父布局
    private LinearLayout ll_centent;//信息展示
    private TextView tv_sell, tv_buying, tv_adopt, tv_send;//切换信息类型
    private View v_sell, v_buying, v_adopt, v_send;
    private RecyclerView rlv_info;//信息列表
    private LinearLayout ll_datanull;
    /**
     * Tabs 2 and 3 share adoptList and AdoptAdapter; they differ only in the info_type request
     * parameter and in which detail screen a click opens.
     */
    private int listType;//0：平台出售,1:集中采购，2：领养，3：送养

    //rlv_info列表加载更多相关
    private boolean canLoadMore = true;//是否可以加载更多
    /**
     * Footer wrapper around whichever adapter switchType last built; it is replaced on every tab
     * switch, so it must not be cached elsewhere.
     */
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Page number, starting at 1. It is raised before a load-more request and lowered again if
     * that request fails.
     */
    private int page = 1;//第一页默认
    /**
     * Sent with each request; a response with fewer rows than this ends paging for the current
     * search.
     */
    private int pagesize = 10;//每页展示10个
    /**
     * getdata copies this into each request, and switchType increments it, so an older request's
     * callbacks see a mismatch and return early.
     */
    private int searchSeq = 0;//当前搜索序号，切换类型或重新搜索时递增

    //四个部分其中一个的列表适配器
    private IndexSellAdapter sellAdapter;
    /**
     * The adapters built in switchType take these lists by reference; the callbacks mutate them in
     * place and then notify the wrapper. Each list is cleared only when a page-1 response arrives,
     * so old rows stay on screen until then.
     */
    private List<SellBean> sellList = new ArrayList<>();
    private IndexBuyingAdapter buyingAdapter;
    private List<BuyingBean> buyingList = new ArrayList<>();
    private AdoptAdapter adoptAdapter;
    private List<AdoptBean> adoptList = new ArrayList<>();

    //搜索历史记录集合
    private List<String> history = new ArrayList<>();
    /**
     * Built over the history list itself, which gethistory and removehistory change in place, so
     * that field must never be reassigned.
     */
    private SearchHistoryAdapter searchHistoryAdapter;
    //热门搜索的适配器
    private SearchHotAdapter searchHotAdapter;

    /**
     * Sets the layout and reads the requested tab. It hides the results panel so the screen opens
     * on history and hot words, routes the button clicks to onClick, and finally loads history and
     * hot words.
     */
    @Override
    public void initVariable() {
        setContentView(R.layout.activity_search);
        // With no "type" extra the sell tab (0) is used.
        listType = getIntent().getIntExtra("type", 0);

        ll_searchbox = findViewById(R.id.ll_searchbox);
        et_search = findViewById(R.id.et_search);
        rlv_history = findViewById(R.id.rlv_history);
        rlv_hot = findViewById(R.id.rlv_hot);
        ll_centent = findViewById(R.id.ll_centent);
        ll_centent.setVisibility(View.GONE);
        tv_sell = findViewById(R.id.tv_sell);
        tv_buying = findViewById(R.id.tv_buying);
        tv_adopt = findViewById(R.id.tv_adopt);
        tv_send = findViewById(R.id.tv_send);
        v_sell = findViewById(R.id.v_sell);
        v_buying = findViewById(R.id.v_buying);
        v_adopt = findViewById(R.id.v_adopt);
        v_send = findViewById(R.id.v_send);
        rlv_info = findViewById(R.id.rlv_info);
        ll_datanull = findViewById(R.id.ll_datanull);

        // These clicks all go to onClick in this activity, which tells them apart by view id.
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        findViewById(R.id.ll_clean).setOnClickListener(this);
        findViewById(R.id.ll_sell).setOnClickListener(this);
        findViewById(R.id.ll_buying).setOnClickListener(this);
        findViewById(R.id.ll_send).setOnClickListener(this);
        findViewById(R.id.ll_adopt).setOnClickListener(this);

        // Any touch on the input brings back the history panel and reloads history. Returning
        // false lets the EditText still handle the touch itself, for focus and cursor placement.
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ll_searchbox.setVisibility(View.VISIBLE);
                ll_centent.setVisibility(View.GONE);
                gethistory();
                return false;
            }
        });

        //搜索历史
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_history.setLayoutManager(gridLayoutManager);
        // The adapter displays the activity's own history list, not a copy.
        searchHistoryAdapter = new SearchHistoryAdapter(mContext, history);
        rlv_history.setAdapter(searchHistoryAdapter);
        // Tapping an entry follows the same path as the search button: it shows results, puts the
        // text in the box, moves the entry to the front of stored history and reloads the current
        // tab from page 1.
        searchHistoryAdapter.setOnItemClickListener(new SearchHistoryAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, String bean) {
                ll_searchbox.setVisibility(View.GONE);
                ll_centent.setVisibility(View.VISIBLE);
                et_search.setText(bean);
                // savehistory rewrites the stored copy and hides the keyboard; the list on screen
                // is refreshed the next time gethistory runs.
                savehistory(bean);
                //获取数据
                switchType(listType);
            }

            @Override
            public void onDelClick(View view, String bean) {
                removehistory(bean);
            }
        });

        //列表
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 1);
        gridLayoutManager2.setOrientation(GridLayoutManager.VERTICAL);
        rlv_info.setLayoutManager(gridLayoutManager2);
        // Scrolling to the end of the results calls onLoadMore. While canLoadMore holds, it asks
        // for the next page; once loadMoreEnd has cleared it, further scrolls only show a toast.
        rlv_info.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onLoadMore() {
                if (canLoadMore) {
                    // The footer stays in the loading state until loadMoreEnd or an onFailure
                    // callback sets it to complete.
                    mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING);
                    page = page + 1;
                    getdata();
                } else {
                    Toast.makeText(getApplication(), "没有更多信息", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // gethistory also forces the keyboard up and focuses the input, so the screen starts ready
        // for typing.
        gethistory();
        gethot();
    }

    /**
     * 切换类型
     *
     * @param i 0：平台出售，1：集中采购，2：领养，3：送养
     */
    private void switchType(int i) {
        // Paging is reset and searchSeq bumped first, so any response still in flight for the
        // previous tab or keyword fails its sequence check. page = 1 also makes the next success
        // replace the list instead of appending to it.
        page=1;
        canLoadMore=true;
        searchSeq++;
        listType = i;
        // All four tabs are reset to the unselected style, then the switch below highlights only
        // the chosen one.
        tv_sell.setTextColor(Color.parseColor("#333333"));
        tv_buying.setTextColor(Color.parseColor("#333333"));
        tv_send.setTextColor(Color.parseColor("#333333"));
        tv_adopt.setTextColor(Color.parseColor("#333333"));
        v_sell.setVisibility(View.INVISIBLE);
        v_buying.setVisibility(View.INVISIBLE);
        v_send.setVisibility(View.INVISIBLE);
        v_adopt.setVisibility(View.INVISIBLE);
        switch (i) {
            case 0:
                tv_sell.setTextColor(Color.parseColor("#44b16d"));
                v_sell.setVisibility(View.VISIBLE);
                // A new adapter and wrapper are built on every switch, even when the same tab is
                // chosen again, and are attached before getdata runs.
                sellAdapter = new IndexSellAdapter(mContext, sellList);
                mLoadMoreWrapper = new LoadMoreWrapper(sellAdapter, 2);
                rlv_info.setAdapter(mLoadMoreWrapper);
                // Opens the detail screen with the row's id and raises the shown view count by one
                // without a reload, e.g. a count of 7 is displayed as "8次浏览". The bean keeps its
                // old count, so tapping the same row again still shows 8.
                sellAdapter.setOnItemClickListener((view, postion) -> {
                    Intent intent = new Intent(mContext, SaleDetailsActivity.class);
                    intent.putExtra("id", sellList.get(postion).getId());
                    startActivity(intent);
                    TextView tv_looknum = view.findViewById(R.id.tv_looknum);
                    tv_looknum.setText((sellList.get(postion).getClick() + 1) + "次浏览");
                });
                break;
            case 1:
                tv_buying.setTextColor(Color.parseColor("#44b16d"));
                v_buying.setVisibility(View.VISIBLE);
                buyingAdapter = new IndexBuyingAdapter(mContext, buyingList);
                mLoadMoreWrapper = new LoadMoreWrapper(buyingAdapter, 2);
                rlv_info.setAdapter(mLoadMoreWrapper);
                buyingAdapter.setOnItemClickListener((view, position) -> {
                    Intent intent = new Intent(mContext, BuyingDetailsActivity.class);
                    intent.putExtra("id", buyingList.get(position).getId());
                    startActivity(intent);
                    TextView tv_click = view.findViewById(R.id.tv_click);
                    tv_click.setText((buyingList.get(position).getClick() + 1) + "次浏览");
                });
                break;
            case 2:
            case 3:
                // listType was already set to i above, so this tests the tab just chosen.
                if (listType == 2) {
                    tv_adopt.setTextColor(Color.parseColor("#44b16d"));
                    v_adopt.setVisibility(View.VISIBLE);
                } else {
                    tv_send.setTextColor(Color.parseColor("#44b16d"));
                    v_send.setVisibility(View.VISIBLE);
                }
                adoptAdapter = new AdoptAdapter(mContext, adoptList);
                mLoadMoreWrapper = new LoadMoreWrapper(adoptAdapter, 2);
                rlv_info.setAdapter(mLoadMoreWrapper);
                adoptAdapter.setOnItemClickListener(new AdoptAdapter.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        Intent intent = new Intent();
                        // listType is read when the click happens; it matches this adapter's tab
                        // because every switch replaces the adapter.
                        if (listType == 2)
                            intent.setClass(mContext, AdoptDetailsActivity.class);
                        else
                            intent.setClass(mContext, SendDetailsActivity.class);
                        intent.putExtra("id", adoptList.get(postion).getId());
                        startActivity(intent);
                        TextView tv_click = view.findViewById(R.id.tv_click);
                        tv_click.setText((adoptList.get(postion).getClick() + 1) + "次浏览");
                    }
                });
                break;
        }
        // Fetches page 1 for the selected tab with the current text in the box.
        getdata();
    }

    /**
     * Called after each response is handled. For example, with pagesize 10, a page of 7 rows
     * clears canLoadMore, while a full page of 10 keeps it set, so one more scroll sends another
     * request. Either way the footer is set to complete and the wrapper redraws, for first pages
     * and appended pages alike.
     */
    private void loadMoreEnd(int size, int pagesize) {
        if (size < pagesize) {
            canLoadMore = false;//不可加载更多
        }
        mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    /**
     * 保存搜索历史
     */
    public void savehistory(String text) {
        // The keyboard is hidden here because every caller saves the keyword just as a search
        // starts.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        // Removing any earlier copy first moves the keyword to the front without a duplicate.
        // Keeping at most four older entries caps the stored history at five: saving "f" over
        // [a,b,c,d,e] stores [f,a,b,c,d], and saving "c" stores [c,a,b,d,e].
        history.remove(text);
        List<String> list = new ArrayList<>();
        list.add(text);
        for (int i = 0; i < history.size(); i++) {
            if (i < 4)
                list.add(history.get(i));
        }
        // Stored as a JSON object whose "historyinfo" key holds the array; gethistory reads it
        // back in that shape.
        Map<String, List<String>> map = new HashMap<>();
        map.put("historyinfo", list);
        sp.setValue("historyinfo", JSON.toJSONString(map));
    }

    /**
     * Deletes one entry from the in-memory list, writes all remaining entries back in the same
     * JSON shape, and refreshes the history panel.
     */
    public void removehistory(String text) {
        history.remove(text);
        List<String> list = new ArrayList<>();
        list.addAll(history);
        Map<String, List<String>> map = new HashMap<>();
        map.put("historyinfo", list);
        sp.setValue("historyinfo", JSON.toJSONString(map));
        searchHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * 获取搜索历史
     */
    public void gethistory() {
        // Rebuilds the list in place from storage. It also forces the keyboard up and focuses the
        // input, since every caller is returning the user to typing.
        history.clear();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_search, InputMethodManager.SHOW_FORCED);
        et_search.requestFocus();
        // A missing or empty stored value leaves the history list empty.
        String saved = sp.getValue("historyinfo", null);
        if (saved != null && !saved.isEmpty()) {
            JSONObject jsonObject = JSON.parseObject(saved);
            JSONArray historyinfo = jsonObject.getJSONArray("historyinfo");
            for (int i = 0; i < historyinfo.size(); i++) {
                history.add(historyinfo.getString(i));
            }
        }
        searchHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back://返回
                finish();
                break;
            // A blank query is not saved, but the search still runs. getdata sends the keyword
            // untrimmed, so whitespace typed in the box reaches the server as typed.
            case R.id.tv_search://点击搜索
                ll_searchbox.setVisibility(View.GONE);
                ll_centent.setVisibility(View.VISIBLE);
                if (!et_search.getText().toString().trim().isEmpty()) {
                    savehistory(et_search.getText().toString().trim());
                } else {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                //获取数据
                switchType(listType);
                break;
            case R.id.ll_clean://清除
                // Clearing empties the box and returns to the history panel; the result lists keep
                // their rows until the next page-1 response.
                et_search.setText("");
                ll_searchbox.setVisibility(View.VISIBLE);
                ll_centent.setVisibility(View.GONE);
                gethistory();
                break;
            // The tab ids map onto the listType codes: sell 0, buying 1, adopt 2, send 3.
            case R.id.ll_sell:
                switchType(0);
                break;
            case R.id.ll_buying:
                switchType(1);
                break;
            case R.id.ll_send:
                switchType(3);
                break;
            case R.id.ll_adopt:
                switchType(2);
                break;
        }
    }

    /**
     * 获取热搜
     */
    private void gethot() {
        // Hot words are requested once, when the screen is set up. The three-column layout and the
        // adapter are attached only when the response code is 200, so on any other outcome rlv_hot
        // stays without an adapter.
        OkHttpUtil httpUtil = OkHttpUtil.Builder().build(this);
        httpUtil.doGetAsync(App.getInstance().getHttpInfoBuilder().setUrl("https://api.server.example/hotword").build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                HotListBean hotListBean = JSON.parseObject(info.getRetDetail(), HotListBean.class);
                // Other codes are handed to ErrorHandle together with the server's message.
                if (hotListBean.getCode() == 200) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                    gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    rlv_hot.setLayoutManager(gridLayoutManager);
                    searchHotAdapter = new SearchHotAdapter(mContext, hotListBean.getData());
                    rlv_hot.setAdapter(searchHotAdapter);
                    // A hot word click follows the same path as a history click: it fills the box,
                    // saves the word and reloads the current tab.
                    searchHotAdapter.setOnItemClickListener(new SearchHotAdapter.MyItemClickListener() {
                        @Override
                        public void onItemClick(View view, HotBean bean) {
                            ll_searchbox.setVisibility(View.GONE);
                            ll_centent.setVisibility(View.VISIBLE);
                            et_search.setText(bean.getName());
                            savehistory(bean.getName());
                            //获取数据
                            switchType(listType);
                        }
                    });
                } else {
                    ErrorHandle.error(mContext, hotListBean.getCode(), hotListBean.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // A network failure here is only logged; the hot-word panel stays empty.
                String retDetail = info.getRetDetail();
                Log.i(Tag, retDetail);
            }
        });
    }

    /**
     * 获取数据
     */
    private void getdata() {
        // The loading dialog is shown only for the first page; later pages rely on the wrapper's
        // load state. onSuccess and onFailure cancel it.
        if (page == 1)
            getLoadingDialog().show();
        // The callbacks compare this copy with the current searchSeq. When switchType has run
        // since, they return without touching the list, the dialog or the page number, and the
        // newer request handles them.
        final int seq = searchSeq;
        // page, pagesize and the raw text in the box are sent as parameters; the endpoint is
        // chosen below by listType.
        HttpInfo.Builder builder = App.getInstance().getHttpInfoBuilder();
        builder.addParam("page", page + "")
                .addParam("pagesize", pagesize + "")
                .addParam("keyword", et_search.getText().toString());
        switch (listType) {
            case 0:
                OkHttpUtil.getDefault(this).doGetAsync(
                        builder.setUrl("https://api.server.example/sell/list")
                                .build(), new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                // A stale response is dropped before the dialog is cancelled, so
                                // the dialog shown by the newer page-1 request stays up until that
                                // request answers.
                                if (seq != searchSeq) return;
                                getLoadingDialog().cancel();
                                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                if (getBean.getCode() == 200) {
                                    SellListBean sellListBean = JSON.parseObject(getBean.getData(), SellListBean.class);
                                    // A page-1 response replaces the list and switches between the
                                    // empty view and the list. Later pages only append rows, and a
                                    // null list is treated as 0 rows.
                                    if (page == 1) {
                                        sellList.clear();
                                        if (sellListBean.getList() == null || sellListBean.getList().size() == 0) {
                                            ll_datanull.setVisibility(View.VISIBLE);
                                            rlv_info.setVisibility(View.GONE);
                                        } else {
                                            ll_datanull.setVisibility(View.GONE);
                                            rlv_info.setVisibility(View.VISIBLE);
                                            sellList.addAll(sellListBean.getList());
                                        }
                                    } else if (sellListBean.getList() != null)
                                        sellList.addAll(sellListBean.getList());
                                    // The number of rows received decides whether another page may
                                    // be requested.
                                    loadMoreEnd(sellListBean.getList() == null ? 0 : sellListBean.getList().size(), pagesize);
                                } else {
                                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                    // A non-200 code passes 0 rows, which clears canLoadMore for
                                    // the rest of this search.
                                    loadMoreEnd(0, 10);
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                if (seq != searchSeq) return;
                                getLoadingDialog().cancel();
                                // The footer is reset and the page rolled back, so the next scroll
                                // asks for the same page again; for example, a failed page 3
                                // returns page to 2, and the next onLoadMore requests 3. A failed
                                // page 1 stays at 1, and canLoadMore is not changed.
                                mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
                                if (page > 1) page--;
                                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                            }
                        });
                break;
            case 1:
                OkHttpUtil.getDefault(this).doGetAsync(
                        builder.setUrl("https://api.server.example/buy/list").build(),
                        new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                // Same handling as the sell tab, applied to buyingList.
                                if (seq != searchSeq) return;
                                getLoadingDialog().cancel();
                                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                if (getBean.getCode() == 200) {
                                    BuyingListBean buyingListBean = JSON.parseObject(getBean.getData(), BuyingListBean.class);
                                    if (page == 1) {
                                        buyingList.clear();
                                        if (buyingListBean.getList() == null || buyingListBean.getList().size() == 0) {
                                            ll_datanull.setVisibility(View.VISIBLE);
                                            rlv_info.setVisibility(View.GONE);
                                        } else {
                                            ll_datanull.setVisibility(View.GONE);
                                            rlv_info.setVisibility(View.VISIBLE);
                                            buyingList.addAll(buyingListBean.getList());
                                        }
                                    } else if (buyingListBean.getList() != null)
                                        buyingList.addAll(buyingListBean.getList());
                                    loadMoreEnd(buyingListBean.getList() == null ? 0 : buyingListBean.getList().size(), pagesize);
                                } else {
                                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                    loadMoreEnd(0, 10);
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                if (seq != searchSeq) return;
                                getLoadingDialog().cancel();
                                mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
                                if (page > 1) page--;
                                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                            }
                        });
                break;
            case 2:
            case 3:
                OkHttpUtil.getDefault(this).doGetAsync(
                        builder.setUrl("https://api.server.example/adopt/list")
                                .addParam("info_type", listType == 2 ? "1" : "2")
                                .build(), new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                // Same handling as the sell tab, applied to adoptList.
                                if (seq != searchSeq) return;
                                getLoadingDialog().cancel();
                                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                if (getBean.getCode() == 200) {
                                    AdoptListBean adoptListBean = JSON.parseObject(getBean.getData(), AdoptListBean.class);
                                    if (page == 1) {
                                        adoptList.clear();
                                        if (adoptListBean.getList() == null || adoptListBean.getList().size() == 0) {
                                            ll_datanull.setVisibility(View.VISIBLE);
                                            rlv_info.setVisibility(View.GONE);
                                        } else {
                                            ll_datanull.setVisibility(View.GONE);
                                            rlv_info.setVisibility(View.VISIBLE);
                                            adoptList.addAll(adoptListBean.getList());
                                        }
                                    } else if (adoptListBean.getList() != null)
                                        adoptList.addAll(adoptListBean.getList());
                                    loadMoreEnd(adoptListBean.getList() == null ? 0 : adoptListBean.getList().size(), pagesize);
                                } else {
                                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                    loadMoreEnd(0, 10);
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                if (seq != searchSeq) return;
                                getLoadingDialog().cancel();
                                mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
                                if (page > 1) page--;
                                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                            }
                        });
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Hides the keyboard, which gethistory may have forced up, when the screen is destroyed.
        super.onDestroy();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
