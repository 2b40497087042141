/*
 * Constructing the tracker installs a provider for comment list stay duration. Its eventId returns
 * the EVENT_NAME constant and its categoryId returns the comment category, and both are fixed
 * strings.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class CommentListStayDurationTracker : BusEvent() {
    init {
        setDataProviderImpl(CommentListStayDurationProvider())
    }

    class CommentListStayDurationProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "get_comment_list_stay_duration"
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
