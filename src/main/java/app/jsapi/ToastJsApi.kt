/*
 * Handles the web page's toast call. It reads a message and an optional duration from the
 * arguments, and rejects a missing or empty message through the callback. Otherwise it shows a
 * toast on the application context and then reports success.
 */
package app.jsapi

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.FragmentInterface
import com.heytap.webpro.jsapi.JsApiArguments
import com.heytap.webpro.jsapi.JsApiCallback
import com.heytap.webpro.jsapi.JsApiExecutor
import com.heytap.webpro.jsapi.JsApiResponse

@JsApi(method = "toast")
class ToastJsApi : JsApiExecutor {

    override fun execute(
        fragment: FragmentInterface,
        apiArguments: JsApiArguments,
        callback: JsApiCallback,
    ) {
        val message: String = apiArguments.getString("message") ?: ""
        if (TextUtils.isEmpty(message)) {
            JsApiResponse.invokeIllegal(callback, "message is empty!")
            return
        }
        val duration: String = apiArguments.getStringOrDefault("duration", "SHORT")
        // Only "LONG" or "1" give a long toast; "SHORT", an absent key and any other value all
        // give a short one.
        val toastDuration = when (duration) {
            "SHORT" -> Toast.LENGTH_SHORT
            "LONG", "1" -> Toast.LENGTH_LONG
            else -> Toast.LENGTH_SHORT
        }
        val context: Context? = fragment.getActivity().applicationContext
        val toast = Toast.makeText(context, message, toastDuration)
        toast.show()
        callback.success()
    }
}
