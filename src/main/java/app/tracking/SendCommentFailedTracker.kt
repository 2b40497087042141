/*
 * Builds a bus event whose data provider, attached once in the constructor, reports the event name
 * send_comment_failed under the category category_comment.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class SendCommentFailedTracker : BusEvent() {

    init {
        this.setDataProviderImpl(SendCommentFailedProvider())
    }

    class SendCommentFailedProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "send_comment_failed"
        }

        override fun getCategory(): String {
            return "category_comment"
        }

        companion object
    }

    companion object
}
