package com.heytap.pictorial.slidepicture.slide.vm

import app.songlist.listener.PictorialListView
import com.heytap.pictorial.SlideAdManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.InsertInfo
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.SolraNorRules
import com.heytap.pictorial.viewpicture.vm.BrowserSolraNorManager.AdStub

/**
 * The slide list's ad-stub engine: places ad stubs between groups at the rule's positions (the
 * first at startPosition, then every frequency groups), asks the ad service for an ad when the user
 * comes adRtIntervalNum pages near a stub, and hands an ad that arrives to the manager to insert.
 */
class SolraNorStarter(
    private val manager: SlideDataManager,
    private val rules: SolraNorRules,
    private val adService: SlideAdManager
) {
    private val tag = "SolraNorStarter"
    private val stubs = mutableListOf<AdStub>()
    private val loadingStubs = mutableSetOf<Int>()
    private val insertedAds = mutableMapOf<Int, List<BasePictorialData>>()
    private val groupAdTypes = mutableMapOf<String, Int>()
    private var replacing = false
    private var insertIndex = 0
    private var startPosition = 0
    private var firstQuery = true

    fun setReplacing(replacing: Boolean) {
        this.replacing = replacing
    }

    fun setInsertIndex(index: Int) {
        insertIndex = index
    }

    fun setStartPosition(position: Int) {
        startPosition = position
    }

    /** A fresh list: the old stubs and the ads inserted for them are dropped, stubs are placed anew. */
    fun start(basePosition: Int, list: List<BasePictorialData>, listView: PictorialListView?) {
        insertedAds.clear()
        loadingStubs.clear()
        replacing = false
        updateAdPosition(basePosition, list, listView)
    }

    /** Places the stubs over the list's non-ad groups. */
    @Synchronized
    fun updateAdPosition(cur: Int, list: List<BasePictorialData>, listView: PictorialListView?) {
        try {
            val groups = GroupList.convert2GroupList(list.filter { !it.isNewAd() })
            val rule = rules.currentRule()
            val typeMap = rule.getValidPercentMap()
            val types = typeMap.keys.toList()
            val counts = typeMap.values.toList()
            var typeIndex = 0
            var left = counts[0]
            val newStubs = mutableListOf<AdStub>()
            val first = maxOf(rule.startPosition - 1, 1)
            var i = 0
            while (true) {
                val pos = first + i * rule.frequency
                if (pos !in 1 until groups.size) break
                if (left <= 0) {
                    typeIndex = (typeIndex + 1) % types.size
                    left = counts[typeIndex]
                }
                newStubs.add(AdStub(groups[pos - 1].groupId, groups[pos - 1].last().imageId,
                    groups[pos].groupId, groups[pos].first().imageId, i, types[typeIndex]))
                left--
                if (rule.frequency <= 0) break
                i++
            }
            stubs.clear()
            stubs.addAll(newStubs)
            PictorialLog.logInfo(tag, "[updateAdPosition] cur = $cur, stubs = ${stubs.size}")
        } catch (e: Exception) {
            PictorialLog.logError(tag, "[updateAdPosition] ${e.message}")
        }
    }

    /** Puts the ads already received for a stub back into a new list, before the stub's next image. */
    fun reinsertAd(list: List<BasePictorialData>, cur: Int, listView: PictorialListView?, scene: String): List<BasePictorialData> {
        val result = list.toMutableList()
        for ((stubIndex, ads) in insertedAds) {
            val stub = stubs.getOrNull(stubIndex) ?: continue
            if (ads.any { ad -> result.any { it.imageId == ad.imageId } }) continue
            val index = result.indexOfFirst { it.imageId == stub.nextImageId }
            if (index > 0) result.addAll(index, ads)
        }
        PictorialLog.logInfo(tag, "[reinsertAd] scene = $scene, cur = $cur, size = ${result.size}")
        return result
    }

    /** Asks for the ad of the stub adRtIntervalNum pages ahead of the selected position. */
    fun checkInsert(curPos: Int, slideDirection: Int, listView: PictorialListView?) {
        if (stubs.isEmpty() || slideDirection <= 0) return
        val list = manager.getDataList() ?: return
        val pos = curPos + rules.currentRule().adRtIntervalNum * slideDirection
        val pre = list.getOrNull(pos) ?: return
        val next = list.getOrNull(pos + slideDirection) ?: return
        if (pre.isNewAd() || next.isNewAd()) return
        val stub = findAdStub(pre.imageId, next.imageId, false, true) ?: if (firstQuery) stubs[0] else null
        firstQuery = false
        stub?.let { requestAd(it, pos) { info -> if (info != null) manager.insertData(info, false) } }
    }

    fun fillFirstAdStub(force: Boolean, callback: (InsertInfo?) -> Unit) {
        val stub = stubs.firstOrNull()
        if (stub == null || (!force && insertedAds.containsKey(stub.stubIndex))) {
            callback(null)
            return
        }
        requestAd(stub, 0, callback)
    }

    fun triggerDownloadAdForStub(stubIndex: Int) {
        stubs.getOrNull(stubIndex)?.let { stub ->
            requestAd(stub, 0) { info -> if (info != null) manager.insertData(info, false) }
        }
    }

    /** Asks for the ad of the next stub after position in the slide direction; returns its next group. */
    fun triggerDownloadAdForPosition(position: Int, slideDirection: Int): String? {
        val list = manager.getDataList() ?: return null
        val ids = list.map { it.imageId }
        val stub = stubs.filter { ids.indexOf(it.nextImageId) >= 0 }.let { all ->
            if (slideDirection >= 0) all.firstOrNull { ids.indexOf(it.nextImageId) > position }
            else all.lastOrNull { ids.indexOf(it.preImageId) < position }
        } ?: return null
        triggerDownloadAdForStub(stub.stubIndex)
        return stub.nextGroupId
    }

    fun findAdStub(preImageId: String?, nextImageId: String?, isAd: Boolean, isForward: Boolean): AdStub? =
        ArrayList(stubs).find {
            if (isForward) it.preImageId == preImageId && (isAd || it.nextImageId == nextImageId)
            else it.nextImageId == preImageId && (isAd || it.preImageId == nextImageId)
        }

    /** The image an ad for the insert's stub goes before, as the stubs stand now; the insert's own anchor otherwise. */
    fun recalculateNextImageId(info: InsertInfo): String? = stubs.getOrNull(info.stubIndex)?.nextImageId ?: info.beforeId

    /** The index of the stub beside the group: after it going forward, before it going back; -1 if none. */
    fun findAdStubIndexByGroup(groupId: String, isForward: Boolean): Int =
        ArrayList(stubs).find { if (isForward) it.preGroupId == groupId else it.nextGroupId == groupId }?.stubIndex ?: -1

    /** 1 for a group that came to a soft-ad stub, 0 otherwise. */
    fun getGroupAdType(groupId: String): Int = groupAdTypes[groupId] ?: 0

    /** The inherited list: stubs are placed over it and its ads kept as already inserted. */
    fun initStubData(inheritEntries: List<BasePictorialData>, isPage2Ad: Boolean, isPage2Opt: Boolean, indexOfCur: Int, curImageId: UniqueImageKey?) {
        PictorialLog.logInfo(tag, "[initStubData] size = ${inheritEntries.size}, cur = $indexOfCur, isPage2Ad = $isPage2Ad, isPage2Opt = $isPage2Opt")
        updateAdPosition(indexOfCur, inheritEntries, null)
        inheritEntries.filter { it.isNewAd() }.forEach { groupAdTypes.getOrPut(it.groupId) { 0 } }
    }

    /** The first query may take the first stub unmatched, unless the rule puts it on the first page. */
    fun updateFirstQuery() {
        firstQuery = rules.currentRule().startPosition > 1
    }

    fun reset() {
        stubs.clear()
        loadingStubs.clear()
        insertedAds.clear()
        groupAdTypes.clear()
        firstQuery = true
    }

    private fun requestAd(stub: AdStub, position: Int, callback: (InsertInfo?) -> Unit) {
        if (!loadingStubs.add(stub.stubIndex)) return
        val ctx = InsertInfo(position, stub.stubIndex, stub.nextImageId, emptyList(), true)
        val live = adService.fetchAdGroup(position, 0, stub.requestAdType, stub.nextImageId, "slide", ctx)
        live.observeForever(object : androidx.lifecycle.Observer<AdRtResponse> {
            override fun onChanged(value: AdRtResponse) {
                live.removeObserver(this)
                loadingStubs.remove(stub.stubIndex)
                val ads = value.result
                if (!value.isShow || ads.isNullOrEmpty()) {
                    callback(null)
                    return
                }
                insertedAds[stub.stubIndex] = ads
                ads.forEach { groupAdTypes[it.groupId] = stub.requestAdType }
                callback(ctx.copy(dataList = ads))
            }
        })
    }
}
