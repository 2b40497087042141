/*
 * Sends a result back to the page's JavaScript callback for one callback id. The respond methods
 * build a string with JsResult.build, and evaluateScript escapes it and runs
 * window.OposApi._callback(id, data) through WebViewHelper. Nothing is sent when the web view is
 * null or the id is empty or "null".
 */
package app.jsbridge2;

import android.text.TextUtils;

import java.util.Locale;

import log.Logger2;
import response.JsResult;
import util.WebViewHelper;

public class JsCallback {
    public final String callbackId;
    public final String jsObjectName = "OposApi";
    public JsWebView webview;

    public JsCallback(String callbackId, JsWebView webview) {
        this.callbackId = callbackId;
        this.webview = webview;
    }

    public void respond(int retCode, String message) {
        respondWithCode(retCode, message, null);
    }

    public void respondWithCode(int retCode, String message, Object resultObject) {
        sendResponse(JsResult.build(retCode, message, resultObject));
    }

    public void respondOk(String message, Object resultObject) {
        // A return code of 0 marks success.
        respondWithCode(0, message, resultObject);
    }

    /**
     * 返回数据
     *
     * @param result 要传递给h5的数据
     */
    public void sendResponse(String result) {
        evaluateScript(result);
    }

    /**
     * 调用h5的回调
     *
     * @param data h5所需要的数据
     */
    public final void evaluateScript(String data) {
        if (webview == null) {
            Logger2.warn("JsCallback", "call failed, webview is null");
            return;
        }

        try {
            // A callback id equal to "null" in any case is treated as absent.
            if (!TextUtils.isEmpty(callbackId) && !callbackId.equalsIgnoreCase("null")) {
                if (data == null) {
                    data = "";
                }
                // 转义后放入单引号字符串，避免数据破坏脚本
                data = data.replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r");

                // callbackId is inserted as it is, so it must not contain a single quote.
                String script = String.format(Locale.US, "javascript:window.%s._callback('%s', '%s');",
                        jsObjectName, callbackId, data);
                Logger2.debug("JsCallback", "call script:", script);
                WebViewHelper.getInstance().evaluateJavascript(webview, script);
            } else {
                Logger2.info("JsCallback", "no need callback, mCallbackFunctionId is null");
            }
        } catch (Throwable throwable) {
            Logger2.error("JsCallback", "callback failed!", throwable);
        }
    }
}
