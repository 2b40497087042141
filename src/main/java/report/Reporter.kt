package report

import pay.report.StatisticSdk

/**
 * Reports the outcome of the account JS API through the pay statistics.
 */
object Reporter {
    @JvmStatic
    fun report(status: String) {
        StatisticSdk.reportEvent(mapOf("event_id" to "account_refresh_token", "status" to status))
    }
}
