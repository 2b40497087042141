/*
 * Clears everything in the download persistence, suspending until that call returns.
 */
package com.heytap.distribution_market_download

internal suspend fun UnifiedDownloadManager.clearAll() {
    downloadPersistence.clearAll()
}
