/*
 * Builds the ordered list of pictorial entries for a keyguard image id. genEntries picks the group
 * list to fill from, and genEnterEntries puts the current image, the previous image and their
 * groups at the head, along with ads, cached ads and operation stubs; light-inherit groups and
 * slide-inherit data are then appended. The joined list passes, in a fixed order, through the
 * music and weather filters and the lifecycle, activity, column-cover, interest and minor-mode
 * steps, and combineEntries then prepends reverse-inherit data. Two ordered id sets created per
 * genEntries call are passed by reference to every fill step, so later fills skip groups already
 * taken. Data comes through two DataSource2 objects: a replaceable sortSource for sorted data and
 * a fixed slideSource for unshown slide groups.
 */
package com.heytap.pictorial.service

import android.os.Handler
import android.os.Looper
import app.config3.OptionConfig
import pictorial.convert.InteractionConverter
import app.keyguard.KeyguardImageId
import app.keyguard.VersionTwoImageId
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.InterestCardMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.GroupVisibilityChecker
import com.heytap.pictorial.core.MagazinePaths
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.InheritNumberConfig
import com.heytap.pictorial.core.bean.LifecycleCardType
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.light.OneSlideOperationHelper
import com.heytap.pictorial.core.light.Page2AdSource
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.utils.BelveRelUtils
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.ActivityGroupViewModel
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.LifecycleCardViewModel
import com.heytap.pictorial.core.vm.LightExposeControllerV9
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.MinorModeCardManager
import com.heytap.pictorial.core.vm.OpStubSlideViewModel
import com.heytap.pictorial.core.vm.OperationalStrategyViewModel
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.SlideBreaker
import com.heytap.pictorial.core.vm.SlideSourceViewModel
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import com.heytap.pictorial.utils.CardGroupIdUtil
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state of its own besides the two data sources. Every build call reads sortSource at
 * call time, so replacing it changes where later lookups and the fill list come from.
 */
@HostProcess("main")
internal class EntryDataHelper {
    /**
     * Lookup contract shared by the sorted and slide sources: a single image by full key, all
     * images of a group, the current item, and the ordered group list that fills read from.
     */
    interface DataSource2 {

        fun getImageEntry(key: UniqueImageKey): BasePictorialData?

        fun getGroupEntries(key: UniqueGroupKey): List<BasePictorialData>

        fun getCurrentData(): BasePictorialData?

        fun getList(): List<GroupList>
    }

    class SortListDataSource : DataSource2 {

        override fun getImageEntry(key: UniqueImageKey): BasePictorialData? {
            // Looks up by the full key (image id, pull scene, group type) first. Only on a miss
            // does it scan the default repository, and that fallback matches on imageId alone.
            return PictorialDataProxy.impl.getImageInfo(key) ?: DefaultRepository.getImageList()
                .find { image->
                    image.imageId == key.imageId
                }
        }

        override fun getGroupEntries(key: UniqueGroupKey): List<BasePictorialData> {
            return PictorialDataProxy.impl.getImagesOfGroup(key)
        }

        override fun getCurrentData(): BasePictorialData? {
            return SortListManager.getInstance().currentData
        }

        override fun getList(): List<GroupList> {
            return SortListManager.getInstance().groupLists
        }

    }

    /**
     * Backs slide-inherit fills. Its lookups match the sorted source, but its list is the slide
     * view model's unshown groups and it has no current item.
     */
    private class SlideDataSource : DataSource2 {

        override fun getImageEntry(key: UniqueImageKey): BasePictorialData? {
            return PictorialDataProxy.impl.getImageInfo(key) ?: DefaultRepository.getImageList()
                .find { image->
                    image.imageId == key.imageId
                }
        }

        override fun getGroupEntries(key: UniqueGroupKey): List<BasePictorialData> {
            return PictorialDataProxy.impl.getImagesOfGroup(key)
        }

        override fun getCurrentData(): BasePictorialData? {
            // Always null, so this source has no current item to anchor an index on.
            return null
        }

        override fun getList(): List<GroupList> {
            return SlideSourceViewModel.unshowedGroupList
        }
    }

    /**
     * Public and mutable. genEnterEntries, calcInsertCount and genEntries read it on each call, so
     * a swap affects the next build.
     */
    var sortSource: DataSource2 = SortListDataSource()

    /**
     * Read by computeSlideInheritList and by both count getters, which size their slide numbers
     * from its flattened list.
     */
    val slideSource: DataSource2 = SlideDataSource()

    //插入单页服务卡片运营位，位置紧跟入口数据
    private fun tryInsertOpStubServiceCard(dataList: MutableList<BasePictorialData>, data2: BasePictorialData) {
        // Any exception inside, such as an empty list or no stub data at index 0, is caught and
        // only logged, and dataList is left unchanged.
        runCatching {
            // Index 1 when the list has one item or starts with the entry data2, otherwise 2. So
            // with [previous, ad] the card lands right after the ad.
            val insertedIndex = if (dataList.size == 1 || dataList[0].imageId == data2.imageId) 1 else 2
            // Stub data is asked for with the first item's imageId, and only the first result is
            // used.
            val opStubData = OperationalStrategyViewModel.getFirstStubActiveData(listOf(dataList[0].imageId))[0]
            val stubData = opStubData.cover
            // Only a cover that is both a one-slide insert and a service card goes in; anything
            // else is recorded as an insert failure with code 2109.
            if (!stubData.isInsertOneSlide() || !stubData.isServiceCard()) {
                OpStubTraceTracker.instance.observeInsertFailed(stubData, 2109)
                return@runCatching
            }
            PictorialLog.logInfo("EntryDataHelper", "[tryInsertOpStubServiceCard] " + stubData.toMinString())
            dataList.add(insertedIndex, stubData)
            OpStubTraceTracker.instance.observeInsert(stubData)
        }.onFailure {
            PictorialLog.logVerbose("EntryDataHelper", "[tryInsertOpStubServiceCard] error,msg:${it.message}")
        }
    }

    /**
     * 不是合集/精选卡片，则清除operationConfig标识
     */
    fun clearOperationConfig(data: GroupData?) {
        // Keeps the config on card groups and focus articles, and a null group is a no-op.
        // genEnterEntries and computeLightInheritList call it to strip stub placement from
        // ordinary groups.
        if (data != null && !CardGroupIdUtil.isCardGroup(data.groupId) && !data.isFocusArticle()) {
            data.operationConfig = null
        }
    }

    private fun combineEntries(lightSource: List<GroupList>, dataList: List<BasePictorialData>, slideSourceList: List<BasePictorialData>, groupIdSet: MutableSet<String>, lightInheritSet: MutableSet<String>): List<BasePictorialData> {
        val entries = ArrayList<BasePictorialData>()
        entries.addAll(slideSourceList)
        // The getter returns either a light count with slide 0 or a slide count with light 0, so
        // at most one of the two fills below adds anything.
        val pair = reverseLightAndSlideNum
        val lightNum = pair.first
        val slideNum = pair.second
        // The reverse light fill is skipped when there are no groups or when the list starts with
        // default resources.
        if (!lightSource.isEmpty() && !lightSource[0].isDefault) {
            //从轻滑数据的最后一个所在合集之后继续填充
            val data = dataList.lastOrNull()
            if (data != null) {
                // An unknown last group gives -1, which the increment turns into 0, so the fill
                // then starts at the head of the list.
                var idx = lightSource.indexOfFirst {
                    it.groupId == data.groupId
                }
                idx++
                val lightInheritEntries = computeLightInheritList(lightNum, lightSource, idx, groupIdSet, lightInheritSet)
                // Prepended; the slide fill below is then prepended in front of it, giving the
                // order reverse-slide, reverse-light, merged list.
                entries.addAll(0, lightInheritEntries)
            } else {
                entries.addAll(0, computeLightInheritList(lightNum, lightSource, 0, groupIdSet, lightInheritSet))
            }
        }
        // slideSourceList here is the merged forward list, so groups already present there are
        // excluded from the reverse slide fill.
        entries.addAll(0, computeSlideInheritList(slideNum, slideSourceList, groupIdSet))
        return entries
    }

    /**
     * Walks the groups once as a ring starting at indexOfFirstSlide, adding whole visible groups
     * not yet in groupIdSet until the image count reaches lightNum. The last group may overshoot:
     * lightNum 3 with groups of 2 and 2 yields 4 images. Each taken id is added to the shared
     * groupIdSet, so later fills skip it.
     */
    private fun computeLightInheritList(lightNum: Int, list: List<GroupList>, indexOfFirstSlide: Int, groupIdSet: MutableSet<String>, lightInheritSet: MutableSet<String>): List<BasePictorialData> {
        if (lightNum <= 0) {
            return emptyList()
        }
        val size = list.size
        //已填充的图片数量
        var count = 0
        var i = 0
        val lightInheritEntries = ArrayList<BasePictorialData>()
        // A negative start is clamped to 0.
        val startIndex = indexOfFirstSlide.coerceAtLeast(0)
        while (count < lightNum && i < size) {
            // Wraps around: with 5 groups and start 3 the order is 3, 4, 0, 1, 2, and the i < size
            // check stops the walk after one full turn.
            val idx = (i + startIndex) % size
            val group = list[idx]
            val groupId = group.groupId
            //group未添加过且应该显示时才加入
            if (!groupIdSet.contains(groupId) && GroupVisibilityChecker.shouldShow(group)) {
                groupIdSet.add(groupId)
                lightInheritEntries.addAll(group)
                clearOperationConfig(group.group)
                //按照填充的图片数量计数，而不是按照group计数
                count += group.size
            } else {
                PictorialLog.logError("EntryDataHelper", "[computeLightInheritList] skip duplicate group $group")
            }
            i++
        }
        PictorialLog.logInfo("EntryDataHelper", "[computeLightInheritList] lightNum $lightNum, dataList size = ${lightInheritEntries.size}, indexOfFirstSlide = $indexOfFirstSlide")
        // Copies every id in groupIdSet, including groups taken earlier by other steps, not only
        // those added here.
        lightInheritSet.addAll(groupIdSet)
        return lightInheritEntries
    }

    /**
     * Splits the list into runs of consecutive items that share a uniqueGroupKey. A key that
     * returns later starts a new run, so keys A, A, B, A give [[A, A], [B], [A]]. Each run is
     * copied because the buffer ls is reused and cleared.
     */
    private fun groupByUniqueGroupKey(source: List<BasePictorialData>): MutableList<MutableList<BasePictorialData>> {
        val groupByUniqueGroupKeyList = mutableListOf<MutableList<BasePictorialData>>()
        val ls = mutableListOf<BasePictorialData>()
        var uniqueGroupKey: UniqueGroupKey? = null
        source.forEach {
            //第一个
            if (uniqueGroupKey == null) {
                uniqueGroupKey = it.uniqueGroupKey
            } else {
                //不是相同的group
                if (it.uniqueGroupKey != uniqueGroupKey) {
                    uniqueGroupKey = it.uniqueGroupKey
                    groupByUniqueGroupKeyList.add(ArrayList(ls))
                    ls.clear()
                }
            }
            ls.add(it)
        }
        if (ls.isNotEmpty()) {
            groupByUniqueGroupKeyList.add(ArrayList(ls))
        }
        return groupByUniqueGroupKeyList
    }

    /**
     * Keeps only the first weather group in list order. Every item whose groupId belongs to any
     * later weather group is removed, so weather groups W1 then W2 leave only W1. With one weather
     * group the input is returned as is.
     */
    private fun filterMultiWeatherData(sourceList: List<BasePictorialData>): List<BasePictorialData> {
        // 使用 LinkedHashSet 保持插入顺序
        val weatherIds = LinkedHashSet<String>()
        var firstWeatherId: String? = null  // 记录第一个出现的天气卡片ID
        for (data in sourceList) {
            if (data.group?.isWeatherCard == true) {
                // 记录第一个出现的天气卡片ID
                if (firstWeatherId == null) {
                    firstWeatherId = data.groupId
                }
                weatherIds.add(data.groupId)
            }
        }
        // 如果天气卡片数量超过1个，在groupId中移除第一个，最后过滤groupId对应图片
        if (weatherIds.size > 1) {
            firstWeatherId?.let { weatherIds.remove(it) }
            PictorialLog.logInfo("EntryDataHelper", "[filterMultiWeatherData] filter groupIds: $weatherIds")
            return sourceList.filter { !weatherIds.contains(it.groupId) }
        }
        return sourceList
    }

    /**
     * Returns the list untouched when BelveRel is enabled. Otherwise every group that holds a
     * music card is removed, unless that group also contains the current or the previous image.
     */
    private fun filterMusicData(
        dataList: List<BasePictorialData>, uniqueImageKey: UniqueImageKey?, data1UniqueImageKey: UniqueImageKey?
    ): List<BasePictorialData> {
        if (BelveRelUtils.checkBelveRelEnabled()) {
            return dataList
        }
        val displayedGroupIds = dataList.filter {
            it.uniqueImageKey.isEquals(uniqueImageKey) || it.uniqueImageKey.isEquals(data1UniqueImageKey)
        }.map {
            it.groupId
        }
        val groupIdsToRemove = dataList.filter {
            it.isMusicCard()
        }.map {
            it.groupId
        }.filter {
            !displayedGroupIds.contains(it)
        }
        return if (groupIdsToRemove.isNotEmpty()) {
            PictorialLog.logInfo("EntryDataHelper", "[filterMusicData] filter groupIds: $groupIdsToRemove")
            dataList.filter {
                !groupIdsToRemove.contains(it.groupId)
            }
        } else {
            dataList
        }
    }

    /**
     * Builds the head of the list around the current image (data1) and the previous image (data2),
     * inserts ads and stubs, then light-fills up to lightNum. Besides returning the list, it adds
     * ids to groupIdSet and lightInheritSet, marks head items fixedInherit and notifies the
     * expose, ad strategy and slide breaker view models. It must run before the slide fill reads
     * the set.
     */
    private fun genEnterEntries(id: KeyguardImageId?, list: List<GroupList>, lightNum: Int, groupIdSet: MutableSet<String>, lightInheritSet: MutableSet<String>, isTesting: Boolean): List<BasePictorialData> {
        val imageId = id?.imageId
        val imageId1 = id?.preImageId
        // The pair order is ((previous pull scene, previous group type), (pull scene, group
        // type)).
        val pullSceneAndGroupType = getPullSceneAndGroupType(id)
        val prePullScene = pullSceneAndGroupType.first.first
        val preGroupType = pullSceneAndGroupType.first.second
        val pullScene = pullSceneAndGroupType.second.first
        val groupType = pullSceneAndGroupType.second.second
        PictorialLog.logInfo("EntryDataHelper", "[genEnterEntries] imageId = $imageId, preImageId = $imageId1, pullScene = $pullScene, prePullScene = $prePullScene, groupType: $groupType, preGroupType: $preGroupType")

        //轻滑提示绑定的图片id
        val lightTipBindImageId = when {
            id is VersionTwoImageId -> {
                PictorialLog.logInfo("EntryDataHelper", "[genEnterEntries] lightTipBindImageId=${id.posterId}")
                id.posterId
            }
            id != null && id.hasParam("lti") -> id.getParam("poid")
            else -> null
        }

        val data1: BasePictorialData? = imageId?.let {
            sortSource.getImageEntry(UniqueImageKey.createImageKey(it, pullScene, groupType))
        }
        // Unknown entry: the result is just a light fill from the current sort item's group, or
        // from index 0 if that group is not found, and ads, stubs and notifications are skipped. A
        // lightNum of 0 or less still asks for 1 image, so at least one group is taken when any is
        // visible.
        if (data1 == null) {
            //不存在的情况，用轻滑来做填充，以当前数据所在位置作为index
            PictorialLog.logError("EntryDataHelper", "[genEnterEntries] entry Id not found!")

            val size = if (lightNum <= 0) 1 else lightNum
            var index = list.indexOfFirst {
                it.groupId == sortSource.getCurrentData()?.groupId
            }
            if (index == -1) {
                index = 0
            }

            return computeLightInheritList(size, list, index, groupIdSet, lightInheritSet)
        }
        //上一张图片数据
        val data2: BasePictorialData? = imageId1?.let {
            UniqueImageKey.createImageKey(it, prePullScene, preGroupType)
        }?.let {
            sortSource.getImageEntry(it)
        }
        if (data2 == null) {
            PictorialLog.logError("EntryDataHelper", "[genEnterEntries] data1 is null!")
        }
        //当前图片所在合集的数据
        val groupEntries = sortSource.getGroupEntries(UniqueGroupKey.createGroupKey(data1))
        // Uses the normalized group when the converter returns one, else the raw entries.
        var groupImage = InteractionConverter.normalizeInteractionGroup(groupEntries) ?: groupEntries
        var resultList = ArrayList<BasePictorialData>()
        var hasInsertFirstOpStub = false
        // Same group: the head starts at the previous image inside the group. Different groups:
        // the head starts at the current image, and the previous image is added separately below.
        if (data2?.groupId == data1.groupId) {
            //两张图片在同一合集中，从上一张图片开始取
            if (groupImage.size >= 2) {
                // If data2 is not in the group, imageIndex is -1 and the whole group is taken.
                val imageIndex = groupImage.indexOfFirst {
                    it.imageId == data2?.imageId
                }
                // Both 0 and -1 (previous image not in the group) take the whole group.
                if (imageIndex <= 0) {
                    resultList.addAll(groupImage)
                } else {
                    //只取该图片及后面的图片
                    resultList.addAll(groupImage.subList(imageIndex, groupImage.size))
                }
            } else {
                PictorialLog.logInfo("EntryDataHelper", "[genEnterEntries] can not get group from data source, add data1 & data2")
                //如果无法从数据源拿到合集，直接加进去，如果相等，则仅加data1
                if (data2 != null && data2.imageId != data1.imageId) {
                    resultList.add(data2)
                }
                resultList.add(data1)
            }
        } else {
            if (groupImage.size >= 2) {
                val idx = groupImage.indexOfFirst { find ->
                    find.imageId == data1.imageId
                }
                if (idx == 0) {
                    resultList.addAll(groupImage)
                } else {
                    //只取该图片及后面的图片
                    resultList.addAll(groupImage.subList(idx, groupImage.size))
                }
            } else {
                resultList.add(data1)
            }
            var isVideoWithNewAd = false
            // Previous image placement: in front for ordinary entries. For a new-ad entry it goes
            // at the tail when VideoAutoPlayUtil reports a video-with-ad pair, else in front. The
            // check compares the raw ids.
            if (data2 != null && imageId1 != imageId) {
                if (data1.isNewAd()) {
                    isVideoWithNewAd = VideoAutoPlayUtil.isVideoWithNewAd(data2, data1)
                    if (isVideoWithNewAd) {
                        resultList.add(data2)
                        PictorialLog.logInfo("EntryDataHelper", "[genEnterEntries] add data1 to tail: ${data2.toMinString()}")
                    } else {
                        resultList.add(0, data2)
                    }
                    if (lightTipBindImageId != null) {
                        // The bound image is looked up with its own pull scene and group type
                        // params, "pops" and "pogt", and appended at the tail when found.
                        val pops = KeyguardImageId.Factory.getPullScene(id, "pops")
                        val pogt = KeyguardImageId.Factory.getPullScene(id, "pogt")
                        val lightTipBindImage = sortSource.getImageEntry(UniqueImageKey.createImageKey(lightTipBindImageId, pops, pogt))
                        if( lightTipBindImage != null){
                            resultList.add(lightTipBindImage)
                            PictorialLog.logInfo("EntryDataHelper", "[genEnterEntries] add lightTip data: ${lightTipBindImage.toMinString()}")
                        } else {
                            PictorialLog.logInfo("EntryDataHelper", "[genEnterEntries] no bind data for lightTipBindImageId=${lightTipBindImageId}")
                        }
                    }
                } else {
                    resultList.add(0, data2)
                }
            }

            // For ads, content-link ads and one-slide stubs, the rest of the previous image's
            // group is appended after the head. The first-ad-expose event is then posted with
            // data1's groupId, even when data2 is null.
            if(data1.isNewAd() || data1.isContentLinkAd || (data1.isOpStub() && data1.isInsertOneSlide())) {
                //尝试加上上一个合集中在data2之后的数据
                if (data2 != null && data2.groupId != null) {
                    val listPre = sortSource.getGroupEntries(UniqueGroupKey.createGroupKey(data2))
                    val isFromWallpaper = data2.isFromWallerpaper || LightWallpaperVM.isImageInWallpaperList(data2.imageId)
                    PictorialLog.logInfo("EntryDataHelper", "[genEnterEntries] isFromWallpaper: $isFromWallpaper, imageId: ${data2.imageId}, size: ${listPre.size}")
                    var isFinalWallpaper = isFromWallpaper
                    // Wallpaper-sourced previous groups are not extended, except when the group
                    // contains a game card.
                    if (isFromWallpaper) {
                        //游戏卡片不过滤
                        if (data2.group?.isContainGameCard == true) {
                            isFinalWallpaper = false
                            PictorialLog.logInfo("EntryDataHelper", "[genEnterEntries] reset isFromWallpaper false")
                        }
                    }

                    // Also skipped for single-item groups and when a bound image id is present.
                    if (!isFinalWallpaper && listPre.size > 1
                            && (lightTipBindImageId.isNullOrEmpty())
                    ) {
                        //上一张图片在合集中的位置
                        var imageIdx = 0

                        // Keeps the last index that matches data2's imageId. If none matches, it
                        // stays 0 and items from index 1 on are added. Example: in a group of size
                        // 4 with data2 at index 1, indices 2 and 3 are appended.
                        for(i in listPre.indices){
                            if (listPre[i].imageId == data2.imageId) {
                                imageIdx = i
                            }
                        }

                        if(imageIdx + 1 < listPre.size){
                            resultList.addAll(listPre.subList(imageIdx + 1, listPre.size))
                            CommonUtils.logCollection("EntryDataHelper", "add other data of group1", listPre.map { bpd -> bpd.toMinString() }, PictorialLog.getForceLogger())
                        }
                    }
                }


                LiveEventBus.get("bus_event.EVENT_FIRST_AD_EXPOSE", String::class.java).post(data1.groupId)
            }

            //插入精选运营位
            if (data2 != null) {
                val operationConfig = data1.group?.operationConfig
                if (operationConfig?.operationPos == 1) {
                    clearOperationConfig(data2.group)
                    hasInsertFirstOpStub = true
                } else {
                    clearOperationConfig(data2.group)
                    clearOperationConfig(data1.group)
                }
            } else {
                clearOperationConfig(null)
                clearOperationConfig(data1.group)
            }
        }

        // Told about the pair before cached ads, stubs or light data are added to the head.
        LightExposeControllerV9.onDataChanged(data2, data1)

        if (!data1.isNewAd()) {
            // Called only when the entry is not a new ad; the flag says whether a bound image id
            // was present.
            SlideBreaker.onAdNotExposed(data2, data1, !lightTipBindImageId.isNullOrEmpty())

        }

        //按groupId查找起始位置
        val targetGroupId = if (data2 != null && (data1.isOpStub() || data1.isNewAd() || data1.isInheritDataFromSlide())) data2.groupId else data1.groupId

        var indexOfFirstSlide = list.indexOfFirst {
            it.groupId == targetGroupId
        }

        PictorialLog.logInfo("EntryDataHelper",
            "[genEnterEntries] hasInsertFirstOpStub: $hasInsertFirstOpStub, indexOfFirstSlide: $indexOfFirstSlide")

        if (indexOfFirstSlide == -1) {
            indexOfFirstSlide = list.indexOfFirst {
                it.groupId == sortSource.getCurrentData()?.groupId
            }
            if (indexOfFirstSlide == -1) {
                indexOfFirstSlide = 0
                PictorialLog.logError("EntryDataHelper", "[genEnterEntries] force indexOfFirstSlide to 0 !!!")
            }
        }

        //默认锁屏且为大屏时，单页数据改为双页插入
        val isDirectReplace = LockScreenUtils.getInstance().isDefaultKeyguard() && DeviceUtils.isLargeScreen()
        var isReplace = false
        // Skipped for new ads, for content-link ads, and for entries that are both a first stub
        // and one-slide. The insert index follows the same rule as tryInsertOpStubServiceCard.
        if (resultList.size >= 1 && !data1.isNewAd() && !data1.isContentLinkAd && (!data1.isFirstOpStub() || !data1.isInsertOneSlide()) && isDirectReplace) {
            val insertedIndex = if (resultList.size == 1 || resultList[0].imageId == data1.imageId) 1 else 2
            val data = Page2AdSource.getCachedAd(data2)
            var isFlipFirst = data?.group?.isFirstFLipAd() == true

            // Inserts the whole cachedAds list only when a cached ad exists for data2, it is not a
            // first flip ad, and it needs no one-slide replacement. isReplace then blocks the
            // service card and first stub inserts.
            if (data != null && !OneSlideOperationHelper.shouldReplaceOneSlideInList(resultList, data) && !isFlipFirst) {
                val dataList = Page2AdSource.cachedAds
                if (dataList != null) {
                    resultList.addAll(insertedIndex, dataList)
                    isReplace = true
                    PictorialLog.logInfo("EntryDataHelper", "[genEnterEntries] change one slide ad to two slide, insertIndex: $insertedIndex, imageId: ${data.imageId}")
                }
            }
        }

        // The service card is tried only after a new-ad entry, and only when no cached ads went
        // in.
        if (!isReplace && resultList.size >= 1 && data1.isNewAd()) {
            tryInsertOpStubServiceCard(resultList, data1)
        }
        // 插入第一个精选运营位
        if (!hasInsertFirstOpStub && !isTesting && !OptionConfig.videoPreview && !isReplace) {
            val activeOperationList = OperationalStrategyViewModel.getFirstStubActiveData(groupIdSet.toList())
            if (!activeOperationList.isEmpty()) {
                val data = activeOperationList[0]
                PictorialLog.logInfo("EntryDataHelper", "[genEnterEntries] activeOperationList size: " + activeOperationList.size)
                val findResult = resultList.indexOfFirst { find ->
                    find.groupId == data.groupId
                }
                // 防止重复插入同一运营位
                if (findResult != -1) {
                    OpStubTraceTracker.instance.observeInsertFailed(data.cover, 2107)
                    PictorialLog.logError("EntryDataHelper", "[genEnterEntries] insert duplicated stub! data2.businessType = " + data1.businessType)
                } else {
                    var isInsertOneSlide = false
                    // On default-keyguard large screens, a one-slide stub that needs no
                    // replacement goes in at index 1 or 2. Every other stub is appended at the
                    // tail.
                    if (!data.isEmpty() && resultList.size >= 1 && !data1.isNewAd() && !data1.isFirstOpStub() && isDirectReplace) {
                        val isOneSlideOper = data.cover.isInsertOneSlide()
                        val insertIndex = if (resultList.size == 1 || resultList[0].imageId == data1.imageId) 1 else 2
                        if (isOneSlideOper && !OneSlideOperationHelper.shouldReplaceOneSlideInList(resultList, data.cover)) {
                            resultList.addAll(insertIndex, data)
                            groupIdSet.add(data.groupId)
                            isInsertOneSlide = true
                            PictorialLog.logInfo("EntryDataHelper", "[genEnterEntries] change one slide operation to two slide, insertIndex: $insertIndex, groupId: ${data.groupId}")
                            OpStubTraceTracker.instance.observeInsert(data.cover)
                        }
                    }

                    if (!isInsertOneSlide) {
                        OpStubTraceTracker.instance.observeInsert(data.cover)
                        resultList.addAll(data)
                        groupIdSet.add(data.groupId)
                    }
                }
            } else {
                PictorialLog.logInfo("EntryDataHelper", "[genEnterEntries] no active operation!")
                // With no active stub, stub data is prefetched instead.
                preDownloadFirstAndSecondStubData()
            }
        }
        //添加至已插入数据
        for (data in resultList) {
            groupIdSet.add(data.groupId)
            setFixedInherit("dataList", data)
        }

        // A non-default entry gets no light fill when the list starts with default groups.
        if (!data1.isDefault && !list.isEmpty() && list[0].isDefault) {
            // 列表为默认资源时不补充轻滑数据
        } else {
            //广告和运营位不计入轻滑数量
            val filterList = ArrayList<BasePictorialData>()
            // Ads and op stubs do not count against lightNum: lightNum 10 with a head of 3 that
            // holds one ad asks for 8 more images.
            for (data in resultList) {
                if (!data.isNewAd() && !data.isOpStub()) {
                    filterList.add(data)
                }
            }

            resultList.addAll(computeLightInheritList(lightNum - filterList.size, list, indexOfFirstSlide, groupIdSet, lightInheritSet))
        }

        // Tells the ad strategy whether the entry is a new ad, on every path that reaches this
        // line.
        AdStrategyViewModel.getInstance().enterSlide(data1.isNewAd())
        // Empty head: falls back to the first two default images, or to an empty list when fewer
        // than two exist.
        if (resultList.isEmpty()) {
            //img not found
            PictorialLog.logError("EntryDataHelper", "[genEnterEntries] image not found! $imageId")
            val defaultRepo = DefaultRepository
            if (defaultRepo.getImageList().size >= 2) {
                return defaultRepo.getImageList().subList(0, 2)
            }
            PictorialLog.logError("EntryDataHelper", "[genEnterEntries] default not init!")
            return emptyList()
        }
        return resultList
    }

    /**
     * Public build. It picks the group list, gets the head from genEnterEntries, splits and
     * slide-fills it, runs the filters and merges in order, prepends reverse data, then clears the
     * wallpaper flags. isTesting only suppresses the first stub insert.
     */
    fun genEntries(id: KeyguardImageId?, isTesting: Boolean = false): List<BasePictorialData> {
        val imageId = id?.imageId
        val imageId1 = id?.preImageId
        val pullSceneAndGroupType = getPullSceneAndGroupType(id)
        val imageKey = imageId?.let {
            UniqueImageKey.createImageKey(it, pullSceneAndGroupType.second.first, pullSceneAndGroupType.second.second)
        }
        val data2UniqueImageKey = imageId1?.let { UniqueImageKey.createImageKey(it, pullSceneAndGroupType.first.first, pullSceneAndGroupType.first.second) }
        PictorialLog.logInfo("EntryDataHelper", "[genEntries] imageId = $imageId, preImageId = $imageId1")

        // Either a light count or a slide-based count; in the getter, a short slide source can
        // turn part of the minimum slide count into light images.
        val lightSlideNum = lightAndSlideNum
        //轻滑张数
        val lightNum = lightSlideNum.first

        //向下滑动张数
        val slideNum = lightSlideNum.second

        PictorialLog.logInfo("EntryDataHelper", "[genEntries] lightNum=$lightNum, slideNum=$slideNum")

        //无排序数据时使用默认资源
        val list: List<GroupList> = if (sortSource.getList().isEmpty()) {
            DefaultRepository.groupList
        } else if (imageId?.startsWith(MagazinePaths.DEFAULT_IMAGE_ID) == true) {
            //默认图片进入时，默认资源在前，并去掉排序列表中的默认资源
            DefaultRepository.groupList.plus(sortSource.getList().filter {
                it.isDefault.not()
            })
        } else {
            sortSource.getList()
        }

        //轻滑继承
        val lightInheritEntries = ArrayList<BasePictorialData>()
        //向下滑动继承
        val slideInheritEntries = ArrayList<BasePictorialData>()
        // Ordered sets shared by reference with the fill steps. uniqueGroupIdSet collects every
        // taken group; lightInheritSet receives copies of it from each light fill and ends as the
        // op stub exclusion list.
        val uniqueGroupIdSet = LinkedHashSet<String>()
        val lightInheritSet = LinkedHashSet<String>()
        val resultList = genEnterEntries(id, list, lightNum, uniqueGroupIdSet, lightInheritSet, isTesting)


        //轻滑张数为0且末尾为向下滑动继承数据时，拆分两类数据
        val resultSize = resultList.size
        // With no light count and a slide-inherited tail, the slide-inherited head items move to
        // the slide part and count against slideNum: slideNum 5 with 2 such items asks for 3 more.
        // The split keeps the relative order within each part.
        if (lightNum == 0 && resultSize >= 1 && resultList[resultList.size - 1].isInheritDataFromSlide()) {
            for (data in resultList) {
                if (data.isInheritDataFromSlide()) {
                    slideInheritEntries.add(data)
                } else {
                    lightInheritEntries.add(data)
                }
            }
        } else {
            lightInheritEntries.addAll(resultList)
        }
        CommonUtils.logCollection("EntryDataHelper", "lightInheritEntries", lightInheritEntries, PictorialLog.getForceLogger())
        val subSlideNum = slideNum - slideInheritEntries.size
        // Excludes groups already in the head and any recorded group; this fill only reads the
        // set.
        slideInheritEntries.addAll(
                computeSlideInheritList(
                        subSlideNum,
                        resultList,
                        uniqueGroupIdSet
                ))
        CommonUtils.logCollection("EntryDataHelper", "slideInheritEntries", slideInheritEntries, PictorialLog.getForceLogger())

        var dataList = lightInheritEntries + slideInheritEntries

        // Receives the list before the filters and merges run.
        LightExposeControllerV9.updateFirstSlideData(data2UniqueImageKey, dataList)

        // 合集中音乐卡片没命中灰度、合集中多个天气卡片的处理
        dataList = filterMusicData(dataList, imageKey, data2UniqueImageKey)
        dataList = filterMultiWeatherData(dataList)
        dataList = insertLifecycleCard(dataList)
        var list1 = mergeActivityCards(data2UniqueImageKey, imageKey, dataList)
        list1 = filterColumnCover(list1, data2UniqueImageKey, imageKey)
        list1 = mergeInterestCard(data2UniqueImageKey, imageKey, list1)
        list1 = mergeMinorModeCard(data2UniqueImageKey, imageKey, list1)

        // lightInheritEntries is the unfiltered light part; its last group decides where the
        // reverse light fill starts.
        val combineEntries = combineEntries(list, lightInheritEntries, list1, uniqueGroupIdSet, lightInheritSet)

        // Clears the preview flag on every group. Wallpaper-channel items also lose that flag and
        // get webUrl and every detail link url set to the url of the "title" link item.
        val iterator = combineEntries.iterator()
        while (iterator.hasNext()) {
            val data = iterator.next()
            data.group?.isWallPaperPreview = false
            if (data.group?.wallpaperChannel == true || data.isWallpaperChannelDetail) {
                data.group?.wallpaperChannel = false
                val linkItemByKey =
                    PictorialLinkHelper.getLinkItem(data, "title")
                        .url
                data.webUrl = linkItemByKey
                data.detailLinkItems?.forEach {
                    it.url = linkItemByKey
                }
            }
        }
        // The excluded ids are the light-inherit ids gathered across this build.
        OpStubSlideViewModel.setExcludedGroupIds(
                lightInheritSet.toList()
        )

        return combineEntries
    }

    /**
     * Drops slide groups present in dataList2 or in the id set, then lets SlideSourceViewModel
     * fill the rest up to slideNum.
     */
    private fun computeSlideInheritList(slideNum: Int, dataList2: List<BasePictorialData>, uniqueGroupIdSet2: Set<String>): List<BasePictorialData> {
        if (slideNum <= 0) {
            return emptyList()
        }
        val dataGroupForm = ArrayList<String>(dataList2.size)
        for (data in dataList2) {
            dataGroupForm.add(data.groupId)
        }
        val slideSourceList = slideSource.getList()
        val tempSlideSourceList = ArrayList<GroupList>()
        for (item in slideSourceList) {
            if (!dataGroupForm.contains(item.groupId) && !uniqueGroupIdSet2.contains(item.groupId)) {
                tempSlideSourceList.add(item)
            }
        }
        return SlideSourceViewModel.fillToRequiredSize(tempSlideSourceList, slideNum)
    }

    /**
     * Light only when a nonzero light count is configured and RalraRen is off; a negative count
     * gives 0 and 0. Otherwise slideNum comes from config and, when nonzero, is capped by the
     * slide source image count. Without RalraRen, a source smaller than minNumSlide sends the
     * shortfall to light. Example: min 6, source 4, config 10 gives light 2 and slide 4.
     */
    private val lightAndSlideNum: Pair<Int, Int>
        private get() {
            //轻滑张数
            var lightNum = 0
            //向下滑动张数
            var slideNum = 0

            val configLightNum = getConfigLightNum()
            val isRalraRen = RalraRenSwitch.isRalraRenOn()
            if (configLightNum != 0 && !isRalraRen) {
                //处于轻滑配置
                lightNum = configLightNum.coerceAtLeast(0)
            } else {
                //通过配置动态计算
                slideNum = getConfigSlideNum()
                val configMinSlideNum = InheritNumberConfig.Companion.getData().minNumSlide
                val slideSourceList = slideSource.getList()
                // The image count across all unshown slide groups, not the number of groups.
                val slideSourceSize = slideSourceList.flatten().size
                PictorialLog.logInfo("EntryDataHelper", "[genEntries] slideSourceSize=$slideSourceSize, configSlideNum=$slideNum, minNumSlide=$configMinSlideNum")
                if (slideNum == 0) {
                    //默认值
                    slideNum = 0
                } else {
                    if (!isRalraRen) {
                        if (slideSourceSize < configMinSlideNum) {
                            //不够的数量另行通过轻滑补齐
                            lightNum = configMinSlideNum - slideSourceSize
                            slideNum = slideSourceSize
                        } else if (slideSourceSize <= slideNum) {
                            //比配置小的话，以当前大小赋值
                            slideNum = slideSourceSize
                        }
                    } else {
                        slideNum = slideSourceSize.coerceAtMost(slideNum)
                    }
                }
            }
            return Pair(lightNum, slideNum)
        }

    /**
     * Counts groups from startIndex, with that group as 1, and returns the index of the first item
     * of group number groupCount, so inserting there makes the new item page groupCount. Groups A,
     * A, B, C from 0 with groupCount 3 give 3. Returns the size when there are fewer groups.
     * startIndex must be a valid index unless groupCount is 1.
     */
    fun findGroupEndIndex(resultList: List<BasePictorialData>,
                          startIndex: Int,
                          groupCount: Int): Int {
        if (groupCount == 1) {
            return startIndex
        }
        var index = 1
        var groupId = resultList[startIndex].groupId
        val len = resultList.size
        for (i in startIndex + 1..<len) {
            val newGroupId = resultList[i].groupId

            if (newGroupId != groupId) {
                index++
                groupId = newGroupId
            }
            if (index == groupCount) {
                return i
            }
        }
        return resultList.size
    }

    /**
     * Gives the offset where activity page counting starts. As called, data1 is the previous image
     * and data2 the current one, and sizes come from sortSource. New-ad current: the previous
     * group's size, plus the current group's size when the groups differ. Otherwise: the previous
     * group's size for one group, the current group's size with no previous image, else the
     * current group's size plus 1. Example: previous in a group of 3, current in another group of
     * 4, no ad: 5.
     */
    private fun calcInsertCount(groupId1: String?, groupId2: String?, data1: BasePictorialData?, data2: BasePictorialData?): Int {
        val dataList1 = data1?.let { sortSource.getGroupEntries(it.uniqueGroupKey) }
        val dataList2 = data2?.let { sortSource.getGroupEntries(it.uniqueGroupKey) }

        if (data2?.isNewAd() == true) {
            return if (groupId1 == groupId2) {
                dataList1?.size ?: 0
            } else {
                (dataList1?.size ?: 0) + (dataList2?.size ?: 0)
            }
        } else {
            return if (groupId1 == groupId2) {
                dataList1?.size ?: 0
            } else if (data1 == null) {
                dataList2?.size ?: 0
            } else {
                (dataList2?.size ?: 0) + 1
            }
        }
    }

    /**
     * Reads four params from the id through the factory helper: "prps" and "prgt" for the previous
     * image, "ps" and "gt" for the current one.
     */
    private fun getPullSceneAndGroupType(id: KeyguardImageId?): Pair<Pair<Int, Int>, Pair<Int, Int>> {
        val pullScene = KeyguardImageId.Factory.getPullScene(id, "ps")
        val prePullScene = KeyguardImageId.Factory.getPullScene(id, "prps")
        val groupType = KeyguardImageId.Factory.getPullScene(id, "gt")
        val preGroupType = KeyguardImageId.Factory.getPullScene(id, "prgt")
        return Pair(
            Pair(prePullScene, preGroupType),
            Pair(pullScene, groupType)
        )
    }

    /**
     * Counts for the reverse fill in combineEntries. Light comes from the network-based config,
     * with no swipe override and no RalraRen check; otherwise a configured slide count is capped
     * at the slide source image count, with no minimum rule.
     */
    private val reverseLightAndSlideNum: Pair<Int, Int>
        private get() {
            //轻滑张数
            var lightNum = 0
            //向下滑动张数
            var slideNum = 0

            val configLightNum = getConfigLightNumByNet()
            if (configLightNum != 0) {
                //处于轻滑配置
                lightNum = configLightNum.coerceAtLeast(0)
            } else {
                //通过配置动态计算
                slideNum = getConfigReverseSlideNum()
                val slideSourceList = slideSource.getList()
                val slideSourceSize = slideSourceList.flatten().size

                PictorialLog.logInfo("EntryDataHelper", "[genEntries] slideSourceSize=$slideSourceSize, configReverseSlideNum=$slideNum")
                if (slideNum == 0) {
                    //默认值
                    slideNum = 0
                } else {
                    if (slideSourceSize <= slideNum) {
                        //比配置小的话，以当前大小赋值
                        slideNum = slideSourceSize
                    }
                }
            }
            return Pair(lightNum, slideNum)
        }

    /**
     * 过滤精选封面数据，不需要删除封面的精选封面才保留
     *
     * @param sourceList
     * @return
     */
    private fun filterColumnCoverData(
        sourceList: List<BasePictorialData>
    ): List<BasePictorialData> {
        // Column covers flagged for deletion along with their focus article are dropped;
        // everything else is kept in order.
        val result = mutableListOf<BasePictorialData>()
        sourceList.forEach {
            if (it.isColumnCover) {
                if (!it.needDeleteColumnCoverWithFocusArticleWhileSlide) {
                    result.add(it)
                    PictorialLog.logInfo("EntryDataHelper", "[lightSubscribeColumnDeleteCoverData] pure lightColumn don't need delete cover!")
                }
            } else {
                result.add(it)
            }
        }
        return result
    }


    private fun mergeActivityCards(
        preImageKey: UniqueImageKey?,
        imageKey: UniqueImageKey?,
        sourceList: List<BasePictorialData>
    ): List<BasePictorialData> {
        // Skipped for RalraRen and for minor users. If the first page in the order list is 1,
        // cards are added only when the current image is itself an activity group, and
        // getUnexposedGroupList is then asked with includeNonActivity false.
        if (RalraRenSwitch.isRalraRenOn() || VerifyUtil.isMinorUser()) {
            //儿童模式等情况下不插入活动卡片
            return sourceList
        }
        // data1 is the previous image and data2 the current one, each the first item matching its
        // key, or null.
        val data1 = sourceList.firstOrNull { it.uniqueImageKey.isEquals(preImageKey) }
        val data2 = sourceList.firstOrNull { it.uniqueImageKey.isEquals(imageKey) }
        val activityGroupViewModel = ActivityGroupViewModel
        val orderArray = activityGroupViewModel.getCardOrders()
        PictorialLog.logInfo("EntryDataHelper", "[mergeActivityImageList] orderArray=$orderArray")
        val includeNonActivity: Boolean
        if (orderArray.isNotEmpty() && orderArray[0] == 1) {
            if (data2 != null && data2.group != null && data2.group!!.isActivityGroup) {
                PictorialLog.logInfo("EntryDataHelper", "[mergeActivityImageList] is activity card at 1 pos")
                includeNonActivity = false
            } else {
                PictorialLog.logInfo("EntryDataHelper", "[mergeActivityImageList] is not activity card at 1 pos, skip")
                return sourceList
            }
        } else {
            includeNonActivity = true
        }

        // One card per unexposed group, taken from its tail item, skipping the current image and
        // capped at getCardOrderSize.
        val dataList = activityGroupViewModel.getUnexposedGroupList(includeNonActivity)
            .filter {
                it.tail.imageId != imageKey?.imageId
            }.map {
                it.tail
            }.take(ActivityGroupViewModel.getCardOrderSize())

        if (dataList.isEmpty()) {
            PictorialLog.logInfo("EntryDataHelper", "[mergeActivityImageList] dataList is empty")
            return sourceList
        }

        val copyResultList = sourceList.toMutableList()
        //按当前合集所包含图片数量计算插入的起始位置

        val section = calcInsertCount(data1?.groupId, data2?.groupId, data1, data2)

        val isActivityPos1 = data2 != null && data2.group != null && data2.group!!.isActivityGroup && orderArray.isNotEmpty() && orderArray[0] == 1
        val startIndex: Int
        val range: Int
        // When the current image is already the page-1 activity card, order entry 0 is used up:
        // the loop starts at 1, pages drop by one and card i-1 is used. Example: orders [1, 3, 5]
        // with 2 cards insert at pages 2 and 4.
        if (isActivityPos1) {
            startIndex = 1
            range = orderArray.size.coerceAtMost(dataList.size + 1)
        } else {
            startIndex = 0
            range = orderArray.size.coerceAtMost(dataList.size)
        }
        for (i in startIndex until range) {
            var insertAtPage = orderArray[i]
            if (startIndex != 0) {
                //第一个位置已是活动卡片，页数减一
                insertAtPage -= 1
            }
            // Computed on the growing copy, so cards inserted earlier count when later pages are
            // located.
            val findGroupEndIndex = findGroupEndIndex(copyResultList, section, insertAtPage)
            var insertAt: Int? = findGroupEndIndex
            // A card that would land past the end is dropped when the list ends with a collection
            // card; otherwise it is appended.
            if (findGroupEndIndex >= copyResultList.size) {
                val lastData = copyResultList.lastOrNull()
                if (lastData?.isCollectionCard == true) {
                    //最后一个是合集卡片时不插入活动
                    insertAt = null
                }
            }
            if (insertAt != null) {
                setFixedInherit("activity", dataList[i - startIndex])
                copyResultList.add(insertAt, dataList[i - startIndex])
            }
        }
        PictorialLog.logInfo("EntryDataHelper", "[mergeActivityImageList] orderArray=$orderArray, sourceList=${sourceList.size} resultList=${copyResultList.size}")
        return copyResultList
    }

    private fun mergeInterestCard(preImageKey: UniqueImageKey?, imageKey: UniqueImageKey?, list: List<BasePictorialData>): List<BasePictorialData> {
        // Fewer than two items, or an interest card not allowed: the list is returned unchanged.
        if (list.size < 2 || !InterestCardMMKV.canInsertInterestCard()) {
            return list
        }
        val interestCardData = InterestCardMMKV.getInterestData()
        val showLocation = InterestCardMMKV.getInterestCardPosition()
        val preSlideData = list.firstOrNull { it.uniqueImageKey.isEquals(preImageKey) }
        val imageData = list.firstOrNull { it.uniqueImageKey.isEquals(imageKey) }
        //获取两张图片所在的页面及滑到的位置
        val listGroupByUniqueGroupKey = groupByUniqueGroupKey(list)
        // Works on runs from groupByUniqueGroupKey. The card goes at run showLocation, or right
        // after the later of the current and previous images' runs when that run is at or past
        // showLocation. Example: showLocation 3 with runs 1 and 0 gives 3, while a current run of
        // 4 gives 5. Past the end, the card is appended.
        val (targetPosition, mlsIndex) = findGroupPositions(listGroupByUniqueGroupKey, preSlideData, imageData)
        val realScrollingIndex = if (mlsIndex <= targetPosition) targetPosition else mlsIndex
        //计算真实的插入位置
        val insertIndex = if (realScrollingIndex >= showLocation) {
            realScrollingIndex + 1
        } else {
            showLocation
        }
        setFixedInherit("interest", interestCardData)
        if (insertIndex >= listGroupByUniqueGroupKey.size) {
            listGroupByUniqueGroupKey.add(mutableListOf(interestCardData))
        } else {
            listGroupByUniqueGroupKey.add(insertIndex, mutableListOf(interestCardData))
        }
        PictorialLog.logInfo("EntryDataHelper", "[mergeInterestCard] showLocation: $showLocation, insertIndex: $insertIndex, size: ${listGroupByUniqueGroupKey.size}")
        return listGroupByUniqueGroupKey.flatten()
    }

    /**
     * Uses the last lifecycle card of type LEFT_SLIDE or WALLPAPER and inserts its related items
     * right after it, marking each fixedInherit. The related items are also stored through the
     * proxy on an IO coroutine that is not awaited.
     */
    private fun insertLifecycleCard(sourceList: List<BasePictorialData>): List<BasePictorialData> {
        var idx = -1
        sourceList.forEachIndexed { index, it ->
            if (it.isLifecycleCard()) {
                if (it.group?.jsonData?.lifecycleCard?.type == LifecycleCardType.LEFT_SLIDE) {
                    idx = index
                } else if (it.group?.jsonData?.lifecycleCard?.type == LifecycleCardType.WALLPAPER) {
                    idx = index
                }
            }
        }
        if (idx == -1) {
            return sourceList
        }
        PictorialLog.logInfo("EntryDataHelper", "[insertLifecycleRecommendedList] idx=$idx")
        val resultList = sourceList.toMutableList()
        val data = resultList.getOrNull(idx)
        val dataList = LifecycleCardViewModel.getInstance().findRelatedItems(data)
        //卡片所在位置正常时才插入
        if (idx >= 0 && idx <= resultList.size) {
            dataList.forEach {
                setFixedInherit("lifecycle", it)
            }
            resultList.addAll(idx + 1, dataList)
        }
        CoroutineScope(Dispatchers.IO).launch {
            PictorialDataProxy.impl.insertCards(dataList)
        }
        return resultList
    }

    /**
     * 合入未成年人模式卡片
     * @param data1UniqueImageKey 上一页面的唯一标识
     * @param uniqueImageKey 当前页面的唯一标识
     * @param list 所有的数据列表
     * @return 合入未成年人模式卡片的列表
     */
    private fun mergeMinorModeCard(
        data1UniqueImageKey: UniqueImageKey?,
        uniqueImageKey: UniqueImageKey?,
        list: List<BasePictorialData>
    ): List<BasePictorialData> {
        // Needs at least two items and the manager's approval. When the current image is a new ad,
        // the card gets its own run right after that image's run; otherwise it goes after the
        // later of the current and previous runs. Example: previous run 2, current run 1, no ad:
        // inserted at 3.
        if (list.size < 2 || !MinorModeCardManager.shouldShowMinorModeCard()) {
            return list
        }
        val cardData = MinorModeCardManager.getCardData()
        val preSlideData = list.firstOrNull { it.uniqueImageKey.isEquals(data1UniqueImageKey) }
        val imageData = list.firstOrNull { it.uniqueImageKey.isEquals(uniqueImageKey) }
        //获取两张图片所在的页面及滑到的位置
        val listGroupByUniqueGroupKey = groupByUniqueGroupKey(list)
        val (targetPosition, mlsIndex) = findGroupPositions(listGroupByUniqueGroupKey, preSlideData, imageData)

        val realScrollingIndex = if (imageData != null && imageData.isNewAd()) {
            targetPosition + 1
        } else {
            if (mlsIndex <= targetPosition) targetPosition else mlsIndex
        }

        //计算真实的插入位置

        val insertIndex = if (imageData != null && imageData.isNewAd()) {
            targetPosition + 1
        } else {
            realScrollingIndex + 1
        }

        setFixedInherit("minorCard", cardData)
        if (insertIndex >= listGroupByUniqueGroupKey.size) {
            listGroupByUniqueGroupKey.add(mutableListOf(cardData))
        } else {
            listGroupByUniqueGroupKey.add(insertIndex, mutableListOf(cardData))
        }
        PictorialLog.logInfo("EntryDataHelper", "[mergeMinorModeCard] insertIndex: $insertIndex, size: ${listGroupByUniqueGroupKey.size}")
        return listGroupByUniqueGroupKey.flatten()
    }

    private fun findGroupPositions(
        list: List<List<BasePictorialData>>,
        preData: BasePictorialData?,
        imageData: BasePictorialData?
    ): Pair<Int, Int> {
        // Returns (current run, previous run), each the last run whose first item has the image's
        // groupId, or -1 when none does. Searching from the end picks the last occurrence when a
        // group is split into several runs.
        var idx = -1
        var mlsIdx = -1

        // 查找最后一个 preData 的位置
        val preIterator = list.listIterator(list.size)
        while (preIterator.hasPrevious()) {
            val nextPreGroup = preIterator.previous()
            if (nextPreGroup.isNotEmpty() && nextPreGroup.first().groupId == preData?.groupId) {
                // After previous(), nextIndex() is the index of the run just returned.
                mlsIdx = preIterator.nextIndex()
                break
            }
        }

        // 查找最后一个 imageData 的位置
        val imageIterator = list.listIterator(list.size)
        while (imageIterator.hasPrevious()) {
            val nextImageGroup = imageIterator.previous()
            if (nextImageGroup.isNotEmpty() && nextImageGroup.first().groupId == imageData?.groupId) {
                idx = imageIterator.nextIndex()
                break
            }
        }
        return Pair(idx, mlsIdx)
    }

    fun filterColumnCover(
        sourceList: List<BasePictorialData>,
        preImageKey: UniqueImageKey?,
        imageKey: UniqueImageKey?
    ): List<BasePictorialData> {
        // The keys are not used; only the column cover filter runs.
        return filterColumnCoverData(sourceList)
    }

    // 预准备首个及第二个精选运营位数据
    private fun preDownloadFirstAndSecondStubData() {
        // Requests stub data and caches the result through OpStubServiceImpl, then posts a second
        // request, with no callback, to the main looper 5000 ms later.
        OperationalStrategyViewModel.getStubData(2, 1, true) { data ->
            OpStubServiceImpl.cacheStubInfo(data)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            OperationalStrategyViewModel.getStubData(1, 1, true, null)
        }, 5000)
    }

    fun setFixedInherit(tag: String, data: BasePictorialData) {
        // Sets the flag on the given object itself and logs the tag with the object's short form.
        PictorialLog.logInfo("EntryDataHelper", "[setFixedInherit]: $tag -> ${data.toMinString()}")
        data.fixedInherit = true
    }

    /** How the light screen inherits: type 0 takes the slide screen's unshown covers first. */
    data class InheritConfig(var type: Int = 0)

    companion object {
        private var useWifiConfig = false

        /** The inherit config the light sources read (type 0 unless a caller sets another). */
        val config = InheritConfig()

        fun isUseWifiConfig(): Boolean {
            return useWifiConfig
        }

        fun getConfigReverseSlideNum(): Int {
            return InheritNumberConfig.Companion.getData().numFromReverseSlide
        }

        fun getConfigSlideNum(): Int {
            return InheritNumberConfig.Companion.getData().numFromSlide
        }

        /**
         * Used by the reverse counts. State 3 selects the WiFi count and every other state the
         * mobile count, with no separate case for state 1. The WiFi count is used directly while
         * the wifi flag is set.
         */
        fun getConfigLightNumByNet(): Int {
            val numConfig = InheritNumberConfig.Companion.getData()
            if (isUseWifiConfig()) {
                return numConfig.numFromLightWiFi
            }
            var num = 0
            val netState: Int = NetWorkController.getInstanceUsing().state
            when (netState) {
                3 -> num = numConfig.numFromLightWiFi
                else -> num = numConfig.numFromLightMobile
            }
            PictorialLog.logInfo("EntryDataHelper", "[getConfigLightNum] netState = " + netState + ", num = " + num)
            return num
        }

        /**
         * Forward light count: the swipe gesture option forces 160 regardless of config. Otherwise
         * the wifi flag or the network state picks a count: 1 selects numFromLightNone, 3
         * numFromLightWiFi, and anything else numFromLightMobile.
         */
        fun getConfigLightNum(): Int {
            var num = 0
            if (OptionConfig.swipeGesture) {
                num = 160
            } else {
                val numConfig = InheritNumberConfig.Companion.getData()
                if (isUseWifiConfig()) {
                    num = numConfig.numFromLightWiFi
                } else {
                    val netState: Int = NetWorkController.getInstanceUsing().state
                    when (netState) {
                        1 -> num = numConfig.numFromLightNone
                        3 -> num = numConfig.numFromLightWiFi
                        else -> num = numConfig.numFromLightMobile
                    }
                    PictorialLog.logInfo(
                        "EntryDataHelper",
                        "[getConfigLightNum] netState = $netState, num = $num"
                    )
                }
            }

            return num
        }
    }

    /** The entries, under the name the data interface reads. */
    fun obtainSourceData(id: KeyguardImageId?): List<BasePictorialData> = genEntries(id)
}
