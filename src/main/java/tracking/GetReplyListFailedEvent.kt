package tracking

import app.stat.BaseStatParams
import eventbus.BusEvent

/**
 * Stat event posted when the reply list request fails: reported as "get_reply_list_failed" under category_comment.
 */
class GetReplyListFailedEvent : BusEvent() {

    init {
        setDataProviderImpl(GetReplyListFailedProvider())
    }

    class GetReplyListFailedProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "get_reply_list_failed"
        }

        override fun getCategory(): String {
            return "category_comment"
        }
    }
}
