/*
 * Answers the page's network_state call with a JSON object whose network_state field describes the
 * active connection, read from ConnectivityManager through the application context.
 */
package app.jsapi

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.FragmentInterface
import com.heytap.webpro.jsapi.IJsApiExecutor
import com.heytap.webpro.jsapi.JsApiArguments
import com.heytap.webpro.jsapi.JsApiCallback
import java.util.Locale
import org.json.JSONObject

@JsApi(method = "network_state")
class NetworkStateApi : IJsApiExecutor {
    override fun execute(fragment: FragmentInterface, apiArguments: JsApiArguments, callback: JsApiCallback) {
        val appContext = fragment.activity.applicationContext
        val type = getNetworkType(appContext)
        val obj = JSONObject().put(NETWORK_STATE, type)
        callback.success(obj)
    }

    fun getNetworkType(context: Context): String {
        val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, which yields the string NO.
        val info = connectivityManager.activeNetworkInfo
        if (info != null) {
            val typeName = info.typeName
            // The type name is upper-cased with the default locale, so wifi becomes WIFI.
            var description = typeName.uppercase(Locale.getDefault())
            // On mobile networks the extra info (e.g. the APN) is reported instead
            if ("MOBILE".equals(description, ignoreCase = true)) {
                // When the extra info is null or empty the description stays MOBILE.
                val subtypeName = info.extraInfo
                if (!TextUtils.isEmpty(subtypeName)) {
                    description = subtypeName.uppercase(Locale.getDefault())
                }
            }
            return description
        }
        return "NO"
    }

    companion object {
        private const val NETWORK_STATE = "network_state"
    }
}
