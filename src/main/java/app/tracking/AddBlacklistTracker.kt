/*
 * Builds a bus event whose data provider, attached once in the constructor, reports the event name
 * add_blacklist under the category category_blacklist.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class AddBlacklistTracker : BusEvent() {

    init {
        this.setDataProviderImpl(AddBlacklistProvider())
    }

    class AddBlacklistProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "add_blacklist"
        }

        override fun getCategory(): String {
            return "category_blacklist"
        }

        companion object
    }

    companion object
}
