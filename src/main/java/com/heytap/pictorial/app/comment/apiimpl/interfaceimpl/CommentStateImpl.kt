package com.heytap.pictorial.app.comment.apiimpl.interfaceimpl

import app.imagecomment.Pausable
import com.heytap.pictorial.utils.SpUtils

/**
 * Backs the comment state checks with values stored in [SpUtils].
 */
class CommentStateImpl : Pausable {
    /**
     * Reports the H5 debug flag from SpUtils, not any live running state.
     */
    override fun isRunning(): Boolean {
        return SpUtils.isH5DebugFlag()
    }

    /**
     * Marks the fast comment as shown, which isFinished then reads back as true.
     */
    override fun stop() {
        SpUtils.setFastCommentShow()
    }

    override fun isFinished(): Boolean {
        return SpUtils.isFastCommentShow()
    }
}
