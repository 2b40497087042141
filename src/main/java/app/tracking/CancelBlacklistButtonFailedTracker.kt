/*
 * Builds a bus event whose data provider, attached once in the constructor, reports the event name
 * cancel_blacklist_button_failed under the category category_blacklist.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class CancelBlacklistButtonFailedTracker : BusEvent() {

    init {
        this.setDataProviderImpl(CancelBlacklistButtonFailedProvider())
    }

    class CancelBlacklistButtonFailedProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "cancel_blacklist_button_failed"
        }

        override fun getCategory(): String {
            return "category_blacklist"
        }

        companion object
    }

    companion object
}
