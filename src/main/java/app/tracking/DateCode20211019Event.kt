package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

/**
 * Bus event with the numeric event name "20211019" and category "10001", the same pair the tracker
 * of that date reports.
 */
class DateCode20211019Event : BusEvent() {
    init {
        setDataProviderImpl(DateCode20211019Provider())
    }

    class DateCode20211019Provider : CommonStatParams() {
        companion object {
            const val EVENT_NAME = "20211019"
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
