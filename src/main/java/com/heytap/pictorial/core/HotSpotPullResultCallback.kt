/*
 * Reports hotspot download stats, counting a null string as success, then passes the same string
 * to the wrapped callback.
 */
package com.heytap.pictorial.core

import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.stat.DownloadStatUtil

internal class HotSpotPullResultCallback(private val callback: Function1<String?, Unit>) :
    Function1<String?, Unit> {

    override fun invoke(s: String?) {
        DownloadStatUtil.reportDownloadStats(s == null, ImageSourceType.HOTSPOT)
        callback(s)
    }
}
