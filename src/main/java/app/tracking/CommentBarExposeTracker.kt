/*
 * Builds a bus event whose data provider, attached once in the constructor, reports the event name
 * comment_bar_expose under the category category_comment.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class CommentBarExposeTracker : BusEvent() {

    init {
        this.setDataProviderImpl(CommentBarExposeProvider())
    }

    class CommentBarExposeProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "comment_bar_expose"
        }

        override fun getCategory(): String {
            return "category_comment"
        }

        companion object
    }

    companion object
}
