/*
 * Passes a uri to the host callback's transformUri, and returns the input unchanged if there is no
 * callback, the result is null, or anything is thrown.
 */
package app.mirror

import android.net.Uri
import com.heytap.pictorial.common.Common

object UriRedirector {
    @JvmStatic
    fun redirectUri(uri: Uri): Uri = runCatching<Uri> {
        Common.getInstance().config.hostCallback?.transformUri(uri) ?: uri
    }.getOrElse { uri }
}
