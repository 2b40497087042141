package app.tracking

import app.stat.BaseStatParams
import eventbus.BusEvent

/**
 * Stat event posted when the comment list has been loaded: reported as "get_comment_list_success" under category_comment.
 */
class GetCommentListSuccessEvent : BusEvent() {

    init {
        setDataProviderImpl(GetCommentListSuccessProvider())
    }

    class GetCommentListSuccessProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "get_comment_list_success"
        }

        override fun getCategory(): String {
            return "category_comment"
        }
    }
}
