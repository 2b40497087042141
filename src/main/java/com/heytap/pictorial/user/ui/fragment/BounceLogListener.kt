/*
 * Implements OverScrollFrameLayout.OverScrollListener only for debug logging: the start of an
 * over-scroll bounce, each distance update and its end each write one line under the
 * UserCenterFragment tag, and nothing else changes.
 */
package com.heytap.pictorial.user.ui.fragment

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.user.widget.OverScrollFrameLayout

/**
 * 边界回弹回调
 */
class BounceLogListener : OverScrollFrameLayout.OverScrollListener {
    override fun onOverScroll(distance: Float) {
        PictorialLog.logDebug("UserCenterFragment", "越界回弹中，距离: $distance")
    }

    override fun onOverScrollEnd() {
        PictorialLog.logDebug("UserCenterFragment", "越界回弹结束")
    }

    override fun onOverScrollStart() {
        PictorialLog.logDebug("UserCenterFragment", "越界回弹开始")
    }
}
