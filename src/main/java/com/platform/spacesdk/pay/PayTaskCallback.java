/*
 * Receives one pay outcome: a success flag, the response JSON, which may be null, and msg.
 */
package com.platform.spacesdk.pay;

import androidx.annotation.Keep;

import org.json.JSONObject;

@Keep
public interface PayTaskCallback {

    void onPayTaskReusult(boolean isSuc, JSONObject result, String msg);
}
