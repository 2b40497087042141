/*
 * Handles status_bar by passing the page's dark_model flag to StatusBarHelper.applyLightStatusBar
 * for the host activity, then reporting success.
 */
package app.jsapi

import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.FragmentInterface
import com.heytap.webpro.jsapi.IJsApiExecutor
import com.heytap.webpro.jsapi.JsApiArguments
import com.heytap.webpro.jsapi.JsApiCallback
import statusbar.StatusBarHelper

@JsApi(method = "status_bar")
class StatusBarApi : IJsApiExecutor {
    override fun execute(fragment: FragmentInterface, apiArguments: JsApiArguments, callback: JsApiCallback) {
        StatusBarHelper.applyLightStatusBar(fragment.activity,
                apiArguments.optBoolean(KEY_DARK_MODEL, false))
        callback.success()
    }

    companion object {
        private const val KEY_DARK_MODEL = "dark_model"
    }
}
