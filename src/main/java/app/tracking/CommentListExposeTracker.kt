/*
 * Constructing the tracker installs a provider for comment list exposure. Its EVENT_NAME constant
 * carries a "get_" prefix that the class name lacks, and its category is the comment one.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class CommentListExposeTracker : BusEvent() {
    init {
        setDataProviderImpl(CommentListExposeProvider())
    }

    class CommentListExposeProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "get_comment_list_expose"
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
