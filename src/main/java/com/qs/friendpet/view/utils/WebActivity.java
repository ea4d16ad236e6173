/*
 * Hosts a web page in a WebView with a header title, back button and progress bar, started through
 * runActivity with a title, a URL and a flag for extra query parameters. initVariable reads those
 * extras, rewrites the URL through target, configures the WebView and loads the page. Each link
 * the page follows is intercepted: dial, invite-log and chat links open native screens, and others
 * load in place. Before loading, getUrl appends token, platform and version parameters when the
 * link is on the home page's host. Page scripts can call into the app through the object
 * registered as "native".
 */
package com.qs.friendpet.view.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.nirvana.tools.core.AppUtils;
import com.qs.friendpet.R;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.ConsultantBean;
import com.qs.friendpet.databinding.ActivityWebBinding;
import com.qs.friendpet.helper.ConsultantHelper;
import com.qs.friendpet.view.chat.ChatActivity;
import com.qs.friendpet.view.coupon.InviteLogActivity;
import com.qs.friendpet.widget.InviteFriendPopup;

/**
 * 网页
 */

public class WebActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys shared by runActivity and initVariable; PARAMS holds a boolean.
     */
    public final static String URL="url";
    public final static String TITLE="title";
    public final static String PARAMS="params";
    private ActivityWebBinding binding;
    /**
     * Last URL loaded through the in-page navigation branch; it starts equal to mHomeUrl.
     */
    private String mCurrentUrl;
    /**
     * Start URL after target rewriting, used by isHomeHost to decide which links receive mParams.
     */
    private String mHomeUrl;
    private boolean mWithParams;
    private String mParams;
    public final String TAG="WebActivity";

    /**
     * Defaults withParams to true, so callers of this overload get the token parameters appended.
     */
    public static void runActivity(Context context, String title, String url){
        runActivity(context,title,url,true);
    }

    public static void runActivity(Context context, String title, String url,boolean withParams){
        Intent intent=new Intent(context,WebActivity.class);
        intent.putExtra(TITLE,title);
        intent.putExtra(URL,url);
        intent.putExtra(PARAMS,withParams);
        context.startActivity(intent);
    }

    @Override
    public void initVariable() {
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before requestUrl, because getUrl reads mWithParams and mParams.
        initParams();
        setTitle(getIntent().getStringExtra(TITLE));
        // Both fields get the same rewritten URL, so the first load counts as home by exact match.
        mHomeUrl=mCurrentUrl=target(getIntent().getStringExtra(URL));
        // 返回按钮
        binding.header.llBack.setOnClickListener(this);
        binding.header.tvMenuname.setText(getIntent().getStringExtra(TITLE));
        binding.header.tvMenuname.setVisibility(View.VISIBLE);
        binding.pb.setMax(100);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSupportZoom(false);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.pb.setProgress(newProgress);
                // The bar is hidden at 100 and shown again in shouldOverrideUrlLoading for each
                // new navigation.
                if (newProgress >= 100) {  //百分百为加载完毕
                    binding.pb.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitle(title);
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG,url);
                binding.pb.setVisibility(View.VISIBLE);
                if (url.contains("tel:")){
                    // Drops the first four characters and prefixes "tel:" again, so "tel:123"
                    // dials "123".
                    Intent phoneintent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +url.substring(4)));
                    phoneintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(phoneintent);
                }else if (url.contains("invite_log")){
                    ActivityUtils.startActivity(InviteLogActivity.class);
                }else if (url.contains("chat")){
                    getConsultant();
                }else {
                    mCurrentUrl=url;
                    Log.i("OverrideUrlLoading",mCurrentUrl);
                    view.loadUrl(getUrl(mCurrentUrl));
                }
                return true ;
            }
        });
        // Page JavaScript reaches WebEvent's annotated methods as window.native.
        binding.webView.addJavascriptInterface(new WebEvent(this),"native");

        requestUrl();
    }

    private void getConsultant() {
        // The chat screen opens only when the helper's callback delivers a consultant, passing its
        // id and real name.
        ConsultantHelper.getConsultant(mContext, (ConsultantBean bean) -> {
            Intent intent=new Intent(mContext, ChatActivity.class);
            intent.putExtra("uid",bean.getId());
            intent.putExtra("title",bean.getRealname());
            startActivity(intent);
        });
    }

    private void requestUrl() {
        Log.i(TAG,mCurrentUrl);
        binding.pb.setVisibility(View.VISIBLE);
        binding.webView.loadUrl(getUrl(mCurrentUrl));
    }

    public void initParams() {
        // A missing extra counts as true; when false, mParams stays null, but getUrl then never
        // reads it.
        mWithParams = getIntent().getBooleanExtra(PARAMS, true);
        if (mWithParams) {
            mParams = "&membertoken=" + sp.getValue("token", "") +
                    "&platform=android&version=" + AppUtils.getVersionName(this);
        }
    }

    public String getUrl(String s) {
        if (mWithParams && isHomeHost(s)) {
            if (!s.contains("?"))
                s += "?";
            s = s + mParams;
        }
        return s;
    }

    // With -Dapp.server=http://host:port the page comes from that base, keeping its path and query.
    private static String target(String url) {
        String server = System.getProperty("app.server");
        if (url == null || server == null || server.isEmpty()) {
            return url;
        }
        Uri base = Uri.parse(server);
        return Uri.parse(url).buildUpon().scheme(base.getScheme()).encodedAuthority(base.getEncodedAuthority()).build().toString();
    }

    private boolean isHomeHost(String url) {
        if (url == null || mHomeUrl == null) {
            return false;
        }
        // The exact match also covers URLs that have no parsable host.
        if (url.equals(mHomeUrl)) {
            return true;
        }
        String homeHost = Uri.parse(mHomeUrl).getHost();
        String host = Uri.parse(url).getHost();
        // Hosts compare case-insensitively; a null host on the home URL yields false.
        return homeHost != null && homeHost.equalsIgnoreCase(host);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ll_back){
            // The header back button first steps back through WebView history and closes the
            // activity only when none is left.
            if (binding.webView.canGoBack()){
                binding.webView.goBack();
            }else {
                finish();
            }
        }
    }

    /**
     * Inner class, so its methods use the activity's mContext.
     */
    class WebEvent{
        private WebActivity context;
        public WebEvent(WebActivity context) {
            this.context = context;
        }

        @JavascriptInterface
        public void downloadImg(String url) {
            // Hands the image URL to BigPictureActivity under the "path" extra.
            Intent intent = new Intent(mContext, BigPictureActivity.class);
            intent.putExtra("path", url);
            mContext.startActivity(intent);
        }

        @JavascriptInterface
        public void popInvite(String content) {
            // Touching outside does not dismiss the popup; selecting in it copies the same content
            // text.
            new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                    .asCustom(new InviteFriendPopup(mContext)
                            .setContent(content)
                            .setOnSelectListener(()->copyText(content)))
                    .show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors onClick: the hardware back key consumes the event while history remains and
        // otherwise falls through to the default behaviour.
        if((keyCode == KeyEvent.KEYCODE_BACK)&&binding.webView.canGoBack()){
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
