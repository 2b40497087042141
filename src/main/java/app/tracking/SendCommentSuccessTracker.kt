/*
 * Constructing the tracker installs a provider for a successfully sent comment. Its eventId
 * returns the public EVENT_NAME constant, and its categoryId returns the comment category used
 * across the comment trackers.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class SendCommentSuccessTracker : BusEvent() {
    init {
        setDataProviderImpl(SendCommentSuccessProvider())
    }

    class SendCommentSuccessProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "send_comment_success"
        }

        override fun eventId(): String {
            return EVENT_NAME
        }

        override fun categoryId(): String {
            return "category_comment"
        }
    }

    companion object
}
