/*
 * Trims persisted download history to the newest maxSize entries by createTime, running inside the
 * coroutine the base class launches.
 */
package com.heytap.distribution_market_download.cache

import app.log.AppLog
import app.market.download.DownloadBean2
import download.DownloadPersistence
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

/**
 * [UnifiedDefaultLocalDataClearStrategy] removes the oldest local data,
 * the remain data will never beyond [maxSize]
 */
class UnifiedDefaultLocalDataClearStrategy @JvmOverloads constructor(
    private val maxSize: Int = 100
): AbstractLocalDataClearStrategy() {

    companion object {
        private const val TAG = "UnifiedDefaultLocalDataClearStrategy"
    }

    override var logTag: String = TAG

    override suspend fun clearData(persistence: DownloadPersistence) {
        AppLog.logVerbose(TAG, "clearLocalData")
        val localData: List<DownloadBean2> = persistence.getHistory()

        AppLog.logVerbose(TAG, "data size = ${localData.size}, maxSize = $maxSize")
        // Nothing is removed while the history holds maxSize entries or fewer.
        if (localData.size <= maxSize) return

        // Sorting newest first and dropping the first maxSize leaves only the oldest: with 105
        // entries and maxSize 100, the 5 oldest are removed.
        val needRemovedData = localData
            .sortedByDescending { it.createTime }
            .drop(maxSize)

        for (bean in needRemovedData) {
            // Each removal first checks that the current job is still active, so a cancel from the
            // base class stops further deletions between packages.
            coroutineContext[Job]?.takeIf { it.isActive }?.also {
                AppLog.logVerbose(TAG, "remove pkgName=${bean.pkgName}")
                persistence.removePackage(bean.pkgName)
            }
        }
    }
}
