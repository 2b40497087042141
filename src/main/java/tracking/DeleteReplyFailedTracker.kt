package tracking

import app.stat.BaseStatParams
import eventbus.BusEvent

/**
 * Stat event posted when deleting a reply fails: reported as "delete_reply_failed" under category_comment.
 */
class DeleteReplyFailedTracker : BusEvent() {

    init {
        setDataProviderImpl(DeleteReplyFailedProvider())
    }

    class DeleteReplyFailedProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "delete_reply_failed"
        }

        override fun getCategory(): String {
            return "category_comment"
        }
    }
}
