/*
 * Receives the WeChat SDK's payment callback. The SDK API held by App parses the launching intent
 * and calls onResp, which turns the result into a BaseEvent posted on EventBus and then closes the
 * activity. onNewIntent covers the case where the activity is already running and receives a fresh
 * intent. Requests from WeChat are ignored.
 */
package com.qs.friendpet.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.qs.friendpet.base.App;
import com.qs.friendpet.event.BaseEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调。The result goes to OrderConfirmActivity as BaseEvent(1, 1 success / 0 failure).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent rather than the one that
        // first created the activity.
        setIntent(intent);
        App.getInstance().mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i("WXPayEntryActivity", "errCode:" + baseResp.errCode);
        // Posted on the main thread: the subscriber opens its popup through a main-thread Handler.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // An errCode of 0 maps to 1 (success); any other code, such as a cancel or an error,
            // maps to 0.
            EventBus.getDefault().post(new BaseEvent<>(1, baseResp.errCode == 0 ? 1 : 0));
        }
        // finish runs for every response type, so a response that is not a payment also closes the
        // screen without posting anything.
        finish();
    }
}
