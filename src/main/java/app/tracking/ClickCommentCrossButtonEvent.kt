/*
 * Each new event gets its own ClickCommentCrossButtonProvider, which answers the stat layer with a
 * fixed event id and the comment category; the event carries no other data.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

/**
 * Comment event "click_comment_cross_button" under the comment category, bound once at construction.
 */
class ClickCommentCrossButtonEvent : BusEvent() {
    init {
        setDataProviderImpl(ClickCommentCrossButtonProvider())
    }

    class ClickCommentCrossButtonProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "click_comment_cross_button"
        }

        /**
         * EVENT_NAME is a public constant, so other code can use the id without building an event.
         */
        override fun eventId(): String {
            return EVENT_NAME
        }

        override fun categoryId(): String {
            return "category_comment"
        }
    }

    companion object
}
