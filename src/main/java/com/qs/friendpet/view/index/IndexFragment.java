/*
 * Drives a home screen that lists three kinds of listings (for sale, wanted, adoption) under a top
 * tab row. Each list is fetched a page at a time and shown in one RecyclerView behind a
 * LoadMoreWrapper footer. initParams binds the views, selects tab 0 (which sends the first
 * request), then loads the filter options and the banner. The applied filter state lives in
 * fields, and the city, breed and filter popups edit working copies or the fields themselves.
 * Every change resets page to 1 and fla to true before calling getdata. Scrolling to the bottom
 * asks for the next page, and loadMoreEnd stops paging once a page comes back short.
 */
package com.qs.friendpet.view.index;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.AdoptAdapter;
import com.qs.friendpet.adapter.ClassAdapter;
import com.qs.friendpet.adapter.ClassThreeAdapter;
import com.qs.friendpet.adapter.DistrictAdapter;
import com.qs.friendpet.adapter.DistrictThreeAdapter;
import com.qs.friendpet.adapter.DistrictTwoAdapter;
import com.qs.friendpet.adapter.IndexBuyingAdapter;
import com.qs.friendpet.adapter.IndexSellAdapter;
import com.qs.friendpet.adapter.LoadMoreWrapper;
import com.qs.friendpet.adapter.TitleTwoAdapter;
import com.qs.friendpet.adapter.VarietyFilterAdapter;
import com.qs.friendpet.adapter.VarietyFilterTwoAdapter;
import com.qs.friendpet.banner.ChangeBanner;
import com.qs.friendpet.banner.adapter.MediaVideoBannerAdapter;
import com.qs.friendpet.base.BaseFragment;
import com.qs.friendpet.bean.AdoptBean;
import com.qs.friendpet.bean.AdoptListBean;
import com.qs.friendpet.bean.BananBean;
import com.qs.friendpet.bean.BananListBean;
import com.qs.friendpet.bean.BuyingBean;
import com.qs.friendpet.bean.BuyingListBean;
import com.qs.friendpet.bean.ClassBean;
import com.qs.friendpet.bean.ClassTwoBean;
import com.qs.friendpet.bean.DistrictBean;
import com.qs.friendpet.bean.DistrictChildrenBean;
import com.qs.friendpet.bean.ListImgBean;
import com.qs.friendpet.bean.PetsVarietyBean;
import com.qs.friendpet.bean.PublishClassBean;
import com.qs.friendpet.bean.SellBean;
import com.qs.friendpet.bean.SellListBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.event.ShieldEvent;
import com.qs.friendpet.utils.Constants;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.PixelUtil;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;
import com.qs.friendpet.view.utils.SearchActivity;
import com.youth.banner.indicator.CircleIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexFragment extends BaseFragment {
    /**
     * Log tag for the raw response bodies written by the failure callbacks and by getfilter.
     */
    private String Tag = "IndexFragment";
    private NestedScrollView slv_box;
    private LinearLayout ll_sell,ll_buying,ll_adopt,ll_search;
    private TextView tv_sell,tv_buying,tv_adopt;
    private ImageView iv_sell,iv_buying,iv_adopt;
    private ChangeBanner bar_img;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * More-pages flag. It is set false by loadMoreEnd when a page returns fewer rows than
     * pagesize, and reset to true by every tab, sort, filter or refresh change. While it is false,
     * reaching the bottom shows a toast instead of requesting another page.
     */
    private boolean fla = true;
    /**
     * True while a load-more request is in flight, so repeated bottom-scroll events do not stack
     * page increments. It is cleared by loadMoreEnd on success and directly in each onFailure.
     */
    private boolean loading = false;
    /**
     * page is 1-based and is read by getdata when the request is built. The callbacks compare it
     * with the page they captured to detect responses that are no longer wanted.
     */
    private int page = 1, pagesize = 10;
    /**
     * Selected top tab: 0 is sell, 1 is buying, 2 is adopt. getdata sends any value other than 0
     * and 1 to the adopt endpoint.
     */
    private int titlemenu = 0;

    private LinearLayout ll_datanull;
    private RecyclerView rlv_data;
    /**
     * Replaced each time titlemenu switches tabs. Callbacks and ShieldEvent handling always act on
     * whichever wrapper is current when they run.
     */
    private LoadMoreWrapper mLoadMoreWrapper;

    //出售头部
    private RelativeLayout rl_sellmenu;
    /**
     * Sort sub-tabs shown for the sell and buying tabs; typemenu highlights one of them.
     */
    private LinearLayout ll_recommend,ll_news;
    private TextView tv_recommend,tv_news;
    private View v_recommend,v_news;

    /**
     * Buttons that open the city, breed and extra-filter popups. Their text, colour, background
     * and arrow icon switch between a default and a highlighted style depending on whether a
     * filter is applied.
     */
    private RelativeLayout rl_city,rl_type,rl_filter;
    private TextView tv_city,tv_type,tv_filter;
    private ImageView iv_city,iv_type,iv_filter;

    /**
     * Sub-tabs for the adopt tab, bound by adoptinit and restyled by typemenuthree.
     */
    private LinearLayout ll_adoptmenu,ll_zhaoren,ll_zhaochon;
    private TextView tv_zhaoren,tv_zhaochon;
    private View v_zhaoren,v_zhaochon;

    /**
     * typemenu 0 sends sort=recommend and any other value sends latest. typemenuthree 1 sends
     * info_type "2", 2 sends "1", and any other value sends an empty string.
     */
    private int typemenu = 0, typemenuthree = 0;

    /**
     * Rows for the sell tab. The list instance is handed to IndexSellAdapter and then mutated in
     * place by getdata and onReceiveMsg, so it must not be reassigned.
     */
    private List<SellBean> selllist = new ArrayList<>();
    private IndexSellAdapter adapter;

    /**
     * Rows for the buying tab, shared by reference with IndexBuyingAdapter in the same way.
     */
    private List<BuyingBean> buyinglist = new ArrayList<>();
    private IndexBuyingAdapter buyingAdapter;

    /**
     * Rows for the adopt tab, shared by reference with AdoptAdapter in the same way.
     */
    private List<AdoptBean> adoptlist = new ArrayList<>();
    private AdoptAdapter adoptAdapter;

    /**
     * Filter options parsed by getfilter. The field stays null until that request succeeds, and
     * onClick ignores the three popup buttons while it is null.
     */
    private PublishClassBean bean;
    /**
     * Dog and cat breed lists, parsed from the pet_breed part of the same getfilter response.
     */
    private PetsVarietyBean varietybean;
    /**
     * One field shared by all three popups. Each popup builder overwrites it, and the listeners
     * inside dismiss through it, so only the most recently built popup can be dismissed this way.
     */
    private PopupWindow popupwindow;
    /**
     * District ids per level. 0 means no restriction at that level and is sent as an empty
     * parameter. pettypeid 0 means no pet type yet; getfilter replaces it with the first pet type
     * it receives.
     */
    private int district1 = 0, district2 = 0, district3 = 0,pettypeid=0;
    /**
     * Applied breed ids, sent as a comma-joined breed parameter.
     */
    private List<Integer> varietyid = new ArrayList<>();

    /**
     * Applied extra filters. 0 means the leading unrestricted option and is sent as an empty
     * parameter.
     */
    private int gradeid,sexid,ageid,vaccineid,dewormingid;
    /**
     * Applied price option value. An empty string means unrestricted and is sent as is.
     */
    private String priceid = "";

    /**
     * Label of the pet type last chosen in the breed popup. It is shown on the type button
     * followed by the breed count.
     */
    private String petstr = "狗";
    /**
     * Working breed selection inside the breed popup. It is copied into varietyid only when the
     * confirm button is tapped, so closing the popup discards it.
     */
    private List<Integer> lsvarietyid = new ArrayList<>();
    /**
     * Working copies of the pet type and extra filters while a popup is open. They are seeded from
     * the applied fields when the popup opens.
     */
    private int lspettypeid,lsgradeid,lssexid,lsageid,lsvaccineid,lsdewormingid;
    /**
     * Working price value, paired with priceid the same way.
     */
    private String lspriceid = "";

    /**
     * Layout resource for this fragment's root view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void initParams(View v, Bundle savedInstanceState) {
        // Registers for ShieldEvent delivery to onReceiveMsg. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        mSwipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout);
        // 设置下拉进度的主题颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#44b16d"));

        // Pull-to-refresh reloads the current tab from page 1 with the current filters.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 下拉时触发SwipeRefreshLayout的下拉动画，动画完毕之后就会回调这个方法
                page = 1;
                fla = true;
                getdata();
                // Stops the spinner after 1000 ms even if the response has not arrived yet.
                // Successful getdata callbacks also stop it.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 此方法是用来关闭加载进度
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        slv_box = v.findViewById(R.id.slv_box);
        ll_sell = v.findViewById(R.id.ll_sell);
        ll_buying = v.findViewById(R.id.ll_buying);
        ll_adopt = v.findViewById(R.id.ll_adopt);
        ll_search = v.findViewById(R.id.ll_search);
        tv_sell = v.findViewById(R.id.tv_sell);
        tv_buying = v.findViewById(R.id.tv_buying);
        tv_adopt = v.findViewById(R.id.tv_adopt);
        iv_sell = v.findViewById(R.id.iv_sell);
        iv_buying = v.findViewById(R.id.iv_buying);
        iv_adopt = v.findViewById(R.id.iv_adopt);
        bar_img = v.findViewById(R.id.bar_img);
        sellinit(v);
        ll_datanull = v.findViewById(R.id.ll_datanull);
        rlv_data = v.findViewById(R.id.rlv_data);
        // A one-column grid behaves as a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(mContext,1);
        manager.setOrientation(RecyclerView.VERTICAL);
        rlv_data.setLayoutManager(manager);
        //滑动触底监听
        slv_box.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v1, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 滑动到底
            if (scrollY == v1.getChildAt(0).getMeasuredHeight() - v1.getMeasuredHeight()) {
                // Reached only when scrollY exactly equals content height minus viewport height.
                // For example, with 3000 px of content in an 1800 px viewport, it fires at scrollY
                // 1200.
                Log.i("底部", "BOTTOM SCROLL");
                // Drops bottom events while a load-more is already pending.
                if (loading) return;
                if (fla){
                    // 1: 加载中
                    mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING);
                    loading = true;
                    // page is advanced before getdata reads it. onFailure rolls it back so the
                    // same page is asked for again next time.
                    page++;
                    getdata();
                }else {
                    // Shown on every bottom event once loadMoreEnd has decided the list is
                    // complete.
                    Toast.makeText(mContext, "没有更多信息", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ll_sell.setOnClickListener(this);
        ll_buying.setOnClickListener(this);
        ll_adopt.setOnClickListener(this);
        ll_search.setOnClickListener(this);
        // Selects the sell tab using unscaled text sizes (gotype 1). It also resets the filters
        // and, through typemenu(0), sends the first list request.
        titlemenu(0,1);
        // Two independent asynchronous requests. The popup buttons do nothing until getfilter has
        // filled bean.
        getfilter();
        getbanner();
    }

    //出售头部
    private void sellinit(View v){
        // Binds the sort row and the three filter buttons and routes their taps to onClick. It
        // must run before titlemenu, which restyles these views.
        rl_sellmenu = v.findViewById(R.id.rl_sellmenu);
        ll_recommend = v.findViewById(R.id.ll_recommend);
        ll_news = v.findViewById(R.id.ll_news);
        tv_recommend = v.findViewById(R.id.tv_recommend);
        tv_news = v.findViewById(R.id.tv_news);
        v_recommend = v.findViewById(R.id.v_recommend);
        v_news = v.findViewById(R.id.v_news);

        rl_city = v.findViewById(R.id.rl_city);
        rl_type = v.findViewById(R.id.rl_type);
        rl_filter = v.findViewById(R.id.rl_filter);
        tv_city = v.findViewById(R.id.tv_city);
        tv_type = v.findViewById(R.id.tv_type);
        tv_filter = v.findViewById(R.id.tv_filter);
        iv_city = v.findViewById(R.id.iv_city);
        iv_type = v.findViewById(R.id.iv_type);
        iv_filter = v.findViewById(R.id.iv_filter);

        ll_recommend.setOnClickListener(this);
        ll_news.setOnClickListener(this);
        rl_city.setOnClickListener(this);
        rl_type.setOnClickListener(this);
        rl_filter.setOnClickListener(this);
    }

    //成宠头部
    private void adoptinit(View v){
        // Binds the adopt sub-tabs that typemenuthree restyles and routes their taps to onClick.
        ll_adoptmenu = v.findViewById(R.id.ll_adoptmenu);
        ll_zhaoren = v.findViewById(R.id.ll_zhaoren);
        ll_zhaochon = v.findViewById(R.id.ll_zhaochong);
        tv_zhaoren = v.findViewById(R.id.tv_zhaoren);
        tv_zhaochon = v.findViewById(R.id.tv_zhaochong);
        v_zhaoren = v.findViewById(R.id.v_zhaoren);
        v_zhaochon = v.findViewById(R.id.v_zhaochong);
        ll_zhaoren.setOnClickListener(this);
        ll_zhaochon.setOnClickListener(this);
    }

    //start-----------------------------------------------------顶部标题-----------------------------------------
    public void titlemenu(int id,int gotype){
        // Switching tabs clears the city, breed and extra filters and restores the default button
        // look. pettypeid is kept; only varietyid is emptied.
        district1 = 0;
        district2 = 0;
        district3 = 0;
        tv_city.setText("全国");
        tv_city.setTextColor(Color.parseColor("#666666"));
        rl_city.setBackgroundResource(R.drawable.index_btn);
        iv_city.setImageResource(R.mipmap.dropdown);
        varietyid.clear();
        tv_type.setText("品种");
        tv_type.setTextColor(Color.parseColor("#666666"));
        rl_type.setBackgroundResource(R.drawable.index_btn);
        iv_type.setImageResource(R.mipmap.dropdown);
        tv_filter.setTextColor(Color.parseColor("#666666"));
        rl_filter.setBackgroundResource(R.drawable.index_btn);
        iv_filter.setImageResource(R.mipmap.dropdown);

        gradeid = 0;
        sexid = 0;
        ageid = 0;
        vaccineid = 0;
        dewormingid = 0;
        priceid = "";
        // Must be set before typemenu(0) below, because getdata picks the endpoint and parameters
        // from titlemenu.
        titlemenu = id;
        // gotype 1 uses the px2dp size as is. Any other value passes it through
        // SupportMultipleScreensUtil.getScaleValue; onClick uses 2 for tab taps.
        if (gotype == 1){
            tv_sell.setTextSize(PixelUtil.px2dp(getContext(), 46));
            tv_buying.setTextSize(PixelUtil.px2dp(getContext(), 46));
            tv_adopt.setTextSize(PixelUtil.px2dp(getContext(), 46));
        }else {
            tv_sell.setTextSize(SupportMultipleScreensUtil.getScaleValue(PixelUtil.px2dp(getContext(), 46)));
            tv_buying.setTextSize(SupportMultipleScreensUtil.getScaleValue(PixelUtil.px2dp(getContext(), 46)));
            tv_adopt.setTextSize(SupportMultipleScreensUtil.getScaleValue(PixelUtil.px2dp(getContext(), 46)));
        }

        tv_sell.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        iv_sell.setVisibility(View.INVISIBLE);
        // The sort row is hidden by default. Cases 0 and 1 show it again, and case 2 leaves it
        // hidden.
        rl_sellmenu.setVisibility(View.GONE);

        tv_buying.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        iv_buying.setVisibility(View.INVISIBLE);
        tv_adopt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        iv_adopt.setVisibility(View.INVISIBLE);

        switch (titlemenu){
            case 0:
                if (gotype == 1){
                    tv_sell.setTextSize(PixelUtil.px2dp(getContext(), 58));
                }else {
                    tv_sell.setTextSize(SupportMultipleScreensUtil.getScaleValue(PixelUtil.px2dp(getContext(), 58)));
                }
                tv_sell.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                iv_sell.setVisibility(View.VISIBLE);
                rl_sellmenu.setVisibility(View.VISIBLE);
                // Only the sell request sends grade, sex, age, vaccine, deworming and price, so
                // the filter button is shown for sell and hidden for buying.
                rl_filter.setVisibility(View.VISIBLE);

                // typemenu(0) sends an asynchronous request before the adapter below is created.
                // The response arrives later and notifies whichever wrapper is current at that
                // time.
                typemenu(0);
                adapter = new IndexSellAdapter(mContext,selllist);
                mLoadMoreWrapper = new LoadMoreWrapper(adapter,0);
                rlv_data.setAdapter(mLoadMoreWrapper);
                adapter.setOnItemClickListener(new IndexSellAdapter.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        // Opens the detail screen for the tapped id. It then raises the row's
                        // shown view count by one locally, so a row with click 41 shows 42 without
                        // reloading.
                        Intent intent = new Intent(mContext,SaleDetailsActivity.class);
                        intent.putExtra("id",selllist.get(postion).getId());
                        startActivity(intent);
                        ((TextView) view.findViewById(R.id.tv_looknum)).setText((selllist.get(postion).getClick().intValue()+1)+"次浏览");
                    }
                });
                break;
            case 1:
                if (gotype == 1){
                    tv_buying.setTextSize(PixelUtil.px2dp(getContext(), 58));
                }else {
                    tv_buying.setTextSize(SupportMultipleScreensUtil.getScaleValue(PixelUtil.px2dp(getContext(), 58)));
                }

                tv_buying.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                iv_buying.setVisibility(View.VISIBLE);
                rl_sellmenu.setVisibility(View.VISIBLE);
                rl_filter.setVisibility(View.GONE);
                typemenu(0);
                buyingAdapter = new IndexBuyingAdapter(mContext,buyinglist);
                mLoadMoreWrapper = new LoadMoreWrapper(buyingAdapter,0);
                rlv_data.setAdapter(mLoadMoreWrapper);
                buyingAdapter.setOnItemClickListener(new IndexBuyingAdapter.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        // Same pattern as the sell tab: open details by id, then bump the shown
                        // click count by one.
                        Intent intent = new Intent(mContext,BuyingDetailsActivity.class);

                        intent.putExtra("id",buyinglist.get(postion).getId());
                        startActivity(intent);
                        ((TextView) view.findViewById(R.id.tv_click)).setText((buyinglist.get(postion).getClick().intValue()+1)+"次浏览");
                    }
                });
                break;
            case 2:
                if (gotype == 1){
                    tv_adopt.setTextSize(PixelUtil.px2dp(getContext(), 58));
                }else {
                    tv_adopt.setTextSize(SupportMultipleScreensUtil.getScaleValue(PixelUtil.px2dp(getContext(), 58)));
                }

                tv_adopt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                iv_adopt.setVisibility(View.VISIBLE);
                // Sets the adopt request's info_type to "1" without restyling the adopt sub-tabs.
                typemenuthree = 2;
                typemenu(0);
                adoptAdapter = new AdoptAdapter(mContext,adoptlist);
                mLoadMoreWrapper = new LoadMoreWrapper(adoptAdapter,0);
                rlv_data.setAdapter(mLoadMoreWrapper);
                adoptAdapter.setOnItemClickListener(new AdoptAdapter.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        // Same pattern for adoption rows. getClick is used directly here rather
                        // than through intValue.
                        Intent intent = new Intent(mContext,AdoptDetailsActivity.class);

                        intent.putExtra("id",adoptlist.get(postion).getId());
                        startActivity(intent);
                        ((TextView) view.findViewById(R.id.tv_click)).setText((adoptlist.get(postion).getClick()+1)+"次浏览");
                    }
                });
                break;
        }
    }

    //banner图片
    public void initbarimg(ChangeBanner bar_img, List<BananListBean> banimgs) {
        //创建网络图片数据源
        List<ListImgBean> list = new ArrayList<>();
        // Copies each banner entry into an image-type item, carrying its image, link id and link
        // target for the click handler below.
        for (BananListBean item:banimgs) {
            ListImgBean imgBean = new ListImgBean();
            imgBean.setType("image");
            imgBean.setThumb(item.getImg());
            imgBean.setLink_id(item.getLink_id());
            imgBean.setLink_target(item.getLink_target());
            list.add(imgBean);
        }
        MediaVideoBannerAdapter adapter = new MediaVideoBannerAdapter(mContext, list);
        // Auto-loop, a circle indicator and 20f rounded corners are set on each call. getbanner
        // calls this once per successful response.
        bar_img.isAutoLoop(true);
        bar_img.setAdapter(adapter)
                .setIndicator(new CircleIndicator(mContext))
                .setIndicatorGravity(1);
        bar_img.setBannerRound(20f);

        adapter.setOnItemClickListener((view, bean) -> {
            // A link target of "shop" opens shop details. Every other target opens sale details,
            // and both pass link_id as the id extra.
            if (bean.getLink_target().equals("shop")){
                Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                intent.putExtra("id", bean.getLink_id());
                startActivity(intent);
            }else {
                Intent intent = new Intent(mContext, SaleDetailsActivity.class);
                intent.putExtra("id", bean.getLink_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Sets the sort for sell and buying, highlights the chosen sub-tab, and reloads from page 1.
     * Ids other than 0 and 1 highlight neither sub-tab, but getdata still sends latest for any
     * non-zero value.
     */
    public void typemenu(int id){
        page = 1;
        fla = true;
        typemenu = id;
        tv_recommend.setTextColor(Color.parseColor("#333333"));
        v_recommend.setVisibility(View.INVISIBLE);
        tv_news.setTextColor(Color.parseColor("#333333"));
        v_news.setVisibility(View.INVISIBLE);
        switch (typemenu){
            case 0:
                tv_recommend.setTextColor(Color.parseColor("#44b16d"));
                v_recommend.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_news.setTextColor(Color.parseColor("#44b16d"));
                v_news.setVisibility(View.VISIBLE);
                break;
        }
        getdata();
    }

    /**
     * Sets the adopt info_type choice, highlights the matching sub-tab, and reloads from page 1.
     * Ids other than 1 and 2 highlight neither and send an empty info_type.
     */
    public void typemenuthree(int id){
        page = 1;
        fla = true;
        typemenuthree = id;
        tv_zhaoren.setTextColor(Color.parseColor("#333333"));
        v_zhaoren.setVisibility(View.INVISIBLE);
        tv_zhaochon.setTextColor(Color.parseColor("#333333"));
        v_zhaochon.setVisibility(View.INVISIBLE);
        switch (typemenuthree){
            case 1:
                tv_zhaoren.setTextColor(Color.parseColor("#44b16d"));
                v_zhaoren.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_zhaochon.setTextColor(Color.parseColor("#44b16d"));
                v_zhaochon.setVisibility(View.VISIBLE);
                break;
        }
        getdata();
    }
    //end-----------------------------------------------------顶部标题------------------------end-----------------------------------------

    private void loadMoreEnd(int num,int load){
        // num is the row count just received and load is the page size. With pagesize 10, a page
        // of 7 sets fla false and shows the end footer, while a page of 10 shows the complete
        // footer and allows another request. A full last page therefore needs one more request
        // that returns 0 rows.
        loading = false;
        if (num < load){
            fla = false;
            // 3: 已加载全部
            mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_END);
        }else {
            // 2: 加载完成
            mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
        }
        // A full refresh is used because a page-1 response clears the list and later pages append
        // to it.
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Tab taps use gotype 2 for scaled text sizes. The popup buttons rebuild their popup on
        // every tap, so each opening starts from the currently applied values.
        switch (v.getId()){
            case R.id.ll_search:
                Intent sintent = new Intent(mContext, SearchActivity.class);
                // The search screen receives the current tab index as its type extra.
                sintent.putExtra("type",titlemenu);
                startActivity(sintent);
                break;
            case R.id.ll_sell:
                titlemenu(0,2);
                break;
            case R.id.ll_buying:
                titlemenu(1,2);
                break;
            case R.id.ll_adopt:
                titlemenu(2,2);
                break;
            case R.id.ll_recommend:
                typemenu(0);
                break;
            case R.id.ll_news:
                typemenu(1);
                break;
            case R.id.ll_zhaoren:
                typemenuthree(1);
                break;
            case R.id.ll_zhaochong:
                typemenuthree(2);
                break;
            case R.id.rl_city:
                // bean is null until getfilter succeeds, so the popups cannot be built before that
                // and the tap is ignored.
                if (bean == null) break;
                addresstwo();
                // Shown centred over the whole window; the popup was created MATCH_PARENT in both
                // directions.
                popupwindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                break;
            case R.id.rl_type:
                if (bean == null) break;
                varietyfilter();
                popupwindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                break;
            case R.id.rl_filter:
                if (bean == null) break;
                filter();
                popupwindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Constants.isrefresh is a shared flag that is consumed once here. A later resume does
        // nothing unless it is set again.
        if (Constants.isrefresh){
            Constants.isrefresh = false;
            page = 1;
            fla = true;

            // The user counts as logged in when a non-empty token is stored in sp.
            boolean login = !sp.getValue("token", "").equals("");
            // The saved pet type and breeds are restored only while no pet type has been chosen
            // yet. This does not overwrite a choice made in the breed popup.
            if (pettypeid==0 & login){
                pettypeid = sp.getValue("pettype",0);
                varietyid.clear();
                // The saved variety value is a comma-separated list of integers, so "3,7" becomes
                // [3, 7]. An empty value leaves varietyid empty.
                if (sp.getValue("variety", "") != null) {
                    if (!sp.getValue("variety", "").equals("")) {
                        String tmp = sp.getValue("variety", "");
                        String[] names = tmp.split(",");
                        for (String i : names) {
                            varietyid.add(Integer.parseInt(i));
                        }
                    }
                }
            }

            // While hidden, nothing is loaded here. onHiddenChanged reloads when the fragment
            // becomes visible.
            if (!isHidden()){
                getdata();
            }
        }
    }

    @Override
    public void onHiddenChanged( boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, the list is always reloaded from page 1, whether or not
        // Constants.isrefresh was set.
        if (!hidden){
            page = 1;
            fla = true;

            // Same saved pet type and breed restore as in onResume, used when the fragment is
            // shown again after being hidden.
            boolean login = !sp.getValue("token", "").equals("");
            if (pettypeid==0 & login){
                pettypeid = sp.getValue("pettype",0);
                varietyid.clear();
                if (sp.getValue("variety", "") != null) {
                    if (!sp.getValue("variety", "").equals("")) {
                        String tmp = sp.getValue("variety", "");
                        String[] names = tmp.split(",");
                        for (String i : names) {
                            varietyid.add(Integer.parseInt(i));
                        }
                    }
                }
            }

            getdata();
        }
    }

    //selll--------------------------------------品种-------------------------------------
    private void varietyfilter(){
        // Starting from the applied pet type means the breed list on the right opens showing the
        // applied breeds as selected.
        lspettypeid = pettypeid;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_varietyfilter, null, false);
        SupportMultipleScreensUtil.scale(view);
        // A new full-screen popup is built on every opening. The fields point at this instance
        // until the next popup is built.
        popupwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());

        ((LinearLayout)view.findViewById(R.id.ll_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
            }
        });
        RecyclerView rlv_data = view.findViewById(R.id.rlv_data);
        RecyclerView rlv_datatwo = view.findViewById(R.id.rlv_datatwo);
        TextView tv_clear = view.findViewById(R.id.tv_clear);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        // lsvarietyid is shared with the breed adapter created in showtype, which adds and removes
        // ids in it as breeds are tapped.
        lsvarietyid.clear();
        // Always true when the popup opens. It only matters again in the pet-type click handler
        // below.
        if (pettypeid==lspettypeid){
            lsvarietyid.addAll(varietyid);
        }
        // Fills the right-hand list with the breeds of lspettypeid.
        showtype(rlv_datatwo);
        //品种分类
        GridLayoutManager manager = new GridLayoutManager(mContext,2);
        manager.setOrientation(RecyclerView.VERTICAL);
        rlv_data.setLayoutManager(manager);
        // TitleTwoAdapter receives lspettypeid so it can mark the current pet type when it first
        // binds.
        TitleTwoAdapter adapter = new TitleTwoAdapter(mContext, bean.getPet_type(),lspettypeid);
        rlv_data.setAdapter(adapter);
        // Tapping a pet type switches the breed list on the right without changing the applied
        // filter.
        adapter.setOnItemClickListener(new TitleTwoAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Clears the highlight on every visible pet-type row before highlighting the
                // tapped one.
                rlvseltwo(rlv_data);
                TextView tv_item = view.findViewById(R.id.tv_item);
                View v_item = view.findViewById(R.id.v_item);
                tv_item.setTextColor(Color.parseColor("#44b16d"));
                v_item.setVisibility(View.VISIBLE);
                // Switching to a different pet type drops the working breeds. Switching back to
                // the applied type restores the applied breeds.
                lspettypeid = bean.getPet_type().get(postion).getValue();
                petstr = bean.getPet_type().get(postion).getLabel();
                lsvarietyid.clear();
                if (pettypeid==lspettypeid){
                    lsvarietyid.addAll(varietyid);
                }
                showtype(rlv_datatwo);
            }
        });

        // Confirm copies the working pet type and breeds into the applied fields, reloads from
        // page 1, and restyles the type button.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存信息
                page = 1;
                fla = true;
                pettypeid = lspettypeid;
                varietyid.clear();
                // The values are copied rather than the list reference, so later edits to
                // lsvarietyid in a new popup do not change the applied filter.
                varietyid.addAll(lsvarietyid);
                getdata();
                // With breeds chosen, the button reads the pet label, a dot and the count, for
                // example the label followed by " · 3" for three breeds. With none, it returns to
                // the default look.
                if (varietyid.size()>0){
                    tv_type.setText(petstr+" · "+ varietyid.size());
                    tv_type.setTextColor(Color.parseColor("#30ad69"));
                    rl_type.setBackgroundResource(R.drawable.index_btntwo);
                    iv_type.setImageResource(R.mipmap.dropdowntwo);
                }else {
                    tv_type.setText("品种");
                    tv_type.setTextColor(Color.parseColor("#666666"));
                    rl_type.setBackgroundResource(R.drawable.index_btn);
                    iv_type.setImageResource(R.mipmap.dropdown);
                }
                popupwindow.dismiss();
            }
        });
        // Clear empties only the working selection and rebuilds the breed list. The applied filter
        // is untouched until confirm.
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lsvarietyid.clear();
                showtype(rlv_datatwo);
            }
        });
    }

    private void showtype(RecyclerView rlv){
        //品种分类
        if (lspettypeid==1){
            // Pet type 1 shows the dog breeds in one column, 2 shows the cat breeds in three
            // columns, and any other value leaves the list as it was. petstr follows the branch
            // taken.
            petstr = "狗";
            GridLayoutManager manager = new GridLayoutManager(mContext,1);
            manager.setOrientation(RecyclerView.VERTICAL);
            rlv.setLayoutManager(manager);
            // The adapter is given lsvarietyid itself so it can show which breeds are already
            // selected.
            VarietyFilterAdapter adapter = new VarietyFilterAdapter(mContext, varietybean.getDog(),lsvarietyid);
            rlv.setAdapter(adapter);
            adapter.setOnItemClickListener(new VarietyFilterAdapter.MyItemClickListener() {
                @Override
                public void onItemClick(ClassBean bean, int type) {
                    // The callback's type is 0 when a breed is selected, and any other value when
                    // it is deselected.
                    if (type==0){
                        lsvarietyid.add(bean.getValue());
                    }else {
                        // Integer.valueOf makes this call List.remove(Object), which removes the
                        // id by value. A plain int would call remove(index) and remove by
                        // position.
                        lsvarietyid.remove(Integer.valueOf(bean.getValue()));
                    }
                }
            });
        }else if (lspettypeid==2){
            // Cat branch: the same add and remove handling, using the cat breed list and a
            // three-column grid.
            petstr = "猫";
            GridLayoutManager manager = new GridLayoutManager(mContext,3);
            manager.setOrientation(RecyclerView.VERTICAL);
            rlv.setLayoutManager(manager);
            VarietyFilterTwoAdapter adapter = new VarietyFilterTwoAdapter(mContext, varietybean.getCat(),lsvarietyid);
            rlv.setAdapter(adapter);
            adapter.setOnItemClickListener(new VarietyFilterTwoAdapter.MyItemClickListener() {
                @Override
                public void onItemClick(ClassBean bean, int type) {
                    if (type==0){
                        lsvarietyid.add(bean.getValue());
                    }else {
                        lsvarietyid.remove(Integer.valueOf(bean.getValue()));
                    }
                }
            });
        }
    }
    private void filter(){
        // Seeds the working copies from the applied values, so closing the popup without
        // confirming changes nothing.
        lsgradeid = gradeid;
        lssexid = sexid;
        lsageid = ageid;
        lsvaccineid = vaccineid;
        lsdewormingid = dewormingid;
        lspriceid = priceid;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_filter, null, false);
        SupportMultipleScreensUtil.scale(view);
        popupwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());

        ((LinearLayout)view.findViewById(R.id.ll_close)).setOnClickListener((v)-> popupwindow.dismiss());
        RecyclerView rlv_grade = view.findViewById(R.id.rlv_grade);
        RecyclerView rlv_sex = view.findViewById(R.id.rlv_sex);
        RecyclerView rlv_age = view.findViewById(R.id.rlv_age);
        RecyclerView rlv_yimiao = view.findViewById(R.id.rlv_yimiao);
        RecyclerView rlv_quchong = view.findViewById(R.id.rlv_quchong);
        RecyclerView rlv_price = view.findViewById(R.id.rlv_price);
        TextView tv_clear = view.findViewById(R.id.tv_clear);
        TextView tv_define = view.findViewById(R.id.tv_define);

        // A single shared "unrestricted" entry with value 0, placed first in each of the five
        // integer-valued option lists.
        ClassBean beans = new ClassBean();
        beans.setValue(0);
        beans.setLabel("不限");
        //等级
        GridLayoutManager managerone = getGridLayoutManager();
        // Each group gets its own three-column manager from getGridLayoutManager.
        rlv_grade.setLayoutManager(managerone);
        List<ClassBean> gradelist = new ArrayList<>();
        gradelist.add(beans);
        gradelist.addAll(bean.getPet_grade());
        // ClassAdapter receives the applied id so the matching option starts selected.
        ClassAdapter adapterone = new ClassAdapter(mContext, gradelist,gradeid);
        rlv_grade.setAdapter(adapterone);
        // Single choice per group: clear the highlight on the visible rows, highlight the tapped
        // row, and record its value in the working copy.
        adapterone.setOnItemClickListener((view1, bean) -> {
            rlvsel(rlv_grade);
            itemsel(view1);
            lsgradeid = bean.getValue();
        });

        //性别
        GridLayoutManager managertwo = getGridLayoutManager();
        rlv_sex.setLayoutManager(managertwo);
        List<ClassBean> sexlist = new ArrayList<>();
        sexlist.add(beans);
        // Only the first two sex options from the server follow the unrestricted entry.
        sexlist.addAll(bean.getPet_sex().subList(0,2));
        ClassAdapter adaptertwo = new ClassAdapter(mContext, sexlist,sexid);
        rlv_sex.setAdapter(adaptertwo);
        adaptertwo.setOnItemClickListener((view1, bean) -> {
            rlvsel(rlv_sex);
            itemsel(view1);
            lssexid = bean.getValue();
        });

        //年龄
        GridLayoutManager managerthree = getGridLayoutManager();
        rlv_age.setLayoutManager(managerthree);
        List<ClassBean> agelist = new ArrayList<>();
        agelist.add(beans);
        agelist.addAll(bean.getPet_age());
        ClassAdapter adapterthree = new ClassAdapter(mContext, agelist,ageid);
        rlv_age.setAdapter(adapterthree);
        adapterthree.setOnItemClickListener((view1, bean) -> {
            rlvsel(rlv_age);
            itemsel(view1);
            lsageid = bean.getValue();
        });

        //疫苗
        GridLayoutManager managerfour = getGridLayoutManager();
        rlv_yimiao.setLayoutManager(managerfour);
        List<ClassBean> yimiaolist = new ArrayList<>();
        yimiaolist.add(beans);
        yimiaolist.addAll(bean.getPet_yimiao());
        ClassAdapter adapterfour = new ClassAdapter(mContext, yimiaolist,vaccineid);
        rlv_yimiao.setAdapter(adapterfour);
        adapterfour.setOnItemClickListener((view1, bean) -> {
            rlvsel(rlv_yimiao);
            itemsel(view1);
            lsvaccineid = bean.getValue();
        });

        //驱虫
        GridLayoutManager managerfive = getGridLayoutManager();
        rlv_quchong.setLayoutManager(managerfive);
        List<ClassBean> quchonglist = new ArrayList<>();
        quchonglist.add(beans);
        quchonglist.addAll(bean.getPet_quchong());
        ClassAdapter adapterfive = new ClassAdapter(mContext, quchonglist,dewormingid);
        rlv_quchong.setAdapter(adapterfive);
        adapterfive.setOnItemClickListener((view1, bean) -> {
            rlvsel(rlv_quchong);
            itemsel(view1);
            lsdewormingid = bean.getValue();
        });

        //价格
        GridLayoutManager managersix = getGridLayoutManager();
        rlv_price.setLayoutManager(managersix);
        // Price values are strings, so its unrestricted entry uses an empty value and ClassTwoBean
        // instead of ClassBean.
        ClassTwoBean bins = new ClassTwoBean();
        bins.setLabel("不限");
        bins.setValue("");
        List<ClassTwoBean> pricelist = new ArrayList<>();
        pricelist.add(bins);
        pricelist.addAll(bean.getFilter_price());
        // ClassThreeAdapter preselects by the applied price string.
        ClassThreeAdapter adaptersix = new ClassThreeAdapter(mContext, pricelist,priceid);
        rlv_price.setAdapter(adaptersix);
        adaptersix.setOnItemClickListener((view1, bean) -> {
            rlvsel(rlv_price);
            itemsel(view1);
            lspriceid = bean.getValue();
        });
        // Clear resets all six working values to unrestricted and tells each adapter through updid
        // to show that selection. Nothing is applied until the define button is tapped.
        tv_clear.setOnClickListener(v -> {
            //等级
            lsgradeid = 0;
            lssexid = 0;
            lsageid = 0;
            lsvaccineid = 0;
            lsdewormingid = 0;
            lspriceid = "";
            // Passing 0 here matches the lsgradeid value set just above.
            adapterone.updid(0);
            adaptertwo.updid(lssexid);
            adapterthree.updid(lsageid);
            adapterfour.updid(lsvaccineid);
            adapterfive.updid(lsdewormingid);
            adaptersix.updid(lspriceid);
        });
        // Define copies the working values into the applied filters, restyles the filter button,
        // and reloads from page 1.
        tv_define.setOnClickListener(view12 -> {
            //保存信息
            gradeid = lsgradeid;
            sexid = lssexid;
            ageid = lsageid;
            vaccineid = lsvaccineid;
            dewormingid = lsdewormingid;
            priceid = lspriceid;
            // The button looks inactive only when every group is unrestricted. Any single chosen
            // value turns on the highlighted style.
            if (gradeid==0 && sexid==0 && ageid==0 && vaccineid==0 &&
                    dewormingid==0 && priceid.equals("")){
                tv_filter.setTextColor(Color.parseColor("#666666"));
                rl_filter.setBackgroundResource(R.drawable.index_btn);
                iv_filter.setImageResource(R.mipmap.dropdown);
            }else {
                tv_filter.setTextColor(Color.parseColor("#30ad69"));
                rl_filter.setBackgroundResource(R.drawable.index_btntwo);
                iv_filter.setImageResource(R.mipmap.dropdowntwo);
            }
            page = 1;
            fla = true;
            getdata();
            popupwindow.dismiss();
        });
    }

    private void rlvseltwo(RecyclerView tv_item){
        // getChildCount counts only attached rows, so rows scrolled out of view are not restyled
        // here.
        for (int i = 0; i < tv_item.getChildCount(); i++) {
            View chView = tv_item.getChildAt(i);
            TextView tv_items = chView.findViewById(R.id.tv_item);
            View v_item = chView.findViewById(R.id.v_item);
            tv_items.setTextColor(Color.parseColor("#333333"));
            v_item.setVisibility(View.INVISIBLE);
        }


    }

    private void rlvsel(RecyclerView rl_box){
        // Resets the selected style on the attached option rows of one filter group. Rows outside
        // the view are left to the adapter.
        for (int i = 0; i < rl_box.getChildCount(); i++) {
            View chView = rl_box.getChildAt(i);
            RelativeLayout tv_items = chView.findViewById(R.id.rl_box);
            TextView tv_name = chView.findViewById(R.id.tv_name);
            ImageView iv_sel = chView.findViewById(R.id.iv_sel);
            tv_items.setBackgroundResource(R.drawable.publish_btntwo);
            tv_name.setTextColor(Color.parseColor("#666666"));
            iv_sel.setVisibility(View.GONE);
        }
    }

    private void itemsel(View view){
        // Applies the selected style to the tapped row.
        RelativeLayout tv_items = view.findViewById(R.id.rl_box);
        TextView tv_name = view.findViewById(R.id.tv_name);
        ImageView iv_sel = view.findViewById(R.id.iv_sel);
        tv_items.setBackgroundResource(R.drawable.publish_btn);
        tv_name.setTextColor(Color.parseColor("#44b16d"));
        iv_sel.setVisibility(View.VISIBLE);
    }
    //selll--------------------------------------品种-------------------------end------------------------

    //location-----------------------------------------地区------------------------------------------

    private void addresstwo(){
        // Three-level cascading district picker. District fields are written on each tap, and the
        // request is sent when a level with no further children is reached.
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_address, null, false);
        SupportMultipleScreensUtil.scale(view);
        popupwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        View dialog = view.findViewById(R.id.dialog);
        // Drawable alpha runs from 0 to 255, so 90 makes the backdrop about 35% opaque.
        dialog.getBackground().setAlpha(90);
        // The applied districts are captured when the popup opens. Taps inside write district1 to
        // district3 directly, and cancelling must restore them.
        int appliedDistrict1 = district1, appliedDistrict2 = district2, appliedDistrict3 = district3;
        // Tapping the dim backdrop cancels the choice: the districts are rolled back and the popup
        // is dismissed without a reload.
        dialog.setOnClickListener((v)->{
            district1 = appliedDistrict1;
            district2 = appliedDistrict2;
            district3 = appliedDistrict3;
            popupwindow.dismiss();
        });
        ((LinearLayout)view.findViewById(R.id.ll_close)).setOnClickListener(new View.OnClickListener() {
            // The close button cancels in the same way as the backdrop.
            @Override
            public void onClick(View v) {
                district1 = appliedDistrict1;
                district2 = appliedDistrict2;
                district3 = appliedDistrict3;
                popupwindow.dismiss();
            }
        });

        LinearLayout ll_one = view.findViewById(R.id.ll_one);
        LinearLayout ll_two = view.findViewById(R.id.ll_two);
        // Levels two and three stay hidden until a parent region with children is chosen.
        ll_two.setVisibility(View.GONE);
        LinearLayout ll_three = view.findViewById(R.id.ll_three);
        ll_three.setVisibility(View.GONE);
        TextView tv_one  = view.findViewById(R.id.tv_one);
        TextView tv_two  = view.findViewById(R.id.tv_two);
        TextView tv_three  = view.findViewById(R.id.tv_three);
        View v_one = view.findViewById(R.id.v_one);
        View v_two = view.findViewById(R.id.v_two);
        View v_three = view.findViewById(R.id.v_three);
        RecyclerView rlv_dataone = view.findViewById(R.id.rlv_dataone);
        RecyclerView rlv_datatwo = view.findViewById(R.id.rlv_datatwo);
        RecyclerView rlv_datathree = view.findViewById(R.id.rlv_datathree);
        // The header tabs only switch which list is visible. They do not change any district
        // value.
        ll_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlv_dataone.setVisibility(View.VISIBLE);
                rlv_datatwo.setVisibility(View.GONE);
                rlv_datathree.setVisibility(View.GONE);
                tv_one.setTextColor(Color.parseColor("#3bb472"));
                v_one.setVisibility(View.VISIBLE);
                tv_two.setTextColor(Color.parseColor("#333333"));
                v_two.setVisibility(View.GONE);
                tv_three.setTextColor(Color.parseColor("#333333"));
                v_three.setVisibility(View.GONE);
            }
        });

        ll_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlv_dataone.setVisibility(View.GONE);
                rlv_datatwo.setVisibility(View.VISIBLE);
                rlv_datathree.setVisibility(View.GONE);
                tv_one.setTextColor(Color.parseColor("#333333"));
                v_one.setVisibility(View.GONE);
                tv_two.setTextColor(Color.parseColor("#3bb472"));
                v_two.setVisibility(View.VISIBLE);
                tv_three.setTextColor(Color.parseColor("#333333"));
                v_three.setVisibility(View.GONE);
            }
        });

        ll_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlv_dataone.setVisibility(View.GONE);
                rlv_datatwo.setVisibility(View.GONE);
                rlv_datathree.setVisibility(View.VISIBLE);
                tv_one.setTextColor(Color.parseColor("#333333"));
                v_one.setVisibility(View.GONE);
                tv_two.setTextColor(Color.parseColor("#333333"));
                v_two.setVisibility(View.GONE);
                tv_three.setTextColor(Color.parseColor("#3bb472"));
                v_three.setVisibility(View.VISIBLE);
            }
        });

        //一级地区数据
        GridLayoutManager manager = new GridLayoutManager(mContext,1);
        // Level-one list with a leading "whole country" entry of value 0, followed by the server's
        // regions.
        manager.setOrientation(RecyclerView.VERTICAL);
        rlv_dataone.setLayoutManager(manager);
        DistrictBean bins = new DistrictBean();
        bins.setValue(0);
        bins.setLabel("全国");
        List<DistrictBean> list = new ArrayList<>();
        list.add(bins);
        list.addAll(bean.getCitycategory());
        // DistrictAdapter is created with the level-one list; its click listener below drives the
        // cascade.
        DistrictAdapter adapter = new DistrictAdapter(mContext, list,2);
        rlv_dataone.setAdapter(adapter);
        adapter.setOnItemClickListener(new DistrictAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, DistrictBean bean) {
                // Value 0 clears all three levels, reloads, and returns the city button to its
                // default look.
                if (bean.getValue()==0){
                    district1 = 0;
                    district2 = 0;
                    district3 = 0;
                    page = 1;
                    fla = true;
                    getdata();
                    tv_city.setText(bean.getLabel());
                    tv_city.setTextColor(Color.parseColor("#666666"));
                    rl_city.setBackgroundResource(R.drawable.index_btn);
                    iv_city.setImageResource(R.mipmap.dropdown);
                    popupwindow.dismiss();
                }else {
                    // A real region sets level one and resets the lower levels, then advances to
                    // level two.
                    district1 = bean.getValue();
                    district2 = 0;
                    district3 = 0;

                    // Clears the highlight on the attached rows, then highlights the tapped one.
                    item(rlv_dataone);
                    TextView tv_item = view.findViewById(R.id.tv_item);
                    tv_item.setTextColor(Color.parseColor("#3bb472"));

                    rlv_dataone.setVisibility(View.GONE);
                    rlv_datatwo.setVisibility(View.VISIBLE);
                    rlv_datathree.setVisibility(View.GONE);
                    ll_two.setVisibility(View.VISIBLE);
                    ll_three.setVisibility(View.GONE);
                    tv_two.setText("请选择");
                    tv_two.setTextColor(Color.parseColor("#3bb472"));
                    v_two.setVisibility(View.VISIBLE);
                    tv_one.setTextColor(Color.parseColor("#333333"));
                    tv_one.setText(bean.getLabel());
                    v_one.setVisibility(View.GONE);
                    // A region with no children is applied immediately (else branch) instead of
                    // opening level two.
                    if (bean.getChildren()!=null&&bean.getChildren().size()>0){
                        GridLayoutManager manager = new GridLayoutManager(mContext,1);
                        manager.setOrientation(RecyclerView.VERTICAL);
                        rlv_datatwo.setLayoutManager(manager);
                        // Level two gets a leading "whole region" entry with value 0, labelled
                        // with the parent name behind a prefix.
                        DistrictChildrenBean bins = new DistrictChildrenBean();
                        bins.setValue(0);
                        bins.setLabel("全"+bean.getLabel());
                        List<DistrictChildrenBean> list = new ArrayList<>();
                        list.add(bins);
                        list.addAll(bean.getChildren());
                        // DistrictTwoAdapter is created with the level-two list; its click
                        // listener below handles level two.
                        DistrictTwoAdapter adapter = new DistrictTwoAdapter(mContext, list,2);
                        rlv_datatwo.setAdapter(adapter);
                        adapter.setOnItemClickListener(new DistrictTwoAdapter.MyItemClickListener() {
                            @Override
                            public void onItemClick(View view, DistrictChildrenBean bean) {
                                // Value 0 keeps district1, clears the lower levels, and applies
                                // the choice. The button shows the whole-region label in the
                                // highlighted style.
                                if (bean.getValue()==0){
                                    district2 = 0;
                                    district3 = 0;
                                    page = 1;
                                    fla = true;
                                    getdata();
                                    tv_city.setText(bean.getLabel());
                                    tv_city.setTextColor(Color.parseColor("#30ad69"));
                                    rl_city.setBackgroundResource(R.drawable.index_btntwo);
                                    iv_city.setImageResource(R.mipmap.dropdowntwo);
                                    popupwindow.dismiss();
                                }else {
                                    // A real sub-region sets level two, clears level three, and
                                    // opens level three if it has children.
                                    district2 = bean.getValue();
                                    district3 = 0;

                                    item(rlv_datatwo);
                                    TextView tv_item = view.findViewById(R.id.tv_item);
                                    tv_item.setTextColor(Color.parseColor("#3bb472"));

                                    rlv_dataone.setVisibility(View.GONE);
                                    rlv_datatwo.setVisibility(View.GONE);
                                    rlv_datathree.setVisibility(View.VISIBLE);
                                    ll_three.setVisibility(View.VISIBLE);
                                    tv_three.setText("请选择");
                                    tv_three.setTextColor(Color.parseColor("#3bb472"));
                                    v_three.setVisibility(View.VISIBLE);
                                    tv_two.setTextColor(Color.parseColor("#333333"));
                                    tv_two.setText(bean.getLabel());
                                    v_two.setVisibility(View.GONE);
                                    // Level three is shown only when the sub-region has children;
                                    // otherwise the level-two choice is applied directly.
                                    if (bean.getChildren()!=null&&bean.getChildren().size()>0){
                                        GridLayoutManager manager = new GridLayoutManager(mContext,1);
                                        manager.setOrientation(RecyclerView.VERTICAL);
                                        rlv_datathree.setLayoutManager(manager);
                                        ClassBean bins = new ClassBean();
                                        bins.setValue(0);
                                        bins.setLabel("全"+bean.getLabel());
                                        List<ClassBean> list = new ArrayList<>();
                                        list.add(bins);
                                        list.addAll(bean.getChildren());
                                        // Level three also starts with a whole-area entry of value
                                        // 0.
                                        DistrictThreeAdapter adapter = new DistrictThreeAdapter(mContext, list);
                                        rlv_datathree.setAdapter(adapter);
                                        adapter.setOnItemClickListener(new DistrictThreeAdapter.MyItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, ClassBean bean) {
                                                // Any level-three tap applies, including the value-0
                                                // entry, which leaves district3 unset.
                                                district3 = bean.getValue();
                                                page = 1;
                                                fla = true;
                                                getdata();
                                                tv_city.setText(bean.getLabel());
                                                tv_city.setTextColor(Color.parseColor("#30ad69"));
                                                rl_city.setBackgroundResource(R.drawable.index_btntwo);
                                                iv_city.setImageResource(R.mipmap.dropdowntwo);
                                                popupwindow.dismiss();
                                            }
                                        });
                                    }else {
                                        // A sub-region without children applies district1 and
                                        // district2 as they stand.
                                        page = 1;
                                        fla = true;
                                        getdata();
                                        tv_city.setText(bean.getLabel());
                                        tv_city.setTextColor(Color.parseColor("#30ad69"));
                                        rl_city.setBackgroundResource(R.drawable.index_btntwo);
                                        iv_city.setImageResource(R.mipmap.dropdowntwo);
                                        popupwindow.dismiss();
                                    }
                                }
                            }
                        });
                    }else {
                        // A level-one region without children applies district1 alone.
                        page = 1;
                        fla = true;
                        getdata();
                        tv_city.setText(bean.getLabel());
                        tv_city.setTextColor(Color.parseColor("#30ad69"));
                        rl_city.setBackgroundResource(R.drawable.index_btntwo);
                        iv_city.setImageResource(R.mipmap.dropdowntwo);
                        popupwindow.dismiss();
                    }
                }
            }
        });

    }

    public static void item(RecyclerView rlv){
        // Static helper that resets the text colour of attached rows only. It is used before
        // highlighting a newly tapped district row.
        for (int i = 0; i < rlv.getChildCount(); i++) {
            View chView = rlv.getChildAt(i);
            TextView tv_item = chView.findViewById(R.id.tv_item);
            tv_item.setTextColor(Color.parseColor("#333333"));
        }
    }

    //location-----------------------------------------地区-------------------------end-----------------------------------------

    //网络请求
    private void getfilter() {

        Map<String,Object> map = new HashMap<>();
        // The POST body is a JSON object whose alias key lists the nine option groups requested in
        // one call.
        map.put("alias", Arrays.asList("citycategory", "pet_type", "pet_breed", "pet_grade", "pet_sex", "pet_age", "pet_yimiao", "pet_quchong", "filter_price"));
        // The asynchronous POST carries the stored token in the membertoken header.
        OkHttpUtil.Builder().build(this).doPostAsync(
                HttpInfo.Builder()
                        .setUrl("https://dev.pethub.example/classify")
                        .addHead("membertoken",sp.getValue("token",""))
                        .addParamJson(JSON.toJSONString(map))
                        .build()
                , new Callback() {

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        // A non-empty data string is required before parsing; otherwise the server
                        // code and message go to ErrorHandle.
                        if (bean.getCode() == 200 && bean.getData() != null && !bean.getData().isEmpty()) {
                            Log.d(Tag, bean.getData());
                            // The same data string is parsed twice: once into PublishClassBean,
                            // and once as a raw object to pull out the pet_breed part.
                            IndexFragment.this.bean = JSON.parseObject(bean.getData(), PublishClassBean.class);
                            JSONObject json = JSONObject.parseObject(bean.getData());
                            varietybean = JSON.parseObject(json.getString("pet_breed"), PetsVarietyBean.class);
                            // With no pet types, pettypeid and the type button are left as they
                            // are.
                            if (IndexFragment.this.bean.getPet_type().size()>0){
                                // The first pet type becomes the default unless one was already
                                // restored from preferences or chosen.
                                if (pettypeid==0){
                                    pettypeid = IndexFragment.this.bean.getPet_type().get(0).getValue();
                                }
                                // Finds the entry matching pettypeid so the type button can show
                                // its label. No button change is made if none matches.
                                for (int i = 0; i < IndexFragment.this.bean.getPet_type().size(); i++) {
                                    if (pettypeid==IndexFragment.this.bean.getPet_type().get(i).getValue()){
                                        // Restored breeds produce the highlighted "label · count"
                                        // text. Otherwise the default label is shown.
                                        if (varietyid.size()>0){
                                            tv_type.setText(IndexFragment.this.bean.getPet_type().get(i).getLabel()+" · "+ varietyid.size());
                                            tv_type.setTextColor(Color.parseColor("#30ad69"));
                                            rl_type.setBackgroundResource(R.drawable.index_btntwo);
                                            iv_type.setImageResource(R.mipmap.dropdowntwo);
                                        }else {
                                            tv_type.setText("品种");
                                            tv_type.setTextColor(Color.parseColor("#666666"));
                                            rl_type.setBackgroundResource(R.drawable.index_btn);
                                            iv_type.setImageResource(R.mipmap.dropdown);
                                        }
                                    }
                                }
                            }
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Network failures are only logged, so the popups stay disabled until a
                        // later successful call.
                        String json = info.getRetDetail();
                        Log.i(Tag, json);
                    }
                });
    }

    private void getdata() {
        // Captures the page this request is for. The callbacks compare it with the live page field
        // to spot responses that are no longer wanted.
        final int requestPage = page;
        // The blocking loading dialog is shown only for first-page loads. Load-more relies on the
        // footer state instead.
        if (page==1){
            //添加加载动画
            getLoadingDialog().show();
        }
        // The tab decides the endpoint and which filter parameters are sent. Sell sends all of
        // them, buying sends sort, districts and breeds, and adopt sends only info_type.
        switch (titlemenu){
            case 0:
                // Joins the breed ids with commas and no trailing comma: [3, 7, 12] gives
                // "3,7,12", and an empty list gives "".
                String girlsstr = "";
                for (int i = 0; i < varietyid.size(); i++) {
                    if (i == varietyid.size()-1){
                        girlsstr += String.valueOf(varietyid.get(i));
                    }else {
                        girlsstr += String.valueOf(varietyid.get(i))+",";
                    }
                }
                // HTTP logging is switched on only for the sell request.
                OkHttpUtil.Builder().setShowHttpLog(true).build(this).doGetAsync(
                        HttpInfo.Builder()
                                .setUrl("https://dev.pethub.example/sell/list")
                                .addHead("membertoken",sp.getValue("token",""))
                                .addParam("page",page+"")
                                .addParam("pagesize",pagesize+"")
                                .addParam("sort",typemenu==0?"recommend":"latest")
                                .addParam("district1",district1==0?"":district1+"")
                                .addParam("district2",district2==0?"":district2+"")
                                .addParam("district3",district3==0?"":district3+"")
                                .addParam("breed", girlsstr)
                                .addParam("grade", gradeid==0?"":gradeid+"")
                                .addParam("sex", sexid==0?"":sexid+"")
                                .addParam("age", ageid==0?"":ageid+"")
                                .addParam("yimiao", vaccineid==0?"":vaccineid+"")
                                .addParam("quchong", dewormingid==0?"":dewormingid+"")
                                .addParam("price", priceid)
                                .build()
                        , new Callback() {

                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                // Discards a reply for a deeper page after page has been reset.
                                // For example, page 3 is in flight and a refresh sets page to 1;
                                // the page-3 reply has 3 > 1 and is dropped. The later page-1
                                // reply closes the dialog.
                                if (requestPage > page) {
                                    return;
                                }
                                // Closes the dialog and the refresh spinner before the body is
                                // parsed.
                                getLoadingDialog().cancel();
                                mSwipeRefreshLayout.setRefreshing(false);
                                GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                // With code 200, data holds the paged list. Any other code goes to
                                // ErrorHandle.
                                if (bean.getCode() == 200) {
                                    SellListBean beans = JSON.parseObject(bean.getData(), SellListBean.class);
                                    //判断是否刷新
                                    if (requestPage==1){
                                        // A first page replaces the list. An empty or missing list
                                        // switches to the empty-state view with a white
                                        // background.
                                        selllist.clear();

                                        // An empty first page hides the list and shows
                                        // ll_datanull; a non-empty one restores the grey
                                        // background and fills the list.
                                        if (beans.getList() == null||beans.getList().size()==0){
                                            slv_box.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            ll_datanull.setVisibility(View.VISIBLE);
                                            rlv_data.setVisibility(View.GONE);
                                        }else {
                                            slv_box.setBackgroundColor(Color.parseColor("#f2f3f5"));
                                            ll_datanull.setVisibility(View.GONE);
                                            rlv_data.setVisibility(View.VISIBLE);
                                            selllist.addAll(beans.getList());
                                        }
                                    }else if (beans.getList() != null){
                                        // Later pages are appended. A null list adds nothing.
                                        selllist.addAll(beans.getList());
                                    }
                                    // A null list counts as 0 rows, so paging stops.
                                    loadMoreEnd(beans.getList() == null ? 0 : beans.getList().size(),pagesize);
                                } else {
                                    ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                                    // An error code is treated as an empty page. fla goes false
                                    // and further scrolling stops until something resets it.
                                    loadMoreEnd(0,pagesize);
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                // Clears the dialog and the loading flag so another bottom scroll
                                // can retry.
                                getLoadingDialog().cancel();
                                loading = false;
                                // Rolls back only a failed load-more that is still the latest
                                // request. If a move from page 2 to 3 fails, page returns to 2 and
                                // the next scroll asks for 3 again. Page-1 failures leave page at
                                // 1.
                                if (requestPage > 1 && requestPage == page) {
                                    page--;
                                    mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
                                }
                                String json = info.getRetDetail();
                                Log.i(Tag, json);
                                ErrorHandle.error(mContext, info.getNetCode(), json);
                            }
                        });
                break;
            case 1:
                // Same comma joining as the sell branch, for the buying request's breed parameter.
                String girlsstr2 = "";
                for (int i = 0; i < varietyid.size(); i++) {
                    if (i == varietyid.size()-1){
                        girlsstr2 += String.valueOf(varietyid.get(i));
                    }else {
                        girlsstr2 += String.valueOf(varietyid.get(i))+",";
                    }
                }
                // The buying request sends sort, the three district levels and breeds, but no
                // grade, sex, age, vaccine, deworming or price.
                OkHttpUtil.Builder().build(this).doGetAsync(
                        HttpInfo.Builder()
                                .setUrl("https://dev.pethub.example/buy/list")
                                .addHead("membertoken",sp.getValue("token",""))
                                .addParam("page",page+"")
                                .addParam("pagesize",pagesize+"")
                                .addParam("sort",typemenu==0?"recommend":"latest")
                                .addParam("district1",district1==0?"":district1+"")
                                .addParam("district2",district2==0?"":district2+"")
                                .addParam("district3",district3==0?"":district3+"")
                                .addParam("breed", girlsstr2)
                                .build()
                        , new Callback() {

                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                // Same stale-page guard as the sell branch.
                                if (requestPage > page) {
                                    return;
                                }
                                // Closes the dialog before parsing; the spinner is stopped after
                                // parsing.
                                getLoadingDialog().cancel();
                                GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                mSwipeRefreshLayout.setRefreshing(false);
                                if (bean.getCode() == 200) {
                                    BuyingListBean beans = JSON.parseObject(bean.getData(), BuyingListBean.class);
                                    //判断是否刷新
                                    if (requestPage==1){
                                        buyinglist.clear();
                                        // Same first-page empty-state handling as the sell branch.
                                        if (beans.getList() == null||beans.getList().size()==0){
                                            slv_box.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            ll_datanull.setVisibility(View.VISIBLE);
                                            rlv_data.setVisibility(View.GONE);
                                        }else {
                                            slv_box.setBackgroundColor(Color.parseColor("#f2f3f5"));
                                            ll_datanull.setVisibility(View.GONE);
                                            rlv_data.setVisibility(View.VISIBLE);
                                            buyinglist.addAll(beans.getList());
                                        }
                                    }else if (beans.getList() != null){
                                        buyinglist.addAll(beans.getList());
                                    }
                                    // Short or null pages end paging through loadMoreEnd, as in
                                    // the sell branch.
                                    loadMoreEnd(beans.getList() == null ? 0 : beans.getList().size(),pagesize);
                                } else {
                                    ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                                    loadMoreEnd(0,pagesize);
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                getLoadingDialog().cancel();
                                loading = false;
                                // Same page rollback rule as the sell branch.
                                if (requestPage > 1 && requestPage == page) {
                                    page--;
                                    mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
                                }
                                String json = info.getRetDetail();
                                Log.i(Tag, json);
                                ErrorHandle.error(mContext, info.getNetCode(), json);
                            }
                        });
                break;
            default:
                // The adopt request sends only paging and info_type, so the district and breed
                // filters do not affect it.
                OkHttpUtil.Builder().build(this).doGetAsync(
                        HttpInfo.Builder()
                                .setUrl("https://dev.pethub.example/adopt/list")
                                .addHead("membertoken",sp.getValue("token",""))
                                .addParam("page",page+"")
                                .addParam("pagesize",pagesize+"")
                                .addParam("info_type",typemenuthree==1?"2":typemenuthree==2?"1":"")
                                .build()
                        , new Callback() {

                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                // Same stale-page guard as the other two branches.
                                if (requestPage > page) {
                                    return;
                                }
                                getLoadingDialog().cancel();
                                GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                mSwipeRefreshLayout.setRefreshing(false);
                                if (bean.getCode() == 200) {
                                    // data is parsed into AdoptListBean for the adoption rows.
                                    AdoptListBean beans = JSON.parseObject(bean.getData(), AdoptListBean.class);
                                    //判断是否刷新
                                    if (requestPage==1){
                                        adoptlist.clear();
                                        if (beans.getList() == null||beans.getList().size()==0){
                                            slv_box.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            ll_datanull.setVisibility(View.VISIBLE);
                                            rlv_data.setVisibility(View.GONE);
                                        }else {
                                            slv_box.setBackgroundColor(Color.parseColor("#f2f3f5"));
                                            ll_datanull.setVisibility(View.GONE);
                                            rlv_data.setVisibility(View.VISIBLE);
                                            adoptlist.addAll(beans.getList());
                                        }
                                    }else if (beans.getList() != null){
                                        adoptlist.addAll(beans.getList());
                                    }
                                    // Same end-of-paging rule as the other branches.
                                    loadMoreEnd(beans.getList() == null ? 0 : beans.getList().size(),pagesize);
                                } else {
                                    ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                                    loadMoreEnd(0,pagesize);
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                getLoadingDialog().cancel();
                                loading = false;
                                // Same page rollback rule as the other branches.
                                if (requestPage > 1 && requestPage == page) {
                                    page--;
                                    mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
                                }
                                String json = info.getRetDetail();
                                Log.i(Tag, json);
                                ErrorHandle.error(mContext, info.getNetCode(), json);
                            }
                        });
                break;
        }
    }

    private void getbanner() {
        // The banner is fetched once from initParams and is not reloaded by refresh or by tab
        // changes.
        OkHttpUtil.Builder().build(this).doGetAsync(
                HttpInfo.Builder()
                        .setUrl("https://dev.pethub.example/banner")
                        .addHead("membertoken",sp.getValue("token",""))
                        .build()
                , new Callback() {

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // Unlike the list endpoints, the banner response is parsed straight into
                        // BananBean, whose data is the entry list.
                        BananBean bean = JSON.parseObject(info.getRetDetail(), BananBean.class);
                        // A 200 code rebuilds the banner from these entries.
                        if (bean.getCode() == 200) {
                            initbarimg(bar_img, bean.getData());
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Failures are only logged; the banner keeps whatever it showed before.
                        String json = info.getRetDetail();
                        Log.i(Tag, json);
                    }
                });
    }

    /**
     * Runs on the main thread. Type 1 removes from the sell list, 2 from the buying list and 3
     * from the adopt list; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(ShieldEvent messageEvent) {
        switch (messageEvent.getType()){
            case 1://出售
                // Removes every row whose id equals the event id, not just the first match.
                for (int i = 0; i < selllist.size(); i++) {
                    if (messageEvent.getId().equals(selllist.get(i).getId())){
                        selllist.remove(i);
                        // Notifies the wrapper only when that list is on screen. A hidden list is
                        // redrawn when its tab's adapter is created again.
                        if (titlemenu == 0) mLoadMoreWrapper.notifyItemRemoved(i);
                        // Stepping back after a removal makes the next pass check the row that
                        // slid into this index, so adjacent matches are not skipped.
                        i--;
                    }
                }
                break;
            case 2://求购
                // Buying rows are removed the same way, and the wrapper is notified only when the
                // buying tab is shown.
                for (int i = 0; i < buyinglist.size(); i++) {
                    if (messageEvent.getId().equals(buyinglist.get(i).getId())){
                        buyinglist.remove(i);
                        if (titlemenu == 1) mLoadMoreWrapper.notifyItemRemoved(i);
                        i--;
                    }
                }
                break;
            case 3://领养
                // Adoption rows are removed the same way, and the wrapper is notified only when
                // the adopt tab is shown.
                for (int i = 0; i < adoptlist.size(); i++) {
                    if (messageEvent.getId().equals(adoptlist.get(i).getId())){
                        adoptlist.remove(i);
                        if (titlemenu == 2) mLoadMoreWrapper.notifyItemRemoved(i);
                        i--;
                    }
                }
                break;
        }
    }

    public GridLayoutManager getGridLayoutManager() {
        // Returns a new three-column vertical manager on each call. A LayoutManager can be
        // attached to only one RecyclerView, so each filter group needs its own.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        return manager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends EventBus delivery for this instance, matching the register call in initParams.
        EventBus.getDefault().unregister(this);
    }
}
