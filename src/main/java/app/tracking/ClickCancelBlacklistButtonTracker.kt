/*
 * Constructing the tracker installs a provider that returns fixed strings for the cancel-blacklist
 * click and its blacklist category. No EVENT_NAME constant is exposed here.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class ClickCancelBlacklistButtonTracker : BusEvent() {

    init {
        setDataProviderImpl(ClickCancelBlacklistButtonProvider())
    }

    class ClickCancelBlacklistButtonProvider : BaseStatParams() {
        override fun eventId(): String {
            return "click_cancel_blacklist_button"
        }

        override fun categoryId(): String {
            return "category_blacklist"
        }
    }

    companion object
}
