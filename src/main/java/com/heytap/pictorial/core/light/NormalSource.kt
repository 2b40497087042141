/*
 * Turns the data source's groups into flat cursors of pictures for the light screen and for
 * sliding through a scene. buildLightCursor and buildSlideCursor both end in
 * buildLightCursorByDataSize, which walks the groups round-robin from a start index. It keeps the
 * groups that are in show time and pass every NamedItem filter, and lets addGroup append one to
 * three items for each, depending on whether the group starts at an even position. When fewer than
 * two items result, groups from DefaultRepository fill the cursor, with defaultDataIndex rotating
 * the start between calls.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DynamicData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.isDisableBackToLightScreen
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.utils.NamedItem
import com.heytap.pictorial.core.vm.LightExposeControllerV9
import com.heytap.pictorial.core.vm.LightTipViewModel
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils2

/**
 * 普通数据分组，缺省数据来自 DefaultRepository
 */
class NormalSource(
    private val dataSource: PictorialDataSource,
    private val filters: List<NamedItem<GroupList>>
) : TaggedSource {

    override val tag: String get() = "Source.Normal"

    /**
     * Start position in DefaultRepository's groups, used when the normal groups add nothing; it
     * advances by one per such call and wraps to zero at the end of that list.
     */
    private var defaultDataIndex = 0
    /**
     * Only read here: while false, every build refreshes LightTipViewModel's cover images.
     */
    private var tipShown = false

    /**
     * Copies the current list before flattening, so the items come from one snapshot of the
     * groups, in group order.
     */
    override fun getItems(): List<BasePictorialData> = ArrayList(getDataList()).flatten()

    /**
     * 只有满足条件的分组才会进入点亮 Cursor
     */
    private val filter: (GroupList) -> Boolean = { group ->
        var accept = group.isShowTime
        if (accept) {
            // Runs only for groups in show time; the first filter that rejects the group is logged
            // by name and ends the check, so later filters are not asked.
            for (i in filters.indices) {
                val filter = filters[i]
                if (!filter.accept(group)) {
                    PictorialLog.logInfo(tag, "${group.toMinString()} skip by ${filter.name}")
                    accept = false
                    break
                }
            }
        }
        accept
    }

    /**
     * True means skip: a dynamic picture whose file is not available. Any other data type always
     * passes.
     */
    private val filterDynamicRes: (BasePictorialData) -> Boolean = { data ->
        data is DynamicData && !FileUtils2.isFileAvailable(data.filePath)
    }

    /**
     * 构建点亮 Cursor
     */
    fun buildLightCursor(groupSize: Int, fromEven: Boolean, nextIndex: Int): MutableList<BasePictorialData> {
        PictorialLog.logInfo(tag, "[buildLightCursor] groupSize = $groupSize, fromEven = $fromEven, nextIndex = $nextIndex")
        // Each group takes two slots, plus one when the cursor starts on an even position; e.g.
        // groupSize 3 with fromEven true asks for 7 items.
        return buildLightCursorByDataSize(groupSize * 2 + (if (fromEven) 1 else 0), fromEven, nextIndex)
    }

    fun buildLightCursorByDataSize(
        sizeToFull: Int,
        fromEven: Boolean,
        nextIndex: Int
    ): MutableList<BasePictorialData> {
        PictorialLog.logInfo(
            tag,
            "[buildLightCursorByDataSize] sizeToFull = $sizeToFull, fromEven = $fromEven, nextIndex = $nextIndex," +
                    "dataList size =${getDataList().size}"
        )
        val dateListSize = getDataList().size
        val result = mutableListOf<BasePictorialData>()
        var curIndex = nextIndex

        // Parity of the next group's position, taken from how many items result already holds:
        // with fromEven an empty list counts as even, without it as odd.
        val isEvenPos: () -> Boolean = {
            if (fromEven) result.size % 2 == 0 else result.size % 2 == 1
        }

        PictorialLog.logInfo(tag, "------------ begin to add ------------------")
        var count = 0
        // Visits at most dateListSize + 1 groups, wrapping from nextIndex, so the starting group
        // can be seen twice; it stops early once sizeToFull is reached. Example: fromEven,
        // sizeToFull 5, two-image groups passing every check: the first group at size 0 is even
        // and adds cover, cover, second image (3); the next at size 3 is odd and adds cover,
        // second image (5), ending the loop.
        while (dateListSize > 0 && count <= dateListSize && result.size < sizeToFull) {
            val index = curIndex++ % dateListSize
            val group = getDataList()[index]
            if (filter(group)) {
                // checkShowTime is false because filter already required isShowTime.
                addGroup(group, isEvenPos(), result, checkShowTime = false)
            }
            count++
        }
        PictorialLog.logInfo(tag, "----------------------------")
        // update lightTipViewModel
        if (dateListSize > 0 && !tipShown) {
            // Cover images come from the group at nextIndex and from the groups passing filter.
            val showedGroups = getDataList().filter { filter(it) }
            val idx = nextIndex % dateListSize
            LightTipViewModel.instance.updateCoverImages(getDataList()[idx], showedGroups)
        }

        if (result.size < sizeToFull) {
            PictorialLog.logDebug(tag, "[buildLightCursorByDataSize] count = $count, size = $dateListSize")
            // A partly filled cursor with two or more items is returned short; only one with zero
            // or one item is padded from the defaults.
            if (result.size < 2) {
                // 数据不足时使用缺省数据补齐
                val defaultDataList = DefaultRepository.instance.groupList
                if (!defaultDataList.isEmpty()) {
                    val defaultDataSize = defaultDataList.size
                    // 缺省数据从传入的起始位置开始取
                    curIndex = nextIndex
                    // With no normal item at all, the start comes from the rotating
                    // defaultDataIndex instead of nextIndex, so repeated empty builds begin at
                    // successive default groups; e.g. with 3 default groups, calls start at 0, 1,
                    // 2, then 0 again.
                    if (result.isEmpty()) {
                        curIndex = defaultDataIndex++
                    }
                    PictorialLog.logInfo(tag, "[buildLightCursorByDataSize] idx = $curIndex, defaultDataIndex = $defaultDataIndex")
                    if (defaultDataIndex >= defaultDataSize) {
                        defaultDataIndex = 0
                    }
                    // This loop ends once result reaches sizeToFull, or after sizeToFull passes
                    // over the default groups, since a pass that adds nothing would repeat.
                    var attempts = defaultDataSize * sizeToFull
                    do {
                        val group = DefaultRepository.instance.groupList[curIndex++ % defaultDataSize]
                        // Default groups follow the same addGroup rules, so a non-light-show group
                        // at an odd position adds nothing and only uses up an attempt.
                        addGroup(group, isEvenPos(), result, checkShowTime = false)
                    } while (result.size < sizeToFull && --attempts > 0)
                }
            }
        }
        // addGroup can add up to three items at once, so the last group may overshoot; the
        // returned list is a view of the first sizeToFull items.
        if (result.size > sizeToFull) {
            return result.subList(0, sizeToFull)
        }
        return result
    }

    /**
     * 构建场景数据的滑动 Cursor
     * @param data 将要展示的数据
     * @param groupSize 后续补齐的分组数量
     * @param shouldCheck 是否检查 isDisableBackToLightScreen
     */
    fun buildSlideCursor(
        data: BasePictorialData, groupSize: Int,
        shouldCheck: Boolean = false
    ): List<BasePictorialData> {
        PictorialLog.logInfo(tag, "[buildSlideCursor] data = ${data.toMinString()}, groupSize = $groupSize")
        if (getDataList().isEmpty()) {
            return emptyList()
        }
        // 找到当前数据所在组
        var index = getDataList().indexOfFirst { it.groupId == data.groupId }
        val foundGroup = index != -1
        // When data's group is not in the list, index points at the current data's group or stays
        // -1, which makes the light cursor below start at group 0; the group itself is then looked
        // up by uniqueGroupKey.
        if (!foundGroup) {
            index = getDataList().indexOfFirst {
                it.groupId == dataSource.getCurrentData()?.groupId
            }
        }

        val group = if (foundGroup) {
            getDataList()[index]
        } else {
            // 按 uniqueGroupKey 查找分组
            val uniqueGroupKey = data.uniqueGroupKey
            PictorialDataProxy.impl.getGroupDataByKey(uniqueGroupKey)
        }

        if (group.isEmpty()) {
            PictorialLog.logError(tag, "[buildSlideCursor] group is empty! ${data.groupId}")
            return emptyList()
        }

        // Only when shouldCheck is set and the data disables returning to the light screen does
        // the cursor start from LightExposeControllerV9's current slide data, falling back to data
        // when that is null.
        val useSlideFirstData = shouldCheck && data.isDisableBackToLightScreen()
        val targetData = if (useSlideFirstData) {
            PictorialLog.logError(tag, "[buildSlideCursor] use slideFirstData instead, for isDisableBackToLightScreen")
            LightExposeControllerV9.instance.curSlideData ?: data
        } else {
            data
        }

        // 在 group 里定位当前图片
        var imageIdx = group.indexOfFirst {
            // targetData's imageId is searched only if it belongs to the same group as data;
            // otherwise the position of data itself is searched.
            if (useSlideFirstData && targetData.groupId == data.groupId)
                it.imageId == targetData.imageId
            else
                it.imageId == data.imageId
        }
        if (imageIdx == -1) {
            // Falls back to the source's current picture; if neither is in the group, no cursor is
            // built.
            imageIdx = group.indexOfFirst { it.imageId == dataSource.getCurrentData()?.imageId }
        }
        if (imageIdx == -1) {
            PictorialLog.logError(tag, "[buildSlideCursor] image not found! ${data.imageId}")
            return emptyList()
        }
        val result = mutableListOf<BasePictorialData>()
        // Whether the cover is standalone is judged on data, not targetData; a standalone cover is
        // added twice, filling a pair of slots.
        if (LightNode.isStandaloneCover(data)) {
            result.add(targetData)
            result.add(targetData)
        } else {
            result.add(targetData)
        }

        // 第一个数据已经添加，所以下面奇偶位计算会有一点变化
        LightTipViewModel.instance.fillImageList(imageIdx, group)
        // On the last image the light cursor follows directly from the next group (index + 1),
        // starting even when one item was added. Otherwise a single item is first paired with the
        // next image of this group, so the light cursor always starts at an odd position.
        return if (imageIdx == group.lastIndex) {
            result.addAll(buildLightCursor(groupSize, result.size == 1, index + 1))
            result
        } else {
            if (result.size == 1) {
                result.add(group[imageIdx + 1])
            }
            result.addAll(buildLightCursor(groupSize, result.size == 1, index + 1))
            result
        }
    }

    /**
     * Returns null for an unknown groupId. Otherwise visits every group once, starting after the
     * given one and ending with it, adds those in show time (the NamedItem filters are not
     * applied), uses the even-position form when result holds an odd number of items, and keeps at
     * most 6 items.
     */
    fun buildCursorByGroupId(groupId: String): List<BasePictorialData>? {
        val index = getDataList().indexOfFirst { it.groupId == groupId }
        if (index == -1) return null
        val size = getDataList().size
        val result = mutableListOf<BasePictorialData>()
        var curIndex = index + 1
        var count = 0
        while (++count <= size && result.size < 6) {
            val group = getDataList()[curIndex++ % size]
            addGroup(group, result.size % 2 == 1, result, checkShowTime = true)
        }
        return result.take(6)
    }

    fun isLightShowGroup(group: GroupList): Boolean {
        // A group shows on the light screen only if isLightShow is set; a group from an operation
        // pull scene also needs isPublishModeFour() to be false.
        if (!group.isLightShow) return false
        // 运营拉起场景的分组需额外判断
        return if (group.group?.isOperationPullScene == true) {
            !LightWallpaperVM.instance.isPublishModeFour()
        } else {
            true
        }
    }

    /**
     * Same check as the cursor build: show time plus every NamedItem filter.
     */
    fun getFilteredGroups(): List<GroupList> = getDataList().filter { filter(it) }

    private fun getDataList(): List<GroupList> = dataSource.getDataList()

    /** Every group of the data source, before the light filters. */
    fun getGroupLists(): List<GroupList> = getDataList()

    /**
     * Adds nothing for an empty group, for one out of show time when checkShowTime is set, or for
     * one whose cover is an unavailable dynamic file. A light-show group adds its cover twice at
     * an even position and once at an odd one, then a third-slot item: the cover again if it is
     * standalone, else the second image when there is one. Other groups add only their cover, and
     * only at an even position. E.g. even, non-standalone, three images: cover, cover, image 1.
     */
    fun addGroup(
        group: GroupList,
        isEvenPos: Boolean,
        retList: MutableList<BasePictorialData>,
        checkShowTime: Boolean = false
    ) {
        if (group.isEmpty()) {
            CommonUtils.shared.logError(tag, "empty group!", null)
            return
        }
        if (checkShowTime && !group.isShowTime) {
            PictorialLog.logInfo(tag, "[addGroup] not in show time")
            return
        }
        val data = group.cover
        val dataRepeat = LightNode.isStandaloneCover(data)
        PictorialLog.logInfo(tag, "[addGroup] ${group.toMinString()}, isEvenPos = $isEvenPos, needRepeat = $dataRepeat, imageType = ${data.imageType}")

        // 动态资源文件不可用时跳过该分组
        if (filterDynamicRes(data)) {
            PictorialLog.logInfo(tag, "notDynamicResZip")
            return
        }
        if (isLightShowGroup(group)) {
            if (isEvenPos) {
                retList.add(data)
                retList.add(data)
            } else {
                retList.add(data)
            }
            if (dataRepeat) {
                retList.add(data)
            } else if (group.size > 1) {
                retList.add(group[1])
            }
        } else if (isEvenPos) {
            retList.add(data)
        }
    }

    companion object {
    }

}
