/*
 * Builds a bus event whose data provider, attached once in the constructor, reports the event name
 * add_blacklist_success under the category category_blacklist.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class AddBlacklistSuccessTracker : BusEvent() {

    init {
        this.setDataProviderImpl(AddBlacklistSuccessProvider())
    }

    class AddBlacklistSuccessProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "add_blacklist_success"
        }

        override fun getCategory(): String {
            return "category_blacklist"
        }

        companion object
    }

    companion object
}
