/* Stand-in for the Alipay SDK (a payment service, not served by any registry): a billing stand-in. There is no Alipay here, so
 * payV2 answers UNPAID: resultStatus "6001" (the payment was not completed). Only a test's own call to setNextResultStatus (for
 * example "9000") makes the next payment answer otherwise. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus of the next payment only ("9000" = paid). */
    public static void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    /** Runs the payment for orderInfo; called off the main thread, returns resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = nextResultStatus;
        nextResultStatus = null;
        if (status == null) {
            status = "6001";
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        return result;
    }
}
