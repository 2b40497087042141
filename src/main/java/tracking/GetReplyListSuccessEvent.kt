package tracking

import app.stat.BaseStatParams
import eventbus.BusEvent

/**
 * Stat event posted when the reply list has been loaded: reported as "get_reply_list_success" under category_comment.
 */
class GetReplyListSuccessEvent : BusEvent() {

    init {
        setDataProviderImpl(GetReplyListSuccessProvider())
    }

    class GetReplyListSuccessProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "get_reply_list_success"
        }

        override fun getCategory(): String {
            return "category_comment"
        }
    }
}
