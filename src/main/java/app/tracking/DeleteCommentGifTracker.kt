/*
 * Constructing the tracker installs a provider for removing a comment GIF. Its eventId returns the
 * public EVENT_NAME constant, and its categoryId returns the comment category also used by
 * ClickCommentGifTracker.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class DeleteCommentGifTracker : BusEvent() {
    init {
        setDataProviderImpl(DeleteCommentGifProvider())
    }

    class DeleteCommentGifProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "delete_comment_gif"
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
