/*
 * Handles the close call by finishing the current activity when one is attached; the success
 * callback is sent either way, even when there is no activity to close.
 */
package app.jsapi4;

import jsbridge.JsApiCallback;
import jsbridge.JsApiContext;
import jsbridge.JsApiParams;

import com.oplus.web.container.annotation.JsApi;
import com.oplus.web.container.comunication.jsapi.JsApiExecutor;

@JsApi(method = "close")
public class CloseApi implements JsApiExecutor {
    @Override
    public void execute(JsApiContext jsApiContext, JsApiParams jsApiParams, JsApiCallback jsApiCallback) {
        if (jsApiContext.getActivity() != null) {
            jsApiContext.getActivity().finish();
        }
        jsApiCallback.success();
    }
}
