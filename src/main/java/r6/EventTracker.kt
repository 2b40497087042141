package r6

/**
 * One module event (module, event id, values) built by chained calls and reported on commit
 * through the app's stat log. getInstance starts a new event.
 */
class EventTracker private constructor() {
    private val event = com.heytap.pictorial.statistics.EventTracker.create()

    fun setModule(module: String): EventTracker = apply { event.setPage(module) }

    fun setEventId(eventId: String): EventTracker = apply { event.setEventId(eventId) }

    fun putParam(key: String, value: Int): EventTracker = apply { event.putLong(key, value.toLong()) }

    fun commit() = event.commit()

    companion object {
        @JvmStatic
        fun getInstance(): EventTracker = EventTracker()
    }
}
