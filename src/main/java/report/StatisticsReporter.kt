package report

import pay.report.StatisticSdk

/**
 * Reports the download actions a pay page asks for (start, pause, cancel) with the page's package.
 */
object StatisticsReporter {
    private fun report(action: String, packageName: String) {
        StatisticSdk.reportEvent(mapOf("event_id" to "sync_package_$action", "packageName" to packageName))
    }

    fun reportDownloadStart(packageName: String) = report("start", packageName)

    fun reportDownloadPause(packageName: String) = report("pause", packageName)

    fun reportDownloadCancel(packageName: String) = report("cancel", packageName)
}
