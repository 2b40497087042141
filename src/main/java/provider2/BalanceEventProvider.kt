/*
 * Builds a content URI whose authority is the host app's package name plus
 * ".Track.BalanceEventProvider"; all values are computed when the companion first loads.
 */
package provider2

import android.net.Uri
import com.oplus.nearx.track.internal.common.content.GlobalConfigHelper

class BalanceEventProvider {
    companion object {
        private val PACKAGE_NAME = GlobalConfigHelper.getContext().packageName
        internal val AUTHORITY = PACKAGE_NAME + ".Track.BalanceEventProvider"
        val CONTENT_URI = Uri.parse("content://" + AUTHORITY)!!
        val contentUri: Uri
            get() = CONTENT_URI
    }

}
