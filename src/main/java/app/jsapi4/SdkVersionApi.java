/*
 * Answers sdk_version with the same fixed string under both version and version_code. It needs no
 * activity or views, which fits its uiThread = false declaration.
 */
package app.jsapi4;

import jsbridge.JsApiCallback;
import jsbridge.JsApiContext;
import jsbridge.JsApiParams;

import com.oplus.web.container.annotation.JsApi;
import com.oplus.web.container.comunication.jsapi.JsApiExecutor;

import org.json.JSONObject;

@JsApi(method = "sdk_version", uiThread = false)
public class SdkVersionApi implements JsApiExecutor {

    @Override
    public void execute(JsApiContext jsApiContext, JsApiParams jsApiParams, JsApiCallback jsApiCallback) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("version", "1.0.20");
            jSONObject.put("version_code", "1.0.20");
        } catch (Exception e) {
        }
        // Success is sent even if filling the object failed.
        jsApiCallback.success(jSONObject);
    }
}
