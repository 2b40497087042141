package com.heytap.pictorial.common_ui.utils

import android.content.Context
import com.platform.spacesdk.api.IOapsDownload
import com.platform.spacesdk.download.IOapsDownloadListener
import java.util.concurrent.ConcurrentHashMap

/**
 * The space SDK's market (OAPS) downloader. The market's app key and secret are not in the first
 * commit, so both are empty; with no market SDK behind it, every download, pause, cancel and sync
 * request answers false (not done). Listeners are kept per package until unregistered.
 */
class OapsDownloader : IOapsDownload {

    private val listeners = ConcurrentHashMap<String, IOapsDownloadListener>()

    override fun registerListener(pkg: String?, listener: IOapsDownloadListener?) {
        if (pkg != null && listener != null) listeners[pkg] = listener
    }

    override fun unRegisterListener(pkg: String?) {
        if (pkg != null) listeners.remove(pkg)
    }

    override fun downLoadApp(context: Context?, pkg: String?, url: String?, filter: String?, md5: String?): Boolean = false

    override fun pause(context: Context?, pkg: String?): Boolean = false

    override fun cancel(context: Context?, pkg: String?): Boolean = false

    override fun sync(context: Context?, pkg: String?): Boolean = false

    companion object {
        const val appKey: String = ""
        const val appSecret: String = ""
    }
}
