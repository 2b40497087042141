/*
 * Small helpers that check HTTP status codes and tag a request URL with a timestamp and a retry
 * count.
 */
package network

import com.heytap.pictorial.stats.TrackUrlBuilder

object UrlHelper {
    @JvmStatic
    fun isSuccessCode(code: Int): Boolean {
        return code in 200..299
    }

    @JvmStatic
    fun appendRequestParams(urlRaw: String, retryCount: Int): String {
        // Adds t as wall-clock millis first, then turt.
        return TrackUrlBuilder.appendIntParam(
            TrackUrlBuilder.appendParam(
                urlRaw, "t", System.currentTimeMillis().toString()
            ), "turt", retryCount
        )
    }
}
