/*
 * Constructing the tracker installs a provider that returns fixed blacklist event and category
 * strings. Unlike the status variant, the event name is written inline, with no EVENT_NAME
 * constant.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class ClickAddBlacklistButtonTracker : BusEvent() {

    init {
        setDataProviderImpl(ClickAddBlacklistButtonProvider())
    }

    class ClickAddBlacklistButtonProvider : BaseStatParams() {
        override fun eventId(): String {
            return "click_add_blacklist_button"
        }

        override fun categoryId(): String {
            return "category_blacklist"
        }
    }

    companion object
}
