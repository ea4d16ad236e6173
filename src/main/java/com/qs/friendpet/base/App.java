/*
 * Sets up process-wide services when the application starts (picture selector, HTTP client, Baidu
 * action tracking and the WeChat API) and then serves as a shared access point for them. onCreate
 * must run first: it stores the instance, creates the preferences helper that getHttpInfoBuilder
 * reads the login token from, and configures OkHttpUtil before any request is built. A static
 * activity list, filled by addActivity and emptied by removeActivity, lets finishAllActivity close
 * every tracked screen.
 */
package com.qs.friendpet.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import com.baidu.mobads.action.BaiduAction;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.qs.friendpet.pictureselector.PictureSelectorEngineImp;
import com.qs.friendpet.utils.Constants;
import com.qs.friendpet.utils.SharePreUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;

public class App extends Application implements IApp, CameraXConfig.Provider {
    /**
     * Assigned in onCreate, and returned by getInstance from then on.
     */
    public static App mInstance;
    /**
     * Static, so one list is shared by every caller of addActivity, removeActivity and
     * finishAllActivity.
     */
    public static ArrayList<Activity> mActivityList = new ArrayList<Activity>();
    public IWXAPI mWxApi;
    //内部存储对象
    protected SharePreUtil sp;

    @Override
    public void onCreate() {
        super.onCreate();
        //PictureSelector 初始化
        PictureAppMaster.getInstance().setApp(this);
        mInstance = this;
        // Has to exist before getHttpInfoBuilder is called, because that method reads the token
        // through it.
        sp = new SharePreUtil(this);

        // okHttpUtils 全局配置
        initOkHttpUtilSdk();
        //百度统计
        BaiduAction.setPrintLog(true);
        BaiduAction.init(this,Constants.USER_ACTION_SET_ID,Constants.APP_SECRET_KEY);
        BaiduAction.setActivateInterval(this, 7);
        //微信
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * initOkHttpUtilSdk
     */
    private void initOkHttpUtilSdk() {

        // Both directories sit under the external storage root; the download path ends with a
        // slash, the cache path does not.
        String downloadDir = Environment.getExternalStorageDirectory().getPath() + "/okHttp_download/";
        String cacheDir = Environment.getExternalStorageDirectory().getPath() + "/okHttp_cache";
        // All three timeouts use the value 10, and the cache limit works out to 10 * 1024 * 1024 =
        // 10,485,760 bytes.
        OkHttpUtil.init(this)
                .setConnectTimeout(10)//连接超时时间
                .setWriteTimeout(10)//写超时时间
                .setReadTimeout(10)//读超时时间
                .setMaxCacheSize(10 * 1024 * 1024)//缓存空间大小
                .setCacheType(1)//缓存类型
                .setHttpLogTAG("YouChong")//设置请求日志tag
                .setIsGzip(false)//Gzip压缩，需要服务端支持
                .setShowHttpLog(true)//显示请求日志
                .setShowLifecycleLog(false)//显示Activity销毁日志
                .setRetryOnConnectionFailure(false)//失败后不自动重连
                .setCachedDir(new File(cacheDir))//设置缓存目录
                .setDownloadFileDir(downloadDir)//文件下载保存目录
                .setResponseEncoding("UTF-8")//设置全局的服务器响应编码
                .setRequestEncoding("UTF-8")//设置全局的请求参数编码
                .build();//必须调用初始化
    }

    /**
     * Each call starts a new request builder. It carries the stored token as the membertoken
     * header (an empty string when none is saved) and a platform parameter of android, so callers
     * only add their own URL and parameters.
     */
    public HttpInfo.Builder getHttpInfoBuilder() {
        return HttpInfo.Builder()
                .addHead("membertoken", sp.getValue("token","")) //头信息
                .addParam("platform", "android");

    }

    /**
     * 设置PictureSelectorEngine
     */
    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // A fresh engine object is returned on every call.
        return new PictureSelectorEngineImp();
    }

    @Override
    public CameraXConfig getCameraXConfig() {
        // Supplies CameraX's configuration through CameraXConfig.Provider, using the default
        // Camera2 backend.
        return Camera2Config.defaultConfig();
    }

    /*
     * 单例模式，返回一个App 的实例对象
     */
    public static App getInstance() {

        if (mInstance == null) {
            mInstance = new App();
        }
        return mInstance;
    }

    /**
     * activity管理方法
     *
     * @param activity
     */
    public void addActivity(Activity activity) {
        // The contains check stops an activity from being listed twice when it is added again.
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    // 关闭Activity列表中的所有Activity
    public void finishAllActivity() {
        // Activities that are already finishing are skipped. Entries leave the list only through
        // removeActivity, which BaseActivity calls in onDestroy.
        for (Activity activity : mActivityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public Context getAppContext() {
        // Implements IApp by handing back the application itself.
        return this;
    }

}
