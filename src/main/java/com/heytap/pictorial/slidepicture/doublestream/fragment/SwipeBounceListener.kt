package com.heytap.pictorial.slidepicture.doublestream.fragment

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshDrawView
import preview.SlideViewer

class SwipeBounceListener(
    private val slideViewer: SlideViewer,
    private val fragment: DoubleStreamFragment
) : HorizontalSwipeRefreshDrawView.OnBounceListener {

    /**
     * Starts the bounce animation when the user keeps swiping left past the last picture.
     */
    override fun onSwipe(deltaX: Float, deltaY: Float, isHorizontalSwipe: Boolean) {
        if (!isHorizontalSwipe) {
            return
        }

        val listSize = slideViewer.groupList.size
        val currentPosition = slideViewer.currentIndex
        PictorialLog.logDebug(fragment.logTag, "[OnBounceListener] deltaX=$deltaX, deltaY=$deltaY, currentPosition=$currentPosition, listSize=$listSize")
        // 已在最后一项且继续左滑时触发回弹效果
        if (currentPosition >= listSize - 1 && deltaX < -100) {
            PictorialLog.logDebug(fragment.logTag, "[OnBounceListener] Trigger the limit rebound effect")
            fragment.startBounceAnimation()
        }
    }
}
