package network

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Posts the JS API permission platform's requests: the params go as a form body, the answer comes
 * to the callback on OkHttp's thread. A request without a usable address fails at once.
 */
object HttpRequestHelper {
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    @JvmStatic
    fun post(url: String?, params: Map<String, Any>?, callback: Callback) {
        val httpUrl = url?.let { HttpUrl.parse(it) }
        if (httpUrl == null) {
            // Never sent: only carries the failure to the callback.
            val call: Call = client.newCall(Request.Builder().url("http://localhost/").build())
            callback.onFailure(call, IOException("no address for this request: $url"))
            return
        }
        val body = FormBody.Builder()
        params?.forEach { (key, value) ->
            if (key.isNotEmpty()) {
                body.add(key, value.toString())
            }
        }
        client.newCall(Request.Builder().url(httpUrl).post(body.build()).build()).enqueue(callback)
    }

    @JvmStatic
    fun request(url: String?, params: Map<String, Any>?, callback: Callback) {
        post(url, params, callback)
    }
}
