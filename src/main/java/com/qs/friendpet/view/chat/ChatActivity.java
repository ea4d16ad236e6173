/*
 * One-to-one chat screen: it loads message history page by page, shows the newest message at the
 * bottom, and sends text, a sale or adoption card, or a picked image or video to the peer given by
 * the "uid" extra. initVariable builds the views, optionally shows the card and posts an interest
 * record, registers the picker result launcher, clears the picture cache and fetches page 1.
 * Pulling to refresh raises page and puts older messages in front of list. A picked file goes from
 * the launcher callback to AllApi.uploadsend, whose reply reaches the updpic handler, which sends
 * the message. The static mWind points at the live instance from initVariable until onDestroy.
 */
package com.qs.friendpet.view.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.qs.friendpet.adapter.ChatMessageAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.MessageBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.bean.im.MessageSellBean;
import com.qs.friendpet.im.MessageUtil;
import com.qs.friendpet.pictureselector.GlideEngine;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.view.AllApi;
import com.qs.friendpet.view.my.ServiceActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * sp, mContext, showToast and getLoadingDialog are inherited; sp supplies the token and avatar for
 * outgoing messages.
 */
public class ChatActivity extends BaseActivity {
    /**
     * Built over the same list instance, so every change to list must be followed by a
     * notifyDataSetChanged call on this adapter.
     */
    public ChatMessageAdapter adapter;

    /**
     * 1-based history page; page 1 replaces list, higher pages are put in front of it, and a
     * failed request steps it back so the next pull asks for the same page.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Peer id from the "uid" extra, sent as to_uid when loading history and passed as the receiver
     * to MessageUtil.sendMessage.
     */
    public String uid;
    /**
     * Kept oldest first, newest last, because each fetched page is reversed before it is inserted.
     */
    public List<MessageBean> list = new ArrayList<>();
    private TextView tv_menuname, tv_right;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    public RecyclerView rlv_data;

    private TextView tv_send;
    private EditText et_text;

    private LinearLayout ll_info;

    private ActivityResultLauncher<Intent> launcherResult;
    /**
     * Static handle to the current screen, set in initVariable and cleared first thing in
     * onDestroy.
     */
    public static ChatActivity mWind;

    @Override
    public void initVariable() {
        mWind = this;
        // keyboardEnable together with SOFT_INPUT_ADJUST_PAN keeps the input row above the soft
        // keyboard.
        ImmersionBar.with(this).keyboardEnable(true).init();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_chat);

        uid = getIntent().getStringExtra("uid");
        // Optional card data; without it the info area stays empty and no interest request is
        // made.
        msgSell = (MessageSellBean) getIntent().getSerializableExtra("info");
        if (msgSell != null) {
            // Safe to look up ll_info here because setContentView has already run.
            showSellInfo();
            postInterest();
        }

        findViewById(R.id.ll_back).setOnClickListener(this);
        tv_menuname = findViewById(R.id.tv_menuname);
        String title = getIntent().getStringExtra("title");
        // A missing or empty "title" extra falls back to the default advisor title.
        tv_menuname.setText(TextUtils.isEmpty(title) ? "交易顾问" : title);
        tv_menuname.setVisibility(View.VISIBLE);

        findViewById(R.id.rl_right).setOnClickListener(this);
        tv_right = findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("客服微信");

        findViewById(R.id.iv_file).setOnClickListener(this);
        tv_send = findViewById(R.id.tv_send);
        tv_send.setVisibility(View.GONE);
        tv_send.setOnClickListener(this);
        et_text = (EditText) findViewById(R.id.et_text);
        et_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 4 is EditorInfo.IME_ACTION_SEND; returning true consumes the action, while other
                // actions fall through to default handling.
                if (actionId == 4) {
                    // Whitespace-only input is refused, and clearing the field also hides the send
                    // button through the watcher below.
                    if (et_text.getText().toString().trim().isEmpty()) {
                        showToast("不能发送空白信息");
                        et_text.setText("");
                    } else {
                        // The untrimmed text is sent, so leading and trailing spaces are kept in
                        // the message.
                        sendMessage(et_text.getText().toString(), "text");
                    }
                    return true;
                }
                return false;
            }
        });
        et_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any character, spaces included, shows the send button; the blank check happens
                // only when sending.
                if (editable.toString().length() > 0) {
                    tv_send.setVisibility(View.VISIBLE);
                } else {
                    tv_send.setVisibility(View.GONE);
                }
            }
        });


        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        int teal = Color.parseColor("#44b16d");
        // 设置加载样式的颜色
        mSwipeRefreshLayout.setColorSchemeColors(teal);

        rlv_data = findViewById(R.id.rlv_data);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Stacking from the end pins a short conversation to the bottom, like a chat log.
        mLayoutManager.setStackFromEnd(true);
        rlv_data.setLayoutManager(mLayoutManager);
        adapter = new ChatMessageAdapter(this, list);
        rlv_data.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is raised before the request; onFailure in getData rolls it back.
                page++;
                getData();
                // 1秒后停止刷新动画
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 停止刷新动画
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });

        // 注册以接收从预览页面删除图片时返回的位置
        BroadcastManager.getInstance(this)
                .registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");


        // 使用registerForActivityResult 替换 startActivityForResult
        launcherResult = createActivityResultLauncher();

        // Cache cleanup runs first, then page 1 of the history is requested.
        clearCache();
        getData();
    }

    private MessageSellBean msgSell;

    /**
     * Inflates the card into ll_info with the image, title and either the price plus 元 for type
     * "sell" or the adoption label for any other type.
     */
    private void showSellInfo() {
        ll_info = findViewById(R.id.ll_info);
        View infoView = LayoutInflater.from(mContext).inflate(R.layout.include_sell_info, null, false);
        Glide.with(infoView)
                .load(msgSell.getImg())
                .placeholder(R.mipmap.empty_photo)
                .into((ImageView) infoView.findViewById(R.id.iv_pet_img));
        ((TextView) infoView.findViewById(R.id.tv_pet_title)).setText(msgSell.getTitle());
        ((TextView) infoView.findViewById(R.id.tv_price)).setText(
                "sell".equals(msgSell.getType()) ? msgSell.getPrice() + "元" : "送养"
        );
        infoView.findViewById(R.id.ll_close).setOnClickListener(view -> {
            ll_info.setVisibility(View.GONE);
        });
        infoView.findViewById(R.id.btn_send).setOnClickListener(view -> {
            // The whole card is sent as JSON, with the card's own type as the message type, so the
            // adapter can tell it apart from plain text.
            sendMessage(JSON.toJSONString(msgSell), msgSell.getType());
        });
        ll_info.addView(infoView);
    }

    /**
     * Records interest in the card's item by its type and id; non-200 codes go to ErrorHandle, and
     * network failures are ignored.
     */
    private void postInterest() {
        OkHttpUtil.getDefault(mContext).doPostAsync(App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://api.petapp.example/member/mine/interest")
                        .addParam("info_type", msgSell.getType())
                        .addParam("info_id", msgSell.getId())
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean.getCode() != 200) {
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Routes the clicks registered in initVariable by view id.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_right:
                startActivity(new Intent(mContext, ServiceActivity.class));
                break;
            case R.id.tv_send:
                // Same blank-message rule as the keyboard send action.
                if (et_text.getText().toString().trim().isEmpty()) {
                    showToast("不能发送空白信息");
                    et_text.setText("");
                } else {
                    sendMessage(et_text.getText().toString(), "text");
                }
                break;
            case R.id.iv_file:
                // The upload token requests are started before the picker opens, so they can arrive
                // while the user is choosing a file.
                AllApi.qiniutoken(getContext(), sp, "image");
                AllApi.qiniutoken(getContext(), sp, "video");
                onAddPicClick();
                break;
        }
    }

    /**
     * With storage permission the picture cache is deleted at once; otherwise permission is
     * requested with code 1 and the deletion happens in onRequestPermissionsResult.
     */
    private void clearCache() {
        if (PermissionChecker.checkSelfPermission(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            PictureCacheManager.deleteAllCacheDirRefreshFile(getContext());
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    /**
     * Opens the gallery for images, videos and audio with camera capture, no compression and no
     * editing; the result goes to launcherResult, not to onActivityResult.
     */
    public void onAddPicClick() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isDisplayOriginalSize(true)//是否显示原图按钮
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
     * 创建结果回调
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Cancelled pickers return another result code and are ignored.
                        final int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) {
                            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(result.getData());
                            for (LocalMedia localMedia : localMedias) {
                                // Items with a zero width or height get their real size read from
                                // the file, images and videos each through their own MediaUtils
                                // call; other types keep zero.
                                if (localMedia.getWidth() == 0 || localMedia.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(localMedia.getPath());
                                        localMedia.setWidth(imageExtraInfo.getWidth());
                                        localMedia.setHeight(imageExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(getContext(), localMedia.getPath());
                                        localMedia.setWidth(videoExtraInfo.getWidth());
                                        localMedia.setHeight(videoExtraInfo.getHeight());
                                    }
                                }
                            }
                            AllApi api = new AllApi();
                            // Only the first selected item is uploaded; the loading dialog stays
                            // open until updpic receives the upload result.
                            if (localMedias.size() > 0) {
                                getLoadingDialog().text("发送中");
                                getLoadingDialog().show();
                                api.uploadsend(getContext(), sp, localMedias.get(0), updpic);

                            }
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made in clearCache.
        if (requestCode == 1) {
            for (int grantResult : grantResults) {
                // 0 is PackageManager.PERMISSION_GRANTED; each granted entry deletes the image
                // cache and rescans every deleted path, while each denied entry shows the
                // permission toast.
                if (grantResult == 0) {
                    PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage(),
                            new OnCallbackListener<String>() {
                                @Override
                                public void onCall(String data) {
                                    new PictureMediaScannerConnection(getContext(), data);
                                    Log.i("ChatActivity", "刷新图库:" + data);
                                }
                            }
                    );
                } else {
                    Toast.makeText(getContext(), getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 删除图片回调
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
    protected void onDestroy() {
        // Cleared before super.onDestroy so no caller can reach the finished screen through mWind.
        mWind = null;
        super.onDestroy();
        if (launcherResult != null) {
            // The null check covers teardown before initVariable created the launcher.
            launcherResult.unregister();
        }

        // 反注册广播监听
        BroadcastManager.getInstance(getContext())
                .unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }

    /**
     * 发送消息方法
     */
    private void sendMessage(String msg, String type) {
        // MessageUtil builds and sends the message with the stored token and avatar; a null result
        // means nothing is appended to the list.
        MessageBean messageBean = MessageUtil.sendMessage(msg, type, sp.getValue("token", ""), uid, sp.getValue("avatar", ""));
        if (messageBean != null) {
            list.add(messageBean);
            adapter.notifyDataSetChanged();
            // Scrolls to the last item, which is the message just sent.
            rlv_data.scrollToPosition(adapter.getItemCount() - 1);
            // Only text sends clear the input, so a draft survives sending a card or media.
            if ("text".equals(type)) {
                et_text.setText("");
            }
        }
    }

    /**
     * Fetches the current page of history with the peer and merges it into list.
     */
    private void getData() {
        OkHttpUtil.Builder()
                .build(this)
                .doGetAsync(
                        App.getInstance().getHttpInfoBuilder()
                                .setUrl("https://api.petapp.example/member/im/message/list")
                                .addParam("page", page + "")
                                .addParam("pagesize", pagesize + "")
                                .addParam("to_uid", uid)
                                .build(),
                        new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                                // The spinner stops on any parsed response, error codes included.
                                mSwipeRefreshLayout.setRefreshing(false);
                                if (bean.getCode() == 200) {
                                    List<MessageBean> temp = JSON.parseArray(bean.getData(), MessageBean.class);

                                    // 返回的消息倒序加入列表
                                    if (page == 1) {
                                        list.clear();
                                        for (int i = temp.size(); i > 0; i--) {
                                            list.add(temp.get(i - 1));
                                        }
                                    } else {
                                        // Older pages go in front: with list [x, y] and fetched
                                        // [a, b], the result is [b, a, x, y].
                                        List<MessageBean> tmp = new ArrayList<>();
                                        tmp.addAll(list);
                                        list.clear();
                                        for (int i = temp.size(); i > 0; i--) {
                                            list.add(temp.get(i - 1));
                                        }
                                        list.addAll(tmp);
                                    }
                                    adapter.notifyDataSetChanged();
                                    // Only the first page jumps to the newest message; loading
                                    // older pages does not scroll.
                                    if (page == 1) {
                                        rlv_data.scrollToPosition(adapter.getItemCount() - 1);
                                    }
                                } else {
                                    ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                // On a network failure the page number is rolled back, never below
                                // 1, so the next pull retries the same page.
                                Log.i("ChatActivity", info.getRetDetail());
                                if (page > 1) {
                                    page--;
                                }
                            }
                        }
                );
    }

    /**
     * Returns the activity itself for the picker, permission and upload helpers.
     */
    public Context getContext() {
        return this;
    }

    /**
     * Receives the upload result: what 1 sends msg.obj as a video message and 2 as an image
     * message; any other code only closes the loading dialog.
     */
    private Handler updpic = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            getLoadingDialog().cancel();
            switch (msg.what) {
                case 1:
                    sendMessage(msg.obj.toString(), "video");
                    break;
                case 2:
                    sendMessage(msg.obj.toString(), "image");
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

}
