/*
 * Each new event gets its own ClickCommentContentProvider, which answers the stat layer with a
 * fixed event id and the comment category; the event carries no other data.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

/**
 * Comment event "click_comment_content" under the comment category, bound once at construction.
 */
class ClickCommentContentEvent : BusEvent() {
    init {
        setDataProviderImpl(ClickCommentContentProvider())
    }

    class ClickCommentContentProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "click_comment_content"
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
