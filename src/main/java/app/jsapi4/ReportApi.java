/*
 * Handles the report call by logging the string form of the parameters under the report tag and
 * always answering success; nothing else is done with the parameters.
 */
package app.jsapi4;

import jsbridge.JsApiCallback;
import jsbridge.JsApiContext;
import jsbridge.JsApiParams;

import com.oplus.web.container.annotation.JsApi;
import com.oplus.web.container.comunication.jsapi.JsApiExecutor;

import weblog.Log2;

@JsApi(method = "report")
public class ReportApi implements JsApiExecutor {
    @Override
    public void execute(JsApiContext jsApiContext, JsApiParams jsApiParams, JsApiCallback jsApiCallback) {
        Log2.log("report", jsApiParams.toString());
        jsApiCallback.success();
    }
}
