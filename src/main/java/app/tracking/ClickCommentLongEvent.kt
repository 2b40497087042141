/*
 * Wraps a stat provider in a bus event, and the provider's overrides always answer
 * click_comment_long and category_comment, so every instance reports the same pair.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

/**
 * Comment event "click_comment_long" under the comment category, bound once at construction.
 */
class ClickCommentLongEvent : BusEvent() {
    init {
        // Runs for each new instance and gives it a fresh provider of its own.
        setDataProviderImpl(ClickCommentLongProvider())
    }

    class ClickCommentLongProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "click_comment_long"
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
