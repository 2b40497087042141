package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

/**
 * Comment event "click_comment_bar" under the comment category, bound once at construction.
 */
class ClickCommentBarEvent : BusEvent() {
    init {
        setDataProviderImpl(ClickCommentBarProvider())
    }

    class ClickCommentBarProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "click_comment_bar"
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
