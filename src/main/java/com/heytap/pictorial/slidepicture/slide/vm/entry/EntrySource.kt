/*
 * Loads entry pictorial items from a data service page by page, caches the result, and later works
 * out which realtime items after a given entry index have not been shown yet, then hands them back
 * to the service. genEntries looks up the service if none is set and calls fetchEntries, which
 * pages through the entry list, fills in missing sub images and, on debuggable builds, appends
 * sample data. The cached list backs getLastEntry and isLastGroup, so both answer null or false
 * until genEntries has run. scheduleUnshowedList filters synchronously through
 * getRealtimeEntriesAfter, then runs pushUnshowedList on Dispatchers.IO.
 */
package com.heytap.pictorial.slidepicture.slide.vm.entry

import android.os.SystemClock
import ad.perf.DefaultAdUtil
import ad.perf.DefaultPerfAdUtil
import ad.perf.SampleAdData
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LifecycleCard
import com.heytap.pictorial.core.stat.AdStatReporter2
import com.heytap.pictorial.core.vm.SubDataViewModel
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.utils.SampleDataFactory
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.InheritStateUtils
import io.reactivex.Single
import app.keyguard.KeyguardImageId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class EntrySource {

    companion object {
        private const val TAG = "EntrySource"

        /**
         * Batch size for pushUnshowedList: longer lists are sent in chunks of this many items.
         */
        private const val MAX_UNSHOWED_SIZE = 30

        /**
         * Sends the list through entrySource's dataService in batches, and only the final call
         * passes true as its third argument. For 65 items, times=2 and remainder=5, giving calls
         * for [0,30) false, [30,60) false and [60,65) true. For 60 items, the calls are [0,30)
         * false and [30,60) true. When dataService is null, every call is skipped by the safe
         * call. The method always returns true.
         */
        private fun pushUnshowedList(
            unshowedList: List<BasePictorialData>,
            entrySource: EntrySource,
            entryGroupId: String?
        ): Boolean {
            var unshowCount: Int = unshowedList.size
            PictorialLog.logInfo(TAG, "setUnshowedList size:$unshowCount")
            // A list of up to 30 items, including an empty one, is sent in one call flagged true.
            if (unshowCount <= MAX_UNSHOWED_SIZE) {
                entrySource.dataService?.setUnshowedList(
                    DataList.fromGroup(unshowedList),
                    entryGroupId,
                    true
                )
            } else {
                //分批次传输数据
                val times: Int = unshowCount / MAX_UNSHOWED_SIZE
                val remainder: Int = unshowCount % MAX_UNSHOWED_SIZE
                // An exact multiple of 30 has no tail chunk, so the last full chunk carries the
                // true flag.
                if (remainder == 0) {
                    for (i in 0 until times) {
                        entrySource.dataService?.setUnshowedList(
                            DataList.fromGroup(
                                unshowedList.subList(
                                    i * MAX_UNSHOWED_SIZE,
                                    (i + 1) * MAX_UNSHOWED_SIZE
                                )
                            ), entryGroupId, i + 1 == times
                        )
                    }
                } else {
                    for (i in 0 until times) {
                        entrySource.dataService?.setUnshowedList(
                            DataList.fromGroup(
                                unshowedList.subList(
                                    i * MAX_UNSHOWED_SIZE,
                                    (i + 1) * MAX_UNSHOWED_SIZE
                                )
                            ), entryGroupId, false
                        )
                    }
                    // The tail chunk starts right after the last full chunk, for example at 60
                    // when there are 65 items.
                    val remainderStartPosition = times * MAX_UNSHOWED_SIZE
                    entrySource.dataService?.setUnshowedList(
                        DataList.fromGroup(
                            unshowedList.subList(
                                remainderStartPosition,
                                remainderStartPosition + remainder
                            )
                        ),
                        entryGroupId, true
                    )
                }
            }
            return true
        }
    }

    /**
     * Set through setDataService or looked up by genEntries; while it is null, fetchEntries
     * returns an empty list and pushUnshowedList sends nothing.
     */
    private var dataService: IPictorialDataInterface? = null

    /**
     * Result of the latest genEntries call; getLastEntry and isLastGroup read it.
     */
    private var cachedEntries: List<BasePictorialData>? = null

    /**
     * Runs only on debuggable builds and appends to the end of totalList, one or more sample items
     * for each enabled CommonMMKV test flag.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun appendDefaultData(totalList: MutableList<BasePictorialData>) {
        if (!PackageUtils.isDebuggable(BaseApplication.instance)) {
            return
        }

        if (CommonMMKV.isWeiboCardTest) {
            PictorialLog.logDebug(TAG, " add default weibo data")
            totalList.add(SampleDataFactory.createAdSample())
        }

        if (CommonMMKV.isAtlasCardTest) {
            PictorialLog.logDebug(TAG, " add default atlas data")
            totalList.add(SampleDataFactory.createAtlasSample())
        }
        if (CommonMMKV.isShopWindowAdTest) {
            PictorialLog.logDebug(TAG, "add default shop window ad")
            totalList.add(DefaultPerfAdUtil.createDefaultShopWindowAd())
            totalList.add(SampleAdData.createImageAd())
            totalList.add(SampleAdData.createVideoAd())
        }
        val defaultAdData = DefaultAdUtil.createDefaultAdData()
        if (defaultAdData != null) {
            // The default ad is skipped only when isPullTargetAdOn and isLocalAdOn are both on.
            if (!CommonMMKV.isPullTargetAdOn || !CommonMMKV.isLocalAdOn) {
                PictorialLog.logDebug(TAG, " add default ad data")
                totalList.add(defaultAdData)
            }
        }
    }

    /**
     * Returns a new list in the original order without the items whose isNewAd() is true, and
     * reports a skip through AdStatReporter2 for each item it drops.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun filterNewAds(dataList: List<BasePictorialData>): List<BasePictorialData> {
        val filteredList = mutableListOf<BasePictorialData>()
        for (data in dataList) {
            val isNewAd = data.isNewAd()
            if (isNewAd) {
                PictorialLog.logDebug(TAG, "[filterAd] data=${data.toMinString()}")
                val oneDimensionPosition = data.oneDimensionPosition
                val queueType = InheritStateUtils.getInheritState(0, data)
                AdStatReporter2.reportSkip(
                    data,
                    oneDimensionPosition,
                    2000,
                    0,
                    3,
                    queueType
                )
            }
            if (!isNewAd) {
                filteredList.add(data)
            }
        }
        return filteredList
    }

    /**
     * Removes the group of the first lifecycle card and the groups it recommends.
     */
    fun filterLifecycleCards(dataList: List<BasePictorialData>): List<BasePictorialData> {
        // Only the first lifecycle card counts. When there is none, the input list itself is
        // returned unchanged.
        val lifecycleData = dataList.firstOrNull { it.isLifecycleCard() } ?: return dataList

        val hasConfigFilterIds = mutableSetOf(lifecycleData.groupId)
        PictorialLog.logInfo(TAG, "[filterLifeCycleUnShow] filterNotIds = $hasConfigFilterIds")
        val lifecycleCard: LifecycleCard? = lifecycleData.group?.jsonData?.lifecycleCard
        // Null group ids among the recommended groups are dropped before they are added to the
        // set.
        lifecycleCard?.recGroupList?.mapNotNull { it.groupId }
            ?.let {
                hasConfigFilterIds.addAll(it)
            }

        // Removes every item whose group is in the set, which includes the card itself. For
        // example, if the card is in group A and recommends B, every A and B item is removed
        // wherever it sits.
        return dataList.filter { it.groupId !in hasConfigFilterIds }
    }

    /**
     * Reads up to 5 pages of 30, so at most 150 service items are returned before the debug
     * samples are added.
     */
    private fun fetchEntries(kgImageId: KeyguardImageId?): List<BasePictorialData> {
        if (dataService == null) {
            return emptyList()
        }
        val entryDataList = mutableListOf<BasePictorialData>()
        val pageSize = 30
        var startIndex = 0
        // Loads at most 5 pages.
        var pageCount = 0
        while (pageCount < 5) {
            val firstPage: List<BasePictorialData>? =
                dataService?.getEntryImageList(kgImageId?.toString(), startIndex, pageSize)
                    ?.firstGroup
            // A null or empty page ends the loop.
            if (firstPage?.isEmpty() != false) {
                break
            }
            // Advances by the full page size. A page with fewer items ends the loop below, so the
            // shortfall is never used as an offset.
            startIndex += pageSize

            entryDataList.addAll(firstPage)
            pageCount++

            if (firstPage.size < pageSize) {
                break
            }
        }
        // Sub images are reloaded when the loaded count differs from the number of subItemIds.
        entryDataList.forEach {
            val subItemIds = it.subItemIds
            if (!subItemIds.isNullOrEmpty() && it.subItems?.size != it.subItemIds?.size) {
                it.subItems = SubDataViewModel.getSubImages(subItemIds, it.imageId)
            }
        }
        appendDefaultData(entryDataList)
        return entryDataList
    }

    /**
     * Replaces the cache on every call, even with an empty list, and logs the size, the elapsed
     * milliseconds and every imageId.
     */
    fun genEntries(kgImageId: KeyguardImageId?): List<BasePictorialData> {
        val start = SystemClock.elapsedRealtime()
        if (dataService == null) {
            PictorialLog.logDebug(TAG, "[genEntries],data service is null.")
            dataService = ServiceLocator.getService(IPictorialDataInterface::class.java)
        }
        val entries = fetchEntries(kgImageId)
        cachedEntries = entries

        val logStr = "[genEntries] " +
            "size = ${entries.size}, " +
            "cost = ${SystemClock.elapsedRealtime() - start}"
        CommonUtils.logCollection(TAG, logStr, entries.map { it.imageId }, PictorialLog.getForceLogger())

        return entries
    }

    fun getLastEntry(): BasePictorialData? {
        if (cachedEntries?.isNotEmpty() == true) {
            return cachedEntries?.last()
        }
        return null
    }

    /**
     * Keeps the items strictly after entryIndex that are realtime and whose group is not in
     * showedGroupIds. It then drops lifecycle-card groups and new ads, in that order, so skip
     * reports cover only items that survive the first filter.
     */
    fun getRealtimeEntriesAfter(
        mainImageList: List<BasePictorialData>,
        showedGroupIds: HashSet<String>,
        entryIndex: Int
    ): List<BasePictorialData> {
        // With 5 items, an entryIndex of 4 or more returns nothing, and an entryIndex of 2 checks
        // indexes 3 and 4.
        if (entryIndex >= mainImageList.size - 1) {
            return emptyList()
        }
        return mainImageList.filterIndexed { index, data ->
            if (index > entryIndex) {
                data.isRealtimeData && data.groupId !in showedGroupIds
            } else {
                false
            }
        }.run {
            // Keep the lifecycle card out;
            val recommendList = filterLifecycleCards(this)
            // Keep the new Ads out;
            filterNewAds(recommendList)
        }
    }

    /**
     * True only when the last cached entry belongs to groupId. An empty or missing cache gives
     * false.
     */
    fun isLastGroup(groupId: String): Boolean {
        if (cachedEntries.isNullOrEmpty()) {
            return false
        }
        return cachedEntries?.get(cachedEntries!!.size - 1)?.groupId == groupId
    }

    fun setDataService(iService: IPictorialDataInterface?) {
        dataService = iService
    }

    /**
     * Filtering runs on the caller's thread, using dataList and showedGroupIds as they are at the
     * time of the call. The push then runs on an IO scheduler, and this method returns without
     * waiting for it.
     */
    fun scheduleUnshowedList(
        dataList: List<BasePictorialData>,
        showedGroupIds: HashSet<String>,
        lastIndex: Int,
        entryGroupId: String?
    ) {
        val copy = getRealtimeEntriesAfter(dataList, showedGroupIds, lastIndex)

        // push unshowed imgs data to the data service in Dispatchers.IO
        Single.fromCallable {
            pushUnshowedList(copy, this, entryGroupId)
        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
    }

}
