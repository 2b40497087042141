/*
 * Serves the "onStartSmsCode" JS API by listening for an incoming SMS code of a requested length
 * and returning it to the page. DeviceStatusDispatcher keys each listener by the fragment's
 * hashCode. The first non-empty code delivered for that key unregisters the listener and is sent
 * back as {"smsCode": ...}. A length of zero or less registers nothing and never answers the page.
 */
package com.platform.sdk.center.webview.js.Executor;

import android.text.TextUtils;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.JsApiResponse;
import com.heytap.webpro.jsapi.JsApiCallback;
import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.score.SecurityExecutor;
import com.platform.sdk.center.webview.js.DeviceStatusDispatcher;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.log.UCLogUtil;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
@JsApi(method = "onStartSmsCode", product = "vip")
@SecurityExecutor(score = 80, permissionType = 4)
public class StartSmsCodeExecutor extends BaseJsApiExecutor {

    private static final String TAG = "StartSmsCodeExecutor";

    @Override
    public void handleJsApi(FragmentInterface fragmentInterface, JsApiArguments jsApiArguments, JsApiCallback jsApiCallback) {
        // The length is read from the key spelled "smsLenght" and defaults to 0 when it is absent.
        int smsLength = jsApiArguments.optInt("smsLenght", 0);
        if (smsLength > 0) {
            // Any earlier registration for this fragment is removed first, so a repeated call
            // leaves one listener for the owner.
            DeviceStatusDispatcher.getInstance(fragmentInterface.getActivity()).unRegitserSms(fragmentInterface.hashCode());

            DeviceStatusDispatcher.getInstance(fragmentInterface.getActivity()).regitserSms(fragmentInterface.hashCode(),
                    smsLength, new DeviceStatusDispatcher.DeviceSmsListener() {
                        @Override
                        public void onSmsRCodeReceive(int ownerId, String smsCode) {
                            // Codes for another owner and empty codes are ignored, and in both
                            // cases the listener stays registered.
                            if (!TextUtils.isEmpty(smsCode) && fragmentInterface.hashCode() == ownerId) {
                                // Unregistering before replying limits each registration to one
                                // success response.
                                DeviceStatusDispatcher.getInstance(fragmentInterface.getActivity()).unRegitserSms(fragmentInterface.hashCode());
                                JSONObject result = new JSONObject();
                                try {
                                    result.put("smsCode", smsCode);
                                    JsApiResponse.invokeSuccess(jsApiCallback, result);
                                } catch (JSONException e) {
                                    UCLogUtil.e(TAG, e);
                                    JsApiResponse.invokeFailed(jsApiCallback);
                                }
                            }
                        }
                    });
        }
    }
}
