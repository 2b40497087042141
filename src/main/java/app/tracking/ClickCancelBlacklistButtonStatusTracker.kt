/*
 * Constructing the tracker installs a provider for the cancel-blacklist status event. Its eventId
 * returns the public EVENT_NAME constant, and its categoryId returns the shared blacklist category
 * string.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class ClickCancelBlacklistButtonStatusTracker : BusEvent() {

    init {
        setDataProviderImpl(ClickCancelBlacklistButtonStatusProvider())
    }

    class ClickCancelBlacklistButtonStatusProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "click_cancel_blacklist_button_status"
        }

        override fun eventId(): String {
            return EVENT_NAME
        }

        override fun categoryId(): String {
            return "category_blacklist"
        }
    }

    companion object
}
