package headers

import android.content.Context
import android.os.Build
import com.heytap.pictorial.utils.PictorialUserAgent

/**
 * The request headers the app's own requests carry (the browser UA of DeviceIdentifyInterceptor
 * and a web-view User-Agent), for pages that call the app's servers themselves.
 */
object PictorialHeads {

    /**
     * The access key the maker's build signs requests with is not in the first commit, so there
     * is none: no access-key header is sent.
     */
    fun getAccessKey(): String = ""

    fun buildHeaders(accessKey: String?, context: Context?): Map<String, String> {
        val headers = LinkedHashMap<String, String>()
        val kkua = PictorialUserAgent.getInstance().getUserAgent(context)
        if (kkua.isNotEmpty()) {
            headers["x-kkbrowser-ua-v3"] = kkua
        }
        headers["User-Agent"] = "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL}; wv) " +
            "AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Mobile Safari/537.36"
        if (!accessKey.isNullOrEmpty()) {
            headers["accessKey"] = accessKey
        }
        return headers
    }
}
