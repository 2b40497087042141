package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

/**
 * Bus event with the numeric event name "20211004" and category "10001", the same pair the tracker
 * of that date reports.
 */
class DateCode20211004Event : BusEvent() {
    init {
        setDataProviderImpl(DateCode20211004Provider())
    }

    class DateCode20211004Provider : CommonStatParams() {
        companion object {
            const val EVENT_NAME = "20211004"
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
