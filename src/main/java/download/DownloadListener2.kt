/*
 * Single-method callback that receives each UnifiedDownloadInfo update and can be written as a
 * lambda.
 */
package download

import app.market.download.UnifiedDownloadInfo

fun interface DownloadListener2 {
    fun onDownloadUpdate(unifiedBean: UnifiedDownloadInfo)
}
