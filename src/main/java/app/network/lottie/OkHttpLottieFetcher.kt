/*
 * Lets Lottie fetch files through the shared OkHttp client. It returns an OkHttpFetchResult, which
 * executes the call as soon as it is constructed.
 */
package app.network.lottie

import com.heytap.pictorial.okhttp.PictorialOkHttpClient
import okhttp3.Request
import com.airbnb.lottie.network.LottieFetchResult
import com.airbnb.lottie.network.LottieNetworkFetcher

/**
 * A class to do the work fetching files from URLs.
 */
class OkHttpLottieFetcher : LottieNetworkFetcher {
    override fun fetchSync(url: String): LottieFetchResult {
        try {
            val request = Request.Builder().url(url).build()
            val call = PictorialOkHttpClient.getOkHttpClient().newCall(request)
            return OkHttpFetchResult(call)
        } catch (e: Exception) {
            return EmptyFetchResult()
        }
    }
}
