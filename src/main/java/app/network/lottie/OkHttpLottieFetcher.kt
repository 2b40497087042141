package app.network.lottie

import com.heytap.pictorial.okhttp.PictorialOkHttpClient
import okhttp3.Request
import z1.c_2
import z1.e_2

/**
 * A class to do the work fetching files from URLs.
 */
class OkHttpLottieFetcher : e_2 {
    /**
     * Any exception while building the request or call, such as a malformed URL, yields an
     * EmptyFetchResult, so this never throws to the caller.
     */
    override fun a(url: String): c_2 {
        try {
            val request = Request.Builder().url(url).build()
            val call = PictorialOkHttpClient.getOkHttpClient().newCall(request)
            return OkHttpFetchResult(call)
        } catch (e: Exception) {
            return EmptyFetchResult()
        }
    }
}
