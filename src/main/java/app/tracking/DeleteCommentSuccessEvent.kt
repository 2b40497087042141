package app.tracking

import app.stat.BaseStatParams
import eventbus.BusEvent

/**
 * Stat event posted when a comment has been deleted: reported as "delete_comment_success" under category_comment.
 */
class DeleteCommentSuccessEvent : BusEvent() {

    init {
        setDataProviderImpl(DeleteCommentSuccessProvider())
    }

    class DeleteCommentSuccessProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "delete_comment_success"
        }

        override fun getCategory(): String {
            return "category_comment"
        }
    }
}
