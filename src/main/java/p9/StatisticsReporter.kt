package p9

/**
 * Reports a statistics event (category, event id, values), with an optional report type.
 */
object StatisticsReporter {

    @JvmStatic
    fun report(category: String, eventId: String, values: Map<String, String>) =
        statistics.StatisticsReporter.report(category, eventId, values)

    @JvmStatic
    fun reportWithType(category: String, eventId: String, values: Map<String, String>, type: Int) =
        statistics.StatisticsReporter.onEvent(category, eventId, values, type)
}
