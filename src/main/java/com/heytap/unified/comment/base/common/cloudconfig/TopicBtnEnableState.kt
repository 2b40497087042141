/*
 * Config key and string values for the topic button; the default equals OPEN_STATE.
 */
package com.heytap.unified.comment.base.common.cloudconfig

class TopicBtnEnableState {
    companion object {
        const val KEY: String = "topic_btn_enable_state"
        const val OPEN_STATE: String = "1"
        const val HIDE_STATE: String = "0"
        const val DEFAULT_VALUE: String = OPEN_STATE
    }
}
