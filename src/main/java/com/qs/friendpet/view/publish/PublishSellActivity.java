/*
 * Builds and submits a pet-for-sale listing form. On start, getdata fetches the option lists
 * (type, grade, sex, age, vaccine, deworming, shipping, city tree) into bean and preselects the
 * first value of each. It then either loads an existing listing named by the "id" extra (getinfo,
 * then binddata) or binds the grids and fills the phone number (binddata, setDefaultMobile). The
 * shared result list collects picked media, the district fields come from a three-level popup, and
 * the variety comes back from SelPetsVarietyActivity. Saving runs isadd, then AllApi.uploadmore,
 * whose message reaches updpic; what 200 leads to sub, which posts every field and the media keys.
 */
package com.qs.friendpet.view.publish;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureMediaScannerConnection;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.listener.OnCallbackListener;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.ClassAdapter;
import com.qs.friendpet.adapter.DistrictAdapter;
import com.qs.friendpet.adapter.DistrictThreeAdapter;
import com.qs.friendpet.adapter.DistrictTwoAdapter;
import com.qs.friendpet.adapter.ImageAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.ClassBean;
import com.qs.friendpet.bean.DistrictBean;
import com.qs.friendpet.bean.DistrictChildrenBean;
import com.qs.friendpet.bean.EditSellBean;
import com.qs.friendpet.bean.ImgPostBean;
import com.qs.friendpet.bean.ListImgBean;
import com.qs.friendpet.bean.PublishClassBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.helper.MemberHelper;
import com.qs.friendpet.pictureselector.GlideEngine;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.HorizonScrollTextView;
import com.qs.friendpet.utils.StringUtil;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;
import com.qs.friendpet.view.AllApi;
import com.qs.friendpet.view.my.MyPublishActivity;
import com.qs.friendpet.utils.MediaKeys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views register this activity as their click listener, so every button tap reaches the onClick
 * override below and is dispatched there by view id.
 */
public class PublishSellActivity extends BaseActivity{
    /**
     * Log tag for the Log calls in the upload handler and the request callbacks.
     */
    private String Tag = "PublishSellActivity";

    private LinearLayout ll_back;
    private TextView tv_menuname;
    private TextView tv_save;
    private HorizonScrollTextView tv_3;
    private EditText et_title;                      //标题
    private RecyclerView rlv_class, rlv_grade, rlv_sex, rlv_age, rlv_vaccine, rlv_deworming, rlv_freeshiping;
          //种类,成长阶段,性别,年龄,疫苗,驱虫,包邮
    private RelativeLayout rl_variety, rl_address;
    private TextView tv_variety, tv_address;              //选择物种,所在地区
    private EditText et_price, et_describe, et_promise;         //价格,物种介绍,承诺
    private RecyclerView rlv_img;

    private ClassAdapter classAdapter, gradeAdapter, sexAdapter, ageAdapter, yimiaoAdapter, quchongAdapter, shipingAdapter;
    /**
     * Current value for each option grid. getdata sets each one to the first option, getinfo
     * overwrites them in edit mode, grid taps update them, and sub posts them as type, grade, sex,
     * age, yimiao, quchong and shipping.
     */
    private int classid, gradeid, sexid, ageid, yimiaoid, quchongid, shipingid;
    /**
     * 0 means no variety is chosen. It is set from the SelPetsVarietyActivity result or from
     * getinfo, and reset to 0 whenever the type grid changes, because the variety list is
     * requested per type.
     */
    private int varietyid = 0;

    private EditText et_name,et_phone;                  //联系人,手机号

    /**
     * Option lists parsed in getdata. It stays null until that request succeeds, and both binddata
     * and address read from it.
     */
    private PublishClassBean bean;
    private ImageAdapter imageAdapter;
    /**
     * Media list shared by the image grid, the picker callback, getinfo, the delete callback, the
     * upload call and sub; the adapter is notified after each change made here.
     */
    private List<LocalMedia> result = new ArrayList<>();
    // 设置图片的最大选择数量
    private int maxSelectNum = 9;
    /**
     * Rebuilt on every address() call, so it always refers to the popup opened most recently.
     */
    private PopupWindow popupwindow;
    //地区
    private int district1, district2, district3, lsdistrict1, lsdistrict2, lsdistrict3;
    /**
     * Labels of the first two chosen levels, joined into the address text. Only districtstr2 gets
     * an initial empty string; districtstr1 starts null until a first-level item is tapped.
     */
    private String districtstr1,districtstr2  = "";

    //修改
    private String id = "";

    /**
     * setContentView must come before menu and initView because both look up views in that layout.
     * qiniutoken is called once with "image" and once with "video".
     */
    @Override
    public void initVariable() {
        ImmersionBar.with(this).keyboardEnable(true).init();
        setContentView(R.layout.activity_publishsell);
        menu();
        initView();
        AllApi.qiniutoken(mContext,sp,"image");
        AllApi.qiniutoken(mContext,sp,"video");
    }

    /**
     * Shows the title bar text and makes the back area finish the activity through onClick.
     */
    private void menu() {
        ll_back = findViewById(R.id.ll_back);
        tv_menuname = findViewById(R.id.tv_menuname);
        tv_menuname.setVisibility(View.VISIBLE);
        tv_menuname.setText("发布出售信息");
        ll_back.setOnClickListener(this);
    }

    /**
     * Binds every form view and the media grid. It registers the preview-delete receiver, creates
     * the picker launcher, clears the picture cache, and finally starts getdata, which fills the
     * option grids later.
     */
    private void initView() {
        tv_3 = findViewById(R.id.tv_3);
        tv_3.setText("禁止发布任何虚假信息，如发生骗运费、虚假交易等情况将对您的账号进行封号处理！");
        tv_3.init(mContext.getWindowManager());
        tv_3.startScroll();

        et_title = findViewById(R.id.et_title);
        rlv_class = findViewById(R.id.rlv_class);
        rl_variety = findViewById(R.id.rl_variety);
        tv_variety = findViewById(R.id.tv_variety);
        rlv_grade = findViewById(R.id.rlv_grade);
        rlv_sex = findViewById(R.id.rlv_sex);
        rlv_age = findViewById(R.id.rlv_age);
        rlv_vaccine = findViewById(R.id.rlv_yimiao);
        rlv_deworming = findViewById(R.id.rlv_quchong);
        et_price = findViewById(R.id.et_price);
        rlv_freeshiping = findViewById(R.id.rlv_freeshiping);
        et_describe = findViewById(R.id.et_describe);
        et_promise = findViewById(R.id.et_promise);
        rlv_img = findViewById(R.id.rlv_img);
        et_name = findViewById(R.id.et_name);
        rl_address = findViewById(R.id.rl_address);
        tv_address = findViewById(R.id.tv_address);
        et_phone = findViewById(R.id.et_phone);
        tv_save = findViewById(R.id.tv_save);

        rl_variety.setOnClickListener(this);
        rl_address.setOnClickListener(this);

        tv_save.setOnClickListener(this);

        //图片已选定
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_img.setLayoutManager(layoutManager);
        imageAdapter = new ImageAdapter(mContext, result);
        rlv_img.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new ImageAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == result.size()) {
                    if (result.size() < maxSelectNum && position == result.size()) {
                        onAddPicClick();
                    } else {
                        showToast("最多可上传9张");
                    }
                }
            }

            @Override
            public void onItemDelete(View view, int position) {
                imageAdapter.notifyItemRemoved(position);
                result.remove(position);
            }
        });

        // Registered with the same action string that onDestroy unregisters.
        BroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");

        // registerForActivityResult has to be called before the activity reaches STARTED, so the
        // launcher is created during setup instead of when the add tile is tapped.
        launcherResult = createActivityResultLauncher();
        clearCache();
        getdata();
    }

    /**
     * Handles only the variety picker, started with request code 5 and answered with result code
     * 5. Other codes are ignored, so varietyid and its label stay unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 5 && requestCode == 5) {
            varietyid = data.getIntExtra("varietyid", 0);
            tv_variety.setText(data.getStringExtra("varietyname"));
        }
    }

    /**
     * Builds the seven option grids from bean. Each ClassAdapter gets its list and the current
     * value, so this must run after the id fields are set; getdata or getinfo set them first. A
     * tap clears the highlight on the visible rows with rlvsel, highlights the tapped row with
     * itemsel, and stores the value.
     */
    private void binddata() {
        //种类
        GridLayoutManager classlayoutManager = new GridLayoutManager(mContext, 3);
        classlayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_class.setLayoutManager(classlayoutManager);
        classAdapter = new ClassAdapter(mContext, bean.getPet_type(), classid);
        rlv_class.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(new ClassAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, ClassBean bean) {
                rlvsel(rlv_class);
                itemsel(view);
                classid = bean.getValue();
                // The chosen variety belongs to the previous type, so both the id and its label
                // are cleared, and isadd then asks for a variety again.
                varietyid = 0;
                tv_variety.setText("");
            }
        });

        //成长阶段
        GridLayoutManager gradelayoutManager = new GridLayoutManager(mContext, 3);
        gradelayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_grade.setLayoutManager(gradelayoutManager);
        gradeAdapter = new ClassAdapter(mContext, bean.getPet_grade(), gradeid);
        rlv_grade.setAdapter(gradeAdapter);
        gradeAdapter.setOnItemClickListener(new ClassAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, ClassBean bean) {
                rlvsel(rlv_grade);
                itemsel(view);
                gradeid = bean.getValue();
            }
        });

        //性别
        GridLayoutManager sexlayoutManager = new GridLayoutManager(mContext, 3);
        sexlayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_sex.setLayoutManager(sexlayoutManager);
        // Only the first two sex options are shown; e.g. from a three-entry list the third entry
        // is left out.
        sexAdapter = new ClassAdapter(mContext, bean.getPet_sex().subList(0,2), sexid);
        rlv_sex.setAdapter(sexAdapter);
        sexAdapter.setOnItemClickListener(new ClassAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, ClassBean bean) {
                rlvsel(rlv_sex);
                itemsel(view);
                sexid = bean.getValue();
            }
        });

        //年龄
        GridLayoutManager agelayoutManager = new GridLayoutManager(mContext, 3);
        agelayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_age.setLayoutManager(agelayoutManager);
        ageAdapter = new ClassAdapter(mContext, bean.getPet_age(), ageid);
        rlv_age.setAdapter(ageAdapter);
        ageAdapter.setOnItemClickListener(new ClassAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, ClassBean bean) {
                rlvsel(rlv_age);
                itemsel(view);
                ageid = bean.getValue();
            }
        });

        //疫苗
        GridLayoutManager yimiaolayoutManager = new GridLayoutManager(mContext, 3);
        yimiaolayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_vaccine.setLayoutManager(yimiaolayoutManager);
        yimiaoAdapter = new ClassAdapter(mContext, bean.getPet_yimiao(), yimiaoid);
        rlv_vaccine.setAdapter(yimiaoAdapter);
        yimiaoAdapter.setOnItemClickListener(new ClassAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, ClassBean bean) {
                rlvsel(rlv_vaccine);
                itemsel(view);
                yimiaoid = bean.getValue();
            }
        });

        //驱虫
        GridLayoutManager quchonglayoutManager = new GridLayoutManager(mContext, 3);
        quchonglayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_deworming.setLayoutManager(quchonglayoutManager);
        quchongAdapter = new ClassAdapter(mContext, bean.getPet_quchong(), quchongid);
        rlv_deworming.setAdapter(quchongAdapter);
        quchongAdapter.setOnItemClickListener(new ClassAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, ClassBean bean) {
                rlvsel(rlv_deworming);
                itemsel(view);
                quchongid = bean.getValue();
            }
        });

        //是否包邮
        GridLayoutManager shipinglayoutManager = new GridLayoutManager(mContext, 3);
        shipinglayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_freeshiping.setLayoutManager(shipinglayoutManager);
        shipingAdapter = new ClassAdapter(mContext, bean.getPet_shipping(), shipingid);
        rlv_freeshiping.setAdapter(shipingAdapter);
        shipingAdapter.setOnItemClickListener(new ClassAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, ClassBean bean) {
                rlvsel(rlv_freeshiping);
                itemsel(view);
                shipingid = bean.getValue();
            }
        });
    }

    /**
     * Resets every row currently attached to the RecyclerView (getChildCount) to the unselected
     * style: plain background, grey text, check mark hidden.
     */
    private void rlvsel(RecyclerView rlv) {
        for (int i = 0; i < rlv.getChildCount(); i++) {
            View view = rlv.getChildAt(i);
            RelativeLayout rl_box = view.findViewById(R.id.rl_box);
            TextView tv_name = view.findViewById(R.id.tv_name);
            ImageView iv_sel = view.findViewById(R.id.iv_sel);
            rl_box.setBackgroundResource(R.drawable.publish_btntwo);
            tv_name.setTextColor(Color.parseColor("#666666"));
            iv_sel.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the selected style to one row: highlighted background, green text, visible check
     * mark.
     */
    private void itemsel(View view) {
        RelativeLayout rl_box = view.findViewById(R.id.rl_box);
        TextView tv_name = view.findViewById(R.id.tv_name);
        ImageView iv_sel = view.findViewById(R.id.iv_sel);
        rl_box.setBackgroundResource(R.drawable.publish_btn);
        tv_name.setTextColor(Color.parseColor("#44b16d"));
        iv_sel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_variety:
                // 选择品种
                Intent intentclass = new Intent(PublishSellActivity.this, SelPetsVarietyActivity.class);
                intentclass.putExtra("type", classid);
                startActivityForResult(intentclass, 5);
                break;
            case R.id.rl_address:
                // Taps are ignored until getdata has filled bean, because address reads the city
                // list from it.
                if (bean == null) {
                    break;
                }
                // A new popup is built and then shown centered over the screen.
                address();
                popupwindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_save:
                // Validation runs first. The upload reports through the updpic handler, which
                // either calls sub or closes the dialog.
                if (isadd()) {
                    // The loading dialog stays up through the upload and the save request. It is
                    // cancelled when the upload fails or the save request ends.
                    getLoadingDialog().show();
                    new AllApi().uploadmore(this, sp, result, updpic);
                }
                break;
        }

    }

    /**
     * 检测是否能提交数据
     * @return
     */
    private boolean isadd() {
        if (et_title.getText().toString().isEmpty()) {
            showToast("请输入标题");
            return false;
        } else if (tv_variety.getText().toString().isEmpty()) {
            showToast("请选择宠物品种");
            return false;
        }  else if (et_describe.getText().toString().isEmpty()) {
            showToast("请输入宠物介绍");
            return false;
        } else if (et_name.getText().toString().isEmpty()) {
            showToast("请输入您的姓名称呼");
            return false;
        } else if (tv_address.getText().toString().isEmpty()) {
            showToast("请选择所在地区");
            return false;
        } else if (!StringUtil.isMobilephone(et_phone.getText().toString())) {
            showToast("请输入正确的电话号码");
            return false;
        } else if (result.size() <= 0) {
            showToast("请上传最少一张图片或视频");
            return false;
        }
        return true;
    }

    //选择地区
    private void address() {
        // Snapshot taken before any tap changes the districts, so the close button can restore
        // them.
        lsdistrict1 = district1;
        lsdistrict2 = district2;
        lsdistrict3 = district3;

        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_address, null, false);
        SupportMultipleScreensUtil.scale(view);
        popupwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        /* 点击其他地方消失 （必须设置setBackgroundDrawable,空白处点击无效) */
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the dialog background to an alpha of 90 out of 255.
        view.findViewById(R.id.dialog).getBackground().setAlpha(90);
        LinearLayout ll_close = view.findViewById(R.id.ll_close);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing undoes any partial pick made in this popup and clears the labels, but
                // tv_address keeps its earlier text.
                district1 = lsdistrict1;
                district2 = lsdistrict2;
                district3 = lsdistrict3;
                districtstr1 = "";
                districtstr2 = "";
                popupwindow.dismiss();
            }
        });
        LinearLayout ll_one = view.findViewById(R.id.ll_one);
        LinearLayout ll_two = view.findViewById(R.id.ll_two);
        // The second and third tabs stay hidden until a parent level is picked.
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
        // Tab taps only switch the visible list and the tab highlight; they change no district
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
        //1
        GridLayoutManager onelayoutManager = new GridLayoutManager(mContext, 1);
        onelayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_dataone.setLayoutManager(onelayoutManager);
        // The first level lists bean.getCitycategory().
        DistrictAdapter districtAdapter = new DistrictAdapter(mContext, bean.getCitycategory(), 1);
        rlv_dataone.setAdapter(districtAdapter);
        districtAdapter.setOnItemClickListener(new DistrictAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, DistrictBean caseBean) {
                // A new first level invalidates the deeper levels, so both are reset to 0 here.
                district1 = caseBean.getValue();
                district2 = 0;
                district3 = 0;
                districtstr1 = caseBean.getLabel();
                // Clears the highlight on the visible rows before the tapped row turns green.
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
                tv_one.setText(caseBean.getLabel());
                v_one.setVisibility(View.GONE);
                // With children, the second list is built and shown; without them, the first-level
                // label alone becomes the address and district2 and district3 stay 0.
                if (caseBean.getChildren() != null && caseBean.getChildren().size() > 0) {
                    //2
                    GridLayoutManager twolayoutManager = new GridLayoutManager(mContext, 1);
                    twolayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    rlv_datatwo.setLayoutManager(twolayoutManager);
                    DistrictTwoAdapter districtTwoAdapter = new DistrictTwoAdapter(mContext, caseBean.getChildren(), 1);
                    rlv_datatwo.setAdapter(districtTwoAdapter);
                    districtTwoAdapter.setOnItemClickListener(new DistrictTwoAdapter.MyItemClickListener() {
                        @Override
                        public void onItemClick(View view, DistrictChildrenBean caseBean) {
                            // Picking a second level resets only district3.
                            district2 = caseBean.getValue();
                            district3 = 0;
                            districtstr2 = caseBean.getLabel();
                            item(rlv_datatwo);
                            TextView tv_item_city = view.findViewById(R.id.tv_item);
                            tv_item_city.setTextColor(Color.parseColor("#3bb472"));
                            rlv_dataone.setVisibility(View.GONE);
                            rlv_datatwo.setVisibility(View.GONE);
                            rlv_datathree.setVisibility(View.VISIBLE);
                            ll_three.setVisibility(View.VISIBLE);
                            tv_three.setText("请选择");
                            tv_three.setTextColor(Color.parseColor("#3bb472"));
                            v_three.setVisibility(View.VISIBLE);
                            tv_two.setTextColor(Color.parseColor("#333333"));
                            tv_two.setText(caseBean.getLabel());
                            v_two.setVisibility(View.GONE);
                            //3
                            if (caseBean.getChildren() != null && caseBean.getChildren().size() > 0) {
                                GridLayoutManager threelayoutManager = new GridLayoutManager(mContext, 1);
                                threelayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                                rlv_datathree.setLayoutManager(threelayoutManager);
                                DistrictThreeAdapter districtthreeAdapter = new DistrictThreeAdapter(mContext, caseBean.getChildren());
                                rlv_datathree.setAdapter(districtthreeAdapter);
                                districtthreeAdapter.setOnItemClickListener(new DistrictThreeAdapter.MyItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, ClassBean caseBean) {
                                        district3 = caseBean.getValue();
                                        // Joins the three labels with " / ", e.g. first "A",
                                        // second "B", third "C" gives "A / B / C".
                                        tv_address.setText(districtstr1+" / " + districtstr2 + " / " + caseBean.getLabel());
                                        popupwindow.dismiss();
                                    }
                                });
                            } else {
                                // The second level has no children, so the address is the two
                                // labels and district3 stays 0.
                                tv_address.setText(districtstr1+" / " + caseBean.getLabel());
                                popupwindow.dismiss();
                                popupwindow.dismiss();
                            }
                        }
                    });
                } else {
                    tv_address.setText(caseBean.getLabel());
                    popupwindow.dismiss();
                }
            }
        });
    }

    /**
     * Static helper that sets the tv_item text of every attached row back to #333333.
     */
    public static void item(RecyclerView rlv) {
        for (int i = 0; i < rlv.getChildCount(); i++) {
            View view1 = rlv.getChildAt(i);
            TextView tv_item = view1.findViewById(R.id.tv_item);
            tv_item.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Receives the result of uploadmore. Returning false lets the Handler's own handleMessage run
     * as well, under the standard Handler.Callback contract.
     */
    private Handler updpic = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Log.d(Tag, msg.obj.toString());
            // what == 200 is the only case that continues to sub. Any other value closes the
            // loading dialog and shows a toast. msg.obj is logged first, so it must not be null.
            if(msg.what == 200){
                sub();
            }else {
                getLoadingDialog().cancel();
                showToast("有部分图片或视频上传失败");
            }
            return false;
        }
    });

    /**
     * 清空图片缓存，没有存储权限时先申请权限
     */
    private void clearCache() {
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureCacheManager.deleteAllCacheDirRefreshFile(getContext());
        } else {
            PermissionChecker.requestPermissions(PublishSellActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Opens the gallery for images and videos together. The image and video limits are both set to
     * the remaining room, e.g. 3 chosen gives up to 6 of each. Results arrive through
     * launcherResult.
     */
    public void onAddPicClick() {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isPageStrategy(true)// 是否开启分页策略
                .isWithVideoImage(true)// 图片和视频是否可以同选
                .isMaxSelectEnabledMask(true)// 选择数到达最大阈值列表是否启用蒙层效果
                .maxSelectNum(maxSelectNum - result.size())// 最大图片选择数量
                .maxVideoSelectNum(maxSelectNum - result.size()) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                .isDisplayOriginalSize(true)// 原图功能是否显示
                .isEditorImage(false)//编辑功能是否显示
                .selectionMode(2)// 多选
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .setCameraImageFormat(".jpeg")// 拍照保存图片格式后缀
                .setCameraVideoFormat(".mp4")// 拍照视频保存格式后缀
                .setCameraAudioFormat(".amr")// 录音音频保存格式后缀

                .isCompress(false)// 是否压缩图片
                .synOrAsy(false)//同步or异步压缩
                .isGif(true)// 是否显示gif
                .isOpenClickSound(false)// 是否开启点击声音
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(launcherResult);
    }

    /**
     * Created in initView and unregistered in onDestroy.
     */
    private ActivityResultLauncher<Intent> launcherResult;

    /**
     * On RESULT_OK, fills in missing sizes for the picked media, appends them to result and
     * refreshes the grid. Any other result code leaves result unchanged.
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult resultlist) {
                        if (resultlist.getResultCode() == RESULT_OK) {
                            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(resultlist.getData());
                            for (LocalMedia media : selectList) {
                                // Size is read from the file only when the width or the height is
                                // 0. Media that are neither image nor video keep their reported
                                // size.
                                if (media.getWidth() == 0 || media.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                                        MediaExtraInfo mediaExtraInfo = MediaUtils.getImageSize(media.getPath());
                                        media.setWidth(mediaExtraInfo.getWidth());
                                        media.setHeight(mediaExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                        MediaExtraInfo mediaExtraInfo = MediaUtils.getVideoSize(getContext(), media.getPath());
                                        media.setWidth(mediaExtraInfo.getWidth());
                                        media.setHeight(mediaExtraInfo.getHeight());
                                    }
                                }
                            }
                            result.addAll(selectList);
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // 存储权限
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        // 删除图片缓存目录文件
                        PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage(), new OnCallbackListener<String>() {
                            @Override
                            public void onCall(String data) {
                                // 刷新图库
                                new PictureMediaScannerConnection(getContext(), data);
                                Log.i("ChatActivity", "刷新图库:" + data);
                            }
                        });
                    } else {
                        Toast.makeText(getContext(), getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Handles only the preview-delete action. It shows the removed index in a toast and does not
     * change result.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                // 外部预览删除按钮回调
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    int position = extras.getInt("position");
                    ToastUtils.s(getContext(), "delete image index:" + position);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (launcherResult != null) {
            launcherResult.unregister();
        }
        BroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }

    /**
     * Returns the activity itself, used as the context for the picture library calls.
     */
    public Context getContext() {
        return this;
    }

    /**
     * Used only for a new listing; fills the phone field with the member's mobile from the
     * MemberHelper callback.
     */
    private void setDefaultMobile() {
        MemberHelper.getInfo(mContext, info -> et_phone.setText(info.getMobile()));
    }

    /**
     * Posts the alias list as JSON. On a 200 response with data, it parses bean and sets each id
     * to the first option's value, or 0 for an empty list; e.g. types [value 1, value 2] give
     * classid 1. Sex options with value 3 are relabeled, then the "id" extra picks the edit path
     * or the new-listing path.
     */
    private void getdata() {
        Map<String, Object> map = new HashMap<>();
        map.put("alias", Arrays.asList("pet_type", "pet_grade", "pet_sex", "pet_age", "pet_yimiao", "pet_quchong", "pet_shipping", "citycategory"));

        OkHttpUtil.Builder()
                .build(this)
                .doPostAsync(
                        App.getInstance()
                                .getHttpInfoBuilder()
                                .setUrl("https://dev.api.example/classify")
                                .addParamJson(JSON.toJSONString(map))
                                .build()
                        , new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                // Needs code 200 and a non-empty data string. Otherwise
                                // ErrorHandle reports the code and message, and the grids are not
                                // built.
                                if (getBean.getCode() == 200 && getBean.getData() != null && !getBean.getData().isEmpty()) {
                                    Log.d(Tag, getBean.getData());
                                    bean = JSON.parseObject(getBean.getData(), PublishClassBean.class);
                                    classid = bean.getPet_type().size()>0?bean.getPet_type().get(0).getValue():0;
                                    gradeid = bean.getPet_grade().size()>0?bean.getPet_grade().get(0).getValue():0;
                                    sexid = bean.getPet_sex().size()>0?bean.getPet_sex().get(0).getValue():0;
                                    if (bean.getPet_sex() != null) {
                                        for (int i = 0; i < bean.getPet_sex().size(); i++) {
                                            if (bean.getPet_sex().get(i).getValue() == 3) {
                                                bean.getPet_sex().get(i).setLabel("公母都有");
                                            }
                                        }
                                    }
                                    ageid = bean.getPet_age().size()>0?bean.getPet_age().get(0).getValue():0;
                                    yimiaoid = bean.getPet_yimiao().size()>0?bean.getPet_yimiao().get(0).getValue():0;
                                    quchongid = bean.getPet_quchong().size()>0?bean.getPet_quchong().get(0).getValue():0;
                                    shipingid = bean.getPet_shipping().size()>0?bean.getPet_shipping().get(0).getValue():0;
                                    // A non-empty "id" extra means editing, so the stored listing
                                    // is loaded before the grids are bound.
                                    if (getIntent().getStringExtra("id") != null && !getIntent().getStringExtra("id").equals("")) {
                                        id = getIntent().getStringExtra("id");
                                        getinfo();
                                    } else {
                                        binddata();
                                        setDefaultMobile();
                                    }
                                } else {
                                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                // A failed request is logged and reported; the grids stay empty.
                                String str = info.getRetDetail();
                                Log.i(Tag, str);
                                ErrorHandle.error(mContext, info.getNetCode(), str);
                            }
                        });
    }

    /**
     * Runs only after a successful upload. It collects the media that have a key, builds the form
     * map and posts it with the membertoken header taken from sp. The server message is shown
     * either way; code 200 opens MyPublishActivity with 0 and finishes this screen.
     */
    private void sub() {
        List<ImgPostBean> listimg = new ArrayList<>();
        for (LocalMedia media : result) {
            // Media without a non-empty key are left out; e.g. 3 items where one has no key give 2
            // entries.
            if (MediaKeys.get(media) != null && !MediaKeys.get(media).equals("")) {
                ImgPostBean img = new ImgPostBean();
                // Type is "video" for video MIME types and "image" for everything else.
                img.setType(PictureMimeType.isHasVideo(media.getMimeType()) ? "video" : "image");
                img.setUrl(MediaKeys.get(media));
                listimg.add(img);
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("title", et_title.getText().toString());
        map.put("type", classid);
        map.put("breed", varietyid);
        map.put("grade", gradeid);
        map.put("sex", sexid);
        map.put("age", ageid);
        map.put("yimiao", yimiaoid);
        map.put("quchong", quchongid);
        // Price is sent as the raw field text, which may be empty because isadd does not check it.
        map.put("price", et_price.getText().toString());
        map.put("shipping", shipingid);
        map.put("description", et_describe.getText().toString());
        map.put("promise", et_promise.getText().toString());
        map.put("img", listimg);
        map.put("contact", et_name.getText().toString());
        map.put("district1", district1);
        map.put("district2", district2);
        map.put("district3", district3);
        map.put("mobile", et_phone.getText().toString());

        OkHttpUtil.Builder()
                .build(this)
                .doPostAsync(
                        HttpInfo.Builder().setUrl("https://dev.api.example/member/sell/save")
                                .addHead("membertoken", sp.getValue("token", ""))
                                .addParamJson(JSON.toJSONString(map))
                                .build()
                        , new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                // The dialog opened in onClick is closed before the message is
                                // shown.
                                getLoadingDialog().cancel();
                                showToast(getBean.getMessage());
                                if (getBean.getCode() == 200) {
                                    MyPublishActivity.runActivity(mContext, 0);
                                    finish();
                                } else {
                                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                // A failed request only closes the dialog and logs the detail; no
                                // toast is shown.
                                getLoadingDialog().cancel();
                                String str = info.getRetDetail();
                                Log.i(Tag, str);
                            }
                        });
    }

    /**
     * Edit mode only. Fetches the listing by id with the member token and fills every field and
     * id. Stored media become LocalMedia entries whose real path and MediaKeys value are both the
     * URL, so sub finds a key for them. binddata runs last so the grids are built with the loaded
     * ids.
     */
    private void getinfo() {
        OkHttpUtil.Builder()
                .build(this)
                .doGetAsync(
                        HttpInfo.Builder()
                                .setUrl("https://dev.api.example/member/sell/edit")
                                .addHead("membertoken", sp.getValue("token",""))
                                .addParam("id", id)
                                .build()
                        , new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                if (getBean.getCode() == 200 && getBean.getData() != null && !getBean.getData().isEmpty()) {
                                    EditSellBean editBean = JSON.parseObject(getBean.getData(), EditSellBean.class);
                                    et_title.setText(editBean.getTitle());
                                    classid = editBean.getType();
                                    varietyid = editBean.getBreed();
                                    tv_variety.setText(editBean.getBreed_text());
                                    gradeid = editBean.getGrade();
                                    sexid = editBean.getSex();
                                    ageid = editBean.getAge();
                                    yimiaoid = editBean.getYimiao();
                                    quchongid = editBean.getQuchong();
                                    et_price.setText(editBean.getPrice());
                                    shipingid = editBean.getShipping();
                                    et_describe.setText(editBean.getDescription());
                                    et_promise.setText(editBean.getPromise());
                                    for (ListImgBean imgBean : editBean.getImg()) {
                                        LocalMedia media = new LocalMedia();
                                        media.setRealPath(imgBean.getUrl());
                                        MediaKeys.set(media, imgBean.getUrl());
                                        // Type "image" maps to image/jpeg; any other type maps to
                                        // video/mp4.
                                        media.setMimeType(imgBean.getType().equals("image") ? "image/jpeg" : "video/mp4");
                                        result.add(media);
                                    }
                                    imageAdapter.notifyDataSetChanged();
                                    et_name.setText(editBean.getContact());
                                    district1 = editBean.getDistrict1();
                                    district2 = editBean.getDistrict2();
                                    district3 = editBean.getDistrict3();
                                    tv_address.setText(editBean.getDistrict_text());
                                    et_phone.setText(editBean.getMobile());
                                    // Called after all ids are loaded, since each grid is built
                                    // with its current value.
                                    binddata();
                                } else {
                                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                String str = info.getRetDetail();
                                Log.i(Tag, str);
                            }
                        });
    }
}
