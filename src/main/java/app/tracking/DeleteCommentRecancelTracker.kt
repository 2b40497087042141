/*
 * Builds a bus event whose data provider, attached once in the constructor, reports the event name
 * delete_comment_recancel under the category category_comment.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class DeleteCommentRecancelTracker : BusEvent() {

    init {
        this.setDataProviderImpl(DeleteCommentRecancelProvider())
    }

    class DeleteCommentRecancelProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "delete_comment_recancel"
        }

        override fun getCategory(): String {
            return "category_comment"
        }

        companion object
    }

    companion object
}
