/*
 * Marks a topic's title and id over a start-to-end span, and can copy itself.
 */
package com.heytap.unified.comment.base.common

import app.log2.LogDispatcher

class TopicTag(
    var start: Int,
    var end: Int,
    var topicTitle: String,
    var topicId: String
) : Cloneable {

    /**
     * Makes a shallow copy through Object.clone; if that throws, it logs the message and returns
     * this same instance.
     */
    public override fun clone(): TopicTag {
        try {
            return super.clone() as TopicTag
        } catch (e: Exception) {
            LogDispatcher.instance.e("BusinessData", e.message ?: "")
        }
        return this
    }
}
