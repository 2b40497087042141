package app.tracking

import app.stat.BaseStatParams
import eventbus.BusEvent

/**
 * Stat event posted when the comment list is requested: reported as "get_comment_list" under category_comment.
 */
class GetCommentListEvent : BusEvent() {

    init {
        setDataProviderImpl(GetCommentListProvider())
    }

    class GetCommentListProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "get_comment_list"
        }

        override fun getCategory(): String {
            return "category_comment"
        }
    }
}
