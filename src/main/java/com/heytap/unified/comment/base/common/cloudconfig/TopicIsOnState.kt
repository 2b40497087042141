/*
 * Config key for the topic switch, with an integer default of 1.
 */
package com.heytap.unified.comment.base.common.cloudconfig

class TopicIsOnState {
    companion object {
        const val KEY: String = "topic_is_on_state"
        const val DEFAULT_VALUE: Int = 1
    }
}
