/*
 * Fetches the member's default address with an asynchronous GET and reports the outcome through
 * ICheckAddressCallback. A response body whose code is 200 has its data field parsed into an
 * AddressBean and passed to returnDefault. Any other code calls addAddress and then hands the code
 * and message to ErrorHandle.error. A network failure only logs the response detail, so neither
 * callback method runs in that case.
 */
package com.qs.friendpet.helper;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.base.App;
import com.qs.friendpet.bean.AddressBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.utils.ErrorHandle;

import java.io.IOException;

public class AddressHelper {

    public static void checkAddress(Context context, ICheckAddressCallback callback) {
        HttpInfo info = App.getInstance()
                .getHttpInfoBuilder()
                .setUrl("https://dev.service.example/member/address/getDefault")
                .build();
        OkHttpUtil.getDefault(context).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                // The body is parsed twice: first the outer GetBean envelope, then its data field
                // as the AddressBean JSON.
                GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                if (getBean.getCode() == 200) {
                    AddressBean addressBean = JSON.parseObject(getBean.getData(), AddressBean.class);
                    callback.returnDefault(addressBean);
                } else {
                    // Any non-200 code is treated as no default address. The caller is told first,
                    // and the error is passed on afterwards.
                    callback.addAddress();
                    ErrorHandle.error(context, getBean.getCode(), getBean.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                Log.e("AddressHelper", info.getRetDetail());
            }
        });
    }

    /**
     * Exactly one of these methods is called per request, and only when a response body arrives.
     */
    public interface ICheckAddressCallback {
        void returnDefault(AddressBean address);

        void addAddress();
    }
}
