/*
 * Lets the user file a refund request for one order: they type a reason, may attach up to six
 * images or videos, and the request is posted to the refund endpoint. The order id arrives through
 * runActivity's extra. The result list feeds the thumbnail grid. The picker callback adds to it
 * and item delete removes from it, and both the upload and sub read it. The refund button checks
 * the reason and shows the loading dialog. It then either uploads the media, whose completion
 * message on updpic calls sub, or calls sub at once. The dialog is cancelled when the request
 * returns or when the upload reports failure.
 */
package com.qs.friendpet.view.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.qs.friendpet.adapter.ImageAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.ImgPostBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.databinding.ActivityRefundBinding;
import com.qs.friendpet.pictureselector.GlideEngine;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.view.AllApi;
import com.qs.friendpet.utils.MediaKeys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单管理-退款
 */
public class OrderRefundActivity extends BaseActivity {

    private ActivityRefundBinding binding;
    /**
     * Used only as the log tag for the upload-completion messages in updpic.
     */
    private String Tag = this.getClass().getSimpleName();

    //上传图片
    private ImageAdapter mImageAdapter;
    /**
     * Handed to ImageAdapter in initView and changed in place by the picker callback and by item
     * delete; each change is paired with a notify call on the adapter.
     */
    private List<LocalMedia> result = new ArrayList<>();
    private ActivityResultLauncher<Intent> launcherResult;
    /**
     * Cap on attached media: the add tile refuses once result holds this many, and the picker is
     * limited to the slots left.
     */
    private int maxSelectNum = 6;

    //订单号
    private String mOrderId;


    /**
     * Static entry point; the order id travels as the "order_id" extra that initVariable reads
     * back.
     */
    public static void runActivity(Context mContext, String order_id) {
        Intent intent = new Intent(mContext, OrderRefundActivity.class);
        intent.putExtra("order_id", order_id);
        mContext.startActivity(intent);
    }

    @Override
    public void initVariable() {
        binding = ActivityRefundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).keyboardEnable(true).init();//适应键盘

        // Not null-checked; whatever is read here is what sub sends as order_id.
        mOrderId = getIntent().getStringExtra("order_id");

        // Both kinds are requested up front because the picker lets the user mix images and videos
        // in one selection.
        AllApi.qiniutoken(mContext, sp, "image");
        AllApi.qiniutoken(mContext, sp, "video");

        // createActivityResultLauncher is reached from here, and androidx requires
        // registerForActivityResult before the activity is started, so this call has to stay in
        // the creation path.
        initView();
        initListener();
    }

    private void initView() {
        //header
        binding.header.tvMenuname.setText("发起退款");
        binding.header.tvMenuname.setVisibility(View.VISIBLE);
        binding.header.llBack.setOnClickListener(view -> finish());

        // Three-column grid for the attached thumbnails.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        binding.rlvImg.setLayoutManager(manager);
        mImageAdapter = new ImageAdapter(mContext, result);
        binding.rlvImg.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(new ImageAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only a click on the position one past the last item reacts, so clicks on
                // existing media do nothing. Example: with 2 items, position 2 opens the picker
                // while the count is below 6.
                if (position == result.size()) {
                    if (result.size() < maxSelectNum) {
                        onAddPicClick();
                    } else {
                        showToast("最多可上传" + maxSelectNum + "张");
                    }
                }
            }

            @Override
            public void onItemDelete(View v, int position) {
                // Removing the item from result also drops it from what the upload and sub send.
                mImageAdapter.notifyItemRemoved(position);
                result.remove(position);
            }
        });

        // Listens for the picker's preview-delete broadcast; onDestroy must unregister it with the
        // same action string.
        BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position");
        launcherResult = createActivityResultLauncher();
        // Clearing the cache may raise a permission prompt, whose answer arrives in
        // onRequestPermissionsResult with request code 1.
        clearCache();
    }

    private void initListener() {
        //发起退款
        binding.btnRefund.setOnClickListener(view -> {
            // Only the reason is checked; attachments are optional.
            if (checkFields()) {
                getLoadingDialog().show();
                // With media attached, sub waits until the upload handler reports back; with none,
                // sub posts at once with an empty img list.
                if (result.size() > 0) {
                    new AllApi().uploadmore(this, sp, result, updpic);
                } else {
                    sub();
                }
            }
        });
    }

    private boolean checkFields() {
        // Only an empty string fails here; a reason of only spaces passes.
        if (binding.editReason.getText().toString().isEmpty()) {
            showToast("请输入退款原因");
            return false;
        }
        return true;
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // 通知媒体库更新文件夹
        if (PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // The permission is already held, so the picker's cache folders are deleted at once.
            PictureCacheManager.deleteAllCacheDirRefreshFile(this);
        } else {
            // Otherwise the app asks for the permission; request code 1 is what
            // onRequestPermissionsResult matches before it deletes the image cache.
            PermissionChecker.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    /**
     * 选择图片
     */
    public void onAddPicClick() {
        // Image and video counts are each capped at the slots left. With 2 items already chosen,
        // up to 4 more of each may be picked. The choice comes back through launcherResult.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofAll())//选全部
                .imageEngine(GlideEngine.createGlideEngine())
                .isUseCustomCamera(false)   //是否使用自定义相机
                .isPageStrategy(true)       //是否开启分页模式
                .isWithVideoImage(true)     //图片和视频能否一起选择
                .isMaxSelectEnabledMask(true)   //开启选择最大值蒙层
                .maxSelectNum(maxSelectNum - result.size())                  // 可以多选图片的个数
                .maxVideoSelectNum(maxSelectNum - result.size())             //视频最大可选数量
                .imageSpanCount(4)              //每行显示个数
                .isReturnEmpty(false)
                .setRequestedOrientation(-1)           //方向
                .isDisplayOriginalSize(true)    //图片原图可以使用
                .isEditorImage(false)
                .selectionMode(2)      //单选/多选
                .isPreviewImage(true)           //是否可预览
                .isPreviewVideo(true)           //是否可预览视频
                .isEnablePreviewAudio(true)     //是否可播放音频
                .isCamera(true)                 //显示拍照按钮
                .isZoomAnim(true)               //图片列表点击 缩放效果
                .setCameraImageFormat(".jpeg")     //拍照保存图片格式
                .setCameraVideoFormat(".mp4")      //拍照保存视频格式后缀
                .setCameraAudioFormat(".amr")      //拍照保存音频格式后缀
                .isCompress(false)              //是否压缩
                .synOrAsy(false)                //同步true或异步false 压缩
                .isGif(true)                    //是否显示gif图片
                .isOpenClickSound(false)        //是否开启点击声音
                .cutOutQuality(90)              //裁剪输出质量
                .minimumCompressSize(100)       //小于100kb的图片不压缩
                .forResult(launcherResult);    //结果回调
    }

    /**
     * 注册结果
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // Only RESULT_OK adds items; a cancelled picker leaves result unchanged.
        return registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), activityResult -> {
                    int resultCode = activityResult.getResultCode();
                    if (resultCode == RESULT_OK) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(activityResult.getData());
                        for (LocalMedia media : selectList) {
                            // Media reported with a zero width or height is measured from its
                            // file, with separate helpers for images and videos; other types keep
                            // their zero sizes.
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
                        // New picks are appended after the existing ones, so earlier items keep
                        // their positions; the whole grid is then redrawn.
                        result.addAll(selectList);
                        mImageAdapter.notifyDataSetChanged();
                    }
                });
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // The only reaction is a toast with the index; result and the grid are not changed by
            // a preview delete.
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // 这个是预览里删除图片的position
                    int position = extras.getInt("position");
                    ToastUtils.s(mContext, "delete image index:" + position);
                }
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionNames, int[] permissionResults) {
        super.onRequestPermissionsResult(requestCode, permissionNames, permissionResults);
        // Request code 1 matches clearCache's request. Each entry in the results is handled on its
        // own. A granted one deletes the image cache and rescans each deleted path, and each
        // denied one shows the permission message.
        if (requestCode == 1) {
            for (int grant : permissionResults) {
                if (grant == PackageManager.PERMISSION_GRANTED) {
                    PictureCacheManager.deleteCacheDirFile(this, PictureMimeType.ofImage(), new OnCallbackListener<String>() {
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
        }
    }


    //上传图片、视频完成
    private Handler updpic = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Log.d(Tag, msg.obj.toString());
            // Code 200 means the upload finished, and only then is the refund posted. Any other
            // code cancels the dialog shown by the refund button and keeps result as it is, so the
            // user can press again.
            if (msg.what == 200) {
                sub();
            } else {
                getLoadingDialog().cancel();
                showToast("有部分图片或视频上传失败");
            }
            // Returning false lets Handler also run its own handleMessage, which does nothing on a
            // plain Handler.
            return false;
        }
    });


    /**
     * Called directly when nothing is attached, or from updpic after the upload finishes.
     */
    private void sub() {
        //赋值key到上传图片的map中
        List<ImgPostBean> imgpost = new ArrayList<>();
        for (LocalMedia media : result) {
            // Media without a stored key are skipped, so a missing key leaves that item out of img
            // instead of failing the request.
            if (MediaKeys.get(media) != null && !MediaKeys.get(media).equals("")) {
                ImgPostBean imgpostbean = new ImgPostBean();
                // Any video MIME type gives "video"; everything else, audio included, is sent as
                // "image".
                imgpostbean.setType(PictureMimeType.isHasVideo(media.getMimeType()) ? "video" : "image");
                imgpostbean.setUrl(MediaKeys.get(media));
                imgpost.add(imgpostbean);
            }
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", mOrderId);
        params.put("reason", binding.editReason.getText().toString());
        // img is a JSON array of type/url objects; when nothing is attached, it is an empty array.
        params.put("img", JSON.toJSONString(imgpost));

        // The post is asynchronous, and both callbacks cancel the loading dialog first.
        OkHttpUtil.getDefault(this).doPostAsync(
                App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://api.petshop.example/order/refund")
                        .addParams(params)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        getLoadingDialog().cancel();
                        GetBean res = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        // The server's message is toasted for success and error alike; only code
                        // 200 closes the screen.
                        showToast(res.getMessage());
                        if (res.getCode() == 200) {
                            finish();
                        } else {
                            ErrorHandle.error(mContext, res.getCode(), res.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        getLoadingDialog().cancel();
                        // A network failure passes the net code and the raw response text to the
                        // shared error handler.
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // launcherResult is null only if initView never ran.
        if (launcherResult != null) {
            launcherResult.unregister();
        }
        BroadcastManager.getInstance(mContext).unregisterReceiver(broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position");
    }
}
