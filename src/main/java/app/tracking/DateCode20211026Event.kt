package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

/**
 * Bus event with the numeric event name "20211026" and category "10003", the same pair the tracker
 * of that date reports.
 */
class DateCode20211026Event : BusEvent() {
    init {
        setDataProviderImpl(DateCode20211026Provider())
    }

    class DateCode20211026Provider : CommonStatParams() {
        companion object {
            const val EVENT_NAME = "20211026"
        }

        override fun eventId(): String {
            return EVENT_NAME
        }

        override fun categoryId(): String {
            return "10003"
        }
    }

    companion object
}
