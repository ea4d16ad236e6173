/*
 * Lets a user create or edit an adoption listing and submit it to the server. Start-up builds the
 * layout and form views, then getCategory fetches the pet types and the region tree into bean. If
 * the launching intent carries an "id", getInfo loads that listing into the form before bindData
 * builds the pet type grid; otherwise bindData runs at once and the phone field is filled from the
 * member profile. The address popup walks up to three region levels and writes the chosen ids into
 * district1..3, which save posts together with the form text and petTypeId.
 */
package com.qs.friendpet.view.publish;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureMediaScannerConnection;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnCallbackListener;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.ClassAdapter;
import com.qs.friendpet.adapter.DistrictAdapter;
import com.qs.friendpet.adapter.DistrictThreeAdapter;
import com.qs.friendpet.adapter.DistrictTwoAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.ClassBean;
import com.qs.friendpet.bean.DistrictBean;
import com.qs.friendpet.bean.DistrictChildrenBean;
import com.qs.friendpet.bean.EditAdoptBean;
import com.qs.friendpet.bean.PublishClassBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.helper.MemberHelper;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.HorizonScrollTextView;
import com.qs.friendpet.utils.StringUtil;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;
import com.qs.friendpet.view.my.MyPublishActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 发布领养信息
 */
public class PublishAdoptActivity extends BaseActivity {

    /**
     * Log tag used by the network callbacks below.
     */
    private String Tag = "PublishAdoptActivity";
    /**
     * Replaced by a new PopupWindow each time address() runs; the listeners created inside
     * address() dismiss whichever instance is current.
     */
    private PopupWindow popupwindow;
    private HorizonScrollTextView tv_3;
    private TextView tv_menuname;
    private RecyclerView rlv_pettype;//宠物类型
    private EditText et_title, et_describe, et_name, et_phone;
    private TextView tv_address;

    /**
     * Null until getCategory succeeds. bindData and address() both read from it, so the address
     * row click does nothing while it is null.
     */
    private PublishClassBean bean;

    /**
     * Stays empty for a new listing; set from the intent extra "id" in edit mode and sent as the
     * "id" field by save.
     */
    private String id = "";
    /**
     * Set to the first pet type's value after loading (0 if there are none), replaced by the
     * stored type in edit mode, and updated on each grid tap.
     */
    private int petTypeId;//宠物类型 ID
    /**
     * Committed region ids. Choosing a level resets every deeper level to 0, so 0 means that level
     * has not been chosen.
     */
    private int district1, district2, district3;
    /**
     * Snapshot of district1..3 taken when the popup opens, so that closing it restores the earlier
     * choice.
     */
    private int lsdistrict1, lsdistrict2, lsdistrict3;//临时省市区id
    /**
     * Labels of the first and second level choices, joined into the address text once the last
     * available level is picked.
     */
    private String districtstr1, districtstr2 = "";//字符串市区


    @Override
    public void initVariable() {
        // ImmersionBar is set to cope with the soft keyboard, because the form has several
        // EditText fields.
        ImmersionBar.with(this).keyboardEnable(true).init();
        // The layout must be set before menu() and initView() look up their views.
        setContentView(R.layout.activity_publishadopt);
        menu();
        initView();
    }

    /**
     * 标题栏设置
     */
    private void menu() {
        tv_menuname = (TextView) findViewById(R.id.tv_menuname);
        tv_menuname.setVisibility(View.VISIBLE);
        tv_menuname.setText("发布领养信息");
        // The back button is routed to onClick, which finishes the activity.
        findViewById(R.id.ll_back).setOnClickListener(this);
    }

    private void initView() {
        tv_3 = (HorizonScrollTextView) findViewById(R.id.tv_3);
        tv_3.setText("禁止发布任何虚假信息，如发生骗运费、虚假交易等情况将对您的账号进行封号处理！");
        tv_3.init(mContext.getWindowManager());
        tv_3.startScroll();

        et_title = (EditText) findViewById(R.id.et_title);

        rlv_pettype = (RecyclerView) findViewById(R.id.rlv_type);//宠物类型

        et_describe = (EditText) findViewById(R.id.et_describe);
        et_name = (EditText) findViewById(R.id.et_name);

        tv_address = (TextView) findViewById(R.id.tv_address);
        et_phone = (EditText) findViewById(R.id.et_phone);

        findViewById(R.id.rl_address).setOnClickListener(this);

        findViewById(R.id.tv_save).setOnClickListener(this);
        // Called last because its callback writes into the views assigned above.
        getCategory();
    }

    /**
     * Builds the three-column pet type grid from bean and passes petTypeId to the adapter. It runs
     * only after bean is loaded and, in edit mode, after petTypeId holds the stored type.
     */
    private void bindData() {
        rlv_pettype.setLayoutManager(getGridLayoutManager());
        final ClassAdapter adapter1 = new ClassAdapter(mContext, bean.getPet_type(), petTypeId);
        rlv_pettype.setAdapter(adapter1);
        // On a tap, every visible item is reset to the unselected look, the tapped one is
        // highlighted, and its value becomes petTypeId. The lambda's bean is the tapped item, not
        // the field.
        adapter1.setOnItemClickListener((view, bean) -> {
            initRlvOptions(rlv_pettype);
            selRlvOption(view);
            petTypeId = bean.getValue();
        });
    }

    /**
     * Gives each child currently laid out in the list the unselected look. getChildCount counts
     * only attached views, not every adapter item.
     */
    private void initRlvOptions(RecyclerView rlv) {
        for (int i = 0; i < rlv.getChildCount(); i++) {
            View v = rlv.getChildAt(i);

            RelativeLayout rl_box = v.findViewById(R.id.rl_box);
            TextView tv_name = v.findViewById(R.id.tv_name);
            ImageView iv_sel = v.findViewById(R.id.iv_sel);

            rl_box.setBackgroundResource(R.drawable.publish_btntwo);
            tv_name.setTextColor(Color.parseColor("#666666"));
            iv_sel.setVisibility(View.GONE);
        }
    }

    /**
     * Gives one item view the selected look: highlighted background, green text and a visible
     * check icon.
     */
    private void selRlvOption(View v) {
        RelativeLayout rl_box = v.findViewById(R.id.rl_box);
        TextView tv_name = v.findViewById(R.id.tv_name);
        ImageView iv_sel = v.findViewById(R.id.iv_sel);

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
            case R.id.rl_address:
                // Region data is not loaded yet, so there is nothing to show in the popup.
                if (bean == null) {
                    break;
                }
                // address() has to run first because it creates the popupwindow instance that is
                // shown here.
                address();
                popupwindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_save:
                // The form is posted only if every field check passes.
                if (checkFields()) {
                    save();
                }
                break;
        }
    }

    /**
     * Checks the fields in order and stops at the first failure with a toast. The address check
     * looks only at tv_address text, which is set by the popup or by the edit data. The phone
     * check uses StringUtil.isMobilephone, and the pet type is not checked.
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
        if (!StringUtil.isMobilephone(et_phone.getText().toString())) {
            showToast("请填写正确的电话号码");
            return false;
        }

        return true;
    }

    /**
     * Builds the three-level region picker. Each choice writes its id straight into district1..3
     * and shows the next level, until a level has no children. That level's label completes
     * tv_address and the popup closes.
     */
    private void address() {
        // Records the current selection before any tap inside the popup can change district1..3.
        lsdistrict1 = district1;
        lsdistrict2 = district2;
        lsdistrict3 = district3;
        View popview = LayoutInflater.from(mContext).inflate(R.layout.popu_address, null, false);
        SupportMultipleScreensUtil.scale(popview);
        popupwindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        // An alpha of 90 out of 255 makes the dialog backdrop mostly transparent.
        popview.findViewById(R.id.dialog).getBackground().setAlpha(90);

        LinearLayout ll_close = popview.findViewById(R.id.ll_close);

        // Closing without finishing restores the snapshot ids and clears both labels. tv_address
        // keeps its earlier text.
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                district1 = lsdistrict1;
                district2 = lsdistrict2;
                district3 = lsdistrict3;
                districtstr1 = "";
                districtstr2 = "";
                popupwindow.dismiss();
            }
        });

        LinearLayout ll_one = (LinearLayout) popview.findViewById(R.id.ll_one);
        LinearLayout ll_two = (LinearLayout) popview.findViewById(R.id.ll_two);
        // At first only the level-one tab is visible; the level two and three tabs appear as each
        // level is chosen.
        ll_two.setVisibility(View.GONE);
        LinearLayout ll_three = (LinearLayout) popview.findViewById(R.id.ll_three);
        ll_three.setVisibility(View.GONE);

        TextView tv_one = (TextView) popview.findViewById(R.id.tv_one);
        TextView tv_two = (TextView) popview.findViewById(R.id.tv_two);
        TextView tv_three = (TextView) popview.findViewById(R.id.tv_three);

        View v_one = (View) popview.findViewById(R.id.v_one);
        View v_two = (View) popview.findViewById(R.id.v_two);
        View v_three = (View) popview.findViewById(R.id.v_three);
        RecyclerView rlv_dataone = (RecyclerView) popview.findViewById(R.id.rlv_dataone);
        RecyclerView rlv_datatwo = (RecyclerView) popview.findViewById(R.id.rlv_datatwo);
        RecyclerView rlv_datathree = (RecyclerView) popview.findViewById(R.id.rlv_datathree);

        // The tab handlers only switch which list is visible and which tab is highlighted; they
        // never change the chosen ids.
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


        // The level-one list comes from bean.getCitycategory() in a single-column vertical grid.
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 1);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        final RecyclerView finalRlv_dataone = rlv_dataone;
        finalRlv_dataone.setLayoutManager(layoutManager1);
        DistrictAdapter districtAdapter1 = new DistrictAdapter(mContext, bean.getCitycategory(), 1);
        finalRlv_dataone.setAdapter(districtAdapter1);
        districtAdapter1.setOnItemClickListener(new DistrictAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, DistrictBean bean) {
                district1 = bean.getValue();
                district2 = 0;
                district3 = 0;
                districtstr1 = bean.getLabel();
                // Resets every visible row's colour before the tapped row is highlighted, so only
                // one row looks selected.
                item(finalRlv_dataone);
                TextView tv_item = (TextView) view.findViewById(R.id.tv_item);
                tv_item.setTextColor(Color.parseColor("#3bb472"));
                finalRlv_dataone.setVisibility(View.GONE);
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

                // With children, a level-two list is built from them. Without children, the
                // level-one label alone becomes the address and district2 and district3 stay 0.
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, 1);
                    layoutManager2.setOrientation(RecyclerView.VERTICAL);
                    final RecyclerView finalRlv_datatwo = rlv_datatwo;
                    finalRlv_datatwo.setLayoutManager(layoutManager2);
                    DistrictTwoAdapter districtAdapter2 = new DistrictTwoAdapter(mContext, bean.getChildren(), 1);
                    finalRlv_datatwo.setAdapter(districtAdapter2);
                    districtAdapter2.setOnItemClickListener(new DistrictTwoAdapter.MyItemClickListener() {
                        @Override
                        public void onItemClick(View view, DistrictChildrenBean bean) {
                            // A level-two pick sets district2, clears district3 and keeps the
                            // label for the final address text.
                            district2 = bean.getValue();
                            district3 = 0;
                            districtstr2 = bean.getLabel();
                            item(finalRlv_datatwo);
                            TextView tv_item = (TextView) view.findViewById(R.id.tv_item);
                            tv_item.setTextColor(Color.parseColor("#3bb472"));
                            finalRlv_dataone.setVisibility(View.GONE);
                            rlv_datatwo.setVisibility(View.GONE);
                            rlv_datathree.setVisibility(View.VISIBLE);
                            ll_three.setVisibility(View.VISIBLE);
                            tv_three.setText("请选择");
                            tv_three.setTextColor(Color.parseColor("#3bb472"));
                            v_three.setVisibility(View.VISIBLE);
                            tv_two.setTextColor(Color.parseColor("#333333"));
                            tv_two.setText(bean.getLabel());
                            v_two.setVisibility(View.GONE);

                            // With children, a level-three list is built. Without children, the
                            // address is "level one / level two" and district3 stays 0.
                            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                                GridLayoutManager layoutManager3 = new GridLayoutManager(mContext, 1);
                                layoutManager3.setOrientation(RecyclerView.VERTICAL);
                                final RecyclerView finalRlv_datathree = rlv_datathree;
                                finalRlv_datathree.setLayoutManager(layoutManager3);
                                DistrictThreeAdapter districtAdapter3 = new DistrictThreeAdapter(mContext, bean.getChildren());
                                finalRlv_datathree.setAdapter(districtAdapter3);
                                districtAdapter3.setOnItemClickListener(new DistrictThreeAdapter.MyItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, ClassBean bean) {
                                        // A final pick completes the ids and writes "level one /
                                        // level two / level three" into tv_address before closing.
                                        district3 = bean.getValue();

                                        tv_address.setText(districtstr1 + " / " + districtstr2 + " / " + bean.getLabel());
                                        popupwindow.dismiss();
                                    }
                                });
                            } else {
                                tv_address.setText(districtstr1 + " / " + bean.getLabel());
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
     * Sets the text of each currently attached row in the list back to the normal grey.
     */
    public static void item(RecyclerView rv) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            TextView tv_item = (TextView) v.findViewById(R.id.tv_item);
            tv_item.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureCacheManager.deleteAllCacheDirRefreshFile(mContext);
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                for (int grantResult : grantResults) {
                    // A result of 0 equals PackageManager.PERMISSION_GRANTED. Each granted result
                    // deletes the image cache files and starts a media scan for every deleted
                    // path; each denied result shows a toast.
                    if (grantResult == 0) {
                        PictureCacheManager.deleteCacheDirFile(mContext, PictureMimeType.ofImage(), new OnCallbackListener<String>() {
                            @Override
                            public void onCall(String path) {
                                new PictureMediaScannerConnection(mContext, path);
                                Log.i("ChatActivity", "刷新图库:" + path);

                            }
                        });
                    } else {
                        Toast.makeText(mContext, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * 查询领养 类型及地区
     */
    private void getCategory() {
        Map<String, Object> map = new HashMap<>();
        List<String> aliasArr = new ArrayList<>();
        aliasArr.add("pet_type");
        aliasArr.add("citycategory");
        map.put("alias", aliasArr);
        String json2 = JSON.toJSONString(map);
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://dev.petapp.example/classify")
                .addParamJson(json2)
                .build();
        OkHttpUtil.getDefault(this).doPostAsync(
                info,
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // The GetBean data field is itself a JSON string, so it is parsed a second
                        // time into PublishClassBean.
                        GetBean resultBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (resultBean.getCode() == 200 && resultBean.getData() != null && !resultBean.getData().isEmpty()) {
                            Log.d(Tag, resultBean.getData());
                            bean = JSON.parseObject(resultBean.getData(), PublishClassBean.class);
                            // With pet types of values 3 and 7, petTypeId starts at 3; with an
                            // empty list it starts at 0.
                            petTypeId = bean.getPet_type().size() > 0 ? bean.getPet_type().get(0).getValue() : 0;

                            // In edit mode bindData waits for getInfo, so the grid is built after
                            // petTypeId holds the stored type. A new listing binds at once and
                            // fills in the member's phone.
                            if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                                id = getIntent().getStringExtra("id");
                                getInfo();
                            } else {
                                bindData();
                                setDefaultMobile();
                            }

                        } else {
                            ErrorHandle.error(mContext, resultBean.getCode(), resultBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // On failure this logs and reports. bindData never runs, so the pet type
                        // list stays empty.
                        String result = info.getRetDetail();//拿到返回的json数据
                        Log.i(Tag, result);
                        ErrorHandle.error(mContext, info.getNetCode(), result);
                    }
                });
    }

    /**
     * 提交保存
     */
    private void save() {
        getLoadingDialog().show();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("title", et_title.getText().toString());
        map.put("info_type", 1);
        map.put("type", petTypeId);//宠物类型
        map.put("adopt_way", 2);
        map.put("description", et_describe.getText().toString());
        map.put("contact", et_name.getText().toString());
        map.put("district1", district1);
        map.put("district2", district2);
        map.put("district3", district3);
        map.put("mobile", et_phone.getText().toString());
        String json2 = JSON.toJSONString(map);
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://dev.petapp.example/member/adopt/save")
                .addParamJson(json2)
                .build();
        OkHttpUtil.getDefault(this).doPostAsync(
                info,
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // The loading dialog is cancelled in both callbacks, so it closes whatever
                        // the outcome.
                        getLoadingDialog().cancel();
                        GetBean resultBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        // The server message is shown as a toast before the code is checked, so it
                        // appears on success and on error.
                        showToast(resultBean.getMessage());
                        if (resultBean.getCode() == 200) {
                            // On code 200 the app opens MyPublishActivity with the argument 2 and
                            // closes this screen.
                            MyPublishActivity.runActivity(mContext, 2);
                            finish();
                        } else {
                            ErrorHandle.error(mContext, resultBean.getCode(), resultBean.getMessage());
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
     * 编辑领养
     */
    private void getInfo() {
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://dev.petapp.example/member/adopt/edit")
                .addParam("id", id)
                .build();
        OkHttpUtil.getDefault(this).doGetAsync(
                info,
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean resultBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (resultBean.getCode() == 200 && resultBean.getData() != null && !resultBean.getData().isEmpty()) {
                            // This local bean holds the listing being edited and hides the
                            // category field of the same name.
                            EditAdoptBean bean = JSON.parseObject(resultBean.getData(), EditAdoptBean.class);
                            et_title.setText(bean.getTitle());
                            petTypeId = bean.getType();
                            et_describe.setText(bean.getDescription());
                            et_name.setText(bean.getContact());
                            district1 = bean.getDistrict1();
                            district2 = bean.getDistrict2();
                            district3 = bean.getDistrict3();
                            // The address text comes prepared from the server, so the popup is not
                            // needed for an unchanged region.
                            tv_address.setText(bean.getDistrict_text());
                            et_phone.setText(bean.getMobile());

                            bindData();

                        } else {
                            ErrorHandle.error(mContext, resultBean.getCode(), resultBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String result = info.getRetDetail();//拿到返回的json数据
                        Log.i(Tag, result);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void setDefaultMobile() {
        MemberHelper.getInfo(mContext, bean -> {
            et_phone.setText(bean.getMobile());
        });
    }


    /**
     * Returns a three-column vertical grid for the pet type list. A new instance is created on
     * each call because a LayoutManager can be attached to only one RecyclerView.
     */
    public GridLayoutManager getGridLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }
}
