/*
 * Keeps an in-memory cache of slide image groups, merges newly pulled groups into it, and hands
 * out the groups that have not been shown yet. Pulled groups go through updateGroups, which saves
 * them through the repo and calls onNewData. The newData observer that init registers merges
 * groups into cachedGroups by groupId. markGroupShowed flags a group's items and persists that,
 * and clearInvalidData later drops groups whose cover is flagged from both memory and storage.
 * Readers work on a copy taken under the list's lock, and preloadPullOnExitSlide runs a guarded
 * background pull whose results the download callbacks report.
 */
package com.heytap.pictorial.core.vm.nonimm

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.config3.OptionConfig
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.SlideMConfig
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.download.PullImageHelper
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.repo.nonimm.SlideSourceRepoV10
import com.heytap.pictorial.core.stat.DownloadStatUtil
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.utils.isRealtimeRequest
import com.heytap.pictorial.core.vm.BusinessBaseViewModel
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.core.vm.request.FilterEventTracker
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.utils.PullImageStore
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList

object SlideSourceViewModelV10 : BusinessBaseViewModel() {
    val instance: SlideSourceViewModelV10 get() = this


    /**
     * Set when an exit-slide pull starts; while it is still 0, no pull has started and
     * reportExitSlideResult reports nothing.
     */
    var preloadStartTime = 0L
    /**
     * Blocks a second exit-slide pull while one is running; doFinally clears it whether the pull
     * succeeds or fails.
     */
    private var isPreloading = false
    override val tag: String = "SlideSourceV10"
    override val businessType: BusinessType = BusinessType.NORMAL
    override val repo: SlideSourceRepoV10 by lazy { SlideSourceRepoV10() }
    /**
     * Whole-list swaps and snapshots synchronize on this list itself, so they never interleave
     * with each other.
     */
    private val cachedGroups: CopyOnWriteArrayList<GroupList> = CopyOnWriteArrayList()
    /**
     * Includes every item of every cached group, even items whose groups were already marked
     * shown.
     */
    override val availableList: List<BasePictorialData> get() = snapshotGroups().flatten()
    override val isNeedDeleteRecord: Boolean = false

    private fun snapshotGroups(): List<GroupList> = synchronized(cachedGroups) { cachedGroups.toList() }

    private fun reportExitSlideResult() {
        // Only reports when download results have been collected and an exit-slide pull actually
        // set preloadStartTime.
        if (downloadResultList.isNotEmpty() && preloadStartTime > 0) {
            val dCount = downloadResultList.size
            // Counting over a copy keeps the count steady if results are added during the loop.
            val dSuccessCount = downloadResultList.toList().count { it.isSuccess }
            val tCost = SystemClock.elapsedRealtime() - preloadStartTime
            // Results are only reported within 300000 ms of the pull start. Past that, nothing is
            // reported and the list is not cleared. Example: with 4 results, 3 successful, and
            // 12000 ms elapsed, the report carries count 4 and success 3.
            if (tCost <= 300000L) {
                PictorialLog.logInfo(
                    TAG,
                    "successCount = $dSuccessCount, " +
                            "allCount = $dCount, " +
                            "tCost = $tCost"
                )
                RealtimeUpdateViewModel.statPullResult(
                    true,
                    TriggerSource.EXIT_SLIDE,
                    tCost,
                    RealtimeUpdateViewModel.DownloadStatInfo(dCount, dSuccessCount, 0, 0, 0, 0),
                    Pair(0, 0)
                )
                // Clearing after a report stops the onFinished, onAllFinished and onTimeout calls
                // from reporting the same results twice.
                downloadResultList.clear()
            }
        }
    }

    /**
     * Groups are not removed here. Every item gets markDeleted, and later readers and
     * clearInvalidData skip or drop the group by its cover flag.
     */
    fun markGroupShowed(groupId: String) {
        var needRemove = false
        cachedGroups.forEach { group ->
            if (group.groupId == groupId) {
                PictorialLog.logDebug(
                    TAG,
                    "[saveShowed] ${group.toMinString()}, images = ${group.size}"
                )
                group.forEach { item ->
                    item.markDeleted = true
                }
                needRemove = true
            }
        }
        // The showed state is only persisted when the id matched a cached group, so unknown ids
        // are ignored.
        if (needRemove) {
            repo.saveGroupShowed(groupId)
        }
    }

    fun hasRoomForMoreGroups(): Boolean {
        // The limit is twice the configured slide count, and a negative count becomes 0. Example:
        // with slideNum 3 and 5 unshown groups, 5 < 6 gives true. With slideNum 0, the result is
        // always false.
        val groupSize = SlideMConfig.config.slideNum.coerceAtLeast(0) * 2
        return unShowedGroupList.size < groupSize
    }

    fun updateGroups(
        triggerSource: TriggerSource?,
        groups: List<ImageGroup>,
        isMobileNetworkAllowed: Boolean
    ) {
        NonImmSmallViewModel.instance.filterSmallDatasV101(groups)
        PictorialLog.logInfo(TAG, "[updateGroups] groups: ${groups.size}")
        if (groups.isNotEmpty()) {
            // For a realtime trigger, every image the repo currently holds is discarded before the
            // new groups are saved, so the pull replaces the stored set instead of adding to it.
            if (triggerSource != null && triggerSource.isRealtimeRequest()) {
                val discardImages = repo.getAllImages()
                FilterEventTracker.instance.statFilterEvents(
                    discardImages,
                    FilterEventTracker.FilterType.FILTER_TYPE_DISCARD
                )
                val groupKeys = discardImages.map {
                    UniqueGroupKey.createGroupKey(it)
                }
                PictorialLog.logInfo(
                    TAG,
                    "[updateGroups] isReplaceMode, delete groupIds: ${groupKeys.map { it.groupId }}"
                )
                deleteGroups(groupKeys)
            }
            PictorialBaseRepo.saveGroups(groups, repo::insertData)
        }
        // Runs even when groups is empty.
        onNewData(groups, isMobileNetworkAllowed)
    }

    override fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        // Storage deletion through super only happens when at least one matching group was in
        // memory. Otherwise nothing is deleted and 0 is returned.
        val needDeleteMem = cachedGroups.removeAll {
            UniqueGroupKey.containsGroup(it.groupId, groupKeys)
        }
        return if (needDeleteMem) super.deleteGroups(groupKeys) else 0
    }

    @SuppressLint("CheckResult")
    fun clearInvalidData() {
        val deleteKeyList = arrayListOf<UniqueGroupKey>()
        // Only a group's cover decides whether the group is invalid. Other flagged items do not
        // remove the group.
        cachedGroups.forEach {
            val image = if (it.cover.markDeleted) it.cover else null
            val deleteKey = image?.let { cover -> UniqueGroupKey.createGroupKey(cover) }
            deleteKey?.run {
                deleteKeyList.add(this)
            }
        }
        if (deleteKeyList.isNotEmpty()) {
            CommonUtils.logCollection(
                TAG,
                "deleteList",
                deleteKeyList,
                PictorialLog.getForceLogger()
            )
            // Memory is cleared first, so readers stop seeing these groups before the storage
            // deletion finishes.
            cachedGroups.removeAll { UniqueGroupKey.containsGroup(it.groupId, deleteKeyList) }
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // Off the main thread: log and delete the invalid groups in the background
                Single.fromCallable {
                    PictorialLog.logDebug(
                        TAG,
                        "[clearInvalidData] delete: ${deleteKeyList.map { it.groupId }}"
                    )
                    deleteGroupsAsync(deleteKeyList)
                }.subscribeOn(Schedulers.io())
                    .subscribe({
                        // do nothing
                    }, {
                        PictorialLog.logError(TAG, "[clearInvalidData] error: ${it.message}")
                    })
            } else {
                // On a non-main thread, the storage deletion runs directly on the calling thread.
                deleteGroupsAsync(deleteKeyList)
            }
        }
    }

    override fun onAllFinished() {
        super.onAllFinished()
        reportExitSlideResult()
    }

    override fun onFinished() {
        super.onFinished()
        reportExitSlideResult()
    }

    override fun onTimeout(timeoutList: List<DownloadTask>) {
        super.onTimeout(timeoutList)
        reportExitSlideResult()
    }

    /**
     * Walks a snapshot in cache order and skips groups with a flagged cover or an id in
     * preGroupIds. It stops adding once requiredSize entries are collected. Example: with
     * requiredSize 2 and groups A (flagged), B (listed in preGroupIds), C, D and E, the result is
     * C and D. A requiredSize of 0 or less gives an empty list.
     */
    fun buildNonImmGroupList(
        preGroupIds: List<String>,
        requiredSize: Int
    ): List<NonImmGroupList> {
        val groups = snapshotGroups()
        if (groups.isEmpty()) {
            return emptyList()
        }
        val completeRetList = arrayListOf<NonImmGroupList>()
        // Groups for which normaliseByInteractionVideo returns null are dropped entirely.
        val normalizedList = groups.mapNotNull { it.normaliseByInteractionVideo() }
        normalizedList.forEach { group ->
            if (completeRetList.size >= requiredSize) {
                return@forEach
            }
            if (group.cover.markDeleted) {
                return@forEach
            }
            if (preGroupIds.contains(group.groupId)) {
                return@forEach
            }
            // Each returned group is paired with the related groups that NonImmSmallViewModel
            // finds for its cover's relationGroupId.
            val relationGroups = NonImmSmallViewModel.instance.getRelationGroupById(
                group.cover.relationGroupId
            )
            completeRetList.add(NonImmGroupList(group, relationGroups))
        }
        return completeRetList
    }

    /**
     * Applies the same normalisation and cover-flag filter as buildNonImmGroupList, but with no id
     * exclusion and no size cap. hasRoomForMoreGroups measures capacity against this list.
     */
    val unShowedGroupList: List<GroupList>
        get() {
            val groups = snapshotGroups()
            if (groups.isEmpty()) {
                return emptyList()
            }
            val normalizedList = groups.mapNotNull { it.normaliseByInteractionVideo() }
            val retList = normalizedList.filter { !it.cover.markDeleted }
            PictorialLog.logDebug(TAG, "[getUnShowedGroupList] retList: ${retList.size}")
            return retList
        }

    fun init() {
        // The observer is registered from a post to the main looper, so init can be called from
        // any thread, and initSync below runs before the registration.
        Handler(Looper.getMainLooper()).post {
            newData.observeForever {
                val newList = GroupList.convert2GroupList(it)
                CommonUtils.logCollection(TAG, "newList", newList, PictorialLog.getNormalLogger())
                // Merge example: cache [A, B] and incoming [B', C] give [A, B', C]. Untouched
                // cached groups keep their order, and incoming groups follow in their incoming
                // order.
                val tar = cachedGroups.toMutableList()
                val removeIds = newList.map { group -> group.groupId }
                tar.removeIf { removeIds.contains(it.groupId) }
                tar.addAll(newList)
                // The cache is rebuilt in full and then swapped in under the list's lock, so
                // readers that snapshot the list under that lock see either the old or the new
                // contents and never a half-merged list. Incoming groups replace cached groups
                // with the same groupId rather than sitting beside them.
                synchronized(cachedGroups) {
                    cachedGroups.clear()
                    cachedGroups.addAll(tar)
                }
                // Runs after the swap, so groups marked shown are removed before the new groups
                // are handed to PictorialDataProxy.
                clearInvalidData()
                newList.forEach { group ->
                    PictorialDataProxy.insertGroup(group)
                }
                CommonUtils.logCollection(TAG, "dataList", cachedGroups, PictorialLog.getForceLogger())
            }
        }
        initSync()
    }

    //实时图退出时触发拉取
    @SuppressLint("CheckResult")
    fun preloadPullOnExitSlide() {
        // Each guard returns early without changing any state, so a skipped call leaves
        // isPreloading and preloadStartTime as they were.
        if (OptionConfig.isPreloadDisabled()) return
        if (PrivacyDialogUtils.instance.shouldShowPrivacyDialog()) {
            PictorialLog.logInfo(TAG, "[preloadPullOnExitSlide] Privacy not agree")
            return
        }
        if (isPreloading) {
            PictorialLog.logInfo(TAG, "[preloadPullOnExitSlide] task is running")
            return
        }
        if (!CoreHolder.instance.outer.isMainSwitchOn() ) {
            PictorialLog.logInfo(TAG, "[preloadPullOnExitSlide] main switch is off")
            return
        }
        // Skips the pull when unshown groups already fill the limit from hasRoomForMoreGroups.
        if (!hasRoomForMoreGroups()) {
            PictorialLog.logInfo(TAG, "[preloadPullOnExitSlide] required count is over max")
            return
        }
        val triggerSource = TriggerSource.EXIT_SLIDE
        val status = DownloadPreDetect.instance.checkStatus(
            BaseApplication.instance,
            ImageSourceType.REALTIME,
            triggerSource
        )
        // A status of 0 is the only value that lets the pull go ahead. Any other value is logged
        // with its description and recorded as a null download.
        if (status != 0) {
            PictorialLog.logInfo(
                TAG,
                "[preloadPullOnExitSlide] condition error: ${DownloadPreDetect.instance.describeStatus(status)}"
            )
            DownloadPreDetect.instance.logDownloadNull(ImageSourceType.REALTIME, status)
            return
        }
        // Set before subscribing, so a call arriving while the pull is in flight returns at the
        // isPreloading check.
        isPreloading = true
        preloadStartTime = SystemClock.elapsedRealtime()
        repo.pullGroups(triggerSource)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .doFinally {
                isPreloading = false
            }
            .subscribe({
                PictorialLog.logInfo(
                    TAG,
                    "[preloadPullOnExitSlide] triggerSource = ${triggerSource}, size = ${it.size}"
                )
                if (it.isNotEmpty()) {
                    postNetAddressSuccess(PullImageHelper.ACTION_DOWNLOAD_DONE)
                    collectResult = true
                    // New groups go through the same path as other pulls, with mobile network
                    // allowed and the exit-slide trigger deciding whether stored images are
                    // replaced.
                    updateGroups(triggerSource, it, true)
                    PullImageStore.instance.recordPullForMode(false)
                } else {
                    PictorialLog.logError(TAG, "[preloadPullOnExitSlide] data is empty")
                }
                DownloadStatUtil.instance.reportDownloadStats(
                    true,
                    ImageSourceType.REALTIME,
                    triggerSource
                )
            }, {
                PictorialLog.logError(TAG, "[preloadPullOnExitSlide] error:", it)
                // Download stats are reported on both success and error, and the failure path
                // passes the throwable along.
                DownloadStatUtil.instance.reportDownloadStats(
                    false,
                    ImageSourceType.REALTIME,
                    triggerSource,
                    it
                )
            })
    }

    /** Same as updateGroups, under the name RealtimeUpdateViewModel calls. */
    fun addPullGroups(triggerSource: TriggerSource?, groups: List<ImageGroup>, isMobileNetworkAllowed: Boolean) =
        updateGroups(triggerSource, groups, isMobileNetworkAllowed)

    /** Marks the group shown, under the name the data interface calls. */
    fun setSlideTips(groupId: String) = markGroupShowed(groupId)

    /** Preloads a pull on leaving the slide, under the name the data interface calls. */
    fun onDataLoad() = preloadPullOnExitSlide()

    /** Builds the group list, under the name the data interface calls. */
    fun getExparedList(preGroupIds: List<String>, requiredSize: Int) = buildNonImmGroupList(preGroupIds, requiredSize)
}
