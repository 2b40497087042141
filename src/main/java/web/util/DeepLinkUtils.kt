package web.util

import android.net.Uri

object DeepLinkUtils {
    /** Whether the uri is a web address (http or https); any other scheme is a deep link. */
    @JvmStatic
    fun isWebUri(uri: Uri?): Boolean {
        val scheme = uri?.scheme ?: return false
        return scheme.equals("http", true) || scheme.equals("https", true)
    }
}
