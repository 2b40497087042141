/*
 * Builds a bus event whose data provider, attached once in the constructor, reports the event name
 * click_comment_user_nickname under the category category_comment.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class CommentUserNicknameClickTracker : BusEvent() {

    init {
        this.setDataProviderImpl(CommentUserNicknameClickProvider())
    }

    class CommentUserNicknameClickProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "click_comment_user_nickname"
        }

        override fun getCategory(): String {
            return "category_comment"
        }

        companion object
    }

    companion object
}
