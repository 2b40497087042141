/*
 * Sends one browsing-history stat event with the history size, a page type fixed at 0 and the
 * caller's refer value.
 */
package app.browse

import com.heytap.pictorial.stats.StatEventBuilder

object BrowsingHistoryReporter {
    fun reportBrowsingHistory(size: Int, refer: Int) {
        StatEventBuilder.create()
                .setEventName("browsing_history")
                .setEventCode("10001")
                .putInt("browsing_history_number", size)
                .putInt("pagetype", PAGE_TYPE)
                .putInt("refer", refer)
                .fire()
    }

    private const val PAGE_TYPE = 0
}
