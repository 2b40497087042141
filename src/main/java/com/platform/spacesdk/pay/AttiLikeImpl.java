package com.platform.spacesdk.pay;

import android.content.Context;

import com.platform.usercenter.tools.log.UCLogUtil;

import org.json.JSONObject;

/**
 * Native pay entry of the space SDK (the shrunk name its caller uses): hands a named payment to
 * the vendor's pay service, which is not on this host, so the callback hears "unpaid".
 */
public final class AttiLikeImpl {
    private AttiLikeImpl() {
    }

    public static void pay(Context context, String name, JSONObject params, PayTaskCallback callback) {
        UCLogUtil.i("SpacePay", "pay " + name + ": " + PayHelper.MSG_PAY_UNAVAILABLE);
        if (callback != null) {
            callback.onPayTaskReusult(false, null, PayHelper.MSG_PAY_UNAVAILABLE);
        }
    }
}
