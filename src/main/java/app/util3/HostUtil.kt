package app.util3

import android.net.Uri

/**
 * The host part of a page url, or null when the url has none or can't be parsed.
 */
object HostUtil {
    @JvmStatic
    fun getHost(url: String?): String? {
        if (url.isNullOrEmpty()) {
            return null
        }
        return try {
            Uri.parse(url).host
        } catch (e: Exception) {
            null
        }
    }
}
