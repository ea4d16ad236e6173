// Stand-in for Alipay's PayTask (billing service): no payment is made; it answers with resultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    // what payV2 answers: "6001" the user cancelled (default), "9000" paid
    public static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("memo", "6001".equals(resultStatus) ? "用户中途取消" : "");
        result.put("result", "");
        return result;
    }
}
