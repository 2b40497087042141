/*
 * Constructing the tracker installs a provider with fixed delete-cancel event and comment category
 * strings. The companion also holds a provider that is created lazily on first access.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class DeleteCommentCancelTracker : BusEvent() {
    /**
     * Each tracker builds its own provider here rather than using the companion's lazy instance.
     */
    init {
        setDataProviderImpl(DeleteCommentCancelProvider())
    }

    class DeleteCommentCancelProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "delete_comment_cancel"

            /** The one provider callers share. */
            val instance: DeleteCommentCancelProvider by lazy { DeleteCommentCancelProvider() }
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
