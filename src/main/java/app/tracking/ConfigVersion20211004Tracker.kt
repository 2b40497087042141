/*
 * Constructing the tracker installs a provider built on CommonStatParams that returns the event id
 * "20211004" and the category "10001". ConfigVersion20211004BTracker returns exactly these same
 * strings.
 */
package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

class ConfigVersion20211004Tracker : BusEvent() {
    init {
        setDataProviderImpl(ConfigVersion20211004Provider())
    }

    class ConfigVersion20211004Provider : CommonStatParams() {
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
