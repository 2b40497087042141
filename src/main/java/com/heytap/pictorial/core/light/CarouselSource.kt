/*
 * Supplies carousel groups as light nodes in round-robin order. Each next call rebuilds groups
 * from CarouselViewModel, then scans forward from currentIndex, skipping groups that fail any
 * filter, and turns the first acceptable group into a LightNode. currentIndex is read from
 * CoreRebootCaches at construction and written back only through incrementIndex. So skipped groups
 * move it in memory only, while accepted or externally set groups also save it.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreRebootCaches
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DynamicData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.utils.BelveRelUtils
import com.heytap.pictorial.core.vm.CarouselViewModel
import com.heytap.pictorial.core.vm.LightTipViewModel
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.GameRankDataUtils

internal class CarouselSource(
    priority1: Int,
    priority2: Int
) : LightSource {

    companion object {
        private const val TAG = "Source.Carousel"
    }

    override val tag: String
        get() = TAG
    override val firstPriority = priority1

    override val secondPriority = priority2

    /**
     * The value can exceed the group count; next reduces it modulo groups.size, so 4 with 3 groups
     * selects index 1.
     */
    private var currentIndex = CoreRebootCaches.getCarouselIndex()
    private val groups = mutableListOf<GroupList>()

    /**
     * This reflects groups as of the last refresh inside next, not the view model's current data.
     */
    override fun getItems(): List<BasePictorialData> =
        groups.flatten()

    // region override

    override fun onAccept(data: BasePictorialData, pos: Int) {
        PictorialLog.logInfo(TAG, "[onAccept] ${data.toMinString()}, pos = $pos")
    }

    override fun hasData() = !CarouselViewModel.isDataEmpty()

    override fun next(isMoveToNext: Boolean): LightNode? {
        if (LightWallpaperVM.isPublishModeFour()) return null

        refreshGroups()

        if (groups.isEmpty()) {
            return null
        }

        GameRankDataUtils.resetCurrentConfigIfAbsent(groups)

        // 音乐遥式的没开
        val filter = { it: GroupList ->
            it.any { data -> data.isMusicCard() } && !BelveRelUtils.checkBelveRelEnabled()
        }
        val filterRedBook = { it: GroupList ->
            val item = it.firstOrNull { data -> data.isRedBook() }
            item != null && !(item as LightAppData).isRedBookCanShowLight()
        }

        val filterDynamicRes = { it: GroupList ->
            val data = it.cover
            if (data is DynamicData) !FileUtils3.isFileAvailable(data.filePath) else false
        }

        // 遍历所有数据，找到可展示的
        for (i in 1..groups.size) {
            val size = groups.size
            val index = currentIndex % size
            val group = groups[index]

            if (group.isEmpty()) {
                currentIndex++
                continue
            }

            if (filter(group)) {
                currentIndex++
                continue
            }

            if (filterRedBook(group)) {
                currentIndex++
                continue
            }

            if (filterDynamicRes(group)) {
                PictorialLog.logInfo(TAG, "notDynamicResZip")
                currentIndex++
                continue
            }

            // 如果优先级小于等于0，跳过
            if (CarouselViewModel.getShowPriority(group.cover) <= 0) {
                currentIndex ++
                PictorialLog.logInfo(TAG, "[next] skip group ${group.toMinString()}")
                continue
            }

            // Only a moving call advances and saves the index; otherwise, if the data is
            // unchanged, the next call lands on the same group again.
            if (isMoveToNext) {
                incrementIndex(index)
            }

            val ret = LightNode.fromGroupList(group)
            // The tip view model receives the chosen group plus every group except music-card
            // groups blocked by the disabled check.
            val filteredGroups = groups.filterNot { filter(it) }
            LightTipViewModel.updateCoverImages(group, filteredGroups)
            PictorialLog.logInfo(TAG, "[next] index = $index, ret = $ret")

            return ret
        }

        // 当groups只有音乐卡片时，会进入到这个log分支
        PictorialLog.logInfo(TAG, "[next] no invalid data!")
        return null
    }

    // endregion override

    private fun refreshGroups(): Boolean {
        val newGroups = GroupList.convert2GroupList(CarouselViewModel.copyDataList())
        // A change is detected only against a non-empty previous list, by a different count or by
        // a different groupId at any position; so the first load keeps the cached index.
        val dataListChanged = groups.isNotEmpty() && (newGroups.size != groups.size
                || newGroups.indices.any { i -> groups[i].groupId != newGroups[i].groupId })

        groups.run {
            clear()
            addAll(newGroups)
        }

        if (dataListChanged) {
            CommonUtils.logCollection(TAG, "data changed, change index to 0",
                newGroups.map { it.toMinString() }, PictorialLog.getForceLogger())
            currentIndex = 0
        }
        return dataListChanged
    }

    /**
     * This points the rotation at the group after curGroupId; an unknown id gives -1, which leaves
     * the index unchanged.
     */
    override fun setCurrentGroup(curGroupId: String, curImageId: String) {
        val index = groups.indexOfFirst { it.groupId == curGroupId }
        incrementIndex(index)
    }

    private fun incrementIndex(curIndex: Int) {
        val size = groups.size
        if (curIndex < 0 || size <= 0) return

        // The index wraps to the start, so index 2 of 3 groups stores 0, and the new value is
        // saved to CoreRebootCaches.
        val newIndex = (curIndex + 1) % size
        currentIndex = newIndex
        CoreRebootCaches.setCarouselIndex(newIndex)
        PictorialLog.logInfo(TAG, "[incrementIndex] nextIndex = $currentIndex")
    }

}
