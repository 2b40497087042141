/*
 * Handles the call method by opening the system dialer with the given number filled in;
 * ACTION_DIAL only shows the number, and the user still places the call.
 */
package app.jsapi4;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import jsbridge.JsApiCallback;
import jsbridge.JsApiContext;
import jsbridge.JsApiParams;

import com.oplus.web.container.annotation.JsApi;
import com.oplus.web.container.comunication.jsapi.JsApiExecutor;
import com.oplus.web.container.comunication.jsapi.JsApiResponse;

@JsApi(method = "call")
public class DialApi implements JsApiExecutor {
    public final void dialNumber(JsApiContext jsApiContext, String str) {
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + str));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        jsApiContext.getActivity().startActivity(intent);
    }

    @Override
    public void execute(JsApiContext jsApiContext, JsApiParams jsApiParams, JsApiCallback jsApiCallback) {
        String str = jsApiParams.getString("number");
        // An empty number is rejected with invokeIllegal before any intent is built.
        if (TextUtils.isEmpty(str)) {
            JsApiResponse.invokeIllegal(jsApiCallback);
            return;
        }
        dialNumber(jsApiContext, str);
        jsApiCallback.success();
    }
}
