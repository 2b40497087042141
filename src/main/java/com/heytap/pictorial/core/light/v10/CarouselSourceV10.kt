/*
 * Supplies page-1 light nodes by cycling through carousel groups read from CarouselViewModelV10.
 * It keeps a rotating index that survives restarts through CoreRebootCaches. Each next call
 * reloads the groups, resetting the index to 0 when the group ids change, then walks forward past
 * groups that are empty, filtered or not showable. It returns the first usable group as a
 * LightNode, and setCurrentGroup or next with isMoveToNext moves the index one past the chosen
 * group.
 */
package com.heytap.pictorial.core.light.v10

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreRebootCaches
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.light.LightNode
import com.heytap.pictorial.core.light.LightSource
import com.heytap.pictorial.core.utils.BelveRelUtils
import com.heytap.pictorial.core.vm.LightTipViewModel
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.nonimm.CarouselViewModelV10
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.GameRankDataUtils

internal class CarouselSourceV10(private val primaryPriority: Int, private val secondaryPriority: Int) :
    LightSource {
    /**
     * Restored from the reboot cache, so rotation resumes where it stopped; it can exceed the
     * group count, which is why next reads it modulo the size.
     */
    private var index: Int = CoreRebootCaches.getCarouselIndex()
    private val groups = mutableListOf<GroupList>()

    /**
     * Wraps to the start: with 3 groups, curIndex 2 gives 0. A negative curIndex, such as -1 from
     * a failed lookup, or an empty list leaves the index untouched.
     */
    private fun incrementIndex(curIndex: Int) {
        val size = groups.size
        if (curIndex >= 0 && size > 0) {
            val nextIndex = (curIndex + 1) % size
            index = nextIndex
            CoreRebootCaches.setCarouselIndex(index)
            PictorialLog.logInfo(TAG, "[incrementIndex] nextIndex = $index")
        }
    }

    override fun setCurrentGroup(curGroupId: String, curImageId: String) {
        // indexOfFirst yields -1 for an unknown group id, which incrementIndex ignores.
        val targetIndex = groups.indexOfFirst { it.groupId == curGroupId }
        incrementIndex(targetIndex)
    }

    override fun onAccept(data: BasePictorialData, pos: Int) {
        PictorialLog.logInfo(TAG, "[onAccept] ${data.toMinString()}, pos = $pos")
    }

    // Returns true when the group list differs from the previous one.
    private fun refreshGroups(): Boolean {
        val temp = GroupList.convert2GroupList(CarouselViewModelV10.copyAvailable())
        // Ids are compared by position, so the same ids in a new order count as a change.
        val isSame =
            if (temp.size != groups.size) {
                false
            } else {
                temp.indices.none { i -> groups[i].groupId != temp[i].groupId }
            }
        val wasEmpty = groups.isEmpty()
        groups.clear()
        groups.addAll(temp)
        // The first load into an empty list keeps the restored index instead of resetting it.
        if (!isSame && !wasEmpty) {
            val list = temp.map { it.toMinString() }
            CommonUtils.logCollection(
                TAG,
                "data changed, change index to 0",
                list,
                PictorialLog.getForceLogger(),
            )
            index = 0
        }
        return !isSame
    }

    override fun next(isMoveToNext: Boolean): LightNode? {
        if (LightWallpaperVM.isPublishModeFour()) return null
        refreshGroups()
        if (groups.isEmpty()) return null

        GameRankDataUtils.resetCurrentConfigIfAbsent(groups)

        // Music-card groups are skipped while the BelveRel check is disabled.
        val filter: (GroupList) -> Boolean = { group ->
            val topData = group.firstOrNull { it.isMusicCard() }
            topData != null && !BelveRelUtils.checkBelveRelEnabled()
        }
        // Relies on the red book item being LightAppData; the group is skipped when that item
        // cannot show on the light screen.
        val filterRedBook: (GroupList) -> Boolean = { group ->
            val redBookData = group.firstOrNull { it.isRedBook() }
            redBookData != null && !(redBookData as LightAppData).isRedBookCanShowLight()
        }

        val size = groups.size
        // At most one pass over the groups; each skip bumps the in-memory index, which reaches the
        // cache only through incrementIndex. Example: with 3 groups and index 4, group 1 is tried
        // first, and if it is empty, group 2 next.
        repeat(size) {
            val curIndex = index % size
            val group = groups[curIndex]
            return when {
                group.isEmpty() -> {
                    index++
                    return@repeat
                }

                filter(group) -> {
                    index++
                    return@repeat
                }

                filterRedBook(group) -> {
                    index++
                    return@repeat
                }

                else -> {
                    // A show state of 0 or below means the group's cover cannot be shown now.
                    val state = CarouselViewModelV10.getShowState(group.cover)
                    if (state <= 0) {
                        index++
                        PictorialLog.logInfo(TAG, "[next] skip group ${group.toMinString()}")
                        return@repeat
                    }
                    if (isMoveToNext) incrementIndex(curIndex)
                    val ret = LightNode.fromGroup(group)
                    // The cover list drops music-card groups by the same rule as filter, but keeps
                    // red book and non-showable groups.
                    LightTipViewModel.updateCoverImages(
                        group,
                        groups.filter { !filter(it) },
                    )
                    return@next ret.also {
                        PictorialLog.logInfo(TAG, "[next] index = $curIndex, ret = $it")
                    }
                }
            }
        }
        PictorialLog.logInfo(TAG, "[next] no invalid data!")
        return null
    }
    override fun hasData(): Boolean = !CarouselViewModelV10.isDataEmpty()

    override fun isAvailable(): Boolean = super.isAvailable()

    override val firstPriority: Int get() = primaryPriority
    override val secondPriority: Int get() = secondaryPriority
    override val tag: String get() = TAG

    companion object {
        private const val TAG = "Source.CarouselV10"
    }

    /**
     * Reflects the groups from the last refresh rather than a fresh read, whereas hasData asks the
     * view model directly.
     */
    override fun getItems(): List<BasePictorialData> = groups.flatten()
}
