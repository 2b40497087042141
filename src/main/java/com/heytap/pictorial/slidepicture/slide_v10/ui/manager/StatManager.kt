/*
 * Counts the distinct main images shown as pages are selected. Each selection that has current
 * data adds its main image id to a set. getSeenCount reports the size of that set until
 * clearSeenImages empties it.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui.manager

import androidx.lifecycle.LifecycleObserver
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity

/**
 * 统计管理器：记录页面切换时已浏览过的图片ID。
 */
class StatManager(
    private val slideViewActivity: SlideViewActivity,
    private val serviceKey: String,
    private val managerCommonContext: ManagerCommonContext
) : LoopViewPager.OnPageChangeCallback(), LifecycleObserver {

    companion object {
        private const val TAG = "StatManager"
    }

    // 已浏览过的图片ID集合
    private val seenImageIds = mutableSetOf<String>()

    //region ViewPager 切换回调

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)


        // With no current data the selection is neither logged nor counted.
        val nextData = managerCommonContext.currentData ?: return

        PictorialLog.logInfo(TAG, "[onPageSelected] position=$position")


        handlePageChange(position, nextData)
    }

    //endregion

    fun clearSeenImages() {
        seenImageIds.clear()
    }

    /**
     * 处理页面切换
     * @param position 新页面位置
     * @param currentData 新数据
     */
    private fun handlePageChange(position: Int, currentData: NonImmGroupList) {

        PictorialLog.logDebug(TAG, "[handlePageChange] position=$position")

        // 追踪已浏览过的图片ID
        val currentImageId = currentData.mainImage.imageId
        // The set ignores repeats, so visiting pages showing images A, B and then A again gives a
        // count of 2.
        seenImageIds.add(currentImageId)

    }


    // 暴露浏览过的图片数量
    internal fun getSeenCount(): Int = seenImageIds.size
}
