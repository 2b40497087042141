package app.tracking

import app.stat.BaseStatParams
import eventbus.BusEvent

/**
 * Stat event posted when the send button of the comment input is clicked: reported as "click_comment_send_button" under category_comment.
 */
class ClickCommentSendButtonEvent : BusEvent() {

    init {
        setDataProviderImpl(ClickCommentSendButtonProvider())
    }

    class ClickCommentSendButtonProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "click_comment_send_button"
        }

        override fun getCategory(): String {
            return "category_comment"
        }
    }
}
