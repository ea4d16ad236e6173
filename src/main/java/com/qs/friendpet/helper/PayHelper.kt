/*
 * Starts WeChat and Alipay payments and shows result dialogs. wxPay copies a WxPayBean into a
 * PayReq and sends it, or toasts and stops when WeChat is not installed. aliPay runs the blocking
 * Alipay call on a new thread and returns the result through the caller's Handler. Both popups
 * wait 500 ms, then show a confirm dialog.
 */
package com.qs.friendpet.helper

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.qs.friendpet.R
import com.qs.friendpet.bean.WxPayBean
import com.qs.friendpet.event.BaseEvent
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

object PayHelper {

    @JvmStatic
    fun wxPay(context: Context, wx: WxPayBean) {
        val iwxapi = WXAPIFactory.createWXAPI(context, null)
        //appid是微信平台传递过来的唯一应用标识
        iwxapi.registerApp("YOUR_WECHAT_APP_ID")

        //生成支付请求对象
        val request = PayReq()
        // Runs after registerApp, so registration happens even when no request is sent.
        if (!iwxapi.isWXAppInstalled) {
            ToastUtils.showShort("请先安装微信")
            return
        }

        //应用id
        request.appId = wx.appId
        //商户id
        request.partnerId = wx.partnerId
        //预支付订单id
        request.prepayId = wx.prepayId
        request.packageValue = wx.packageValue
        //随机字符
        request.nonceStr = wx.nonceStr
        request.timeStamp = wx.timestamp
        request.sign = wx.sign

        iwxapi.sendReq(request)
    }

    @JvmStatic
    fun aliPay(activity: Activity, orderInfo: String, handler: Handler) {
        val aliPayRunnable = Runnable {
            val payTask = PayTask(activity)
            // 参数1：待调用的接口所需的参数列表；参数2：是否打开一个加载loading页面
            val result = payTask.payV2(orderInfo, true)
            Log.i("msp", result.toString())

            // 子线程发出handler消息，主线程接收
            val message = Message()
            // The caller's handler must match what == 1 and read the Alipay result from obj.
            message.what = 1
            message.obj = result
            handler.sendMessage(message)
        }
        Thread(aliPayRunnable).start()
    }

    @JvmStatic
    fun popPaySuccess(context: Context, msg: String) {
        // Handler() uses the calling thread's Looper, so call this from a thread that has one,
        // such as the main thread.
        Handler().postDelayed({
            XPopup.Builder(context)
                .asConfirm("支付成功", "恭喜你，购买成功", null, "完成", {
                    // Confirming posts BaseEvent(2, 1) so EventBus subscribers can react to the
                    // purchase.
                    EventBus.getDefault().post(BaseEvent(2, 1))
                }, null, false)
                .bindLayout(R.layout.pop_pay_success)
                .show()
        }, 500)
    }

    @JvmStatic
    fun popPayFail(context: Context) {
        Handler().postDelayed({
            XPopup.Builder(context)
                .asConfirm("支付失败", "遇到问题请联系客服", null, "知道了", {

                }, null, false)
                .bindLayout(R.layout.pop_pay_fail)
                .show()
        }, 500)
    }
}
