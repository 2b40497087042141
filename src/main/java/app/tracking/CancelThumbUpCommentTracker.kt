/*
 * Reports a thumb-up cancellation: constructing the tracker installs a provider whose eventId and
 * categoryId return fixed strings, using the same category as ThumbUpCommentTracker.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class CancelThumbUpCommentTracker : BusEvent() {
    init {
        setDataProviderImpl(CancelThumbUpCommentProvider())
    }

    class CancelThumbUpCommentProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "cancel_thumb_up_comment"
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
