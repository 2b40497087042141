package app.tracking

import app.stat.BaseStatParams
import eventbus.BusEvent

/**
 * Stat event posted when a quick-comment button is clicked: reported as "click_comment_fast_button" under category_comment.
 */
class ClickCommentFastButtonEvent : BusEvent() {

    init {
        setDataProviderImpl(ClickCommentFastButtonProvider())
    }

    class ClickCommentFastButtonProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "click_comment_fast_button"
        }

        override fun getCategory(): String {
            return "category_comment"
        }
    }
}
