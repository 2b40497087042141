/*
 * Loads entry content as groups, each holding main images and sub images, from the data service's
 * V10 paging call, and caches the groups for getLastMainImage and isLastGroup. genEntries looks up
 * the service when none is set. fetchGroups pages until a parcel flagged isLast or five pages,
 * then appends debug sample groups. pushUnshowedGroups sends one empty list to the service.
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
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.NonImmGroupParcel
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.utils.SampleDataFactory
import com.heytap.pictorial.utils.CommonUtils
import app.keyguard.KeyguardImageId

class EntrySourceV10 {
    companion object {
        private const val TAG = "EntrySourceV10"
    }

    /**
     * Set through setDataService or looked up by genEntries. While it is null, fetchGroups returns
     * an empty list.
     */
    private var dataService: IPictorialDataInterface? = null

    /**
     * Groups from the latest genEntries call.
     */
    private var cachedGroups: List<NonImmGroupList>? = null

    /**
     * Runs only on debuggable builds, and wraps each sample item in its own single-item group. The
     * shop-window test flag therefore adds three groups.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun appendDefaultGroups(totalList: MutableList<NonImmGroupList>) {
        if (!PackageUtils.isDebuggable(BaseApplication.instance)) {
            return
        }

        if (CommonMMKV.isWeiboCardTest) {
            PictorialLog.logDebug(TAG, " add default weibo data")
            val defaultAdList = mutableListOf(SampleDataFactory.createAdSample())
            totalList.add(NonImmGroupList(defaultAdList))
        }

        if (CommonMMKV.isAtlasCardTest) {
            PictorialLog.logDebug(TAG, " add default atlas data")
            val defaultAtlasList = mutableListOf(SampleDataFactory.createAtlasSample())
            totalList.add(NonImmGroupList(defaultAtlasList))
        }
        if (CommonMMKV.isShopWindowAdTest) {
            PictorialLog.logDebug(TAG, "add default shop window ad")
            val defaultList = mutableListOf(DefaultPerfAdUtil.createDefaultShopWindowAd())
            totalList.add(NonImmGroupList(defaultList))
            totalList.add(NonImmGroupList(mutableListOf(SampleAdData.createImageAd())))
            totalList.add(NonImmGroupList(mutableListOf(SampleAdData.createVideoAd())))
        }
        val defaultAdData = DefaultAdUtil.createDefaultAdData()
        if (defaultAdData != null) {
            // The default ad is skipped only when isPullTargetAdOn and isLocalAdOn are both on.
            if (!CommonMMKV.isPullTargetAdOn || !CommonMMKV.isLocalAdOn) {
                PictorialLog.logDebug(TAG, " add default ad data")
                totalList.add(NonImmGroupList(mutableListOf(defaultAdData)))
            }
        }
    }

    /**
     * When dataService is null, no call is made at all.
     */
    fun pushUnshowedGroups(
        dataList: List<NonImmGroupList>,
        showedGroupIds: HashSet<String>,
        after: Int,
        entryGroupId: String?,
    ) {
        // Only an empty list is sent; the given groups are not pushed.
        dataService?.setUnshowedListV10(
            emptyList(),
            entryGroupId,
            true,
        )
    }

    /**
     * Reads up to 5 pages of 30 parcels and keeps one group per parcel that has main images. A
     * missing sub-image list becomes an empty list.
     */
    private fun fetchGroups(kgImageId: KeyguardImageId?): List<NonImmGroupList> {
        if (dataService == null) {
            return emptyList()
        }
        val entryDataList = mutableListOf<NonImmGroupList>()
        val pageSize = 30
        var startIndex = 0
        // Loads at most 5 pages.
        var loop = 0
        while (loop < 5) {
            PictorialLog.logDebug(TAG, "[genEntriesImpl] loop=$loop")
            val pageList: List<NonImmGroupParcel>? =
                dataService?.getEntryImageListV10(kgImageId?.toString(), startIndex, pageSize)
            PictorialLog.logDebug(TAG, "[genEntriesImpl] pageList.size=${pageList?.size}")

            // A null or empty page ends the loop.
            if (pageList?.isEmpty() != false) {
                break
            }
            // Advances by the number of parcels actually returned, so pages of 30 and then 12
            // leave the next start at 42. Parcels skipped below for lacking main images still
            // count toward this offset.
            startIndex += pageList.size
            pageList.forEach { nonImmGroupParcel ->
                val mainImages = nonImmGroupParcel.mainImages.firstGroup
                if (!mainImages.isNullOrEmpty()) {
                    val subImages = nonImmGroupParcel.subImages.firstGroup ?: emptyList()
                    entryDataList.add(NonImmGroupList(mainImages, subImages))
                }
            }
            // The loop stops early when the last parcel of a page has isLast set, rather than when
            // a page comes back short.
            loop++
            if (pageList.last().isLast) {
                PictorialLog.logDebug(TAG, "[genEntriesImpl] reach last")
                break
            }
        }
        // Debug sample groups always follow the fetched groups.
        appendDefaultGroups(entryDataList)
        PictorialLog.logInfo(TAG, "[genEntriesImpl] totalList.size=${entryDataList.size}")
        return entryDataList
    }

    fun genEntries(kgImageId: KeyguardImageId?): List<NonImmGroupList> {
        val start = SystemClock.elapsedRealtime()
        if (dataService == null) {
            PictorialLog.logDebug(TAG, "[genEntries],data service is null.")
            dataService = ServiceLocator.getService(IPictorialDataInterface::class.java)
        }
        val groupList = fetchGroups(kgImageId)
        // The cache is replaced even by an empty result, so the getters then return null or false.
        cachedGroups = groupList

        val logStr = "[genEntries] " +
                "size = ${groupList.size}, " +
                "cost = ${SystemClock.elapsedRealtime() - start}"
        CommonUtils.logCollection(TAG, logStr, groupList.map { it.getImageId() }, PictorialLog.getForceLogger())

        return groupList
    }

    /**
     * Returns null when there is no cache or it is empty.
     */
    fun getLastMainImage(): BasePictorialData? {
        return cachedGroups?.lastOrNull()?.mainImage
    }

    /**
     * True only when the last cached group's id equals groupId.
     */
    fun isLastGroup(groupId: String): Boolean {
        if (cachedGroups.isNullOrEmpty()) {
            return false
        }
        return cachedGroups?.get(cachedGroups!!.size - 1)?.getGroupId() == groupId
    }

    /**
     * Passing null makes the next genEntries call look the service up again.
     */
    fun setDataService(iService: IPictorialDataInterface?) {
        dataService = iService
    }

}
