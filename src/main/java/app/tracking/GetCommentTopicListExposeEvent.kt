/*
 * A bus event with a stat provider created in init, whose overrides report
 * get_comment_topic_list_expose under category_comment for every instance.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

/**
 * Topic list event "get_comment_topic_list_expose" under the comment category, bound once at construction.
 */
class GetCommentTopicListExposeEvent : BusEvent() {
    init {
        setDataProviderImpl(GetCommentTopicListExposeProvider())
    }

    class GetCommentTopicListExposeProvider : BaseStatParams() {
        companion object {
            /**
             * Returned by eventId and public, so it can be read as
             * GetCommentTopicListExposeProvider.EVENT_NAME.
             */
            const val EVENT_NAME = "get_comment_topic_list_expose"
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
