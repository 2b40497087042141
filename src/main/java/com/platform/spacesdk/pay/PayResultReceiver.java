/*
 * One-shot broadcast receiver. It parses the intent's "response" extra as JSON, reads errCode and
 * msg, and reports the outcome to a PayTaskCallback. It unregisters itself on the first broadcast,
 * whether or not parsing succeeds.
 */
package com.platform.spacesdk.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.tools.log.UCLogUtil;

import org.json.JSONObject;

/**
 * 支付情况接收器
 */
public final class PayResultReceiver extends BroadcastReceiver {

    private final PayTaskCallback callback;

    public PayResultReceiver(PayTaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        JSONObject object = null;
        String msg = null;
        // If the extra is missing, is not JSON or has no errCode, errCode stays -1 and the
        // callback gets false. object is null only when the JSON itself could not be parsed.
        int errCode = -1;
        try {
            object = new JSONObject(intent.getStringExtra("response"));
            errCode = object.getInt("errCode");
            msg = object.optString("msg");
            UCLogUtil.i("PayTaskHelper", "response = " + object.toString());
        } catch (Exception e) {
            UCLogUtil.e("PayTaskHelper", e);
        } finally {
            // This runs in finally, so the receiver unregisters even after a parse error.
            context.unregisterReceiver(this);
            if (callback != null) {
                //1001：支付成功
                this.callback.onPayTaskReusult(errCode == 1001, object, msg);
            }
        }
    }
}
