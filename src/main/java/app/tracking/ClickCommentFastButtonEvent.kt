package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

/**
 * Comment event "click_comment_fast_button" under the comment category, bound once at construction.
 */
class ClickCommentFastButtonEvent : BusEvent() {
    init {
        setDataProviderImpl(ClickCommentFastButtonProvider())
    }

    class ClickCommentFastButtonProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "click_comment_fast_button"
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
