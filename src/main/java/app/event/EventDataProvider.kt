package app.event

/**
 * What a stat event reports: its id, its category and the parameters built from the bus data.
 */
interface EventDataProvider {
    fun eventId(): String

    fun categoryId(): String

    fun buildParams(data: EventData): Map<String, String>
}
