package download

import app.market.download.UnifiedDownloadInfo

/**
 * A listener a host may give the download config to hear of every market download's updates, not
 * only those of one request (the config holds it; no task calls it yet).
 */
fun interface GlobalDownloadListener {
    fun onDownloadUpdate(unifiedBean: UnifiedDownloadInfo)
}
