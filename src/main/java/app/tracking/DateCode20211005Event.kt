package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

/**
 * Bus event with the numeric event name "20211005" and category "10003", the same pair the tracker
 * of that date reports.
 */
class DateCode20211005Event : BusEvent() {
    init {
        setDataProviderImpl(DateCode20211005Provider())
    }

    class DateCode20211005Provider : CommonStatParams() {
        companion object {
            const val EVENT_NAME = "20211005"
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
