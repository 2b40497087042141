/*
 * Constructing the tracker installs a provider for a comment deletion. Its eventId returns the
 * public EVENT_NAME constant, and its categoryId returns the comment category used by its cancel,
 * failed and reconfirm siblings.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class DeleteCommentTracker : BusEvent() {
    init {
        setDataProviderImpl(DeleteCommentProvider())
    }

    class DeleteCommentProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "delete_comment"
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
