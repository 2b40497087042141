/*
 * Serves the "assistantScreenApp" JS API by passing the page's "data" string to a content provider
 * call and returning the provider's reply to the page. handleJsApi goes through parseRequest to
 * the four-argument callAssistantScreen, which calls the provider, reads the "response" string
 * from the returned Bundle and parses it with parseResponse. Each failed step yields null, and
 * handleJsApi turns null into invokeFailed and a JSON object into invokeSuccess. The provider URI
 * is fixed; the page chooses only the action and the data.
 */
package com.platform.sdk.center.webview.js.Executor;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.jsapi.JsApiCallback;
import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiResponse;
import com.heytap.webpro.score.SecurityExecutor;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.provider.UCCommonXor8Provider;
import com.platform.usercenter.tools.algorithm.Base64Helper;
import com.platform.usercenter.tools.algorithm.XORUtils;
import com.platform.usercenter.tools.log.UCLogUtil;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(
        method = "assistantScreenApp",
        product = "vip"
)
@SecurityExecutor(score = 1)
@Keep
public class AssistantScreenExecutor extends BaseJsApiExecutor {

    private static final String TAG = "AssistantScreenExecutor";

    /**
     * The action used when the page sends no "action" argument.
     */
    private static final String DEFAULT_SUBSCRIBE = "0";

    /**
     * The provider URI is produced once, at class load, by UCCommonXor8Provider from the stored
     * string.
     */
    private static final String DEFAULT_URI = UCCommonXor8Provider.getNormalStrByDecryptXOR8("kgf|mf|2''kge&kgdgzg{&i{{a{|if|{kzmmf&kizl&af{|if|&xzg~almz");

    public AssistantScreenExecutor() {
    }

    @Override
    public void handleJsApi(FragmentInterface fragmentInterface, JsApiArguments jsApiArguments, JsApiCallback jsApiCallback) {
        JSONObject result = callAssistantScreen(fragmentInterface, jsApiArguments);
        if (result != null) {
            JsApiResponse.invokeSuccess(jsApiCallback, result);
        } else {
            JsApiResponse.invokeFailed(jsApiCallback);
        }
    }

    private JSONObject callAssistantScreen(FragmentInterface fragmentInterface, JsApiArguments jsApiArguments) {
        return parseRequest(fragmentInterface, jsApiArguments);
    }

    private JSONObject parseRequest(FragmentInterface fragmentInterface, JsApiArguments jsApiObject) {
        // A null argument object fails the call with only a log entry.
        if (jsApiObject == null) {
            UCLogUtil.e(TAG,"callAssistantScreen jsApiObject is null");
            return null;
        }

        String action = jsApiObject.optString("action", DEFAULT_SUBSCRIBE);
        // The URI is always DEFAULT_URI, whatever the page sends.
        String uri = DEFAULT_URI;
        String data = jsApiObject.getString("data");

        return callAssistantScreen(fragmentInterface, uri, action, data);
    }

    private JSONObject callAssistantScreen(FragmentInterface fragmentInterface, String uri, String action, String data) {
        Bundle result = null;
        String response = null;

        // Null or empty data returns null before the provider is contacted.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        Context context = fragmentInterface.getActivity();
        // Without an activity or a ContentResolver there is nothing to call, so the request fails.
        if (context == null || context.getContentResolver() == null) {
            UCLogUtil.e(TAG, "context not null or ContentResolver not null");
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);

        try {
            // Any exception from the provider call is logged and turned into null, which the page
            // receives as a failure.
            result = resolver.call(Uri.parse(uri), action, null, bundle);
        } catch (Exception e) {
            UCLogUtil.e(TAG,"callAssistantScreen :" + e.getMessage());
            return null;
        }

        if (result != null) {
            // Only the "response" entry of the returned Bundle is used; any other keys are
            // ignored.
            response = result.getString("response");
        } else {
            UCLogUtil.e(TAG, "callAssistantScreen result is null");
            return null;
        }
        // The response is logged at error level only after Base64 encoding and XORUtils.encrypt
        // with 8, not as plain text.
        UCLogUtil.e(TAG, "callAssistantScreen response = " + XORUtils.encrypt(Base64Helper.base64EncodeSafe(response), 8));

        return parseResponse(response);
    }

    /**
     * An empty string gives null, and text that is not a JSON object is logged and also gives
     * null, so a JSON array reply fails the call.
     */
    private JSONObject parseResponse(String r) {
        if (TextUtils.isEmpty(r)) {
            return null;
        }
        try {
            JSONObject jo = new JSONObject(r);

            return jo;
        } catch (JSONException e) {
            UCLogUtil.e(TAG, e);
        }

        return null;
    }
}
