package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

/**
 * Comment event "get_comment_list" under the comment category, bound once at construction.
 */
class GetCommentListEvent : BusEvent() {
    init {
        setDataProviderImpl(GetCommentListProvider())
    }

    class GetCommentListProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "get_comment_list"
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
