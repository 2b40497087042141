package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

/**
 * Comment event "delete_comment_success" under the comment category, bound once at construction.
 */
class DeleteCommentSuccessEvent : BusEvent() {
    init {
        setDataProviderImpl(DeleteCommentSuccessProvider())
    }

    class DeleteCommentSuccessProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "delete_comment_success"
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
