/*
 * Wraps another a_2 callback and unwraps responses only for URLs that match the client's base
 * URLs, passing every other response through untouched. For matching URLs, byte results are
 * forwarded as they are, while string results are parsed as a JSON envelope.
 */
package app.shared

import app.flags.HttpLogger
import com.heytap.mspsdk.auth.api.inter.a_2
import org.json.JSONObject

class SignCheckCallback(
    val client: SignedRequestClient,
    val url: String,
    val responseType: Class<*>,
    val callback: a_2<Any>,
) : a_2<Any> {

    override fun a(code: Int?, msg: String?) {
        // The message is logged only when it is non-null, but the code and message are forwarded
        // either way.
        msg?.let { HttpLogger.log(client.tag, msg) }
        callback.a(code, msg)
    }

    override fun onSuccess(result: Any?) {
        if (!SignedRequestClient.isAllowedUrl(client, url)) {
            callback.onSuccess(result)
            return
        }

        when (responseType) {
            ByteArray::class.java -> callback.onSuccess(result as ByteArray?)

            String::class.java -> {
                val resultStr = result as String
                val jsonObject = JSONObject(resultStr)
                // A code of 0 delivers the data string; any other code is reported through a with
                // the envelope's message.
                if (jsonObject.getInt("code") == 0) {
                    callback.onSuccess(jsonObject.getString("data"))
                } else {
                    callback.a(jsonObject.getInt("code"), jsonObject.getString("message"))
                }
            }

            else -> callback.a(-1, "data type error")
        }
    }
}
