/*
 * Builds a bus event whose data provider, attached once in the constructor, reports the event name
 * cancel_blacklist_button under the category category_blacklist.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class CancelBlacklistButtonTracker : BusEvent() {

    init {
        this.setDataProviderImpl(CancelBlacklistButtonProvider())
    }

    class CancelBlacklistButtonProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "cancel_blacklist_button"
        }

        override fun getCategory(): String {
            return "category_blacklist"
        }

        companion object
    }

    companion object
}
