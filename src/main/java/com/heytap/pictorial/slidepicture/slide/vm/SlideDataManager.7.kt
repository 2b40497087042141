package com.heytap.pictorial.slidepicture.slide.vm

import android.os.SystemClock
import androidx.annotation.MainThread
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.LocalWallpaperManager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.InsertInfo
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.vm.entry.ListEditHelper
import com.heytap.pictorial.slidepicture.slide.vm.entry.SlideState
import com.heytap.pictorial.utils.CommonUtils
import app.config3.OptionConfig
import datacenter.SlideDataCenter
import app.imagetab.PictorialDataFactory
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.a_2
import io.reactivex.internal.schedulers.h_2
import io.reactivex.y_2
import app.keyguard.KeyguardImageId
import schedulers.MainThreadSchedulers
import java.util.TreeMap

/**
 * 滑动列表的数据管理：初始化入口数据、删除分组、插入运营位与广告。
 */
class SlideDataManager : SlideDataProvider, SlideDataOperator {

    companion object {
        /* 数据更新所用的调度器 */
        @JvmField
        val dataUpdateScheduler = h_2 { runnable -> Thread(runnable) }

        var isDebugFlag: Boolean = false
    }

    private var adStartPosition: Int = 0
    private var adCount: Int = 0
    private var hasDefaultItem: Boolean = false
    private var loadDisposable: Disposable? = null
    private var adPending: Boolean = false
    private var hasPending: Boolean = false
    private var selectedData: BasePictorialData? = null
    private var lastData: BasePictorialData? = null
    private var originGroupId: String? = null
    private var lastGroupId: String? = null
    private var currentImageKey: UniqueImageKey? = null
    private var currentGroupKey: UniqueGroupKey? = null
    private var previousGroupKey: UniqueGroupKey? = null
    private var isInserting: Boolean = false
    private val interestArea: InterestAreaItem
    private val slideDataCenter: SlideDataCenter?
    private val originInterestArea: InterestAreaItem
    private val createTime: Long
    private val viewModel: SlideViewModel2
    private val logTag: String
    private val application: BaseApplication
    private var curIndex: Int = 0
    private var updateVersion: Int = 0
    private var groupIdSet: HashSet<String>
    private var groupIdList: ArrayList<String>
    private var imageIdList: ArrayList<String>
    private val opStubManagerLazy: Lazy<*>
    private var lastPosition: Int = 0
    private val solraNorStarterLazy: Lazy<*>
    private val disposables: a_2
    private val picSearchControllerLazy: Lazy<*>
    private var currentGroupId: String
    private val dataList: MutableList<BasePictorialData>

    override fun getCreateTime(): Long {
        return createTime
    }

    fun checkAndInsertPictorial(
        curData: BasePictorialData,
        // 当前 position 的前一个 imageId
        preImageId: String?,
        // 当前 position 的下一个 imageId
        nextImageId: String?,
        adapterPosition: Int,
        listPosition: Int,
        firstAdPosition: Int,
        firstInheritNotAdGroupPosition: Int,
        isFirstPictorialIsAd: Boolean,
        isForward: Boolean,
        dividerIndex: Int,
    ) {
        // Any one of these conditions leads to reportAdShow. The current item being a new ad is
        // enough by itself, and the findAdStub lookup only runs when it is not.
        val isSolraNorStubInvalid = curData.isNewAd()
            || getSolraNorStarter().findAdStub(preImageId, nextImageId, curData.isNewAd(), isForward) != null

        // When the first entry is not an ad, reaching the first ad position counts as a match.
        val isFirstPictorialAdStubInvalid = !isFirstPictorialIsAd && listPosition == firstAdPosition
        val isFirstPictorialAdAndReInheritPictorialCurrent = isFirstPictorialIsAd && curData.uniqueImageKey.isEquals(currentImageKey) && curData.isNewAd()
        // When the first entry is an ad, position 0 counts only if firstInheritNotAdGroupPosition
        // is 1.
        val isFirstPictorialIsAdAndPosition0AndRelationFalse = isFirstPictorialIsAd && listPosition == 0 && firstInheritNotAdGroupPosition == 1

        val isReInheritPictorialCurrent = !isFirstPictorialIsAd && curData.uniqueImageKey.isEquals(currentImageKey)

        if (isSolraNorStubInvalid ||
                isFirstPictorialAdStubInvalid ||
                isFirstPictorialAdAndReInheritPictorialCurrent ||
                isFirstPictorialIsAdAndPosition0AndRelationFalse ||
                isReInheritPictorialCurrent
        ) {
            reportAdShow(curData, adapterPosition, isForward, dividerIndex)
        }
    }

    /**
     * 数据删除：删除指定分组的数据
     *
     * @param [groupKeys]
     * @param [reason] 删除数据原因
     */
    override fun deleteGroups(groupKeys: List<UniqueGroupKey>, reason: Int) {
        // Only reason 3 is passed without an error log. Every other reason is still deleted in the
        // same way.
        if (reason != 3) {
            PictorialLog.logError(logTag, "请校验是否需要做业务相关的特殊逻辑")
        }

        // The current list is taken before the removeIf calls below. The filter for operation
        // groups and the ListEditHelper state both read from this snapshot.
        val curDataList = getDataList()
        if (curDataList.isNullOrEmpty()) return

        for (groupKey in groupKeys) {
            dataList.removeIf { it.uniqueGroupKey.isEquals(groupKey) }
        }

        // Only OPERATION entries from the deleted groups are passed to the op stub manager. Its
        // update runs through runAsync, off the calling path.
        val deletedGroups = curDataList
            .filter { it.businessType == BusinessType.OPERATION && it.groupId in groupKeys.map { key -> key.groupId } }
            .map { UniqueGroupKey.createGroupKey(it) }.toSet()
        if (deletedGroups.isNotEmpty()) {
            runAsync("delete op stub") { getOpStubManager().markDeleteGroups(deletedGroups.toList()) }
        }

        ListEditHelper()
            .deleteGroups(SlideState(curDataList, curIndex, item = getItem()), groupKeys.mapNotNull { it.groupId }, slideDataCenter)
            ?.let { applyEntryData(it, "delete groups ${groupKeys.mapNotNull { key -> key.groupId }}") }
    }

    @MainThread
    override fun insertData(info: InsertInfo, duplicateEnable: Boolean) {
        PictorialLog.logInfo(logTag, "[onInsert] info = $info")
        // isInserting is set on the data scheduler, applyInsertInfo runs on the main thread, and
        // the flag is cleared back on the data scheduler. The j step runs whether the insert
        // succeeds or fails.
        y_2.q { isInserting = true }
            .C(dataUpdateScheduler)
            .t(MainThreadSchedulers.mainThread())
            .s { applyInsertInfo(info, duplicateEnable) }
            .t(dataUpdateScheduler)
            .j { isInserting = false }
            .x()
    }

    /* 以当前位置为界拆分数据，并记录拆分范围内广告数据所在的 position */
    fun splitAtNewAd(oldData: List<BasePictorialData>): Pair<List<BasePictorialData>, TreeMap<Int, BasePictorialData>> {
        // Walks from the current position toward the start of the list when more data can still be
        // loaded and no load is running, and toward the end otherwise. Either way it returns the
        // input list with an empty map when nothing can be split.
        var currentPosition = getCurrentPosition()
        /* 从头部插入数据，拆分尾部 */
        if (slideDataCenter?.hasMore() == true && slideDataCenter.isLoading().not()) {
            val subData = mutableListOf<BasePictorialData>()
            var startIndex = currentPosition
            // Position 0 or 1 leaves no item before the neighbour at position - 1 to compare with,
            // so the list is returned unchanged.
            if (startIndex <= 1) {
                /* 当前没有多余的数据，不做插入广告操作 */
                return oldData to TreeMap()
            }
            val solraNorPictorialPair = TreeMap<Int, BasePictorialData>()
            val stanrdItem = oldData[startIndex - 1]
            // Scanning starts two positions back because the item at position - 1 is the
            // reference. With position 5 the reference is index 4 and the scan covers indices 3
            // down to 0.
            startIndex -= 2
            /* 寻找从当前位置开始的，第一个不同组的数据的位置 */
            var foundIndex = -1
            var passedIndex = -1
            while (startIndex > passedIndex) {
                val nextItem = oldData[startIndex]
                // 记录广告数据所在的 position
                if (nextItem.isNewAd()) {
                    // Keys here count from the end of the list, not from the start. In a list of
                    // 10, an ad found at index 3 is stored under key 7.
                    solraNorPictorialPair[oldData.size - startIndex] = nextItem
                }
                // Only the first group change seen, which is the one nearest the current position,
                // is kept. The scan still runs on to index 0 so that every ad before the current
                // position is recorded.
                if (stanrdItem.groupId != nextItem.groupId && foundIndex == -1) {
                    foundIndex = startIndex
                    startIndex--
                    continue
                }
                startIndex--
            }
            if (foundIndex == -1) {
                /* 没有找到新的组，直接返回 */
                return oldData to TreeMap()
            }
            // The part kept is everything after the group boundary, which drops the different
            // group found and all items before it.
            for (i in foundIndex + 1 until oldData.size) {
                subData.add(oldData[i])
            }
            return subData to solraNorPictorialPair
        } else {
            val subData = mutableListOf<BasePictorialData>()
            var startIndex = currentPosition
            val last = oldData.size
            // Positions within two of the end leave no item after the reference at position + 1,
            // so nothing is split. With size 10 this applies from position 8 onward.
            if (startIndex >= last - 2) {
                /* 当前没有多余的数据，不做插入广告操作 */
                return oldData to TreeMap()
            }
            val solraNorPictorialPair = TreeMap<Int, BasePictorialData>()
            val stanrdItem = oldData.get(startIndex + 1)
            startIndex += 2
            /* 寻找从当前位置开始的，第一个不同组的数据的位置 */
            var foundIndex = -1
            while (startIndex < last) {
                val nextItem = oldData.get(startIndex)
                // 记录广告数据所在的 position
                if (nextItem.isNewAd()) {
                    // In this direction the keys are plain list indices.
                    solraNorPictorialPair[startIndex] = nextItem
                }
                if (stanrdItem.groupId != nextItem.groupId && foundIndex == -1) {
                    foundIndex = startIndex
                }
                startIndex++
            }
            if (foundIndex == -1) {
                /* 没有找到新的组，直接返回 */
                return oldData to TreeMap()
            }
            // The part kept runs from index 0 up to but not including the first item of a
            // different group after the reference.
            for (i in 0 until foundIndex) {
                subData.add(oldData.get(i))
            }
            return subData to solraNorPictorialPair
        }
    }

    /**
     * 在主线程初始化广告及运营位数据
     *
     * @param [inheritEntries] 继承过来的数据
     * @param [curImageId] 入口图片的 key
     * @param [indexOfCur] 当前图片所在的 position
     * @param [isPage2Ad] 当前图片是否为广告
     * @param [isPage2Opt] 当前图片是否处于运营单页的位置
     */
    fun initAdStubData(inheritEntries: List<BasePictorialData>, curImageId: UniqueImageKey?, indexOfCur: Int, isPage2Ad: Boolean, isPage2Opt: Boolean) {
        // Posting with zero delay moves stub init to a later main-thread turn, after initData has
        // returned, rather than running it inline.
        postDelayedOnMain(0) {
            getSolraNorStarter().initStubData(inheritEntries, isPage2Ad, isPage2Opt, indexOfCur, curImageId)
        }
    }

    override fun getOriginGroupId(): String? {
        return originGroupId
    }

    fun initData(imageId: KeyguardImageId?): Boolean {

        val curImageIdStr = imageId?.getImageId()
        val curImageId = if (curImageIdStr != null) {
            UniqueImageKey.createImageKey(curImageIdStr, KeyguardImageId.getIntParam(imageId, "ps"), KeyguardImageId.getIntParam(imageId, "gt"))
        } else null
        // When the image id carries no pre-image, the data center's current id is used as the
        // first image.
        val firstImageId = imageId?.getPreImageId() ?: slideDataCenter?.getCurrentId()
        val firstImageIdPair = if (firstImageId != null) {
            UniqueImageKey.createImageKey(firstImageId, KeyguardImageId.getIntParam(imageId, "prps"), KeyguardImageId.getIntParam(imageId, "prgt"))
        } else null

        PictorialLog.logInfo(logTag, "[initData] curImageId = $curImageId")
        if (curImageId == null) {
            PictorialLog.logError(logTag, "[initData] curImageId is null")
        }

        /* 处理 entry 信息 */
        val entries = getEntries(imageId)
        val sortedEntries = PictorialDataFactory.sortSourceByCenter(entries, slideDataCenter)
        // This runs synchronously before the empty check, so an empty result is also written. The
        // async call below repeats it for a non-empty result.
        LocalWallpaperManager.setSlideWallpapers(sortedEntries)

        if (sortedEntries.isNullOrEmpty()) {
            PictorialLog.logError(logTag, "[initData] entry image not found")
            return false
        }
        /* 填充 global repo */
        runAsync("add to global repo") {
            LocalWallpaperManager.setSlideWallpapers(sortedEntries)
        }

        var indexOfCur = sortedEntries.indexOfFirst { it.uniqueImageKey.isEquals(curImageId) }

        var indexOfFirst = sortedEntries.indexOfFirst { it.uniqueImageKey.isEquals(firstImageIdPair) }
        PictorialLog.logInfo(logTag, "[initData] curIndex: $indexOfCur, firstIndex: $indexOfFirst")

        /* 当前进入使用的 groupKey + 入口前一张图片的数据对象 */
        val curPictorialData = if (indexOfCur in sortedEntries.indices) sortedEntries[indexOfCur] else null
        val firstImageIdData = if (indexOfFirst in sortedEntries.indices) sortedEntries[indexOfFirst] else null
        // If the entry image is not in the list, the current group falls back to the group of the
        // first image.
        currentGroupKey = curPictorialData?.uniqueGroupKey ?: firstImageIdData?.uniqueGroupKey
        previousGroupKey = firstImageIdData?.uniqueGroupKey
        adPending = firstImageIdData?.isNewAd() ?: false

        // A single-entry list is never treated as an ad page.
        val isPage2Ad = if (sortedEntries.size <= 1 || curPictorialData == null) false else curPictorialData.isNewAd()
        /* 判断当前图片是否为与前一组不同的运营单页，或前一组之后相隔一项是否为运营单页 */
        val isPage2Opt = if (sortedEntries.size > 1 && indexOfCur >= 1) {
            // With no data center this counts as loading.
            val isLoading = slideDataCenter?.isLoading() ?: true
            val curPictorial = sortedEntries[indexOfCur]
            if (curPictorial.isOpStub() && curPictorial.isInsertOneSlide()) {
                if (isLoading) {
                    sortedEntries.indexOfLast { it.uniqueGroupKey.isEquals(previousGroupKey) } > indexOfCur
                } else {
                    sortedEntries.indexOfFirst { it.uniqueGroupKey.isEquals(previousGroupKey) } < indexOfCur
                }
            } else if (curPictorial.uniqueGroupKey.isEquals(previousGroupKey)) {
                if (isLoading) {
                    val lastIndexOfPrevious = sortedEntries.indexOfLast { it.uniqueGroupKey.isEquals(previousGroupKey) }
                    // Looks two items past the first image. The check only passes when the
                    // previous group still continues beyond that index, meaning an operation page
                    // sits inside the previous group.
                    val nextIdx = indexOfFirst + 2
                    if (lastIndexOfPrevious > nextIdx && nextIdx < sortedEntries.size) {
                        sortedEntries[nextIdx].let { !it.uniqueGroupKey.isEquals(previousGroupKey) && it.isOpStub() && it.isInsertOneSlide() }
                    } else {
                        false
                    }
                } else {
                    val firstIndexOfPrevious = sortedEntries.indexOfFirst { it.uniqueGroupKey.isEquals(previousGroupKey) }
                    // This is the mirror of the loading case: it looks two items before the first
                    // image, and the previous group must start earlier than that.
                    val prevIdx = indexOfFirst - 2
                    if (firstIndexOfPrevious >= 0 && firstIndexOfPrevious < prevIdx) {
                        sortedEntries[prevIdx].let { !it.uniqueGroupKey.isEquals(previousGroupKey) && it.isOpStub() && it.isInsertOneSlide() }
                    } else {
                        false
                    }
                }
            } else {
                false
            }
        } else {
            false
        }
        hasPending = adPending || isPage2Ad || isPage2Opt
        // sortedEntries is non-empty at this point, so last() cannot throw.
        currentGroupId = sortedEntries.last().groupId
        PictorialLog.logInfo(logTag, "[initData]  lightInheritLastGroupId = $currentGroupId , isFirstPictorialIsAd = $adPending, isPage2Opt: $isPage2Opt")

        hasDefaultItem = sortedEntries.firstOrNull { it.isDefault } != null
        PictorialLog.logError(logTag, "[initData] indexOfCur is $indexOfCur")
        var isFromIndx = false

        // An entry image that was not found falls back to index 0, and isFromIndx records that the
        // index was substituted.
        if (indexOfCur == -1) {
            indexOfCur = 0
            isFromIndx = true
        }

        /* 初始化广告及运营位数据 */
        initAdStubData(sortedEntries, curImageId, indexOfCur, isPage2Ad, isPage2Opt)

        if (OptionConfig.videoPreview.not()) getOpStubManager().initData(sortedEntries, indexOfCur)

        curIndex = indexOfCur
        val updateState = SlideState(sortedEntries, indexOfCur, isFromIndx, item = getItem())
        applyEntryData(updateState, "light entry data", 1, true)

        if (OptionConfig.preloadImages.not()) {
            /* 延迟 1 秒后触发 */
            postDelayedOnMain(1000) { invokeStubAndAd(TriggerSource.ENTER_SLIDE) { } }
        }
        return true
    }

    override fun getData(pos: Int): BasePictorialData? {
        val dataList = getDataList()
        return if (!dataList.isNullOrEmpty()) {
            val size = dataList.size
            // The index wraps in both directions. With size 5, pos 7 gives index 2 and pos -1
            // gives index 4, because Kotlin's % keeps the sign of pos.
            val index = pos % size
            val realIndex = if (index < 0) {
                index + size
            } else {
                index
            }
            dataList[realIndex]
        } else null
    }

    override fun getDataCount(): Int = getDataList()?.size ?: 0

    override fun getItem(): InterestAreaItem = interestArea

    override fun getVersion(): Int = updateVersion

    /**
     * 按分组累加正向、反向列表中起始分组之前的数据数量
     */
    fun countGroupOffsets(forwardList: List<BasePictorialData>, forwardStartIndex: Int, reverseList: List<BasePictorialData>, reverseStartIndex: Int) {
        if (forwardStartIndex == 0) {
            // adStartPosition is reset only when the start index is 0. Otherwise group sizes are
            // added onto its existing value, so repeated calls keep adding to it.
            adStartPosition = 0
        } else {
            var groupIndex = 0
            for (group in GroupList.convert2GroupList(forwardList)) {
                // Sums the sizes of the first forwardStartIndex groups. With groups of sizes 3, 2,
                // 4 and a start index of 2, this adds 5.
                if (groupIndex >= forwardStartIndex) {
                    break
                }
                adStartPosition += group.size
                groupIndex++
            }
        }
        if (reverseStartIndex == 0) {
            adCount = 0
            return
        }
        var groupIndex = 0
        for (group in GroupList.convert2GroupList(reverseList)) {
            if (groupIndex >= reverseStartIndex) {
                break
            }
            // adCount builds up the same way from the reverse list and is reset only when
            // reverseStartIndex is 0.
            adCount += group.size
            groupIndex++
        }
    }

    /**
     * 在数据线程上依次处理运营位与广告，完成后在主线程回调
     *
     * @param [fnUpdateOpStub] 运营位处理方法
     * @param [fnUpdateAd] 广告处理方法
     * @param [fnCallback] 处理完成后的回调
     * @return [Boolean] 是否已发起处理
     */
    fun insertStubAndAd(
        fnUpdateOpStub: () -> List<BasePictorialData>,
        fnUpdateAd: (List<BasePictorialData>) -> List<BasePictorialData>,
        fnCallback: (List<BasePictorialData>) -> Unit
    ): Boolean {
        // In video preview mode nothing is started and false is returned.
        if (OptionConfig.videoPreview) return false

        val step = SystemClock.elapsedRealtime()
        // The op stub step runs first and its result is handed to the ad step, with both on the
        // data scheduler. Only fnCallback runs on the main thread.
        val disposable = y_2.q { fnUpdateAd(fnUpdateOpStub()) }
            .C(dataUpdateScheduler)
            .t(MainThreadSchedulers.mainThread())
            .s { data: List<BasePictorialData> ->
                PictorialLog.logInfo(logTag, "[insertStubAndAD] success, cost ${SystemClock.elapsedRealtime() - step} ms")
                fnCallback(data)
            }
            .t(dataUpdateScheduler)
            .j { loadDisposable = null }
            .A({ }, { CommonUtils.logError(logTag, "[insertStubAndAD] failed. ", it) })

        // The subscription is added to disposables so it is disposed together with the others held
        // there.
        disposables.c(disposable)
        loadDisposable = disposable
        return true
    }
}
