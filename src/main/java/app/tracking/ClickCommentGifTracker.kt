/*
 * Constructing the tracker installs a provider for the comment GIF click. Its eventId returns the
 * public EVENT_NAME constant, and its categoryId returns the comment category shared by the
 * comment trackers.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class ClickCommentGifTracker : BusEvent() {
    init {
        setDataProviderImpl(ClickCommentGifProvider())
    }

    class ClickCommentGifProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "click_comment_gif"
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
