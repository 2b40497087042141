/*
 * Constructing the tracker installs a provider whose eventId and categoryId return fixed strings
 * for closing the comment dialogue, under the comment category.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class CloseCommentDialogueTracker : BusEvent() {
    init {
        setDataProviderImpl(CloseCommentDialogueProvider())
    }

    class CloseCommentDialogueProvider : BaseStatParams() {
        override fun eventId(): String {
            return "close_comment_dialogue"
        }

        override fun categoryId(): String {
            return "category_comment"
        }
    }

    companion object
}
