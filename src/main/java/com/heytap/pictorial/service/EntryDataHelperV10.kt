/*
 * Builds the ordered list of groups shown when the keyguard hands over an image id pair, with one
 * NonImmGroupList per group. genEntries is the entry point: genEnterEntries turns the previous
 * image and the entered image into their groups, compute2MSlideList or computeSlideList append
 * slide groups, a reverse slide list may be put in front, and computeFillEntries tops up from
 * DefaultRepository when everything so far is default. One mutable filterSet of group ids is
 * passed through every step, so later steps skip groups already taken. Lookups go through two
 * EntrySource objects, and the finished list sets LightQueueController.currentData and rewrites
 * wallpaper-channel links.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkResolver
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.SlideMConfig
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.light.AdRtRecord
import com.heytap.pictorial.core.light.v10.LightQueueController
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.SlideBreaker
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.core.vm.nonimm.NonImmSmallViewModel
import com.heytap.pictorial.core.vm.nonimm.SlideSourceViewModelV10
import com.heytap.pictorial.core.vm.nonimm.slidepit.SlidePitStrategyViewModelV10
import com.heytap.pictorial.utils.CommonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import pictorial.convert.InteractionConverter
import app.keyguard.KeyguardImageId
import app.keyguard.VersionTwoImageId

@HostProcess("main")
class EntryDataHelperV10 {
    companion object {
        private const val TAG = "EntryDataHelperV10"
    }

    /**
     * Lookup contract shared by listSource and slideSource, so genEnterEntries and genEntries can
     * read either the sorted group list or the unshown slide groups the same way.
     */
    interface EntrySource {
        val list: List<GroupList>

        val currentData: BasePictorialData?

        fun getGroupEntries(groupKey: UniqueGroupKey): List<BasePictorialData>

        fun findImage(imgId: UniqueImageKey): BasePictorialData?

        fun getRelationGroups(relationGroupId: List<String>?): List<BasePictorialData>
    }

    /**
     * Orders groups by createTime in ascending order, so the newest groups end up last.
     */
    private class CreateTimeComparator : Comparator<GroupList> {
        override fun compare(o1: GroupList, o2: GroupList): Int {
            return compareValues(o1.createTime, o2.createTime)
        }
    }

    /**
     * data1 holds the previous image's group and data2 the entered image's group; retList holds
     * whichever of them were built, data1 before data2.
     */
    class EntryResult(
        var data1: NonImmGroupList? = null,
        var data2: NonImmGroupList? = null,
        var retList: List<NonImmGroupList> = emptyList()
    )

    /**
     * Backed by SortListManager's sorted groups; getGroupEntries falls back to DefaultRepository
     * images with the same groupId when the proxy returns an empty list.
     */
    private var listSource: EntrySource = object : EntrySource {
        override val currentData: BasePictorialData?
            get() = SortListManager.getInstance().getCurrentData()

        override fun getGroupEntries(groupKey: UniqueGroupKey): List<BasePictorialData> {
            return PictorialDataProxy.impl.getImagesOfGroup(groupKey).takeUnless { it.isEmpty() }
                ?: DefaultRepository.imageList.filter { it.groupId == groupKey.groupId }
        }

        override val list: List<GroupList>
            get() = SortListManager.getInstance().getSortedGroupList()

        override fun findImage(imgId: UniqueImageKey): BasePictorialData? {
            return findImageData(imgId, list)
        }

        override fun getRelationGroups(relationGroupId: List<String>?): List<BasePictorialData> {
            return getRelationGroupById(relationGroupId)
        }
    }

    /**
     * Backed by SlideSourceViewModelV10.unShowedGroupList; currentData is always null and
     * getGroupEntries has no DefaultRepository fallback.
     */
    private val slideSource: EntrySource = object : EntrySource {
        override val currentData: BasePictorialData?
            get() = null

        override fun getGroupEntries(groupKey: UniqueGroupKey): List<BasePictorialData> =
            PictorialDataProxy.impl.getImagesOfGroup(groupKey)

        override val list: List<GroupList>
            get() = SlideSourceViewModelV10.unShowedGroupList

        override fun findImage(imgId: UniqueImageKey): BasePictorialData? {
            return findImageData(imgId, list)
        }

        override fun getRelationGroups(relationGroupId: List<String>?): List<BasePictorialData> {
            return getRelationGroupById(relationGroupId)
        }
    }

    /**
     * Builds the previous image's group; entries always come from getListSource(), even when the
     * image itself was found in the slide source, and an empty group yields null so the caller
     * skips it.
     */
    private val convertData1: (BasePictorialData) -> NonImmGroupList? = {
        val groupKey = UniqueGroupKey.createGroupKey(it)
        val groupEntries = getListSource().getGroupEntries(groupKey)
        val relationGroupList = getListSource().getRelationGroups(it.relationGroupId)
        if (groupEntries.isNotEmpty()) {
            PictorialLog.logInfo(
                TAG,
                "[convertData1NonImmGroupList] relationGroup: ${relationGroupList.size}"
            )
            NonImmGroupList(groupEntries, relationGroupList)
        } else null
    }

    /**
     * Same as convertData1, but the entries first pass through normalizeInteractionGroup, and the
     * raw list is kept when that returns null.
     */
    private val convertData2: (BasePictorialData) -> NonImmGroupList? = {
        val groupKey = UniqueGroupKey.createGroupKey(it)
        var groupEntries = getListSource().getGroupEntries(groupKey)
        groupEntries = InteractionConverter.normalizeInteractionGroup(groupEntries) ?: groupEntries

        val relationGroupList = getListSource().getRelationGroups(it.relationGroupId)
        if (groupEntries.isNotEmpty()) {
            PictorialLog.logInfo(
                TAG,
                "[convertData2NonImmGroupList] relationGroup: ${relationGroupList.size}"
            )
            NonImmGroupList(groupEntries, relationGroupList)
        } else null
    }

    /**
     * Looks up the previous image only in listSource, but the entered image in slideSource first
     * and listSource second, then converts both into groups and fires the ad-exposure side effects
     * for the entered image.
     */
    private fun genEnterEntries(
        kgdImageId: KeyguardImageId?,
        preImageId: UniqueImageKey?,
        imageId: UniqueImageKey?
    ): EntryResult {
        PictorialLog.logInfo(TAG, "[genEnterEntries] imageId = $imageId, preImageId = $preImageId")

        val result = EntryResult()
        val ret = ArrayList<NonImmGroupList>()
        val curData = preImageId?.let { listSource.findImage(it) }
        val entryData = imageId?.let { imgId ->
            slideSource.findImage(imgId) ?: listSource.findImage(imgId,)
        }
        // Without an entered image only data1 is returned, and none of the ad events or transition
        // records below run.
        if (null == entryData) {
            PictorialLog.logError(TAG, "[genEnterEntries] entry Id not found!")
            var data1 = curData?.let { convertData1(it) }
            // ArrayList.add returns true, so the also block runs whenever data1 exists; the error
            // is logged only when data1 is null.
            data1?.let { ret.add(it) }?.also {
                result.data1 = data1
            } ?: PictorialLog.logError(TAG, "[genEnterEntries] data1 group is empty!")
            result.retList = ret
            return result
        }

        if (null == curData) {
            PictorialLog.logError(TAG, "[genEnterEntries] data1 is null!")
        }

        // When both images share a group, only data2 is added so the group appears once; otherwise
        // the order is data1 then data2.
        if (curData?.groupId == entryData.groupId) {
            val data2 = convertData2(entryData)
            data2?.let { ret.add(it) }?.also { result.data2 = data2 }
                ?: PictorialLog.logError(TAG, "[genEnterEntries] data2 group is empty!")
        } else {
            val data1 = curData?.let { convertData1(it) }
            data1?.let { ret.add(it) }?.also { result.data1 = data1 }
            val data2 = convertData2(entryData)
            data2?.let { ret.add(it) }?.also { result.data2 = data2 }
                ?: PictorialLog.logError(TAG, "[genEnterEntries] data2 group is empty!")
        }

        // A new ad posts its group id on the first-expose bus event; any other entry tells
        // SlideBreaker whether a light-tip bind id is present and must be kept.
        if (entryData.isNewAd()) {
            val adId = entryData.groupId
            LiveEventBus.get("bus_event.EVENT_FIRST_AD_EXPOSE", String::class.java).post(adId)
        } else {
            val lightTipBindImageId = getLightTipBindImageId(kgdImageId)
            val needKeepLightTipBindImageId = !lightTipBindImageId.isNullOrEmpty()
            SlideBreaker.onAdNotExposed(curData, entryData, needKeepLightTipBindImageId)
        }

        AdRtRecord.recordTransition(curData, entryData)
        AdStrategyViewModel.instance.enterSlide(entryData.isNewAd())
        result.retList = ret
        return result
    }

    /**
     * Sets LightQueueController.currentData to the main image of the returned entry whose key
     * equals preImageId, or to null when there is none, then adjusts wallpaper data on every
     * entry.
     */
    private fun handleReturnedEntries(
        preImageId: UniqueImageKey?,
        imageId: UniqueImageKey?,
        mergeEntries: List<NonImmGroupList>
    ) {
        val data1 = preImageId?.let { imageKey ->
            mergeEntries.find { entry -> imageKey == entry.mainImage.uniqueImageKey }
        }
        val data2 = imageId?.let { imageKey ->
            mergeEntries.find { entry -> imageKey == entry.mainImage.uniqueImageKey }
        }
        val curFirstSlideData = data1?.mainImage
        PictorialLog.logInfo(
            TAG,
            "[afterHandleReturnedEntries] curFirstSlideData: ${curFirstSlideData?.toMinString()}"
        )
        LightQueueController.currentData = curFirstSlideData
        adjustWallpaperData(mergeEntries)
    }

    /**
     * Order of the result for slideNum 4 and slideNumReverse 2 when data2 exists: [r1, r2, data1,
     * data2, s2, s3, s4], with the reverse entries put at index 0 after the forward ones are
     * built.
     */
    fun genEntries(kgdImageId: KeyguardImageId?): List<NonImmGroupList> {
        val imageId = kgdImageId?.imageId
        val preImageId = kgdImageId?.preImageId

        PictorialLog.logInfo(TAG, "[genEntries] imageId=$imageId, preImageId=$preImageId")
        // Four params are read by key for the two images, so each UniqueImageKey carries its own
        // pull scene and group title, not just the image id.
        val prePullScene = KeyguardImageId.Factory.getPullScene(kgdImageId, "prps")
        val preGroupTitle = KeyguardImageId.Factory.getPullScene(kgdImageId, "prgt")
        val pullScene = KeyguardImageId.Factory.getPullScene(kgdImageId, "ps")
        val groupTitle = KeyguardImageId.Factory.getPullScene(kgdImageId, "gt")
        val imgKey0: UniqueImageKey? = preImageId?.let {
            UniqueImageKey.createImageKey(it, prePullScene, preGroupTitle)
        }
        val imgKey1: UniqueImageKey? = imageId?.let {
            UniqueImageKey.createImageKey(it, pullScene, groupTitle)
        }
        val filterSet = mutableSetOf<String>()

        val ret = ArrayList<NonImmGroupList>()

        val enterResult = genEnterEntries(kgdImageId, imgKey0, imgKey1)
        val firstEntries = enterResult.retList
        // Seeding filterSet with the entered groups keeps every later slide, reverse and fill step
        // from repeating them.
        filterSet += firstEntries.map { it.getGroupId() }
        CommonUtils.logCollection(TAG, "lightEntries", firstEntries, PictorialLog.isDebugMode())
        ret.addAll(firstEntries)

        val config = SlideMConfig.config
        PictorialLog.logInfo(TAG, "[genEntries] config: $config")
        val m = config.slideNum
        val rootM = config.slideNumReverse
        val slideList = slideSource.list
        val nonImmList = listSource.list
        // 常规列表
        val regularList = nonImmList.filter { !it.isDefault }
        // The current sorted-list item sets where compute2MSlideList starts searching the regular,
        // non-default groups.
        val currentData = listSource.currentData
        val hasData2 = enterResult.data2 != null
        // Positions 2..M are filled only when the entered group was built; otherwise M groups are
        // taken from the slide list alone.
        if (hasData2) {
            val slideEntries = compute2MSlideList(m, regularList, slideList, currentData, filterSet)
            CommonUtils.logCollection(TAG, "slideEntries", slideEntries, PictorialLog.isDebugMode())
            ret.addAll(slideEntries)

            if (rootM > 0) {
                // Runs after the forward list, so the shared filterSet already holds the forward
                // groups and the reverse entries never repeat them.
                val reverseSlideEntries = computeSlideList(rootM, slideList, filterSet)
                CommonUtils.logCollection(TAG, "rSlideEntries", reverseSlideEntries, PictorialLog.isDebugMode())
                ret.addAll(/* index = */ 0, reverseSlideEntries)
            }
        } else {
            PictorialLog.logError(TAG, "[genEntries] data2 is empty, compute slide list only")
            val slideEntries = computeSlideList(m, slideList, filterSet)
            CommonUtils.logCollection(TAG, "slideEntries", slideEntries, PictorialLog.isDebugMode())
            ret.addAll(slideEntries)
        }

        // Example: slideNum 5 and two default entries gives 3 fill entries; when ret already holds
        // slideNum or more, computeFillEntries returns an empty list.
        if (ret.isEmpty() || ret.all { it.isDefault() }) {
            PictorialLog.logInfo(TAG, "[genEntries] all is default")
            ret.addAll(computeFillEntries(config.slideNum - ret.size, filterSet))
        }
        handleReturnedEntries(imgKey0, imgKey1, ret)
        return ret
    }

    /**
     * Takes up to num groups from slideList in order. Each group id is added to filterSet before
     * the relation check, so a group dropped for missing relation groups stays filtered for later
     * steps.
     */
    private fun computeSlideList(
        num: Int,
        slideList: List<GroupList>,
        filterSet: MutableSet<String>
    ): List<NonImmGroupList> {
        if (num <= 0) {
            return emptyList()
        }
        PictorialLog.logDebug(TAG, "[computeSlideList] slideNum: $num")
        val ret = ArrayList<NonImmGroupList>()
        for (groupData in slideList) {
            if (ret.size >= num) {
                break
            }
            if (filterSet.contains(groupData.groupId)) {
                continue
            }
            filterSet.add(groupData.groupId)
            var slideGroup = slideSource.getRelationGroups(groupData.cover.relationGroupId)
            // Only non-ad groups that name relation groups but get none back are skipped; new ads
            // and groups without relation ids go in with an empty or partial relation list.
            if (!groupData.cover.isNewAd() && !groupData.cover.relationGroupId.isNullOrEmpty() && slideGroup.isEmpty()) {
                PictorialLog.logInfo(
                    TAG,
                    "[computeSlideList] small data not found, groupId: ${groupData.groupId}"
                )
                continue
            }
            ret.add(NonImmGroupList(groupData, slideGroup))
        }
        return ret
    }

    /**
     * 计算2-M的自走盘数据
     */
    private fun compute2MSlideList(
        m: Int,
        defaultList: List<GroupList>,
        slideList: List<GroupList>,
        curData: BasePictorialData?,
        filterSet: MutableSet<String>
    ): List<NonImmGroupList> {
        // M不大于0时直接返回
        if (m <= 0) {
            return emptyList()
        }

        PictorialLog.logDebug(
            TAG,
            "[compute2MSlideList] slideM: $m, lightList:${defaultList.size} slideList: ${slideList.size}"
        )
        // 辅助方法
        // 从startIdx开始查找第一个未被过滤的分组，找不到时返回(-1, null)
        fun getFromList(startIdx: Int, list: List<GroupList>): Pair<Int, GroupList?> {
            var curIdx = startIdx
            list.indices.forEach { index ->
                if (index >= curIdx && !filterSet.contains(list[index].groupId)) {
                    curIdx = index
                    return@getFromList Pair(curIdx, list[index])
                }
            }

            return Pair(-1, null)
        }

        // For pit n the cached pit group is tried first, then the next unfiltered slide group,
        // then the next unfiltered regular group; m of 4 gives pits 2, 3 and 4, so at most 3
        // entries.
        val pitStrategy = SlidePitStrategyViewModelV10.getInstance()
        val ret = ArrayList<NonImmGroupList>()

        // 注：slideIndex从0开始，pitIndex从2开始
        var slideIndex = 0

        // 找到当前条目数据在默认列表中的索引，如果找不到，则seekIndex被设置为0
        var seekIndex = defaultList.indexOfFirst { it.groupId == curData?.groupId }.coerceAtLeast(0)

        val m0 = 2
        for (pitIndex in m0..m) {
            // 尝试从自走盘缓存数据中获取条数据
            var data = pitStrategy.getGroupList(pitIndex)
            if (data != null && !filterSet.contains(data.groupId)) {
                PictorialLog.logInfo(
                    TAG,
                    "[compute2MSlideList] m: $pitIndex, pitData: ${data.toMinString()}"
                )
            } else {
                // 如果自走盘数据不满足条件或不存在，则尝试从slide列表中获取数据
                val seekPair = getFromList(slideIndex, slideList)
                data = seekPair.second // 更新数据

                if (data != null) {
                    // Keeping the found index is enough, because the group is added to filterSet
                    // below and the next search passes over it.
                    slideIndex = seekPair.first // 更新索引
                    PictorialLog.logInfo(
                        TAG,
                        "[compute2MSlideList] m: $pitIndex, slideData: ${data.toMinString()}"
                    )
                }

                if (data == null) {
                    val lightPair = getFromList(seekIndex, defaultList)
                    data = lightPair.second
                    if (data != null) {
                        seekIndex = lightPair.first
                        PictorialLog.logInfo(
                            TAG,
                            "[compute2MSlideList] m: $pitIndex, lightData: ${data.toMinString()}"
                        )
                    }
                }

                // Only groups taken from the slide or regular list are marked as bottom data with
                // the semi-cache queue name; pit groups are left as they are.
                data?.forEach {
                    it.isBottomData = true
                    it.observableExtra?.exposeQueueName = "V10_SLIDE_SEMI_CACHE_QUEUE_NAME"
                }
            }
            if (data != null) {
                filterSet += data.groupId
                var relationGroup = getRelationGroupById(data.cover.relationGroupId)
                // A non-ad group whose relation groups are not found is dropped but does not end
                // the loop, so ret may come out shorter than m - 1. New ads, and groups that name
                // no relation groups (a pull's plain groups), are kept.
                if (!data.cover.isNewAd() && !data.cover.relationGroupId.isNullOrEmpty() && relationGroup.isEmpty()) {
                    PictorialLog.logInfo(
                        TAG,
                        "[compute2MSlideList] small data not found, m: $pitIndex"
                    )
                } else {
                    ret.add(NonImmGroupList(data, relationGroup))
                }
            } else {
                PictorialLog.logInfo(TAG, "[compute2MSlideList] No data found, m: $pitIndex")
                // The first pit with no data from any source ends the loop, so later pits are not
                // tried.
                break
            }
        }

        if (ret.size < m - 1) {
            val expect = m - 1
            PictorialLog.logError(
                TAG,
                "[compute2MSlideList] Not enough 2-M list, expected: $expect, actual: ${ret.size}"
            )
        }
        return ret
    }

    /**
     * Each DefaultRepository image becomes its own single-image group; since group ids go into
     * filterSet, only the first image of each group is used.
     */
    private fun computeFillEntries(
        num: Int,
        filterSet: MutableSet<String>,
    ): List<NonImmGroupList> {
        if (num <= 0) {
            return emptyList()
        }
        val defaultList = DefaultRepository.imageList
        val ret = ArrayList<NonImmGroupList>()
        for (data in defaultList) {
            if (ret.size >= num) {
                break
            }
            if (filterSet.contains(data.groupId)) {
                continue
            }
            filterSet.add(data.groupId)
            ret.add(NonImmGroupList(listOf(data)))
        }
        return ret
    }

    fun getListSource(): EntrySource {
        return listSource
    }

    /**
     * Clears the preview flag on every entry's group; for wallpaper-channel entries it also clears
     * the channel flag and points webUrl and every detail link at the url resolved for "title".
     */
    private fun adjustWallpaperData(list: List<NonImmGroupList>) {
        list.forEach {
            val singleData = it.mainImage
            singleData.group?.isWallPaperPreview = false
            if (singleData.group?.wallpaperChannel == true
                || singleData.isWallpaperChannelDetail
            ) {
                singleData.group?.wallpaperChannel = false
                val url = LinkResolver
                    .resolveLink(singleData, "title")
                    .url
                singleData.webUrl = url
                singleData.detailLinkItems?.forEach { linkItem ->
                    linkItem.url = url
                }
            }
        }
    }

    /**
     * Search order: the first matching image in the given groups, then the proxy's getImageInfo
     * when the proxy is initialized, then DefaultRepository matched on the plain imageId alone,
     * without pull scene or title.
     */
    private fun findImageData(imgId: UniqueImageKey, list: List<GroupList>): BasePictorialData? {
        var ret: BasePictorialData? = null
        for (g in list) {
            ret = g.firstOrNull { it.uniqueImageKey.isEquals(imgId) }
            if (ret != null) {
                break
            }
        }
        if (PictorialDataProxy.isInitialized()) {
            if (null == ret) {
                ret = PictorialDataProxy.impl.getImageInfo(imgId)
                if (null == ret) {
                    val data0 = DefaultRepository.imageList
                    ret = data0.find { it.imageId == imgId.imageId }
                }
            }
        } else {
            if (null == ret) {
                val data0 = DefaultRepository.imageList
                ret = data0.find { it.imageId == imgId.imageId }
            }
        }
        return ret
    }

    /**
     * 获取灯珠提示绑定的图片id
     */
    private fun getLightTipBindImageId(kgdImageId: KeyguardImageId?): String? {
        // A VersionTwoImageId gives its posterId; any other id gives the "poid" param only when it
        // has the "lti" param; otherwise the result is null.
        val lightTipBindImageId = when {
            kgdImageId is VersionTwoImageId -> {
                val id = kgdImageId.posterId
                PictorialLog.logInfo(TAG, "[getLightTipBindImageId] lightTipBindImageId=$id")
                id
            }

            kgdImageId?.hasParam("lti") == true -> {
                kgdImageId.getParam("poid")
            }

            else -> {
                null
            }
        }
        return lightTipBindImageId
    }

    private fun getRelationGroupById(relationGroupId: List<String>?): List<BasePictorialData> {
        // A null or empty id list gives an empty result without asking the proxy.
        if (relationGroupId.isNullOrEmpty()) {return emptyList()}

        var groupData: List<BasePictorialData> =
            PictorialDataProxy.impl.getRelationGroupData(relationGroupId)
        val groupList = GroupList.convert2GroupList(groupData)
        // 注：判断规则是：
        // 若分组数小于阈值，则取small数据，并判断其分组数是否小于阈值，
        //     - 若小于阈值，则取空。
        // 若分组数大于阈值，则取最新的两组
        val smallGroupThreshold = NonImmSmallViewModel.minSmallGroupCount
        // A group count equal to the threshold keeps the proxy data unchanged; only counts below
        // or above it change the result.
        if (groupList.size < smallGroupThreshold) {
            val smallGroupData = NonImmSmallViewModel.getSmallDatas(relationGroupId)
            val dbGroupList = GroupList.convert2GroupList(smallGroupData)
            if (dbGroupList.size < smallGroupThreshold) {
                PictorialLog.logInfo(TAG, "[getRelationGroupById] dbGroupList: ${dbGroupList.size}")
                groupData = emptyList()
            } else {
                groupData = smallGroupData
            }
        } else if (groupList.size > smallGroupThreshold) {
            PictorialLog.logInfo(TAG, "[getRelationGroupById] groupList: ${groupList.size}")
            // The comparator sorts in ascending order, so the last two groups are the newest.
            // Example: threshold 3 and five groups created t1..t5 gives the images of t4 and t5,
            // flattened in that order.
            val sortDesc = groupList.sortedWith(CreateTimeComparator())
            val latestList = ArrayList<BasePictorialData>()
            sortDesc.subList(sortDesc.size - 2, sortDesc.size).forEach {
                latestList.addAll(it)
            }
            groupData = latestList
        }
        return groupData
    }

    /** The entries, under the name the data interface reads. */
    fun obtainGroupData(kgdImageId: KeyguardImageId?): List<NonImmGroupList> = genEntries(kgdImageId)
}
