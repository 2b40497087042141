package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import solranor.SelectContextV10
import androidx.annotation.MainThread
import com.heytap.pictorial.common.ListUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.GlobalImageRepo
import com.heytap.pictorial.core.LocalWallpaperManager
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.InsertInfo
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.slidepicture._pojo.InterestControlOptions
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.vm.SlideDataSource
import com.heytap.pictorial.slidepicture.slide.vm.SlideInterestViewModel
import com.heytap.pictorial.slidepicture.slide.vm.SlideUpdateViewModel
import com.heytap.pictorial.utils.CommonUtils
import datalist.state.GroupListState
import app.imagetab.PictorialDataFactory
import io.reactivex.disposables.a_2
import java.util.concurrent.CopyOnWriteArraySet
import app.keyguard.KeyguardImageId
import app.songlist.listener.PictorialListView

class SlideDataManagerV10 : SlideDataSource, SlideInterestViewModel {
    var loading = false
    var currentData: NonImmGroupList? = null
    var dataReady = false
    var flagJ = false
    var autoTesting = false
    var currentGroup: NonImmGroupList? = null
    var currentGroupId: String? = null
    var imageId: String? = null
    var headGroupKey: UniqueGroupKey? = null
    var currentGroupKey: UniqueGroupKey? = null
    var flagV = false
    var firstAdPosition = 0
    lateinit var interestArea: InterestAreaItem
    var slideDataCenter: PictorialListView? = null
    lateinit var backupInterestArea: InterestAreaItem
    var interestId = 0L
    lateinit var slideRepository: SlideUpdateViewModel
    lateinit var logTag: String
    var currentIndex = 0
    var currentPosition = 0
    lateinit var groupIdSet: HashSet<String>
    lateinit var pendingGroupIds: ArrayList<String>
    var maxPosition = 0
    lateinit var disposables: a_2
    lateinit var lightInheritGroupId: String
    lateinit var adList: MutableList<NonImmGroupList>
    lateinit var deletedGroupIds: CopyOnWriteArraySet<String>

    fun initData(entries: List<NonImmGroupList>, curData: NonImmGroupList?, firstData: NonImmGroupList?) {
        headGroupKey = curData?.mainImage?.uniqueGroupKey
            ?: firstData?.mainImage?.uniqueGroupKey
        currentGroupKey = firstData?.mainImage?.uniqueGroupKey
        dataReady = firstData?.mainImage?.isNewAd() ?: false
        // This is true when there is more than one entry and the current data is a new ad.
        // Otherwise it takes the value of dataReady.
        autoTesting = if (entries.size > 1 && curData?.mainImage?.isNewAd() == true) {
            true
        } else {
            dataReady
        }
        // entries must be non-empty and its last mainImage non-null, otherwise this line throws.
        lightInheritGroupId = entries[entries.lastIndex].mainImage!!.groupId
        var isFirstPictorialIsAd = false
        for (group in entries) {
            if (group.mainImage!!.isDefault) {
                isFirstPictorialIsAd = true
                break
            }
        }
        // loading becomes true if any entry, not just the first, is a default image.
        loading = isFirstPictorialIsAd
        PictorialLog.logInfo(
            logTag,
            "[initData] lightInheritLastGroupId = $lightInheritGroupId, isFirstPictorialIsAd = $dataReady",
        )
    }

    fun onNewData(newList: List<NonImmGroupList>, triggerSource: TriggerSource): List<NonImmGroupList> {
        // A null slideDataCenter is treated as a left swipe. The same default is used in the merge
        // and position methods.
        val isSwipeLeft = slideDataCenter?.isLoading() ?: true
        PictorialLog.logInfo(logTag, "[onNewData] isSwipeLeft: $isSwipeLeft, newList: ${newList.size}")
        if (isHeadTrigger(triggerSource)) {
            return appendToExisting(newList)
        }
        if (isTailTrigger(triggerSource)) {
            return appendToTail(newList)
        }
        return when {
            isRealtimeRecommend(triggerSource) -> mergeByGroupAnchor(newList)
            isV10DislikeTrigger(triggerSource) -> mergeFromIndex(newList)
            isDislikeTailTrigger(triggerSource) -> mergeAroundIndex(newList)
            else -> mergeSwipeResult(newList, triggerSource, isSwipeLeft)
        }
    }

    fun addWithOldLeftSwipe(
        newList: List<NonImmGroupList>,
        triggerSource: TriggerSource,
    ): List<NonImmGroupList> {
        PictorialLog.logInfo(logTag, "[onNewData],add new data with old left swipe logic.")
        val result = ArrayList<NonImmGroupList>()
        if (!isSupportInterestDataInsert(triggerSource)) {
            val oldGroups = getNonImmGroupList()
            if (oldGroups != null) {
                result.addAll(oldGroups)
            }
            result.addAll(newList)
        } else {
            val oldGroups = getNonImmGroupList()
            if (oldGroups != null) {
                // subList needs currentIndex within 0..size, otherwise it throws.
                result.addAll(oldGroups.subList(0, currentIndex))
            }
            result.addAll(newList)
        }
        return result
    }

    fun appendToTail(newList: List<NonImmGroupList>): List<NonImmGroupList> {
        val result = ArrayList<NonImmGroupList>()
        val oldGroups = getNonImmGroupList()
        if (oldGroups != null) {
            result.addAll(oldGroups)
        }
        result.addAll(newList)
        return result
    }

    fun mergeByGroupAnchor(newList: List<NonImmGroupList>): List<NonImmGroupList> {
        val result = ArrayList<NonImmGroupList>()
        val current = currentData ?: return result
        val oldGroups = getNonImmGroupList() ?: return result
        // Last position of the current group in the existing list
        val currentGroupIndex = oldGroups.indexOfLast {
            current.mainImage!!.groupId == it.mainImage!!.groupId
        }

        // The new groups are only inserted when the first of them is not in the list yet
        val isNewGroupDuplicate = oldGroups.any {
            it.mainImage!!.groupId == newList[0].mainImage!!.groupId
        }

        val mutableOldGroups = ArrayList<NonImmGroupList>()
        mutableOldGroups.addAll(oldGroups)

        // The new groups go right after the last occurrence of the current group, and only when
        // that group is found and the first new group is not already present. For example, old [A,
        // B, A, C] with current A gives index 2, so new [N1, N2] yields [A, B, A, N1, N2, C].
        if (currentGroupIndex != -1 && !isNewGroupDuplicate) {
            mutableOldGroups.addAll(currentGroupIndex + 1, newList)
        }
        result.addAll(mutableOldGroups)
        return result
    }

    fun mergeFromIndex(newList: List<NonImmGroupList>): List<NonImmGroupList> {
        val result = ArrayList<NonImmGroupList>()
        if (currentData != null && getNonImmGroupList() != null) {
            if (slideDataCenter?.isLoading() ?: true) {
                // Keep the groups up to and including the current one, then append the new ones
                val generationalGroups = getNonImmGroupList()
                if (generationalGroups != null) {
                    // While loading, the current group is kept. subIdx is clamped to the list
                    // size: with 5 groups and currentIndex 4 it is 5, and with currentIndex 2
                    // groups 0..2 are kept.
                    val subIdx = if (currentIndex + 1 < generationalGroups.size) {
                        currentIndex + 1
                    } else {
                        generationalGroups.size
                    }
                    val subList = generationalGroups.subList(0, subIdx)
                    result.addAll(subList)
                }
                result.addAll(newList)
                return result
            }
            // In the other direction, the new groups are reversed and put in front of the tail
            // that starts at the current group. For example, old [A, B, C], currentIndex 1 and new
            // [N1, N2] give [N2, N1, B, C].
            val reversedNewList = ListUtils.reversedList(newList)
            result.addAll(reversedNewList)
            val generationalGroups = getNonImmGroupList()
            if (generationalGroups != null && currentIndex < generationalGroups.size) {
                result.addAll(generationalGroups.subList(currentIndex, generationalGroups.size))
            }
        }
        return result
    }

    fun mergeAroundIndex(newList: List<NonImmGroupList>): List<NonImmGroupList> {
        val result = ArrayList<NonImmGroupList>()
        if (currentData != null && getNonImmGroupList() != null) {
            if (slideDataCenter?.isLoading() ?: true) {
                // Keep the groups before the current one, then append the new ones
                val generationalGroups = getNonImmGroupList()
                if (generationalGroups != null) {
                    // Unlike mergeFromIndex, the current group itself is dropped here. Old [A, B,
                    // C] with currentIndex 1 gives [A] followed by the new groups.
                    val subIdx = if (currentIndex < generationalGroups.size) {
                        currentIndex
                    } else {
                        generationalGroups.size
                    }
                    val subList = generationalGroups.subList(0, subIdx)
                    result.addAll(subList)
                }
                result.addAll(newList)
                return result
            }
            // The tail starts after the current group. Old [A, B, C], currentIndex 1 and new [N1,
            // N2] give [N2, N1, C].
            val reversedNewList = ListUtils.reversedList(newList)
            result.addAll(reversedNewList)
            val generationalGroups = getNonImmGroupList()
            if (generationalGroups != null && currentIndex + 1 < generationalGroups.size) {
                result.addAll(generationalGroups.subList(currentIndex + 1, generationalGroups.size))
            }
        }
        return result
    }

    override fun getInsertedCount(): Int {
        return firstAdPosition
    }

    override fun getGroupPosition(groupId: String): Int {
        return 0
    }

    override fun getInsertTime(): Long {
        return interestId
    }

    override fun getGroupId13(): String? {
        return currentGroupId
    }

    override fun deleteGroups(groupKeys: List<UniqueGroupKey>, reason: Int) {
        if (reason != 3) {
            PictorialLog.logError(logTag, "请校验是否需要做业务相关的特殊逻辑")
        }
        val oldGroups = getNonImmGroupList()
        if (oldGroups.isNullOrEmpty()) {
            return
        }
        // Matching groups are removed from adList before the edit helper runs, so adList never
        // keeps a deleted key.
        groupKeys.forEach { key -> adList.removeIf { group -> group.mainImage?.uniqueGroupKey == key } }

        val editHelper = ListEditHelperV10()
        val mockState = GroupListState(oldGroups, currentIndex)
        val ids = groupKeys.mapNotNull { it.groupId }
        // Only keys with a non-null groupId are passed to the helper. Keys without one are removed
        // from adList only.
        val afterDeletion = editHelper.deleteGroups(mockState, ids, slideDataCenter)

        if (afterDeletion != null) {
            // A result index of -1 leaves currentIndex unchanged.
            if (afterDeletion.currentIndex != -1) {
                currentIndex = afterDeletion.currentIndex
            }
            val idStr = groupKeys.mapNotNull { it.groupId }
            updateInterestItem(afterDeletion, "delete groups $idStr")
        }
    }

    @MainThread
    override fun insertData(info: InsertInfo, duplicateEnable: Boolean) {
        PictorialLog.logInfo(logTag, "[onInsert] info = $info")
    }

    override fun release() {
        // Unshown groups are pushed back only when interestId is 0.
        if (getInsertTime() == 0L) {
            val entrySourceV10 = getAbController()
            val oldGroups = copyGroupList()
            val newIds = groupIdSet
            val oldIndex = maxPosition
            val dataKey = currentGroupKey
            entrySourceV10.pushUnshowedGroups(
                oldGroups,
                newIds,
                oldIndex,
                dataKey?.groupId,
            )
        }
        // The disposables are disposed before the id sets are cleared and the repo data is
        // dropped.
        disposables.d()
        groupIdSet.clear()
        deletedGroupIds.clear()
        PictorialLog.logInfo(logTag, "onCleared interestId:$interestId")
        clearDataFromGlobalImageRepo()
    }

    fun calculateInitPositions(newList: List<NonImmGroupList>) {
        val lightImageIndex = newList.indexOfFirst {
            it.mainImage!!.imageId == currentGroupId
        }
        val oneSlideImageIndex = newList.indexOfFirst {
            it.mainImage!!.imageId == imageId
        }
        PictorialLog.logInfo(
            logTag,
            "[calculateSlidePositionForInitData], lightImageIndex:$lightImageIndex, oneSlideImageIndex:$oneSlideImageIndex",
        )
        val isSwipeLeft = slideDataCenter?.isLoading() ?: true

        // When both images are found, positions are relative to the light image, and a stored
        // slide location takes precedence. With lightImageIndex 2, item 0 gets -2 when swiping
        // left and 2 otherwise.
        if (lightImageIndex != -1 && oneSlideImageIndex != -1) {
            newList.forEachIndexed { i, lyricSetting ->
                val toInt = if (isSwipeLeft) {
                    lyricSetting.getSlideLocation() ?: (i - lightImageIndex)
                } else {
                    lyricSetting.getSlideLocation() ?: (lightImageIndex - i)
                }
                lyricSetting.setSlideDataPosition(i, toInt)
            }
        } else if (oneSlideImageIndex != -1 && lightImageIndex == -1) {
            val (leftList, rightList) = PictorialDataFactory.splitNonImmGroupListByCenter(
                newList,
                slideDataCenter,
            )

            // Left-side logic positions count up from 1, and right-side ones start at -1 for the
            // first item.
            leftList.forEachIndexed { i, lyricSetting ->
                lyricSetting.setLogicPosition(i + 1)
            }
            rightList.forEachIndexed { i, lyricSetting ->
                lyricSetting.setLogicPosition(i - 1)
            }

            newList.forEachIndexed { i, lyricSetting ->
                lyricSetting.setOneDimensionPosition(i)
            }
        } else {
            // When neither image is found, positions run 1..n when swiping left and n..1
            // otherwise. For 3 items this is 1, 2, 3 versus 3, 2, 1.
            newList.forEachIndexed { i, lyricSetting ->
                val toInt = if (isSwipeLeft) {
                    i + 1
                } else {
                    newList.size - i
                }
                lyricSetting.setSlideDataPosition(i, toInt)
            }
        }

        logDataLocations(newList, "calculateSlidePositionForInitData")
    }

    fun calculateSlideDataPositionForFinalList(
        info: GroupListState,
        updateSlideDataType: Int,
        callContext: String,
    ) {
        info.groups.forEachIndexed { index, e ->
            val slideLocation = e.getSlideLocation()
            if (slideLocation != null) {
                // Items without a slide location keep whatever position they already had.
                e.setSlideDataPosition(index, slideLocation.toInt())
            } else {
                // The fallback is only built here, it is never run
                val fallback = {
                    PictorialLog.logInfo(
                        logTag,
                        "[calculateSlideDataPositionForFinalList] no slide location, index:$index, groupId:${e.groupId}",
                    )
                }
            }
        }
        logDataLocations(info.groups, "calculateSlideDataPositionForFinalList")
    }

    fun isV10DislikeTrigger(triggerSource: TriggerSource) =
        triggerSource == TriggerSource.DISLIKE_PULL && triggerSource.isFromV10SlideDislike()

    fun isDislikeTailTrigger(triggerSource: TriggerSource) =
        triggerSource == TriggerSource.DISLIKE_PULL && !triggerSource.isFromV10SlideDislike()

    fun isRealtimeRecommend(triggerSource: TriggerSource) =
        triggerSource == TriggerSource.REALTIME_RECOMMEND

    fun isHeadTrigger(triggerSource: TriggerSource) =
        triggerSource == TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL ||
            triggerSource == TriggerSource.REALTIME_SLIDE_HEAD ||
            triggerSource == TriggerSource.REALTIME_SLIDE_AUTO_HEAD

    fun isTailTrigger(triggerSource: TriggerSource) =
        triggerSource == TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD ||
            triggerSource == TriggerSource.REALTIME_SLIDE_TAIL ||
            triggerSource == TriggerSource.REALTIME_SLIDE_AUTO

    /**
     * Decides whether the selected item is close enough to the end of the list, in the
     * slide direction, to request more realtime data, and with which trigger source.
     */
    fun resolveRealtimeTrigger(
        ctx: SelectContextV10,
        curData: NonImmGroupList,
        defaultTriggerSource: TriggerSource,
    ): Pair<Boolean, TriggerSource> {
        val nonImmGroupEntries = getNonImmGroupList() ?: return Pair(false, defaultTriggerSource)
        val count = nonImmGroupEntries.size
        // Items are matched by imageId. If the item is not found, the method returns false with
        // the default trigger.
        val index = nonImmGroupEntries.indexOfFirst { e -> e.imageId == curData.imageId }
        // The threshold comes from server config and defaults to 3 when unset.
        val leavePos = UIServerConfig.getIntValue(
            "slide_realtime_request_count_left",
            3,
        )
        PictorialLog.logInfo(
            logTag,
            "[onSelected] dataListSize = $count, curDataIndex = $index, configPos = $leavePos, isRealtimeData = ${curData.mainImage!!.isRealtimeData}",
        )
        if (count > 0 && index != -1) {
            // Direction 1 measures the distance to the end of the list. With count 10, leavePos 3
            // and index 6, the distance is 3, so a request is made. Otherwise the distance to the
            // head is used.
            return if (ctx.slideDirection == 1) {
                Pair(
                    (count - 1) - index <= leavePos,
                    nextTriggerSource() ?: TriggerSource.REALTIME_SLIDE_AUTO,
                )
            } else {
                Pair(
                    index <= leavePos,
                    nextTriggerSource() ?: TriggerSource.REALTIME_SLIDE_AUTO_HEAD,
                )
            }
        }
        return Pair(false, defaultTriggerSource)
    }

    fun resolveSlideTrigger(ctx: SelectContextV10, curData: NonImmGroupList, defaultTriggerSource: TriggerSource): Pair<Boolean, TriggerSource> {
        val groupsCount = pendingGroupIds.size
        // Here the index is taken from pendingGroupIds rather than from the displayed list.
        val index = indexOfSlideGroup(curData.groupId)
        val leavePos = InterestControlOptions.getOptions().slideLoadPos
        PictorialLog.logInfo(
            logTag,
            "[onSelected] groupsSize = $groupsCount, curGroupsIndex = $index, LoadPos = $leavePos, isRealtimeData = ${curData.mainImage!!.isRealtimeData}",
        )
        if (groupsCount > 0 && index != -1) {
            return if (ctx.slideDirection == 1) {
                Pair((groupsCount - 1) - index <= leavePos, TriggerSource.REALTIME_SLIDE_AUTO)
            } else {
                // An interestId of -1001 disables head-side loading. Tail-side loading is
                // unaffected.
                if (interestId != -1001L) {
                    Pair(index <= leavePos, TriggerSource.REALTIME_SLIDE_AUTO_HEAD)
                } else {
                    Pair(false, defaultTriggerSource)
                }
            }
        }
        return Pair(false, defaultTriggerSource)
    }

    fun loadAndProcessInheritEntries(id: KeyguardImageId): List<NonImmGroupList>? {
        val commonUtils = CommonUtils

        val nonImmGroupEntries = getEntries(id)

        val entryList =
            PictorialDataFactory.reorderGroupListByCenter(nonImmGroupEntries, slideDataCenter)
        // An empty reorder result returns null before anything is set as wallpaper or added to the
        // repo.
        if (entryList.isNullOrEmpty()) {
            return null
        }

        // Wallpapers are set synchronously, while the global repo is updated asynchronously and
        // may finish after this method returns.
        LocalWallpaperManager.setSlideWallpapers(PictorialDataFactory.mainImagesOf(entryList))
        launchAsync("add to global repo") { GlobalImageRepo.addGroups(entryList) }
        return entryList
    }
}
