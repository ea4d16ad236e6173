/*
 * Shows one shop's profile and a paged list of its sale items. The shop id arrives as the intent
 * extra "id". initView binds the views and then starts two independent async GETs. getdata fills
 * the header (avatar, name, address, sell and click counts) and stores the parsed bean for the
 * description popup. getlist fetches page 1 of items into the list the adapter is built on.
 * Scrolling the NestedScrollView to its bottom raises page and calls getlist again, guarded by the
 * loading and canLoadMore flags that getlist and loadMoreEnd keep current.
 */
package com.qs.friendpet.view.index;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.ShopDetailsAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.SellBean;
import com.qs.friendpet.bean.SellListBean;
import com.qs.friendpet.bean.ShopDetailsBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShopDetailsActivity extends BaseActivity {

    private String Tag = "ShopDetailsActivity";
    private NestedScrollView slv_box;
    private TextView tv_name, tv_idcard, tv_deposit, tv_study, tv_address, tv_sell, tv_look;
    private ImageView iv_photo;
    private RecyclerView rlv_data;
    private ShopDetailsAdapter adapter;
    private LinearLayout ll_datanull;
    private PopupWindow popupwindow;
    private String id;
    /**
     * Set only by getdata on success and null until then, so popShopDesc shows its fallback text
     * if the address row is tapped before the detail arrives.
     */
    private ShopDetailsBean bean;
    /**
     * Turned off by loadMoreEnd once a page returns fewer than pagesize items; nothing in this
     * class turns it back on.
     */
    private boolean canLoadMore = true;
    /**
     * True while a getlist request is in flight and reset at the start of both callbacks, so
     * repeated bottom-scroll events do not send duplicate requests.
     */
    private boolean loading = false;
    /**
     * page is 1-based and sent as-is to the list endpoint; it is raised before a load-more request
     * and lowered again if that request fails.
     */
    private int page = 1, pagesize = 10;
    /**
     * Item clicks read ids from this list by position, so it must stay in step with what the
     * adapter shows; getlist changes it and then calls loadMoreEnd to refresh the adapter.
     */
    private List<SellBean> list = new ArrayList<>();

    @Override
    public void initVariable() {
        setContentView(R.layout.activity_shopdetails);
        menu();
        initView();
    }

    private void menu() {
        findViewById(R.id.ll_back).setOnClickListener(this);
    }

    private void initView() {
        // Read before any request is made, because both getdata and getlist send this value as the
        // shop identifier.
        id = getIntent().getStringExtra("id");

        slv_box = (NestedScrollView) findViewById(R.id.slv_box);
        iv_photo = (ImageView) findViewById(R.id.iv_avatar);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_idcard = (TextView) findViewById(R.id.tv_idcard);
        tv_deposit = (TextView) findViewById(R.id.tv_deposit);
        tv_study = (TextView) findViewById(R.id.tv_study);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_sell = (TextView) findViewById(R.id.tv_sell);
        tv_look = (TextView) findViewById(R.id.tv_look);
        rlv_data = (RecyclerView) findViewById(R.id.rlv_data);
        ll_datanull = (LinearLayout) findViewById(R.id.ll_datanull);

        findViewById(R.id.tv_share).setOnClickListener(this);
        findViewById(R.id.rl_address).setOnClickListener(this);

        //宫格布局
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        //设置垂直方向显示
        manager.setOrientation(RecyclerView.VERTICAL);
        rlv_data.setLayoutManager(manager);
        adapter = new ShopDetailsAdapter(mContext, list);
        rlv_data.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(mContext, SaleDetailsActivity.class);
            // Opens the sale-item detail screen for the tapped row, passing that item's id under
            // the same "id" extra key this screen reads.
            intent.putExtra("id", list.get(position).getId());
            startActivity(intent);
        });

        slv_box.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //在nestedScrollView中，我们可以利用getChildAt(0)获取到它唯一的子View，
                //然后用getMeasuredHeight()获取到的就是子View测量后的高度，和scrollView的getMeasuredHeight。
                //随后我们用scrollY和两者之差进行比较，就能判断当前是否滑动到底部了。

                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    Log.i("底部", "BOTTOM SCROLL");
                    // The bottom is reached when scrollY equals the child's height minus the
                    // viewport's; e.g. a 3000px child in a 1200px view hits bottom at scrollY
                    // 1800. The flags then block a new request while one is running or after the
                    // last page.
                    if (canLoadMore && !loading) {
                        // page is raised before the call because getlist reads it when building
                        // the query; the failure path lowers it again.
                        page++;
                        getlist();
                    }

                }
            }
        });
        // The two requests run concurrently and neither waits for the other; only getdata shows
        // the loading dialog.
        getdata();
        getlist();
    }

    /**
     * Ends paging when a response holds fewer than load items, e.g. 7 items with pagesize 10 turns
     * canLoadMore off, while exactly 10 keeps it on so one more page is tried; the adapter is
     * refreshed in every case.
     */
    private void loadMoreEnd(int num,int load){
        if (num < load) {
            canLoadMore = false;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_share:
                showToast("暂不支持分享");
                break;
            case R.id.rl_address:
                // The popup is rebuilt on every tap so its text reflects whatever bean holds at
                // that moment, and it must exist before showAtLocation uses it.
                popShopDesc();
                popupwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;
        }
    }

    private void popShopDesc() {
        View render_view = LayoutInflater.from(mContext).inflate(R.layout.popu_shopdetails, null, false);
        SupportMultipleScreensUtil.scale(render_view);
        popupwindow = new PopupWindow(render_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());

        // 将popupWindow的背景设置为半透明
        View parent = render_view.findViewById(R.id.dialog);
        Drawable background = parent.getBackground();
        // Alpha 90 out of 255 leaves the dialog container's background about 35% opaque, letting
        // the screen behind show through.
        background.setAlpha(90);

        // 关闭弹出窗口
        ImageView iv_close = (ImageView) render_view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
            }
        });

        TextView tv_describe = (TextView) render_view.findViewById(R.id.tv_describe);
        // Falls back to a fixed message when the detail has not loaded yet or its description is
        // null or empty.
        if (bean != null && bean.getDescription() != null && !bean.getDescription().isEmpty()) {
            tv_describe.setText(bean.getDescription());
        } else {
            tv_describe.setText("该店主有点懒，还没写介绍呢~");
        }
    }

    private void getdata() {
        // The dialog is cancelled on a 200 reply, on any other code and on network failure, so
        // every reply path closes it.
        getLoadingDialog().show();
        OkHttpUtil.Builder()
                .build(this)
                .doGetAsync(App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://api.example/shop/detail")
                        .addParam("id", id)
                        .build(), new Callback() {

                    //请求成功时调用此方法
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // The reply is an envelope whose code selects the branch; its data field
                        // is JSON text that is parsed a second time into the specific bean.
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean.getCode() == 200) {
                            ShopDetailsBean bean1 = JSON.parseObject(bean.getData(), ShopDetailsBean.class);
                            // Kept for popShopDesc, which reads the description from it.
                            ShopDetailsActivity.this.bean = bean1;
                            Glide.with((Activity) mContext).load(bean1.getAvatar()).placeholder(R.mipmap.empty_photo).into(iv_photo);
                            tv_name.setText(bean1.getName());
                            // District and street address are joined with a single space.
                            tv_address.setText(bean1.getDistrict_text() + " " + bean1.getAddress());
                            // Concatenating with an empty string turns the counts into text;
                            // passing an int straight to setText would be read as a string
                            // resource id.
                            tv_sell.setText(bean1.getTotal().getSell() + "");
                            tv_look.setText(bean1.getTotal().getClick() + "");
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                        getLoadingDialog().cancel();
                    }

                    //请求失败时调用此方法
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        getLoadingDialog().cancel();
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                });
    }

    private void getlist() {
        // Set before the request goes out so a scroll-to-bottom event during the call does not
        // start a second one.
        loading = true;
        OkHttpUtil.Builder()
                .build(this)
                .doGetAsync(App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://api.example/shop/sell/list")
                        .addParam("shop_id", id)
                        .addParam("page", page + "")
                        .addParam("pagesize", pagesize + "")
                        .build(), new Callback() {

                    //请求成功时调用此方法
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        loading = false;
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean.getCode() == 200) {
                            SellListBean bean1 = JSON.parseObject(bean.getData(), SellListBean.class);
                            // The first page replaces the list and switches between the
                            // empty-state view and the grid; later pages only append, so an empty
                            // later page leaves the current items and visibility unchanged.
                            if (page == 1) {
                                list.clear();
                                if(bean1.getList()==null || bean1.getList().size()==0){
                                    ll_datanull.setVisibility(View.VISIBLE);
                                    rlv_data.setVisibility(View.GONE);
                                }else{
                                    ll_datanull.setVisibility(View.GONE);
                                    rlv_data.setVisibility(View.VISIBLE);
                                    list.addAll(bean1.getList());
                                }

                            } else if (bean1.getList() != null) {
                                list.addAll(bean1.getList());
                            }
                            // A missing list counts as zero items, which ends paging.
                            loadMoreEnd(bean1.getList() == null ? 0 : bean1.getList().size(),pagesize);
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                            // A non-200 reply also ends paging, and page keeps its raised value in
                            // this branch.
                            loadMoreEnd(0,pagesize);
                        }
                    }

                    //请求失败时调用此方法
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        loading = false;
                        // Undoes the increment made before a load-more request so the next bottom
                        // scroll asks for the same page again; page 1 is left alone and
                        // canLoadMore is not touched, so paging can continue.
                        if (page > 1) {
                            page--;
                        }
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                });
    }

}
