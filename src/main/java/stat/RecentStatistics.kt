package stat

import com.heytap.pictorial.common.PictorialLog

/**
 * Statistics of the history (recent) page.
 */
object RecentStatistics {
    private const val TAG = "RecentStatistics"

    /**
     * Records how many groups the history page shows and where it was opened from (the "refer"
     * extra of its intent).
     */
    fun reportRecentCount(count: Int, referType: Int) {
        PictorialLog.info(TAG, "[reportRecentCount] count = $count, refer = $referType")
    }
}
