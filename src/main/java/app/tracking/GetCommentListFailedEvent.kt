package app.tracking

import app.stat.BaseStatParams
import eventbus.BusEvent

/**
 * Stat event posted when the comment list request fails: reported as "get_comment_list_failed" under category_comment.
 */
class GetCommentListFailedEvent : BusEvent() {

    init {
        setDataProviderImpl(GetCommentListFailedProvider())
    }

    class GetCommentListFailedProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "get_comment_list_failed"
        }

        override fun getCategory(): String {
            return "category_comment"
        }
    }
}
