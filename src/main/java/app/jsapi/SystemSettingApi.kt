/*
 * Opens a system settings screen named by the page: the action argument is prefixed with
 * android.settings., the app details screen also gets a package URI, and the intent is launched
 * only if some activity resolves it, otherwise the page is told it is unsupported.
 */
package app.jsapi

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.FragmentInterface
import com.heytap.webpro.jsapi.IJsApiExecutor
import com.heytap.webpro.jsapi.JsApiArguments
import com.heytap.webpro.jsapi.JsApiCallback
import com.heytap.webpro.jsapi.JsApiResponse

@JsApi(method = "system_setting")
class SystemSettingApi : IJsApiExecutor {
    override fun execute(fragment: FragmentInterface, apiArguments: JsApiArguments, callback: JsApiCallback) {
        val action = apiArguments.getString(ACTION_KEY)
        if (TextUtils.isEmpty(action)) {
            JsApiResponse.invokeIllegal(callback)
            return
        }

        // For example, action WIFI_SETTINGS gives android.settings.WIFI_SETTINGS; the suffix is
        // not checked beyond being non-empty.
        val setting = SETTINGS_PREFIX + action
        val intent: Intent
        if (!isAppDetailsAction(setting)) {
            intent = Intent(setting)
        } else {
            // The app details screen needs the target package as a URI
            val packageName = apiArguments.optString(PACKAGE_NAME_KEY,
                    fragment.activity.packageName)
            val uri = Uri.fromParts(PACKAGE_SCHEME, packageName, null)
            intent = Intent(setting, uri)
        }
        val pm = fragment.activity.packageManager
        // Checking resolution first means startActivity is never reached for a screen the device
        // lacks, which would otherwise throw ActivityNotFoundException.
        val tasks = pm.queryIntentActivities(intent, 0)
        if (tasks.isEmpty()) {
            JsApiResponse.invokeUnsupported(callback)
            return
        }
        fragment.activity.startActivity(intent)
        callback.success()
    }

    fun isAppDetailsAction(action: String): Boolean {
        return "android.settings.APPLICATION_DETAILS_SETTINGS" == action
    }

    companion object {
        @JvmField
        var ACTION_KEY = "action"

        @JvmField
        var PACKAGE_NAME_KEY = "package_name"

        @JvmField
        var SETTINGS_PREFIX = "android.settings."

        @JvmField
        var PACKAGE_SCHEME = "package"
    }
}
