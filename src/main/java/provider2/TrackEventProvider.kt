/*
 * Builds a content URI whose authority is the host app's package name plus
 * ".Track.TrackEventProvider"; values are fixed once the companion loads.
 */
package provider2

import android.net.Uri
import com.oplus.nearx.track.internal.common.content.GlobalConfigHelper

class TrackEventProvider {
    companion object {
        private val PACKAGE_NAME = GlobalConfigHelper.getContext().packageName
        val AUTHORITY = PACKAGE_NAME + ".Track.TrackEventProvider"
        val CONTENT_URI = Uri.parse("content://" + AUTHORITY)!!
        val contentUri: Uri
            get() = CONTENT_URI
    }
}
