/*
 * Constructing the tracker installs a provider for the delete-comment reconfirmation step. Its
 * eventId returns the public EVENT_NAME constant, and its categoryId returns the comment category
 * shared by the delete-comment trackers.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class DeleteCommentReconfirmTracker : BusEvent() {
    init {
        setDataProviderImpl(DeleteCommentReconfirmProvider())
    }

    class DeleteCommentReconfirmProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "delete_comment_reconfirm"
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
