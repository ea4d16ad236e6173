/*
 * Loads the member's consultant with an asynchronous GET and delivers it through
 * IConsultantCallback. The response envelope is parsed as a GetBean. Only code 200 leads to
 * parsing the data field as a ConsultantBean and calling onSuccess. Other codes, and network
 * failures with their network code, go to ErrorHandle.error. Exceptions thrown while parsing, or
 * by the callback itself, are caught and printed, so the caller hears nothing in those cases.
 */
package com.qs.friendpet.helper;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.base.App;
import com.qs.friendpet.bean.ConsultantBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.utils.ErrorHandle;

import java.io.IOException;

public class ConsultantHelper {

    public static void getConsultant(Context context, IConsultantCallback callback) {
        HttpInfo info = App.getInstance()
                .getHttpInfoBuilder()
                .setUrl("https://dev.service.example/member/mine/consultant")
                .build();

        OkHttpUtil.getDefault(context).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                // The catch also covers callback.onSuccess, so an exception thrown inside the
                // caller's handler is swallowed here as well.
                try {
                    GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                    if (getBean.getCode() == 200) {
                        ConsultantBean consultantBean = JSON.parseObject(getBean.getData(), ConsultantBean.class);
                        callback.onSuccess(consultantBean);
                    } else {
                        // For example, a body with code 500 produces ErrorHandle.error(context,
                        // 500, message), and onSuccess is not called.
                        ErrorHandle.error(context, getBean.getCode(), getBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // Uses the transport-level code from HttpInfo, not a code from a response body,
                // since none was parsed.
                ErrorHandle.error(context, info.getNetCode(), info.getRetDetail());
            }
        });
    }

    /**
     * Its single method runs only for a 200 response whose data parsed without throwing.
     */
    public interface IConsultantCallback {
        void onSuccess(ConsultantBean bean);
    }

}
