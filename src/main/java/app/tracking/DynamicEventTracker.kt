/*
 * Works like DynamicBlacklistTracker but builds its provider on BaseStatParams. Its eventId and
 * categoryId return whatever eventName and category hold at the moment they are asked.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class DynamicEventTracker : BusEvent() {
    @JvmField
    var category: String = ""
    @JvmField
    var eventName: String = ""

    init {
        setDataProviderImpl(DynamicEventProvider())
    }

    fun getCategory(): String {
        return category
    }

    fun getEventName(): String {
        return eventName
    }

    /**
     * This class must stay inner, because a nested class could not reach the owning tracker's
     * fields.
     */
    inner class DynamicEventProvider : BaseStatParams() {
        override fun eventId(): String {
            return getEventName()
        }

        override fun categoryId(): String {
            return getCategory()
        }
    }
}
