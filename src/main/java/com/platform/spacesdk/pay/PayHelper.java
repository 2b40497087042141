package com.platform.spacesdk.pay;

import android.app.Activity;

import com.platform.usercenter.tools.log.UCLogUtil;

import org.json.JSONObject;

/**
 * Starts a purchase through the vendor's pay service. That service (its app and SDK) is not on
 * this host, so every purchase ends unpaid: the callback hears failure and no order is paid.
 */
public final class PayHelper {
    public static final String MSG_PAY_UNAVAILABLE = "pay service unavailable";

    private PayHelper() {
    }

    public static void startPay(Activity activity, String token, JSONObject orderParams, PayTaskCallback callback) {
        UCLogUtil.i("PayHelper", "startPay: " + MSG_PAY_UNAVAILABLE);
        if (callback != null) {
            callback.onPayTaskReusult(false, null, MSG_PAY_UNAVAILABLE);
        }
    }
}
