/*
 * Binds a nested stat provider to a bus event in init, and that provider's two overrides return
 * fixed strings, so every instance reports the same event id and category_comment.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

/**
 * Topic list event "click_comment_list_topic" under the comment category, bound once at construction.
 */
class ClickCommentListTopicEvent : BusEvent() {
    init {
        setDataProviderImpl(ClickCommentListTopicProvider())
    }

    class ClickCommentListTopicProvider : BaseStatParams() {
        companion object {
            /**
             * A public compile-time constant, readable as ClickCommentListTopicProvider.EVENT_NAME
             * without creating a provider.
             */
            const val EVENT_NAME = "click_comment_list_topic"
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
