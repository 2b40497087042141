package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

/**
 * Bus event with the numeric event name "20211002" and category "10001", the same pair the tracker
 * of that date reports.
 */
class DateCode20211002Event : BusEvent() {
    init {
        setDataProviderImpl(DateCode20211002Provider())
    }

    class DateCode20211002Provider : CommonStatParams() {
        companion object {
            const val EVENT_NAME = "20211002"
        }

        override fun eventId(): String {
            return EVENT_NAME
        }

        override fun categoryId(): String {
            return "10001"
        }
    }

    companion object
}
