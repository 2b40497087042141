/*
 * Builds a bus event whose data provider, attached once in the constructor, reports the event name
 * click_reply_button under the category category_comment.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class ReplyButtonClickTracker : BusEvent() {

    init {
        this.setDataProviderImpl(ReplyButtonClickProvider())
    }

    class ReplyButtonClickProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "click_reply_button"
        }

        override fun getCategory(): String {
            return "category_comment"
        }
    }

    companion object
}
