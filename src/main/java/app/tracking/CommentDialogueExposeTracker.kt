/*
 * Constructing the tracker installs a provider whose eventId and categoryId return fixed strings
 * for the comment dialogue exposure, under the comment category.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class CommentDialogueExposeTracker : BusEvent() {
    init {
        setDataProviderImpl(CommentDialogueExposeProvider())
    }

    class CommentDialogueExposeProvider : BaseStatParams() {
        override fun eventId(): String {
            return "comment_dialogue_expose"
        }

        override fun categoryId(): String {
            return "category_comment"
        }
    }

    companion object
}
