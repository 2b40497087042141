/*
 * Constructing the tracker installs a provider built on CommonStatParams. Its event id "20211004"
 * and category "10001" match ConfigVersion20211004Tracker, so both providers return the same two
 * strings.
 */
package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

class ConfigVersion20211004BTracker : BusEvent() {
    init {
        setDataProviderImpl(ConfigVersion20211004BProvider())
    }

    class ConfigVersion20211004BProvider : CommonStatParams() {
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
