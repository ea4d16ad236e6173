/*
 * Shows a paged list of adoption posts in two tabs, with a three-level region picker and an
 * attribute filter, and keeps the list in step with server queries. Every reload path resets page
 * and canLoadMore and calls getData: tab switch, pull-to-refresh, becoming visible, and confirming
 * the picker or the filter. getData builds its query from the shared fields infoType, page, the
 * district ids and the filter ids. Scrolling to the bottom increments page for the next batch.
 * Both popups read their option lists from bean, which getFilter fills asynchronously, so they
 * open only after that request succeeds.
 */
package com.qs.friendpet.view.index;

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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.AdoptAdapter;
import com.qs.friendpet.adapter.ClassAdapter;
import com.qs.friendpet.adapter.DistrictAdapter;
import com.qs.friendpet.adapter.DistrictThreeAdapter;
import com.qs.friendpet.adapter.DistrictTwoAdapter;
import com.qs.friendpet.adapter.LoadMoreWrapper;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseFragment;
import com.qs.friendpet.bean.AdoptBean;
import com.qs.friendpet.bean.AdoptListBean;
import com.qs.friendpet.bean.ClassBean;
import com.qs.friendpet.bean.DistrictBean;
import com.qs.friendpet.bean.DistrictChildrenBean;
import com.qs.friendpet.bean.PublishClassBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.event.ShieldEvent;
import com.qs.friendpet.utils.Constants;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;
import com.qs.friendpet.view.utils.SearchActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 领养
 */

public class AdoptFragment extends BaseFragment {

    /**
     * Shown instead of the list when the first page comes back empty.
     */
    private LinearLayout llEmpty;
    private LinearLayout ll_zhaoren, ll_zhaochong;
    private TextView tv_zhaoren, tv_zhaochong;
    private View v_zhaoren, v_zhaochong;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private NestedScrollView nestedScrollView;
    private RecyclerView recyclerView;
    /**
     * Wrapped by mLoadMoreWrapper, which is what the RecyclerView actually displays; both draw
     * from adoptList, so the wrapper is the one notified after the list changes.
     */
    private AdoptAdapter adoptAdapter;

    /**
     * 1-based page number sent to the server; set back to 1 on every reload and incremented by the
     * bottom-scroll handler.
     */
    private int page = 1;
    /**
     * getData passes the literal 10 to loadMoreEnd rather than this field, so the end-of-data test
     * and the request size only agree while both are 10.
     */
    private int pageSize = 10; // 每页条数
    /**
     * Value 2 additionally sends sex, age and vaccine filters in getData and shows the
     * ll_send_filter section in the filter popup.
     */
    private int infoType = 1;//类型 1：招领 2：招人
    /**
     * Cleared by loadMoreEnd when a page returns fewer than 10 items or the server answers with a
     * non-200 code; only a reload sets it back to true.
     */
    private boolean canLoadMore = true; //是否还能加载更多

    private int typeId;//筛选宠物类型 0代表不限
    /**
     * Applied filter ids included in each getData request; 0 means unset and is sent as an empty
     * string. sexId, ageId and yimiaoId are only sent for infoType 2.
     */
    private int sexId;
    private int ageId;
    private int yimiaoId;
    /**
     * Working copies edited inside the filter popup; they are copied into the applied ids only
     * when 确定 is tapped, so closing the popup discards them.
     */
    private int lsTypeId;//筛选宠物类型 0代表不限
    private int lsSexId;
    private int lsAgeId;
    private int lsYimiaoId;
    /**
     * Holds whichever popup was built last; popupAddress and filter each replace it, and onClick
     * shows it right after building.
     */
    private PopupWindow popupwindow;
    /**
     * Option lists for the filter and region popups, parsed from the getFilter response; null
     * until that request succeeds, and onClick ignores both popup buttons while it is null.
     */
    private PublishClassBean bean;
    private TextView tv_title;
    private ImageView iv_right;

    private String Tag = "AdoptFragment";

    private RelativeLayout rl_city, rl_filter;
    private TextView tv_city, tv_filter;
    private ImageView iv_city, iv_filter;
    /**
     * Backing list for adoptAdapter; a page 1 response replaces its contents, later pages append,
     * and ShieldEvent handling removes entries from it.
     */
    private List<AdoptBean> adoptList = new ArrayList<>();
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Applied region ids from the three picker levels; 0 means no restriction and is sent as an
     * empty string. Choosing at one level resets the deeper levels to 0.
     */
    private int district1, district2, district3;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_adopt;
    }

    /**
     * Registers for EventBus (undone in onDestroy), then binds views before initFilterParams,
     * which writes to tv_city and rl_city and would fail on unbound views. The final
     * switchAdoptType(1) issues the first list request.
     */
    @Override
    protected void initParams(View parentView, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initViews(parentView);
        initFilterParams();
        mSwipeRefreshLayout = parentView.findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#44b16d"));
        // Pull-to-refresh reloads from page 1 and re-enables paging; the spinner is stopped in
        // either getData callback.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            canLoadMore = true;
            getData();
        });
        nestedScrollView = parentView.findViewById(R.id.slv_box);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滑到底部
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    Log.i("底部", "BOTTOM SCROLL");
                    // The bottom test is exact: scrollY must equal content height minus viewport
                    // height, e.g. 2400 - 1800 = 600. When more pages remain the footer shows
                    // loading and the next page is requested; otherwise only a toast appears.
                    if (canLoadMore) {
                        mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING); //加载中
                        page++;
                        getData();
                    } else {
                        Toast.makeText(mContext, "没有更多信息", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // The RecyclerView and mLoadMoreWrapper must exist before switchAdoptType triggers
        // getData, whose callbacks use them. getFilter runs alongside and only affects the popups.
        initRecyclerView(parentView);
        getFilter();
        switchAdoptType(1);
    }

    /**
     * Lays the list out vertically and shows it through the load-more wrapper; item taps open a
     * detail screen for the tapped post.
     */
    private void initRecyclerView(View parentView) {
        recyclerView = parentView.findViewById(R.id.rlv_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        adoptAdapter = new AdoptAdapter(mContext, adoptList);
        mLoadMoreWrapper = new LoadMoreWrapper(adoptAdapter, 0);
        recyclerView.setAdapter(mLoadMoreWrapper);
        adoptAdapter.setOnItemClickListener((view, position) -> {
            AdoptBean imageBean = adoptList.get(position);
            Intent intent = new Intent();
            // info_type 1 opens AdoptDetailsActivity and any other value opens
            // SendDetailsActivity; both receive only the post id.
            if (imageBean.getInfo_type() == 1) {
                intent.setClass(mContext, AdoptDetailsActivity.class);
            } else {
                intent.setClass(mContext, SendDetailsActivity.class);
            }
            intent.putExtra("id", imageBean.getId());
            startActivity(intent);
            //修改浏览次数
            TextView tvClick = view.findViewById(R.id.tv_click);
            // Only the tapped row's text changes; the click count stored in adoptList is not
            // incremented. Example: a stored 41 is displayed as 42次浏览.
            String s = adoptList.get(position).getClick() + 1 + "次浏览";
            tvClick.setText(s);
        });
    }

    /**
     * Hides the back button, sets the bar title and search icon, and binds the tab, region and
     * filter controls, routing their clicks to onClick.
     */
    private void initViews(View parentView) {
        parentView.findViewById(R.id.ll_back).setVisibility(View.GONE);
        tv_title = parentView.findViewById(R.id.tv_menuname);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("领养");
        iv_right = parentView.findViewById(R.id.iv_right);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.search);
        iv_right.setOnClickListener(this);

        ll_zhaoren = parentView.findViewById(R.id.ll_zhaoren);
        ll_zhaochong = parentView.findViewById(R.id.ll_zhaochong);
        tv_zhaoren = parentView.findViewById(R.id.tv_zhaoren);
        tv_zhaochong = parentView.findViewById(R.id.tv_zhaochong);
        v_zhaoren = parentView.findViewById(R.id.v_zhaoren);
        v_zhaochong = parentView.findViewById(R.id.v_zhaochong);
        ll_zhaoren.setOnClickListener(this);
        ll_zhaochong.setOnClickListener(this);
        rl_city = parentView.findViewById(R.id.rl_city);
        rl_filter = parentView.findViewById(R.id.rl_filter);
        tv_city = parentView.findViewById(R.id.tv_city);
        tv_filter = parentView.findViewById(R.id.tv_filter);
        iv_city = parentView.findViewById(R.id.iv_city);
        iv_filter = parentView.findViewById(R.id.iv_filter);
        rl_city.setOnClickListener(this);
        rl_filter.setOnClickListener(this);

        llEmpty = parentView.findViewById(R.id.ll_datanull);
    }

    /**
     * Resets region and filter selections to 0 and restores the region button to its unselected
     * look; it sends no request itself.
     */
    public void initFilterParams() {
        district1 = district2 = district3 = 0;
        String all = "全国";
        tv_city.setText(all);
        tv_city.setTextColor(Color.parseColor("#666666"));
        rl_city.setBackgroundResource(R.drawable.index_btn);
        iv_city.setImageResource(R.mipmap.dropdown);

        typeId = sexId = ageId = yimiaoId = 0;
    }

    /**
     * Resets paging, records the tab, highlights it and reloads. Value 2 highlights the zhaoren
     * tab and 1 the zhaochong tab; any other value leaves both unhighlighted but still loads with
     * that info_type.
     */
    public void switchAdoptType(int type) {
        page = 1;
        canLoadMore = true;
        infoType = type;
        // Both tabs are greyed first so exactly one ends up highlighted for values 1 and 2.
        tv_zhaoren.setTextColor(Color.parseColor("#333333"));
        v_zhaoren.setVisibility(View.INVISIBLE);
        tv_zhaochong.setTextColor(Color.parseColor("#333333"));
        v_zhaochong.setVisibility(View.INVISIBLE);
        switch (infoType) {
            case 2:
                tv_zhaoren.setTextColor(Color.parseColor("#44b16d"));
                v_zhaoren.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_zhaochong.setTextColor(Color.parseColor("#44b16d"));
                v_zhaochong.setVisibility(View.VISIBLE);
                break;
        }
        getData();
    }

    /**
     * 一页加载结束，不足一页时不再加载更多
     */
    private void loadMoreEnd(int dataSize, int pageSize) {
        // Example: a page of 7 items with pageSize 10 sets canLoadMore false, so the next bottom
        // scroll only shows a toast; a full page of 10 leaves it true. The footer is reset either
        // way and the whole wrapper redrawn to show new items.
        if (dataSize < pageSize) {
            canLoadMore = false;
        }
        mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    /**
     * Handles the clicks registered in initViews.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_zhaoren:
                switchAdoptType(2);
                break;
            case R.id.ll_zhaochong:
                switchAdoptType(1);
                break;
            case R.id.rl_city:
                // Both popups build their content from bean, so taps are ignored until getFilter
                // has succeeded. popupAddress and filter must run first because they create the
                // popupwindow shown on the next line.
                if (bean == null) break;
                popupAddress();

                popupwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;
            case R.id.rl_filter:
                if (bean == null) break;
                filter();
                popupwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_right:
                Intent intent = new Intent(mContext, SearchActivity.class);
                // The search screen receives type 2 for infoType 1 and 3 otherwise.
                intent.putExtra("type", (infoType == 1) ? 2 : 3);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Constants.isrefresh is a static flag consumed once here: it is cleared even while the
        // fragment is hidden, in which case onHiddenChanged reloads the list when it is shown
        // again.
        if (Constants.isrefresh) {
            Constants.isrefresh = false;
            page = 1;
            canLoadMore = true;
            if (!isHidden()) {
                getData();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible the list is reloaded from page 1.
        if (!hidden) {
            page = 1;
            canLoadMore = true;
            getData();
        }
    }

    /**
     * Builds a full-screen three-level region picker from bean.getCitycategory(). Each level's
     * list starts with a value-0 entry meaning the whole parent area. Choosing that entry, or an
     * item without children, applies the selection, reloads and dismisses. Choosing an item with
     * children stores its id, clears the deeper ids and opens the next level.
     */
    private void popupAddress() {//本地地址选择
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_address, null, false);
        SupportMultipleScreensUtil.scale(view);
        popupwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        View dialog = view.findViewById(R.id.dialog);
        dialog.getBackground().setAlpha(90);//0~255透明度值 ，0为完全透明，255为不透明
        // Closing the picker by tapping outside or on close restores the three district ids applied
        // before it opened, discarding whatever was set while stepping through the levels. No
        // request is sent here.
        int appliedDistrict1 = district1, appliedDistrict2 = district2, appliedDistrict3 = district3;
        dialog.setOnClickListener(v -> {
            district1 = appliedDistrict1;
            district2 = appliedDistrict2;
            district3 = appliedDistrict3;
            popupwindow.dismiss();
        });
        LinearLayout ll_close = view.findViewById(R.id.ll_close);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                district1 = appliedDistrict1;
                district2 = appliedDistrict2;
                district3 = appliedDistrict3;
                popupwindow.dismiss();
            }
        });
        LinearLayout ll_one = view.findViewById(R.id.ll_one);
        LinearLayout ll_two = view.findViewById(R.id.ll_two);
        // Levels two and three start hidden and are revealed as the user drills down.
        ll_two.setVisibility(View.GONE);
        LinearLayout ll_three = view.findViewById(R.id.ll_three);
        ll_three.setVisibility(View.GONE);
        TextView tv_one = view.findViewById(R.id.tv_one);
        TextView tv_two = view.findViewById(R.id.tv_two);
        TextView tv_three = view.findViewById(R.id.tv_three);
        View v_one = view.findViewById(R.id.v_one);
        View v_two = view.findViewById(R.id.v_two);
        View v_three = view.findViewById(R.id.v_three);

        RecyclerView rlv_dataone = view.findViewById(R.id.rlv_dataone);
        RecyclerView rlv_datatwo = view.findViewById(R.id.rlv_datatwo);
        RecyclerView rlv_datathree = view.findViewById(R.id.rlv_datathree);
        // Header taps only switch which level's list is visible; the district ids are not changed.
        ll_one.setOnClickListener(v -> {
            rlv_dataone.setVisibility(View.VISIBLE);
            rlv_datatwo.setVisibility(View.GONE);
            rlv_datathree.setVisibility(View.GONE);
            tv_one.setTextColor(Color.parseColor("#3bb472"));//绿色
            v_one.setVisibility(View.VISIBLE);

            tv_two.setTextColor(Color.parseColor("#333333"));
            v_two.setVisibility(View.GONE);
            tv_three.setTextColor(Color.parseColor("#333333"));
            v_three.setVisibility(View.GONE);
        });
        ll_two.setOnClickListener(v -> {
            rlv_dataone.setVisibility(View.GONE);
            rlv_datatwo.setVisibility(View.VISIBLE);
            rlv_datathree.setVisibility(View.GONE);
            tv_one.setTextColor(Color.parseColor("#333333"));
            v_one.setVisibility(View.GONE);

            tv_two.setTextColor(Color.parseColor("#3bb472"));
            v_two.setVisibility(View.VISIBLE);
            tv_three.setTextColor(Color.parseColor("#333333"));
            v_three.setVisibility(View.GONE);
        });
        ll_three.setOnClickListener(v -> {
            rlv_dataone.setVisibility(View.GONE);
            rlv_datatwo.setVisibility(View.GONE);
            rlv_datathree.setVisibility(View.VISIBLE);
            tv_one.setTextColor(Color.parseColor("#333333"));
            v_one.setVisibility(View.GONE);
            tv_two.setTextColor(Color.parseColor("#333333"));
            v_two.setVisibility(View.GONE);
            tv_three.setTextColor(Color.parseColor("#3bb472"));
            v_three.setVisibility(View.VISIBLE);
        });

        // A single-column grid, which lays items out like a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rlv_dataone.setLayoutManager(layoutManager);
        DistrictBean bean1 = new DistrictBean();
        bean1.setValue(0);
        bean1.setLabel("全国");
        List<DistrictBean> dataOne = new ArrayList<>();
        dataOne.add(bean1);
        // The synthetic 全国 entry with value 0 is placed first, so position 0 always means the
        // whole country.
        dataOne.addAll(bean.getCitycategory());
        DistrictAdapter adapter = new DistrictAdapter(mContext, dataOne, 2);
        rlv_dataone.setAdapter(adapter);
        adapter.setOnItemClickListener(new DistrictAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, DistrictBean item) {
                // Value 0 clears all three levels and restores the unselected button look, since
                // no region is applied.
                if (item.getValue() == 0) {
                    district1 = district2 = district3 = 0;
                    page = 1;
                    canLoadMore = true;
                    getData();
                    tv_city.setText(item.getLabel());
                    tv_city.setTextColor(Color.parseColor("#666666"));
                    rl_city.setBackgroundResource(R.drawable.index_btn);
                    iv_city.setImageResource(R.mipmap.dropdown);
                    popupwindow.dismiss();
                } else {
                    // Picking a top-level region clears the lower levels, so district2 and
                    // district3 left from an earlier drill-down are not sent.
                    district1 = item.getValue();
                    district2 = 0;
                    district3 = 0;
                    // Greys every attached row, then highlights the tapped one, so one row at this
                    // level stays green.
                    item(rlv_dataone);
                    TextView textView = view.findViewById(R.id.tv_item);
                    textView.setTextColor(Color.parseColor("#3bb472"));
                    rlv_dataone.setVisibility(View.GONE);
                    rlv_datatwo.setVisibility(View.VISIBLE);
                    rlv_datathree.setVisibility(View.GONE);
                    ll_two.setVisibility(View.VISIBLE);
                    ll_three.setVisibility(View.GONE);
                    tv_two.setText("请选择");
                    tv_two.setTextColor(Color.parseColor("#3bb472"));
                    v_two.setVisibility(View.VISIBLE);
                    tv_one.setTextColor(Color.parseColor("#333333"));
                    tv_one.setText(item.getLabel());
                    v_one.setVisibility(View.GONE);
                    // A region without children is applied immediately in the else branch below;
                    // otherwise a fresh level-two list and adapter are built on every tap.
                    if (item.getChildren() != null && item.getChildren().size() > 0) {
                        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
                        manager.setOrientation(OrientationHelper.VERTICAL);
                        rlv_datatwo.setLayoutManager(manager);

                        DistrictChildrenBean bean2 = new DistrictChildrenBean();
                        bean2.setValue(0);
                        // Example: if the level-one label is X, this first entry reads 全X with
                        // value 0, meaning all of X.
                        bean2.setLabel("全" + item.getLabel());
                        List<DistrictChildrenBean> dataTwo = new ArrayList<>();
                        dataTwo.add(bean2);
                        dataTwo.addAll(item.getChildren());
                        DistrictTwoAdapter adapter2 = new DistrictTwoAdapter(mContext, dataTwo, 2);
                        rlv_datatwo.setAdapter(adapter2);
                        adapter2.setOnItemClickListener(new DistrictTwoAdapter.MyItemClickListener() {
                            @Override
                            public void onItemClick(View view, DistrictChildrenBean item) {
                                // Value 0 keeps district1 and clears the lower ids, so the query
                                // covers the whole level-one region, shown with the green applied
                                // look.
                                if (item.getValue() == 0) {
                                    district2 = district3 = 0;
                                    page = 1;
                                    canLoadMore = true;
                                    getData();
                                    tv_city.setText(item.getLabel());
                                    tv_city.setTextColor(Color.parseColor("#30ad69"));
                                    rl_city.setBackgroundResource(R.drawable.index_btntwo);
                                    iv_city.setImageResource(R.mipmap.dropdowntwo);
                                    popupwindow.dismiss();
                                } else {
                                    district2 = item.getValue();
                                    district3 = 0;
                                    item(rlv_datatwo);
                                    TextView textView = view.findViewById(R.id.tv_item);
                                    textView.setTextColor(Color.parseColor("#3bb472"));
                                    rlv_dataone.setVisibility(View.GONE);
                                    rlv_datatwo.setVisibility(View.GONE);
                                    rlv_datathree.setVisibility(View.VISIBLE);
                                    ll_three.setVisibility(View.VISIBLE);
                                    tv_three.setText("请选择");
                                    tv_three.setTextColor(Color.parseColor("#3bb472"));
                                    v_three.setVisibility(View.VISIBLE);
                                    tv_two.setTextColor(Color.parseColor("#333333"));
                                    tv_two.setText(item.getLabel());
                                    v_two.setVisibility(View.GONE);

                                    // Same pattern one level down: with children a level-three
                                    // list is built; without children the level-two choice is
                                    // applied right away.
                                    if (item.getChildren() != null && item.getChildren().size() > 0) {
                                        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
                                        manager.setOrientation(OrientationHelper.VERTICAL);
                                        rlv_datathree.setLayoutManager(manager);

                                        ClassBean bean3 = new ClassBean();
                                        bean3.setValue(0);
                                        bean3.setLabel("全" + item.getLabel());
                                        List<ClassBean> dataThree = new ArrayList<>();
                                        dataThree.add(bean3);
                                        dataThree.addAll(item.getChildren());
                                        DistrictThreeAdapter adapter3 = new DistrictThreeAdapter(mContext, dataThree);
                                        rlv_datathree.setAdapter(adapter3);
                                        adapter3.setOnItemClickListener(new DistrictThreeAdapter.MyItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, ClassBean item) {
                                                // Level three has no deeper list, so any tap
                                                // applies. The value-0 entry sets district3 to 0,
                                                // which leaves the query at the level-two region.
                                                district3 = item.getValue();
                                                page = 1;
                                                canLoadMore = true;
                                                getData();
                                                tv_city.setText(item.getLabel());
                                                tv_city.setTextColor(Color.parseColor("#30ad69"));
                                                rl_city.setBackgroundResource(R.drawable.index_btntwo);
                                                iv_city.setImageResource(R.mipmap.dropdowntwo);
                                                popupwindow.dismiss();
                                            }
                                        });
                                    } else {
                                        // district3 was set to 0 above, so this applies district1
                                        // and district2 only.
                                        page = 1;
                                        canLoadMore = true;
                                        getData();
                                        tv_city.setText(item.getLabel());
                                        tv_city.setTextColor(Color.parseColor("#30ad69"));
                                        rl_city.setBackgroundResource(R.drawable.index_btntwo);
                                        iv_city.setImageResource(R.mipmap.dropdowntwo);
                                        popupwindow.dismiss();
                                    }
                                }
                            }
                        });
                    } else {
                        // district2 and district3 were zeroed above, so only district1 is applied.
                        page = 1;
                        canLoadMore = true;
                        getData();
                        tv_city.setText(item.getLabel());
                        tv_city.setTextColor(Color.parseColor("#30ad69"));
                        rl_city.setBackgroundResource(R.drawable.index_btntwo);
                        iv_city.setImageResource(R.mipmap.dropdowntwo);
                        popupwindow.dismiss();
                    }
                }
            }
        });

    }

    /**
     * Greys the tv_item text of each child currently attached to the RecyclerView; rows scrolled
     * off screen are not attached and are not touched. Static because it uses no fragment state.
     */
    public static void item(RecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            //找到RecyclerView中的每一个子View
            View recyclerChild = recyclerView.getChildAt(i);
            TextView textView = recyclerChild.findViewById(R.id.tv_item);
            textView.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Builds the attribute filter popup. Each of the four option lists starts with a 不限 entry of
     * value 0 and is highlighted from the applied ids. Taps edit only the ls* working copies until
     * 确定 commits them.
     */
    private void filter() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_filter_adopt, null, false);
        SupportMultipleScreensUtil.scale(contentView);
        popupwindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());

        // Working copies start from the applied ids each time the popup opens, so edits from an
        // earlier popup that was closed do not carry over.
        lsTypeId = typeId;
        lsSexId = sexId;
        lsAgeId = ageId;
        lsYimiaoId = yimiaoId;
        // This local bean shadows the field, while this.bean is the fetched option set. The same
        // 不限 object is added to all four lists.
        ClassBean bean = new ClassBean();
        bean.setValue(0);
        bean.setLabel("不限");

        //类型
        RecyclerView rlv_type = contentView.findViewById(R.id.rlv_type);
        rlv_type.setLayoutManager(getGridLayoutManager());
        List<ClassBean> listType = new ArrayList<>();
        listType.add(bean);
        listType.addAll(this.bean.getPet_type());
        ClassAdapter typeAdapter = new ClassAdapter(mContext, listType, typeId);
        rlv_type.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((view, item) -> {
            // Clears the highlight on every attached row before marking the tapped one, giving
            // single selection within each group.
            resetFilterItem(rlv_type);
            selectFilterItem(view);
            lsTypeId = item.getValue();
        });

        //性别
        View ll_mating = contentView.findViewById(R.id.ll_send_filter);
        // The ll_send_filter section is hidden for infoType 1; getData sends sex, age and vaccine
        // only for infoType 2, so those working copies have no effect on that tab.
        ll_mating.setVisibility(infoType == 1 ? View.GONE : View.VISIBLE);
        RecyclerView rlv_sex = contentView.findViewById(R.id.rlv_sex);
        rlv_sex.setLayoutManager(getGridLayoutManager());
        List<ClassBean> listSex = new ArrayList<>();
        listSex.add(bean);
        // Only the first two pet_sex entries are offered; subList throws IndexOutOfBoundsException
        // if the server returns fewer than two.
        listSex.addAll(this.bean.getPet_sex().subList(0, 2));
        ClassAdapter sexAdapter = new ClassAdapter(mContext, listSex, sexId);
        rlv_sex.setAdapter(sexAdapter);
        sexAdapter.setOnItemClickListener((view, item) -> {
            resetFilterItem(rlv_sex);
            selectFilterItem(view);
            lsSexId = item.getValue();
        });

        //年龄
        RecyclerView rlv_age = contentView.findViewById(R.id.rlv_age);
        rlv_age.setLayoutManager(getGridLayoutManager());
        List<ClassBean> listAge = new ArrayList<>();
        listAge.add(bean);
        listAge.addAll(this.bean.getPet_age());
        ClassAdapter ageAdapter = new ClassAdapter(mContext, listAge, ageId);
        rlv_age.setAdapter(ageAdapter);
        ageAdapter.setOnItemClickListener((view, item) -> {
            resetFilterItem(rlv_age);
            selectFilterItem(view);
            lsAgeId = item.getValue();
        });

        //疫苗
        RecyclerView rlv_yimiao = contentView.findViewById(R.id.rlv_yimiao);
        rlv_yimiao.setLayoutManager(getGridLayoutManager());
        List<ClassBean> listYimiao = new ArrayList<>();
        listYimiao.add(bean);
        listYimiao.addAll(this.bean.getPet_yimiao());
        ClassAdapter yimiaoAdapter = new ClassAdapter(mContext, listYimiao, yimiaoId);
        rlv_yimiao.setAdapter(yimiaoAdapter);
        yimiaoAdapter.setOnItemClickListener((view, item) -> {
            resetFilterItem(rlv_yimiao);
            selectFilterItem(view);
            lsYimiaoId = item.getValue();
        });

        contentView.findViewById(R.id.ll_close).setOnClickListener(view -> {
            // Closing discards the working copies; the applied ids stay unchanged and no request
            // is sent.
            popupwindow.dismiss();
        });//关闭
        contentView.findViewById(R.id.tv_clear).setOnClickListener(view -> {
            // Clears only the working copies and the adapters' highlighted ids; nothing is applied
            // until 确定.
            lsTypeId = lsSexId = lsAgeId = lsYimiaoId = 0;
            typeAdapter.updid(lsTypeId);
            sexAdapter.updid(lsSexId);
            ageAdapter.updid(lsAgeId);
            yimiaoAdapter.updid(lsYimiaoId);
        });//清除
        contentView.findViewById(R.id.tv_define).setOnClickListener(view -> {//确定
            // Commits the working copies. The button takes the green applied look if any of the
            // four ids is non-zero, e.g. typeId 3 with the other three 0.
            typeId = lsTypeId;
            sexId = lsSexId;
            ageId = lsAgeId;
            yimiaoId = lsYimiaoId;
            if (typeId == 0 && sexId == 0 && ageId == 0 && yimiaoId == 0) {
                tv_filter.setTextColor(Color.parseColor("#666666"));
                rl_filter.setBackgroundResource(R.drawable.index_btn);
                iv_filter.setImageResource(R.mipmap.dropdown);
            } else {
                tv_filter.setTextColor(Color.parseColor("#30ad69"));
                rl_filter.setBackgroundResource(R.drawable.index_btntwo);
                iv_filter.setImageResource(R.mipmap.dropdowntwo);
            }
            // Every confirm reloads from page 1, even when no id changed.
            page = 1;
            canLoadMore = true;
            getData();
            popupwindow.dismiss();
        });

    }

    //选项置空
    private void resetFilterItem(RecyclerView recyclerView) {
        // Puts every attached option row in the unselected style: neutral background, grey text,
        // checkmark hidden.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            //找到RecyclerView中的每一个子View
            View recyclerChild = recyclerView.getChildAt(i);
            RelativeLayout rlbox = recyclerChild.findViewById(R.id.rl_box);
            TextView tvname = recyclerChild.findViewById(R.id.tv_name);
            ImageView ivsele = recyclerChild.findViewById(R.id.iv_sel);
            rlbox.setBackgroundResource(R.drawable.publish_btntwo);
            tvname.setTextColor(Color.parseColor("#666666"));
            ivsele.setVisibility(View.GONE);
        }
    }

    //选择子项
    private void selectFilterItem(View view) {
        // Inverse of resetFilterItem for the tapped row: selected background, green text,
        // checkmark shown.
        RelativeLayout rl_box = view.findViewById(R.id.rl_box);
        TextView tv_name = view.findViewById(R.id.tv_name);
        ImageView iv_sel = view.findViewById(R.id.iv_sel);
        rl_box.setBackgroundResource(R.drawable.publish_btn);
        tv_name.setTextColor(Color.parseColor("#44b16d"));
        iv_sel.setVisibility(View.VISIBLE);
    }

    /**
     * Requests the option lists named in alias with a JSON POST and stores the parsed result in
     * bean. A non-200 code or empty data is reported through ErrorHandle and leaves bean null. A
     * network failure is only logged. getFilter is called only from initParams, so in both cases
     * the popup buttons stay inactive.
     */
    private void getFilter() {
        Map data = new HashMap();
        data.put("alias", Arrays.asList("pet_type", "pet_sex", "pet_age", "pet_yimiao", "citycategory"));
        HttpInfo httpInfo = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://dev.sample-host.example/classify")
                .addParamJson(com.alibaba.fastjson.JSON.toJSONString(data))
                .build();
        OkHttpUtil.getDefault(this).doPostAsync(httpInfo, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                GetBean getBean = com.alibaba.fastjson.JSON.parseObject(info.getRetDetail(), GetBean.class);
                if (getBean.getCode() != 200 || getBean.getData() == null || getBean.getData().isEmpty()) {
                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                    return;
                }
                Log.d(Tag, getBean.getData());
                bean = com.alibaba.fastjson.JSON.parseObject(getBean.getData(), PublishClassBean.class);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                String errorMsg = info.getRetDetail();
                Log.i(Tag, errorMsg);
            }
        });
    }

    /**
     * Requests one page using the current shared fields. Zero ids are sent as empty strings, so
     * the server sees no restriction for them. The loading dialog appears only for page 1; later
     * pages rely on the list footer.
     */
    private void getData() {
        if (this.page == 1) {
            getLoadingDialog().show();
        }
        HttpInfo.Builder builder = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://dev.sample-host.example/adopt/list")
                .addParam("page", page + "")
                .addParam("pagesize", pageSize + "")
                .addParam("district1", district1 == 0 ? "" : district1 + "")
                .addParam("district2", district2 == 0 ? "" : district2 + "")
                .addParam("district3", district3 == 0 ? "" : district3 + "")
                .addParam("type", typeId == 0 ? "" : typeId + "")
                .addParam("info_type", infoType + "");
        if (infoType == 2) {
            builder
                    .addParam("sex", sexId == 0 ? "" : sexId + "")
                    .addParam("age", ageId == 0 ? "" : ageId + "")
                    .addParam("yimiao", yimiaoId == 0 ? "" : yimiaoId + "");
        }
        // Captures the page this request was for, since page can change before the response
        // arrives.
        final int requestPage = page;
        OkHttpUtil.getDefault(this).doGetAsync(builder.build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                // Drops responses for a page beyond the current one. Example: pages 1 to 3 are
                // loaded, then a refresh sets page to 1; a late page-3 response has requestPage 3
                // > 1 and is ignored rather than appended to the fresh list.
                if (requestPage > page) {
                    return;
                }
                getLoadingDialog().cancel();
                GetBean getBean = com.alibaba.fastjson.JSON.parseObject(info.getRetDetail(), GetBean.class);
                mSwipeRefreshLayout.setRefreshing(false);
                // A non-200 code reports the error and calls loadMoreEnd(0, 10), which turns off
                // further paging until the next reload.
                if (getBean.getCode() != 200) {
                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                    loadMoreEnd(0, 10);
                    return;
                }
                AdoptListBean adoptListBean = com.alibaba.fastjson.JSON.parseObject(getBean.getData(), AdoptListBean.class);
                // Page 1 replaces the list and toggles between the empty view and the list; later
                // pages append only when the response carries a list.
                if (requestPage == 1) {
                    adoptList.clear();
                    if (adoptListBean.getList() == null || adoptListBean.getList().size() == 0) {
                        nestedScrollView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        llEmpty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        nestedScrollView.setBackgroundColor(Color.parseColor("#f2f3f5"));
                        llEmpty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        adoptList.addAll(adoptListBean.getList());
                    }
                } else if (adoptListBean.getList() != null) {
                    adoptList.addAll(adoptListBean.getList());
                }
                // A page with fewer than 10 items, or no list at all, ends paging.
                loadMoreEnd(adoptListBean.getList() == null ? 0 : adoptListBean.getList().size(), 10);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // Same check as in onSuccess: failures for a page beyond the current one are
                // ignored.
                if (requestPage > page) {
                    return;
                }
                getLoadingDialog().cancel();
                mSwipeRefreshLayout.setRefreshing(false);
                mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
                // Rolls back the increment made by the bottom-scroll handler so the next bottom
                // scroll retries the same page. Example: loading page 4 fails, page returns to 3,
                // and the next scroll requests 4 again. Page 1 is never decremented.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(ShieldEvent message) {
        // Only type 3 events apply to this list. Every loaded item whose id equals the event id
        // is removed from adoptList and from the wrapper.
        if (message.getType() == 3) {
            for (int i = 0; i < adoptList.size(); i++) {
                if (message.getId().equals(adoptList.get(i).getId())) {
                    adoptList.remove(i);
                    mLoadMoreWrapper.notifyItemRemoved(i);
                    // Steps back after a removal because the next item has shifted into index i;
                    // without this, adjacent matching items would be skipped.
                    i--;
                }
            }
        }
    }

    /**
     * Three-column vertical grid for the filter option lists. A fresh instance is made on each
     * call because a layout manager can be attached to only one RecyclerView.
     */
    public GridLayoutManager getGridLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);//设置Recycleview的显示为竖直显示
        return layoutManager;
    }

    //注销事件总线
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initParams so EventBus stops delivering ShieldEvent to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

}
