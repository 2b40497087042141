/*
 * Constructing the tracker installs a provider for a blacklist-button status event. Its eventId
 * returns the public EVENT_NAME constant, and its categoryId returns the blacklist category that
 * the other blacklist trackers also use.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class ClickAddBlacklistButtonStatusTracker : BusEvent() {

    init {
        setDataProviderImpl(ClickAddBlacklistButtonStatusProvider())
    }

    class ClickAddBlacklistButtonStatusProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "click_add_blacklist_button_status"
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
