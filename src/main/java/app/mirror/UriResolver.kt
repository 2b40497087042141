/*
 * Asks the host callback for a local uri, and returns null if there is no callback or anything is
 * thrown.
 */
package app.mirror

import android.net.Uri
import com.heytap.pictorial.common.Common

object UriResolver {
    @JvmStatic
    fun resolveUri(uri: Uri): Uri? = runCatching<Uri?> {
        Common.getInstance().config.hostCallback?.toLocalUri(uri)
    }.getOrNull()
}
