/*
 * Loads the current member's profile with an asynchronous GET and returns it through
 * IMemberCallback. The GetBean envelope is parsed first; on code 200 its data field becomes a
 * MyIndexBean.MemberBean, which is handed to onSuccess. Any other code goes to ErrorHandle.error
 * with the body's code and message. Transport failures go there with the network code. Exceptions
 * from parsing or from the callback are caught and printed without reaching the caller.
 */
package com.qs.friendpet.helper;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.base.App;
import com.qs.friendpet.bean.MyIndexBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.utils.ErrorHandle;

import java.io.IOException;

public class MemberHelper {

    public static void getInfo(Context context, IMemberCallback callback) {
        HttpInfo info = App.getInstance()
                .getHttpInfoBuilder()
                .setUrl("https://dev.service.example/member/mine/info")
                .build();
        OkHttpUtil.getDefault(context).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                // Wrapping both parsing and the callback means malformed JSON or an exception in
                // onSuccess is printed and dropped.
                try {
                    GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                    if (getBean.getCode() == 200) {
                        // Reuses the nested MemberBean type from MyIndexBean, so this data field
                        // must match that structure.
                        MyIndexBean.MemberBean memberBean = JSON.parseObject(getBean.getData(), MyIndexBean.MemberBean.class);
                        callback.onSuccess(memberBean);
                    } else {
                        // The caller's callback is skipped for every non-200 code; error handling
                        // is left wholly to ErrorHandle.
                        ErrorHandle.error(context, getBean.getCode(), getBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // The network code from HttpInfo is used because no response envelope exists on
                // this path.
                ErrorHandle.error(context, info.getNetCode(), info.getRetDetail());
            }
        });
    }

    public interface IMemberCallback {
        void onSuccess(MyIndexBean.MemberBean memberBean);
    }
}
