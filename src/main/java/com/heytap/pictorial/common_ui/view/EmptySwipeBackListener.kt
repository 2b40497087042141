/*
 * Gives SwipeBackLayout.OnSwipeUpListener an open implementation whose four overridden callbacks
 * do nothing, so subclasses override only the ones they need.
 */
package com.heytap.pictorial.common_ui.view

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
open class EmptySwipeBackListener: SwipeBackLayout.OnSwipeUpListener {
    override fun onVerticalScroll(isMoving: Boolean, diffY: Int, realVelocity: Float) {
    }

    override fun onSlideUpDetail(isMoving: Boolean, diffY: Int, upY: Int, isFlingUp: Boolean, isBottomRegion: Boolean) {
    }

    override fun onScrollUp() {
    }

    override fun onTouchDown() {
    }
}
