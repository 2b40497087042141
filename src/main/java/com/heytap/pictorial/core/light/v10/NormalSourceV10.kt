/*
 * Builds the list of light pictorial items from a data source's groups, cycling through them from
 * a given index. It falls back to the default repository's groups when too little is found. Each
 * group must pass the show-time check and then every named filter in order. Passing groups go
 * through addGroup, which adds the cover once or twice depending on whether light show is allowed
 * and on the parity of the current list size. defaultDataIndex is the only state kept between
 * calls; it rotates the starting default group when nothing at all was built.
 */
package com.heytap.pictorial.core.light.v10

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.light.PictorialDataSource
import com.heytap.pictorial.core.light.TaggedSource
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.utils.NamedItem
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.utils.CommonUtils

class NormalSourceV10(
    private val list: PictorialDataSource,
    private val filters: List<NamedItem<GroupList>>
) : TaggedSource {

    override val tag: String get() = TAG

    private var defaultDataIndex: Int = 0

    override fun getItems(): List<BasePictorialData> {
        return ArrayList(groupList).flatten()
    }

    /**
     * Refuses a group only when light show is off, or when its group data is an operation pull
     * scene while publish mode four is active. A light-show group with no group data is allowed.
     */
    private fun canLightShow(group: GroupList): Boolean {
        if (!group.isLightShow) {
            return false
        }
        val groupData: GroupData? = group.group
        return groupData == null || !groupData.isOperationPullScene || !LightWallpaperVM.isPublishModeFour()
    }

    /**
     * Show time is checked first. The named filters then run in list order, and the first
     * rejection stops the rest and is logged by name. With no filters, show time alone decides.
     */
    private val filter: (GroupList) -> Boolean = { group ->
        var match = group.isShowTime
        if (!match) {
            PictorialLog.logInfo(tag, "${group.toMinString()} skip by showTime")
        } else {
            for (i in filters.indices) {
                val item = filters[i]
                match = item.accept(group)
                if (!match) {
                    PictorialLog.logInfo(tag, "${group.toMinString()} skip by ${item.name}")
                    break
                }
            }
        }
        match
    }

    private val groupList: List<GroupList>
        get() = list.getDataList()

    /**
     * Positions come in pairs. At an even position a light-showable group fills both slots with
     * its cover, while a non-showable one takes just the even slot. At an odd position only a
     * light-showable group adds one cover. With fromEven true and an empty list, a showable group
     * gives size 2 and a non-showable one gives size 1, after which the next position is odd.
     */
    fun addGroup(group: GroupList, isEvenPos: Boolean, retList: MutableList<BasePictorialData>) {
        if (group.isEmpty()) {
            CommonUtils.shared.logMessage(tag, "empty group!")
            return
        }
        val cover = group.cover
        val enableLightShow = canLightShow(group)
        PictorialLog.logInfo(
            tag,
            "[addGroup] ${group.toMinString()}, isEvenPos = ${isEvenPos}, imageType = ${cover.imageType} enableLightShow = $enableLightShow"
        )
        if (enableLightShow) {
            if (isEvenPos) {
                retList.add(cover)
                retList.add(cover)
            } else {
                retList.add(cover)
            }
        } else {
            if (isEvenPos) {
                retList.add(cover)
            }
        }
    }

    /**
     * @param sizeToFull 需要构建的大小
     * @param fromEven 是否从偶索引开始构建
     * @param nextIndex 下一个需要构建的索引
     * @return 数据集合
     */
    fun buildNormalList(
        sizeToFull: Int,
        fromEven: Boolean,
        nextIndex: Int
    ): List<BasePictorialData> {
        PictorialLog.logInfo(
            tag,
            "[buildNormalList] sizeToFull=$sizeToFull, fromEven=$fromEven, nextIndex=$nextIndex, dataList=${groupList.size}"
        )

        var idx = nextIndex
        val dataSize = groupList.size
        val retList = arrayListOf<BasePictorialData>()

        // Parity is counted relative to fromEven, so with fromEven false an empty list counts as
        // an odd position.
        fun isEvenPos() = if (fromEven) {
            retList.size % 2 == 0
        } else {
            retList.size % 2 == 1
        }

        var count = 0
        PictorialLog.logInfo(tag, "------------ begin to add ------------------")

        // count goes from 0 up to dataSize, so at most dataSize + 1 groups are visited and the
        // starting one may be seen twice. An empty source skips the loop.
        while (dataSize > 0 && count <= dataSize && retList.size < sizeToFull) {
            val indexHere = idx % dataSize
            val group = groupList[indexHere]
            if (filter(group)) {
                addGroup(group, isEvenPos(), retList)
            }
            idx++
            count++
        }

        PictorialLog.logInfo(tag, "----------------------------")
        if (retList.size < sizeToFull) {
            PictorialLog.logDebug(tag, "[buildNormalList] count=$count, size=$dataSize")
            // The default groups are used only when fewer than two items were built; a list that
            // already holds two or more items is returned short.
            if (retList.size < 2) {
                if (!com.heytap.pictorial.core.repo.DefaultRepository.instance.groupList.isNullOrEmpty()) {
                    val localDataSize = DefaultRepository.instance.groupList.size
                    // Default data starts again from the requested index
                    idx = nextIndex
                    // When nothing was found, the start comes from defaultDataIndex, which moves
                    // on by one per such call. Successive empty builds therefore begin at
                    // different default groups: with three default groups and defaultDataIndex 2,
                    // idx is 2 and the index wraps back to 0.
                    if (retList.isEmpty()) {
                        idx = defaultDataIndex++
                    }
                    PictorialLog.logInfo(
                        tag,
                        "[buildNormalList] idx=$idx, defaultDataIndex=$defaultDataIndex"
                    )
                    if (defaultDataIndex >= localDataSize) {
                        defaultDataIndex = 0
                    }
                    // Default groups are not filtered. The loop also ends after sizeToFull passes
                    // over the default groups, since a pass that adds nothing would repeat.
                    var attempts = localDataSize * sizeToFull
                    while (retList.size < sizeToFull && attempts-- > 0) {
                        val group = DefaultRepository.instance.groupList[idx % localDataSize]
                        addGroup(group, isEvenPos(), retList)
                        idx++
                    }
                }
            }
        }

        // addGroup can add a pair when only one slot is left, so the extra item is cut off. For
        // example, size 2 of sizeToFull 3 grows to 4 and is trimmed to 3. The result is then a
        // view backed by retList.
        if (retList.size > sizeToFull) {
            return retList.subList(0, sizeToFull)
        }

        return retList
    }

    /**
     * Applies the same show-time and named filters as buildNormalList, but not the light-show
     * check, and keeps source order.
     */
    fun getShowableGroups(): List<GroupList> {
        val ret = arrayListOf<GroupList>()
        groupList.forEach {
            if (filter(it)) {
                ret.add(it)
            }
        }
        return ret
    }

    companion object {
        private const val TAG = "Source.NormalV10"
    }
}
