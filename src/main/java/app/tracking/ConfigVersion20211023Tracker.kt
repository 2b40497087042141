/*
 * Constructing the tracker installs a provider built on CommonStatParams. Its eventId returns the
 * digit string EVENT_NAME, and its categoryId returns "10003", which it shares with the 20211005
 * and 20211013 trackers.
 */
package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

class ConfigVersion20211023Tracker : BusEvent() {
    init {
        setDataProviderImpl(ConfigVersion20211023Provider())
    }

    class ConfigVersion20211023Provider : CommonStatParams() {
        companion object {
            const val EVENT_NAME = "20211023"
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
