package tracking

import app.stat.BaseStatParams
import eventbus.BusEvent

/**
 * Stat event posted when the reply list of a comment is requested: reported as "get_reply_list" under category_comment.
 */
class GetReplyListEvent : BusEvent() {

    init {
        setDataProviderImpl(GetReplyListProvider())
    }

    class GetReplyListProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "get_reply_list"
        }

        override fun getCategory(): String {
            return "category_comment"
        }
    }
}
