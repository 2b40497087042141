/*
 * Lets callers choose the event and category at runtime. The inner provider, installed on
 * construction, reads the tracker's public category and eventName fields on every call, so values
 * assigned later still take effect.
 */
package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

class DynamicBlacklistTracker : BusEvent() {
    @JvmField
    var category: String = ""
    @JvmField
    var eventName: String = ""

    init {
        setDataProviderImpl(DynamicBlacklistProvider())
    }

    fun getCategory(): String {
        return category
    }

    fun getEventName(): String {
        return eventName
    }

    inner class DynamicBlacklistProvider : CommonStatParams() {
        override fun eventId(): String {
            return getEventName()
        }

        override fun categoryId(): String {
            return getCategory()
        }
    }
}
