/*
 * Handles the page's close call by finishing the hosting activity when one is attached, then
 * reporting success in either case.
 */
package app.jsapi

import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.FragmentInterface
import com.heytap.webpro.jsapi.IJsApiExecutor
import com.heytap.webpro.jsapi.JsApiArguments
import com.heytap.webpro.jsapi.JsApiCallback

@JsApi(method = "close")
class CloseApi : IJsApiExecutor {
    override fun execute(fragment: FragmentInterface, apiArguments: JsApiArguments, callback: JsApiCallback) {
        val activity = fragment.activity
        activity?.finish()
        callback.success()
    }
}
