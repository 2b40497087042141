/*
 * A bus event, bound at construction to a provider that reports comment_num under
 * category_comment; neither class declares fields of its own.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

/**
 * Comment event "comment_num" under the comment category, bound once at construction.
 */
class CommentNumEvent : BusEvent() {
    init {
        setDataProviderImpl(CommentNumProvider())
    }

    class CommentNumProvider : BaseStatParams() {
        companion object {
            /**
             * A public constant, readable without a provider instance.
             */
            const val EVENT_NAME = "comment_num"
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
