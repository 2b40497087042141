/*
 * Constructing the tracker installs a provider built on CommonStatParams that returns the event id
 * "20211005" and the category "10003". ConfigVersion20211005BTracker returns exactly these same
 * two strings.
 */
package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

class ConfigVersion20211005Tracker : BusEvent() {
    init {
        setDataProviderImpl(ConfigVersion20211005Provider())
    }

    class ConfigVersion20211005Provider : CommonStatParams() {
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
