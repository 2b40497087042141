package app.event

/**
 * What a stat event reports: its id, its category and the parameters built from the bus data.
 * A provider names its id and category either as eventId/categoryId or as getEventName/getCategory;
 * each pair answers for the other.
 */
interface EventDataProvider {
    fun eventId(): String = getEventName()

    fun categoryId(): String = getCategory()

    fun getEventName(): String = eventId()

    fun getCategory(): String = categoryId()

    fun buildParams(data: EventData): Map<String, String>
}
