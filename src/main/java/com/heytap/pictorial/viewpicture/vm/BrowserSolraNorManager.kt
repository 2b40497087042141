/*
 * Plans ad slots in the gaps between picture groups, using the rule from BrowserAdRuleManager. It
 * requests an ad as the user pages toward a slot and inserts the returned ads through the
 * BrowserDataSource. updateAdPosition rebuilds the AdStub list from the group queue.
 * onPageSelected and the two preload methods look up a stub and call requestAd, which stamps the
 * current index as a version. Responses come through the LiveData observer registered in init and
 * go to onAdResponse, which drops stale or mismatched results, records the inserted ad groups and
 * hands a SolraNorInfo to listener.updateInfo; those recorded groups are left out the next time
 * positions are computed.
 */
package com.heytap.pictorial.viewpicture.vm

import ad.insert.SolraNorInfo
import ad.insert.SolraNorPlaceholder
import ad.perf.DefaultAdUtil
import androidx.lifecycle.Observer
import browser.data.BrowserDataSource
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.viewpicture.bean.BrowserAdRtResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class BrowserSolraNorManager(private val listener: BrowserDataSource) {

    private val tag = "BrowserSolraNorManager"
    /**
     * Read once at construction, so later rule changes do not alter how far ahead getAdStub looks.
     */
    private val preQueryDistance = getAdRule().adRtIntervalNum
    private val loadingStubIndexes = mutableSetOf<Int>()
    /**
     * Written only in onPageSelected and read only for logging in updateAdPosition.
     */
    private var preAdPosition = -1
    private val adStubs = mutableListOf<AdStub>()
    /**
     * Filled in onAdResponse with the group id of every inserted ad image; computeAdPosition
     * filters these groups out, so slot positions count only the remaining groups.
     */
    private var adGroupIds = mutableSetOf<String>() //信息流中针对列表级插入的广告
    /**
     * Set to 1 when the ad filled a soft stub and 0 otherwise; read through getGroupAdType.
     */
    private val groupAdTypes = mutableMapOf<String, Int>() //只和查询接口的adType有关系

    /**
     * The lambda passes this manager explicitly to onAdResponse.
     */
    private val resultObserver: Observer<BrowserAdRtResponse> = Observer { onAdResponse(this, it) }
    /**
     * Current index captured by the last requestAd; a response is used only while the index is
     * still the same.
     */
    private var listenerVersion: Int? = null
    /**
     * Public so callers can reset it; the first preloadOneAdStub call sets it even when no ad is
     * requested.
     */
    var preloadDone = false

    init {
        // observeForever has no lifecycle owner, so the observer stays registered until release
        // removes it.
        listener.adLiveData.observeForever(resultObserver)
    }

    /**
     * 计算广告插入位置
     */
    private fun computeAdPosition(
            sourceGroup: List<GroupList>
    ): List<AdStub> {

        /**
         * 过滤掉信息流中已经有的广告
         */
        val tempGroup = adGroupIds.toList().let { groupids ->
            if (groupids.isNotEmpty()) {
                sourceGroup.filter {
                    !groupids.contains(it.groupId)
                }
            } else {
                sourceGroup
            }
        }

        val bRule = getAdRule()

        val adStubIndex = 0

        val firstId = if (tempGroup.size > 0) tempGroup[0].groupId else null

        PictorialLog.logInfo(tag, "[computeAdPosition] size:${tempGroup.size} firstGroupId: $firstId rule: $bRule")

        val adStubs = mutableListOf<AdStub>()

        // Example: startPosition 3 gives startPos 2, so the first slot lies between the second and
        // third groups; startPosition 1 or lower becomes 0.
        var startPos = bRule.startPosition - 1 //取下标为0开始算

        if (startPos <= 0) {
            PictorialLog.logError(tag, "[computeAdPosition] startPos is less than ${adStubs.size}")
            startPos = 0
        }

        // Keys are ad types and values are how many consecutive slots each type gets; an empty map
        // makes keys[0] throw, which updateAdPosition catches, keeping the previous stubs.
        val adTypeMap = bRule.getValidPercentMap()
        val keys = adTypeMap.keys.toList()
        val values = adTypeMap.values.toList()
        val numKinds = keys.size

        var currentIndex = 0 // 当前广告类型的索引
        var currentAdType = keys[currentIndex]
        var currentInvalidCount = values[currentIndex]


        // 在对应广告类型连续的区间内（possible）依次插入广告位

        for (i in 0..Int.MAX_VALUE) {

            // Example: startPos 2, frequency 4 and 10 groups give positions 2, 6 and 10; 10 is
            // past the last gap, so stubs are made only at 2 and 6.
            val stubPosition = startPos + i * bRule.frequency

            // The switch is checked before placing, so with the map {0:1, 1:2} slots get types 0,
            // 1, 1, 0 and so on in turn.
            if (currentInvalidCount <= 0) {
                // 切换广告类型
                currentIndex = (currentIndex + 1) % numKinds
                currentAdType = keys[currentIndex]
                currentInvalidCount = values[currentIndex]
            }

            // A stub sits in the gap before group stubPosition, joining the last image of the
            // group before it with the first image of that group.
            if (stubPosition in 1..(tempGroup.size - 1)) {
                val preGroupId = tempGroup[stubPosition - 1].groupId
                val nextGroupId = tempGroup[stubPosition].groupId
                val preGroupLastImageId = tempGroup[stubPosition - 1].last().imageId
                val nextGroupFirstImageId = tempGroup[stubPosition].first().imageId
                // Since adStubIndex is 0, stubIndex equals the stub's index in the returned list.
                adStubs.add(AdStub(preGroupId, preGroupLastImageId, nextGroupId, nextGroupFirstImageId, adStubIndex + adStubs.size, currentAdType))
                currentInvalidCount -= 1

                if (bRule.frequency == 0) { //只插入一个广告，且广告位位置在startPos,比如第三个
                    break
                }

            } else if (stubPosition == 0 && bRule.frequency > 0) {
                continue
            } else {
                break
            }

        }

        if (adStubs.isNotEmpty()) {
            val list = ArrayList(adStubs)
            // A copy is logged on the single-thread dispatcher instead of the caller's thread.
            CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
                list.forEach {
                    PictorialLog.logInfo(tag, "[computeAdPosition] $it")
                }
            }

        }

        return adStubs
    }

    /**
     * A forward slide must match the pair in order; a backward slide matches it reversed, since
     * the page left behind is the stub's next image. Direction 0 never matches.
     */
    fun findAdStub(preImageId: String, nextImageId: String, slideDirection: Int): AdStub? {
        return ArrayList(adStubs).find { stub ->
            when {
                slideDirection > 0 -> stub.preImageId == preImageId && stub.nextImageId == nextImageId
                slideDirection < 0 -> stub.nextImageId == preImageId && stub.preImageId == nextImageId
                else -> false
            }
        }
    }

    fun getGroupAdType(groupId: String): Int {
        // Groups never recorded in onAdResponse report 0.
        return groupAdTypes[groupId] ?: 0
    }

    fun getAdRule(): SolraNorPlaceholder {
        return BrowserAdRuleManager.getRuleConfig()
    }

    /**
     * Checks the pair of pages preQueryDistance steps ahead in the slide direction and returns the
     * stub for that gap if it is still empty.
     */
    private fun getAdStub(pos: Int, slideDirection: Int): AdStub? {
        if (adStubs.isEmpty()) {
            return null
        }
        // Slides with direction -1 never trigger a request here.
        if (slideDirection == -1) {
            return null
        }
        val cDirection = slideDirection
        // Example: pos 5, preQueryDistance 3 and direction 1 check pages 8 and 9 against each
        // stub's preImageId and nextImageId.
        val posToCheck = pos + preQueryDistance * cDirection
        PictorialLog.logInfo(tag, "[getAdStub] pos = $pos, PRE_QUERY_DISTANCE = ${preQueryDistance * cDirection}")

        if (posToCheck < 0 || posToCheck > listener.dataCount) {
            PictorialLog.logDebug(tag, "[getAdStub] posToCheck is out of range. posToCheck = $posToCheck, containerCount = ${listener.dataCount}")
            return null
        }

        val preImageData = listener.getPictureAt(posToCheck) ?: return null
        val nextImageData = listener.getPictureAt(posToCheck + cDirection) ?: return null
        // An ad already on either side means the gap has been filled.
        if (preImageData.isNewAd() || nextImageData.isNewAd()) {
            PictorialLog.logInfo(tag, "[getAdStub] stub is filled! posToCheck = $posToCheck")
            return null
        }
        return findAdStub(preImageData.imageId, nextImageData.imageId, cDirection)
    }

    /**
     * Parses mainLabels as a JSON array of objects and joins their non-empty string name fields
     * with commas; returns null when none are found or parsing throws.
     */
    private fun getMainLabelNames(data: BasePictorialData): String? {
        try {
            val mainLabelsStr = data.jsonData?.mainLabels
            if (!mainLabelsStr.isNullOrEmpty()) {
                val mainlabelsArr = JSONArray(data.jsonData?.mainLabels)
                val count = mainlabelsArr.length()
                val labelNames = mutableListOf<String>()
                for (i in 0 until count) {

                    (mainlabelsArr[i] as? JSONObject)?.get("name")
                            ?.let { it as? String }
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { labelNames.add(it) }


                }
                if (labelNames.isNotEmpty()) {
                    return labelNames.joinToString(separator = ",")
                }
            }
        } catch (ex: Exception) {
            PictorialLog.logError(tag, "[getMainLabels] error: ${ex.message}")
        }
        return null
    }

    /**
     * requestAdType 1 marks a soft stub; an index outside the list counts as not soft.
     */
    fun isSoftStub(stubIndex: Int): Boolean {
        val cloneList = ArrayList(adStubs)
        if (stubIndex !in cloneList.indices) {
            return false
        }
        return cloneList[stubIndex].requestAdType == 1
    }

    /**
     * Only two-item responses are reshaped: one group goes through normaliseByInteractionVideo
     * (empty if that gives null), two groups pass unchanged, and any other count gives an empty
     * list; other sizes are returned as they are.
     */
    private fun normalizeRawList(rawList: List<BasePictorialData>): List<BasePictorialData> {
        var realRawList = rawList

        //返回如果是2个，规范化
        if (realRawList.size == 2) {
            val raw2GroupLists = GroupList.convert2GroupList(realRawList)
            val listCount = raw2GroupLists.size
            if (listCount == 1) {
                realRawList = raw2GroupLists[0].normaliseByInteractionVideo() ?: emptyList()
            } else if (listCount == 2) {
            } else {
                realRawList = emptyList()
            }
        }

        return realRawList
    }

    /**
     * position is handed through requestAd to listener.requestAd.
     */
    fun onPageSelected(position: Int, data: BasePictorialData, slideDirection: Int, scene: String) {
        listener.getPictureAt(position)?.let {
            if (it.isAd) {
                preAdPosition = position
                PictorialLog.logInfo(tag, "[onPageSelected] cur ad position $position")
            }
        }

        PictorialLog.logInfo(tag, "[onPageSelected] ad scene $scene")

        getAdStub(position, slideDirection)?.run {
            PictorialLog.logInfo(tag, "[getAdStub] pos = $position, slideDirection = $slideDirection, stub = $this")
            requestAd(stubIndex, nextImageId, requestAdType, data, scene, position)
        }
    }

    /**
     * Requests for the first stub with position left at 0, without checking distance or whether
     * the gap is already filled.
     */
    fun preloadAdRealTime(data: BasePictorialData, scene: String) {
        if (adStubs.isNotEmpty()) {
            val stub = adStubs[0]//获取第一个可能出现的广告位
            PictorialLog.logInfo(tag, "[preloadAdRealTime] stub = $stub ${"scene = $scene"}")
            requestAd(stub.stubIndex, stub.nextImageId, stub.requestAdType, data, scene)
        }
    }

    /**
     * Runs once. Only the second stub is considered, and only when its preceding image lies before
     * pos + preQueryDistance. Example: pos 0, distance 3: index 2 requests, index 3 does nothing.
     */
    fun preloadOneAdStub(pos: Int, data: BasePictorialData, scene: String) {
        if (preloadDone) {
            return
        }
        preloadDone = true
        val cloneList = ArrayList(adStubs)
        if (cloneList.isNotEmpty()) {
            val nearestPosition = pos + preQueryDistance
            if (cloneList.size >= 2) {
                val stub = cloneList[1]
                val index = listener.indexOfImage(stub.preImageId)
                if (index >= 0 && index < nearestPosition) {
                    PictorialLog.logInfo(tag, "[preloadOneAdStub] stub = $stub ${"scene = $scene"}")
                    requestAd(stub.stubIndex, stub.nextImageId, stub.requestAdType, data, scene)
                }
            }
        }
    }

    private fun requestAd(
            stubIndex: Int,
            imageId: String,
            requestAdType: Int,
            data: BasePictorialData,
            scene: String,
            position: Int = 0
    ) {
        // Version stamp compared against the current index in onAdResponse.
        listenerVersion = listener.getCurrentIndex()
        // The context carries position -1, the stub index and the stub's next image id as
        // beforeId, the image the ad is placed in front of.
        val insertInfo = SolraNorInfo(-1, stubIndex, imageId, listOf())
        listener.requestAd(scene, getMainLabelNames(data), insertInfo, position, requestAdType, data)
    }


    /**
     * 新增广告信息后, 计算下一个广告位的imageId
     *
     */
    private fun recalculateNextImageId(info: SolraNorInfo): String? {
        //接下来的imageId也需要进行一次检查
        val nextImageId = info.beforeId
        val cloneList = ArrayList(adStubs)
        if (info.stubIndex >= 0 && info.stubIndex < cloneList.size) {
            val stub = cloneList[info.stubIndex]
            if (stub.nextImageId != nextImageId) {
                val newNextImageId = stub.nextImageId
                PictorialLog.logInfo(tag, "[recaculateNextImageId] nextImageId: $nextImageId, newNextImageId: $newNextImageId")
                return newNextImageId
            }
        }
        return nextImageId
    }


    /**
     * The observer passes this manager in explicitly. Responses are dropped when there are no
     * stubs, when the version is stale, or when the context is not an SolraNorInfo.
     */
    private fun onAdResponse(manager: BrowserSolraNorManager, res: BrowserAdRtResponse) {
        if (manager.adStubs.isEmpty()) {
            return
        }
        val currentIndex = manager.listener.getCurrentIndex()
        // A null version (no request yet) or a changed current index drops the response; the also
        // block runs on the manager and its return leaves onAdResponse.
        manager.listenerVersion.takeIf {
            it != null && it == currentIndex
        } ?: also {
            PictorialLog.logInfo(tag, "[Observer] listener version changed. oldVersion: ${listenerVersion}, newVersion: $currentIndex")
            return
        }

        if (res.callerCtx !is SolraNorInfo) {
            return
        }
        PictorialLog.logInfo(tag, "[Observer] onInsertAd iShow: ${res.isShow}, size: ${res.images?.size}")

        val insertInfo = res.callerCtx as? SolraNorInfo
        if (insertInfo == null) {
            PictorialLog.logInfo(tag, "[Observer] onInsertAd res.callerCtx: ${res.callerCtx}")
            return
        }

        // For the first stub while the app is in the foreground, the returned images are replaced
        // by one default ad when DefaultAdUtil creates one; otherwise the response is kept.
        if (insertInfo.stubIndex == 0 && PackageUtils.isAppInForeground(BaseApplication.getInstance())) {
            val defaultData = DefaultAdUtil.createDefaultAdData(false)
            if (defaultData != null) {
                PictorialLog.logInfo(tag, "[Observer] add default ad data")
                res.images = (res.images?.toMutableList() ?: mutableListOf()).apply {
                    clear()
                    add(defaultData)
                }
            }
        }
        if (!res.images.isNullOrEmpty() && res.isShow) {
            val isSoftAdStub = isSoftStub(insertInfo.stubIndex)
            val imageData = res.images!![0]
            val isSoftAd = imageData.isSoftAd
            // A soft stub accepts only a soft ad, judged by the first image; anything else is
            // dropped.
            if (isSoftAdStub && !isSoftAd) {
                PictorialLog.logInfo(tag, "[Observer] isSoftAdStub: true, isSoftAd: false, imageId: ${imageData.imageId}")
                loadingStubIndexes.remove(insertInfo.position)
                return
            }

            val dbImageId = recalculateNextImageId(insertInfo)
            PictorialLog.logDebug(tag, "[Observer] imageId: ${imageData.imageId}, beforeImageId: $dbImageId")

            val newInsertInfo = SolraNorInfo(insertInfo.position, insertInfo.stubIndex, dbImageId, normalizeRawList(res.images!!))

            // When the insertion image is found at index 1 or later and the picture before it
            // belongs to a recorded ad group, the insert is reported with code 2107 and abandoned;
            // an image not found or at index 0 skips this check.
            manager.listener.pictureList?.indexOfFirst {
                it.imageId == dbImageId
            }?.takeIf {
                it >= 1
            }?.also {
                val preData = manager.listener.getPictureAt(it - 1)
                preData?.takeIf {
                    //前一个数据已是广告时不再插入
                    adGroupIds.contains(it.groupId)
                }?.run {
                    AdTraceTracker.observeInsertFailed(newInsertInfo.dataList.firstOrNull(), 2107)
                    PictorialLog.logInfo(this@BrowserSolraNorManager.tag, "[Observer] pre data is ad: ${preData.groupId}")
                    loadingStubIndexes.remove(insertInfo.position)
                    return
                }
            }

            // Recorded before updateInfo so later computeAdPosition runs exclude these groups and
            // getGroupAdType can type them.
            for (data in res.images!!) {
                adGroupIds.add(data.groupId)
                groupAdTypes[data.groupId] = if (isSoftAdStub) 1 else 0
            }

            manager.listener.updateInfo(newInsertInfo, true)
        }
        // Also reached when there are no images or isShow is false.
        loadingStubIndexes.remove(insertInfo.position)
    }

    fun release() {
        loadingStubIndexes.clear()
        listener.adLiveData.removeObserver(resultObserver)
    }

    /**
     * Stubs are replaced as a whole; if computing throws, clear is never reached and the previous
     * stubs stay.
     */
    @Synchronized
    fun updateAdPosition(queue: List<GroupList>) {
        try {
            val newAdStubs = computeAdPosition(ArrayList(queue))
            adStubs.clear()
            adStubs.addAll(newAdStubs)
            PictorialLog.logInfo(tag, "[updateAdPosition] preAdPosition = $preAdPosition")
        } catch (e: Exception) {
            CommonUtils.logError(tag, "updateAdPosition catch error", e)
        }
    }


    /**
     * One gap between two groups: the last image before it, the first image after it, its index in
     * the stub list and the ad type to request, 1 meaning soft.
     */
    class AdStub(
            val preGroupId: String,
            val preImageId: String,
            val nextGroupId: String,
            val nextImageId: String,
            val stubIndex: Int,
            val requestAdType: Int
    ) {
        /**
         * Value equality over all six fields, with hashCode combining the same fields using the
         * multiplier 31.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdStub) return false

            if (preGroupId != other.preGroupId) return false
            if (preImageId != other.preImageId) return false
            if (nextGroupId != other.nextGroupId) return false
            if (nextImageId != other.nextImageId) return false
            if (stubIndex != other.stubIndex) return false
            if (requestAdType != other.requestAdType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = preGroupId.hashCode()
            result = 31 * result + preImageId.hashCode()
            result = 31 * result + nextGroupId.hashCode()
            result = 31 * result + nextImageId.hashCode()
            result = 31 * result + stubIndex.hashCode()
            result = 31 * result + requestAdType.hashCode()
            return result
        }

        override fun toString(): String {
            return "AdStub(preGroupId='$preGroupId', preImageId='$preImageId', nextGroupId='$nextGroupId', nextImageId='$nextImageId', stubIndex=$stubIndex, requestAdType=$requestAdType)"
        }
    }
}
