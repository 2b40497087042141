/*
 * Builds a bus event whose data provider, attached once in the constructor, reports the event name
 * click_reply_content under the category category_comment.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class ReplyContentClickTracker : BusEvent() {

    init {
        this.setDataProviderImpl(ReplyContentClickProvider())
    }

    class ReplyContentClickProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "click_reply_content"
        }

        override fun getCategory(): String {
            return "category_comment"
        }
    }

    companion object
}
