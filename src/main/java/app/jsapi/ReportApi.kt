/*
 * Handles the page's report call by writing the arguments' string form to the debug log under the
 * report tag, then reporting success.
 */
package app.jsapi

import app.weblog.WebLog
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.FragmentInterface
import com.heytap.webpro.jsapi.IJsApiExecutor
import com.heytap.webpro.jsapi.JsApiArguments
import com.heytap.webpro.jsapi.JsApiCallback

@JsApi(method = "report")
class ReportApi : IJsApiExecutor {
    override fun execute(fragment: FragmentInterface, apiArguments: JsApiArguments, callback: JsApiCallback) {
        WebLog.debug("report", apiArguments.toString())
        callback.success()
    }
}
