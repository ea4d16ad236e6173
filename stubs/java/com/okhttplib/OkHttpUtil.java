// Stand-in for the okhttplib wrapper's OkHttpUtil: async GET/POST over okhttp3, results on the main thread.
package com.okhttplib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.okhttplib.callback.Callback;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtil {

    // netCode of a transport failure (otherwise it is the HTTP status)
    private static final int NET_TIMEOUT = 1;
    private static final int NET_BROKEN = 2;

    private static Builder global = new Builder();
    private static OkHttpClient client;

    private final Object tag;
    private final Builder conf;

    private OkHttpUtil(Object tag, Builder conf) {
        this.tag = tag;
        this.conf = conf;
    }

    public static Builder init(Context context) {
        return new Builder();
    }

    public static Builder Builder() {
        return new Builder(global);
    }

    public static OkHttpUtil getDefault(Object requestTag) {
        return new OkHttpUtil(requestTag, global);
    }

    // params go into the query form-encoded
    public void doGetAsync(HttpInfo info, Callback callback) {
        String url = info.url;
        HttpUrl u = HttpUrl.parse(url);
        if (!info.params.isEmpty() && u != null) {
            HttpUrl.Builder b = u.newBuilder();
            info.params.forEach(b::addQueryParameter);
            url = b.build().toString();
        }
        enqueue(info, url, null, callback);
    }

    public void doPostAsync(HttpInfo info, Callback callback) {
        Charset cs = Charset.forName(conf.requestEncoding);
        FormBody.Builder form = new FormBody.Builder(cs);
        info.params.forEach(form::add);
        RequestBody body = info.paramJson != null
                ? RequestBody.create(info.paramJson.getBytes(cs), MediaType.get("application/json;charset=" + conf.requestEncoding.toLowerCase()))
                : form.build();
        enqueue(info, info.url, body, callback);
    }

    // with -Dapp.server=http://host:port every request goes there, keeping its path and query
    private static String target(String url) {
        String server = System.getProperty("app.server");
        HttpUrl u = HttpUrl.parse(url);
        HttpUrl base = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (u == null || base == null) return url;
        return u.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    private void enqueue(HttpInfo info, String url, RequestBody body, Callback callback) {
        Request request;
        try {
            Request.Builder rb = new Request.Builder().url(target(url));
            for (Map.Entry<String, String> h : info.heads.entrySet()) {
                rb.header(h.getKey(), h.getValue());
            }
            request = (body == null ? rb.get() : rb.post(body)).build();
        } catch (IllegalArgumentException e) {
            deliver(info, false, NET_BROKEN, "请求地址错误[" + e.getMessage() + "]", callback);
            return;
        }
        log(request.method() + " " + request.url() + (info.paramJson != null ? " " + info.paramJson : ""));
        client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof InterruptedIOException) {
                    deliver(info, false, NET_TIMEOUT, "连接超时[" + e.getMessage() + "]", callback);
                } else {
                    deliver(info, false, NET_BROKEN, "网络中断[" + e.getMessage() + "]", callback);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        deliver(info, true, r.code(), new String(r.body().bytes(), conf.responseEncoding), callback);
                    } else {
                        deliver(info, false, r.code(), "服务器异常[" + r.code() + "]", callback);
                    }
                } catch (IOException e) {
                    deliver(info, false, NET_BROKEN, "网络中断[" + e.getMessage() + "]", callback);
                }
            }
        });
    }

    private void deliver(HttpInfo info, boolean ok, int code, String detail, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isGone(tag)) {
                log("skipped, " + tag.getClass().getSimpleName() + " is gone");
                return;
            }
            info.netCode = code;
            info.retDetail = detail;
            log(code + " " + detail);
            try {
                if (ok) {
                    callback.onSuccess(info);
                } else {
                    callback.onFailure(info);
                }
            } catch (Exception e) {
                Log.e(conf.logTag, "callback failed", e);
            }
        });
    }

    // the tag's Activity is finishing or destroyed (or the Fragment has none)
    private static boolean isGone(Object tag) {
        Context c = null;
        if (tag instanceof Fragment) {
            c = ((Fragment) tag).getActivity();
            if (c == null) return true;
        } else if (tag instanceof Context) {
            c = (Context) tag;
        }
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity && (((Activity) c).isFinishing() || ((Activity) c).isDestroyed());
    }

    private void log(String msg) {
        if (conf.showHttpLog) Log.d(conf.logTag, msg);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            // One call at a time, in the order made, so answers arrive in the order of the calls.
            Dispatcher dispatcher = new Dispatcher();
            dispatcher.setMaxRequests(1);
            client = new OkHttpClient.Builder()
                    .dispatcher(dispatcher)
                    .connectTimeout(global.connectTimeout, TimeUnit.SECONDS)
                    .writeTimeout(global.writeTimeout, TimeUnit.SECONDS)
                    .readTimeout(global.readTimeout, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(global.retryOnConnectionFailure)
                    .build();
        }
        return client;
    }

    public static class Builder {
        private int connectTimeout = 10;
        private int writeTimeout = 10;
        private int readTimeout = 10;
        private boolean retryOnConnectionFailure;
        private String logTag = "OkHttpUtil";
        private boolean showHttpLog;
        private String responseEncoding = "UTF-8";
        private String requestEncoding = "UTF-8";

        Builder() {
        }

        Builder(Builder from) {
            connectTimeout = from.connectTimeout;
            writeTimeout = from.writeTimeout;
            readTimeout = from.readTimeout;
            retryOnConnectionFailure = from.retryOnConnectionFailure;
            logTag = from.logTag;
            showHttpLog = from.showHttpLog;
            responseEncoding = from.responseEncoding;
            requestEncoding = from.requestEncoding;
        }

        public Builder setConnectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder setWriteTimeout(int seconds) {
            writeTimeout = seconds;
            return this;
        }

        public Builder setReadTimeout(int seconds) {
            readTimeout = seconds;
            return this;
        }

        // no cache here: every request goes to the network
        public Builder setMaxCacheSize(int size) {
            return this;
        }

        public Builder setCacheType(int type) {
            return this;
        }

        public Builder setCachedDir(File dir) {
            return this;
        }

        /**
         * The directory is ignored, whereas the library saves downloaded files into it.
         */
        public Builder setDownloadFileDir(String dir) {
            return this;
        }

        public Builder setIsGzip(boolean gzip) {
            return this;
        }

        public Builder setShowLifecycleLog(boolean show) {
            return this;
        }

        public Builder setHttpLogTAG(String tag) {
            logTag = tag;
            return this;
        }

        public Builder setShowHttpLog(boolean show) {
            showHttpLog = show;
            return this;
        }

        public Builder setRetryOnConnectionFailure(boolean retry) {
            retryOnConnectionFailure = retry;
            return this;
        }

        public Builder setResponseEncoding(String encoding) {
            responseEncoding = encoding;
            return this;
        }

        public Builder setRequestEncoding(String encoding) {
            requestEncoding = encoding;
            return this;
        }

        // global configuration (OkHttpUtil.init(...).build())
        public void build() {
            synchronized (OkHttpUtil.class) {
                global = this;
                client = null;
            }
        }

        public OkHttpUtil build(Object requestTag) {
            return new OkHttpUtil(requestTag, this);
        }
    }
}
