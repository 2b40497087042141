/*
 * A bus event whose init installs a stat provider; eventId returns delete_comment_topic and
 * categoryId returns category_comment, the category the other comment events in this package also
 * use.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

/**
 * Comment event "delete_comment_topic" under the comment category, bound once at construction.
 */
class DeleteCommentTopicEvent : BusEvent() {
    init {
        setDataProviderImpl(DeleteCommentTopicProvider())
    }

    class DeleteCommentTopicProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "delete_comment_topic"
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
