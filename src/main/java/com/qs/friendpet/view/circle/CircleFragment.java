/*
 * Shows the paged list of forum posts under the "圈子" title, narrowed by a pet-type tab row and a
 * category filter popup. The shared fields page, fla, typeid and filterid make up the query that
 * getdata sends; every tab change, filter confirm, pull-to-refresh, unhide or flagged resume sets
 * page to 1 and fla to true before calling getdata, so the response replaces the list instead of
 * adding to it. Scrolling to the end raises page and appends while fla is true. onResume refetches
 * the filter categories and may preselect one from Constants.classname. EventBus is registered in
 * initParams and unregistered in onDestroy, and ShieldEvent messages remove posts from the list.
 */
package com.qs.friendpet.view.circle;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.CircleAdapter;
import com.qs.friendpet.adapter.ClassAdapter;
import com.qs.friendpet.adapter.LoadMoreWrapper;
import com.qs.friendpet.adapter.TitleAdapter;
import com.qs.friendpet.base.BaseFragment;
import com.qs.friendpet.bean.CircleBean;
import com.qs.friendpet.bean.CircleListBean;
import com.qs.friendpet.bean.ClassBean;
import com.qs.friendpet.bean.PublishClassBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.event.ShieldEvent;
import com.qs.friendpet.listener.OnScrollListener;
import com.qs.friendpet.utils.Constants;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;
import com.qs.friendpet.view.utils.SearchActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleFragment extends BaseFragment {

    private LinearLayout ll_back;
    private TextView tv_menuname;
    private ImageView iv_right;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private TitleAdapter titleAdapter;
    private LinearLayout ll_datanull;
    private RelativeLayout rl_filter;
    private TextView tv_filter;
    private RecyclerView rlv_title, rlv_data;

    private PopupWindow popupwindow;

    /**
     * Log tag for the response and failure logs of all three requests.
     */
    private String Tag = "CircleFragment";

    //加载更多
    private boolean fla = true;
    /**
     * The next page to request, counting from 1; together with fla, which turns false once a page
     * comes back shorter than pagesize, it drives load-more.
     */
    private int page = 1;
    /**
     * Sent as the page size and used again in loadMorenEnd to decide whether the last page has
     * been reached.
     */
    private int pagesize = 10;

    private CircleAdapter adapter;
    private LoadMoreWrapper mLoadMoreWrapper;

    /**
     * Pet-type tabs shared with titleAdapter; gettitle fills it, with a "全部" entry of value 0
     * first.
     */
    private List<ClassBean> typelist = new ArrayList<>();

    /**
     * Sent as the "type" parameter on every list request; 0 comes from the "全部" tab.
     */
    private int typeid = 0;

    /**
     * Owned by this fragment and shared with CircleAdapter; getdata and onReceiveMsg change it in
     * place and notify through mLoadMoreWrapper, so the adapter keeps seeing the same list.
     */
    private List<CircleBean> list = new ArrayList<>();

    /**
     * Categories for the filter popup, rebuilt by getfilter on each resume with a "全部" entry of
     * value 0 at the head.
     */
    private List<ClassBean> filterlist = new ArrayList<>();

    /**
     * The applied category; 0 means none, and getdata then sends an empty "category" parameter.
     */
    private int filterid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    protected void initParams(View view, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy so onReceiveMsg gets ShieldEvent posts while the
        // fragment lives.
        EventBus.getDefault().register(this);

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#44b16d")); //刷新转圈圈的颜色
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {//下拉执行
                // Going back to page 1 makes the onSuccess of getdata clear the list before
                // filling it.
                page = 1;
                fla = true;
                getdata();
                // getdata's onSuccess also stops the spinner, but onFailure does not, and a
                // response dropped as stale returns early; this delayed stop ends the spinner
                // after one second in those cases.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {//处于刷新状态
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000); //1秒后 结束刷新事件
            }
        });
        ll_back = view.findViewById(R.id.ll_back);
        ll_back.setVisibility(View.GONE);
        tv_menuname = view.findViewById(R.id.tv_menuname);
        tv_menuname.setVisibility(View.VISIBLE);
        tv_menuname.setText("圈子");

        iv_right = view.findViewById(R.id.iv_right);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.search);
        // The fragment itself handles this click and rl_filter in onClick.
        iv_right.setOnClickListener(this);

        rl_filter = view.findViewById(R.id.rl_filter);
        tv_filter = view.findViewById(R.id.tv_filter);

        rlv_title = view.findViewById(R.id.rlv_title);
        ll_datanull = view.findViewById(R.id.ll_datanull);
        rlv_data = view.findViewById(R.id.rlv_data);

        rl_filter.setOnClickListener(this);

        //标题
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        rlv_title.setLayoutManager(gridLayoutManager);
        // The adapter is built over typelist while it is still empty; gettitle fills it later and
        // calls notifyDataSetChanged.
        titleAdapter = new TitleAdapter(mContext, typelist);
        rlv_title.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new TitleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View itemView, int postion) {
                page = 1;
                fla = true;
                // The tapped tab's value becomes the type filter. rlvsel greys out the attached
                // tab views, and then only the tapped one is highlighted.
                typeid = typelist.get(postion).getValue();
                rlvsel(rlv_title);
                TextView tv_item = itemView.findViewById(R.id.tv_item);
                View v_item = itemView.findViewById(R.id.v_item);
                tv_item.setTextColor(Color.parseColor("#44b16d"));
                v_item.setVisibility(View.VISIBLE);
                getdata();
            }
        });


        //列表
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 1);
        gridLayoutManager2.setOrientation(GridLayoutManager.VERTICAL);
        rlv_data.setLayoutManager(gridLayoutManager2);
        adapter = new CircleAdapter(mContext, list);
        // The wrapper shows the load-more footer under the post list; its state is set through
        // setLoadState.
        mLoadMoreWrapper = new LoadMoreWrapper(adapter, 1);
        rlv_data.setAdapter(mLoadMoreWrapper);
        adapter.setOnItemClickListener(new CircleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View itemView, int postion) {
                Intent intent = new Intent(mContext, CircleDetailsActivity.class);
                // The position indexes list directly. The view count is raised by one on screen
                // without a reload, so a post with 5 views now shows "6次围观".
                intent.putExtra("id", list.get(postion).getId());
                intent.putExtra("type", 1);
                startActivity(intent);
                TextView tv_looknum = itemView.findViewById(R.id.tv_looknum);
                tv_looknum.setText((list.get(postion).getClick() + 1) + "次围观");
            }
        });
        rlv_data.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onLoadMore() {
                // The footer is set to LOADING and page is raised before the request; if the
                // request fails, onFailure lowers page again.
                if (fla) {
                    // 1: loading
                    mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING);
                    page++;
                    getdata();
                } else {
                    Toast.makeText(mContext, "没有更多信息", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The two requests run asynchronously, so the tabs and the first page can arrive in either
        // order.
        gettitle();
        getdata();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so filterlist follows the server. Constants.isrefresh is a static
        // flag; when it is set, it is reset here and the list reloads from page 1.
        getfilter();
        if (Constants.isrefresh) {
            Constants.isrefresh = false;
            page = 1;
            fla = true;
            getdata();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reloads from page 1; hiding does nothing.
        if (!hidden) {
            page = 1;
            fla = true;
            getdata();
        }
    }

    /**
     * Resets each child view currently attached to the given list to grey text with its underline
     * hidden. It walks attached children only, not every adapter position.
     */
    private void rlvsel(RecyclerView rlv) {
        for (int i = 0; i < rlv.getChildCount(); i++) {
            View rootview = rlv.getChildAt(i);
            TextView tv_item = rootview.findViewById(R.id.tv_item);
            View v_item = rootview.findViewById(R.id.v_item);
            tv_item.setTextColor(Color.parseColor("#333333"));
            v_item.setVisibility(View.INVISIBLE);
        }
    }

    // 判断加载完全部数据后，刷新页面
    private void loadMorenEnd(int len, int pagesize) {
        // A short page marks the end: with pagesize 10, a page of 7 sets fla false, while a full
        // page of 10 keeps it true, so one more request is made, returns 0 items and then stops
        // load-more.
        if (len < pagesize) {
            fla = false;
        }
        // 2: loading finished
        mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
        // Notifying the wrapper redraws both the posts and the footer.
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_filter:
                // filter() builds a new popup each time, so popupwindow is set before it is shown.
                filter();
                popupwindow.showAsDropDown(v, 0, 0, Gravity.CENTER);
                break;
            case R.id.iv_right:
                intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
        }
    }

    /**
     * lsname and lsfilterid hold the choice in progress inside the popup; they reach tv_filter and
     * filterid only through tv_define, so closing the popup drops the choice.
     */
    private String lsname = "筛选";
    private int lsfilterid;

    public void filter() {
        lsfilterid = filterid;
        lsname = tv_filter.getText().toString();
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_circlefilter, null, false);
        SupportMultipleScreensUtil.scale(view);
        popupwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        LinearLayout ll_close = view.findViewById(R.id.ll_close);
        RecyclerView rlv_data = view.findViewById(R.id.rlv_data);
        TextView tv_clear = view.findViewById(R.id.tv_clear);
        TextView tv_define = view.findViewById(R.id.tv_define);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_data.setLayoutManager(gridLayoutManager);
        // The current filterid is passed so the already applied category shows as selected when
        // the popup opens.
        ClassAdapter adapter = new ClassAdapter(mContext, filterlist, filterid);
        rlv_data.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClassAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View itemView, ClassBean bean) {
                rlvseltwo(rlv_data);
                itemsel(itemView);
                lsfilterid = bean.getValue();
                // Picking "全部" brings the button label back to "筛选", and its value 0 clears the
                // category.
                lsname = bean.getLabel().equals("全部") ? "筛选" : bean.getLabel();
            }
        });
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear only resets the pending choice and the adapter's highlight through updid;
                // the list reloads only on confirm.
                lsfilterid = 0;
                lsname = "筛选";
                adapter.updid(lsfilterid);
            }
        });
        tv_define.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm applies the pending choice and reloads from page 1.
                filterid = lsfilterid;
                tv_filter.setText(lsname);
                page = 1;
                fla = true;
                getdata();
                popupwindow.dismiss();
            }
        });
    }

    /**
     * Puts every attached cell of the popup grid back to the unselected style, before itemsel
     * marks the tapped cell.
     */
    private void rlvseltwo(RecyclerView rlv) {
        for (int i = 0; i < rlv.getChildCount(); i++) {
            View rootview = rlv.getChildAt(i);
            RelativeLayout rl_box = rootview.findViewById(R.id.rl_box);
            TextView tv_name = rootview.findViewById(R.id.tv_name);
            ImageView iv_sel = rootview.findViewById(R.id.iv_sel);
            rl_box.setBackgroundResource(R.drawable.publish_btntwo);
            tv_name.setTextColor(Color.parseColor("#666666"));
            iv_sel.setVisibility(View.GONE);
        }
    }

    private void itemsel(View classView) {
        RelativeLayout rl_box = classView.findViewById(R.id.rl_box);
        TextView tv_name = classView.findViewById(R.id.tv_name);
        ImageView iv_sel = classView.findViewById(R.id.iv_sel);
        rl_box.setBackgroundResource(R.drawable.publish_btn);
        tv_name.setTextColor(Color.parseColor("#44b16d"));
        iv_sel.setVisibility(View.VISIBLE);
    }

    private void getfilter() {
        List<String> alias = new ArrayList<String>();
        alias.add("forum_category");
        Map<String, Object> pp = new HashMap<>();
        // The posted JSON body is {"alias":["forum_category"]}; gettitle uses the same endpoint
        // with "pet_type".
        pp.put("alias", alias);
        OkHttpUtil.Builder()
                .build(this).doPostAsync(
                HttpInfo.Builder().setUrl("https://api.appserver.example/classify")
                        .addHead("membertoken", sp.getValue("token", ""))
                        .addParamJson(JSON.toJSONString(pp))
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        // Code 200 and non-empty data are both required; otherwise ErrorHandle
                        // reports the code and message.
                        if (bean.getCode() == 200 && bean.getData() != null && !bean.getData().isEmpty()) {
                            Log.d(Tag, bean.getData());
                            PublishClassBean pclass = JSON.parseObject(bean.getData(), PublishClassBean.class);
                            // Clearing before the rebuild keeps repeated resumes from adding the
                            // categories again.
                            filterlist.clear();
                            ClassBean global = new ClassBean();
                            global.setLabel("全部");
                            global.setValue(0);
                            filterlist.add(global);
                            filterlist.addAll(pclass.getForum_category());
                            for (ClassBean classBean : pclass.getForum_category()
                            ) {
                                // A category whose label equals Constants.classname is applied as
                                // the filter and the list reloads. classname is then emptied, so
                                // the preselection happens only once.
                                if (Constants.classname.equals(classBean.getLabel())) {
                                    filterid = classBean.getValue();
                                    tv_filter.setText(classBean.getLabel());
                                    page = 1;
                                    fla = true;
                                    getdata();
                                }
                            }
                            Constants.classname = "";
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String mess = info.getRetDetail();
                        Log.i(Tag, mess);
                    }
                });
    }

    private void gettitle() {
        List<String> alias = new ArrayList<String>();
        alias.add("pet_type");
        Map<String, Object> pp = new HashMap<>();
        pp.put("alias", alias);
        OkHttpUtil.Builder()
                .build(this).doPostAsync(
                HttpInfo.Builder().setUrl("https://api.appserver.example/classify")
                        .addHead("membertoken", sp.getValue("token", ""))
                        .addParamJson(JSON.toJSONString(pp))
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean.getCode() == 200 && bean.getData() != null && !bean.getData().isEmpty()) {
                            Log.d(Tag, bean.getData());
                            PublishClassBean pclass = JSON.parseObject(bean.getData(), PublishClassBean.class);
                            // The placeholder lands at index 0 only because typelist is empty
                            // here; gettitle appends and does not clear.
                            typelist.add(new ClassBean());
                            typelist.get(0).setValue(0);
                            typelist.get(0).setLabel("全部");
                            typelist.addAll(pclass.getPet_type());
                            titleAdapter.notifyDataSetChanged();
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String mess = info.getRetDetail();
                        Log.i(Tag, mess);
                    }
                });
    }

    private void getdata() {
        // The page is captured at request time. A response for a page beyond the current one is
        // dropped: if the user is on page 3 and then refreshes, page becomes 1, and the late page
        // 3 reply has 3 > 1, so it is ignored.
        final int requestPage = page;
        // Only a first-page load shows the dialog; later pages rely on the footer.
        if (page == 1) getLoadingDialog().show();
        OkHttpUtil.Builder()
                .build(this).doGetAsync(
                HttpInfo.Builder().setUrl("https://api.appserver.example/forum/list")
                        .addHead("membertoken", sp.getValue("token", ""))
                        .addParam("page", page + "")
                        .addParam("pagesize", pagesize + "")
                        .addParam("type", typeid + "")
                        .addParam("category", filterid == 0 ? "" : filterid + "")
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        if (requestPage > page) {
                            return;
                        }
                        getLoadingDialog().cancel();
                        mSwipeRefreshLayout.setRefreshing(false);
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean.getCode() == 200) {
                            CircleListBean clist = JSON.parseObject(bean.getData(), CircleListBean.class);
                            // The page value checked here is read when the response arrives. Page
                            // 1 replaces the list and switches between the empty-state view and
                            // the list; later pages append.
                            if (page == 1) {
                                list.clear();
                                if (clist.getList() != null && clist.getList().size() != 0) {
                                    ll_datanull.setVisibility(View.GONE);
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    list.addAll(clist.getList());
                                } else {
                                    ll_datanull.setVisibility(View.VISIBLE);
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                }
                            } else {
                                list.addAll(clist.getList());
                            }
                            // A null list counts as 0 items, so it ends load-more.
                            loadMorenEnd(clist.getList() == null ? 0 : clist.getList().size(), pagesize);
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                            // An error code is treated as an empty page: the footer completes and
                            // fla turns false.
                            loadMorenEnd(0, pagesize);
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        getLoadingDialog().cancel();
                        // Undoing the increment from onLoadMore lets the next scroll ask for the
                        // same page again; page 1 is never lowered.
                        if (page > 1) page--;
                        // The footer leaves LOADING, but fla is unchanged, so load-more can try
                        // again.
                        mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
                        String mess = info.getRetDetail();
                        Log.i(Tag, mess);
                        ErrorHandle.error(mContext, info.getNetCode(), mess);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(ShieldEvent message) {
        // Type 4 events carry the id of a post to drop. After a removal, i steps back so the item
        // that moved into slot i is also checked, and every matching post is removed.
        if (message.getType() == 4) {
            for (int i = 0; i < list.size(); i++) {
                if (message.getId().equals(list.get(i).getId())) {
                    list.remove(i);
                    mLoadMoreWrapper.notifyItemRemoved(i);
                    i--;
                }
            }
        }
    }

}
