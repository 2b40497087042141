/*
 * An error callback that logs the throwable's message at verbose level under the
 * BottomBarPresenter tag.
 */
package com.heytap.pictorial.comment.bottombar

import com.heytap.pictorial.common.PictorialLog

internal object CommentBottomBarHost4 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        PictorialLog.logVerbose("BottomBarPresenter", "[constructor] error = " + throwable.message)
    }
}
