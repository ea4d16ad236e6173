/*
 * Wraps the app's config and upload-token HTTP calls and its media uploads to object storage.
 * alldata and qiniutoken fetch values asynchronously and store them in SharePreUtil under fixed
 * keys: sitename, sitedomain, qiniu_domain, qiniu_protocol, imagetoken and videotoken. The upload
 * methods later read those keys to get the upload token and to build the public URL as protocol +
 * domain + "/" + key. The three upload methods share one lazily created UploadManager and report
 * results to a caller's Handler or TextView, and uploadmore also tracks its batch through instance
 * counters. A token must already be stored before an upload, because the upload methods call
 * alldata when the domain is empty but never call qiniutoken, and they do not wait for either.
 */
package com.qs.friendpet.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.AsyncRun;
import com.qs.friendpet.base.App;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.SharePreUtil;
import com.qs.friendpet.utils.MediaKeys;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

public class AllApi {

    /**
     * Fetches site settings asynchronously and returns at once, so callers that need the stored
     * values must read them later rather than right after this call.
     */
    public static void alldata(final Context context, final SharePreUtil sp) {
        OkHttpUtil.Builder().setCacheType(3).build(context).doGetAsync(
                App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://api.example/config")
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean reg = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (reg.getCode() == 200) {
                            // The data field is itself a JSON string, so it is parsed a second
                            // time to reach the four keys copied into preferences.
                            JSONObject object = JSONObject.parseObject(reg.getData());
                            sp.setValue("sitename",object.getString("sitename"));
                            sp.setValue("sitedomain",object.getString("sitedomain"));
                            sp.setValue("qiniu_domain",object.getString("qiniu_domain"));
                            sp.setValue("qiniu_protocol",object.getString("qiniu_protocol"));
                        } else {
                            // Any code other than 200 leaves the stored values untouched.
                            ErrorHandle.error(context, reg.getCode(), reg.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Transport failures are only logged, and the previous preferences stay as
                        // they were.
                        Log.i("AllApi", info.getRetDetail());
                    }
                });
    }

    /**
     * Requests an upload token for the given file type and stores it for the upload methods to
     * read.
     */
    public static void qiniutoken(final Context context, final SharePreUtil sp, final String filetype) {
        OkHttpUtil.Builder().setCacheType(3).build(context).doPostAsync(
                App.getInstance().getHttpInfoBuilder()
                        .setUrl("https://api.example/token/qiniu")
                        .addParam("filetype", filetype)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean reg = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (reg.getCode() == 200) {
                            // Only the exact value "image" writes imagetoken, and any other
                            // filetype, such as "video", overwrites videotoken.
                            if (filetype.equals("image")){
                                sp.setValue("imagetoken",reg.getData());
                            }else {
                                sp.setValue("videotoken",reg.getData());
                            }
                        } else {
                            ErrorHandle.error(context, reg.getCode(), reg.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        Log.i("AllApi", info.getRetDetail());
                    }
                });
    }

    /**
     * Created on the first upload from whichever method runs first and reused afterwards, so the
     * timeouts in later calls' configs are built but never applied.
     */
    public UploadManager uploadManager;

    // With -Dapp.server=http://host:port uploads go to that base's root; unset, the SDK picks its host.
    private static Configuration.Builder qiniuConfig() {
        String server = System.getProperty("app.server");
        Configuration.Builder builder = new Configuration.Builder();
        if (server != null && !server.isEmpty()) {
            builder.zone(new FixedZone(new String[]{server.replaceFirst("^https?://", "")}))
                    .useHttps(server.startsWith("https"));
        }
        return builder;
    }

    /**
     * Uploads one file and, on success, posts its URL to mHandler with what set to returnid;
     * progress and failures are shown in tv instead.
     */
    public void upload(final Context context, final SharePreUtil sp, String path, final TextView tv,
                       final Handler mHandler, final int returnid) {
        String domain = sp.getValue("qiniu_domain", "");
        if (domain.equals("")) {
            // This request is asynchronous, so the domain may still be empty when the URL is built
            // if this upload finishes first.
            AllApi.alldata(context, sp);
        }
        Configuration config = qiniuConfig()
                .connectTimeout(10)           // 链接超时
                .responseTimeout(60)          // 服务器响应超时
                .build();
        if(uploadManager==null){
            uploadManager = new UploadManager(config, 3);
        }
        UploadOptions mUploadOptions = new UploadOptions(null, null, true, new UpProgressHandler() {
            //上传进度 key文件名 percent进度
            public void progress(String key, double percent) {
                // A percent of 0.5 is shown as "50.0%" because a double is concatenated.
                writeLog(percent * 100 + "%",tv);
            }
        }, null);
        File file = new File(path);
        // The key is "test_" plus the current epoch milliseconds, for example "test_1234".
        String fileName = "test_" + (new Date()).getTime();
        // This method always uses the image token, whatever the file type.
        String token = sp.getValue("imagetoken", "");
        uploadManager.put(file, fileName, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo respInfo, org.json.JSONObject jsonData) {
                long crc32 = System.currentTimeMillis();
                if (respInfo.isOK()) {
                    try {
                        Log.d("AllApiLog", "成功");
                        Message mge = mHandler.obtainMessage();
                        // The prefs are read at completion time, so values stored by alldata while
                        // the upload ran are used.
                        mge.obj = sp.getValue("qiniu_protocol", "") + sp.getValue("qiniu_domain", "") + "/" + key;
                        mge.what = returnid;
                        mHandler.sendMessage(mge);
                    } catch (Exception e) {
                        Log.d("AllApiLog", "失败1");
                        writeLog("上传失败\n请点击重新上传",tv);
                    }
                } else {
                    Log.d("AllApiLog", "失败2");
                    writeLog("上传失败\n请点击重新上传",tv);
                }
            }
        }, mUploadOptions);
    }
    /**
     * Posts to the main thread because upload callbacks may arrive off it, then makes tv visible
     * with a background alpha of 90 out of 255 and the given text.
     */
    private static void writeLog(final String msg, final TextView tv) {
        AsyncRun.runInMain(new Runnable() {

            @Override
            public void run() {
                tv.getBackground().setAlpha(90);
                tv.setVisibility(View.VISIBLE);
                tv.setText(msg);
            }
        });
    }

    /**
     * Batch state for uploadmore, reset at the start of each call and shared by all callbacks on
     * this instance.
     */
    private int uploadnum = 0;
    private int count = 0;
    private String uploaderr = null;

    /**
     * Uploads every item that has no stored URL yet and reports the batch outcome to mHandler with
     * what 200 or 500.
     */
    public void uploadmore(final Context context, final SharePreUtil sp, List<LocalMedia> paths, final Handler mHandler) {
        final List<LocalMedia> lk = paths;
        uploadnum = 0;
        count = 0;
        uploaderr = null;
        boolean sendok = true;
        String domain = sp.getValue("qiniu_domain", "");
        if (domain.equals("")) {
            AllApi.alldata(context, sp);
        }
        for (final LocalMedia ben : lk) {
            // Items that already have a non-empty key are skipped, so calling this again after a
            // partial failure uploads only the remaining items.
            if (MediaKeys.get(ben) != null && !MediaKeys.get(ben).equals("")) {
                continue;
            } else {
                sendok = false;
            }
            // count ends as the number of uploads started, which the completion callbacks compare
            // uploadnum against.
            count += 1;
            Configuration config = qiniuConfig()
                    .connectTimeout(10)           // 链接超时
                    .responseTimeout(60)          // 服务器响应超时
                    .build();
            if(uploadManager==null){
                uploadManager = new UploadManager(config, 3);
            }
            UploadOptions mUploadOptions = new UploadOptions(null, null, true, new UpProgressHandler() {
                //上传进度 key文件名 percent进度
                public void progress(String key, double percent) {
                    Log.d("AllApiLog", "" + percent);
                }
            }, null);
            File file = new File(ben.getRealPath());
            // The count suffix keeps keys distinct within one millisecond, for example
            // "test_1234_1" and "test_1234_2".
            String fileName = "test_" + (new Date()).getTime() + "_" + count;
            String type;
            // Video items use videotoken and all other items use imagetoken.
            if (PictureMimeType.isHasVideo(ben.getMimeType())) {
                type = sp.getValue("videotoken", "");
            } else {
                type = sp.getValue("imagetoken", "");
            }
            uploadManager.put(file, fileName, type, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo respInfo, org.json.JSONObject jsonData) {
                    boolean isok = true;
                    if (respInfo.isOK()) {
                        Log.d("AllApiLog", "批量成功");
                        // This records the URL of the caller's LocalMedia objects, which is how the
                        // finished URLs reach the caller.
                        MediaKeys.set(ben, sp.getValue("qiniu_protocol", "") + sp.getValue("qiniu_domain", "") + "/" + key);
                    } else {
                        isok = false;
                        // When several items fail, only the last failure's "status,error" text is
                        // kept and reported.
                        uploaderr = respInfo.statusCode + "," + respInfo.error;
                        Log.d("AllApiLog", "批量上传失败：" + respInfo.statusCode + "," + respInfo.error);
                    }
                    // Counts every finished item, whether it succeeded or failed.
                    uploadnum++;
                    // The handler gets a single message, sent by whichever callback brings
                    // uploadnum up to count; it is 500 if any item of this batch failed, else 200.
                    if (uploadnum == count) {
                        Message m = mHandler.obtainMessage();
                        if (uploaderr == null) {
                            m.obj = "";
                            m.what = 200;//返回上传成功
                        } else {
                            m.obj = uploaderr;
                            m.what = 500;//返回上传失败
                        }
                        mHandler.sendMessage(m);
                    }
                }
            }, mUploadOptions);

        }
        // sendok stays true only when no upload was started, for example when every item already
        // has a key or the list is empty, so no callback would ever send the result; the 200 is
        // then sent here at once.
        if (sendok) {
            Message m = mHandler.obtainMessage();
            m.obj = "";
            m.what = 200;//返回上传成功
            mHandler.sendMessage(m);
        }
    }

    /**
     * Uploads one item and posts its URL to mHandler with what 1 for video and 2 otherwise, or 500
     * with the error text.
     */
    public void uploadsend(final Context context, final SharePreUtil sp, final LocalMedia bean, final Handler mHandler) {
        String domain = sp.getValue("qiniu_domain", "");
        if (domain.equals("")) {
            AllApi.alldata(context, sp);
        }
        Configuration config = qiniuConfig()
                .connectTimeout(10)           // 链接超时
                .responseTimeout(60)          // 服务器响应超时
                .build();
        if(uploadManager==null){
            uploadManager = new UploadManager(config, 3);
        }
        UploadOptions mUploadOptions = new UploadOptions(null, null, true, new UpProgressHandler() {
            //上传进度 key文件名 percent进度
            public void progress(String key, double percent) {

            }
        }, null);
        File file = new File(bean.getRealPath());
        // The key has no suffix, so two uploads in the same millisecond would get the same key.
        String fileName = "test_" + (new Date()).getTime();
        String type;
        if (PictureMimeType.isHasVideo(bean.getMimeType())) {
            type = sp.getValue("videotoken", "");
        } else {
            type = sp.getValue("imagetoken", "");
        }
        uploadManager.put(file, fileName, type, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo respInfo, org.json.JSONObject jsonData) {
                if (respInfo.isOK()) {
                    try {
                        Log.d("AllApiLog", "成功");
                        Message mge = mHandler.obtainMessage();
                        mge.obj = sp.getValue("qiniu_protocol", "") + sp.getValue("qiniu_domain", "") + "/" + key;
                        // The video check repeats the token choice above, so the what code always
                        // matches the token type used.
                        mge.what = PictureMimeType.isHasVideo(bean.getMimeType())?1:2;
                        mHandler.sendMessage(mge);
                    } catch (Exception e) {
                        Log.d("AllApiLog", "失败1");
                        Message m = mHandler.obtainMessage();
                        // The exception's string form becomes the error text, so the handler gets
                        // the same 500 code as for a storage failure.
                        m.obj = String.valueOf(e);
                        m.what = 500;//返回上传失败
                        mHandler.sendMessage(m);
                    }
                } else {
                    Log.d("AllApiLog", "失败2");
                    Message m = mHandler.obtainMessage();
                    // The text has the form "status,error", which is the same format uploadmore
                    // reports.
                    m.obj = respInfo.statusCode + "," + respInfo.error;
                    m.what = 500;//返回上传失败
                    mHandler.sendMessage(m);
                }
            }
        }, mUploadOptions);
    }
}
