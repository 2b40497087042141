package com.heytap.pictorial.core.vm

import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.repo.AdRepo
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the ads of the lock screen: ad groups from the pulls are stored in the ad tables and
 * downloaded; downloaded ads are served while they are in their show period.
 */
class AdStrategyViewModel : BusinessBaseViewModel() {

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdStrategyViewModel() }

        val instance: AdStrategyViewModel
            @JvmName("instanceValue") get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): AdStrategyViewModel = instanceLazy.value

        @JvmStatic
        fun getInstanceHolder(): AdStrategyViewModel = instanceLazy.value

        /** Same as getInstance, under the name RealtimeRepo calls. */
        @JvmStatic
        fun getInstance5(): AdStrategyViewModel = getInstance()
    }

    override val businessType: BusinessType = BusinessType.AD
    override val repo: AdRepo by lazy { AdRepo() }
    override val tag: String = "Ad"

    /** Ads whose download has finished, in arrival order. */
    private val dataList = CopyOnWriteArrayList<BasePictorialData>()

    /** Origin group ids of ads played in the current slide session. */
    private val playedGroupIds = mutableSetOf<String>()

    /** Last failure per ad group (groupId -> reason code). */
    val failedReasonMap = HashMap<String, Int>()

    private val adStatus = ConcurrentHashMap<String, Int>()

    /** Answers of the real-time ad requests, and of the slide's soft-ad status check. */
    val responseLiveData = MutableLiveData<AdRtResponse>()
    val slideResponseLiveData = MutableLiveData<AdRtResponse>()
    private var enteredWithNewAd = false
    private var initialized = false

    @Synchronized
    fun initialize() {
        if (initialized) return
        initialized = true
        dataList.addAll(repo.getAllImages().filter { isEffective(it) })
        PictorialLog.logInfo(TAG, "[initialize] local ads: ${dataList.size}")
    }

    val dataListCopy: List<BasePictorialData>
        @JvmName("dataListCopyValue") get() = ArrayList(dataList)

    fun getDataListCopy(): List<BasePictorialData> = ArrayList(dataList)

    fun getAllAds(): List<BasePictorialData> = dataList.filter { isEffective(it) }

    fun downloadedAds(): List<BasePictorialData> = getDataListCopy()

    fun getDownloadedAds(): List<BasePictorialData> = getDataListCopy()

    fun getDownloadedAdList(): List<BasePictorialData> = getDataListCopy()

    /** The first group of the effective local ads, or null when there is none. */
    val firstAdGroupFromLocal: List<BasePictorialData>?
        get() = getAllAds().groupBy { it.groupId }.values.firstOrNull()

    fun isEffective(data: BasePictorialData): Boolean = data.isShowTime()

    fun isEffectiveData(data: BasePictorialData): Boolean = isEffective(data)

    fun hasValidGroup(groupId: String): Boolean = getAllAds().any { it.groupId == groupId }

    fun getDistinctGroupIds(): List<String> = dataList.map { it.groupId }.distinct()

    private fun isLargeAd(data: BasePictorialData): Boolean =
        data.group?.jsonData?.adExtraInfo?.let { it.largeAdPos != 0 || it.largeAdType != 0 } ?: false

    /** Origin ids of the effective ads that are not large ads; the server skips them when pulling. */
    fun getValidNonLargeOriginGroupIds(): List<String> =
        getAllAds().filterNot { isLargeAd(it) }.mapNotNull { it.group?.originGroupId }.distinct()

    val validNonLargeOriginGroupIds: List<String>
        @JvmName("validNonLargeOriginGroupIdsValue") get() = getValidNonLargeOriginGroupIds()

    /**
     * The mobile-download request kind (MobileDownloadRecords) of an ad request position: -1 a
     * light ad on screen-off, -2 the first light-up, -3 after the night pull, -5 a content-link
     * pull; other positions have none (-1), so they never download on mobile data.
     */
    fun mapPositionToCode(position: Int): Int = when (position) {
        -1 -> 0
        -2 -> 1
        -3 -> 2
        -5 -> 3
        else -> -1
    }

    /** Keeps the last reason an ad of [queue] was skipped. */
    fun saveFailedReason(queue: String, reason: Int) {
        failedReasonMap[queue] = reason
    }

    /**
     * Whether an ad has reached its show limit for this slide session: each ad group is shown
     * once per session (its origin group id is recorded by addPlayedGroupId).
     */
    fun isReachMaxCondition(
        data: BasePictorialData,
        exposeType: Int,
        position: Int,
        nextImageId: String,
        adType: Int,
        queue: String
    ): Boolean {
        val originGroupId = data.group?.originGroupId ?: return false
        val reached = synchronized(playedGroupIds) { originGroupId in playedGroupIds }
        if (reached) {
            PictorialLog.logInfo(tag, "[isReachMaxCondition] originGroupId=$originGroupId played, exposeType=$exposeType, position=$position, adType=$adType, queue=$queue")
        }
        return reached
    }

    /**
     * Sets the landing links of an ad from its reply. With checkGroup, a reply for another group
     * (by origin group id) leaves the ad as it is.
     */
    fun updateLinks(
        basePictorial: BasePictorialData,
        webUrl: String?,
        instantAppLink: String?,
        deepLink: String?,
        dataId: String?,
        groupId: String?,
        uniqueKey: String?,
        isHideCaption: Boolean,
        detailLinkItems: List<LinkItem>?,
        checkGroup: Boolean = false
    ) {
        if (checkGroup && groupId != null && basePictorial.group?.originGroupId != null &&
            basePictorial.group?.originGroupId != groupId
        ) {
            PictorialLog.logError(tag, "[updateLinks] group mismatch: $groupId, ${basePictorial.group?.originGroupId}")
            return
        }
        basePictorial.webUrl = webUrl
        basePictorial.instantAppLink = instantAppLink
        basePictorial.deepLink = deepLink
        basePictorial.detailLinkItems = detailLinkItems
        PictorialLog.logInfo(tag, "[updateLinks] imageId=${basePictorial.imageId} dataId=$dataId title=$uniqueKey hideCaption=$isHideCaption")
    }

    /**
     * Fetches the dynamic data of a third-party card ad. No ad server answers in this build, so
     * there is no card data ("no ad") and the caller drops the ad.
     */
    suspend fun fetchThirdPartyCardData(data: LightAppData): Boolean {
        PictorialLog.logInfo(tag, "[fetchThirdPartyCardData] imageId=${data.imageId}: no ad")
        return false
    }

    fun addPlayedGroupId(originGroupId: String?) {
        originGroupId?.let { synchronized(playedGroupIds) { playedGroupIds.add(it) } }
    }

    fun enterSlide(isNewAd: Boolean) {
        enteredWithNewAd = isNewAd
    }

    fun clearWhenExitSlide() {
        synchronized(playedGroupIds) { playedGroupIds.clear() }
        enteredWithNewAd = false
    }

    /** Whether the running real-time request replenishes ads that the CMS asked for. */
    @Volatile
    var isReplenish = false

    /**
     * Real-time ad request for the light and slide-one positions. No ad network answers in this
     * build, so every request answers "no ad": the callback gets one light response for the
     * caller that is not to be shown and carries no result.
     */
    fun getAdGroupFromNet(
        tick: Int,
        posTypes: List<Int>,
        position: Int,
        imageId: String,
        callerCtx: Any?,
        adsType: Int,
        reqSceneScreen: Int,
        reqScene: Int,
        source: String,
        callback: (List<AdRtResponse>) -> Unit
    ) {
        PictorialLog.logInfo(tag, "[getAdGroupFromNet] tick=$tick, posTypes=$posTypes, scene=$reqScene: no ad")
        callback(listOf(AdRtResponse(callerCtx, true, exposeType = 1)))
    }

    fun updateAdStatus(imageId: String, status: Int) {
        adStatus[imageId] = status
    }

    /** Stores new ad groups and downloads them. */
    fun insertAdGroups(adGroups: List<ImageGroup>) {
        updateAdGroupsWithDefaults(adGroups)
    }

    /** Replaces the stored ads with the given groups (the full ad list of a pull). */
    fun updateAdGroups(adGroups: List<ImageGroup>) {
        val keep = adGroups.map { it.group.groupId }.toSet()
        val stale = (dataList + repo.getAllImages()).filter { it.groupId !in keep }.map { UniqueGroupKey.createGroupKey(it) }.distinct()
        if (stale.isNotEmpty()) deleteGroups(stale)
        updateAdGroupsWithDefaults(adGroups)
    }

    /**
     * A pull's ad groups: stored when writeToDB, then handed to the download. fnStat, when given,
     * reports the pull with the ad counts (each group handed over counts as delivered).
     */
    fun updateAdGroups(
        adGroups: List<ImageGroup>,
        fnStat: ((Int, Int) -> Unit)?,
        isMobileNetworkAllowed: Boolean,
        writeToDB: Boolean
    ) {
        updateAdGroupsWithDefaults(adGroups, writeToDB, isMobileNetworkAllowed)
        fnStat?.invoke(adGroups.size, adGroups.size)
    }

    fun updateAdGroupsWithDefaults(
        newAdGroups: List<ImageGroup>,
        writeToDB: Boolean = true,
        isDataAllowed: Boolean = false
    ) {
        if (newAdGroups.isEmpty()) return
        PictorialLog.logInfo(TAG, "[updateAdGroups] size: ${newAdGroups.size}, writeToDB: $writeToDB")
        if (writeToDB) {
            PictorialBaseRepo.convertToEntities(newAdGroups, repo::insertData)
        }
        onNewData(newAdGroups, isDataAllowed)
    }

    /** Downloads ads that are stored but not yet on disk. */
    fun tryCacheSlideAd() {
        val pending = repo.getAllImages().filter { isEffective(it) && dataList.none { d -> d.imageId == it.imageId } }
        if (pending.isEmpty()) return
        taskManager.startDownload(createDownloadTasks2(pending), CoreHolder.instance.isAllNetwork(), 5 * 1000, -1, -1)
    }

    override fun onSuccess(task: DownloadTask) {
        super.onSuccess(task)
        _allData.firstOrNull { it.imageId == task.imageId }?.let { data ->
            if (dataList.none { it.imageId == data.imageId }) dataList.add(data)
        }
    }

    override fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        val ids = groupKeys.mapNotNull { it.groupId }.toSet()
        dataList.removeAll { it.groupId in ids }
        ids.forEach { failedReasonMap.remove(it) }
        return super.deleteGroups(groupKeys)
    }

    fun removeImagesById(imageIds: List<String>) {
        val removed = dataList.filter { it.imageId in imageIds }
        dataList.removeAll(removed)
        PictorialDataProxy.removeImages(removed.map { UniqueImageKey.createImageKey(it) })
    }

    fun deleteImages(imageIds: List<String>) = removeImagesById(imageIds)

    /** Same as updateLinks, under the name AdRtToResponseMapper calls. */
    fun updateLinksWithDefaults(
        basePictorial: BasePictorialData,
        webUrl: String?,
        instantAppLink: String?,
        deepLink: String?,
        dataId: String?,
        groupId: String?,
        uniqueKey: String?,
        isHideCaption: Boolean,
        detailLinkItems: List<LinkItem>?,
        checkGroup: Boolean = false
    ) = updateLinks(basePictorial, webUrl, instantAppLink, deepLink, dataId, groupId, uniqueKey, isHideCaption, detailLinkItems, checkGroup)
}
