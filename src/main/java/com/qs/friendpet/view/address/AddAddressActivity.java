/*
 * Collects a delivery address (contact name, phone, a region picked from a three-level tree,
 * detailed address, default flag) and posts it to the server. The region tree is requested once at
 * startup and kept in listDistrict. Each tap on the area row builds a new popup from that tree,
 * where the user drills down level by level. A level with no children ends the choice early. The
 * chosen ids live in district1..district3 and the joined labels in tvArea, and save() sends both
 * before finishing with RESULT_OK.
 */
package com.qs.friendpet.view.address;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.DistrictAdapter;
import com.qs.friendpet.adapter.DistrictThreeAdapter;
import com.qs.friendpet.adapter.DistrictTwoAdapter;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.ClassBean;
import com.qs.friendpet.bean.DistrictBean;
import com.qs.friendpet.bean.DistrictChildrenBean;
import com.qs.friendpet.bean.DistrictListBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.databinding.ActivityAddAddressBinding;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.StringUtil;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddAddressActivity extends BaseActivity {
    private ActivityAddAddressBinding binding;
    private String Tag = "AddAddressActivity";

    @Override
    public void initVariable() {
        // The layout comes from view binding and is set before initView(), because every view that
        // initView() touches is reached through binding.
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        // keyboardEnable(true) lets ImmersionBar adjust the layout while the soft keyboard is
        // open, so the lower input fields stay reachable under the immersive status bar.
        ImmersionBar.with(this).keyboardEnable(true).init();

        initView();
        // The fetch is asynchronous, so listDistrict stays null until onSuccess parses a 200
        // response; the area row checks for that before opening the picker.
        getDistrict();
    }

    private void initView() {
        binding.header.tvMenuname.setText("添加收货地址");
        binding.header.tvMenuname.setVisibility(View.VISIBLE);
        binding.header.llBack.setOnClickListener(v -> AddAddressActivity.this.finish());
        binding.rlArea.setOnClickListener(v -> {
            // While the tree is missing (first request failed or not yet returned), a tap only
            // fires another request and opens nothing; the user has to tap again once it has
            // arrived.
            if (listDistrict == null) {
                getDistrict();
                return;
            }
            // address() builds a fresh popup on every tap and assigns popupwindow, so it must run
            // before showAtLocation.
            address();
            popupwindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        });
        binding.rlSetDefault.setOnClickListener(v -> binding.cbDefault.setChecked(!binding.cbDefault.isChecked()));
        binding.tvSave.setOnClickListener(v -> {
            // checkFields() stops at the first problem and shows a toast for it; save() runs only
            // when all checks pass.
            if (checkFields()) {
                save();
            }
        });
    }

    /**
     * Checks run in form order: name, phone present, phone format via StringUtil.isMobilephone,
     * area, detailed address. The area check reads tvArea, which only gets text once a picker
     * selection reaches a level without children.
     */
    private boolean checkFields() {
        if (binding.tvName.getText().toString().isEmpty()) {
            showToast( "请填写收货人名字");
            return false;
        }

        if (binding.tvPhone.getText().toString().isEmpty()) {
            showToast( "请填写联系电话");
            return false;
        }
        if (!StringUtil.isMobilephone(binding.tvPhone.getText().toString())) {
            showToast( "请填写正确的电话号码");
            return false;
        }
        if (binding.tvArea.getText().toString().isEmpty()) {
            showToast( "请选择所在地区");
            return false;
        }
        if (binding.tvAddress.getText().toString().isEmpty()) {
            showToast( "请填写详细地址");
            return false;
        }
        return true;
    }

    /**
     * Labels of the chosen first and second levels, kept so the final level can build the "a / b /
     * c" text; the close button blanks both.
     */
    private String districtstr1;
    private String districtstr2 = "";

    /**
     * Snapshot of district1..district3 taken when the popup opens. A tap on any level overwrites
     * the live ids at once, so the close button restores these to keep the earlier choice.
     */
    private int lsdistrict1;
    private int lsdistrict2;
    private int lsdistrict3;

    //region选择
    private PopupWindow popupwindow;

    /**
     * Builds the picker popup over the loaded tree. The first level uses
     * listDistrict.getCitycategory(); each later level is built from the children of the item just
     * tapped. Tapping an item advances to the next tab. A leaf writes tvArea and dismisses the
     * popup.
     */
    private void address() {
        lsdistrict1 = district1;
        lsdistrict2 = district2;
        lsdistrict3 = district3;
        View contentview = LayoutInflater.from(mContext).inflate(R.layout.popu_address, null, false);

        SupportMultipleScreensUtil.scale(contentview);

        // Full-screen popup with an empty BitmapDrawable background; PopupWindow needs a
        // background on older platform versions to handle outside touches and the back key.
        popupwindow = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());


        View dialog = contentview.findViewById(R.id.dialog);
        // An alpha of 90 out of 255 leaves the backdrop about 35% opaque.
        dialog.getBackground().setAlpha(90);  //0~255透明度值

        LinearLayout ll_close = contentview.findViewById(R.id.ll_close);
        // Cancelling restores the ids from the snapshot and clears the labels but leaves tvArea
        // untouched, so the text shown still matches the restored ids.
        ll_close.setOnClickListener(v -> {
            district1 = lsdistrict1;
            district2 = lsdistrict2;
            district3 = lsdistrict3;

            districtstr1 = "";
            districtstr2 = "";
            popupwindow.dismiss();
        });

        LinearLayout ll_one = contentview.findViewById(R.id.ll_one);
        LinearLayout ll_two = contentview.findViewById(R.id.ll_two);
        // The second and third tabs stay hidden until a parent level has been picked.
        ll_two.setVisibility(View.GONE);
        LinearLayout ll_three = contentview.findViewById(R.id.ll_three);
        ll_three.setVisibility(View.GONE);

        TextView tv_one = contentview.findViewById(R.id.tv_one);
        TextView tv_two = contentview.findViewById(R.id.tv_two);
        TextView tv_three = contentview.findViewById(R.id.tv_three);

        View v_one = contentview.findViewById(R.id.v_one);
        View v_two = contentview.findViewById(R.id.v_two);
        View v_three = contentview.findViewById(R.id.v_three);

        RecyclerView rlv_dataone = contentview.findViewById(R.id.rlv_dataone);
        RecyclerView rlv_datatwo = contentview.findViewById(R.id.rlv_datatwo);
        RecyclerView rlv_datathree = contentview.findViewById(R.id.rlv_datathree);

        // The tab handlers only switch which list is visible. The active tab gets green #3bb472
        // text and its underline, the others grey #333333 with no underline.
        ll_one.setOnClickListener(v -> {
            rlv_dataone.setVisibility(View.VISIBLE);
            rlv_datatwo.setVisibility(View.GONE);
            rlv_datathree.setVisibility(View.GONE);

            tv_one.setTextColor(Color.parseColor("#3bb472"));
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

        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 1);
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);// 设置 recyclerview 布局方式为纵向布局
        rlv_dataone.setLayoutManager(linearLayoutManager);

        DistrictAdapter adapter = new DistrictAdapter(mContext, listDistrict.getCitycategory(), 1);
        rlv_dataone.setAdapter(adapter);
        adapter.setOnItemClickListener(new DistrictAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, DistrictBean data) {
                // A new first-level pick zeroes the deeper ids, so children of an earlier pick
                // can't be saved with it.
                district1 = data.getValue();
                district2 = 0;
                district3 = 0;

                districtstr1 = data.getLabel();

                // item() greys only the rows currently attached to rlv_dataone; the tapped row is
                // then turned green.
                AddAddressActivity.item(rlv_dataone);
                TextView tv_item = view.findViewById(R.id.tv_item);
                tv_item.setTextColor(Color.parseColor("#3bb472"));

                rlv_dataone.setVisibility(View.GONE);
                rlv_datatwo.setVisibility(View.VISIBLE);
                rlv_datathree.setVisibility(View.GONE);

                // The second tab appears as the active "请选择" placeholder, and the first tab now
                // shows the chosen label.
                ll_two.setVisibility(View.VISIBLE);
                ll_three.setVisibility(View.GONE);
                tv_two.setText("请选择");
                tv_two.setTextColor(Color.parseColor("#3bb472"));
                v_two.setVisibility(View.VISIBLE);
                tv_one.setTextColor(Color.parseColor("#333333"));
                tv_one.setText(data.getLabel());
                v_one.setVisibility(View.GONE);

                // Without children the choice stops here with district2 and district3 at 0; for an
                // item with id 7, save() would send area "7,0,0".
                if (data.getChildren() != null && data.getChildren().size() > 0) {
                    GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 1);
                    linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);// 设置 recyclerview 布局方式为纵向布局
                    rlv_datatwo.setLayoutManager(linearLayoutManager);

                    DistrictTwoAdapter adapter = new DistrictTwoAdapter(mContext, data.getChildren(), 1);
                    rlv_datatwo.setAdapter(adapter);
                    adapter.setOnItemClickListener(new DistrictTwoAdapter.MyItemClickListener() {
                        @Override
                        public void onItemClick(View view, DistrictChildrenBean data) {
                            // Same pattern one level down: choosing a second-level item clears
                            // district3 and opens the third tab.
                            district2 = data.getValue();
                            district3 = 0;

                            districtstr2 = data.getLabel();

                            AddAddressActivity.item(rlv_datatwo);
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
                            tv_two.setText(data.getLabel());
                            v_two.setVisibility(View.GONE);

                            // With third-level children the selection finishes in the innermost
                            // handler. Otherwise it ends at two levels with district3 left at 0.
                            if (data.getChildren() != null && data.getChildren().size() > 0) {
                                GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 1);
                                linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);// 设置 recyclerview 布局方式为纵向布局
                                rlv_datathree.setLayoutManager(linearLayoutManager);

                                DistrictThreeAdapter adapter = new DistrictThreeAdapter(mContext, data.getChildren());
                                rlv_datathree.setAdapter(adapter);
                                adapter.setOnItemClickListener(new DistrictThreeAdapter.MyItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, ClassBean data) {
                                        district3 = data.getValue();
                                        // With labels A, B and C the field reads "A / B / C"; all
                                        // three ids are now set.
                                        binding.tvArea.setText(districtstr1 + " / " + districtstr2 + " / " + data.getLabel());
                                        popupwindow.dismiss();
                                    }
                                });
                            }else{
                                // Two-level result such as "A / B", with district3 still 0.
                                binding.tvArea.setText(districtstr1 + " / " + data.getLabel());
                                popupwindow.dismiss();
                            }
                        }
                    });
                } else {
                    // One-level result: only this label is shown, and district2 and district3 stay
                    // 0.
                    binding.tvArea.setText(data.getLabel());
                    popupwindow.dismiss();
                }
            }
        });
    }
    //endregion

    //region县区分级选择
    private DistrictListBean listDistrict;
    /**
     * Ids of the current selection per level, where 0 means that level was not reached. save()
     * joins them with commas.
     */
    private int district1;
    private int district2;
    private int district3;

    /**
     * Resets the text colour of every attached row's tv_item to grey so that only the row
     * highlighted afterwards stays green.
     */
    public static void item(RecyclerView rlv) {
        for (int i = 0; i < rlv.getChildCount(); i++) {
            View view = rlv.getChildAt(i);
            TextView tv_item = view.findViewById(R.id.tv_item);
            tv_item.setTextColor(Color.parseColor("#333333"));
        }
    }
    //endregion

    private void getDistrict() {
        // The request body is the JSON {"alias":["citycategory"]}; the parsed tree is read back
        // through getCitycategory().
        List<String> listVal = new ArrayList<>();
        listVal.add("citycategory");
        Map<String, Object> params = new HashMap<>();
        params.put("alias", listVal);

        // The membertoken header comes from the stored "token" value, or an empty string when none
        // is stored.
        OkHttpUtil.Builder().build(this).doPostAsync(
                HttpInfo.Builder().
                        setUrl("https://dev.petshop.example/classify")
                        .addHead("membertoken", (String) sp.getValue("token", ""))
                        .addParamJson(JSON.toJSONString(params))
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // Code 200 fills listDistrict from the data payload. Any other code goes
                        // to ErrorHandle and leaves listDistrict unchanged, so a null tree stays
                        // null.
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean.getCode() == 200) {
                            listDistrict = JSON.parseObject(bean.getData(), DistrictListBean.class);
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // On a transport failure the raw response detail is shown as a toast and
                        // logged.
                        String resp = info.getRetDetail();
                        showToast(resp);
                        Log.i(Tag, resp);
                    }
                });
    }


    /**
     * Posts the form as plain parameters. area carries the level ids, area_cn the text shown to
     * the user, and default_address is "1" or "0" from the checkbox.
     */
    private void save() {
        Map<String, String> params = new HashMap<>();
        params.put("contact", binding.tvName.getText().toString());
        params.put("mobile", binding.tvPhone.getText().toString());
        // For example, ids 11, 1101 and 0 become "11,1101,0".
        params.put("area", district1 + "," + district2 + "," + district3);
        params.put("area_cn", binding.tvArea.getText().toString());
        params.put("address", binding.tvAddress.getText().toString());
        params.put("default_address", binding.cbDefault.isChecked() ? "1" : "0");
        Log.d(Tag, String.valueOf(binding.cbDefault.isChecked()));
        OkHttpUtil.Builder().build(this).doPostAsync(
                HttpInfo.Builder().
                        setUrl("https://dev.petshop.example/member/address/add")
                        .addHead("membertoken", (String) sp.getValue("token", ""))
                        .addParams(params)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);

                        if (bean.getCode() == 200) {
                            showToast( bean.getMessage());
                            // RESULT_OK is set before finish() so a caller that started this
                            // screen for a result can see that an address was added.
                            setResult(RESULT_OK);

                            finish();
                        } else {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String resp = info.getRetDetail();
                        showToast(resp);
                        Log.i(Tag, resp);
                    }
                });
    }

    @Override
    public void onClick(View v) {

    }
}
