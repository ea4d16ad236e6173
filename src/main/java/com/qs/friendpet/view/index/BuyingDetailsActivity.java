/*
 * Shows one purchase-request post fetched by its id, with its price, details and a list of images
 * or videos, plus favourite, contact and report actions. initVariable inflates the view binding,
 * wires the header and the click listeners, then calls getdata. initView must run before getdata
 * because it reads the "id" extra that every request sends. getdata stores the parsed post in the
 * bean field and builds the media list adapter. The contact and favourite listeners read that
 * field, and collect and cancel flip its has_collect flag so the favourite button alternates
 * between adding and removing. Actions that need an account check the stored token and open
 * LoginActivity when it is empty.
 */
package com.qs.friendpet.view.index;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.DetailImgAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.BuyingDetailsBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.databinding.ActivityBuyingdetailsBinding;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.view.login.LoginActivity;
import com.qs.friendpet.view.utils.BigPictureActivity;
import com.qs.friendpet.view.utils.BigVideoActivity;
import com.qs.friendpet.view.utils.PopuUtils;
import com.qs.friendpet.view.utils.ReportActivity;

import java.io.IOException;

/*
 * 求购信息详情
 * */
public class BuyingDetailsActivity extends BaseActivity {

    private String TAG = getClass().getSimpleName();

    /**
     * Generated view binding; header, contact and report are included sub-layouts reached through
     * it.
     */
    private ActivityBuyingdetailsBinding binding;

    /**
     * Null until getdata gets code 200; while it is null, the favourite listener does nothing.
     */
    private BuyingDetailsBean bean;   // 详情数据

    private String id;

    /**
     * Created anew on each successful load from the post's image list.
     */
    private DetailImgAdapter adapter;

    @Override
    public void initVariable() {
        // The binding root must be set as the content view before menu and initView attach
        // listeners to its views.
        binding = ActivityBuyingdetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        menu();
        initView();
        getdata();
    }

    /**
     * 标题栏
     */
    private void menu() {
        binding.header.llBack.setOnClickListener(v -> finish());
        binding.header.tvMenuname.setText("求购信息详情");
        binding.header.tvMenuname.setVisibility(View.VISIBLE);

        binding.header.rlRight.setOnClickListener(v -> {
            // 举报
            PopuUtils.report(this, 2, id);
            PopuUtils.popupwindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        });

        binding.header.ivRight.setVisibility(View.VISIBLE);
        binding.header.ivRight.setImageResource(R.mipmap.icon_moretwo);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        id = getIntent().getStringExtra("id");

        binding.contact.tvPhone.setOnClickListener(v -> {  // 联系方式
            Intent intent = new Intent();
            // An empty token means the user is logged out, so login opens instead of the number
            // popup.
            if (sp.getValue("token", "").isEmpty()) {
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
            } else {
                // Before the detail loads, the popup receives an empty number.
                PopuUtils.getphone(this, bean != null ? bean.getMobile() : "");
                PopuUtils.popupwindow.showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        });

        binding.llShare.setOnClickListener(v -> {  // 分享
            showToast("暂不支持分享");
        });

        binding.llCollect.setOnClickListener(v -> {  // 收藏
            if (sp.getValue("token", "").isEmpty()) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            } else {
                // Taps made before the detail has loaded are ignored, with no message.
                if (bean != null) {
                    // has_collect 0 means the post is not yet a favourite, so the tap adds it;
                    // otherwise the tap removes it.
                    if (bean.getHas_collect() == 0) {
                        collect();
                    } else {
                        cancel();
                    }
                }
            }
        });

        binding.report.llReport.setOnClickListener(v -> {  // 举报
            Intent intent = new Intent();
            if (sp.getValue("token", "").isEmpty()) {
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
            } else {
                intent.setClass(this, ReportActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 加载数据
     */
    private void getdata() {
        // The dialog is cancelled after either branch of onSuccess, and at the start of onFailure.
        getLoadingDialog().show();

        OkHttpUtil.getDefault(this)
                .doGetAsync(App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://dev.petapi.example/buy/detail")
                        .addParam("id", id)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean.getCode() == 200) {
                            // data is a JSON string inside the envelope and is parsed a second
                            // time into the detail bean. There is no try block here, so a parse
                            // failure is not caught in this method.
                            BuyingDetailsActivity.this.bean = JSON.parseObject(bean.getData(), BuyingDetailsBean.class);

                            binding.tvTitle.setText(BuyingDetailsActivity.this.bean.getTitle());
                            binding.tvMoney.setText(BuyingDetailsActivity.this.bean.getPrice());
                            // For example, 12 clicks show as "12次".
                            binding.tvLook.setText(BuyingDetailsActivity.this.bean.getClick() + "次");
                            binding.tvTime.setText(BuyingDetailsActivity.this.bean.getRefreshtime_text());
                            binding.tvClass.setText(BuyingDetailsActivity.this.bean.getType_text());
                            binding.tvVariety.setText(BuyingDetailsActivity.this.bean.getBreed_text());
                            binding.tvContent.setText(BuyingDetailsActivity.this.bean.getDescription());

                            // A span count of 1 with vertical orientation gives one media item per
                            // row.
                            GridLayoutManager manager = new GridLayoutManager(mContext,1);
                            manager.setOrientation(GridLayoutManager.VERTICAL);
                            binding.rlvData.setLayoutManager(manager);
                            adapter = new DetailImgAdapter(mContext,BuyingDetailsActivity.this.bean.getImg());
                            binding.rlvData.setAdapter(adapter);
                            adapter.setOnItemClickListener((view, listImgBean) -> {
                                Intent intent = new Intent();
                                // Items whose type equals "image" open the picture viewer; every
                                // other type opens the video viewer. Both viewers receive the
                                // original file address as the "path" extra.
                                if (listImgBean.getType().equals("image")){
                                    intent.setClass(BuyingDetailsActivity.this,BigPictureActivity.class);
                                }else{
                                    intent.setClass(BuyingDetailsActivity.this,BigVideoActivity.class);
                                }
                                intent.putExtra("path",listImgBean.getOriginal());
                                startActivity(intent);
                            });

                            binding.contact.tvContactname.setText(BuyingDetailsActivity.this.bean.getContact());
                            binding.contact.tvAddress.setText(BuyingDetailsActivity.this.bean.getDistrict_text());

                            // The favourite button follows has_collect: grey "收藏" with the plain
                            // heart for 0, orange "已收藏" with the selected heart otherwise.
                            if (BuyingDetailsActivity.this.bean.getHas_collect() == 0) {
                                binding.ivCollect.setImageResource(R.mipmap.like);
                                binding.tvCollect.setText("收藏");
                                binding.tvCollect.setTextColor(Color.parseColor("#999999"));
                            } else {
                                binding.ivCollect.setImageResource(R.mipmap.sel_like);
                                binding.tvCollect.setText("已收藏");
                                binding.tvCollect.setTextColor(Color.parseColor("#ff6c39"));
                            }
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                        // Runs after both the success and the server-error branch, so the dialog
                        // closes either way.
                        getLoadingDialog().cancel();
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        getLoadingDialog().cancel();
                        // Transport failures report the network code and the raw response detail.
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                });
    }

    // 收藏
    private void collect() {
        // Uses a client from OkHttpUtil.Builder rather than getDefault. On code 200 the button
        // turns to the orange "已收藏" state and has_collect becomes 1, so the next tap removes the
        // favourite.
        OkHttpUtil.Builder().build(this)
                .doPostAsync(App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://dev.petapi.example/member/buy/collect/add")
                        .addParam("info_id", id)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean.getCode() == 200) {
                            binding.ivCollect.setImageResource(R.mipmap.sel_like);
                            binding.tvCollect.setText("已收藏");
                            binding.tvCollect.setTextColor(Color.parseColor("#ff6c39"));
                            BuyingDetailsActivity.this.bean.setHas_collect(1);
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                });
    }

    // 取消收藏
    private void cancel() {
        // Builds the request with HttpInfo.Builder directly instead of the builder from
        // App.getInstance(), and attaches the stored token itself as a membertoken header. On code
        // 200 the button returns to grey "收藏" and has_collect becomes 0.
        OkHttpUtil.Builder().build(this)
                .doPostAsync(HttpInfo.Builder()
                        .setUrl("https://dev.petapi.example/member/buy/collect/delete")
                        .addHead("membertoken", sp.getValue("token", ""))
                        .addParam("info_id", id)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean.getCode() == 200) {
                            binding.ivCollect.setImageResource(R.mipmap.like);
                            binding.tvCollect.setText("收藏");
                            binding.tvCollect.setTextColor(Color.parseColor("#999999"));
                            BuyingDetailsActivity.this.bean.setHas_collect(0);
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                });
    }

}
