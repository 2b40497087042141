/*
 * Keeps an in-memory cache of slide-source pictorial items and decides which unshown groups can be
 * carried into the next round of slides. The main-thread observer set up in init merges each new
 * batch into the cache by image id and then prunes invalid groups. unshowedGroupList filters that
 * cache into valid groups, and setUnshowedList checks them against the configured slide and
 * reverse-slide quotas. When the quotas are short, setUnshowedList downloads server-sent groups
 * and may start realtimePullOnExitSlide for the rest. Download callbacks report exit-slide
 * statistics, and deletions go through the shared lock before reaching the repository.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.format.DateUtils
import androidx.annotation.WorkerThread
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.download.PullImageHelper
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.repo.SlideSourceRepo
import com.heytap.pictorial.core.stat.DownloadStatUtil
import com.heytap.pictorial.core.utils.DateUtils2
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.service.EntryDataHelper
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PullImageStore
import com.heytap.pictorial.utils.StatisticsGate
import app.config3.OptionConfig
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.poll.ServerConfigManager
import scheduler.SchedulerProvider

object SlideSourceViewModel : BusinessBaseViewModel() {
    val instance: SlideSourceViewModel get() = this

    /**
     * Guard against overlapping realtime pulls: set before subscribing and cleared in doFinally,
     * so a call that arrives while a pull is in flight returns early.
     */
    private var pullRunning = false

    /**
     * Elapsed-realtime stamp of the most recent pull start; while it is still 0, no pull has
     * started and reportExitSlideStat sends nothing.
     */
    private var pullStartTime = 0L

    override val businessType: BusinessType = BusinessType.NORMAL

    override val repo: SlideSourceRepo by lazy { SlideSourceRepo() }

    override val tag: String = "SlideSource"

    /**
     * Items merged from newData; most writes happen under lock, and replacement is keyed by
     * imageId.
     */
    private val cachedData = ArrayList<BasePictorialData>()

    private val lock = Any()

    override val initMaxGroupCount: Int
        get() = EntryDataHelper.getConfigSlideNum()

    /**
     * Returns a copy made by toList, so later changes to the cache do not show up in the caller's
     * list.
     */
    override val availableList: List<BasePictorialData>
        get() = cachedData.toList()


    override val isNeedDeleteRecord: Boolean
        get() = false

    // 粘性数据有效时间
    val configTimeMillis: Long
        get() = ServerConfigManager.getInstance().getIntConfig(
            "slideInheritValidConfig", 24
        ) * DateUtils.HOUR_IN_MILLIS

    /**
     * On only when the server config string is exactly "1"; any other value, including the default
     * "0", leaves focus-article cards in place.
     */
    val isFilterFocusArticle: Boolean
        get() = ServerConfigManager.getInstance()
            .getConfigOrDefault("filter_focus_article_in_inherit", "0") == "1"

    /**
     * 继承上轮时的合理化数据
     */
    val unshowedGroupList: List<GroupList>
        get() {
            if (cachedData.isEmpty()) return emptyList()
            val shouldUseConfig = shouldUseConfigTime()
            val configTime = configTimeMillis
            PictorialLog.info(TAG, "[getUnshowedGroupList] shouldUseConfig: $shouldUseConfig, configTime: $configTime")
            // Works on a copy of the cache, so removing focus-article cards does not change
            // cachedData itself.
            val list = ArrayList(cachedData).apply {
                if (isFilterFocusArticle) removeIf {
                    it.isCardContainsFocusArticle()
                }
            }
            // A group is dropped if normaliseByInteractionVideo returns null, and validity is
            // judged only by the group's cover item, not by every member.
            return GroupList.convert2GroupList(list)
                .mapNotNull { it.normaliseByInteractionVideo() }
                .filter { isDataValid(it.cover, shouldUseConfig, configTime) }
        }

    fun init() {
        // The observer registration is posted to the main looper and runs later, so initSync on
        // the last line runs before the observer exists.
        Handler(Looper.getMainLooper()).post {
            newData.observeForever { newList ->
                PictorialLog.info(TAG, "get new data size = ${newList.size}")
                // 数据来源于滑滑，所以不能算作次元
                for (newData in newList) {
                    // Clears both realtime flags on every incoming item before it enters the
                    // cache.
                    newData.isRealtimeData = false
                    newData.isRealtimeMixSortData = false
                }
                // Any cached item with the same imageId as an incoming one is removed first, so a
                // re-sent item replaces the old copy and is appended at the end instead of being
                // duplicated.
                synchronized(lock) {
                    val imageIds = newList.map { it.imageId }
                    cachedData.removeIf { data -> imageIds.contains(data.imageId) }
                    cachedData.addAll(newList)
                }
                // Runs after every merge, so newly merged items that are expired, deleted or
                // incomplete are pruned before the batch is passed on.
                clearInvalidData()
                // 通知预拉取
                PictorialDataProxy.impl.notifyNewData(newList)
                CommonUtils.logCollection(TAG, "newList", newList, PictorialLog.isLogEnabled())
                synchronized(lock) {
                    CommonUtils.logCollection(TAG, "dataList", cachedData, PictorialLog.isLogEnabled())
                }
            }
        }
        initSync()
    }

    /**
     * Mode 0, which is also the default, selects the configurable age window in isExpired; any
     * other mode selects expiry at the start of today.
     */
    fun shouldUseConfigTime() =
        ServerConfigManager.getInstance().getIntConfig("slideInheritValidMode", 0) == 0

    /**
     * 目前的数据是否足够（滑滑和逆滑）
     */
    fun hasEnoughSlides(
        localUnshowedGroupList: List<GroupList>,
        configSlideNum: Int,
        configReverseSlideNum: Int
    ): Boolean {
        // A quick reject: with fewer items in total than both quotas together, the quotas cannot
        // be met, since groups are counted whole.
        if (localUnshowedGroupList.flatten().size < configSlideNum + configReverseSlideNum) {
            return false
        }
        var numSlide = 0
        var numReverseSlide = 0

        // Groups are never split. Sizes fill the slide quota first, and once it is reached the
        // rest count as reverse. Example: slide 3, reverse 2, sizes [2,2,1] gives numSlide 4 and
        // numReverse 1, so the result is false even though the total is 5.
        localUnshowedGroupList.map { it.size }
            .forEach {
                if (numSlide < configSlideNum) {
                    numSlide += it
                } else {
                    numReverseSlide += it
                }
            }

        return numSlide >= configSlideNum && numReverseSlide >= configReverseSlideNum
    }

    fun isExpired(data: BasePictorialData, useConfigTime: Boolean, configTime: Long): Boolean {
        // With the config window of 24 hours, an item created 25 hours ago is expired; in day
        // mode, anything created before today's start is expired regardless of its age.
        return if (!useConfigTime) {
            // 按天过期
            data.createTime < DateUtils2.todayStartMillis
        } else {
            System.currentTimeMillis() - data.createTime > configTime
        }
    }

    fun isThemeContentValid(data: BasePictorialData): Boolean {
        if (!data.isThemeContent) return true

        // A theme item with null subItems is invalid outright; a list with fewer than 3 entries is
        // reloaded once from SubDataViewModel and written back into data.subItems.
        if (data.subItems == null) {
            return false
        }

        data.subItems?.let {
            if (it.size < 3) {
                data.subItems = SubDataViewModel.getSubImages(data.subItemIds, data.imageId)
            }
        }

        return data.subItems?.run {
            if (this.size < 3) {
                PictorialLog.error(TAG, "[isThemeContentValid] themeContent data subItems null or size lower than 3 ! removed ")
                return false
            }
            true
        } ?: false
    }

    /**
     * 是否有效，过期或者被删除数据相当于无效
     */
    fun isDataValid(
        data: BasePictorialData,
        useConfigTime: Boolean,
        configTime: Long
    ): Boolean {
        // Short-circuit order means the theme check, and its reload of sub items, only runs for
        // items that are neither deleted nor expired.
        return !data.markDeleted && !isExpired(data, useConfigTime, configTime) &&
                isThemeContentValid(data)
    }

    @SuppressLint("CheckResult")
    fun realtimePullOnExitSlide(
        entryGroupId: String?,
        pullSize: Int,
        reversePullSize: Int,
        leftSize: Int
    ) {
        // Gates in order: privacy dialog pending, screen-adaptive mode, a pull already running,
        // main switch off, then DownloadPreDetect. Any of them ends the call without pulling.
        if (StatisticsGate.shouldShowPrivacyDialog()) {
            PictorialLog.info(TAG, "realtimePull Privacy not agree")
            return
        }
        if (OptionConfig.isScreenAdaptive()) return
        if (pullRunning) {
            PictorialLog.info(TAG, "[realtimePull] have task is running")
            return
        }

        if (!CoreHolder.outer.isMainSwitchOn()) {
            PictorialLog.info(TAG, "[realtimePull] main switch is off")
            return
        }

        val triggerSource = TriggerSource.EXIT_SLIDE

        // 判断条件
        val retCondition = DownloadPreDetect.checkStatus(
            BaseApplication.instance,
            ImageSourceType.REALTIME,
            triggerSource
        )
        // checkStatus returns 0 when downloading may go ahead; any other code is described, logged
        // and ends the call.
        if (retCondition != 0) {
            PictorialLog.info(
                TAG,
                "[realtimePull] condition error: " + DownloadPreDetect.describeStatus(
                    retCondition
                )
            )
            DownloadPreDetect.logDownloadNull(ImageSourceType.REALTIME, retCondition)
            return
        }


        // Both flags are set before the asynchronous pull starts, so a second call made right
        // after this one sees pullRunning and returns.
        pullRunning = true
        pullStartTime = SystemClock.elapsedRealtime()

        // A null entryGroupId is sent as an empty string. The repo work is subscribed on the IO
        // scheduler with no observeOn, so the callbacks run on whatever thread the pull emits on.
        repo.pullRealtime(triggerSource, entryGroupId ?: "", pullSize, reversePullSize, leftSize)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .doFinally {
                pullRunning = false
            }
            .subscribe({ list ->
                PictorialLog.info(TAG, "[realtimePull] triggerSource = $triggerSource, ${list.size}")
                // Only a non-empty result is written to the database, marked as collected, passed
                // to onNewData and recorded in PullImageStore; an empty result only logs.
                if (list.isNotEmpty()) {
                    postNetAddressSuccess(PullImageHelper.ACTION_DOWNLOAD_DONE)
                    writeToDb(list)
                    collectResult = true
                    onNewData(list, true)
                    PullImageStore.instance.recordPullForMode(false)
                } else {
                    PictorialLog.error(TAG, "[realtimePull] no data")
                }
                // The success statistic is reported even when the list is empty; the error path
                // reports failure together with the throwable.
                DownloadStatUtil.reportDownloadStats(
                    true,
                    ImageSourceType.REALTIME,
                    triggerSource
                )

            }, { error ->
                PictorialLog.error(TAG, "[realtimePull] error:", error)
                DownloadStatUtil.reportDownloadStats(
                    false,
                    ImageSourceType.REALTIME,
                    triggerSource,
                    error
                )
            })
    }

    fun markGroupDeleted(groupId: String) {
        // The repository is called only if at least one cached item of the group was newly marked,
        // so repeat calls, or a group that is not cached, never reach it.
        var delete = false
        synchronized(lock) {
            cachedData.forEach {
                if (it.groupId == groupId && !it.markDeleted) {
                    delete = true
                    it.markDeleted = true
                }
            }
        }

        if (delete) {
            repo.markGroupDeleted(groupId)
        }
    }

    /**
     * 获取滑滑详数据后接口返回的结果，填充本地没有展示的数据
     * 本地数据（滑滑和逆滑）足够则直接返回，不足则下载返回的数据并按需接口拉取补全
     */
    fun setUnshowedList(dataList: List<BasePictorialData>, entryGroupId: String?) {
        // A non-zero light-mode count disables inheritance entirely.
        if (EntryDataHelper.getConfigLightNum() != 0) {
            PictorialLog.info(TAG, "[setUnshowedList] light config num is not 0, return!")
            return
        }
        // Debug builds with the call-interface switch on prefix every item's content, which
        // changes the items passed in by the caller.
        if (PackageUtils.isDebuggable(BaseApplication.instance)) {
            if (CommonMMKV.isShowCallInterface) {
                dataList.forEach { item ->
                    item.content = "继承${item.content}"
                }
            }
        }
        val configSlideNum = EntryDataHelper.getConfigSlideNum()
        val configReverseSlideNum = EntryDataHelper.getConfigReverseSlideNum()
        val localUnshowedGroupList = unshowedGroupList
        val localGroupIds = localUnshowedGroupList.map { it.groupId }
        val localUnshowedDataSize = localUnshowedGroupList.flatten().size

        PictorialLog.info(
            TAG,
            "[setUnshowedList] localUnshowedDataSize:$localUnshowedDataSize," +
                    " configSlideNum:$configSlideNum, configReverseSlideNum:$configReverseSlideNum"
        )

        // Enough local unshown data means nothing from the server list is downloaded and no pull
        // is started.
        if (hasEnoughSlides(
                localUnshowedGroupList,
                configSlideNum,
                configReverseSlideNum
            )
        ) {
            return
        }

        // Server groups whose groupId is already held locally are skipped, so local groups are not
        // downloaded twice.
        val slideList = GroupList.convert2GroupList(dataList)
            .filter { !localGroupIds.contains(it.groupId) }
        val slideSize = slideList.flatten().size
        PictorialLog.info(TAG, "[setUnshowedList] slide list size: $slideSize")

        var numSlide = 0
        var numReverseSlide = 0
        var realReverseSlideIndex = -1

        val localNumList = localUnshowedGroupList.map { it.size }
        val sliceNumList = slideList.map { it.size }

        // Local groups are counted first with the same slide-then-reverse rule as hasEnoughSlides,
        // so server groups only fill what remains.
        localNumList.forEach {
            if (numSlide < configSlideNum) {
                numSlide += it
            } else {
                numReverseSlide += it
            }
        }

        // Continues the running totals over the server groups in order.
        sliceNumList.forEachIndexed { index, element ->
            if (numSlide < configSlideNum) {
                numSlide += element
            } else {
                numReverseSlide += element
            }
            // This is set only on the group at which both quotas are first met (a reverse quota
            // of 0 is met by the group that completes the slide quota).
            if (realReverseSlideIndex < 0 && numSlide >= configSlideNum && numReverseSlide >= configReverseSlideNum) {
                realReverseSlideIndex = index
            }
        }
        // Example: slide 3, reverse 2, local sizes [2], server sizes [2,2,3]. Index 0 brings slide
        // to 4, and index 1 brings reverse to 2, so realReverseSlideIndex is 1. Only the first two
        // server groups are downloaded and the third is dropped.
        val isCanSplitInherit =
            numSlide >= configSlideNum && numReverseSlide >= configReverseSlideNum
        PictorialLog.info(
            TAG,
            "[setUnshowedList] isCanSplitInherit=$isCanSplitInherit" +
                    ", numSlide=$numSlide, configSlideNum=$configSlideNum"
        )
        PictorialLog.info(
            TAG,
            "[setUnshowedList] numReverseSlide=$numReverseSlide" +
                    ", configReverseSlideNum=$configReverseSlideNum" +
                    ", realReverseSlideIndex=$realReverseSlideIndex"
        )


        // The sublist end is exclusive, so one is added to keep the group at
        // realReverseSlideIndex.
        if (isCanSplitInherit) {
            // 不需要继承逆滑
            startDownload(slideList.subList(0, realReverseSlideIndex + 1).flatten())
        } else {
            // When the quotas cannot be met, every server group is downloaded and the shortfall is
            // requested from a realtime pull, with the number of server groups passed as leftSize.
            startDownload(slideList.flatten())
            // If the slide quota is met, only the reverse gap is pulled, with pullSize 0.
            // Otherwise the slide gap is pulled along with the full reverse quota, since no
            // reverse items have been counted yet.
            if (numSlide >= configSlideNum) {
                // 补全逆滑
                realtimePullOnExitSlide(
                    entryGroupId,
                    0,
                    configReverseSlideNum - numReverseSlide,
                    slideList.size
                )
            } else {
                // 补全滑滑也有可能补全逆滑
                realtimePullOnExitSlide(
                    entryGroupId,
                    configSlideNum - numSlide,
                    configReverseSlideNum,
                    slideList.size
                )
            }
        }
    }

    fun fillToRequiredSize(
        source: List<GroupList>,
        requiredSize: Int
    ): List<BasePictorialData> {
        // An empty source gives an empty result before requiredSize is looked at; a requiredSize
        // of 0 or less also gives an empty result.
        if (source.isEmpty()) return emptyList()
        val base = source.size
        if (requiredSize <= 0) return emptyList()

        val list = ArrayList<BasePictorialData>()
        var targetSize = 0
        var index = 0
        // Adds whole groups in order until the count reaches requiredSize or the groups run out,
        // so it can overshoot. Example: sizes [3,2,4] with requiredSize 4 returns 5 items from the
        // first two groups.
        while (targetSize < requiredSize && index < base) {
            val newList = source[index % base]
            list.addAll(newList)
            targetSize += newList.size
            index++
        }
        return list
    }

    fun startDownload(dataList: List<BasePictorialData>) {
        if (OptionConfig.isScreenAdaptive()) return
        if (!CoreHolder.outer.isMainSwitchOn()) {
            PictorialLog.info(TAG, "[startDownload] main switch is off")
            return
        }
        // Every group and every picture in it is tagged SLIDE_SOURCE before saving, so the stored
        // records and the download both carry that node type.
        val groups = PictorialBaseRepo.toImageGroups(dataList)
        PictorialLog.info(TAG, "startDownload group size: ${groups.size}")
        groups.forEach { group ->
            group.group.downType = ImageNodeType.SLIDE_SOURCE
            group.pictorials.forEach { picture ->
                picture.downType = ImageNodeType.SLIDE_SOURCE
            }
        }
        // Groups are saved to the database before being handed to onNewData for download.
        writeToDb(groups)
        onNewData(groups, true)
    }

    @WorkerThread
    private fun writeToDb(group: List<ImageGroup>) {
        if (group.isEmpty()) return
        // An empty list returns early; otherwise the groups are saved through PictorialBaseRepo
        // with the repo's insertData.
        PictorialBaseRepo.saveGroups(group, repo::insertData)
    }

    override fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        // 缓存中确实删除了数据时才继续删除
        val r = synchronized(lock) {
            // An item is removed when its groupId is found among the keys; the base deletion runs
            // only if the cache actually changed, otherwise 0 is returned.
            cachedData.removeAll { groupKey -> UniqueGroupKey.containsGroup(groupKey.groupId, groupKeys) }
        }
        if (r) {
            return super.deleteGroups(groupKeys)
        }
        return 0

    }

    override fun onAllFinished() {
        super.onAllFinished()
        reportExitSlideStat()
    }

    override fun onFinished() {
        super.onFinished()
        reportExitSlideStat()
    }


    override fun onTimeout(timeoutList: List<DownloadTask>) {
        super.onTimeout(timeoutList)
        reportExitSlideStat()
    }

    private fun reportExitSlideStat() {
        // Runs from all three download callbacks. There is nothing to report until a pull has
        // started and at least one download result has arrived.
        if (downloadResultList.isEmpty() || pullStartTime <= 0){
            return
        }
        // Counts successes over a copy of the result list, so the list can be cleared later
        // without affecting the count.
        val allCount = downloadResultList.size
        var successCount = 0
        val temp = ArrayList(downloadResultList)
        temp.forEach {
            if (it.isSuccess) {
                successCount++
            }
        }
        val tCost = SystemClock.elapsedRealtime() - pullStartTime
        //五分钟timeout
        if (tCost > 5 * 60 * 1000){
            return
        }
        PictorialLog.info(TAG, "successCount = $successCount, allCount = $allCount, tCost = $tCost")
        RealtimeUpdateViewModel.statPullResult(
            true,
            TriggerSource.EXIT_SLIDE, tCost, RealtimeUpdateViewModel.DownloadStatInfo(
                allCount,
                successCount,
                0, 0,0, 0
            ), Pair(0, 0)
        )
        // Clearing the results after the report means a later callback for the same round finds
        // the list empty and reports nothing more.
        downloadResultList.clear()
    }

    fun clearAllData() {
        // Builds a distinct key per group, hands all of them to asynchronous deletion, then
        // empties the cache at once.
        if (cachedData.isEmpty()) return

        val groupIds = cachedData.map { UniqueGroupKey.createGroupKey(it) }.distinct()
        PictorialLog.info(TAG, "[clearAllData] clearAllData groupIds:$groupIds")
        deleteGroupsAsync(groupIds)
        cachedData.clear()
    }

    @SuppressLint("CheckResult")
    fun clearInvalidData() {
        val shouldUseConfigTime = shouldUseConfigTime()
        val configTime = configTimeMillis
        // A set, so a group with several invalid items yields one key.
        val metaList = mutableSetOf<UniqueGroupKey>()

        synchronized(lock) {
            cachedData.forEach {
                if (!isDataValid(it, shouldUseConfigTime, configTime)) {
                    metaList.add(UniqueGroupKey.createGroupKey(it))
                }
            }
        }

        if (metaList.isEmpty()) return
        CommonUtils.logCollection(TAG, "clearInvalidData", metaList, PictorialLog.isLogEnabled())

        val groupKeys = metaList.toList()
        synchronized(lock) {
            // Removes every cached item of an affected group, including valid members, because
            // matching is by groupId.
            cachedData.removeAll { UniqueGroupKey.containsGroup(it.groupId, groupKeys) }
        }
        //求groupIds批量删除
        if (Looper.getMainLooper() != Looper.myLooper()) {
            deleteGroupsAsync(groupKeys)
        } else {
            if (groupKeys.isNotEmpty()) {
                Single.fromCallable {
                    val groupIds = groupKeys.map { it.groupId }
                    PictorialLog.debug(TAG, "[clearInvalidData] delete: $groupIds")
                    deleteGroupsAsync(groupKeys)
                }.subscribeOn(SchedulerProvider.io())
                    .subscribe({
                        //do nothing
                    }, {
                        PictorialLog.error(TAG, "[clearInvalidData] error: ${it.message}")
                    })
            }
        }
    }

    /** Marks the group deleted, under the name the data interface calls. */
    fun setSlideTips(groupId: String) = markGroupDeleted(groupId)
}
