/*
 * Handles the reply that the WeChat SDK sends back and turns its authorization code into either an
 * app login or a binding to the current account. The SDK handle kept on App passes each incoming
 * intent to onResp, which branches on the error code. On a successful login reply it reads the
 * code from SendAuth.Resp and picks a path by whether a token is already stored. With no token,
 * getWXAuthInfo posts the code to the login endpoint; by the result code it either stores token
 * and avatar, opens the next screen and starts or reuses the MessageUtil connection, or sends the
 * WeChat profile fields to WXBindActivity. With a token, getWXBind posts the code to the bind
 * endpoint and shows the server's message.
 */
package com.qs.friendpet.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.base.App;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.im.MessageUtil;
import com.qs.friendpet.utils.SharePreUtil;
import com.qs.friendpet.view.MainActivity;
import com.qs.friendpet.view.login.InterestedPetsActivity;
import com.qs.friendpet.view.login.LoginActivity;
import com.qs.friendpet.view.login.WXBindActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements  IWXAPIEventHandler{
    private String Tag = "WXEntryActivity";

    /**
     * Reply type that marks a SendAuth login; onResp compares getType() against it in both the
     * cancel and the success branches.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    /**
     * Created in onCreate before handleIntent runs, so onResp callbacks made from there can
     * already read the stored token.
     */
    private SharePreUtil sp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = new SharePreUtil(this);
        // handleIntent reads the SDK extras from the launching intent and calls back onReq or
        // onResp on this handler.
        App.getInstance().mWxApi.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Dispatches again when an existing instance is reused for a later SDK reply instead of
        // being created anew.
        App.getInstance().mWxApi.handleIntent(intent, this);
    }



    /**
     * Requests that WeChat starts are ignored; only replies to this app's own calls are acted on.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("onResp---","onResp:------>");
        Log.e("error_code----","error_code:---->"+baseResp.errCode+"");
        // Codes other than these three fall to default, which neither shows anything nor finishes
        // the activity.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //用户拒绝授权微信登录，之后继续执行取消分支
                Toast.makeText(WXEntryActivity.this, "拒绝授权微信登录", Toast.LENGTH_SHORT).show();
                // finish() only schedules the close, so control goes on into the cancel case
                // below, shows its toast as well and calls finish() once more.
                finish();
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                String content = "";
                // Only a login reply gets text; for any other reply type the toast is shown with
                // an empty message.
                if (baseResp.getType() == RETURN_MSG_TYPE_LOGIN) {
                    content = "取消了微信登录";
                }
                Toast.makeText(WXEntryActivity.this,content, Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // A successful reply that is not a login returns here without finishing the
                // activity.
                if (baseResp.getType() != RETURN_MSG_TYPE_LOGIN) {
                    return;
                }
                //拿到用户授权后返回的code
                String code = ((SendAuth.Resp) baseResp).code;
                Log.e("code","code:------>received");
                // With no stored token there is no session, so the code is used to log in;
                // otherwise it is attached to the account already logged in.
                if (sp.getValue("token","").equals("")){
                    getWXAuthInfo(code);
                }else {
                    /** 已经有token账号，绑定**/
                    getWXBind(code);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Trades the code for an access token and openid at the WeChat OAuth endpoint and passes both
     * to getWXUserInfo. optString does not throw on missing fields, so only a body that is not
     * JSON stops the chain, and that error is just printed.
     */
    private void getAccessToken(final String code){
        OkHttpUtil.Builder().build(this).doGetAsync(
                HttpInfo.Builder().setUrl("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=" +
                        "YOUR_WX_APP_SECRET" +
                        "&code=" + code + "&grant_type=authorization_code")
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        String result = info.getRetDetail();
                        Log.e("getAccessToken---","response received");
                        try {
                            JSONObject data = new JSONObject(result);
                            String token = data.optString("access_token");
                            String openid = data.optString("openid");
                            //获取微信用户信息
                            getWXUserInfo(token,openid);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String failString = info.getRetDetail();
                        Log.i(Tag, failString);
                    }
                });
    }

    //获取微信头像和昵称等
    private void getWXUserInfo(String wxToken,final String openid){
        // The profile reply is only logged and its fields are not parsed; the openid passed in is
        // what goes on to getWXAuthInfo.
        OkHttpUtil.Builder().build(this).doGetAsync(
                HttpInfo.Builder().setUrl("https://api.weixin.qq.com/sns/userinfo?access_token=" + wxToken + "&openid=" +openid)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        //获取结果：通过info的方法可获取请求返回的相关结果
                        String result = info.getRetDetail();
                        Toast.makeText(getApplicationContext(),"微信授权成功",Toast.LENGTH_SHORT).show();
                        Log.e("getWXUserInfo---",result );
                        getWXAuthInfo(openid);
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String failString = info.getRetDetail();
                        Log.i(Tag, failString);
                    }
                });
    }

    /**
     * Posts the given value as weixin_code, with the stored token in the membertoken header. The
     * reply is read into GetBean, and its data string is parsed a second time as JSON. Code 200
     * logs the user in, while 50002 means the WeChat account has no app account yet; any other
     * code leaves the activity open with no message.
     */
    private void getWXAuthInfo(final String openId){
        HashMap<String,Object> requestMap = new HashMap<>();
        requestMap.put("weixin_code",openId);
        OkHttpUtil.Builder().build(WXEntryActivity.this)
                .doPostAsync(HttpInfo.Builder().setUrl("https://dev.app-server.example/login/weixin")
                                .addHead("membertoken",sp.getValue("token",""))
                                .addParamJson(JSON.toJSONString(requestMap))
                                .build(),
                        new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                //获取结果：通过info的方法可获取请求返回的相关结果
                                String result = info.getRetDetail();
                                GetBean getBean = JSON.parseObject(result, GetBean.class);
                                if (getBean.getCode() == 200){
                                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(getBean.getData());
                                    //存token等
                                    sp.setValue("token",jsonObject.getString("token"));
                                    sp.setValue("avatar",jsonObject.getString("avatar"));
                                    // Closes a login screen still on the stack, reached through
                                    // LoginActivity's static field.
                                    if (LoginActivity.mWin != null)
                                        LoginActivity.mWin.finish();
                                    // When the guide flag is 1, only the interests screen is
                                    // started; the guide opens MainActivity when it ends.
                                    if (jsonObject.getInteger("showGuide") == 1 ){
                                        startActivity(new Intent(WXEntryActivity.this, InterestedPetsActivity.class));
                                    }
                                    else if (MainActivity.mWin == null) startActivity(new Intent(WXEntryActivity.this, MainActivity.class));

                                    // Reuses the message connection when it can. With no client a
                                    // new one is started; a client that is not open is cleared,
                                    // stopped and started again; an open client only sends login
                                    // again.
                                    if (MessageUtil.client==null){
                                        //开启心跳
                                        MessageUtil.star(getApplicationContext());
                                    }else {
                                        if (!MessageUtil.client.isOpen()) {
                                            MessageUtil.client = null;
                                            MessageUtil.stoptwo();
                                            //开启心跳
                                            MessageUtil.star(getApplicationContext());
                                        }else{
                                            MessageUtil.login();
                                        }
                                    }

                                    // Called after the next screen is started, so this activity
                                    // drops out of the back stack.
                                    finish();
                                }else if (getBean.getCode() == 50002){
                                    //跳转到微信绑定页面
                                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(getBean.getData());
                                    // Passes the WeChat nickname, openid, unionid and avatar URL
                                    // from the reply to the binding screen.
                                    Intent intent = new Intent(WXEntryActivity.this,WXBindActivity.class);
                                    intent.putExtra("nickname",jsonObject.getString("nickname"));
                                    intent.putExtra("openid",jsonObject.getString("openid"));
                                    intent.putExtra("unionid",jsonObject.getString("unionid"));
                                    intent.putExtra("headimgurl",jsonObject.getString("headimgurl"));
                                    startActivity(intent);
                                    finish();
                                }

                            }
                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                // On a network failure the detail is logged, a failure toast is
                                // shown and the activity closes.
                                String failString = info.getRetDetail();
                                Log.i(Tag, failString);
                                Toast.makeText(getApplicationContext(), "微信登录失败", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                );
    }

    /**
     * Posts the code with the current token to attach WeChat to the logged-in account. The server
     * message is shown whatever the code, but only code 200 finishes the activity. On a network
     * failure the raw detail is shown and the activity stays open.
     */
    private void getWXBind(final  String wxcode) {

        HashMap<String,Object> requestMap = new HashMap<>();
        requestMap.put("weixin_code",wxcode);
        OkHttpUtil.Builder().build(WXEntryActivity.this).doPostAsync(
                HttpInfo.Builder().setUrl("https://dev.app-server.example/member/bind/weixin")
                        .addHead("membertoken",sp.getValue("token",""))
                        .addParamJson(JSON.toJSONString(requestMap))
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        //获取结果：通过info的方法可获取请求返回的相关结果
                        String result = info.getRetDetail();
                        GetBean getBean = JSON.parseObject(result, GetBean.class);
                        Toast.makeText(getApplication(),getBean.getMessage(),Toast.LENGTH_SHORT).show();
                        if (getBean.getCode() == 200){
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String failString = info.getRetDetail();
                        Log.i(Tag, failString);
                        Toast.makeText(getApplication(), failString, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
