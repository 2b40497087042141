/*
 * Places ad slots between picture groups in a slide list according to the current ad rule, asks
 * the ad service to fill them as the user pages, and inserts or re-inserts the returned ads into
 * the container's data. updateAdPosition rebuilds stubList through computeAdPosition.
 * onPageSelected looks ahead with getAdStub and calls requestAd, whose LiveData feeds
 * onAdResponse, which then calls container.insertAd. Readers copy stubList into an ArrayList
 * before use so they work on a snapshot. queryCachedAds keeps a prefetched ad group in memory and
 * in prefs, and fillFirstAdStubAsync later uses it for the first slot; reset detaches every
 * observer attached by requestAd.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import adrule.AdRuleNode
import android.annotation.SuppressLint
import android.os.RemoteException
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.heytap.pictorial.SlideAdService
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.PrefsStore
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ExposeType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.InsertInfo
import com.heytap.pictorial.core.vm.AdRuleProvider
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestArea2
import com.heytap.pictorial.slidepicture.slide.vm.ab.ListEditHelperOld
import com.heytap.pictorial.slidepicture.slide.vm.ab.ListEditRequest
import com.heytap.pictorial.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds per-list slot state: the current stubs, the container version seen at request time, the
 * position base and the first group index allowed to take an ad.
 */
class SolraNorStarterOld(private val container: SlideContainer, private val adRule: AdRuleProvider,
    private val slideAdService: SlideAdService
) {

    companion object {
        /**
         * Shared by every instance: written by queryCachedAds when a response shows ads, cleared
         * at the start of each queryCachedAds, and read first by getCachedAd.
         */
        var cachedAds: List<BasePictorialData>? = null
        /**
         * Number of pages ahead of the selected page that getAdStub checks, in the slide
         * direction; read once from the default ad rule config, not from the current rule.
         */
        private val PRE_QUERY_DISTANCE = AdRuleProvider.defaultConfig().preQueryDistance()

        /**
         * Returns the slots for one pass over the group list; each AdStub sits between group
         * curAdPos-1 and group curAdPos, so a valid position lies in 1 until groupCount. The start
         * comes from firstAdPosition (one-based, hence the -1), shifted by basePos or
         * firstNotAdIndex. Later slots follow every adInterval groups. Example: startPos 2,
         * adInterval 4 and 12 groups give slots at 2, 6 and 10, and 14 ends the loop. With
         * adInterval 0 at most one slot is made.
         */
        @VisibleForTesting
        fun computeAdPosition(
            basePos: Int,
            dataList: List<BasePictorialData>,
            adRuleNode: AdRuleNode,
            firstNotAdIndex: Int
        ): MutableList<AdStub> {
            val adList = mutableListOf<AdStub>()
            val groupList = GroupList.convert2GroupList(dataList)
            val size = groupList.size
            Logger2.i(
                "SolraNorStarterOld",
                "[computeAdPosition] basePos: $basePos, firstNotAdIndex: $firstNotAdIndex, size: $size"
            )
            // Converts the one-based firstAdPosition into a group index; firstAdPosition 3 gives
            // startPos 2, a slot between group 1 and group 2.
            var startPos = adRuleNode.firstAdPosition() - 1
            var found = false
            // No leading ad groups: position 0 cannot hold a slot, so a start of 0 or less is
            // moved to 1 when basePos is 0 and kept at 0 otherwise, and then basePos is added.
            if (firstNotAdIndex == 0) {
                if (startPos <= 0) {
                    startPos = if (basePos == 0) 1 else 0
                    Logger2.w("SolraNorStarterOld", "[computeAdPosition] startPos is less than 0, $startPos")
                }
                startPos += basePos
                found = true
            } else {
                var cannotCreate = false
                // With adInterval 0 only one slot is possible, so these checks decide whether the
                // ad already at the front uses it up.
                if (adRuleNode.adInterval() == 0) {
                    if (firstNotAdIndex == 1) {
                        // One leading group that is itself a new ad at the list start: startPos 0
                        // is outside 1 until size, so the loop below adds no stub.
                        if (dataList.isNotEmpty() && dataList[0].isNewAd && basePos == 0) {
                            startPos = 0
                            Logger2.i("SolraNorStarterOld", "[computeAdPosition] can't create ad stub 1")
                            cannotCreate = true
                        }
                    } else if (firstNotAdIndex == 2) {
                        // Two leading groups where the second data item is a new ad: no slot is
                        // made when the groups around it have different ids.
                        if (dataList.size >= 2 && dataList[1].isNewAd) {
                            if ((groupList.size == 2 && groupList[0].groupId != groupList[1].groupId)
                                || (groupList.size >= 3 && groupList[0].groupId != groupList[2].groupId)
                            ) {
                                startPos = 0
                                Logger2.i("SolraNorStarterOld", "[computeAdPosition] can't create ad stub 2")
                                cannotCreate = true
                            }
                        }
                    }
                }
                if (!cannotCreate) {
                    var adIndex = -1
                    var groupIndex = 0
                    val iterator = groupList.iterator()
                    while (iterator.hasNext()) {
                        // Finds the index of the first group whose cover is a new ad; adIndex
                        // stays -1 when there is none.
                        if (iterator.next().cover.isNewAd) {
                            adIndex = groupIndex
                            break
                        }
                        groupIndex++
                    }
                    Logger2.i(
                        "SolraNorStarterOld",
                        "[computeAdPosition] adIndex: $adIndex, firstNotAdIndex: $firstNotAdIndex"
                    )
                    // An ad already sits within the leading groups, so the first slot goes one
                    // interval past firstNotAdIndex; for example, interval 3 and firstNotAdIndex 2
                    // give startPos 5. Otherwise the rule's offset is counted from
                    // firstNotAdIndex.
                    if (adIndex != -1 && adIndex <= firstNotAdIndex) {
                        startPos = adRuleNode.adInterval() + firstNotAdIndex
                        found = true
                    } else {
                        startPos += firstNotAdIndex
                    }
                } else {
                    // The stub is counted as found even though no stub will be made, so the
                    // hard-position skip below can still apply.
                    found = true
                }
            }
            // Init iterator
            var nextDuration = 0
            // Each key of adPercent is a request type and its value is how many slots in a row get
            // that type. The map needs at least one entry, because index 0 is read without a
            // check.
            val durationMap: Map<Int, Int> = adRuleNode.adPercent()
            val durationList = durationMap.keys.toList()
            val intervalList = durationMap.values.toList()
            var index = 0
            val durationCount = durationList.size
            var duration = durationList[index]
            var interval = intervalList[index]
            // When the leading ad already fills a slot of type -1, one slot of the first run is
            // treated as used.
            if (duration == -1 && (firstNotAdIndex > 0) && found) {
                Logger2.i("SolraNorStarterOld", "[computeAdPosition] ignore one hard ad pos")
                interval--
            }
            while (true) {
                // Moves to the next map entry once the current run is used up, wrapping to the
                // first. Example: {1→2, 2→1} gives the types 1, 1, 2, 1, 1, 2 and so on.
                if (interval <= 0) {
                    index++
                    if (index >= durationCount) {
                        index = 0
                    }
                    duration = durationList[index]
                    interval = intervalList[index]
                }
                // nextDuration counts the stubs made so far, so it is both the slot's ordinal
                // (stubIndex) and the multiplier for adInterval.
                val curAdPos = startPos + adRuleNode.adInterval() * nextDuration
                if (curAdPos in 1 until size) {
                    val preData = groupList[curAdPos - 1]
                    val nextData = groupList[curAdPos]
                    adList.add(
                        AdStub(
                            preData.groupId, preData.tail.imageId,
                            nextData.groupId, nextData.cover.imageId, nextDuration, duration, curAdPos
                        )
                    )
                    nextDuration++
                    interval--
                    if (adRuleNode.adInterval() == 0) {
                        break
                    }
                } else {
                    break
                }
            }
            if (adList.isNotEmpty()) {
                // Logs a copy on a background dispatcher, because the returned list goes to the
                // caller, which may change it.
                val statAdList = ArrayList(adList)
                CoroutineScope(PDispatcher.background()).launch {
                    Logger2.apply {
                        CommonUtils.logList("SolraNorStarterOld", "[computeAdPosition] groupIdList",
                            groupList.map { it.groupId }, isDebugEnable())
                        CommonUtils.logList(
                            "SolraNorStarterOld",
                            "[computeAdPosition] adStubList",
                            statAdList,
                            isVerboseEnable()
                        )
                    }
                }
            }
            return adList
        }
    }

    /**
     * Read once when the object is built; when the flag is non-zero, updateAdPosition and
     * reinsertAd do nothing.
     */
    private var adDisabled = container.adDisableFlag() != 0L

    /**
     * Container version captured by requestAd; onAdResponse ignores any response whose version
     * differs or when no request has been made.
     */
    private var containerVersion: Int? = null
    /**
     * Base position passed to computeAdPosition; set by resetPosition.
     */
    private var lastPosition = 0
    /**
     * Index of the first group that may take a slot; used by computeAdPosition and as the lower
     * bound in reinsertAd.
     */
    private var firstNotAdIndex = 0
    private val pendingRemovals = mutableSetOf<Int>()

    private var preAdPosition = -1
    private var dataCount = 0
    /**
     * Replaced as a whole under the monitor in updateAdPosition; other methods read it through
     * copies.
     */
    private val stubList: MutableList<AdStub> = mutableListOf()
    /**
     * Every LiveData that observer is registered on, so reset can unregister it.
     */
    private val liveDataList: MutableList<LiveData<AdRtResponse>> = mutableListOf()
    /**
     * While true, the first look-ahead at or past the container's firstQueryPosition returns the
     * first stub without matching images.
     */
    private var firstQuery = true

    /**
     * Maps each inserted ad's groupId to 1 if it went into a type-1 stub and 0 otherwise.
     */
    private val groupAdCounts: MutableMap<String, Int> = mutableMapOf()

    /**
     * A rule whose first ad is at position 1 or earlier turns off the first-query shortcut in
     * getAdStub.
     */
    fun checkFirstQuery() {
        if (adRule.currentRule().firstAdPosition() <= 1) {
            firstQuery = false
        }
    }

    /**
     * A type-1 stub, identified by position in a snapshot; an index out of range gives false.
     */
    fun isAdStub(stubIndex: Int): Boolean {
        return ArrayList(stubList)
            .let { stubList ->
                if (stubIndex >= 0 && stubIndex < stubList.size) {
                    stubList[stubIndex]
                } else null
            }
            ?.let {
                it.getRequestAdType() == 1
            } ?: false
    }

    /**
     * Only two-item lists are changed. Two items in one group are passed through
     * normaliseByInteractionVideo, with null becoming an empty list. Two groups stay as they are,
     * and any other group count gives an empty list.
     */
    fun normaliseRawList(rawList: List<BasePictorialData>): List<BasePictorialData> {
        if (rawList.size == 2) {
            GroupList.convert2GroupList(rawList).let { groupList ->
                return when (groupList.size) {
                    1 -> {
                        groupList[0].normaliseByInteractionVideo() ?: emptyList()
                    }
                    2 -> {
                        rawList
                    }
                    else -> {
                        emptyList()
                    }
                }
            }
        }
        return rawList
    }

    fun onPageSelected(position: Int, slideDirection: Int) {
        // Remembers the last selected page that holds an ad; resetPosition clears it back to -1.
        container.getData(position)?.let {
            if (it.isAd) {
                preAdPosition = position
                Logger2.i("SolraNorStarterOld", "[onPageSelected] ad position $position")
            }
        }
        // Requests an ad for the stub PRE_QUERY_DISTANCE pages ahead, if there is one to fill.
        getAdStub(position, slideDirection)?.run {
            Logger2.i(
                "SolraNorStarterOld",
                "[getAdStub] pos = $position, slideDirection = $slideDirection, stub = $this"
            )
            requestAd(position, getStubIndex(), getNextImageId(), getRequestAdType())
        }
    }

    /**
     * One shared instance, so reset can detach it from every LiveData in liveDataList.
     */
    private val observer = Observer<AdRtResponse> { response ->
        onAdResponse(response)
    }

    /**
     * The version is recorded before the request, so a later list rebuild makes onAdResponse drop
     * the reply. The caller context has position -1 and the stub's next image id. The LiveData is
     * observed forever until reset runs; if the service returns null, nothing is observed.
     */
    private fun requestAd(pos: Int, stubIndex: Int, imageId: String, requestAdType: Int) {
        containerVersion = container.version
        InsertInfo(-1, stubIndex, imageId, emptyList(), true)
            .let {
                slideAdService.requestAdGroup(
                    pos,
                    ExposeType.SLIDE.type,
                    requestAdType,
                    imageId,
                    it
                )
            }
            ?.apply {
                observeForever(observer)
            }
            ?.let { liveDataList.add(it) }

    }

    /**
     * The guards run in order: no stubs, a stale or missing container version, a null response,
     * then a caller context that is not an InsertInfo. Each guard returns with no insert.
     */
    fun onAdResponse(response: AdRtResponse?) {
        if (stubList.isEmpty()) {
            return
        }
        container.version
            .let { v ->
                if (containerVersion == null || containerVersion!! != v) {
                    Logger2.i(
                        "SolraNorStarterOld",
                        "[onChanged] container version changed. oldVersion = $containerVersion, newVersion = $v"
                    )
                    return
                }
            }
        if (response == null) {
            return
        }
        if (response.callerCtx !is InsertInfo) {
            return
        }
        val show = response.isShow
        val result = response.result
        Logger2.i(
            "SolraNorStarterOld",
            "[onChanged] iShow = $show, size = ${result?.size}"
        )
        val oldInfo = response.callerCtx as InsertInfo
        result?.let {
            // Only a shown, non-empty result is inserted; any other case just clears the pending
            // entry below.
            if (response.isShow && it.isNotEmpty()) {
                val isStub = isAdStub(oldInfo.stubIndex)
                val featureInfo = it[0].let {
                    it to it.isSoftAd
                }
                // A type-1 stub accepts only a soft ad, judged by the first item; a hard ad is
                // dropped here.
                if (isStub && !featureInfo.second) {
                    Logger2.i(
                        "SolraNorStarterOld",
                        "[onChanged] isSoftAdStub: $isStub, isSoftAd: ${featureInfo.second}, imageId: ${featureInfo.first.imageId}"
                    )
                    pendingRemovals.remove(oldInfo.position)
                    return
                }
                // The next image id is taken again from the current stub, since stubList may have
                // been rebuilt after the request; the result list is normalised.
                val newInfo = InsertInfo(
                    oldInfo.position,
                    oldInfo.stubIndex,
                    recalculateNextImageId(oldInfo),
                    normaliseRawList(it),
                    true
                )
                for (info in it) {
                    groupAdCounts[info.groupId] = if (isStub) 1 else 0
                }
                container.insertAd(newInfo, true)
            }
        }
        pendingRemovals.remove(oldInfo.position)
    }

    @Synchronized
    fun updateAdPosition(cur: Int, dataList: List<BasePictorialData>) {
        if (adDisabled) {
            return
        }
        try {
            val newList = ArrayList(dataList)
            val size = newList.size
            Logger2.i("SolraNorStarterOld", "[updateAdPosition] cur = $cur, size = $size")
            dataCount = size
            Logger2.i("SolraNorStarterOld", "[updateAdPosition] ${adRule.currentRule()}")
            val newStubList = computeAdPosition(lastPosition, newList, adRule.currentRule(), firstNotAdIndex)
            stubList.clear()
            stubList.addAll(newStubList)
            Logger2.i("SolraNorStarterOld", "[updateAdPosition] preAdPosition = $preAdPosition, stubList: ")
            stubList.forEach {
                Logger2.i("SolraNorStarterOld", it.toString())
            }
        } catch (e: Exception) {
            CommonUtils.reportError("SolraNorStarterOld", "updateAdPosition catch error", e)
        }
    }

    fun setFirstNotAdIndex(firstNotAdIndex: Int) {
        this.firstNotAdIndex = firstNotAdIndex
    }

    fun setFirstQuery(firstQuery: Boolean) {
        this.firstQuery = firstQuery
    }

    @Throws(RemoteException::class)
    private fun getCachedAd(): List<BasePictorialData>? {
        Logger2.d("SolraNorStarterOld", "[getCachedAd]")
        cachedAds?.let {
            if (it.isNotEmpty() && it[0].isShowTime) {
                return it
            }
            Logger2.i("SolraNorStarterOld", "cachedAds is not in show time!")
        }
        val groupId = PrefsStore.getString("LocalRecords", "cached_ad_group", "")
        if (groupId.isNullOrEmpty()) {
            Logger2.i("SolraNorStarterOld", "no cached ads!")
            return null
        }
        return slideAdService.getAdGroup(groupId)
    }

    @SuppressLint("CheckResult")
    fun fillFirstAdStubAsync(callback: (InsertInfo?) -> Unit) {
        Logger2.d("SolraNorStarterOld", "[fillFirstAdStubAsync]")
        // fill the first ad if any
        val ss = ArrayList(stubList)
        if (ss.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    val nowAds = getCachedAd()
                    if (nowAds.isNullOrEmpty()) {
                        Logger2.i("SolraNorStarterOld", "[fillFirstAdStubAsync] no ads!")
                        null
                    } else {
                        val iff = nowAds[0]
                        if (iff.isShowTime) {
                            Logger2.i("SolraNorStarterOld", "fill ad group ${iff.group}")
                            InsertInfo(
                                -1,
                                ss[0].getStubIndex(),
                                ss[0].getNextImageId(),
                                normaliseRawList(nowAds), true
                            )
                        } else {
                            Logger2.i("SolraNorStarterOld", "ad is over time! group = ${iff.group}")
                            null
                        }
                    }
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        callback(it)
                    }
                }.onFailure {
                    callback(null)
                }
            }
        } else {
            Logger2.w("SolraNorStarterOld", "[fillFirstAdStubAsync] stubList is empty!")
            callback(null)
        }
    }

    /**
     * Matches a stub by images in forward order. A type-1 stub paired with a non-soft first ad
     * gives null, the same rule as in onAdResponse; a missing stub also gives null.
     */
    fun findSolraNorInfo(preImageId: String, nextImageId: String, adList: List<BasePictorialData>): InsertInfo? {
        val adStub = findStubByImages(preImageId, nextImageId, 1)
        Logger2.i("SolraNorStarterOld", "[findSolraNorInfo] adStub: ${adStub?.toString()}")
        if (adStub != null && adStub.getRequestAdType() == 1 && adList.isNotEmpty() && !adList[0].isSoftAd) {
            return null
        }
        return adStub?.let { ss ->
            InsertInfo(-1, ss.getStubIndex(), nextImageId, emptyList(), true).let {
                InsertInfo(
                    it.position, it.stubIndex, recalculateNextImageId(it),
                    normaliseRawList(adList), true
                )
            }
        }
    }

    /**
     * Returns the first stub whose previous image matches; when isAd is true, the next image is
     * not compared.
     */
    fun findStub(preImageId: String, nextImageId: String, isAd: Boolean): AdStub? {
        val ss = ArrayList(stubList)
        for (i in ss.indices) {
            val stub = ss[i]
            if (stub != null && stub.getPreImageId() == preImageId) {
                if (stub.getNextImageId() == nextImageId || isAd) {
                    return stub
                }
            }
        }
        return null
    }

    /**
     * Going forward, preImageId is the image before the slot. Going backward, the two ids come in
     * reverse order, so they are compared the other way round. A direction of 0 matches nothing.
     */
    fun findStubByImages(preImageId: String, nextImageId: String, slideDirection: Int): AdStub? {
        val ss = ArrayList(stubList)
        for (i in ss.indices) {
            val stub = ss[i]
            if (slideDirection > 0 && stub != null) {
                if (stub.getPreImageId() == preImageId
                    && stub.getNextImageId() == nextImageId
                ) {
                    return stub
                }
            }
            if (slideDirection < 0 && stub != null) {
                if (stub.getNextImageId() == preImageId
                    && stub.getPreImageId() == nextImageId
                ) {
                    return stub
                }
            }
        }
        return null
    }

    /**
     * Position in the snapshot of the first stub whose previous group matches, or -1.
     */
    fun indexOfGroup(preGroupId: String): Int {
        val ss = ArrayList(stubList)
        val iterator = ss.iterator()
        var ret = -1
        while (iterator.hasNext()) {
            ret++
            if (iterator.next().getPreGroupId() == preGroupId) {
                return ret
            }
        }
        return -1
    }

    /**
     * Checks the page at pos plus direction times PRE_QUERY_DISTANCE, together with its neighbour
     * further along. Example: if the distance were 3, pos 5 going forward checks 8 and 9. It
     * returns the stub between them only if neither page is already a new ad.
     */
    fun getAdStub(pos: Int, slideDirection: Int): AdStub? {
        val adList = ArrayList(stubList)
        return if (adList.isNotEmpty() && container.let {
                val nextPos = pos + slideDirection * PRE_QUERY_DISTANCE
                Logger2.i(
                    "SolraNorStarterOld",
                    "[getAdStub] pos = $pos, PRE_QUERY_DISTANCE = ${slideDirection * PRE_QUERY_DISTANCE}, firstQuery = $firstQuery"
                )
                // nextPos equal to dataCount passes this check; its getData result then decides.
                if (nextPos < 0 || nextPos > it.dataCount) {
                    Logger2.i(
                        "SolraNorStarterOld",
                        "[getAdStub] posToCheck is out of range. posToCheck = $nextPos, containerCount = ${container.dataCount}"
                    )
                    return null
                }
                if (!firstQuery || nextPos < container.firstQueryPosition()) {
                    val curData = container.getData(nextPos)
                    if (curData == null) {
                        return null
                    }
                    val nextData = container.getData(nextPos + slideDirection)
                    if (nextData == null) {
                        return null
                    }
                    if (curData.isNewAd || nextData.isNewAd) {
                        Logger2.i(
                            "SolraNorStarterOld",
                            "[getAdStub] stub is filled! posToCheck = $nextPos"
                        )
                        return null
                    }

                    return findStubByImages(
                        curData.imageId,
                        nextData.imageId, slideDirection
                    )
                } else {
                    // The first query is used up here, so later look-aheads go back to matching
                    // images.
                    firstQuery = false
                    return adList[0]
                }
            }) {
            null
        } else {
            null
        }
    }

    /**
     * Clears both caches, then sends a one-off request. The observer removes itself on its first
     * emission. A shown, non-empty result goes into cachedAds, and its first groupId is saved to
     * prefs for getCachedAd.
     */
    fun queryCachedAds() {
        Logger2.i("SolraNorStarterOld", "[queryCachedAds]")
        cachedAds = null
        CoroutineScope(PDispatcher.background()).launch {
            PrefsStore.remove("LocalRecords", "cached_ad_group")
        }
        val key = "first_ad_reason_key"
        val callerCtx = InsertInfo(-1, -1, key, emptyList(), true)
        val liveData = slideAdService.requestAdGroup(
            -3, ExposeType.SLIDE.type, -1, key, callerCtx
        )
        val observer = object : Observer<AdRtResponse> {
            override fun onChanged(resp: AdRtResponse?) {
                liveData.removeObserver(this)
                if (resp != null) {
                    val callerCtx = resp.callerCtx
                    if (callerCtx is InsertInfo) {
                        if (resp.isShow) {
                            resp.result?.let {
                                if (it.isNotEmpty()) {
                                    cachedAds = resp.result
                                    resp.result?.get(0)?.groupId?.let { gid ->
                                        Logger2.i("SolraNorStarterOld", "cache ad group $gid")
                                        CoroutineScope(PDispatcher.background()).launch {
                                            PrefsStore.putString(
                                                "LocalRecords",
                                                "cached_ad_group", gid
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        liveData.observeForever(observer)
    }

    /**
     * Returns the stub's current next image id when stubIndex is within the snapshot, and
     * otherwise beforeId. Example: beforeId "A" with stub 2 now ending at "B" gives "B".
     */
    fun recalculateNextImageId(info: InsertInfo): String? {
        var nextImageId = info.beforeId
        val ss = ArrayList(stubList)
        if (info.stubIndex >= 0 && info.stubIndex < ss.size) {
            ss[info.stubIndex].getNextImageId().run {
                if (this != nextImageId) {
                    Logger2.i(
                        "SolraNorStarterOld",
                        "[recaculateNextImageId] nextImageId = $nextImageId, newNextImageId = $this"
                    )
                    nextImageId = this
                }
            }
        }
        return nextImageId
    }

    /**
     * Moves the new ads that follow the current group so they sit in slots that match by images.
     * Ads that find no slot are dropped, but only if at least one ad was placed; otherwise rawData
     * comes back unchanged, which also happens on any error.
     */
    fun reinsertAd(
        rawData: List<BasePictorialData>, curPos: Int,
        callerCtx: Any, interestAreaItemBean: InterestArea2?
    ): List<BasePictorialData> {
        if (adDisabled) {
            return rawData
        }
        try {
            var newIndex = firstNotAdIndex
            rawData.size.let { size ->
                if (curPos >= 0 && curPos < size) {
                    var nextIndex = curPos
                    val curData = rawData[curPos]
                    // preGroupId is the nearest earlier different group, and nextIndex is the
                    // first later item of another group; each keeps the current item's value when
                    // no such item exists.
                    var preGroupId = curData.groupId
                    var nextGroupId: String? = curData.groupId
                    var backCurIndex = curPos - 1
                    while (backCurIndex >= 0) {
                        val tmpData = rawData[backCurIndex]
                        if (tmpData.groupId != curData.groupId) {
                            preGroupId = tmpData.groupId
                            break
                        }
                        backCurIndex--
                    }
                    var frontCurIndex = curPos + 1
                    while (frontCurIndex < size) {
                        val tmpData = rawData[frontCurIndex]
                        nextIndex = frontCurIndex
                        if (tmpData.groupId != curData.groupId) {
                            nextGroupId = tmpData.groupId
                            break
                        }
                        frontCurIndex++
                    }
                    Logger2.i(
                        "SolraNorStarterOld",
                        "[reinsertAd] preGroupId: $preGroupId, nextGroupId: $nextGroupId, curData.groupId: ${curData.groupId}"
                    )
                    // The current group is wedged inside another group. Example: groups A A X A A
                    // B with curPos 2 gives nextIndex 5; without B it gives 4, the last A.
                    if (preGroupId == nextGroupId && preGroupId != curData.groupId) {
                        var lastSameIndex = nextIndex
                        while (nextIndex < size) {
                            val tmpData = rawData[nextIndex]
                            if (tmpData.groupId != nextGroupId) {
                                break
                            } else {
                                lastSameIndex = nextIndex
                            }
                            nextIndex++
                        }
                        if (nextIndex >= size) {
                            nextIndex = lastSameIndex
                        }
                    }
                    val adjustedList = GroupList.convert2GroupList(rawData)
                    var firstLightNewInheritPos = 0
                    // Adds up the sizes of the first firstNotAdIndex groups to get the raw index
                    // where the first group that may hold an ad begins; newIndex is never placed
                    // before it.
                    for (pos in 0 until firstNotAdIndex) {
                        firstLightNewInheritPos += adjustedList[pos].size()
                    }
                    Logger2.i(
                        "SolraNorStarterOld",
                        "[reinsertAd] firstLightInheritNotAdPosition: $firstNotAdIndex, nextIndex: $nextIndex, newIndex: $firstLightNewInheritPos"
                    )
                    newIndex = nextIndex.coerceAtLeast(firstLightNewInheritPos)
                }
            }

            var camera = newIndex
            val newAd = rawData[newIndex].isNewAd
            // Ads already at newIndex are kept in place; camera moves to the end of that run of
            // new ads.
            if (newAd) {
                if (newIndex + 1 < rawData.size) {
                    for (backIndex in newIndex + 1 until rawData.size) {
                        val backData = rawData[backIndex]
                        if (backData.isNewAd) {
                            camera = backIndex
                        } else {
                            break
                        }
                    }
                }
            }
            val lastAdPosition = camera
            // reinsert ads
            val adLists = mutableListOf<List<BasePictorialData>>()
            val normalList = mutableListOf<BasePictorialData>()
            for (i in (if (newAd) lastAdPosition + 1 else lastAdPosition) until rawData.size) {
                // Skips items that were already taken into the previous ad run.
                if (i < camera) {
                    continue
                }
                val curData = rawData[i]
                if (curData.isNewAd) {
                    val adList = mutableListOf<BasePictorialData>()
                    adList.add(curData)
                    // collect the following consecutive ads
                    camera = i + 1
                    while (camera < rawData.size) {
                        val next = rawData[camera]
                        if (next.isNewAd) {
                            adList.add(next)
                            camera++
                        } else {
                            break
                        }
                    }
                    adLists.add(adList)
                } else {
                    normalList.add(curData)
                }
            }
            if (adLists.isNotEmpty()) {
                var changed = false
                // Keeps everything up to the last kept ad and every non-ad after it, so the later
                // ads are removed before being inserted again.
                val oldList = rawData.asSequence()
                    .filterIndexed { index, raw -> index <= lastAdPosition || !raw.isNewAd }
                    .toMutableList()
                val tailSize = normalList.size
                val adSize = adLists.size
                Logger2.i("SolraNorStarterOld", "[reinsertAd] $callerCtx adList size: $adSize tailSize: $tailSize")
                var stopSearchNewPos = 0
                for (tmpData in adLists) {
                    // Tries each adjacent pair of the remaining pictures. The next run starts at
                    // the pair that matched, not after it.
                    for ((index, data) in normalList.withIndex()) {
                        val preIndex = index + 1
                        if (index < stopSearchNewPos) {
                            continue
                        }
                        if (preIndex < tailSize) {
                            val adInfo = findSolraNorInfo(
                                data.imageId,
                                normalList[preIndex].imageId, tmpData
                            )
                            if (adInfo != null) {
                                Logger2.i("SolraNorStarterOld", "[reinsertAd] $callerCtx insertInfo: $adInfo")
                                // Each successful edit replaces oldList, so the next insert works
                                // on the list as already changed.
                                val editResult = ListEditHelperOld().insertImages(
                                    ListEditRequest(
                                        oldList,
                                        newIndex,
                                        interestAreaItemBean = interestAreaItemBean
                                    ), adInfo, true
                                )
                                editResult?.let {
                                    oldList.clear()
                                    oldList.addAll(it.resultList())
                                    changed = true
                                }
                                stopSearchNewPos = index
                                break
                            }
                        }
                    }
                }
                Logger2.i("SolraNorStarterOld", "[reinsertAd] $callerCtx dataChanged: $changed size: ${oldList.size}")
                if (changed) {
                    return oldList
                }
            } else {
                Logger2.i("SolraNorStarterOld", "[reinsertAd] $callerCtx not need reinsert ads")
            }
        } catch (e: Exception) {
            Logger2.e("SolraNorStarterOld", "[reinsertAd] error: ${e.message}")
        }
        return rawData
    }

    fun resetPosition(pos: Int) {
        // Sets the base for the next computeAdPosition and forgets the last ad page.
        lastPosition = pos
        preAdPosition = -1
    }

    /**
     * Detaches the shared observer from every requested LiveData. When the rule's first ad is at
     * position 2 or earlier and the container flag is zero at this moment, it prefetches cached
     * ads.
     */
    fun reset() {
        pendingRemovals.clear()
        for (liveData in liveDataList) {
            liveData.removeObserver(observer)
        }
        liveDataList.clear()
        if (adRule.currentRule().firstAdPosition() <= 2 && container.adDisableFlag() == 0L) {
            queryCachedAds()
        }
    }

    /**
     * Groups that never got an ad count as 0.
     */
    fun getGroupAdCount(groupId: String): Int {
        return groupAdCounts.getOrElse(groupId) {
            0
        }
    }

    fun getAdRule(): AdRuleNode {
        return adRule.currentRule()
    }

    /**
     * A slot between two groups. stubIndex is its order among stubs, requestAdType is the
     * adPercent key, and groupIndex is the group-list index of the group after it. equals and
     * hashCode cover all seven fields.
     */
    class AdStub(
        private val preGroupId: String,
        private val preImageId: String,
        private val nextGroupId: String,
        private val nextImageId: String,
        private val stubIndex: Int,
        private val requestAdType: Int,
        private val groupIndex: Int,
    ) {

        fun getNextImageId(): String {
            return nextImageId
        }

        fun getPreGroupId(): String {
            return preGroupId
        }

        fun getPreImageId(): String {
            return preImageId
        }


        fun getRequestAdType(): Int {
            return requestAdType
        }

        fun getStubIndex(): Int {
            return stubIndex
        }

        override fun toString(): String {
            return "AdStub(stubIndex=$stubIndex, preGroupId='$preGroupId', groupIndex=$groupIndex, preImageId='$preImageId', nextGroupId='$nextGroupId', nextImageId='$nextImageId', requestAdType=$requestAdType)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdStub) return false

            if (preGroupId != other.preGroupId) return false
            if (preImageId != other.preImageId) return false
            if (nextGroupId != other.nextGroupId) return false
            if (nextImageId != other.nextImageId) return false
            if (stubIndex != other.stubIndex) return false
            if (requestAdType != other.requestAdType) return false
            if (groupIndex != other.groupIndex) return false

            return true
        }

        override fun hashCode(): Int {
            var result = preGroupId.hashCode()
            result = 31 * result + preImageId.hashCode()
            result = 31 * result + nextGroupId.hashCode()
            result = 31 * result + nextImageId.hashCode()
            result = 31 * result + stubIndex.hashCode()
            result = 31 * result + requestAdType.hashCode()
            result = 31 * result + groupIndex.hashCode()
            return result
        }

    }
}
