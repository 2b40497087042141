/*
 * Builds a bus event whose data provider, attached once in the constructor, reports the event name
 * click_comment_user_avatar under the category category_comment.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class CommentUserAvatarClickTracker : BusEvent() {

    init {
        this.setDataProviderImpl(CommentUserAvatarClickProvider())
    }

    class CommentUserAvatarClickProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "click_comment_user_avatar"
        }

        override fun getCategory(): String {
            return "category_comment"
        }

        companion object
    }

    companion object
}
