/*
 * Handles the page's call request: a missing or empty number argument is answered as illegal,
 * otherwise the dialer is opened with that number and success is reported.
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

@JsApi(method = "call")
class DialApi : IJsApiExecutor {
    override fun execute(fragment: FragmentInterface, apiArguments: JsApiArguments, callback: JsApiCallback) {
        val number = apiArguments.getString(KEY_NUMBER)
        if (TextUtils.isEmpty(number)) {
            JsApiResponse.invokeIllegal(callback)
            return
        }
        dial(fragment, number)
        callback.success()
    }

    fun dial(fragment: FragmentInterface, number: String?) {
        // ACTION_DIAL only shows the dialer with the number filled in and does not place the call;
        // number 12345 becomes the URI tel:12345.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.activity.startActivity(intent)
    }

    companion object {
        private const val KEY_NUMBER = "number"
    }
}
