package pay.statistics

import pay.report.StatisticSdk

/**
 * Reports whether the web container could be opened for a package, with its result code.
 */
object StatisticsReporter {
    fun report(packageName: String, result: String) {
        StatisticSdk.reportEvent(mapOf("event_id" to "web_container_open", "packageName" to packageName, "result" to result))
    }
}
