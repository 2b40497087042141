/*
 * Holds process-wide playback options set by registerEventListener: whether progress events were
 * requested, and the statistics type sent with play and resume requests, defaulting to false and
 * 0.
 */
package app.belverel

object PlaybackStatus2 {
    private var progressListenEnabled = false
    private var statisticsType = 0

    fun isProgressListenEnabled(): Boolean {
        return progressListenEnabled
    }

    fun getStatisticsType(): Int {
        return statisticsType
    }

    fun setProgressListenEnabled(progressListenEnabled: Boolean) {
        this.progressListenEnabled = progressListenEnabled
    }

    fun setStatisticsType(statisticsType: Int) {
        this.statisticsType = statisticsType
    }
}
