/*
 * Shows the chat conversation list, with a scrolling warning banner and the title of the latest
 * official notice above it. initParams wires the views and puts a RecyclerView over the shared
 * list, wrapped in LoadMoreWrapper. onResume and onHiddenChanged reset paging to the first page,
 * then call getdata and getnotice. getdata replaces list for page 1 and appends for later pages.
 * loadMoreEnd clears canLoadMore once a page comes back short, and after that the scroll listener
 * stops advancing page.
 */
package com.qs.friendpet.view.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.ChatListAdapter;
import com.qs.friendpet.adapter.LoadMoreWrapper;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseFragment;
import com.qs.friendpet.bean.ChatBean;
import com.qs.friendpet.bean.MsgEvent;
import com.qs.friendpet.bean.NoticeListBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.listener.OnScrollListener;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.MarqueeTextView;
import com.qs.friendpet.view.index.GuaranteeActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatListFragment extends BaseFragment {

    private String Tag = "ChatListFragment";

    /**
     * Static handle to the current instance, set in initParams. onDestroy clears it only while it
     * still points at this instance, so an older fragment being destroyed cannot null out a newer
     * one.
     */
    public static ChatListFragment mWind;

    private TextView tv_menuname;
    private MarqueeTextView tv_tisp;//跑马灯组件
    private TextView tv_official;//官方公告
    private ChatListAdapter adapter;
    private RecyclerView rlv_data;
    private LoadMoreWrapper mLoadMoreWrapper;

    //分页
    private boolean canLoadMore = true;
    /**
     * One-based page counter. The scroll listener raises it before each load-more request, and a
     * failed request lowers it again.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * The adapter is built over this same list object, so getdata changes what the adapter shows
     * by adding to or clearing this list in place.
     */
    private List<ChatBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void initParams(View view, Bundle savedInstanceState) {
        mWind = this;

        view.findViewById(R.id.ll_back).setVisibility(View.GONE);
        tv_menuname = view.findViewById(R.id.tv_menuname);
        tv_menuname.setVisibility(View.VISIBLE);
        tv_menuname.setText("消息");

        tv_tisp = view.findViewById(R.id.tv_tisp);
        String text = "未通过平台交易顾问担保发生的交易纠纷，平台不承担任何责任！";
        tv_tisp.setText(Html.fromHtml("<html><body>" + text + "<body></html>"));
        tv_tisp.setOnClickListener(this);
        // Called again on every resume and re-show, because the marquee only runs while the view
        // is selected and focused.
        textScroll();

        view.findViewById(R.id.rl_official).setOnClickListener(this);
        tv_official = view.findViewById(R.id.tv_official);

        rlv_data = view.findViewById(R.id.rlv_data);
        // A span count of 1 makes the grid a single vertical column, which is a plain list.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 1);
        mGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rlv_data.setLayoutManager(mGridLayoutManager);
        adapter = new ChatListAdapter(mContext, list);
        mLoadMoreWrapper = new LoadMoreWrapper(adapter,0);
        rlv_data.setAdapter(mLoadMoreWrapper);

        adapter.setOnItemClickListener(new ChatListAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, ChatBean bean) {
                // Posted as sticky so that a subscriber registered later, such as the chat screen
                // once it starts, can still receive the event.
                EventBus.getDefault().postSticky(new MsgEvent(1));
                Intent intent = new Intent(mContext,ChatActivity.class);
                intent.putExtra("uid",bean.getTo_uid());
                intent.putExtra("title",bean.getNickname());
                startActivity(intent);
            }
        });

        rlv_data.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onLoadMore() {
                // page is raised before getdata runs, so the request asks for the next page.
                // Example: page 2 becomes 3, and the request sends page=3.
                if (canLoadMore) {//判断是否可以加载
                    page++;
                    getdata();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Always reloads from page 1 on resume. getdata's page 1 branch then clears list, so stale
        // or duplicate rows do not pile up.
        page = 1;
        canLoadMore = true;
        textScroll();
        getdata();
        getnotice();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only refreshes when the fragment becomes visible; hiding it triggers nothing.
        if (!hidden) {
            page = 1;
            canLoadMore = true;
            textScroll();
            getdata();
            getnotice();
        }
    }

    /**
     * 文字滚动
     */
    private void textScroll() {
        tv_tisp.setMarqueeRepeatLimit(Integer.MAX_VALUE);//永远滚动
        // 设置TextView可获取焦点
        tv_tisp.setFocusable(true);
        tv_tisp.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // 设置TextView单行显示
        tv_tisp.setSingleLine();
        // 设置TextView可获得焦点
        tv_tisp.setFocusableInTouchMode(true);
        // 设置TextView水平滚动
        tv_tisp.setHorizontallyScrolling(true);
        // 设置TextView获得焦点---这是最直接让其滚动的
        tv_tisp.setSelected(true);
        //设置TextView获得焦点
        tv_tisp.requestFocus();
    }

    /**
     * 结束加载
     */
    private void loadMoreEnd(int listSize, int pagesize) {
        // Example with pageSize 10: a page of 7 items sets canLoadMore false. A page of exactly 10
        // leaves it true, so one more scroll requests a page that may come back empty, and that
        // empty page then stops paging.
        if (listSize < pagesize) {//判断是否可以加载
            canLoadMore = false;
        }
        mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);//加载完成
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tisp://担保
                startActivity(new Intent(mContext, GuaranteeActivity.class));
                break;
            case R.id.rl_official://官方公告
                startActivity(new Intent(mContext, NoticeActivity.class));
                break;
        }
    }

    /**
     * 获取数据
     */
    public void getdata() {
        // Records the page this request is for, so the callbacks can tell whether page has changed
        // since, for example when a resume resets it to 1.
        final int requestPage = page;
        OkHttpUtil.Builder()
                .build(this).doGetAsync(App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://dev.service.example/member/im/chat/list")
                        .addParam("page", page + "")
                        .addParam("pagesize", pageSize + "")
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        switch (getBean.getCode()) {
                            case 200:
                                // Drops a stale load-more result. Example: a page 3 request is in
                                // flight and onResume sets page to 1; 3 > 1, so the result is
                                // ignored and loadMoreEnd is not called.
                                if (requestPage > page) {
                                    break;
                                }
                                List<ChatBean> data = JSON.parseArray(getBean.getData(), ChatBean.class);
                                // Page 1 replaces the contents. An empty or null result hides the
                                // RecyclerView instead of showing an empty list.
                                if (page == 1) {
                                    list.clear();
                                    if (data != null && data.size() != 0) {
                                        rlv_data.setVisibility(View.VISIBLE);
                                        list.addAll(data);
                                    } else {
                                        rlv_data.setVisibility(View.GONE);
                                    }
                                } else if (data != null) {
                                    list.addAll(data);
                                }
                                // A null data array counts as 0 items, which ends paging.
                                loadMoreEnd(data == null ? 0 : data.size(), pageSize);
                                break;
                            default:
                                ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                // Passing 0 counts as a short page, so a server error also turns
                                // off load-more until the next resume or re-show.
                                loadMoreEnd(0, pageSize);
                                break;
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                        // Undoes the page increment only if no newer request has moved page since.
                        // Example: page 3 fails while page is still 3, so page drops to 2 and the
                        // next scroll asks for 3 again. Page 1 is never lowered.
                        if (requestPage == page && page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 获取官方公告
     */
    private void getnotice() {
        // Sends the current page and pageSize fields. On resume and re-show these are 1 and 10,
        // since the reset happens just before this call. Only the first returned notice's title is
        // shown, and an empty list leaves the text unchanged.
        OkHttpUtil.Builder()
                .build(this).doGetAsync(App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://dev.service.example/notice/list")
                        .addParam("page", page + "")
                        .addParam("pagesize", pageSize + "")
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        switch (getBean.getCode()) {
                            case 200:
                                NoticeListBean bean = JSON.parseObject(getBean.getData(), NoticeListBean.class);
                                if(bean.getList().size() > 0){
                                    tv_official.setText(bean.getList().get(0).getTitle());
                                }
                                break;
                            default:
                                ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                break;
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWind == this) {
            mWind = null;
        }
    }

}
