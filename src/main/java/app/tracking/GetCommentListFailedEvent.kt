package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

/**
 * Comment event "get_comment_list_failed" under the comment category, bound once at construction.
 */
class GetCommentListFailedEvent : BusEvent() {
    init {
        setDataProviderImpl(GetCommentListFailedProvider())
    }

    class GetCommentListFailedProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "get_comment_list_failed"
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
