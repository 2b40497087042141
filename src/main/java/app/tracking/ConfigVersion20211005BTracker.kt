/*
 * Constructing the tracker installs a provider built on CommonStatParams. Its event id "20211005"
 * and category "10003" match ConfigVersion20211005Tracker, so both providers return identical
 * strings.
 */
package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

class ConfigVersion20211005BTracker : BusEvent() {
    init {
        setDataProviderImpl(ConfigVersion20211005BProvider())
    }

    class ConfigVersion20211005BProvider : CommonStatParams() {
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
