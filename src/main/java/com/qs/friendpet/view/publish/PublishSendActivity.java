/*
 * Runs the screen for posting or editing a pet rehoming listing. The form has text fields, four
 * single-choice option grids, a three-level region picker and a media grid of up to nine images or
 * videos. Startup fetches the option categories first. The grids are bound only after that reply
 * arrives, and in edit mode only after the existing listing has also loaded into the fields. On
 * save, the fields are validated and any picked media is uploaded through the updpic handler; its
 * success callback calls sub(), which posts the whole form as JSON. Fields such as bean, result
 * and the district ids are filled in callbacks and read later by the click handlers.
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
import android.graphics.drawable.Drawable;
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
import com.qs.friendpet.bean.EditAdoptBean;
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

public class PublishSendActivity extends BaseActivity {
    /**
     * Log tag used by the category and edit-info callbacks and by the upload handler.
     */
    private String Tag = "PublishSendActivity";
    private EditText et_title,et_describe,et_name,et_phone;
    private TextView tv_address;
    private RecyclerView rlv_pettype,rlv_sex,rlv_age,rlv_yimiao,rlv_img;
    private PopupWindow popupwindow;
    /**
     * Option categories parsed from the classify reply; it stays null until getCategory succeeds,
     * so the region picker and bindData must not run before then.
     */
    private PublishClassBean bean;
    /**
     * Copy of the server's sex options. bindData offers only its first two entries, so the reply
     * must contain at least two.
     */
    private List<ClassBean> sexlist=new ArrayList<>();
    private TextView tv_menuname; //标题名字
    /**
     * Values of the chosen options, sent as-is by sub(). They default to each category's first
     * value, or to 0 when that category is empty, and are overwritten by the loaded listing in
     * edit mode.
     */
    private int petTypeId,sexId,ageId,yimiaoId;
    private HorizonScrollTextView tv_3;
    /**
     * Snapshot of district1..3 taken when the picker opens, so closing the picker without
     * finishing can restore the previous selection.
     */
    private int lsdistrict1,lsdistrict2,lsdistrict3;//临时变量
    /**
     * Region ids sent by sub(). A level that was never chosen, or has no children, stays 0.
     */
    private int district1,district2,district3;//地区
    /**
     * Labels of the chosen first and second levels, joined with the final label to build the
     * address text.
     */
    private String districtstr1,districtstr2="";//地区

    /**
     * Picked and preloaded media. ImageAdapter was built on this same list, so every change must
     * be followed by a notify call to refresh the grid.
     */
    private List<LocalMedia> result = new ArrayList<>();
    private ImageAdapter imageAdapter;
    private ActivityResultLauncher<Intent> launcherResult;
    /**
     * Cap on the total media count, checked on the add cell and subtracted from the picker's
     * limit.
     */
    private int maxSelectNum = 9;
    private String id = ""; //编辑所需id，存在时为编辑

    /**
     * Entry point for setup: applies the status bar, sets the layout, wires the title bar and
     * form, then requests upload tokens for images and videos so they are ready before any upload
     * starts.
     */
    @Override
    public void initVariable() {
        // keyboardEnable lets the immersive bar adjust the layout when the soft keyboard opens, so
        // the lower form fields are not covered while typing.
        ImmersionBar.with(this).keyboardEnable(true).init();
        setContentView(R.layout.activity_publishsend);//设置当前布局
        menu();
        initView();
        AllApi.qiniutoken(mContext, sp,"image"); //获取token
        AllApi.qiniutoken(mContext, sp,"video"); //获取token
    }

    /**
     * Shows the shared title bar with this screen's title and routes the back button to onClick.
     */
    private void menu() {
        tv_menuname=(TextView)findViewById(R.id.tv_menuname);
        tv_menuname.setVisibility(View.VISIBLE);
        tv_menuname.setText("发布送养信息");
        findViewById(R.id.ll_back).setOnClickListener(this);//返回键
    }

    /**
     * Finds the form views, starts the scrolling warning banner, and sets up the media grid, the
     * preview-delete receiver and the picker launcher. It ends with getCategory(), whose reply
     * binds the option grids.
     */
    private void initView() {
        tv_3=(HorizonScrollTextView) findViewById(R.id.tv_3);
        String str = "禁止发布任何虚假信息，如发生骗运费、虚假交易等情况将对您的账号进行封号处理！";
        tv_3.setText(str);
        tv_3.init(mContext.getWindowManager());
        tv_3.startScroll();
        et_title=(EditText) findViewById(R.id.et_title);
        rlv_pettype=(RecyclerView) findViewById(R.id.rlv_type);
        rlv_sex=(RecyclerView) findViewById(R.id.rlv_sex);
        rlv_age=(RecyclerView) findViewById(R.id.rlv_age);
        rlv_yimiao=(RecyclerView) findViewById(R.id.rlv_yimiao);
        et_describe=(EditText) findViewById(R.id.et_describe);
        rlv_img=(RecyclerView) findViewById(R.id.rlv_img);
        et_name=(EditText) findViewById(R.id.et_name);
        tv_address=(TextView) findViewById(R.id.tv_address);
        et_phone=(EditText) findViewById(R.id.et_phone);
        findViewById(R.id.rl_address).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);

        // The media grid shows three cells per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 3);
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_img.setLayoutManager(linearLayoutManager);
        imageAdapter = new ImageAdapter(mContext,result);
        rlv_img.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new ImageAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only the cell at position result.size(), the one after the last media item, acts
                // as the add button. With 9 items, tapping position 9 shows the limit toast; with
                // 4 items, tapping position 4 opens the picker.
                if (position==result.size()) {
                    if (result.size() < maxSelectNum && position==result.size()) {
                        onAddPicClick();
                    } else {
                        showToast("最多可上传"+maxSelectNum+"张");
                    }
                }

            }
            @Override
            public void onItemDelete(View view, int position) {
                // Removes the tapped media from the shared list so it is neither uploaded nor
                // posted.
                imageAdapter.notifyItemRemoved(position);
                result.remove(position);
            }
        });
        // Listens for the picture library's delete-from-preview broadcast; the matching unregister
        // is in onDestroy.
        BroadcastManager.getInstance(mContext).registerReceiver(broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position");
        // Registers the picker result callback here, during setup, because the launcher must exist
        // before onAddPicClick calls forResult.
        launcherResult = createActivityResultLauncher();
        // Clears the picture library's cache if storage permission is already granted, otherwise
        // asks for it.
        clearCache();
        // Starts the category request; everything that depends on bean waits for its reply.
        getCategory();
    }
    // 绑定选项数据
    private void bindData() {
        // 类别选中
        rlv_pettype.setLayoutManager(getGridLayoutManager());
        // bindData gives each option grid its own three-column manager and a ClassAdapter that
        // receives the current id as the initial selection. That is why it runs only after the ids
        // are set from defaults or from the loaded listing.
        ClassAdapter adapter=new ClassAdapter(mContext,bean.getPet_type(),petTypeId);
        rlv_pettype.setAdapter(adapter);
        //为子项添加点击事件
        adapter.setOnItemClickListener((view, bean) -> {
            // A tap first un-highlights every visible cell in the grid, then highlights the tapped
            // one, so exactly one visible option looks selected; the id field records the choice.
            initRlvOptions(rlv_pettype);
            selRlvOption(view);
            petTypeId = bean.getValue();
        });

        // 性别选中
        rlv_sex.setLayoutManager(getGridLayoutManager());
        // subList(0, 2) limits the sex options to the first two entries and throws if fewer than
        // two arrived.
        ClassAdapter adapter1=new ClassAdapter(mContext,sexlist.subList(0,2),sexId);
        rlv_sex.setAdapter(adapter1);
        //为子项添加点击事件
        adapter1.setOnItemClickListener((view, bean) -> {
            initRlvOptions(rlv_sex);
            selRlvOption(view);
            sexId = bean.getValue();
        });

        // 年龄选中
        rlv_age.setLayoutManager(getGridLayoutManager());
        ClassAdapter adapter2=new ClassAdapter(mContext,bean.getPet_age(),ageId);
        rlv_age.setAdapter(adapter2);
        //为子项添加点击事件
        adapter2.setOnItemClickListener((view, bean) -> {
            initRlvOptions(rlv_age);
            selRlvOption(view);
            ageId = bean.getValue();
        });

        // 疫苗选中
        rlv_yimiao.setLayoutManager(getGridLayoutManager());
        ClassAdapter adapter3=new ClassAdapter(mContext,bean.getPet_yimiao(),yimiaoId);
        rlv_yimiao.setAdapter(adapter3);
        //为子项添加点击事件
        adapter3.setOnItemClickListener((view, bean) -> {
            initRlvOptions(rlv_yimiao);
            selRlvOption(view);
            yimiaoId = bean.getValue();
        });
    }
    // 初始化rlv所有选中项
    private void initRlvOptions(RecyclerView rlv) {
        // Walks only the item views currently attached to the RecyclerView and restores each one's
        // unselected background, grey text and hidden tick.
        for (int i = 0; i < rlv.getChildCount(); i++) {
            View itemView = rlv.getChildAt(i);
            RelativeLayout rl_box = itemView.findViewById(R.id.rl_box);
            TextView tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            ImageView iv_sel = (ImageView)itemView.findViewById(R.id.iv_sel);
            rl_box.setBackgroundResource(R.drawable.publish_btntwo);
            tv_name.setTextColor(Color.parseColor("#666666"));
            iv_sel.setVisibility(View.GONE);
        }
    }
    // 点亮选中项
    private void selRlvOption(View view) {
        // Applies the selected style to one item view: highlighted background, green text and a
        // visible tick.
        RelativeLayout rl_box = (RelativeLayout) view.findViewById(R.id.rl_box);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        ImageView iv_sel = (ImageView)view.findViewById(R.id.iv_sel);
        rl_box.setBackgroundResource(R.drawable.publish_btn);
        tv_name.setTextColor(Color.parseColor("#44b16d"));
        iv_sel.setVisibility(View.VISIBLE);
    }

    /**
     * Handles back, opening the region picker, and saving.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_address:
                // The region tree comes from bean, so the picker cannot open before the category
                // reply arrives.
                if (bean == null) {
                    break;
                }
                address();
                // A new popup is built by address() on each open, then shown centred over the
                // screen.
                popupwindow.showAtLocation(view, Gravity.CENTER,0,0);
                break;
            case R.id.tv_save: //保存
                // Save path: validate, show the loading dialog, then either upload the media first
                // (updpic calls sub on success) or post straight away when there is none. The
                // dialog is cancelled in sub's callbacks or in updpic on failure.
                if (checkFields()) {
                    getLoadingDialog().show();
                    // Media must be uploaded before posting, because sub() sends each item's
                    // stored key rather than the local file.
                    if (result.size() > 0) {
                        AllApi ay = new AllApi();
                        ay.uploadmore(this, sp, result, updpic);
                    } else {
                        sub();
                    }
                }
                break;
        }
    }

    /**
     * Checks the fields in screen order and stops at the first problem, showing one toast for it.
     * The option grids always hold a value, so they are not checked.
     */
    private boolean checkFields() {
        if (et_title.getText().toString().isEmpty()) {
            showToast("请输入标题");
            return false;
        }
        if (et_describe.getText().toString().isEmpty()) {
            showToast("请输入详细描述");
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
        // The phone must pass StringUtil.isMobilephone, which also rejects an empty field.
        if (!StringUtil.isMobilephone(et_phone.getText().toString())) {
            showToast("请填写正确的电话号码");
            return false;
        }
        return true;
    }

    /**
     * Builds the three-level region picker as a full-screen popup. Each level has a tab and a
     * list; choosing an item fills the next level's list and moves to its tab. The picker
     * finishes, writing tv_address and dismissing itself, as soon as a chosen item has no
     * children.
     */
    private void address() {
        // Saves the current selection before any tap in the picker overwrites district1..3.
        lsdistrict1=district1;
        lsdistrict2=district2;
        lsdistrict3=district3;
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.popu_address, null, false);
        SupportMultipleScreensUtil.scale(dialog);
        popupwindow = new PopupWindow(dialog, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        View v= dialog.findViewById(R.id.dialog);
        Drawable backgroundx=v.getBackground();
        // Sets the dialog background to alpha 90 of 255, so the backdrop is partly transparent.
        backgroundx.setAlpha(90);
        LinearLayout ll_close=(LinearLayout)dialog.findViewById(R.id.ll_close);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing restores the ids saved on open. The labels are cleared, so a later pick
                // rebuilds them from its own taps.
                district1=lsdistrict1;
                district2=lsdistrict2;
                district3=lsdistrict3;
                districtstr1="";
                districtstr2="";
                popupwindow.dismiss();
            }
        });

        LinearLayout ll_one=(LinearLayout) dialog.findViewById(R.id.ll_one);
        LinearLayout ll_two=(LinearLayout) dialog.findViewById(R.id.ll_two);
        // Tabs two and three stay hidden until a higher level has been chosen.
        ll_two.setVisibility(View.GONE);
        LinearLayout ll_three=(LinearLayout) dialog.findViewById(R.id.ll_three);
        ll_three.setVisibility(View.GONE);
        TextView tv_one=(TextView) dialog.findViewById(R.id.tv_one);
        TextView tv_two=(TextView) dialog.findViewById(R.id.tv_two);
        TextView tv_three=(TextView) dialog.findViewById(R.id.tv_three);
        View v_one =dialog.findViewById(R.id.v_one);
        View v_two =dialog.findViewById(R.id.v_two);
        View v_three =dialog.findViewById(R.id.v_three);
        RecyclerView rlv_dataone = (RecyclerView)dialog.findViewById(R.id.rlv_dataone);
        RecyclerView rlv_datatwo = (RecyclerView)dialog.findViewById(R.id.rlv_datatwo);
        RecyclerView rlv_datathree = (RecyclerView)dialog.findViewById(R.id.rlv_datathree);
        // Tab taps only switch which list is visible and restyle the tabs; they change no selected
        // ids.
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
        // The region lists use one item per row.
        int spanCount=1;//设置每行展示数量
        GridLayoutManager manager = new GridLayoutManager(mContext, spanCount);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_dataone.setLayoutManager(manager);
        // The first level lists bean.getCitycategory(); the second and third lists are built from
        // the tapped item's children.
        DistrictAdapter adapter=new DistrictAdapter(mContext,bean.getCitycategory(),1);
        rlv_dataone.setAdapter(adapter);
        //为子项添加点击事件
        adapter.setOnItemClickListener(new DistrictAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View v, DistrictBean bean) {
                // Picking a new first level clears the lower ids, so a stale city or county from
                // an earlier pick is never sent with a different province.
                district1 = bean.getValue();
                district2 = 0;
                district3 = 0;

                districtstr1 = bean.getLabel();
                // Resets the colour of every visible row, then colours the tapped row, so only the
                // current choice stands out.
                item(rlv_dataone);
                ((TextView)v.findViewById(R.id.tv_item)).setTextColor(Color.parseColor("#3bb472"));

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
                // A first-level item with children opens level two. One without children ends the
                // pick with only its label, leaving district2 and district3 at 0.
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    GridLayoutManager manager = new GridLayoutManager(mContext, spanCount);
                    manager.setOrientation(GridLayoutManager.VERTICAL);
                    rlv_datatwo.setLayoutManager(manager);
                    DistrictTwoAdapter adapter = new DistrictTwoAdapter(mContext, bean.getChildren(), 1);
                    rlv_datatwo.setAdapter(adapter);
                    adapter.setOnItemClickListener(new DistrictTwoAdapter.MyItemClickListener() {
                        @Override
                        public void onItemClick(View v, DistrictChildrenBean bean) {
                            // Picking a new second level clears district3 for the same reason the
                            // first level clears the lower two.
                            district2 = bean.getValue();
                            district3 = 0;

                            districtstr2 = bean.getLabel();
                            item(rlv_datatwo);
                            ((TextView)v.findViewById(R.id.tv_item)).setTextColor(Color.parseColor("#3bb472"));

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
                            // With children, level three opens; without, the address becomes first
                            // and second label and district3 stays 0.
                            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                                GridLayoutManager manager = new GridLayoutManager(mContext, spanCount);
                                manager.setOrientation(GridLayoutManager.VERTICAL);
                                rlv_datathree.setLayoutManager(manager);
                                DistrictThreeAdapter adapter = new DistrictThreeAdapter(mContext, bean.getChildren());
                                rlv_datathree.setAdapter(adapter);
                                adapter.setOnItemClickListener(new DistrictThreeAdapter.MyItemClickListener() {
                                    @Override
                                    public void onItemClick(View v, ClassBean bean) {
                                        district3 = bean.getValue();
                                        // Final label, for example province "A", city "B" and
                                        // county "C", gives "A / B / C".
                                        tv_address.setText(districtstr1 + " / " + districtstr2 + " / " + bean.getLabel());
                                        popupwindow.dismiss();
                                    }
                                });
                            }else{
                                tv_address.setText(districtstr1 + " / " + bean.getLabel());
                                popupwindow.dismiss();
                                popupwindow.dismiss();
                            }
                        }
                    });
                }else{
                    // Here the bean is the first-level item, so the address is its label alone.
                    tv_address.setText(bean.getLabel());
                    popupwindow.dismiss();
                }
            }
        });
    }

    /**
     * Static helper that sets every attached row's tv_item text back to the default grey. Rows
     * scrolled off screen are not touched.
     */
    public static void item(RecyclerView rlv_dataone) {
        for (int i = 0; i <rlv_dataone.getChildCount(); i++) {
            View itemView = rlv_dataone.getChildAt(i);
            TextView tv_item =itemView.findViewById(R.id.tv_item);
            tv_item.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Request code 1 is matched in onRequestPermissionsResult, which clears the image cache once
     * permission is granted.
     */
    private void clearCache() {
        if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 删除图片选择、压缩、裁剪、视频压缩等功能过程中所生成的缓存
            PictureCacheManager.deleteAllCacheDirRefreshFile(mContext);
        } else {
            // 读写权限申请
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }
    }

    public void onAddPicClick() {
        // Opens the gallery for images and videos together, in multi-select mode. Both limits are
        // the remaining room, so with 4 items already held the picker allows 5 more. Results
        // arrive through launcherResult.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())
                .isUseCustomCamera(false)
                .isPageStrategy(true)// 是否开启分页策略
                .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(maxSelectNum-result.size())// 最大图片选择数量
                .maxVideoSelectNum(maxSelectNum-result.size())// 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                .isDisplayOriginalSize(true)
                .isEditorImage(false)
                .selectionMode(2)// 多选
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(true)// 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .setCameraImageFormat(".jpeg")// 拍照保存图片格式后缀
                .setCameraVideoFormat(".mp4")// 拍照视频图片格式后缀
                .setCameraAudioFormat(".amr")// 录音音频格式后缀
                .isCompress(false)
                .synOrAsy(false)//同步true或异步false压缩
                .isGif(true)// 是否显示gif图片
                .isOpenClickSound(false)// 是否开启点击声音
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(launcherResult);
    }

    /**
     * Result callback for the picker: on RESULT_OK it reads the chosen media, fills in missing
     * sizes, appends them to result and refreshes the grid. A cancel leaves the list unchanged.
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult resultlist) {
                        if (resultlist.getResultCode() == RESULT_OK) {
                            List<LocalMedia> list=PictureSelector.obtainMultipleResult(resultlist.getData());
                            for (LocalMedia media : list) {
                                // Items reported with a zero width or height get their size read
                                // from the file: image size for image mime types, video size for
                                // video types. Other types keep their zero values.
                                if (media.getWidth() == 0 || media.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                                        media.setWidth(imageExtraInfo.getWidth());
                                        media.setHeight(imageExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(mContext, media.getPath());
                                        media.setWidth(videoExtraInfo.getWidth());
                                        media.setHeight(videoExtraInfo.getHeight());
                                    }
                                }
                            }
                            // New picks are appended after existing ones, so earlier items keep
                            // their positions.
                            result.addAll(list);
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 预览时删除图片的广播
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        // Reacts only to the preview-delete action; an intent with no action is ignored.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // Reads the deleted index from the extras and shows it in a toast; the result list is
            // not changed here.
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                // 外部预览删除按钮回调
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    int position = extras.getInt("position");
                    ToastUtils.s(mContext, "delete image index:" + position);
                }
            }
        }
    };

    /**
     * Handles the storage request made in clearCache (request code 1). Each granted entry clears
     * the image cache dir and rescans each path passed back; each denied entry shows the
     * permission toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_GRANTED) {
                    PictureCacheManager.deleteCacheDirFile(mContext, PictureMimeType.ofImage(), new OnCallbackListener<String>() {
                        @Override
                        public void onCall(String data) {
                            // 刷新图库
                            new PictureMediaScannerConnection(mContext, data);
                            Log.i("ChatActivity", "刷新图库:" + data);
                        }
                    });
                } else {
                    Toast.makeText(mContext,
                            getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }
    }

    /**
     * Unregisters the picker launcher and the broadcast receiver registered in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (launcherResult != null) {
            launcherResult.unregister();
        }
        BroadcastManager.getInstance(mContext).unregisterReceiver(broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position");
    }

    /**
     * Posts the list of category aliases as JSON. On a 200 reply with data, it stores bean, picks
     * default ids, copies the sex options, and then branches into edit mode or new-listing mode.
     * Any other reply or a network failure goes to ErrorHandle.
     */
    private void getCategory() {
        HashMap<String, Object> mapParam = new HashMap<>();
        List<String> list = new ArrayList<>();
        // Aliases requested from the server. The code reads pet_type, pet_sex, pet_age, pet_yimiao
        // and citycategory from the parsed bean.
        list.addAll(Arrays.asList("pet_type","pet_grade","pet_sex","pet_age","pet_yimiao","pet_shipping","citycategory"));
        mapParam.put("alias", list);
        String mapParamJsonStr = JSON.toJSONString(mapParam);
        HttpInfo info = App.getInstance().getHttpInfoBuilder().setUrl("https://api.pets.example/classify")
                .addParamJson(mapParamJsonStr)
                .build();
        OkHttpUtil.getDefault(this).doPostAsync(
                info,
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // The data field is itself a JSON string, so it is parsed a second time
                        // into PublishClassBean.
                        GetBean bean = JSON.parseObject(info.getRetDetail(),GetBean.class);
                        if (bean.getCode()==200 && bean.getData()!=null && !bean.getData().isEmpty()) {
                            Log.d(Tag,bean.getData());
                            PublishSendActivity.this.bean = JSON.parseObject(bean.getData(),PublishClassBean.class);
                            // Each default is the first entry's value; an empty category gives 0.
                            petTypeId = PublishSendActivity.this.bean.getPet_type().size() > 0 ? PublishSendActivity.this.bean.getPet_type().get(0).getValue() : 0;
                            sexId = PublishSendActivity.this.bean.getPet_sex().size() > 0 ? PublishSendActivity.this.bean.getPet_sex().get(0).getValue() : 0;
                            ageId = PublishSendActivity.this.bean.getPet_age().size() > 0 ? PublishSendActivity.this.bean.getPet_age().get(0).getValue() : 0;
                            yimiaoId = PublishSendActivity.this.bean.getPet_yimiao().size() > 0 ? PublishSendActivity.this.bean.getPet_yimiao().get(0).getValue() : 0;
                            // Replaced rather than appended, so a repeated reply cannot duplicate
                            // the sex options.
                            sexlist.clear();
                            sexlist.addAll(PublishSendActivity.this.bean.getPet_sex());
                            // A non-empty id extra means editing: getInfo loads the listing and
                            // calls bindData itself. Otherwise the grids are bound with defaults
                            // and the phone field is prefilled from the member's profile.
                            if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                                id = getIntent().getStringExtra("id");
                                getInfo();
                            } else {
                                bindData();
                                setDefaultMobile();
                            }
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }
                    // Logs the failure detail, then reports it with the network code.
                    @Override
                    public void onFailure(HttpInfo info)  throws IOException {
                        String retDetail=info.getRetDetail();//失败打印信息
                        Log.i(Tag,retDetail);
                        ErrorHandle.error(mContext, info.getNetCode(), retDetail);
                    }
                });
    }

    /**
     * Builds the save request from the form state and posts it. On a 200 reply it opens
     * MyPublishActivity with 3 and closes this screen; otherwise it shows the server message and
     * passes the code to ErrorHandle. The loading dialog is cancelled on every outcome.
     */
    private void sub() {
        List<ImgPostBean> imgs = new ArrayList<>();
        for (LocalMedia bean : result) {
            // Only media with a non-empty stored key is sent, so an item that never received a key
            // is left out of img.
            if (MediaKeys.get(bean) != null && !MediaKeys.get(bean).equals("")) {
                ImgPostBean img = new ImgPostBean();
                // Type is "video" for video mime types and "image" for all others.
                img.setType(PictureMimeType.isHasVideo(bean.getMimeType()) ? "video" : "image");
                img.setUrl(MediaKeys.get(bean));
                imgs.add(img);
            }
        }
        HashMap<String, Object> mapParam = new HashMap<>();
        // An empty id is sent for a new listing; in edit mode it carries the listing being
        // changed.
        mapParam.put("id", id);
        mapParam.put("title", et_title.getText().toString());
        mapParam.put("info_type", 2);//送养类型
        mapParam.put("type", petTypeId);//宠物类型
        mapParam.put("sex", sexId);//宠物性别
        mapParam.put("age", ageId);//宠物年龄
        mapParam.put("yimiao", yimiaoId);//疫苗类型
        mapParam.put("adopt_way", 2);//领养方式
        mapParam.put("description", et_describe.getText().toString());//详细描述
        mapParam.put("img", imgs);
        mapParam.put("contact", et_name.getText().toString());//称呼-姓名
        // Levels the user did not reach are posted as 0.
        mapParam.put("district1", district1);//所在省级
        mapParam.put("district2", district2);//所在市级
        mapParam.put("district3", district3);//所在县级
        mapParam.put("mobile", et_phone.getText().toString());
        String mapParamJsonStr = JSON.toJSONString(mapParam);
        HttpInfo info = App.getInstance().getHttpInfoBuilder().setUrl("https://api.pets.example/member/adopt/save")
                .addParamJson(mapParamJsonStr)
                .build();
        OkHttpUtil.getDefault(this).doPostAsync(
                info,
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // Cancelled before parsing, so the dialog closes whatever the outcome.
                        getLoadingDialog().cancel();
                        GetBean bean = JSON.parseObject(info.getRetDetail(),GetBean.class);
                        showToast(bean.getMessage());
                        // The message is toasted in both cases; on failure it is also passed to
                        // ErrorHandle with the code.
                        if (bean.getCode()==200) {
                            MyPublishActivity.runActivity(mContext, 3);
                            finish();
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(HttpInfo info)  throws IOException {
                        getLoadingDialog().cancel();
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                });
    }

    /**
     * Receives the outcome of AllApi.uploadmore. what == 200 means every upload succeeded and the
     * form is posted. Any other value closes the loading dialog and shows msg.obj as the failure
     * detail. msg.obj is dereferenced for logging, so it must not be null.
     */
    private Handler updpic = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Log.d(Tag, msg.obj.toString());
            if (msg.what != 200) {
                getLoadingDialog().cancel();
                showToast("有图片或视频上传失败：" + msg.obj.toString());
            } else {
                sub();
            }
            return false;
        }
    });

    /**
     * Loads an existing listing by id and copies it into the form: text fields, option ids, media,
     * region ids, address text and phone. It then calls bindData so the grids open with the loaded
     * choices.
     */
    private void getInfo() {
        HttpInfo info = App.getInstance().getHttpInfoBuilder().setUrl("https://api.pets.example/member/adopt/edit")
                .addParam("id", id)
                .build();
        OkHttpUtil.getDefault(this).doGetAsync(
                info,
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean.getCode() == 200 && bean.getData() != null && !bean.getData().isEmpty()) {
                            EditAdoptBean data = JSON.parseObject(bean.getData(), EditAdoptBean.class);
                            et_title.setText(data.getTitle());
                            petTypeId = data.getType();
                            sexId = data.getSex();
                            ageId = data.getAge();
                            yimiaoId = data.getYimiao();
                            et_describe.setText(data.getDescription());
                            // Each stored media URL becomes a LocalMedia whose real path and key
                            // are both the URL, so sub() will include it without a new pick.
                            for (ListImgBean imgBean : data.getImg()) {
                                LocalMedia media = new LocalMedia();
                                media.setRealPath(imgBean.getUrl());
                                MediaKeys.set(media, imgBean.getUrl());
                                // Mime type is image/jpeg when the stored type is "image"; any
                                // other type becomes video/mp4, which decides whether sub() sends
                                // it as video.
                                media.setMimeType(imgBean.getType().equals("image") ? "image/jpeg" : "video/mp4");
                                result.add(media);
                            }
                            imageAdapter.notifyDataSetChanged();
                            et_name.setText(data.getContact());
                            district1 = data.getDistrict1();
                            district2 = data.getDistrict2();
                            district3 = data.getDistrict3();
                            tv_address.setText(data.getDistrict_text());
                            et_phone.setText(data.getMobile());
                            // Called last so the ClassAdapters are built with the ids just loaded
                            // rather than the defaults.
                            bindData();
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String retDetail = info.getRetDetail();
                        Log.i(Tag, retDetail);
                    }
                });
    }

    /**
     * Fills the phone field from the member info returned by MemberHelper; only used when creating
     * a new listing.
     */
    private void setDefaultMobile() {
        MemberHelper.getInfo(mContext, data -> et_phone.setText(data.getMobile()));
    }

    /**
     * 获取每行3列的GridLayoutManager
     */
    public GridLayoutManager getGridLayoutManager() {
        // Returns a new three-column manager on each call, because a LayoutManager can be attached
        // to only one RecyclerView.
        int spanCount = 3;//设置每行展示数量
        GridLayoutManager manager = new GridLayoutManager(mContext,spanCount);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        return manager;
    }
}
