/*
 * Builds a bus event whose data provider, attached once in the constructor, reports the event name
 * add_blacklist_failed under the category category_blacklist.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class AddBlacklistFailedTracker : BusEvent() {

    init {
        this.setDataProviderImpl(AddBlacklistFailedProvider())
    }

    class AddBlacklistFailedProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "add_blacklist_failed"
        }

        override fun getCategory(): String {
            return "category_blacklist"
        }

        companion object
    }

    companion object
}
