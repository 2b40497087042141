/*
 * Hands any new URI that DeepLinkUtils.isWebUri rejects to l_2 with the fragment's activity and
 * returns true. Web URIs return false, and an exception is logged and returns false.
 */
package web.callbacks

import android.net.Uri
import app.weblog.WebLog
import com.heytap.webpro.core.l_2
import com.heytap.webpro.jsapi.e_2
import web.util.DeepLinkUtils

/**
 * 拦截DeepLink
 */
internal class DeepLinkInterceptor: UrlInterceptor {
    override fun intercept(fragment: e_2, oldUri: Uri, newUri: Uri): Boolean {
        return if (!DeepLinkUtils.isWebUri(newUri)) {
            try {
                l_2()
                    .f(newUri)
                    .i(fragment.getActivity())
                true
            } catch (e: Exception) {
                WebLog.error(DeepLinkInterceptor::class.java.simpleName, "intercept startDeepLink failed! url=$newUri", e)
                false
            }
        } else false
    }
}
