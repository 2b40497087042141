/*
 * Turns the list's drag distance into a header callback and a progress fraction. The distance is
 * divided by the controller's maximum and capped at 1, so 150 of 300 gives 0.5 and 450 gives 1.0.
 */
package com.heytap.pictorial.cyvirix

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.cyvirix.widget.CyviRixRecyclerView
import kotlin.math.min

/**
 * 下拉空间列表的滚动监听器，处理滚动事件并更新进度
 * @param view 包含此滚动监听器的PullSpaceRecyclerView
 * @param controller 控制拉出空间页面交互的PullSpaceController实例
 */
class ScrollListener(private val view: CyviRixRecyclerView,
                     private val controller: CyviRixController) : CyviRixRecyclerView.ScrollListener {
    /**
     * 当列表滚动时调用此方法
     * @param dragDistance 已滚动的距离
     */
    override fun onScroll(dragDistance: Int) {
        // 获取适配器位置为0的ViewHolder
        val holder = view.findViewHolderForAdapterPosition(0)
        // 计算进度比例，不超过1.0
        val distanceRate = min(dragDistance / controller.getMaxScrollDistance(), 1.0f)
        // 打印日志，记录拖动距离和ViewHolder对象
        PictorialLog.logDebug(view.TAG, "[onScrolled] offsetY:$dragDistance, holder:$holder")

        // 若ViewHolder存在，通知其滚动距离
        if (holder != null) {
            // The header is told only while a holder is bound at position 0. The progress update
            // runs either way.
            controller.cyviRixAdapter.onHeaderScrolled(dragDistance, holder)
        }

        // 更新进度
        controller.updateScrollProgress(distanceRate)
    }
}
