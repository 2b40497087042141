package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback

/**
 * Callback that notifies the caller of the jump result.
 * If the open fails, errorMsg holds the reason.
 */
class JumpCallback(val agent: RedBookCardVHAgent) : IJumpLinkCallback {

    /**
     * The result is only logged. Nothing is reported back into the agent's state.
     */
    override fun onOpenSuccess() {
        PictorialLog.logInfo(
            agent.logTag,
            "[JumpCallback] open success"
        )
    }

    /**
     * errorMsg may be null, and is then logged as the text "null".
     */
    override fun doOpenFailed(errorMsg: String?) {
        PictorialLog.logInfo(
            agent.logTag,
            "[JumpCallback] open failed：$errorMsg"
        )
    }
}
