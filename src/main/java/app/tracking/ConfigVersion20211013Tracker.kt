/*
 * Constructing the tracker installs a provider built on CommonStatParams. Its eventId returns the
 * digit string EVENT_NAME, and its categoryId returns "10003", the same category as the 20211005
 * and 20211023 trackers.
 */
package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

class ConfigVersion20211013Tracker : BusEvent() {
    init {
        setDataProviderImpl(ConfigVersion20211013Provider())
    }

    class ConfigVersion20211013Provider : CommonStatParams() {
        companion object {
            const val EVENT_NAME = "20211013"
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
