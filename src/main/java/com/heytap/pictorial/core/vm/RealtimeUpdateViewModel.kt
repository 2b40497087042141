/*
 * Runs one realtime image pull from start to result. It checks privacy consent and the server's
 * next-pull time, then requests image groups and sorts them into realtime, rotating (carousel),
 * light-column and ad groups. It writes them to the database and passes the realtime groups to the
 * base class's download flow through onNewData. Download callbacks (onGroupDownloadFinished,
 * onAllFinished, onTimeout, onFinished) update progressLiveData and end in postFinishedData. That
 * method filters _allData down to posted items, sends them or a LogicException on resultLiveData,
 * then starts ad and carousel updates and statistics. pullImpl or pullImplV10 must run first,
 * because they set triggerSource and pullStartTime and reset isFinished, which the later callbacks
 * read.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import android.os.SystemClock
import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.LazyScheduler
import com.heytap.pictorial.core.bean.AdControlOptions
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.download.DownloadStateManager
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.download.PullImageHelper
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.ImageGroupsHolder
import com.heytap.pictorial.core.repo.ImageGroupsV10
import com.heytap.pictorial.core.repo.RealtimeRepo
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.utils.isDisabled
import com.heytap.pictorial.core.utils.isNetworkAllowed
import com.heytap.pictorial.core.utils.toSourceCode
import com.heytap.pictorial.core.vm.nonimm.CarouselViewModelV10
import com.heytap.pictorial.core.vm.nonimm.NonImmSmallViewModel
import com.heytap.pictorial.core.vm.nonimm.SlideSourceViewModelV10
import com.heytap.pictorial.core.vm.nonimm.slidepit.SlidePitGroupData
import com.heytap.pictorial.core.vm.nonimm.slidepit.SlidePitStrategyViewModelV10
import com.heytap.pictorial.core.vm.nonimm.subscribe.WeekSourceViewModelV10
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.utils.PullImageStore
import com.heytap.pictorial.utils.PictorialCoreUtils
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.struct.webservice.opb.OPbException
import app.poll.ServerConfigManager
import app.status2.CoreOpGroupEntity
import io.reactivex.functions.Consumer
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers

class RealtimeUpdateViewModel : BusinessBaseViewModel() {
    override val businessType: BusinessType = BusinessType.NORMAL
    override val repo: RealtimeRepo = RealtimeRepo()
    override val tag: String = "Realtime"
    /**
     * Group count used only by onGroupDownloadFinished in subscribe mode, both to cap the progress
     * fraction and to trigger the early post. The pull methods declare a local of the same name
     * that hides this field.
     */
    private val minGroupCount: Int = 3

    /**
     * Set once the early subscribe-mode result has been posted. After that,
     * onGroupDownloadFinished stops posting progress. postFinishedData clears it for the next
     * pull.
     */
    private var maxDownloadPosted = false
    /**
     * Stored at the start of each pull. While it is null, startPullAds, the stat computation and
     * the keyguard notify all do nothing.
     */
    private var triggerSource: TriggerSource? = null
    /**
     * elapsedRealtime at pull start, the base of every "cost" value that is logged or reported.
     */
    private var pullStartTime = 0L
    /**
     * Makes postFinishedData run at most once per pull. It is set at the top of postFinishedData
     * and cleared by pullImpl or pullImplV10.
     */
    private var isFinished = false
    /**
     * Set by cancel(). Once true, postFinishedData and the progress part of
     * onGroupDownloadFinished return early.
     */
    private var isCanceled = false
    /**
     * Ad groups from the last response, kept until startPullAds hands them on and sets this to
     * null.
     */
    private var adGroups: List<ImageGroup>? = null
    /**
     * Rotating groups from the last response, read by startPullCarousel after the result is
     * posted.
     */
    private var carouselGroups: List<ImageGroup>? = null

    /**
     * Snapshot computed in postFinishedData when a trigger source is set. It is passed to
     * statPullResult as the normal and operation counts.
     */
    private var downloadStatInfo: DownloadStatInfo? = null

    fun getDownloadStatInfo(): DownloadStatInfo? = downloadStatInfo
    /**
     * When true, shouldKeepData removes items whose groups are in downloadLightGroupIds, because
     * those groups were already handed to the keyguard early.
     */
    private var lightGroupFilterActive = false

    /**
     * Receives only the early subscribe-mode result from postMaxDownloadedFinishData.
     */
    val dataLiveData = MutableLiveData<Pair<List<BasePictorialData>?, LogicException?>>()
    /**
     * Distinct ids of light-show groups that finished downloading inside their show time. The
     * keyguard is notified once this list holds three ids.
     */
    private var downloadLightGroupIds = mutableListOf<String>()
    /**
     * Final pull outcome. Every post in this class fills exactly one side: the data list or the
     * LogicException.
     */
    val resultLiveData = MutableLiveData<Pair<List<BasePictorialData>?, LogicException?>>()
    /**
     * Pull progress from 0 to 1. It is 0.1 at request start, 0.2 once the response arrives, at
     * least 0.3 once downloads start, then 0.3 + 0.7 × the finished fraction.
     */
    val progressLiveData = MutableLiveData<Float>()

    private fun clearGroupsAndFiles() {
        // Removes duplicate group ids, because _allData holds one entry per image. For example,
        // images in groups A, A and B give [A, B].
        val oldGroupIdList = _allData.map {
            it.groupId
        }.toSet().toList()

        // The database delete runs on LazyScheduler and the file delete on an IO coroutine.
        // Neither waits for the other.
        clearDataInDb(groupIds = oldGroupIdList)
        clearFile(oldGroupIdList)
    }

    // Cancels all tasks, then deletes the pulled data from the database, the files and the memory.
    fun cancelAndDeleteAll() {
        PictorialLog.logInfo(TAG, "[cancelAndDeleteAll]")
        // Cancelling first sets isCanceled, so a download callback that arrives during the cleanup
        // cannot post data that is being deleted.
        cancel()
        clearGroupsAndFiles()
        // The memory list is cleared last because clearGroupsAndFiles reads the group ids from
        // _allData.
        clearAllData()
    }

    /**
     * Cancels the light-show images whose interest area id is in [ids] (9999 for no interest area)
     * and keeps the other light-show data.
     */
    fun cancelNotInRecommendTask(ids: LongArray?) {
        // Only items whose group has enableLightShow are sorted into cancel or keep. If anything
        // is cancelled, _allData is replaced by the kept light-show items alone, so entries
        // without light show leave memory too.
        val cancelTaskList = mutableListOf<String>()
        val validDataList = mutableListOf<BasePictorialData>()
        ids?.let {
            // Iterates over a copy of _allData while the result lists are built.
            val tempList = ArrayList(_allData)
            for (data in tempList) {
                if (data.group?.enableLightShow == true) {
                    val interestId = data.group?.interestArea?.id
                    // For example, with ids [9999], an item with no interest area is cancelled.
                    // With ids [5], an item whose interest area id is 5 is cancelled and one with
                    // id 7 is kept.
                    if ((interestId == null && ids.contains(9999L)) || (interestId != null && ids.contains(
                            interestId
                        ))
                    ) {
                        cancelTaskList.add(data.imageId)
                    } else {
                        validDataList.add(data)
                    }
                }
            }
        }
        // When ids is null or nothing matches, _allData and the tasks stay unchanged.
        if (cancelTaskList.isNotEmpty()) {
            PictorialLog.logInfo(TAG, "[cancelNotInRecommendTask] cancel images: $cancelTaskList")
            taskManager.removeByImageIds(cancelTaskList)
            _allData.clear()
            _allData.addAll(validDataList)
        }
    }


    //取消所有还没结束的下载，并且直接回调数据
    fun cancelRunningAndPostResult(isTimeOut: Boolean) {
        // Drops the pending tasks before deciding whether a result still has to be posted.
        taskManager.clearTasks()

        // postFinishedData itself also returns early if a result was already posted or the pull
        // was cancelled.
        if (!taskManager.isAllFinished()) {
            postFinishedData(isTimeOut)
        }
        // If postFinishedData cleared _allData (the trigger is not disabled), this loop finds
        // nothing and no database rows are deleted.
        val validDownloadList = mutableListOf<BasePictorialData>()

        _allData.forEach {
            val isOperation = it.isOperation()
            if (isOperation)
                PictorialLog.logInfo(TAG, "cancelRunningAndPostResult isOperation imageId:${it.imageId}")
            // Operation images whose file is present are left out of the deletion list. Every
            // other item marks its group for removal.
            if (isOperation && FileUtils3.isFileAvailable(it.path)) {
                // operation images whose file exists stay in the database
            } else {
                validDownloadList.add(it)
            }
        }

        if (validDownloadList.isNotEmpty()) {
            // Group ids may repeat here, one per image; they are passed on as they are.
            clearDataInDb(validDownloadList.map { data ->
                data.groupId
            })
        }
    }

    fun clearDataInDb(groupIds: List<String>) {
        val tag = TAG
        // The delete runs on LazyScheduler, and the outcome is observed on the main thread, where
        // LogObserver logs it.
        Single.fromCallable {
            repo.clearDataInDb(groupIds)
        }.subscribeOn(LazyScheduler.getScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe(LogObserver(tag, "clearDataInDb"))
    }

    fun clearFile(groupIds: List<String>) {
        // A fire-and-forget IO coroutine that is not tied to the ViewModel's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            repo.deleteFiles(groupIds)
        }
    }

    fun computeDownloadStatInfo(): DownloadStatInfo {
        val groupList = mutableListOf<GroupList>()
        // Groups _allData into GroupList entries and keeps only those for which
        // normaliseByInteractionVideo returns non-null.
        GroupList.convert2GroupList(_allData).forEach { group ->
            group.normaliseByInteractionVideo()?.let { groupList.add(it) }
        }

        var normalGroupCount = 0
        var opGroupCount = 0
        var toSelfScreenGroupCount = 0
        groupList.forEach {
            // Order matters: a group that is both an operation pull scene and toSelfScreen is
            // counted only as an operation group.
            when {
                it.group?.isOperationPullScene == true -> opGroupCount++
                it.group?.toSelfScreen == true -> toSelfScreenGroupCount++
                else -> normalGroupCount++
            }
        }

        // A group counts as finished only if every one of its items was downloaded successfully.
        val finishedGroupList = groupList.filter {
            it.isGroupDownloaded()
        }
        var normalFinishedGroupCount = 0
        var opFinishedGroupCount = 0
        var toSelfScreenFinishedGroupCount = 0
        finishedGroupList.forEach {
            when {
                it.group?.isOperationPullScene == true -> opFinishedGroupCount++
                it.group?.toSelfScreen == true -> toSelfScreenFinishedGroupCount++
                else -> normalFinishedGroupCount++
            }
        }

        // For example, three normal groups (two fully downloaded) and one operation group still
        // downloading give DownloadStatInfo(3, 2, 1, 0, 0, 0).
        return DownloadStatInfo(
            normalGroupCount, normalFinishedGroupCount,
            opGroupCount, opFinishedGroupCount,
            toSelfScreenGroupCount, toSelfScreenFinishedGroupCount
        )
    }

    fun cropData() {
        // Runs on IO. runCatching turns any failure from reading or trimming into a log line.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val list = repo.getAllImages()
                CommonUtils.logCollection(TAG, "cropData", list, PictorialLog.getNormalLogger())
                // Trims the stored images to at most initMaxGroupCount groups.
                takeAtMostN(
                    list,
                    initMaxGroupCount,
                )
            }.onFailure {
                PictorialLog.logInfo(TAG, "cropData exception:${it.message}")
            }
        }
    }

    private fun dedupeMixFocusCards(normalImageGroups: List<ImageGroup>): List<ImageGroup> {
        // Keeps the first mix-focus article card for each uniqueGroupKey and drops later
        // duplicates. Other groups pass through, and the original order is kept.
        val mixFocusUniqueSet = mutableListOf<UniqueGroupKey>()
        return normalImageGroups.filter { ig ->
            if (ig.group.isMixFocusArticleCard()) {
                // The key is read from the group's first pictorial, so each mix-focus group is
                // expected to hold at least one.
                val key = ig.pictorials[0].uniqueGroupKey
                if (!mixFocusUniqueSet.contains(key)) {
                    mixFocusUniqueSet.add(key)

                    true
                } else false

            } else true
        }
    }

    private fun toErrorCode(e: Throwable): Int {
        // Turns a pull failure into a LogicException code: 1 for OPbException, the exception's own
        // code for LogicException, and 2 for anything else.
        return when (e) {
            is OPbException -> 1
            is LogicException -> e.code
            else -> 2
        }
    }

    private fun getImageDownloadTimeout(triggerSource: TriggerSource): Long {
        return when (triggerSource) {
            // Only night and first-light pulls get an image download timeout. The server config
            // gives seconds (default 300), converted to milliseconds, so the default is 300000.
            // Every other trigger passes 0 to onNewData.
            TriggerSource.NIGHT_PULL,
            TriggerSource.FIRST_LIGHT_PULL,
            TriggerSource.FIRST_LIGHT_PULL_AFTER_NIGHT_PULL -> {
                (ServerConfigManager.getInstance()
                    .getIntConfig("image_download_max_timeout", 300) * 1000L)
            }

            else -> 0L
        }
    }

    private fun getSwitchDelay(triggerSource: TriggerSource): Int {
        return when (triggerSource) {
            // Subscription and sub-mode switches pass a 1000 switch delay to onNewData; every
            // other trigger passes 3000.
            TriggerSource.SWITCH_SUB_MODE,
            TriggerSource.SWITCH_SUBSCRIPTION -> 1000
            else -> 3000
        }
    }

    private fun getRealtimeTimeout(triggerSource: TriggerSource): Int {
        return when (triggerSource) {
            // Slide, interest and switch triggers get a 10000 realtime timeout; every other
            // trigger gets 60000.
            TriggerSource.REALTIME_SLIDE_HEAD,
            TriggerSource.REALTIME_SLIDE_TAIL,
            TriggerSource.REALTIME_SLIDE_INTEREST,
            TriggerSource.INTEREST_PULL,
            TriggerSource.INTEREST_CHANNEL_PULL,
            TriggerSource.SWITCH_SUB_MODE,
            TriggerSource.SWITCH_SUBSCRIPTION,
            TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD,
            TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL,
            -> 10000
            else -> 60000
        }
    }

    fun handleNotifyKeyguardGetImageList(groupIds: List<String>) {
        // handle daily operation  notify keyguard
        val dataList: List<BasePictorialData> = this@RealtimeUpdateViewModel._allData.filter {
            // Takes items of the groups that just finished that are not yet synced and downloaded
            // successfully, sorted by seq so they are handed to the keyguard in display order.
            !it.sync2Core && it.downloadState == "success" && groupIds.contains(it.groupId)
        }.sortedBy { it.seq }

        dataList.forEach {
            PictorialLog.logDebug(
                TAG,
                "onGroupDownloadFinished isCurDefault()=${SortListManager.getInstance().isCurDefault}," +
                    " light=${it.group?.enableLightShow}, group.size=${groupIds.size}, dataList=${dataList.size}"
            )
            // Only light-show groups inside their show time are counted, and each group id is
            // added once.
            if (it.group?.enableLightShow == true && it.group?.isShowTime == true && !downloadLightGroupIds.contains(it.groupId)) {
                downloadLightGroupIds.add(it.groupId)
            }
        }
        PictorialLog.logInfo(TAG, "downloadLightGroupIdList=$downloadLightGroupIds")
        // Once three light groups are downloaded, stop fetching ahead and notify the keyguard
        if (downloadLightGroupIds.size >= 3) {
            // Turning this off keeps onGroupDownloadFinished from calling here again during this
            // or any later pull until it is set elsewhere.
            CommonMMKV.isAllowKeyguardGetImagesAhead = false
            triggerSource?.let {
                // From now on, postFinishedData leaves out these groups, because they have already
                // been handed to the keyguard.
                lightGroupFilterActive = true
                SortListManager.getInstance().notifyKeyguardInSync(dataList, it) {
                    PictorialLog.logInfo(TAG, "notifyKeyguardGetImageList")
                }
            }
        }
    }

    fun handlePullError(onError: Consumer<Throwable>?, error: LogicException) {
        // Delivers the error callback on the main thread, because the pull methods run on a worker
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            onError?.accept(error)
        }
    }

    fun GroupList.isGroupDownloaded(): Boolean {
        // Returns false at the first item that is not downloaded successfully. A group with no
        // items counts as downloaded.
        forEach {
            if (!DownloadHelper.isDownloadSuccess(it)) {
                return false
            }
        }
        return true
    }

    fun BasePictorialData.shouldKeepData(): Boolean {
        // While no light groups have been sent early, every item is kept.
        return if (lightGroupFilterActive) {
            !downloadLightGroupIds.contains(groupId)
        } else {
            true
        }
    }

    private fun getMinRequiredCountByTrigger(triggerSource: TriggerSource): Int {
        // Night pulls and slide-operation entry accept a response with no realtime groups; every
        // other trigger needs at least one.
        return if (triggerSource == TriggerSource.NIGHT_PULL ||
            triggerSource == TriggerSource.ENTER_SLIDE_OPERATION
        ) {
            0
        } else {
            1
        }
    }

    fun clearAllData() {
        _allData.clear()
    }

    fun postFinishedData(isTimeOut: Boolean) {
        // Guards against a second post in the same pull, for example from onTimeout after
        // onAllFinished.
        if (isFinished) {
            PictorialLog.logInfo(TAG, "[postFinishedData] isFinished is true")
            return
        }
        if (isCanceled) {
            PictorialLog.logError(TAG, "[postFinishedData] is canceled")
            return
        }

        // Set before any work is done, so a callback that comes back into this method returns at
        // once.
        isFinished = true
        // Cleared here so the next subscribe-mode pull can post its early result again.
        maxDownloadPosted = false
        val failedGroupSet = mutableSetOf<String>()
        val operationList = mutableListOf<CoreOpGroupEntity>()
        val operationGroupKeySet = mutableSetOf<String>()
        // First pass: a group with any failed item is excluded as a whole in the filter below.
        _allData.forEach { data ->
            if (!DownloadHelper.isDownloadSuccess(data)) {
                failedGroupSet.add(data.groupId)
            }
        }

        var groupCount = 0
        var preGroupId: String? = null

        // groupCount goes up each time groupId changes between successful items in _allData order.
        // This assumes a group's items are next to each other: A, A, B counts 2, but A, B, A would
        // count 3. Synced items and successful items of failed groups are counted too, so
        // groupCount can be 1 or more while dataList is empty.
        val dataList = _allData.filter { data ->
            if (DownloadHelper.isDownloadSuccess(data)) {
                if (data.groupId != preGroupId) {
                    groupCount++
                    preGroupId = data.groupId
                }
                // One CoreOpGroupEntity is recorded per operation group id, as soon as any item of
                // that group succeeded, even if the group is excluded below.
                if (data.group?.isOperationPullScene == true && !operationGroupKeySet.contains(data.group?.groupId)) {
                    operationGroupKeySet.add(data.group!!.groupId)

                    operationList.add(
                        CoreOpGroupEntity().apply {
                            groupKey = data.group?.groupId
                            extraValue = data.group?.endTime
                        }
                    )

                }
                // Posted items are unsynced, belong to groups with no failed item, and are not
                // already sent to the keyguard.
                !data.sync2Core && !failedGroupSet.contains(data.groupId) && data.shouldKeepData()
            } else {
                false
            }
        }.sortedBy { it.seq }

        // Resets the early-keyguard state so the next pull starts with no light groups recorded.
        if (downloadLightGroupIds.isNotEmpty()) {
            downloadLightGroupIds.clear()
            lightGroupFilterActive = false
        }

        if (operationList.isNotEmpty()) {
            // The operation groups are inserted on the calling thread, before the result is
            // posted.
            CoreDatabase.getInstance().getCoreOpGroupDao().insertItems(operationList)
        }

        val cost = SystemClock.elapsedRealtime() - pullStartTime
        PictorialLog.logInfo(
            TAG,
            "[postFinishedData] size = ${dataList.size}, groupCount = $groupCount, minGroupSize = 1, cost = $cost"
        )

        // The minimum is one downloaded group, matching the "min 1" in the log and error texts.
        if (groupCount >= 1) {
            val abandonDataList = mutableListOf<BasePictorialData>()
            val newDataList = mutableListOf<BasePictorialData>()
            dataList.forEach {
                // Items outside their show time are only logged as abandoned. They are never
                // posted.
                if (it.isShowTime()) {
                    newDataList.add(it)
                } else {
                    abandonDataList.add(it)
                }
            }

            CommonUtils.logCollection(TAG, "[abandon data list]", abandonDataList, PictorialLog.getForceLogger())
            CommonUtils.logCollection(TAG, "[new data list]", newDataList, PictorialLog.getNormalLogger())
            if (newDataList.isNotEmpty()) {
                // The week-source filter depends on the UI style. A null result from it becomes
                // error code 7; an empty list is still posted as success.
                val filterWeekSource = if (UIControlUtil.is10UIStyle()) {
                    with(WeekSourceViewModelV10) {
                        processFinishedData(triggerSource, newDataList)
                    }
                } else {
                    with(WeekSourceViewModel) {
                        filterProcessedData(triggerSource, newDataList)
                    }
                }
                if (filterWeekSource == null) {
                    resultLiveData.postValue(Pair(null, LogicException(7, "week source insufficient")))
                } else {
                    resultLiveData.postValue(Pair(filterWeekSource, null))
                }
            } else {//当前时间段没有数据
                resultLiveData.postValue(Pair(null, LogicException(2, "no data in show time")))
                PictorialLog.logError(TAG, "no need to sync to core, triggerSource = $triggerSource")
            }
        } else {// not enough groups downloaded
            // If too few groups were downloaded, a timeout reports code 4 and a normal finish
            // reports code 2.
            resultLiveData.postValue(
                Pair(
                    null,
                    LogicException(
                        if (isTimeOut) 4 else 2,
                        "download size $groupCount is less than min 1"
                    )
                )
            )
            PictorialLog.logError(TAG, "no need to sync to core, triggerSource = $triggerSource")
        }

        triggerSource?.let {
            // Statistics are captured here, before clearAllData empties the list they are computed
            // from.
            downloadStatInfo = computeDownloadStatInfo()
        }

        // This also runs when triggerSource is null. Ads and carousel start only after the
        // realtime result has been posted, and startPullAds receives the pull cost so far.
        if (triggerSource?.isDisabled() != true) {
            clearAllData()
            startPullAds(cost)
            startPullCarousel()
        }
    }

    fun postMaxDownloadedFinishData() {
        // Same filtering as postFinishedData, but it records no operation groups, sets no finished
        // flag and clears no data. postFinishedData still posts again later.
        val failedGroupSet = mutableSetOf<String>()
        _allData.forEach { data ->
            if (!DownloadHelper.isDownloadSuccess(data)) {
                failedGroupSet.add(data.groupId)
            }
        }

        var groupCount = 0
        var preGroupId: String? = null

        val dataList = _allData.filter { data ->
            if (DownloadHelper.isDownloadSuccess(data)) {
                if (data.groupId != preGroupId) {
                    groupCount++
                    preGroupId = data.groupId
                }
                !data.sync2Core && !failedGroupSet.contains(data.groupId) && data.shouldKeepData()
            } else {
                false
            }
        }.sortedBy { it.seq }

        val cost = SystemClock.elapsedRealtime() - pullStartTime
        PictorialLog.logInfo(
            TAG,
            "[postMaxDownloadedFinishData] size = ${dataList.size}, groupCount = $groupCount, minGroupSize = 1, cost = $cost"
        )

        if (groupCount >= 1) {
            val newDataList = mutableListOf<BasePictorialData>()
            dataList.forEach {
                if (it.isShowTime()) {
                    newDataList.add(it)
                }
            }

            CommonUtils.logCollection(
                TAG,
                "[postMaxDownloadedFinishData] new data list=",
                newDataList,
                PictorialLog.getNormalLogger()
            )
            if (newDataList.isNotEmpty()) {
                val filterWeekSource = if (UIControlUtil.is10UIStyle()) {
                    with(WeekSourceViewModelV10) {
                        processFinishedData(triggerSource, newDataList)
                    }
                } else {
                    with(WeekSourceViewModel) {
                        filterProcessedData(triggerSource, newDataList)
                    }
                }
                // An empty or null filtered list posts nothing here; the regular finish path
                // handles it.
                if (filterWeekSource.isNullOrEmpty()) {
                    return
                }
                // The early subscribe-mode result goes to both dataLiveData and resultLiveData.
                dataLiveData.postValue(Pair(filterWeekSource, null))
                resultLiveData.postValue(Pair(filterWeekSource, null))
            }
        }
    }

    @SuppressLint("CheckResult")
    @WorkerThread
    fun pullImpl(
        triggerSource: TriggerSource,
        onSuccess: Consumer<ImageGroupsHolder>?,
        onError: Consumer<Throwable>?
    ) {
        // shouldShowPrivacyDialog returning true means consent is missing, which is reported as
        // code 6.
        val isPrivacyAgreed = PrivacyDialogUtils.shouldShowPrivacyDialog()
        if (isPrivacyAgreed) {
            PictorialLog.logInfo(TAG, "pullImpl Privacy not agree")
            val logicException = LogicException(6, "Privacy not agree")
            resultLiveData.postValue(Pair(null, logicException))
            handlePullError(onError, logicException)
            return
        }
        PictorialLog.logInfo(TAG, "[pullImpl] triggerSource = $triggerSource")
        // Only these three triggers respect the server's back-off. The current time in seconds is
        // compared with getNextPullTime, and a pull before it is rejected with code 3.
        if (triggerSource == TriggerSource.FIRST_PULL
            || triggerSource == TriggerSource.REALTIME_LIGHT_AUTO
            || triggerSource == TriggerSource.FIRST_LIGHT_PULL
        ) {
            val currTime = System.currentTimeMillis() / 1000
            val nextQueryTime = repo.getNextPullTime()
            if (currTime < nextQueryTime) {
                val errMsg = "skip request for server is busy. nextQueryTime = $nextQueryTime"
                PictorialLog.logInfo(TAG, "[pullImpl] $errMsg")
                val logicException = LogicException(3, errMsg)
                resultLiveData.postValue(Pair(null, logicException))
                handlePullError(onError, logicException)
                return
            }
        }

        // Per-pull state is reset before the request so the download callbacks of this pull read
        // fresh values.
        pullStartTime = SystemClock.elapsedRealtime()
        this.triggerSource = triggerSource
        // Drops any tasks left from an earlier pull before new ones are added.
        taskManager.clearTasks()
        isFinished = false

        // && binds tighter than ||. The flag is true either when network downloads are not
        // allowed, the device is on mobile data and ads may use mobile data, or when the trigger
        // is the third-party light auto pull. It is stored on the trigger source itself, so
        // doFinally resets it.
        triggerSource.onlyPullAd = !triggerSource.isNetworkAllowed()
                && NetWorkController.getInstanceUsing().isDataNetwork
                && AdControlOptions.data.allowMobileData || triggerSource == TriggerSource.REALTIME_LIGHT_AUTO_FOR_THIRD
        progressLiveData.postValue(0.1F)
        // The mapping runs on the IO scheduler (see subscribeOn) and turns the response into a
        // (holder, error) pair.
        val single = repo.getImageList(triggerSource).map { imageGroupsHolder ->
            PictorialLog.logInfo(
                TAG, "triggerSource = $triggerSource, ${imageGroupsHolder.toSummary()}"
            )

            postNetAddressSuccess(PullImageHelper.ACTION_DOWNLOAD_DONE)

            progressLiveData.postValue(0.2F)
            val realtimeGroups = mutableListOf<ImageGroup>()
            val rotateGroups = mutableListOf<ImageGroup>()
            val lightGroups = mutableListOf<ImageGroup>()
            // The checks run in order: a group marked both as light column and as recycle
            // operation goes to the light list.
            dedupeMixFocusCards(imageGroupsHolder.allGroups).forEach { ig ->
                when {
                    ig.group.isLightColumn -> lightGroups
                    ig.group.isRecycleOperation -> rotateGroups
                    else -> realtimeGroups
                }.add(ig)
            }
            // Ads are kept for startPullAds and also written to the database now. Rotating groups
            // go straight to the carousel database.
            adGroups = imageGroupsHolder.adGroups
            carouselGroups = rotateGroups
            writeGroupsAsync(emptyList(), imageGroupsHolder.adGroups)
            CarouselViewModel.writeToDb(rotateGroups)

            // Light-column groups are only stored for night pulls and are dropped otherwise.
            if(triggerSource == TriggerSource.NIGHT_PULL) {
                LightColumnViewModel.writeToList(lightGroups, triggerSource)
            }

            // makeData
            val minGroupCount = getMinRequiredCountByTrigger(triggerSource)
            // A response that is short of realtime groups, or a pull that is ads-only, goes down
            // the no-download path. For example, a normal trigger with 0 groups fails with code 1.
            if (realtimeGroups.size < minGroupCount || triggerSource.onlyPullAd) {
                val hasAddAdGroup = imageGroupsHolder.adGroups.isNotEmpty()
                if (hasAddAdGroup) {
                    // Starts the ad update straight away, with zero cost, because no realtime
                    // download will reach postFinishedData.
                    startPullAds(0L)
                }

                if (!triggerSource.onlyPullAd) {
                    val errMsg = "pull group size ${realtimeGroups.size} is less $minGroupCount"
                    val logicException = LogicException(1, errMsg)
                    resultLiveData.postValue(Pair(null, logicException))
                    return@map Pair<ImageGroupsHolder?, LogicException?>(null, logicException)
                } else {
                    PullImageStore.instance.recordPull("light_pull_only_ad")
                    val logicException = LogicException(5, "blank normal group")
                    resultLiveData.postValue(Pair(null, logicException))
                    if (hasAddAdGroup) {
                        return@map Pair<ImageGroupsHolder?, LogicException?>(imageGroupsHolder, null)
                    } else {
                        return@map Pair<ImageGroupsHolder?, LogicException?>(null, logicException)
                    }
                }
            } else {
                // 拉取到正常数据
                if (realtimeGroups.isNotEmpty()) {
                    // The groups are queued for the database write before their downloads start
                    // through onNewData.
                    writeGroupsAsync(realtimeGroups, emptyList())
                    onNewData(
                        realtimeGroups,
                        triggerSource.isNetworkAllowed(),
                        getSwitchDelay(triggerSource),
                        getRealtimeTimeout(triggerSource),
                        getImageDownloadTimeout(triggerSource)
                    )
                    // Progress is only raised here, never lowered, in case download callbacks have
                    // already moved it past 0.3.
                    if ((progressLiveData.value ?: 0F) < 0.3F) {
                        progressLiveData.postValue(0.3F)
                    }
                } else {
                    // This branch is reached only when the minimum is 0. It posts code 1, yet the
                    // holder is still returned as success.
                    val logicException = LogicException(1, "no data for night pull")
                    resultLiveData.postValue(Pair(null, logicException))
                }

                return@map Pair<ImageGroupsHolder?, LogicException?>(imageGroupsHolder, null)
            }
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .doFinally {
                // Reset the only-ad flag.
                if (triggerSource.onlyPullAd) {
                    PullImageStore.instance.recordPull("light_pull_only_ad")
                    triggerSource.onlyPullAd = false
                }
            }

        // An error in the pair goes to onError. A null holder without an error calls neither
        // callback.
        single.subscribe(
            { result: Pair<ImageGroupsHolder?, LogicException?> ->
                val error = result.second
                if (error != null) {
                    onError?.accept(error)
                } else {
                    result.first?.let { onSuccess?.accept(it) }
                }
            },
            { e: Throwable ->
                CommonUtils.logError(TAG, "fullRequest failed", e)
                // resultLiveData gets the mapped code, while onError receives the original
                // throwable.
                val logicException = LogicException(toErrorCode(e), e)
                resultLiveData.postValue(Pair(null, logicException))
                onError?.accept(e)
            }
        )
    }

    @SuppressLint("CheckResult")
    @WorkerThread
    fun pullImplV10(
        triggerSource: TriggerSource,
        onSuccess: Consumer<ImageGroupsV10>?,
        onError: Consumer<Throwable>?
    ) {
        // Same consent check and error code 6 as in pullImpl.
        val isPrivacyAgreed = PrivacyDialogUtils.shouldShowPrivacyDialog()
        if (isPrivacyAgreed) {
            PictorialLog.logInfo(TAG, "[pullImplV10] Privacy not agree")
            val logicException = LogicException(6, "Privacy not agree")
            resultLiveData.postValue(Pair(null, logicException))
            handlePullError(onError, logicException)
            return
        }
        PictorialLog.logInfo(TAG, "[pullImplV10] triggerSource = $triggerSource")
        // Same server back-off rule as in pullImpl, for the same three triggers.
        if (triggerSource == TriggerSource.FIRST_PULL
            || triggerSource == TriggerSource.REALTIME_LIGHT_AUTO
            || triggerSource == TriggerSource.FIRST_LIGHT_PULL
        ) {
            val currTime = System.currentTimeMillis() / 1000
            val nextQueryTime = repo.getNextPullTime()
            if (currTime < nextQueryTime) {
                val errMsg = "skip request for server is busy. nextQueryTime = $nextQueryTime"
                PictorialLog.logInfo(TAG, "[pullImplV10] $errMsg")
                val logicException = LogicException(3, errMsg)
                resultLiveData.postValue(Pair(null, logicException))
                handlePullError(onError, logicException)
                return
            }
        }

        // Same per-pull state reset as in pullImpl.
        pullStartTime = SystemClock.elapsedRealtime()
        this.triggerSource = triggerSource
        taskManager.clearTasks()
        isFinished = false

        // Same ads-only rule as in pullImpl.
        triggerSource.onlyPullAd = !triggerSource.isNetworkAllowed()
                && NetWorkController.getInstanceUsing().isDataNetwork
                && AdControlOptions.data.allowMobileData || triggerSource == TriggerSource.REALTIME_LIGHT_AUTO_FOR_THIRD
        progressLiveData.postValue(0.1F)

        // Uses the V10 endpoint. Only brightGroups go through the realtime, rotate and light
        // split; slide and semi-slide groups are routed separately below.
        val single = repo.pullRealtime(triggerSource).map { imageGroupsHolder ->
            PictorialLog.logInfo(
                TAG, "[pullImplV10] triggerSource = $triggerSource, ${imageGroupsHolder.summarize()}"
            )

            postNetAddressSuccess(PullImageHelper.ACTION_DOWNLOAD_DONE)

            progressLiveData.postValue(0.2F)
            val realtimeGroupsIn = imageGroupsHolder.brightGroups
            val slideGroupsIn = imageGroupsHolder.slideGroups
            val slideSemiGroups = imageGroupsHolder.slideSemiGroups
            val realtimeGroups = mutableListOf<ImageGroup>()
            val rotateGroups = mutableListOf<ImageGroup>()
            val lightGroups = mutableListOf<ImageGroup>()
            dedupeMixFocusCards(realtimeGroupsIn).forEach { ig ->
                when {
                    ig.group.isLightColumn -> lightGroups
                    ig.group.isRecycleOperation -> rotateGroups
                    else -> realtimeGroups
                }.add(ig)
            }
            // no ad groups are taken from the V10 response
            val adGroupsV10 = emptyList<ImageGroup>()
            adGroups = adGroupsV10
            writeGroupsAsync(emptyList(), adGroupsV10)
            carouselGroups = rotateGroups
            // Rotating groups are filtered before they are written to the V10 carousel database.
            NonImmSmallViewModel.filterSmallDatasV101(rotateGroups)
            CarouselViewModelV10.writeToDb(rotateGroups)

            if (slideGroupsIn.isNotEmpty()) {
                // Slide groups go to the slide source along with whether the network may be used
                // for downloading.
                SlideSourceViewModelV10.addPullGroups(
                    triggerSource,
                    slideGroupsIn,
                    triggerSource.isNetworkAllowed()
                )
            }
            if (slideSemiGroups.isNotEmpty()) {
                // Semi-slide groups are handed over together with the pit control from the
                // response's generic control, if present.
                SlidePitStrategyViewModelV10.getInstance().handlePullResult(
                    triggerSource,
                    SlidePitGroupData(
                        imageGroupsHolder.genericControl?.pitControl,
                        slideSemiGroups
                    )
                )
            }

            // makeData
            val minGroupCount = getMinRequiredCountByTrigger(triggerSource)
            // Same decision as in pullImpl, with the same minimum.
            if (realtimeGroups.size < minGroupCount || triggerSource.onlyPullAd) {
                val hasAddAdGroup = adGroupsV10.isNotEmpty()
                if (hasAddAdGroup) {
                    startPullAds(0L)
                }

                if (!triggerSource.onlyPullAd) {
                    val errMsg = "pull group size ${realtimeGroups.size} is less $minGroupCount"
                    val logicException = LogicException(1, errMsg)
                    resultLiveData.postValue(Pair(null, logicException))
                    return@map Pair<ImageGroupsV10?, LogicException?>(null, logicException)
                } else {
                    PullImageStore.instance.recordPull("light_pull_only_ad")
                    val logicException = LogicException(5, "blank normal group")
                    resultLiveData.postValue(Pair(null, logicException))
                    if (hasAddAdGroup) {
                        return@map Pair<ImageGroupsV10?, LogicException?>(imageGroupsHolder, null)
                    } else {
                        return@map Pair<ImageGroupsV10?, LogicException?>(null, logicException)
                    }
                }
            } else {
                // 拉取到正常数据
                if (realtimeGroups.isNotEmpty()) {
                    // Realtime groups are filtered before they are written and downloaded.
                    NonImmSmallViewModel.filterSmallDatasV101(realtimeGroups)
                    writeGroupsAsync(realtimeGroups, emptyList())
                    onNewData(
                        realtimeGroups,
                        triggerSource.isNetworkAllowed(),
                        getSwitchDelay(triggerSource),
                        getRealtimeTimeout(triggerSource),
                        getImageDownloadTimeout(triggerSource)
                    )
                    if ((progressLiveData.value ?: 0F) < 0.3F) {
                        progressLiveData.postValue(0.3F)
                    }
                } else {
                    // As in pullImpl, this is only reached when the minimum is 0. It posts code 1
                    // but returns success.
                    val logicException = LogicException(1, "no data for night pull")
                    resultLiveData.postValue(Pair(null, logicException))
                }

                return@map Pair<ImageGroupsV10?, LogicException?>(imageGroupsHolder, null)
            }
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .doFinally {
                // Reset the only-ad flag.
                if (triggerSource.onlyPullAd) {
                    PullImageStore.instance.recordPull("light_pull_only_ad")
                    triggerSource.onlyPullAd = false
                }
            }

        // Same result routing as in pullImpl.
        single.subscribe(
            { result: Pair<ImageGroupsV10?, LogicException?> ->
                val error = result.second
                if (error != null) {
                    onError?.accept(error)
                } else {
                    result.first?.let { onSuccess?.accept(it) }
                }
            },
            { e: Throwable ->
                CommonUtils.logError(TAG, "fullRequest failed", e)
                val logicException = LogicException(toErrorCode(e), e)
                resultLiveData.postValue(Pair(null, logicException))
                onError?.accept(e)
            }
        )
    }

    @SuppressLint("CheckResult")
    override fun onAllFinished() {
        super.onAllFinished()
        // A normal finish of every task posts with isTimeOut false, so a shortfall reports code 2.
        postFinishedData(false)
    }

    override fun onFinished() {
        super.onFinished()
        PictorialLog.logInfo(TAG, "[onFinished]")
        // Resets the pull image state to 0 when the download flow ends.
        DownloadStateManager.getInstance().pullImageState = 0
        // If no result has been posted yet, the remaining tasks are dropped and whatever finished
        // is posted.
        if (!isFinished) {
            PictorialLog.logError(TAG, "not all the tasks is finished!")
            cancelRunningAndPostResult(false)
        }
    }

    override fun onGroupDownloadFinished(groupIds: List<String>) {
        PictorialLog.logInfo(TAG, "[onGroupDownloadFinished] groupIds=$groupIds")
        // Early keyguard delivery only applies while it is allowed and the trigger carries no
        // subscribe mode id.
        if (CommonMMKV.isAllowKeyguardGetImagesAhead
            && !PictorialCoreUtils.hasSubscribeModeId(triggerSource)
        ) {
            // check if in real-time select mode
            if (SortListManager.getInstance().isCurDefault) {//如果是RealTime模式
                handleNotifyKeyguardGetImageList(groupIds)
            } else {
                // Outside realtime default mode, the early path is switched off instead of being
                // used.
                CommonMMKV.isAllowKeyguardGetImagesAhead = false
            }
        }

        // After cancel(), keyguard handling above may still run, but progress and early posting
        // stop.
        if (isCanceled) {
            PictorialLog.logError(TAG, "[onGroupDownloadFinished] is canceled")
            return
        }

        val downloadStatInfo = computeDownloadStatInfo()
        // With no normal groups, the fraction is 0, so progress stays at 0.3.
        val finishedProgress = if (downloadStatInfo.normalGroupCount == 0) {
            0f
        } else {
            val normalFinishedCount: Int
            val normalGroupCountLast: Int
            // In subscribe mode with more than three normal groups, the target is capped at three.
            // For example, with five groups and two finished, the fraction is 2/3 and progress is
            // 0.3 + 0.7 × 0.667 ≈ 0.77.
            if (PictorialCoreUtils.hasSubscribeModeId(triggerSource) && downloadStatInfo.normalGroupCount > minGroupCount) {
                normalFinishedCount =
                    if (downloadStatInfo.normalFinishedCount <= minGroupCount) downloadStatInfo.normalFinishedCount else minGroupCount
                normalGroupCountLast = minGroupCount
            } else {
                normalFinishedCount = downloadStatInfo.normalFinishedCount
                normalGroupCountLast = downloadStatInfo.normalGroupCount
            }
            normalFinishedCount.toFloat() / normalGroupCountLast
        }
        PictorialLog.logInfo(
            TAG,
            "[onGroupDownloadFinished] progress =$finishedProgress,downloadStatInfo: $downloadStatInfo"
        )

        // Maps the fraction onto the 0.3 to 1.0 range, above the request stages.
        val progress = finishedProgress * 0.7F + 0.3F
        if (!maxDownloadPosted) {
            progressLiveData.postValue(progress)
        }
        // In subscribe mode, the first time three normal groups have finished, the result is
        // posted early. The full result still follows from postFinishedData.
        if (!maxDownloadPosted && PictorialCoreUtils.hasSubscribeModeId(triggerSource) && downloadStatInfo.normalFinishedCount >= minGroupCount) {
            maxDownloadPosted = true
            postMaxDownloadedFinishData()
        }
    }

    override fun onTimeout(timeoutList: List<DownloadTask>) {
        super.onTimeout(timeoutList)
        PictorialLog.logError(TAG, "[onTimeout]")
        // A timeout posts with isTimeOut true, so a shortfall reports code 4 rather than 2.
        cancelRunningAndPostResult(true)
    }

    fun cancel() {
        PictorialLog.logInfo(TAG, "[cancel]")
        isCanceled = true
        // Setting isCanceled before the task cancel means that callbacks triggered by cancelling
        // do not post data. Subscribers then receive code 8.
        taskManager.cancel()
        resultLiveData.postValue(Pair(null, LogicException(8, "task been canceled")))
    }
    private fun startPullAds(tCost: Long) {
        // Stays 0. It is used to report "0_0" when there are no ads to pull.
        val successCount = 0
        val startTime = SystemClock.elapsedRealtime()
        PictorialLog.logInfo(
            TAG,
            "[startPullAds] triggerSource = $triggerSource,  adList size = ${adGroups?.size}"
        )

        // Needs both ads and a trigger source. Without a trigger, no ad update runs, but adGroups
        // is still set to null.
        adGroups?.let { list ->
            triggerSource?.let { trigger ->
                val onlyPullAd = trigger.onlyPullAd
                if (list.isNotEmpty()) {
                    // The ad strategy calls this with its success and total counts. The reported
                    // cost is the realtime cost plus the time spent on ads.
                    val fnStat = { adSuccessCount: Int, adTotalCount: Int ->
                        statPullResult(
                            false,
                            trigger,
                            tCost + SystemClock.elapsedRealtime() - startTime,
                            downloadStatInfo,
                            Pair(adSuccessCount, adTotalCount),
                            onlyPullAd
                        )
                    }
                    AdStrategyViewModel.instance.updateAdGroups(
                        list,
                        fnStat,
                        trigger.isNetworkAllowed(),
                        false
                    )
                } else {
                    // An empty ad list is reported at once with ad result 0_0.
                    statPullResult(
                        false,
                        trigger,
                        tCost,
                        downloadStatInfo,
                        Pair(successCount, successCount)
                    )
                }
            }
            // Set to null so a later call does not start the same ads again.
            adGroups = null
        }
    }

    fun startPullCarousel() {
        PictorialLog.logInfo(
            TAG,
            "[startPullCarousel] triggerSource = $triggerSource,  carouselList size = ${carouselGroups?.size}"
        )
        // carouselGroups is not cleared, so another call pushes the same groups again.
        carouselGroups?.let { list ->
            if (list.isNotEmpty()) {
                if (UIControlUtil.is10UIStyle()) {
                    // Without a trigger source, downloading over the network is treated as not
                    // allowed.
                    CarouselViewModelV10.updateGroups(list, triggerSource?.let { it.isNetworkAllowed() } ?: false)
                } else {
                    CarouselViewModel.addNewData(list, triggerSource?.let { it.isNetworkAllowed() } ?: false)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun writeGroupsAsync(imageGroups: List<ImageGroup>, adGroups: List<ImageGroup>) {
        // Runs on LazyScheduler. Realtime groups are written before ad groups, and LogObserver2
        // logs the outcome.
        Single.fromCallable {
            if (imageGroups.isNotEmpty()) {
                repo.writeToDb(imageGroups)
            }
            if (adGroups.isNotEmpty()) {
                AdStrategyViewModel.instance.insertAdGroups(adGroups)
            }
            PictorialLog.logInfo(TAG, "[writeToDbAsync] write data to db")
            true
        }.subscribeOn(LazyScheduler.getScheduler())
            .subscribe(LogObserver2(TAG, "writeToDb"))
    }

    companion object {
        fun statPullResult(
            isSlide: Boolean,
            triggerSource: TriggerSource,
            cost: Long,
            normalDownloadInfo: DownloadStatInfo?,
            adDownloadInfo: Pair<Int, Int>,
            onlyPullAd: Boolean = false
        ) {
            // Missing statistics are reported as all zeros.
            val downloadInfo = normalDownloadInfo ?: DownloadStatInfo(0, 0, 0, 0, 0, 0)
            val isWifi = NetWorkController.getInstanceUsing().isWifiNetwork
            // Mobile data counts as allowed when the sync setting is "all_network" or the trigger
            // is the tail pull.
            val isMobileAllowed =
                LocalRecordManager.getInstance().readSyncSetting() == "all_network" || triggerSource == TriggerSource.MORE_RECOMMEND_TAIL_PULL
            val downloadSource = triggerSource.toSourceCode()
            // For example, DownloadStatInfo(3, 2, 1, 1, 0, 0) with ads (4, 5) gives
            // "{1_3_2,2_1_1,3_4_5}". toSelfScreen counts are not part of the string.
            val info2str = { info: DownloadStatInfo ->
                "1_${info.normalGroupCount}_${info.normalFinishedCount},2_${info.opGroupCount}_${info.opFinishedCount}"
            }
            val info2str2 = { info: Pair<Int, Int> ->
                "${info.first}_${info.second}"
            }
            val resultStr = "{${info2str(downloadInfo)}" +
                    ",3_${info2str2(adDownloadInfo)}}"
            PictorialLog.logInfo("RTUViewModel", "[statPullResult] resultStr = $resultStr")
            // Request type is 1 for a non-slide pull. For slide pulls it is 4 for the tail pull, 3
            // when the trigger has an interest id, and 2 otherwise.
            val requestType = if (isSlide) {
                if (triggerSource == TriggerSource.MORE_RECOMMEND_TAIL_PULL) {
                    4
                } else if (triggerSource.interestId != 0L) {
                    3
                } else {
                    2
                }
            } else {
                1
            }

            // On the main thread, the report is moved to an IO coroutine; otherwise it runs on the
            // current thread.
            if (CommonUtils.isMainThread()) {
                CoroutineScope(Dispatchers.IO).launch {
                    reportPullStat(
                        downloadSource,
                        requestType,
                        isWifi,
                        isMobileAllowed,
                        resultStr,
                        cost,
                        onlyPullAd,
                        triggerSource
                    )
                }
            } else {
                reportPullStat(
                    downloadSource,
                    requestType,
                    isWifi,
                    isMobileAllowed,
                    resultStr,
                    cost,
                    onlyPullAd,
                    triggerSource
                )
            }
        }

        internal fun reportPullStat( // internal: ReportPullResult calls it
            triggerContext: Int,
            requestType: Int,
            isWiFi: Boolean,
            isMobileAllowed: Boolean,
            resultStr: String,
            cost: Long,
            onlyPullAd: Boolean,
            triggerSource: TriggerSource
        ) {
            // The trigger's source code is recorded as "request_time", together with network,
            // mobile setting, result string, duration, only-ad flag and charging state.
            val build = StatEventBuilder.create()
                .putInt("request_time", triggerContext)
                .setEventCode("10002")
                .setEventName("realtime_download")
                .putInt("request_type", requestType)
                .putInt("network", if (isWiFi) 1 else 0)
                .putInt("nonwifi_update", if (isMobileAllowed) 1 else 0)
                .putString("download_result", resultStr)
                .putLong("download_duration", cost)
                .putInt("if_only_ad", if (onlyPullAd) 1 else 0)
                .putInt("charge_state", if (DownloadPreDetect.isCharging()) 1 else 0)
            // first_request_time is 1 for the first light pull after a night pull and 0 for the
            // plain first light pull. It is not set for any other trigger.
            if (triggerSource == TriggerSource.FIRST_LIGHT_PULL_AFTER_NIGHT_PULL) {
                build.putInt("first_request_time", 1)
            } else if (triggerSource == TriggerSource.FIRST_LIGHT_PULL) {
                build.putInt("first_request_time", 0)
            }
            build.fire()
        }
    }

    /**
     * Group counts per category from computeDownloadStatInfo: total and fully downloaded for
     * normal, operation and toSelfScreen groups.
     */
    data class DownloadStatInfo(
        var normalGroupCount: Int,
        var normalFinishedCount: Int,
        var opGroupCount: Int,
        var opFinishedCount: Int,
        var toSelfScreenCount: Int,
        var toSelfScreenFinishedCount: Int
    )
}
