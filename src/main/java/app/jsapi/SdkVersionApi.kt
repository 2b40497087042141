/*
 * Answers the page's sdk_version call with a JSON object whose version field is a fixed string; it
 * is the only handler here whose annotation sets uiThread to false.
 */
package app.jsapi

import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.FragmentInterface
import com.heytap.webpro.jsapi.IJsApiExecutor
import com.heytap.webpro.jsapi.JsApiArguments
import com.heytap.webpro.jsapi.JsApiCallback
import org.json.JSONObject

@JsApi(method = "sdk_version", uiThread = false)
class SdkVersionApi : IJsApiExecutor {
    override fun execute(fragment: FragmentInterface, apiArguments: JsApiArguments, callback: JsApiCallback) {
        val obj = JSONObject().put("version", SDK_VERSION)
        callback.success(obj)
    }

    companion object {
        private const val SDK_VERSION = "1.0"
    }
}
