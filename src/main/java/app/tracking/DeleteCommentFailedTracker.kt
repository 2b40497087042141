/*
 * Constructing the tracker installs a provider for a failed comment deletion. Its eventId returns
 * the public EVENT_NAME constant, and its categoryId returns the comment category shared with the
 * other delete-comment trackers.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class DeleteCommentFailedTracker : BusEvent() {
    init {
        setDataProviderImpl(DeleteCommentFailedProvider())
    }

    class DeleteCommentFailedProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "delete_comment_failed"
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
