package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

/**
 * Bus event with the numeric event name "20211020" and category "10002", the same pair the tracker
 * of that date reports.
 */
class DateCode20211020Event : BusEvent() {
    init {
        setDataProviderImpl(DateCode20211020Provider())
    }

    class DateCode20211020Provider : CommonStatParams() {
        companion object {
            const val EVENT_NAME = "20211020"
        }

        override fun eventId(): String {
            return EVENT_NAME
        }

        override fun categoryId(): String {
            return "10002"
        }
    }

    companion object
}
