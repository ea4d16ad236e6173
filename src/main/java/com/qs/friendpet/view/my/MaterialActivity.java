/*
 * Collects and submits verification material in one of two modes: a personal form with three
 * ID-card photos, or a shop form with one license photo. switchfrag inflates the chosen form into
 * ll_content and rebinds the shared field references to it, and the visibility of iv_personal acts
 * as the mode flag that isadd, update and sub all read. The region list is fetched once at start
 * into Listbean, and address() builds a three-level cascading picker from it that fills
 * district1..3 and tv_address. A picked image goes through the result launcher into update, which
 * passes it to AllApi.upload with the updpic handler and a code from 1 to 4. updpic stores the
 * string it receives into idcard1..3 or cert, and sub posts everything as JSON once isadd passes.
 */
package com.qs.friendpet.view.my;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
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
import com.qs.friendpet.adapter.DistrictAdapter;
import com.qs.friendpet.adapter.DistrictThreeAdapter;
import com.qs.friendpet.adapter.DistrictTwoAdapter;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.ClassBean;
import com.qs.friendpet.bean.DistrictBean;
import com.qs.friendpet.bean.DistrictChildrenBean;
import com.qs.friendpet.bean.DistrictListBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.pictureselector.GlideEngine;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.StringUtil;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;
import com.qs.friendpet.view.AllApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mContext, sp and showToast used throughout are not declared here and come from BaseActivity; the
 * class handles every form click itself through onClick.
 */
public class MaterialActivity extends BaseActivity {
    /**
     * The address, ID-card and hand-held rows belong to the personal form and the license row to
     * the shop form; they are reassigned whenever addpersonal or addshop inflates a form.
     */
    private RelativeLayout rl_personal, rl_shop, rl_address, rl_idcardfront, rl_idcardnegative,
            rl_handpic, rl_license;
    private TextView tv_personal, tv_shop, tv_submit;
    private TextView tv_address, tv_idcardfront, tv_idcardnegative, tv_handpic;
    private TextView tv_license;
    private TextView tv_menuname;
    private LinearLayout ll_back, ll_content;
    private ImageView iv_personal, iv_shop;
    private ImageView iv_idcardfront, iv_idcardnegative, iv_handpic, iv_license;
    /**
     * These always point at the form currently inside ll_content, so switching tabs discards text
     * typed into the previous form together with its views.
     */
    private EditText et_name, et_contactphone, et_contactwx, et_contactname;
    private EditText et_addressdetails, et_describe;
    /**
     * Rebuilt by every address() call; onClick shows it right after address() assigns it, and the
     * nested pick handlers and the close button dismiss that same instance.
     */
    private PopupWindow popupwindow;
    /**
     * Stays null until getdistrict gets a code 200 reply, and tapping the address row while it is
     * null only starts another fetch.
     */
    private DistrictListBean Listbean;
    /**
     * Selected region ids sent by sub. A level that was never chosen stays 0, and picking a higher
     * level resets the lower ones to 0.
     */
    private int district1, district2, district3;
    /**
     * Copies of district1..3 taken when the picker opens, so that closing it with ll_close
     * restores the earlier selection.
     */
    private int lsdistrict1, lsdistrict2, lsdistrict3;
    /**
     * Strings delivered through updpic for each uploaded image; isadd needs all three idcard
     * values in personal mode or cert in shop mode. Switching forms keeps them.
     */
    private String cert, idcard1, idcard2, idcard3;
    /**
     * Labels of the chosen first and second levels, joined with the final label to build the
     * tv_address text; the close button empties both.
     */
    private String districtstr1, districtstr2 = "";
    /**
     * Created in initVariable and unregistered in onDestroy; onAddPicClick hands it to the picker
     * so the result comes back through createActivityResultLauncher.
     */
    private ActivityResultLauncher<Intent> launcherResult;
    private String Tag = "MaterialActivity";
    /**
     * Chooses the personal slot for the next picked image: 0 front, 1 back, 2 hand-held. In shop
     * mode update ignores it, so the license click leaves it unchanged.
     */
    private int imgtype = 0;

    /**
     * setContentView must come before menu and initView because both look up views in that layout.
     * AndroidX only allows registerForActivityResult before the activity reaches STARTED, so the
     * launcher is created here, ahead of any picker click.
     */
    @Override
    public void initVariable() {
        ImmersionBar.with(this).keyboardEnable(true).init();
        setContentView(R.layout.activity_material);
        menu();
        initView();
        // Listens for the picture library's delete-from-preview action; onDestroy unregisters with
        // the same action string.
        BroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceivers, "com.luck.picture.lib.action.delete_preview_position");

        launcherResult = createActivityResultLauncher();
        // May request storage permission with request code 1, and onRequestPermissionsResult
        // finishes the cache cleanup once it is granted.
        clearCache();


    }


    /**
     * Sets the title bar; the back row's click reaches onClick, which finishes the activity.
     */
    private void menu() {
        tv_menuname = (TextView) findViewById(R.id.tv_menuname);
        tv_menuname.setText("资料认证");
        tv_menuname.setVisibility(View.VISIBLE);
        findViewById(R.id.ll_back).setOnClickListener(this);
    }

    /**
     * Binds the two tab rows, opens the personal form first and starts loading the region list
     * before the user can reach the address picker.
     */
    private void initView() {
        rl_personal = (RelativeLayout) findViewById(R.id.rl_personal);
        rl_shop = (RelativeLayout) findViewById(R.id.rl_shop);
        tv_personal = (TextView) findViewById(R.id.tv_personal);
        tv_shop = (TextView) findViewById(R.id.tv_shop);
        iv_personal = (ImageView) findViewById(R.id.iv_personal);
        iv_shop = (ImageView) findViewById(R.id.iv_shop);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);

        rl_personal.setOnClickListener(this);
        rl_shop.setOnClickListener(this);

        // Must run after ll_content and the tab views are bound, because check and addpersonal use
        // them.
        switchfrag(0);
        // Asynchronous; Listbean may still be null when the user first taps the address row.
        getdistrict();
        AllApi.qiniutoken(mContext, sp, "image");
    }

    /**
     * Puts both tabs in the unselected look. Hiding iv_personal here also clears the mode flag
     * until switchfrag sets it again.
     */
    private void check() {
        rl_personal.setBackgroundResource(R.drawable.publish_btntwo);
        rl_shop.setBackgroundResource(R.drawable.publish_btntwo);
        tv_personal.setTextColor(Color.parseColor("#666666"));
        tv_shop.setTextColor(Color.parseColor("#666666"));
        iv_personal.setVisibility(View.GONE);
        iv_shop.setVisibility(View.GONE);
    }

    /**
     * 0 selects the personal form and 1 the shop form. Any other value leaves both tabs unselected
     * and ll_content untouched.
     */
    private void switchfrag(int dex) {
        check();
        switch (dex) {
            case 0:
                rl_personal.setBackgroundResource(R.drawable.publish_btn);
                tv_personal.setTextColor(Color.parseColor("#44b16d"));
                iv_personal.setVisibility(View.VISIBLE);

                addpersonal();
                break;
            case 1:
                rl_shop.setBackgroundResource(R.drawable.publish_btn);
                tv_shop.setTextColor(Color.parseColor("#44b16d"));
                iv_shop.setVisibility(View.VISIBLE);

                addshop();
                break;
        }
    }

    /**
     * Replaces the content with the personal form and rebinds every shared field to the new views,
     * so later reads in isadd and sub see only this form.
     */
    private void addpersonal() {
        ll_content.removeAllViews();
        // Inflated with no parent, so the view is attached only by the addView call below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_personal, null, false);
        SupportMultipleScreensUtil.scale(view);
        ll_content.addView(view);

        et_name = (EditText) view.findViewById(R.id.et_name);

        rl_address = (RelativeLayout) view.findViewById(R.id.rl_address);
        tv_address = (TextView) view.findViewById(R.id.tv_address);

        et_addressdetails = (EditText) view.findViewById(R.id.et_addressdetails);
        et_describe = (EditText) view.findViewById(R.id.et_describe);
        et_contactname = (EditText) view.findViewById(R.id.et_contactname);
        et_contactphone = (EditText) view.findViewById(R.id.et_contactphone);
        et_contactwx = (EditText) view.findViewById(R.id.et_contactwx);

        rl_idcardfront = (RelativeLayout) view.findViewById(R.id.rl_idcardfront);
        rl_idcardnegative = (RelativeLayout) view.findViewById(R.id.rl_idcardnegative);

        rl_handpic = (RelativeLayout) view.findViewById(R.id.rl_handpic);

        iv_idcardfront = (ImageView) view.findViewById(R.id.iv_idcardfront);
        iv_idcardnegative = (ImageView) view.findViewById(R.id.iv_idcardnegative);
        iv_handpic = (ImageView) view.findViewById(R.id.iv_handpic);

        tv_idcardfront = (TextView) view.findViewById(R.id.tv_idcardfront);
        tv_idcardnegative = (TextView) view.findViewById(R.id.tv_idcardnegative);

        tv_handpic = (TextView) view.findViewById(R.id.tv_handpic);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);

        rl_address.setOnClickListener(this);

        rl_idcardfront.setOnClickListener(this);
        rl_idcardnegative.setOnClickListener(this);
        rl_handpic.setOnClickListener(this);

        tv_submit.setOnClickListener(this);
    }

    /**
     * Same steps as addpersonal for the shop form, binding the license slot instead of the three
     * ID-card slots.
     */
    private void addshop() {
        ll_content.removeAllViews();
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_shop, null, false);
        SupportMultipleScreensUtil.scale(view);
        ll_content.addView(view);

        et_name = (EditText) view.findViewById(R.id.et_name);

        rl_address = (RelativeLayout) view.findViewById(R.id.rl_address);
        tv_address = (TextView) view.findViewById(R.id.tv_address);

        et_addressdetails = (EditText) view.findViewById(R.id.et_addressdetails);
        et_describe = (EditText) view.findViewById(R.id.et_describe);
        et_contactname = (EditText) view.findViewById(R.id.et_contactname);
        et_contactphone = (EditText) view.findViewById(R.id.et_contactphone);
        et_contactwx = (EditText) view.findViewById(R.id.et_contactwx);

        rl_license = (RelativeLayout) view.findViewById(R.id.rl_license);

        iv_license = (ImageView) view.findViewById(R.id.iv_license);

        tv_license = (TextView) view.findViewById(R.id.tv_license);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);

        rl_address.setOnClickListener(this);

        rl_license.setOnClickListener(this);

        tv_submit.setOnClickListener(this);
    }


    /**
     * One handler for all registered views, dispatched on the view id; each form's rows share ids,
     * so the same cases serve both forms.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.rl_personal:
                switchfrag(0);
                break;
            case R.id.rl_shop:
                switchfrag(1);
                break;
            // If the region list has not arrived yet, this tap only retries the fetch and shows
            // nothing; the user has to tap again after it loads.
            case R.id.rl_address:
                if (Listbean == null) {
                    getdistrict();
                    break;
                }
                // The popup is rebuilt on every tap, so the cascade always starts again at level
                // one.
                address();
                popupwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;

            // imgtype is set before the picker opens because the result callback reads it later,
            // in update, to choose the slot.
            case R.id.rl_idcardfront:
                imgtype = 0;
                onAddPicClick();
                break;
            case R.id.rl_idcardnegative:
                imgtype = 1;
                onAddPicClick();
                break;
            case R.id.rl_handpic:
                imgtype = 2;
                onAddPicClick();
                break;
            // The license slot does not set imgtype; in shop mode update always routes the image
            // to the license view.
            case R.id.rl_license:
                onAddPicClick();
                break;
            // The request is sent only when every check in isadd passes.
            case R.id.tv_submit:
                if (isadd()) {
                    sub();
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. The name, a non-empty
     * tv_address (set only by the picker), the contact name, a phone number accepted by
     * StringUtil.isMobilephone, and then the uploads for the current mode are all required. The
     * address details, description and WeChat fields are not checked.
     */
    private boolean isadd() {
        if (et_name.getText().toString().isEmpty()) {
            showToast("请填写店铺名称");
            return false;
        }
        if (tv_address.getText().toString().isEmpty()) {
            showToast("选择地区");
            return false;
        }
        if (et_contactname.getText().toString().isEmpty()) {
            showToast("请填写联系人");
            return false;
        }
        if (!StringUtil.isMobilephone(et_contactphone.getText().toString())) {
            showToast("请填写正确的电话号码");
            return false;
        }
        // The visible tick on the personal tab is the mode flag; a string counts as uploaded only
        // when it is non-null and non-empty.
        if (iv_personal.getVisibility() == View.VISIBLE) {
            if (idcard1 == null || idcard1.equals("")) {
                showToast("请上传身份证正面");
                return false;
            }
            if (idcard2 == null || idcard2.equals("")) {
                showToast("请上传身份证反面");
                return false;
            }
            if (idcard3 == null || idcard3.equals("")) {
                showToast("请上传手持身份证");
                return false;
            }
        } else {
            if (cert == null || cert.equals("")) {
                showToast("请上传营业执照");
                return false;
            }
        }

        return true;
    }

    /**
     * Takes the local path of the picked image, shows it at once in the matching ImageView with
     * Glide and passes it to AllApi.upload with the hint TextView, updpic and a code. The codes
     * must match the cases in updpic: 1 front, 2 back, 3 hand-held, 4 license. In personal mode an
     * imgtype outside 0..2 does nothing.
     */
    private void update(String url) {
        AllApi api = new AllApi();
        if (iv_personal.getVisibility() == View.VISIBLE) {
            switch (imgtype) {
                case 0:
                    Glide.with(mContext).load(url).into(iv_idcardfront);
                    api.upload(mContext, sp, url, tv_idcardfront, updpic, 1);
                    break;
                case 1:
                    Glide.with(mContext).load(url).into(iv_idcardnegative);
                    api.upload(mContext, sp, url, tv_idcardnegative, updpic, 2);
                    break;
                case 2:
                    Glide.with(mContext).load(url).into(iv_handpic);
                    api.upload(mContext, sp, url, tv_handpic, updpic, 3);
                    break;
            }

        } else {
            Glide.with(mContext).load(url).into(iv_license);
            api.upload(mContext, sp, url, tv_license, updpic, 4);
        }
    }

    /**
     * Built with a Callback and no Looper, so it uses the looper of the thread that creates the
     * activity. msg.what picks the slot, and msg.obj must be non-null because its toString is
     * logged first. Returning false lets Handler's own handleMessage run after this.
     */
    private Handler updpic = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Log.d(Tag, msg.obj.toString());
            switch (msg.what) {
                case 1:
                    // Hiding the hint text shows the slot as filled, and the stored string is what
                    // sub later sends, for example what 2 fills idcard2 for the back of the ID
                    // card.
                    tv_idcardfront.setVisibility(View.GONE);
                    idcard1 = msg.obj.toString();
                    break;
                case 2:
                    tv_idcardnegative.setVisibility(View.GONE);
                    idcard2 = msg.obj.toString();
                    break;
                case 3:
                    tv_handpic.setVisibility(View.GONE);
                    idcard3 = msg.obj.toString();
                    break;
                case 4:
                    tv_license.setVisibility(View.GONE);
                    cert = msg.obj.toString();
                    break;
            }
            return false;
        }
    });

    /**
     * Builds a fresh three-level cascading picker from Listbean. Each pick sets its id, resets the
     * lower ids to 0, and either opens the next level or ends the picker when the bean has no
     * children. For example, picking first-level value 5 (label A) and then a childless
     * second-level value 7 (label B) leaves district1=5, district2=7, district3=0 and sets
     * tv_address to "A / B".
     */
    private void address() {
        // Copies taken before any pick, so the close button can undo changes made inside this
        // popup.
        lsdistrict1 = district1;
        lsdistrict2 = district2;
        lsdistrict3 = district3;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_address, null, false);
        SupportMultipleScreensUtil.scale(view);
        popupwindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        // Sets the backdrop's alpha to 90 on Drawable's 0–255 scale, giving a mostly transparent
        // dim behind the picker.
        view.findViewById(R.id.dialog).getBackground().setAlpha(90);

        ((LinearLayout) view.findViewById(R.id.ll_close)).setOnClickListener(new View.OnClickListener() {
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

        // Only the level-one tab is visible at first; the level-two and level-three tabs appear as
        // levels are picked.
        LinearLayout ll_one = (LinearLayout) view.findViewById(R.id.ll_one);
        LinearLayout ll_two = (LinearLayout) view.findViewById(R.id.ll_two);
        ll_two.setVisibility(View.GONE);
        LinearLayout ll_three = (LinearLayout) view.findViewById(R.id.ll_three);
        ll_three.setVisibility(View.GONE);

        TextView tv_one = (TextView) view.findViewById(R.id.tv_one);
        TextView tv_two = (TextView) view.findViewById(R.id.tv_two);
        TextView tv_three = (TextView) view.findViewById(R.id.tv_three);

        View v_one = view.findViewById(R.id.v_one);
        View v_two = view.findViewById(R.id.v_two);
        View v_three = view.findViewById(R.id.v_three);

        RecyclerView rlv_dataone = (RecyclerView) view.findViewById(R.id.rlv_dataone);
        RecyclerView rlv_datatwo = (RecyclerView) view.findViewById(R.id.rlv_datatwo);
        RecyclerView rlv_datathree = (RecyclerView) view.findViewById(R.id.rlv_datathree);

        // The tab handlers only change which list is visible and which tab is highlighted; they
        // never change the selected ids.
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

        // A one-column grid behaves as a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        manager.setOrientation(RecyclerView.VERTICAL);
        rlv_dataone.setLayoutManager(manager);
        DistrictAdapter adapter = new DistrictAdapter(mContext, Listbean.getCitycategory(), 1);
        rlv_dataone.setAdapter(adapter);
        // Picking a first-level region clears district2 and district3, so a new first-level choice
        // never keeps a child from an earlier one.
        adapter.setOnItemClickListener(new DistrictAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, DistrictBean bean) {
                district1 = bean.getValue();
                district2 = 0;
                district3 = 0;
                districtstr1 = bean.getLabel();
                // Resets every attached row to the normal color before the tapped row is
                // highlighted.
                item(rlv_dataone);
                ((TextView) view.findViewById(R.id.tv_item)).setTextColor(Color.parseColor("#3bb472"));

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

                // A region with children moves on to level two; one without children ends the
                // picker with just its label.
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {

                    // A new LayoutManager is needed because one instance can be attached to only a
                    // single RecyclerView, and the outer one already belongs to rlv_dataone.
                    GridLayoutManager manager = new GridLayoutManager(mContext, 1);
                    manager.setOrientation(RecyclerView.VERTICAL);
                    rlv_datatwo.setLayoutManager(manager);
                    DistrictTwoAdapter adapter = new DistrictTwoAdapter(mContext, bean.getChildren(), 1);
                    rlv_datatwo.setAdapter(adapter);
                    adapter.setOnItemClickListener(new DistrictTwoAdapter.MyItemClickListener() {
                        @Override
                        public void onItemClick(View view, DistrictChildrenBean bean) {
                            // A second-level pick clears district3, and districtstr2 keeps its
                            // label for the final address text.
                            district2 = bean.getValue();
                            district3 = 0;
                            districtstr2 = bean.getLabel();
                            item(rlv_datatwo);
                            ((TextView) view.findViewById(R.id.tv_item)).setTextColor(Color.parseColor("#3bb472"));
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
                            // Children lead to level three; without them the address is built from
                            // two labels.
                            if (bean.getChildren() != null && bean.getChildren().size() > 0) {

                                GridLayoutManager manager = new GridLayoutManager(mContext, 1);
                                manager.setOrientation(RecyclerView.VERTICAL);
                                rlv_datathree.setLayoutManager(manager);
                                DistrictThreeAdapter adapter = new DistrictThreeAdapter(mContext, bean.getChildren());
                                rlv_datathree.setAdapter(adapter);
                                adapter.setOnItemClickListener(new DistrictThreeAdapter.MyItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, ClassBean bean) {
                                        // The last level completes the selection, and the text
                                        // joins all three labels with " / ".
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
                    // A single-level choice: only district1 is non-zero and the address text is
                    // the bare label.
                    tv_address.setText(bean.getLabel());
                    popupwindow.dismiss();
                }
            }
        });
    }

    /**
     * Recolors only the rows currently attached as children of the list, and each of those rows
     * must contain a tv_item TextView.
     */
    public static void item(RecyclerView rlv) {
        for (int i = 0; i < rlv.getChildCount(); i++) {
            ((TextView) rlv.getChildAt(i).findViewById(R.id.tv_item)).setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * With storage permission already granted, the picture library's cache folders are cleared
     * right away. Otherwise permission is requested with code 1, and clearing then runs in
     * onRequestPermissionsResult.
     */
    private void clearCache() {
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureCacheManager.deleteAllCacheDirRefreshFile(getContext());
        } else {
            PermissionChecker.requestPermissions(MaterialActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Reacts only to the preview-delete action registered in initVariable and shows the index it
     * reports; it changes none of the form state.
     */
    private final BroadcastReceiver broadcastReceivers = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Intents without an action are ignored before the string comparison.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                // 执行删除图片回调
                Bundle extras = intent.getExtras();
                if (null != extras) {

                    // Bundle.getInt returns 0 when the "position" key is missing.
                    int position = extras.getInt("position");
                    ToastUtils.s(getContext(), "delete image index:" + position);

                }
            }
        }
    };

    /**
     * 打开相册 Activity Result 方式
     */
    public void onAddPicClick() {

        // Opens the library gallery for images with the camera entry enabled and no compression or
        // editing. The result goes to launcherResult, and the callback uses only the first item
        // returned.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(-1)
                .isDisplayOriginalSize(true)
                .isEditorImage(false)
                .selectionMode(1)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .setCameraAudioFormat(".amr")
                .isCompress(false)
                .synOrAsy(false)
                .isGif(true)
                .isOpenClickSound(false)
                .selectionData(null)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(launcherResult);
    }

    /**
     * On RESULT_OK, fills in a width or height of 0 by reading the size from the file, using the
     * image or the video helper according to the MIME type. The first item's real path then goes
     * to update. Any other result code leaves the form unchanged.
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) {
                            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(result.getData());
                            for (LocalMedia media : selectList) {
                                if (media.getWidth() == 0 || media.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                                        media.setWidth(imageExtraInfo.getWidth());
                                        media.setHeight(imageExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(getContext(), media.getPath());
                                        media.setWidth(videoExtraInfo.getWidth());
                                        media.setHeight(videoExtraInfo.getHeight());
                                    }
                                }
                            }

                            if (selectList != null && selectList.size() > 0) {

                                // Only the first selection is used; update routes it to the slot
                                // chosen by the mode and imgtype.
                                update(selectList.get(0).getRealPath());
                            }
                        }
                    }
                });
    }

    /**
     * 存储权限授予后清理图片缓存并刷新图库
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1, the one clearCache uses, is handled. Each granted entry clears the
        // image cache and passes every reported path to a media scanner connection; each denied
        // entry shows a toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_GRANTED) {
                    PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage(), new OnCallbackListener<String>() {
                        @Override
                        public void onCall(String data) {
                            new PictureMediaScannerConnection(getContext(), data);
                            Log.i("ChatActivity", "刷新图库:" + data);
                        }
                    });
                } else {
                    Toast.makeText(getContext(), getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The launcher and the receiver are released here; the receiver is removed with the same
        // action string it was registered with in initVariable.
        super.onDestroy();
        if (launcherResult != null) {
            launcherResult.unregister();
        }
        BroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceivers, "com.luck.picture.lib.action.delete_preview_position");
    }

    /**
     * Posts the JSON body {"alias":["citycategory"]} with the stored token as a header. The
     * reply's data field is a JSON string that is parsed a second time into DistrictListBean. A
     * failed request is only logged and Listbean stays null, so the next address tap retries.
     */
    private void getdistrict() {
        List<String> alias = new ArrayList<>();
        alias.add("citycategory");
        Map<String, Object> map = new HashMap<>();
        map.put("alias", alias);
        OkHttpUtil.Builder()
                .build(MaterialActivity.this)
                .doPostAsync(
                        HttpInfo.Builder()
                                .setUrl("https://dev.app.example/classify")
                                .addHead("membertoken", sp.getValue("token", ""))
                                .addParamJson(com.alibaba.fastjson.JSON.toJSONString(map))
                                .build()
                        , new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                String s = info.getRetDetail();
                                GetBean bean = JSON.parseObject(s, GetBean.class);
                                // Any code other than 200 goes to ErrorHandle, and Listbean keeps
                                // its earlier value.
                                if (bean.getCode() == 200) {
                                    String data = bean.getData();
                                    Listbean = JSON.parseObject(data, DistrictListBean.class);
                                } else {
                                    ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                String s = info.getRetDetail();
                                Log.i(Tag, s);
                            }
                        });
    }

    /**
     * Sends the current form's fields plus district1..3, with 0 for levels never chosen. The
     * personal form sends type 2 and the three idcard strings; the shop form sends type 1 and
     * cert. On code 200 it shows a toast and closes the activity. Other codes go to ErrorHandle
     * and show the server message, and a transport failure shows the raw detail.
     */
    private void sub() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", et_name.getText().toString());
        map.put("district1", district1);
        map.put("district2", district2);
        map.put("district3", district3);
        map.put("address", et_addressdetails.getText().toString());
        map.put("description", et_describe.getText().toString());
        map.put("contact", et_contactname.getText().toString());
        map.put("mobile", et_contactphone.getText().toString());
        map.put("weixin", et_contactwx.getText().toString());
        // The same visibility flag isadd used decides which upload fields go into the request, so
        // the validated mode and the submitted mode always match.
        if (iv_personal.getVisibility() == View.VISIBLE) {
            map.put("type", 2);
            map.put("idcard1", idcard1);
            map.put("idcard2", idcard2);
            map.put("idcard3", idcard3);
        } else {
            map.put("type", 1);
            map.put("cert", cert);

        }
        OkHttpUtil.Builder()
                .build(MaterialActivity.this)
                .doPostAsync(
                        HttpInfo.Builder()
                                .setUrl("https://dev.app.example/member/auth/submit")
                                .addHead("membertoken", sp.getValue("token", ""))
                                .addParamJson(com.alibaba.fastjson.JSON.toJSONString(map))
                                .build()
                        , new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                String s = info.getRetDetail();
                                GetBean bean = JSON.parseObject(s, GetBean.class);
                                if (bean.getCode() == 200) {
                                    showToast("提交成功");
                                    MaterialActivity.this.finish();
                                } else {
                                    ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                                    showToast(bean.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                String s = info.getRetDetail();
                                Log.i(Tag, s);
                                showToast(s);
                            }
                        });
    }

    /**
     * Returns the activity itself; the picture-library calls and toasts above use it as their
     * Context.
     */
    public Context getContext() {
        return MaterialActivity.this;
    }
}
