/*
 * Shows the paged list of notices, with pull-to-refresh and scroll-to-load-more; tapping a notice
 * opens its detail screen. initVariable sets the layout, then menu sets up the title bar. initView
 * then builds the adapter over the shared list, attaches the listeners and loads page 1. getdata
 * sends page, pagesize and the stored token. It replaces list on page 1, toggling the empty-state
 * view, and appends on later pages. loadMorenEnd sets the footer state and clears fla on a short
 * page; after that, scrolling only shows the end footer until a pull-to-refresh resets paging.
 */
package com.qs.friendpet.view.chat;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.LoadMoreWrapper;
import com.qs.friendpet.adapter.NoticeAdapter;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.NoticeBean;
import com.qs.friendpet.bean.NoticeListBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.listener.OnScrollListener;
import com.qs.friendpet.utils.ErrorHandle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity {

    private TextView tv_menuname;
    private LinearLayout ll_back,ll_datanull;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rlv_data;
    private LoadMoreWrapper mLoadMoreWrapper;

    //分页
    private boolean fla = true;
    private int page = 1;
    private int pagesize = 10;
    private List<NoticeBean> list = new ArrayList<>();

    @Override
    public void initVariable() {
        setContentView(R.layout.activity_notice);
        menu();
        initView();
    }

    /**
     * 顶部菜单
     */
    private void menu() {
        ll_back = findViewById(R.id.ll_back);
        tv_menuname = findViewById(R.id.tv_menuname);
        tv_menuname.setText("最新公告");
        tv_menuname.setVisibility(View.VISIBLE);
        ll_back.setOnClickListener(this);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        ll_datanull = findViewById(R.id.ll_datanull);
        rlv_data = findViewById(R.id.rlv_data);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        NoticeAdapter adapter = new NoticeAdapter(this,list);
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#4DB6AC"));
        mLoadMoreWrapper = new LoadMoreWrapper(adapter,0);
        rlv_data.setLayoutManager(new LinearLayoutManager(this));
        rlv_data.setAdapter(mLoadMoreWrapper);

        adapter.setOnItemClickListener(new NoticeAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext,NoticeDetailsActivity.class);
                intent.putExtra("title",list.get(position).getTitle());
                intent.putExtra("time",list.get(position).getAddtime());
                intent.putExtra("content",list.get(position).getContent());
                startActivity(intent);
            }
        });

        //下拉刷新数据
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from page 1 and re-enables paging; getdata's page 1 branch clears list
                // when the response arrives.
                page = 1;
                fla = true;
                getdata();
                // Runs right after the request is sent, before its response arrives.
                mLoadMoreWrapper.notifyDataSetChanged();
                //结束刷新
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

        rlv_data.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onLoadMore() {
                // When fla is false, no request is sent and the footer shows the end state.
                if (fla) {//判断是否可以加载
                    page ++;
                    mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING);//正在加载
                    getdata();
                }else {
                    mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_END);//加载到底了
                }
            }
        });
        // Initial load of page 1 when the screen opens.
        getdata();
    }

    /**
     * 结束加载
     */
    private void loadMorenEnd(int listSize, int pagesize) {
        // Example with pagesize 10: 10 items give the complete footer and keep fla true. 4 items
        // give the complete footer and set fla false. 0 items give the end footer and set fla
        // false.
        if (listSize >= pagesize) {//判断是否可以加载
            mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);//加载完成
        } else if(listSize > 0 ){
            mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);//加载完成
            fla = false;
        }else {
            mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_END);//加载到底了
            fla = false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * 获取公告列表数据
     */
    private void getdata(){
        // Page this request is for; it is compared with the current page to discard stale
        // responses.
        final int requestPage = page;
        OkHttpUtil.Builder().build(this).doGetAsync(HttpInfo.Builder()
                        .setUrl("https://dev.service.example/notice/list")
                        .addHead("membertoken", sp.getValue("token","")).addParam("page", page + "")
                        .addParam("pagesize", pagesize + "")
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // Checked before parsing, so a response for a page later than the current
                        // one, such as a load-more overtaken by a refresh, changes nothing.
                        if (requestPage > page) {
                            return;
                        }
                        GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        switch (getBean.getCode()) {
                            case 200:
                                NoticeListBean bean = JSON.parseObject(getBean.getData(), NoticeListBean.class);
                                if(page == 1){
                                    list.clear();
                                    if(bean.getList() == null || bean.getList().size() == 0){
                                        ll_datanull.setVisibility(View.VISIBLE);
                                        rlv_data.setVisibility(View.GONE);
                                    }else{
                                        ll_datanull.setVisibility(View.GONE);
                                        rlv_data.setVisibility(View.VISIBLE);
                                        list.addAll(bean.getList());
                                    }
                                }else if(bean.getList() != null){
                                    list.addAll(bean.getList());
                                }
                                // A null list counts as 0 items, which ends paging.
                                loadMorenEnd(bean.getList() == null ? 0 : bean.getList().size(),pagesize);
                                break;
                            default:
                                ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                // A server error is treated as an empty page, which shows the end
                                // footer and stops paging until a refresh.
                                loadMorenEnd(0,pagesize);
                                break;
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        Log.i("NoticeActivity",info.getRetDetail());
                        // Only acts if page has not changed since the request. It rolls back the
                        // increment and resets the footer to complete so another scroll can retry
                        // the same page; fla is left as it was.
                        if (requestPage == page) {
                            if (page > 1) {
                                page--;
                            }
                            mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
                        }
                    }
                });
    }

}
