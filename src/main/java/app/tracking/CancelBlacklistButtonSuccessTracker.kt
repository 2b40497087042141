/*
 * Builds a bus event whose data provider, attached once in the constructor, reports the event name
 * cancel_blacklist_button_success under the category category_blacklist.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class CancelBlacklistButtonSuccessTracker : BusEvent() {

    init {
        this.setDataProviderImpl(CancelBlacklistButtonSuccessProvider())
    }

    class CancelBlacklistButtonSuccessProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "cancel_blacklist_button_success"
        }

        override fun getCategory(): String {
            return "category_blacklist"
        }

        companion object
    }

    companion object
}
