/*
 * Base for the app's screens. On creation it registers with App's activity list, styles the status
 * and navigation bars, and drops duplicate launcher starts. It then loads the preference helper,
 * hands over to the subclass through initVariable and scales the content view. On every resume it
 * restarts the WebSocket message service when a login token is stored and the service is down or
 * its connection is closed. It also offers shared helpers for toasts, clipboard copy, a lazily
 * built loading dialog, a permission request and error-code prompts, and it unregisters from App
 * in onDestroy.
 */
package com.qs.friendpet.base;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.qs.friendpet.R;
import com.qs.friendpet.im.JWebSocketClientService;
import com.qs.friendpet.im.MessageUtil;
import com.qs.friendpet.utils.LoadingDialog;
import com.qs.friendpet.utils.SharePreUtil;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import io.reactivex.functions.Consumer;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "BaseActivity";

    protected SharePreUtil sp;
    /**
     * Points at the activity itself, for helpers that need an Activity context.
     */
    protected Activity mContext = this;
    private LoadingDialog loadingDialog;



    private ClipboardManager mClipboard = null;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // Registration happens before the launcher check below, so an instance that finishes there
        // stays listed until its onDestroy removes it.
        App.getInstance().addActivity(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.app_color_white)
                .navigationBarDarkIcon(true)
                .init();
        // 不是任务栈根且由桌面图标启动时，直接finish
        if (!this.isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                // Only a MAIN/LAUNCHER start of an activity that is not the task root is dropped,
                // as when the icon is tapped while the app's task already exists. The early return
                // skips sp and initVariable for that instance.
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        // Action bar setup failures are printed and ignored, so creation continues.
        try {
            setupViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Created before initVariable so that subclasses can read preferences there.
        sp = new SharePreUtil(mContext);
        initVariable();
        // The content root is scaled after initVariable, so whatever the subclass has placed in it
        // by then is included in the adjustment.
        View view = findViewById(android.R.id.content);
        SupportMultipleScreensUtil.init(getApplication());
        SupportMultipleScreensUtil.scale(view);

    }

    /**
     * 软键盘是否显示
     */
    public static boolean isShowing(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns InputMethodManager.isActive() for the given context.
        return imm.isActive();
    }

    public  void getPower() {
        RxPermissions rxPermission = new RxPermissions(BaseActivity.this);
        // Requests phone-state and storage read and write permissions in one call. RxPermissions
        // emits a single Boolean that is true only when all of them are granted, and the consumer
        // only logs in that case.
        rxPermission.request(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    Log.d("WRITE_EXTERNAL_STORAGE", "权限被允许了");
                }
            }
        });
    }

    /**
     * 初始化个组件
     */
    private void setupViews() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    /**
     * 初始化布局和变量
     */
    public abstract void initVariable();

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The service checks below run only when a non-empty token is stored.
        if (!sp.getValue("token", "").equals("")) {
            // Short-circuit order matters here: instance.client is read only after isRunning() has
            // returned true. Whenever the service is down or its client is not open, it is stopped
            // and then started again with the application context.
            if (!JWebSocketClientService.isRunning() || !JWebSocketClientService.instance.client.isOpen()) {
                MessageUtil.stoptwo();
                MessageUtil.star(getApplicationContext());
            }
        }

    }


    /**
     * 判断service是否运行
     *
     * @param ServiceName
     * @return
     */
    public boolean isServiceRunning(final String ServiceName, Context context) {
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 100 running services reported by ActivityManager are checked, and
        // ServiceName must equal the full class name exactly.
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(100);
        for (ActivityManager.RunningServiceInfo info : runningService) {
            if (info.service.getClassName().equals(ServiceName)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home/up item is consumed here without navigating, so any up behaviour is left to
        // subclasses that override this method.
        if (id == android.R.id.home) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    protected LoadingDialog getLoadingDialog() {
        // Built once per activity on first use and reused after that; a touch outside the dialog
        // does not cancel it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        return loadingDialog;
    }


    public void showToast(String info) {
        // Shows a dark toast centred on screen with zero offsets.
        ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show(info);
    }


    /**
     * 复制剪切板
     */
    public void copyText(String context) {
        // The clipboard service is looked up once and then cached.
        if (mClipboard == null) {
            mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // Puts the text on the clipboard as plain text under the label "copy", then confirms with
        // a toast.
        ClipData mClipData = ClipData.newPlainText("copy", context);
        mClipboard.setPrimaryClip(mClipData);
        showToast("复制成功！");
    }

    /**
     * 错误提示
     *
     * @param code
     * @param msg
     */
    public void error(int code, String msg) {
        //用户未登陆
        if (code == 50001) {
            // Codes 50001 and 50002 both show the login prompt in place of the server message;
            // every other code shows msg unchanged.
            showToast("请先登录");
        } else if (code == 50002) {
            showToast("请先登录");
        } else {
            showToast(msg);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from App's list, balancing the addActivity call in onCreate.
        App.getInstance().removeActivity(this);
    }
}
