/*
 * Constructing the tracker installs a provider built on CommonStatParams. Its eventId returns the
 * digit string EVENT_NAME, and its categoryId returns "10001", the same category as the 20211001
 * and 20211004 trackers.
 */
package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

class ConfigVersion20211003Tracker : BusEvent() {
    init {
        setDataProviderImpl(ConfigVersion20211003Provider())
    }

    class ConfigVersion20211003Provider : CommonStatParams() {
        companion object {
            const val EVENT_NAME = "20211003"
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
