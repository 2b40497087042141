package app.tracking

import app.stat.BaseStatParams
import eventbus.BusEvent

/**
 * Stat event posted when the comment bar is clicked: reported as "click_comment_bar" under category_comment.
 */
class ClickCommentBarEvent : BusEvent() {

    init {
        setDataProviderImpl(ClickCommentBarProvider())
    }

    class ClickCommentBarProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "click_comment_bar"
        }

        override fun getCategory(): String {
            return "category_comment"
        }
    }
}
