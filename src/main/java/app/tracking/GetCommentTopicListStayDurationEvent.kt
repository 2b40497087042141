/*
 * A bus event with a stat provider bound in init, reporting get_comment_topic_list_stay_duration
 * under category_comment; this file adds no field for a duration, only the two fixed strings.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

/**
 * Topic list event "get_comment_topic_list_stay_duration" under the comment category, bound once at construction.
 */
class GetCommentTopicListStayDurationEvent : BusEvent() {
    init {
        setDataProviderImpl(GetCommentTopicListStayDurationProvider())
    }

    class GetCommentTopicListStayDurationProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "get_comment_topic_list_stay_duration"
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
