/*
 * Reports a comment thumb-up. Constructing the tracker installs a provider with a fixed EVENT_NAME
 * and the category it shares with CancelThumbUpCommentTracker.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class ThumbUpCommentTracker : BusEvent() {
    init {
        setDataProviderImpl(ThumbUpCommentProvider())
    }

    class ThumbUpCommentProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "thumb_up_comment"
        }

        override fun eventId(): String {
            return EVENT_NAME
        }

        override fun categoryId(): String {
            return "category_thumb_up"
        }
    }

    companion object
}
