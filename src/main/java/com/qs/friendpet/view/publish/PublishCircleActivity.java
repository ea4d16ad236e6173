/*
 * Runs a screen that publishes a new circle post or edits an existing one. Setup requests upload
 * tokens, then fetches the pet-type and category lists; when the intent carries a non-empty "id"
 * extra it also loads that post into the form before the two choice grids are bound. The `result`
 * list is shared by the thumbnail adapter, the picker callback, the edit loader and the submit
 * step. Tapping save validates the form, then uploads the media through `AllApi.uploadmore`, whose
 * outcome reaches the `updpic` handler, which calls `sub()` on success. With no media, save calls
 * `sub()` directly.
 */
package com.qs.friendpet.view.publish;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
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
import com.qs.friendpet.adapter.ImageAdapter;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.ClassBean;
import com.qs.friendpet.bean.EditCircleBean;
import com.qs.friendpet.bean.ImgPostBean;
import com.qs.friendpet.bean.ListImgBean;
import com.qs.friendpet.bean.PublishClassBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.pictureselector.GlideEngine;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.HorizonScrollTextView;
import com.qs.friendpet.view.AllApi;
import com.qs.friendpet.utils.MediaKeys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on inherited members (`mContext`, `sp`, `showToast`, `getLoadingDialog`) and routes
 * clicks for both the back bar and the save button through its own `onClick`.
 */
public class PublishCircleActivity extends BaseActivity {

    /**
     * Log tag used by every `Log` call in this class except the gallery-refresh log.
     */
    private String Tag = "PublishCircleActivity";

    private EditText et_title,et_describe;
    private TextView tv_save;


    private TextView tv_menuname;

    private LinearLayout ll_back;
    private HorizonScrollTextView tv_3;

    /**
     * Both grids stay empty until `binddata()` runs, which happens only after the classification
     * request succeeds.
     */
    private RecyclerView rlv_petsclass,rlv_infoclass;//宠物类型和信息分类
    private ClassAdapter petAdapter,infoAdapter;

    /**
     * Null until `getdata()` succeeds, and `binddata()` dereferences it, so it must only be called
     * after that point.
     */
    private PublishClassBean bean;

    private RecyclerView rlv_img;

    private ImageAdapter imageAdapter;

    /**
     * One list instance shared by reference with `imageAdapter`, so changing it and calling a
     * notify method is enough to refresh the grid. The picker callback and `getinfo()` append to
     * it, and `sub()` reads the upload keys from it.
     */
    private List<LocalMedia> result = new ArrayList<>();

    private ActivityResultLauncher<Intent> launcherResult;

    /**
     * Cap on the total number of media items. The picker is opened with the remaining room
     * (`maxSelectNum - result.size()`).
     */
    private int maxSelectNum = 9;//最大选择数
    /**
     * Defaulted to the first entry of each list in `getdata()`, replaced by the saved post in
     * `getinfo()` and by grid taps, then sent as "type" and "category".
     */
    private int petid,infoid;//宠物类型id，发文分类
    /**
     * Empty means a new post. It is sent as-is as the "id" field in `sub()`.
     */
    private String id = "";//发文id
    @Override
    public void initVariable() {
        // `keyboardEnable(true)` makes the immersive bar adjust the layout when the soft keyboard
        // opens, so the bottom inputs stay reachable.
        ImmersionBar.with(this).keyboardEnable(true).init();
        setContentView(R.layout.activity_publishcircle);
        menu();
        initView();
        // Requests one image token and one video token per screen creation, passing the shared
        // preferences `sp`, before any upload can start.
        AllApi.qiniutoken(mContext,sp,"image");
        AllApi.qiniutoken(mContext,sp,"video");
    }

    /**
     * Sets up the top bar. Its back button is handled by the `ll_back` case in `onClick`.
     */
    private void menu(){
        ll_back = (LinearLayout)findViewById(R.id.ll_back);
        tv_menuname = (TextView)findViewById(R.id.tv_menuname);
        tv_menuname.setVisibility(View.VISIBLE);
        tv_menuname.setText("发布圈子信息");
        ll_back.setOnClickListener(this);
    }

    private void initView(){
        tv_3 = (HorizonScrollTextView)findViewById(R.id.tv_3);
        tv_3.setText("禁止发布任何虚假信息，如发生骗运费、虚假交易等情况将对您的账号进行封号处理！");
        // The scrolling warning text needs the window manager passed to `init()` before
        // `startScroll()` is called.
        tv_3.init(mContext.getWindowManager());
        tv_3.startScroll();
        et_title = (EditText)findViewById(R.id.et_title);
        rlv_petsclass = (RecyclerView) findViewById(R.id.rlv_petsclass);
        rlv_infoclass = (RecyclerView) findViewById(R.id.rlv_infoclass);
        et_describe = (EditText)findViewById(R.id.et_describe);
        rlv_img = (RecyclerView)findViewById(R.id.rlv_img);
        tv_save = (TextView)findViewById(R.id.tv_save);
        tv_save.setOnClickListener(this);

        // Three-column vertical grid for media thumbnails.
        GridLayoutManager manager = new GridLayoutManager(mContext,3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_img.setLayoutManager(manager);
        imageAdapter = new ImageAdapter(mContext,result);
        rlv_img.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new ImageAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only a tap on the slot just past the last item (position equal to
                // `result.size()`) counts as the add tile. Taps on existing media do nothing here.
                // With 9 items, tapping position 9 shows the limit toast. With 4 items, tapping
                // position 4 opens the picker.
                if ( position == result.size() ) {
                    if (result.size() < maxSelectNum && position == result.size() ) {
                        onAddPicClick();
                    } else {
                        showToast("最多可上传9张");
                    }
                }
            }

            @Override
            public void onItemDelete(View view, int position) {
                // Removes the entry from the shared list, which is also the list `sub()` later
                // reads.
                imageAdapter.notifyItemRemoved(position);
                result.remove(position);
            }
        });
        // Listens for the picture library's preview-delete broadcast. The matching unregister is
        // in `onDestroy()`.
        BroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        // The launcher is registered during setup because AndroidX only allows registration before
        // the activity reaches the STARTED state.
        launcherResult = createActivityResultLauncher();
        // May request storage permission. In that case the cache clearing continues in
        // `onRequestPermissionsResult`.
        clearCache();
        // Starts the network chain that ends in `binddata()`. Everything that needs `bean` waits
        // for it.
        getdata();
    }
    /**
     * Builds both choice grids from `bean`. It passes the current `petid` and `infoid` so each
     * adapter can mark the initial selection. For that reason it is called after `getinfo()` has
     * set those ids in edit mode.
     */
    private void binddata(){
        GridLayoutManager manager = new GridLayoutManager(mContext,3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_petsclass.setLayoutManager(manager);
        petAdapter = new ClassAdapter(mContext,bean.getPet_type(),petid);
        rlv_petsclass.setAdapter(petAdapter);
        petAdapter.setOnItemClickListener(new ClassAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, ClassBean bean) {
                // First clears the highlight on every attached row of this grid, then highlights
                // the tapped row. Only one choice appears selected, and `petid` follows the tap.
                rlvsel(rlv_petsclass);
                itemsel(view);
                petid = bean.getValue();
            }
        });

        GridLayoutManager manager_info = new GridLayoutManager(mContext,3);
        manager_info.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_infoclass.setLayoutManager(manager_info);
        infoAdapter = new ClassAdapter(mContext,bean.getForum_category(),infoid);
        rlv_infoclass.setAdapter(infoAdapter);
        infoAdapter.setOnItemClickListener(new ClassAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, ClassBean bean) {
                // Same single-selection flow as the pet grid, but it updates `infoid`.
                rlvsel(rlv_infoclass);
                itemsel(view);
                infoid = bean.getValue();
            }
        });
    }

    /**
     * Resets only the rows currently attached as children of the RecyclerView to the unselected
     * style: grey text, plain background and hidden check icon.
     */
    private void rlvsel(RecyclerView rlv){
        for (int i = 0; i < rlv.getChildCount(); i++){
            View view = rlv.getChildAt(i);
            RelativeLayout rl_box = (RelativeLayout) view.findViewById(R.id.rl_box);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            ImageView iv_sel = (ImageView) view.findViewById(R.id.iv_sel);
            rl_box.setBackgroundResource(R.drawable.publish_btntwo);
            tv_name.setTextColor(Color.parseColor("#666666"));
            iv_sel.setVisibility(View.GONE);
        }
    }
    /**
     * Applies the selected style to one row: highlighted background, green text and visible check
     * icon. The row must contain `rl_box`, `tv_name` and `iv_sel`.
     */
    private void itemsel(View view){
        RelativeLayout rl_box = (RelativeLayout) view.findViewById(R.id.rl_box);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        ImageView iv_sel = (ImageView) view.findViewById(R.id.iv_sel);
        rl_box.setBackgroundResource(R.drawable.publish_btn);
        tv_name.setTextColor(Color.parseColor("#44b16d"));
        iv_sel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
                // The loading dialog shown here is closed on three paths: by the `updpic` failure
                // path, or in either `sub()` callback.
                if (isadd()){
                    getLoadingDialog().show();
                    // With media, upload comes first, and `sub()` runs only when `updpic` receives
                    // 200. With no media, the form is posted right away.
                    if (result.size() > 0){
                        new AllApi().uploadmore(this,sp,result, updpic);
                    } else {
                        sub();
                    }
                }
                break;
        }
    }
    /**
     * Checks the title first, then the description, and shows a toast for the first empty one.
     * Text made only of spaces still passes, because only `isEmpty()` is tested.
     */
    private boolean isadd(){

        if (et_title.getText().toString().isEmpty()){
            showToast("请输入标题");
            return false;
        } else if (et_describe.getText().toString().isEmpty()){
            showToast("请输入求购宠物描述");
            return false;
        }
        else {
            return true;
        }
    }
    /**
     * Request code 1 used here must match the check in `onRequestPermissionsResult`.
     */
    private void clearCache() {
        // 清除图片缓存目录，无存储权限时先申请
        if (!PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionChecker.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // Permission is already held, so every picture cache directory is deleted at once.
            PictureCacheManager.deleteAllCacheDirRefreshFile(getContext());
        }
    }

    /**
     * 跳转到选择页
     */
    public void onAddPicClick() {
        // Image and video limits both equal the remaining room. For example, with 4 items already
        // chosen, at most 5 more can be picked. Compression and editing are off, so the original
        // files reach `result`.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(maxSelectNum-result.size())
                .maxVideoSelectNum(maxSelectNum-result.size())
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isDisplayOriginalSize(true)
                .isEditorImage(false)
                .selectionMode(2)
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
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(launcherResult);

    }
    /**
     * 选择后回调
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult resultlist) {
                        // A cancelled or failed pick leaves `result` unchanged.
                        if (resultlist.getResultCode() == RESULT_OK) {
                            List<LocalMedia> images = PictureSelector.obtainMultipleResult(resultlist.getData());
                            for (LocalMedia media : images) {
                                // Fills in missing dimensions by reading the file. Images use
                                // `getImageSize` and videos use `getVideoSize`. Media that is
                                // neither keeps the zero width and height.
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
                            // Appends rather than replaces. Because the picker limit was the
                            // remaining room, the total stays within `maxSelectNum`.
                            result.addAll(images);
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                });
        return launcher;
    }
    /**
     * Only shows a toast with the index from the delete broadcast. It never changes `result`.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    int position = extras.getInt("position");
                    ToastUtils.s(getContext(), "delete image index:" + position);
                }
            }
        }
    };
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Checks each returned grant. A granted one deletes the image cache and scans each
            // deleted path so the system gallery refreshes. A denied one shows the permission
            // toast.
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_GRANTED) {
                    PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage(), new OnCallbackListener<String>() {
                        @Override
                        public void onCall(String filePath) {
                            new PictureMediaScannerConnection(getContext(), filePath);
                            Log.i("ChatActivity", "刷新图库:" + filePath);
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
        super.onDestroy();
        // Releases the launcher and the broadcast receiver registered in `initView()`.
        if (launcherResult != null) {
            launcherResult.unregister();
        }
        BroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }
    /**
     * Created on the thread that builds the activity, so upload results are handled on that
     * looper. `what` 200 continues to `sub()`. Any other code closes the dialog and reports a
     * partial upload failure.
     */
    private Handler updpic = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {

            Log.d(Tag,msg.obj.toString());
            switch (msg.what) {
                case 200:
                    sub();
                    break;
                default:
                    getLoadingDialog().cancel();
                    showToast("有部分图片或视频上传失败");

                    break;
            }
            // Returning false lets the Handler also call its own `handleMessage`, which does
            // nothing by default.
            return false;
        }
    });

    /**
     * 请求数据
     */
    private void getdata(){
        // Asks for both lists in one call. The body serializes to
        // `{"alias":["pet_type","forum_category"]}`.
        List<String> list = new ArrayList<>();
        list.add("pet_type");
        list.add("forum_category");
        Map<String,Object> map = new HashMap<>();
        map.put("alias",list);

        // Every request in this class sends the saved "token" preference (empty string when
        // absent) as the `membertoken` header.
        OkHttpUtil.Builder().build(this).doPostAsync(
                HttpInfo.Builder().setUrl("https://dev.app.example/classify")
                        .addHead("membertoken", sp.getValue("token", ""))
                        .addParamJson(JSON.toJSONString(map))
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        // Only code 200 with non-empty data is used. Anything else goes to
                        // `ErrorHandle`, and the grids stay unbound.
                        if (bean.getCode() == 200 && bean.getData() != null && !bean.getData().isEmpty()) {
                            Log.d(Tag,bean.getData());
                            PublishCircleActivity.this.bean = JSON.parseObject(bean.getData(),PublishClassBean.class);
                            // Defaults each selection to the first entry's value, or 0 when the
                            // list is empty. For example, with entries whose values are 3 and 5,
                            // `petid` starts at 3.
                            petid = PublishCircleActivity.this.bean.getPet_type().size() > 0?((ClassBean) PublishCircleActivity.this.bean.getPet_type().get(0)).getValue():0;
                            infoid = PublishCircleActivity.this.bean.getForum_category().size() > 0?((ClassBean) PublishCircleActivity.this.bean.getForum_category().get(0)).getValue():0;
                            // Edit mode is chosen by a non-empty "id" extra. `getinfo()` then
                            // fills the form and calls `binddata()` itself. Otherwise the grids
                            // are bound right away with the defaults.
                            if (getIntent().getStringExtra("id") != null && !getIntent().getStringExtra("id").equals("")){
                                id = getIntent().getStringExtra("id");
                                getinfo();
                            } else {
                                binddata();
                            }
                        } else {
                            ErrorHandle.error(mContext,bean.getCode(),bean.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String retDetail = info.getRetDetail();
                        Log.i(Tag, retDetail);
                        showToast("分类加载失败，请检查网络后重试");
                        finish();
                    }
                });
    }

    /**
     * 提交发布
     */
    private void sub(){
        // Each media item becomes an entry only if `MediaKeys` has a non-empty key for it. Items
        // without a key are left out of "img". The entry type is "video" when the MIME type has
        // video, otherwise "image".
        List<Object> list = new ArrayList<>();
        for (LocalMedia bean : result){
            if (MediaKeys.get(bean) != null && !MediaKeys.get(bean).equals("")){
                ImgPostBean listbean = new ImgPostBean();
                listbean.setType(PictureMimeType.isHasVideo(bean.getMimeType())?"video":"image");
                listbean.setUrl(MediaKeys.get(bean));
                list.add(listbean);
            }
        }
        // The same payload both creates and updates a post. The only difference is whether "id" is
        // empty.
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("title",et_title.getText().toString());
        map.put("type",petid);
        map.put("category",infoid);
        map.put("description",et_describe.getText().toString());
        map.put("img",list);
        OkHttpUtil.Builder().build(this).doPostAsync(
                HttpInfo.Builder().setUrl("https://dev.app.example/member/forum/save")
                        .addHead("membertoken", sp.getValue("token", ""))
                        .addParamJson(JSON.toJSONString(map))
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        // Any server reply closes the dialog and shows the server message. Code
                        // 200 also closes the screen, and other codes go to `ErrorHandle`.
                        getLoadingDialog().cancel();
                        showToast(bean.getMessage());
                        if (bean.getCode() == 200 ) {
                            finish();
                        } else {
                            ErrorHandle.error(mContext,bean.getCode(),bean.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // A transport failure only closes the dialog and logs, so the user stays
                        // on the form and can retry.
                        getLoadingDialog().cancel();
                        String retDetail = info.getRetDetail();
                        Log.i(Tag, retDetail);
                    }
                });
    }

    /**
     * Loads the post named by `id`, fills the text fields and ids, and turns saved media into
     * entries of `result`.
     */
    private void getinfo(){
        OkHttpUtil.Builder().build(this).doGetAsync(
                HttpInfo.Builder().setUrl("https://dev.app.example/member/forum/edit")
                        .addHead("membertoken", sp.getValue("token", ""))
                        .addParam("id",id)
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean.getCode() == 200 && bean.getData() != null && !bean.getData().isEmpty()) {
                            EditCircleBean list = JSON.parseObject(bean.getData(),EditCircleBean.class);
                            et_title.setText(list.getTitle());
                            petid = list.getType();
                            infoid = list.getCategory();
                            et_describe.setText(list.getDescription());
                            // Each saved media item becomes a `LocalMedia` whose real path and
                            // `MediaKeys` key are both its stored URL, so `sub()` sends it back
                            // unchanged. Type "image" maps to "image/jpeg", and anything else maps
                            // to "video/mp4".
                            for (ListImgBean imgbean : list.getImg()){
                                LocalMedia listbean = new LocalMedia();
                                listbean.setRealPath(imgbean.getUrl());
                                MediaKeys.set(listbean, imgbean.getUrl());
                                listbean.setMimeType(imgbean.getType().equals("image")?"image/jpeg":"video/mp4");
                                result.add(listbean);
                            }
                            imageAdapter.notifyDataSetChanged();
                            // Bound last so the adapters start from the post's own `petid` and
                            // `infoid` instead of the first-entry defaults.
                            binddata();
                        } else {
                            ErrorHandle.error(mContext,bean.getCode(),bean.getMessage());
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
     * Returns the activity itself. It serves as the Context for picture-library calls, toasts and
     * broadcast registration.
     */
    public Context getContext() {
        return this;
    }
}
