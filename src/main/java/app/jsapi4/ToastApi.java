/*
 * Shows a toast with the given message for the toast call, built with the application context.
 */
package app.jsapi4;

import android.text.TextUtils;
import android.widget.Toast;

import jsbridge.JsApiCallback;
import jsbridge.JsApiContext;
import jsbridge.JsApiParams;

import com.oplus.web.container.annotation.JsApi;
import com.oplus.web.container.comunication.jsapi.JsApiExecutor;
import com.oplus.web.container.comunication.jsapi.JsApiResponse;

@JsApi(method = "toast")
public class ToastApi implements JsApiExecutor {

    @Override
    public void execute(JsApiContext jsApiContext, JsApiParams jsApiParams, JsApiCallback jsApiCallback) {
        String message = jsApiParams.getString("message");
        // An empty message is rejected with an explanatory error.
        if (TextUtils.isEmpty(message)) {
            JsApiResponse.invokeIllegal(jsApiCallback, "message is empty!");
            return;
        }
        String duration = jsApiParams.optString("duration", "SHORT");
        int number = Toast.LENGTH_SHORT;
        // Only LONG or 1 selects the long duration; SHORT, an absent value or anything else, such
        // as 2, keeps the toast short.
        if (!"SHORT".equals(duration) && ("LONG".equals(duration) || "1".equals(duration))) {
            number = Toast.LENGTH_LONG;
        }
        Toast.makeText(jsApiContext.getActivity().getApplicationContext(), message, number).show();
        jsApiCallback.success();
    }
}
