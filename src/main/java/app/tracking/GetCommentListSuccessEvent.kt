package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

/**
 * Comment event "get_comment_list_success" under the comment category, bound once at construction.
 */
class GetCommentListSuccessEvent : BusEvent() {
    init {
        setDataProviderImpl(GetCommentListSuccessProvider())
    }

    class GetCommentListSuccessProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "get_comment_list_success"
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
