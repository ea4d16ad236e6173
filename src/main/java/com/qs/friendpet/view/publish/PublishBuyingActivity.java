/*
 * Runs the screen for creating or editing a pet buying request: the form takes a title, pet type
 * and variety, price, description, up to 9 photos or videos, contact name, a three-level region
 * and a phone number. At startup getCategory loads the pet-type and region lists into bean. It
 * then either fills the form from an existing post with getInfo (when the intent carries an "id")
 * or binds an empty form and fills in the member's phone. On save, isadd validates the form. Any
 * selected media are uploaded first, and the updpic Handler calls sub only when that upload
 * reports 200. sub posts the whole form and then opens MyPublishActivity. The media list result is
 * shared by the image grid, the picker callback, the uploader and sub.
 */
package com.qs.friendpet.view.publish;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.qs.friendpet.bean.EditBuyingBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishBuyingActivity extends BaseActivity {
    private String Tag = PublishBuyingActivity.class.getSimpleName();
    private LinearLayout ll_back;
    private TextView tv_menuname;
    private HorizonScrollTextView tv_3;
    private EditText et_title;
    private RecyclerView rlv_class;
    private TextView tv_variety;
    private EditText et_price;
    private EditText et_describe;
    private RecyclerView rlv_img;
    private EditText et_name;
    private TextView tv_address;
    private EditText et_phone;

    /**
     * Category lists from getCategory; stays null until that request succeeds, which is why the
     * address click checks it first.
     */
    private PublishClassBean bean;
    private ClassAdapter classAdapter;
    /**
     * Set by default to the first pet type's value once categories load, replaced by the saved
     * type in edit mode, and sent as "type".
     */
    private int classid;//宠物类型
    private int varietyid;//宠物品种
    /**
     * Region codes for the three levels; 0 means that level is not chosen. Picking a higher level
     * resets the lower ones, and all three are sent by sub.
     */
    private int district1;
    private int district2;
    private int district3;
    /**
     * Rebuilt from scratch each time address() runs, so the list state never carries over between
     * openings.
     */
    private PopupWindow popupwindow;

    /**
     * Shared media list backing the image grid; picker results are appended, server media are
     * added in edit mode, and sub reads each entry's MediaKeys value.
     */
    private List<LocalMedia> result = new ArrayList();
    private ActivityResultLauncher<Intent> launcherResult;
    private ImageAdapter imageAdapter;
    /**
     * Total cap on media; the picker is only allowed the remaining slots, so the list cannot pass
     * 9 through the picker.
     */
    private int maxSelectNum = 9;

    /**
     * Empty for a new post; holds the intent's "id" in edit mode and is always sent as "id" by
     * sub.
     */
    private String id = "";//编辑时的id

    @Override
    public void initVariable() {
        // The layout is set before menu() and initView() because both look up views with
        // findViewById.
        ImmersionBar.with(this).keyboardEnable(true).init();
        setContentView(R.layout.activity_publishbuying);
        menu();
        initView();
        // Called once for "image" and once for "video", ahead of any upload done by uploadmore on
        // save.
        AllApi.qiniutoken(mContext, sp, "image");
        AllApi.qiniutoken(mContext, sp, "video");
    }

    private void menu() {
        ll_back = findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_menuname = findViewById(R.id.tv_menuname);
        tv_menuname.setVisibility(View.VISIBLE);
        tv_menuname.setText("发布求购信息");
    }

    private void initView() {
        tv_3 = findViewById(R.id.tv_3);
        tv_3.setText("禁止发布任何虚假信息，如发生骗运费、虚假交易等情况将对您的账号进行封号处理！");
        // The scrolling text view needs the window manager before startScroll can run.
        tv_3.init(mContext.getWindowManager());
        tv_3.startScroll();

        et_title = findViewById(R.id.et_title);
        rlv_class = findViewById(R.id.rlv_class);
        tv_variety = findViewById(R.id.tv_variety);
        et_price = findViewById(R.id.et_price);
        et_describe = findViewById(R.id.et_describe);
        rlv_img = findViewById(R.id.rlv_img);
        et_name = findViewById(R.id.et_name);
        tv_address = findViewById(R.id.tv_address);
        et_phone = findViewById(R.id.et_phone);
        findViewById(R.id.rl_variety).setOnClickListener(this);
        findViewById(R.id.rl_address).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);

        // Three-column vertical grid for the selected media plus the trailing add cell.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_img.setLayoutManager(manager);
        imageAdapter = new ImageAdapter(mContext, result);
        rlv_img.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new ImageAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the cell just past the last media item opens the picker. For example, with
                // 4 items a tap at position 4 opens it, but with 9 items a tap at position 9 shows
                // the "max 9" toast instead.
                if (position == result.size()) {
                    if (result.size() < maxSelectNum
                            && position == result.size()) {
                        onAddPicClick();
                    } else {
                        showToast("最多可上传9张");
                    }
                }
            }

            @Override
            public void onItemDelete(View view, int position) {
                // The adapter is told about the removal and the entry is dropped from the shared
                // list, so sub will not send it.
                imageAdapter.notifyItemRemoved(position);
                result.remove(position);
            }
        });

        //注册广播
        BroadcastManager.getInstance(getContext())
                .registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");

        // registerForActivityResult must be called before the activity is started, so the launcher
        // is created here during setup rather than on the add click.
        launcherResult = createActivityResultLauncher();

        // Request code 1 here pairs with the requestCode check in onRequestPermissionsResult.
        clearCache();

        // Started last; everything that needs the category data (class grid, address popup, edit
        // loading) waits for its async callback.
        getCategory();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The variety picker is launched with request code 5, and only a result code of 5 is
        // treated as a valid selection that fills varietyid and its visible name.
        if (resultCode == 5 && requestCode == 5) {
            varietyid = data.getIntExtra("varietyid", 0);
            tv_variety.setText(data.getStringExtra("varietyname"));
        }
    }

    /**
     * Builds the pet-type grid with classid preselected, so it must run after classid holds its
     * final value: the default from getCategory, or the saved type from getInfo.
     */
    private void bindData() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_class.setLayoutManager(manager);
        classAdapter = new ClassAdapter(mContext, bean.getPet_type(), classid);
        rlv_class.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(new ClassAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, ClassBean bean) {
                rlvsel(rlv_class);
                itemsel(view);
                classid = bean.getValue();
                varietyid = 0;
                tv_variety.setText("");
            }
        });
    }

    /**
     * Only resets rows that currently have views (the RecyclerView's attached children); each one
     * gets the unselected background, grey text and a hidden tick.
     */
    private void rlvsel(RecyclerView rlv) {
        for (int i = 0; i < rlv.getChildCount(); i++) {
            View view_ = rlv.getChildAt(i);
            RelativeLayout rl_box = view_.findViewById(R.id.rl_box);
            TextView tv_name = view_.findViewById(R.id.tv_name);
            ImageView iv_sel = view_.findViewById(R.id.iv_sel);
            rl_box.setBackgroundResource(R.drawable.publish_btntwo);
            tv_name.setTextColor(Color.parseColor("#666666"));
            iv_sel.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the selected look to a single row: highlighted background, green text and a visible
     * tick.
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
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_variety:
                intent = new Intent(PublishBuyingActivity.this, SelPetsVarietyActivity.class);
                // Passes the current type so the variety picker can show only that type's
                // varieties; the answer returns through onActivityResult with code 5.
                intent.putExtra("type", classid);
                startActivityForResult(intent, 5);
                break;
            case R.id.rl_address:
                // Before getCategory succeeds there are no region lists to show, so the click only
                // shows a "loading" toast.
                if (bean == null) {
                    showToast("数据加载中，请稍后重试");
                    break;
                }
                // address() builds a new popup every time, and it is then shown centered over the
                // screen.
                address();
                popupwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_save:
                if (isadd()) {
                    // The loading dialog stays up until updpic reports an upload failure or sub's
                    // request completes, and each of those paths cancels it.
                    getLoadingDialog().show();

                    // With media present, the upload runs first and its outcome arrives in updpic.
                    // With no media, sub posts directly with an empty image list.
                    if (result.size() > 0) {//有图片先上传
                        AllApi allApi = new AllApi();
                        allApi.uploadmore(this, sp, result, updpic);
                    } else {
                        sub();
                    }
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns false. Variety
     * and region are checked through their displayed text, the price is not checked, and the phone
     * must pass StringUtil.isMobilephone.
     */
    private boolean isadd() {
        if (et_title.getText().toString().isEmpty()) {
            showToast("请输入标题");
            return false;
        }
        if (tv_variety.getText().toString().isEmpty()) {
            showToast("请选择宠物品种");
            return false;
        }
        if (et_describe.getText().toString().isEmpty()) {
            showToast("请输入求购宠物描述");
            return false;
        }
        if (et_name.getText().toString().isEmpty()) {
            showToast("请输入您的姓名称呼");
            return false;
        }
        if (tv_address.getText().toString().isEmpty()) {
            showToast("请选择所在地区");
            return false;
        }
        if (!StringUtil.isMobilephone(et_phone.getText().toString())) {
            showToast("请输入正确的电话号码");
            return false;
        }
        return true;
    }

    /**
     * Labels of the chosen first and second levels, joined into the address text when the final
     * level is picked.
     */
    private String districtstr1, districtstr2 = "";
    /**
     * Snapshot of the region codes taken when the popup opens, so closing it without finishing
     * restores the previous choice.
     */
    private int lsdistrict1, lsdistrict2, lsdistrict3;

    /**
     * Three-level region picker. Picking an item at one level stores its code, resets the deeper
     * codes and opens the next level if the item has children. An item without children ends the
     * choice, writes the address text and dismisses the popup.
     */
    private void address() {
        lsdistrict1 = district1;
        lsdistrict2 = district2;
        lsdistrict3 = district3;

        @SuppressLint("InflateParams")
          View view = LayoutInflater.from(mContext).inflate(R.layout.popu_address, null, false);
        SupportMultipleScreensUtil.scale(view);

        popupwindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());

        view.findViewById(R.id.dialog)
                .getBackground().setAlpha(90);//0-255

        LinearLayout ll_close = view.findViewById(R.id.ll_close);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the codes saved at opening and clears the labels. tv_address keeps the
                // text of the last completed choice, so text and codes stay matched.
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
        // Only the first-level tab is visible at first; the second and third tabs appear as each
        // level is chosen.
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

        // Each tab click shows only its own list and moves the green highlight and underline to
        // that tab, so the user can go back and re-pick an earlier level.
        ll_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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

        // Single-column vertical list of first-level regions from bean's city categories.
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_dataone.setLayoutManager(manager);
        DistrictAdapter adapter = new DistrictAdapter(mContext, bean.getCitycategory(), 1);
        rlv_dataone.setAdapter(adapter);
        adapter.setOnItemClickListener(new DistrictAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, DistrictBean bean) {
                // Choosing a first-level region invalidates any deeper choice, so district2 and
                // district3 go back to 0 before the second level is shown.
                district1 = bean.getValue();
                district2 = 0;
                district3 = 0;
                districtstr1 = bean.getLabel();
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
                // An item with children leads to the second level. An item without children
                // becomes the whole address: for example "X" gives tv_address "X" with district2 =
                // district3 = 0.
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    GridLayoutManager manager = new GridLayoutManager(mContext, 1);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    rlv_datatwo.setLayoutManager(manager);
                    DistrictTwoAdapter adapter = new DistrictTwoAdapter(mContext, bean.getChildren(), 1);
                    rlv_datatwo.setAdapter(adapter);
                    adapter.setOnItemClickListener(new DistrictTwoAdapter.MyItemClickListener() {
                        @Override
                        public void onItemClick(View view, DistrictChildrenBean bean1) {
                            // Second-level choice: stores its code and label, resets district3 and
                            // moves the tabs and lists on to level three.
                            district2 = bean1.getValue();
                            district3 = 0;
                            districtstr2 = bean1.getLabel();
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
                            tv_two.setText(bean1.getLabel());
                            v_two.setVisibility(View.GONE);
                            // With children, the third level is shown. Without them the address is
                            // "first / second", for example "X / Y", and district3 stays 0.
                            if (bean1.getChildren() != null && bean1.getChildren().size() > 0) {
                                GridLayoutManager manager = new GridLayoutManager(mContext, 1);
                                manager.setOrientation(LinearLayoutManager.VERTICAL);
                                rlv_datathree.setLayoutManager(manager);
                                DistrictThreeAdapter adapter = new DistrictThreeAdapter(mContext,
                                        bean1.getChildren());
                                rlv_datathree.setAdapter(adapter);
                                adapter.setOnItemClickListener(new DistrictThreeAdapter.MyItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, ClassBean bean2) {
                                        // The third level is the last one, so choosing here
                                        // completes the address as "first / second / third" and
                                        // closes the popup.
                                        district3 = bean2.getValue();
                                        tv_address.setText(districtstr1 + " / " + districtstr2 + " / " + bean2.getLabel());
                                        popupwindow.dismiss();
                                    }
                                });
                            } else {
                                tv_address.setText(districtstr1 + " / " + bean1.getLabel());
                                popupwindow.dismiss();
                                popupwindow.dismiss();
                            }
                        }
                    });
                } else {
                    tv_address.setText(bean.getLabel());
                    popupwindow.dismiss();
                }
            }
        });
    }

    /**
     * Resets the text of every visible row in the list to the default grey before the tapped row
     * is colored green.
     */
    public static void item(RecyclerView rlv) {
        for (int i = 0; i < rlv.getChildCount(); i++) {
            View view_ = rlv.getChildAt(i);
            TextView tv_item = view_.findViewById(R.id.tv_item);
            tv_item.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Only reacts to the picture library's preview-delete action, showing a toast with the deleted
     * index; it does not change result.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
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

    private void clearCache() {
        // 有存储权限时清理图片选择器生成的临时缓存，否则先申请权限
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureCacheManager.deleteAllCacheDirRefreshFile(getContext());
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }
    }

    /**
     * Opens the gallery for images and videos, allowing only the slots left. For example, with 3
     * media already chosen the picker allows 6 more. The selection returns through launcherResult.
     */
    public void onAddPicClick() {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofAll()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())//Glide加载图片引擎
                .isUseCustomCamera(false)//自定义相机
                .isPageStrategy(true)//分页模式
                .isWithVideoImage(true)//图片和视频是否可以同选
                .isMaxSelectEnabledMask(true)//选择数到了时，是否开启蒙层
                .maxSelectNum(maxSelectNum - result.size())//最大选择数
                .maxVideoSelectNum(maxSelectNum - result.size())//可视频选择数
                .imageSpanCount(4)//每行显示个数
                .isReturnEmpty(false)//未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                .isDisplayOriginalSize(true)//是否显示原图大小
                .isEditorImage(false)//是否可编辑图片
                .selectionMode(2)//多选
                .isPreviewImage(true)//预览图片
                .isPreviewVideo(true)//预览视频
                .isEnablePreviewAudio(true)//预览音频
                .isCamera(true)//拍照
                .isZoomAnim(true)//图片列表点击 缩放效果
                .setCameraImageFormat(".jpeg")//拍照图片格式
                .setCameraVideoFormat(".mp4")//mp4、avi
                .setCameraAudioFormat(".amr")//mp3、aac、wav、amr
                .isCompress(false)//是否压缩
                .synOrAsy(false)//同步false或异步true 压缩
                .isGif(true)//是否显示gif图片
                .isOpenClickSound(false)//是否开启点击声音
                .cutOutQuality(90)//裁剪输出质量
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(launcherResult);
    }

    /**
     * On RESULT_OK, each picked item missing a width or height gets its size read from the file,
     * as an image or a video depending on its MIME type. The items are then appended to result and
     * the grid is refreshed. A cancelled pick leaves result unchanged.
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result1 -> {
                    if (result1.getResultCode() == RESULT_OK) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(result1.getData());
                        for (LocalMedia media : selectList) {
                            if (media.getWidth() == 0 || media.getHeight() == 0) {
                                if (PictureMimeType.isHasImage(media.getMimeType())) {
                                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize
                                            (media.getPath());
                                    media.setWidth(imageExtraInfo.getWidth());
                                    media.setHeight(imageExtraInfo.getHeight());
                                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize
                                            (getContext(), media.getPath());
                                    media.setWidth(videoExtraInfo.getWidth());
                                    media.setHeight(videoExtraInfo.getHeight());
                                }
                            }
                        }
                        result.addAll(selectList);
                        imageAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Handles the storage request made in clearCache. Each granted entry clears the picker's image
     * cache, creating a media scanner connection for each deleted path, while a denied entry shows
     * the permission toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_GRANTED) {
                    PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage(),
                            new OnCallbackListener<String>() {
                                @Override
                                public void onCall(String path) {
                                    PictureMediaScannerConnection connection =
                                            new PictureMediaScannerConnection(getContext(), path);
                                    Log.i("ChatActivity", "刷新图库:" + path);
                                }
                            });
                } else {
                    Toast.makeText(getContext(), getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Undoes the launcher registration and the broadcast receiver set up in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != launcherResult) {
            launcherResult.unregister();
        }
        // 注销广播
        BroadcastManager.getInstance(getContext())
                .unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }

    /**
     * Requests both category lists in one call by posting {"alias":["pet_type","citycategory"]} as
     * JSON.
     */
    private void getCategory() {
        Map<String, Object> map = new HashMap<>();
        List<String> mlist = new ArrayList<>();
        mlist.add("pet_type");
        mlist.add("citycategory");
        map.put("alias", mlist);

        HttpInfo info = App.getInstance().getHttpInfoBuilder().setUrl("https://api.petshop.example/classify")
                .addParamJson(JSON.toJSONString(map)).build();
        OkHttpUtil.getDefault(this).doPostAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                GetBean bean1 = JSON.parseObject(info.getRetDetail(), GetBean.class);
                // Only a 200 code with non-empty data is parsed. Any other response goes to
                // ErrorHandle and bean stays null, which keeps the address picker blocked.
                if (bean1.getCode() == 200 && bean1.getData() != null && !bean1.getData().isEmpty()) {
                    Log.d(Tag, bean1.getData());
                    bean = JSON.parseObject(bean1.getData(), PublishClassBean.class);
                    // The default type is the first pet type's value, or 0 if the list is empty.
                    classid = bean.getPet_type().size() > 0 ?
                            ((ClassBean) bean.getPet_type().get(0)).getValue() : 0;

                    // A non-empty "id" extra means edit mode: getInfo fills the form and then
                    // calls bindData itself. A new post binds right away and fills in the member's
                    // phone instead.
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                        id = getIntent().getStringExtra("id");
                        getInfo();
                    } else {
                        bindData();
                        setDefaultMobile();//默认电话
                    }

                } else {
                    ErrorHandle.error(mContext, bean1.getCode(), bean1.getMessage());
                }

            }


            @Override
            public void onFailure(HttpInfo info) throws IOException {
                String retDetail = info.getRetDetail();//失败信息
                Log.i(Tag, retDetail);
                ErrorHandle.error(mContext, info.getNetCode(), retDetail);
            }
        });
    }

    /**
     * Receives the upload result from uploadmore. what == 200 continues to sub, and any other
     * value cancels the loading dialog and reports a partial upload failure. The Handler.Callback
     * returns false, so the message also goes on to the Handler's own handling.
     */
    private Handler updpic = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            Log.d(Tag, msg.obj.toString());

            if (msg.what == 200) {
                sub();
            } else {
                getLoadingDialog().cancel();
                showToast("有部分图片或视频上传失败");
            }
            return false;
        }
    });

    private void sub() {
        //上传后的图片或视频
        List<ImgPostBean> imgPostList = new ArrayList();
        for (LocalMedia media : result) {
            if (MediaKeys.get(media) != null && !MediaKeys.get(media).equals("")) {
                ImgPostBean bean = new ImgPostBean();
                bean.setType(PictureMimeType.isHasVideo(media.getMimeType()) ? "video" : "image");
                bean.setUrl(MediaKeys.get(media));
                imgPostList.add(bean);
            }
        }

        // The price and text fields are sent as raw strings, while the type, breed and region
        // codes are sent as ints. id is empty for a new post and set in edit mode.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("title", et_title.getText().toString());
        map.put("type", classid);
        map.put("breed", varietyid);
        map.put("price", et_price.getText().toString());
        map.put("description", et_describe.getText().toString());
        map.put("img", imgPostList);
        map.put("contact", et_name.getText().toString());
        map.put("district1", district1);
        map.put("district2", district2);
        map.put("district3", district3);
        map.put("mobile", et_phone.getText().toString());

        HttpInfo info = App.getInstance().getHttpInfoBuilder().setUrl("https://api.petshop.example/member/buy/save")
                .addParamJson(JSON.toJSONString(map)).build();
        OkHttpUtil.getDefault(this).doPostAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);

                // The dialog is cancelled and the server message shown whatever the code. A 200
                // opens MyPublishActivity with 1 and closes this screen, and other codes go to
                // ErrorHandle.
                getLoadingDialog().cancel();
                showToast(getBean.getMessage());
                if (getBean.getCode() == 200) {
                    MyPublishActivity.runActivity(mContext, 1);
                    finish();
                } else {
                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                }

            }


            @Override
            public void onFailure(HttpInfo info) throws IOException {
                getLoadingDialog().cancel();
                ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
            }
        });
    }

    /**
     * Loads an existing post by id with a GET request and copies its values into the form fields
     * and the selection state.
     */
    private void getInfo() {
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://api.petshop.example/member/buy/edit")
                .addParam("id", id)//求购信息id
                .build();
        OkHttpUtil.getDefault(this).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                if (getBean.getCode() == 200 && getBean.getData() != null && !getBean.getData().isEmpty()) {
                    EditBuyingBean editBean = JSON.parseObject(getBean.getData(), EditBuyingBean.class);
                    et_title.setText(editBean.getTitle());
                    classid = editBean.getType();
                    varietyid = editBean.getBreed();
                    tv_variety.setText(editBean.getBreed_text());
                    et_price.setText(editBean.getPrice() + "");
                    et_describe.setText(editBean.getDescription());

                    // Each saved media item becomes a LocalMedia whose path and MediaKeys value
                    // are the server URL, so sub sends it again. Its MIME type is set to
                    // image/jpeg or video/mp4 from the saved type, so sub's video check still
                    // works.
                    for (ListImgBean imgBean : editBean.getImg()) {
                        LocalMedia media = new LocalMedia();
                        media.setRealPath(imgBean.getUrl());
                        MediaKeys.set(media, imgBean.getUrl());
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

                    // Bound last so the grid preselects the post's saved type rather than the
                    // default set in getCategory.
                    bindData();

                } else {
                    ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                }

            }


            @Override
            public void onFailure(HttpInfo info) throws IOException {
                String retDetail = info.getRetDetail();//失败信息
                Log.i(Tag, retDetail);
                ErrorHandle.error(mContext, info.getNetCode(), retDetail);
            }
        });


    }

    /**
     * The phone field is filled from the member's info for new posts only; edit mode uses the
     * saved mobile instead.
     */
    private void setDefaultMobile() {
        // 默认电话
        MemberHelper.getInfo(mContext, memberEntity -> et_phone.setText(memberEntity.getMobile()));
    }

    /**
     * Returns the activity itself, used as the Context for the picture library, broadcast and
     * toast calls.
     */
    public Context getContext() {
        return this;
    }

}
