/*
 * Receives the pager's page events and passes them on, in the order the callbacks were added, to
 * everything registered through addCallback. Scroll states and offsets are forwarded unchanged. A
 * selection is passed on only when no double stream is showing and it does not repeat the last
 * dispatched position with the same main image. Each dispatched selection also records whether a
 * drag started before it.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui.manager

import android.annotation.SuppressLint
import androidx.viewpager.widget.ViewPager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewVirtualActivityV10

/**
 * 页面切换监听
 */
class PageChangeCallback(
    val virtualActivity10: SlideViewVirtualActivityV10,
) : LoopViewPager.OnPageChangeCallback() {
    /**
     * Supplies the current data for the repeat check; until setManagerContext runs, the current
     * image id reads as null.
     */
    private var managerContext: ManagerCommonContext? = null

    /** ViewPager 滑动状态 */
    var isDragging = false
        private set

    /** 上一次Drag状态 */
    var wasDragging = false
        /**
         * Copy of isDragging taken at the last dispatched selection, so listeners can tell whether
         * a drag began since the previous one.
         */
        private set

    /** 旧的数据 */
    private var previousData: NonImmGroupList? = null

    /** 回调接口列表 */
    private val callbacks = mutableListOf<LoopViewPager.OnPageChangeCallback>()

    /** 上一次选中的位置 */
    private var lastPosition = -1

    @SuppressLint("CheckResult")
    override fun onPageScrollStateChanged(state: Int) {
        // Only the dragging state is recorded here; the idle and settling states leave the flag as
        // it is, and every state still reaches the callbacks.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            isDragging = true
        }
        callbacks.forEach { it.onPageScrollStateChanged(state) }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        callbacks.forEach { it.onPageScrolled(position, positionOffset, positionOffsetPixels) }
    }

    override fun onPageSelected(position: Int) {
        dispatchPageSelected(position)
    }

    fun addCallback(onPageChangeCallback: LoopViewPager.OnPageChangeCallback) {
        // Callbacks stay registered for the life of this object and are called in the order they
        // were added.
        callbacks.add(onPageChangeCallback)
    }

    /**
     * 过滤重复页面选择事件
     * @param position 当前选中的位置
     * @return true表示需要过滤（不继续处理），false表示继续处理
     */
    private fun filterOnPageSelected(position: Int): Boolean {
        //泳道的时候过滤
        if (virtualActivity10.isShowingDoubleStream()){
            PictorialLog.logError("PageChangeCallbackV10", "[filterOnPageSelected],isShowingDoubleStream...")
            return true
        }
        // Example: position 3 selected again while the main image id is unchanged is dropped, but
        // position 3 with a new image after a data refresh is dispatched. lastPosition starts at
        // -1, so the first real selection passes.
        if (lastPosition == position && previousData?.mainImage?.imageId == managerContext?.currentData?.mainImage?.imageId) {
            PictorialLog.logError("PageChangeCallbackV10", "[filterOnPageSelected],data is same,currentData:${managerContext?.currentData?.mainImage?.toMinString()}")
            return true
        }
        return false
    }
    /**
     * 分发页面选择事件
     * @param position 选中的页面位置
     */
    private fun dispatchPageSelected(position: Int) {
        // 检查是否需要过滤
        if (filterOnPageSelected(position)) {
            return
        }

        // 更新状态
        wasDragging = isDragging
        isDragging = false

        // 通知所有回调
        callbacks.forEach { it.onPageSelected(position) }

        // 更新缓存
        lastPosition = position
        // Stored after the callbacks run, so the next repeat check compares against the data as it
        // stands once they have finished.
        previousData = managerContext?.currentData
    }
    fun setManagerContext(managerContext: ManagerCommonContext) {
        this.managerContext = managerContext
    }
}
