/*
 * Keeps the list of light tips, downloads each tip's icon and the images of the group a tip is
 * bound to, and decides which tip is shown next. Tips from the saved file or the network go
 * through onNewData, which deletes the files of overtime and changed tips, saves the rest,
 * replaces tipList, and then starts icon downloads and checks the bound groups. Groups with no
 * local images are fetched by requestBindGroupList, and images whose files are missing are queued
 * on the inherited taskManager. Retry counters stored through CoreRecordUtils stop repeated icon,
 * bind-data and bind-image attempts after two tries, until fresh network tip data resets them.
 * initialize must run first, because it registers the observers and loads the saved tip state.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import androidx.annotation.WorkerThread
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.config.utils.TimeRangeUtils
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreRebootCaches
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.LightTip
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.download.PullImageHelper
import com.heytap.pictorial.core.light.LightTipController
import com.heytap.pictorial.core.repo.LightTipRepo
import com.heytap.pictorial.core.stat.DownloadStatUtil
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.utils.NamedItem
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.CoreRecordUtils
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.utils.SystemUtil
import com.heytap.pictorial.utils.UIControlUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import feature.FeatureSwitch
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.config3.OptionConfig
import schedulers.SchedulerProvider
import app.poll.ServerConfigManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

object LightTipViewModel : BusinessBaseViewModel() {
    /**
     * Returns the object itself, for callers that reach the singleton through an instance
     * accessor.
     */
    val instance: LightTipViewModel get() = this


    /**
     * Holds the tip last picked by nextTip, or the tip restored from the file in initialize; only
     * this object assigns it.
     */
    var currentTip: LightTip? = null
        private set
    /**
     * The two requesting flags stop a second bind-data request or icon download from starting
     * while one is still running; isUninterestLoaded makes the deleted-group ids load only once.
     */
    private var isBindDataRequesting = false
    private var isIconRequesting = false
    private var isUninterestLoaded = false

    private val defaultBusinessType = BusinessType.NORMAL
    override val repo = LightTipRepo()
    private val logTag = "LightTip"
    /**
     * A copy-on-write list, so code on other threads iterates a stable snapshot while onNewData
     * clears and refills it.
     */
    private val tipList = CopyOnWriteArrayList<LightTip>()
    /**
     * Holds candidate cover images, two at most, gathered by fillImageList and emptied by
     * createImageList or clearImageList.
     */
    private val imageList = CopyOnWriteArrayList<BasePictorialData>()
    /**
     * Used only for tip icons; its listener clears isIconRequesting when every task has finished,
     * while bound group images go through the inherited taskManager.
     */
    private var tipTaskManager = DownloadTaskManager(TipDownloadListener())
    private val featureEnabled = FeatureSwitch.getInstance().isLightTipEnabled()
    /**
     * Images of the groups bound to tips, kept without duplicate imageIds; clearOverdueTips
     * removes from it under its own lock.
     */
    private val boundImages = ArrayList<BasePictorialData>()
    /**
     * Group ids the user marked uninterested, plus the deleted ids that isGroupUninterested loads
     * the first time it runs; they are kept only in memory.
     */
    private val uninterestGroupIds = ArrayList<String>()

    /**
     * Accepts only non-default images whose group enables the light show and that are not new ads,
     * local or wallpaper items, watermarked, or excluded by SlidePictorialUtil.
     */
    private val imageFilter = object : NamedItem<BasePictorialData> {
        override val name: String = "LightTip"

        override fun accept(t: BasePictorialData): Boolean {
            val group = t.group
            return group != null && group.enableLightShow && t.isImage() && !t.isDefault && !t.isNewAd() &&
                !t.isLocalWallpaper && !t.isFromWallerpaper && !t.hasWatermarkType &&
                !SlidePictorialUtil.isExcludedFromLightTip(t)
        }
    }

    override val businessType get() = defaultBusinessType
    override val tag get() = logTag
    override val isNeedDeleteRecord: Boolean get() = false
    /**
     * An EVENT_FETCH_LIGHT_TIP event with value 1 starts a network pull; any other value is
     * ignored.
     */
    fun initialize() {
        PictorialLog.logInfo(TAG, "init")
        LiveEventBus.get("EVENT_FETCH_LIGHT_TIP", Int::class.java).observeForever {
            if (it == 1) {
                pullLightTipList()
            }
        }
        // Posted to the main looper so the newData observer is registered on the main thread.
        Handler(Looper.getMainLooper()).post {
            newData.observeForever {
                PictorialLog.logInfo(TAG, "[onChanged] new data size = ${it.size}")
                it.forEach { element ->
                    if (boundImages.none { it.imageId == element.imageId }) {
                        boundImages.add(element)
                    }
                }
                PictorialDataProxy.instance.addNewData(it)
                CoreHolder.outer.notifyNewData(listOf(ArrayList(it)))
            }
        }
        // The saved tip and list go through onNewData with fetchedNetData false, so loading from
        // the file does not reset the retry counters.
        initSync()
        val (tip, list) = repo.loadFromFile()
        currentTip = tip
        onNewData(list)
    }

    /**
     * Runs the checks in order and returns false at the first failure after logging its reason:
     * main switch off, privacy dialog still pending, no network, isOutsideBlackTimeRange reporting
     * true, or scene 3 outside its configured time range.
     */
    private val isConditionSatisfied: Boolean
        get() {
            if (!DynamicWallpaperChecker.isMainSwitchOn()) {
                PictorialLog.logInfo(TAG, "[isConditionSatisfy] main switch off")
                return false
            }
            if (PrivacyDialogUtils.shouldShowPrivacyDialog()) {
                PictorialLog.logInfo(TAG, "[isConditionSatisfy] Privacy not agree")
                return false
            }
            if (!NetWorkController.getInstance().isNetworkConnected) {
                PictorialLog.logInfo(TAG, "[isConditionSatisfy] network is disconnect")
                return false
            }
            TimeRangeUtils.apply {
                if (isOutsideBlackTimeRange()) {
                    PictorialLog.logInfo(TAG, "[isConditionSatisfy]: is in black time")
                    return false
                }
                if (!isSceneInTimeRange(3)) {
                    PictorialLog.logInfo(TAG, "[isConditionSatisfy]: is not in config time")
                    return false
                }
            }
            return true
        }

    /**
     * Splits the incoming list into overtime tips, which are cleared, and live tips, which become
     * the new tipList.
     */
    private fun onNewData(list: List<LightTip>, fetchedNetData: Boolean = false) {
        val invalidList = mutableListOf<LightTip>()
        val filterList = mutableListOf<LightTip>()
        list.forEach { tip ->
            if (tip.isOvertime()) {
                invalidList += tip
            } else {
                filterList += tip
            }
        }
        // Matches each new tip to the old one by tipId. If its content changed, the old tip's
        // files are cleared but the new tip is kept; for example, old tip A with an icon that
        // differs from new tip A makes old A invalid, and new A is saved.
        if (tipList.isNotEmpty()) {
            filterList.forEach { newTip ->
                tipList.find { it.tipId == newTip.tipId }?.let { oldTip ->
                    if (oldTip.hasContentChanged(newTip)) {
                        invalidList.add(oldTip)
                        PictorialLog.logInfo(TAG, "onNewData: content changed oldTip=$oldTip newTip=$newTip")
                    }
                }
            }
        }
        clearOverdueTipsAsync(invalidList)
        PictorialLog.logInfo(TAG, "onNewData: list=${filterList.size},${invalidList.size} curTip=$currentTip")
        // Saves the filtered list together with the current tip id before tipList is replaced, so
        // a restart restores both.
        repo.saveLightTips(filterList, currentTip?.tipId)
        tipList.apply {
            clear()
            addAll(filterList)
        }
        if (tipList.isNotEmpty()) {
            CommonUtils.logCollection(TAG, "[onNewData]", tipList, PictorialLog.getForceLogger())
            // Icon downloads start only when the download conditions hold; checkDownload tries
            // again later otherwise.
            if (isConditionSatisfied) {
                startDownload(tipList)
            }
            // Only a successful network pull that returns a non-empty list resets the three retry
            // counters.
            if (fetchedNetData) {
                resetRetryCounters()
            }
        }
        // Both calls receive a copy of tipList. The group check runs on the single-thread
        // dispatcher with fromNet true, so neither bind request nor image download here counts
        // against the retry limits, even for data loaded from the file.
        loadBoundImages(tipList.toMutableList())
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            checkBindGroupData(tipList.toMutableList(), true)
        }
    }

    fun findTipById(tipId: String): LightTip? {
        // Searches a copy, so a concurrent onNewData cannot change the list during the search.
        return tipList.toMutableList().find { it.tipId == tipId }
    }

    private fun resetRetryCounters() {
        CoreRecordUtils.setRecordValue("light_tip_icon_retry_time", 0)
        CoreRecordUtils.setRecordValue("light_tip_bind_data_retry_time", 0)
        CoreRecordUtils.setRecordValue("light_tip_bind_image_retry_time", 0)
    }

    fun fillImageListFromGroups(next: GroupList, list: List<GroupList>) {
        // Finds the position of next by groupId and fills from the group covers starting there; if
        // next is absent, nothing is added.
        val index = list.indexOfFirst { next.groupId == it.groupId }
        if (index >= 0) {
            fillImageList(index, list.map { it.cover })
        }
    }

    /**
     * Walks the list circularly from position and stops as soon as imageList holds two images. For
     * example, with five items and position 3 it visits 3, 4, 0, 1, 2, skipping ids already
     * present and items the filter rejects.
     */
    fun fillImageList(position: Int, list: List<BasePictorialData>) {
        if (!featureEnabled || list.isEmpty()) return
        val contentList = mutableListOf<String>()
        imageList.forEach {
            contentList.add(it.imageId)
        }
        val size = list.size
        val limited = size
        var offset = position
        (0 until limited).forEach { _ ->
            if (imageList.size >= 2) return
            val data = list[offset % size]
            if (!contentList.contains(data.imageId) && imageFilter.accept(data)) {
                PictorialLog.logInfo(TAG, "addImageList: ${data.toMinString()}")
                imageList.add(data)
                contentList.add(data.imageId)
            }
            offset++
        }
    }

    /**
     * Does nothing unless there are tips and collected images, and consumes imageList so a later
     * call needs fresh images.
     */
    fun createImageList() {
        if (tipList.isEmpty() || imageList.isEmpty()) return
        val list = tipList.filter { !isTipInvalid(it) }
        if (list.isEmpty()) {
            PictorialLog.logInfo(TAG, "createImageList: list is empty")
            return
        }
        val images = imageList.toList()
        imageList.clear()
        val runList: (List<LightTip>) -> Unit = { tips ->
            Single.fromCallable {
                PictorialLog.logInfo(TAG, "createImageList: list=${tips.map { it.tipId }}")
                tips.forEach {
                    createImagesForTip(it, images)
                }
            }.subscribeOn(SchedulerProvider.io()).subscribe()
        }
        // With two valid tips or fewer, every one of them is rendered.
        if (list.size <= 2) {
            runList(list)
            return
        }
        // The search starts at the current tip, or at index 0 when the current tip is missing or
        // not valid.
        var index = list.indexOfFirst { it.tipId == currentTip?.tipId }
        if (index == -1) {
            index = 0
        }
        val size = list.size
        val createList = mutableListOf<LightTip>()
        val addTip: (Boolean, LightTip) -> Unit = { condition, tip ->
            if (condition && createList.size < 2) {
                createList.add(tip)
            }
        }
        var offset = index
        // First pass: goes once around from the start and takes up to two tips that are effective
        // now.
        repeat(size) {
            val tip = list.getCircularTip(offset++)
            addTip(tip.isEffective(), tip)
        }
        // Second pass, starting from the same index because only offset moved in the first pass;
        // it adds tips that are not yet effective, and is disjoint from the first pass.
        if (createList.size < 2) {
            // fill the remaining slots with tips that start within the next three hours
            val limitTime = System.currentTimeMillis() + 10800000
            repeat(size) {
                val tip = list.getCircularTip(index++)
                addTip(!tip.isEffective() && tip.startTime < limitTime, tip)
            }
        }
        runList(createList)
    }

    /**
     * Decodes the tip icon once and reuses the bitmap for every image, then recycles it. If the
     * icon cannot be decoded, nothing is created.
     */
    private fun createImagesForTip(tip: LightTip, data: List<BasePictorialData>) {
        if (data.isEmpty()) return
        BitmapFactory.Options().apply {
            val bitmap = BitmapUtils.decodeFileSafely(tip.path, this)
            if (bitmap == null) {
                PictorialLog.logError(TAG, "createImageList: tip is not downloaded ${tip.toMinString()}")
                return
            }
            PictorialLog.logInfo(TAG, "createImageList: images=${mutableListOf<String>().apply { data.forEach { add(it.imageId) } }} ${tip.toMinString()}")
            data.forEach {
                LightTipImageCreator(tip, it).createImage(bitmap).first
            }
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }

    /**
     * Runs the deletion on the io scheduler so file removal stays off the calling thread.
     */
    private fun clearOverdueTipsAsync(list: List<LightTip>) {
        Single.fromCallable {
            clearOverdueTips(list)
        }.subscribeOn(SchedulerProvider.io()).subscribe()
    }

    /**
     * Deletes each tip's files and control record and collects the bound group ids once each, then
     * drops those groups' images from memory and from the repository.
     */
    private fun clearOverdueTips(list: List<LightTip>) {
        val deleteGroupIds = linkedSetOf<String>()
        list.forEach { tip ->
            PictorialLog.logInfo(TAG, "clearOverList: $tip")
            LightTipUtils.deleteTipFiles(tip)
            val groupId = tip.bindGroupId
            if (!groupId.isNullOrEmpty()) {
                deleteGroupIds += groupId
            }
            LightTipController.removeTipRecord(tip.tipId)
        }
        if (deleteGroupIds.isNotEmpty()) {
            // Locked because boundImages is a plain list that is also read from other threads.
            synchronized(boundImages) {
                boundImages.removeIf { deleteGroupIds.contains(it.groupId) }
            }
            repo.deleteGroups(deleteGroupIds.toList())
        }
    }

    /**
     * Returns the distinct group ids of the bound images. If iteration throws, runCatching keeps
     * whatever ids were already collected.
     */
    val boundGroupIds: List<String>
        get() {
            val list = mutableSetOf<String>()
            kotlin.runCatching {
                boundImages.forEach {
                    list.add(it.groupId)
                }
            }
            return list.toMutableList()
        }

    @SuppressLint("CheckResult")
    fun pullLightTipList() {
        // Skipped when the feature is off, when OptionConfig reports a screen-adaptive setting, or
        // when storage is short.
        if (!featureEnabled || OptionConfig.isScreenAdaptive()) return
        if (!LightTipUtils.hasEnoughStorage()) {
            PictorialLog.logInfo(TAG, "pullLightTipList storage is unavailable")
            return
        }
        PictorialLog.logInfo(TAG, "pullLightTipList")
        // A successful response goes to onNewData as network data; a failure is only logged.
        repo.getLightTipList().subscribe({
            onNewData(it, true)
        }, {
            CommonUtils.logError(TAG, "pullLightTipList: failed", it)
        })
    }

    @WorkerThread
    fun checkDownload() {
        // Returns early when there are no tips or the conditions fail; a non-null
        // requestDisposable means a delayed check is already pending.
        if (tipList.isEmpty() || !isConditionSatisfied) return
        if (requestDisposable != null) {
            PictorialLog.logInfo(TAG, "checkDownload request is doing")
            return
        }
        val delayTime = ServerConfigManager.getInstance().getLongConfig("key_delay_request_sever_source", 2L)
        PictorialLog.logInfo(TAG, "[checkDownload] is running delayTime = $delayTime")
        // The delay comes from server config and defaults to 2 seconds; doFinally clears
        // requestDisposable so the next call can schedule again.
        val timer = Single.timer(delayTime, TimeUnit.SECONDS, PDispatcher.singleThreadScheduler()).doFinally {
            requestDisposable?.dispose()
            requestDisposable = null
        }
        requestDisposable = timer.subscribe({ _ ->
            kotlin.runCatching {
                val isScreenOn = SystemUtil.isScreenOn(BaseApplication.instance)
                PictorialLog.logInfo(TAG, "[checkDownload] prepare request isScreenOn= $isScreenOn")
                // Nothing is requested while the screen is off; any exception inside is caught and
                // logged.
                if (isScreenOn) {
                    val iconList = mutableListOf<LightTip>()
                    val list = tipList.toMutableList().apply {
                        forEach { tip ->
                            val path = tip.path
                            // A tip needs its icon when it is not overtime, has a path, and the
                            // file at that path is not available.
                            if (!tip.isOvertime() && !path.isNullOrEmpty() && !FileUtils3.isFileAvailable(path)) {
                                iconList += tip
                            }
                        }
                    }
                    // The counter rises before each attempt, so after two attempts icons are not
                    // requested again until a network pull resets it.
                    if (iconList.isNotEmpty() && !isIconRequesting && !isIconRetryExceeded) {
                        CoreRecordUtils.incrementRecordCount("light_tip_icon_retry_time")
                        isIconRequesting = true
                        startDownload(iconList)
                    }
                    // Passing false makes bind retries here count against their limits.
                    checkBindGroupData(list, false)
                }
            }.onFailure {
                PictorialLog.logInfo(TAG, "[pullColumnList] failed=${it.message}")
            }
        }, { })
    }

    private fun loadBoundImages(tips: List<LightTip>) {
        // Loads, for each tip with a bound group id, that group's stored images into boundImages.
        tips.forEach { tip ->
            tip.bindGroupId.takeIf { !it.isNullOrEmpty() }?.also { groupId ->
                PictorialDataProxy.impl.getImagesOfGroup(UniqueGroupKey.createGroupKey(groupId, PullScene.LIGHT_TIP.type)).takeIf { it.isNotEmpty() }?.also {
                    boundImages.addAll(it)
                }
            }
        }
    }

    /**
     * Splits the tips' bound groups into those with no local images, which are requested unless
     * marked uninterested, and those whose images have missing or empty files and are not
     * overtime, which are downloaded. For example, group G1 with no images and group G2 with one
     * missing file lead to a request for G1 and a download for G2.
     */
    private fun checkBindGroupData(tips: List<LightTip>, fromNet: Boolean) {
        val uniqueGroupIds = linkedSetOf<String>()
        val imageList = mutableListOf<BasePictorialData>()
        tips.forEach { tip ->
            val groupId = tip.bindGroupId
            if (groupId.isNullOrEmpty()) return@forEach
            val data = PictorialDataProxy.impl.getImagesOfGroup(UniqueGroupKey.createGroupKey(groupId, PullScene.LIGHT_TIP.type))
            if (data.isEmpty()) {
                if (!isGroupUninterested(groupId)) {
                    uniqueGroupIds += groupId
                } else {
                    PictorialLog.logInfo(TAG, "[checkBindGroupData] is deleted group, $groupId")
                }
            } else {
                data.forEach { image ->
                    if (FileUtils3.isFileMissingOrEmpty(image.path) && !image.isOverTime()) {
                        imageList += image
                    }
                }
            }
        }
        if (uniqueGroupIds.isNotEmpty()) {
            PictorialLog.logInfo(TAG, "[checkBindGroupData] emptyGroupIds: $uniqueGroupIds")
            requestBindGroupList(uniqueGroupIds.toList(), fromNet)
        }
        // Network-driven checks always download; other checks stop after two counted attempts.
        if (imageList.isNotEmpty() && (fromNet || !isBindImageRetryExceeded)) {
            val tasks = DownloadHelper.toDownloadTasks(imageList)
            taskManager.startDownload(tasks, true, 1000, -1)
            if (!fromNet) {
                CoreRecordUtils.incrementRecordCount("light_tip_bind_image_retry_time")
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun requestBindGroupList(groupIds: List<String>, isNewData: Boolean) {
        // Skips the request when the controller's overall maximum is reached, when a request is
        // running, or, for non-new data, after two retries.
        if (LightTipController.isMaxTimesReached) return
        if (isBindDataRequesting) return
        if (!isNewData && isBindDataRetryExceeded) return
        val trigger = TriggerSource.LIGHT_TIP_BIND_GROUP_PULL
        val status =
            DownloadPreDetect.checkStatus(BaseApplication.instance, ImageSourceType.REALTIME, trigger)
        // Any non-zero status from DownloadPreDetect blocks the request and is logged with its
        // description.
        if (status != 0) {
            PictorialLog.logInfo(
                TAG,
                "[getBindGroupList] condition error: ${DownloadPreDetect.describeStatus(status)}"
            )
            DownloadPreDetect.logDownloadNull(ImageSourceType.REALTIME, status)
            return
        }
        // Set before the coroutine starts and cleared in finally, so a failed request does not
        // block later ones.
        isBindDataRequesting = true
        if (!isNewData) {
            CoreRecordUtils.incrementRecordCount("light_tip_bind_data_retry_time")
        }
        CoroutineScope(Dispatchers.IO).launch {
            val start = System.currentTimeMillis()
            try {
                PictorialLog.logDebug(TAG, "[getBindGroupList] start to pull light tip bind data")
                // The V10 endpoint is used when UIControlUtil reports the 10 UI style.
                val response = if (UIControlUtil.is10UIStyle()) {
                    repo.fetchBindGroupsV10(trigger, groupIds)
                } else {
                    repo.fetchBindGroups(trigger, groupIds)
                }
                if (response.status == Status.SUCCESS) {
                    response.data?.let {
                        // Ad groups are appended only when verify mode and RalraRenSwitch are both
                        // off.
                        val groupList = if (it.adGroups.isNotEmpty() && !VerifyUtil.isVerifyMode() && !RalraRenSwitch.isRalraRenOn()) {
                            it.allGroups + it.adGroups
                        } else it.allGroups
                        if (groupList.isNotEmpty()) {
                            PictorialLog.logInfo(TAG, "[getBindGroupList] triggerSource: $trigger, result groupIds: ${groupList.map { it.group.groupId }}")
                            postNetAddressSuccess(PullImageHelper.ACTION_DOWNLOAD_DONE)
                            // Saves non-empty results to the database, sets collectResult and
                            // passes the groups to onNewData; either way a success stat is
                            // reported.
                            repo.writeToDb(groupList)
                            collectResult = true
                            onNewData(groupList, true)
                        } else {
                            PictorialLog.logError(TAG, "[getBindGroupList] no data")
                        }
                        DownloadStatUtil.reportDownloadStats(true, ImageSourceType.REALTIME, trigger)
                    }
                } else {
                    val message = "code: ${response.code} msg: ${response.message}"
                    PictorialLog.logError(TAG, "[getBindGroupList] $message")
                    DownloadStatUtil.reportDownloadStats(false, ImageSourceType.REALTIME, trigger, LogicException(1))
                }
            } catch (e: Exception) {
                PictorialLog.logError(TAG, "[getBindGroupList] error: ${e.message}")
                DownloadStatUtil.reportDownloadStats(false, ImageSourceType.REALTIME, trigger, e)
            } finally {
                isBindDataRequesting = false
                PictorialLog.logDebug(TAG, "[getBindGroupList] cost time: ${System.currentTimeMillis() - start}")
            }
        }
    }

    fun addUninterestGroup(groupId: String) {
        // Ignores duplicates; the id lasts only while the process runs.
        if (!uninterestGroupIds.contains(groupId)) {
            uninterestGroupIds.add(groupId)
        }
    }

    private fun isGroupUninterested(groupId: String): Boolean {
        // On the first call, adds the deleted group ids from CoreRebootCaches to the in-memory
        // ids.
        if (!isUninterestLoaded) {
            isUninterestLoaded = true
            val ids = CoreRebootCaches.getDeletedGroupIds()
            uninterestGroupIds.apply {
                addAll(ids)
            }
        }
        return uninterestGroupIds.contains(groupId)
    }

    private fun startDownload(list: List<LightTip>) {
        // Builds one icon task per tip and hands them all to tipTaskManager in a single call.
        val tasks = mutableListOf<DownloadTask>()
        list.forEach {
            DownloadHelper.createTipTask(it).apply {
                tasks += this
            }
        }
        tipTaskManager.startDownload(tasks, true, 2000)
    }

    /**
     * Picks the next valid tip after the current one, wrapping around the list. With justGet true
     * it only peeks, leaving currentTip and the saved id unchanged.
     */
    fun nextTip(justGet: Boolean = false): LightTip? {
        if (tipList.isEmpty()) return null
        // When the current tip is no longer in the list, starts at the first tip whose priority is
        // at least the current priority; with no current tip that priority is -1, so the search
        // starts at the first tip.
        val index = if (tipList.find { it.tipId == currentTip?.tipId } == null) {
            val priority = currentTip?.priority ?: -1
            val index = tipList.indexOfFirst { it.priority >= priority }
            if (index == -1) 0 else index
        } else {
            tipList.nextTipIndex(currentTip)
        }
        var tip: LightTip? = null
        var limited = tipList.size
        var offset = index
        // Checks at most size tips circularly and skips the current tip and invalid ones. For
        // example, with tips A, B, C, current B and C invalid, it returns A.
        while (limited-- > 0) {
            val item = tipList.getCircularTip(offset++)
            if (item != currentTip && !isTipInvalid(item)) {
                tip = item
                break
            }
        }
        val current = currentTip
        // When no other tip qualifies, keeps the current tip if it is still valid; otherwise
        // returns null.
        if (tip == null && current != null && !isTipInvalid(current)) {
            tip = current
        }
        if (!justGet) {
            PictorialLog.logInfo(TAG, "nextTip: $tip")
            currentTip = tip
            repo.saveTipId(tip?.tipId)
        }
        return tip
    }

    /**
     * Looks up the shown tip only for the log, then clears overtime tips asynchronously; tipList
     * itself is not changed here.
     */
    fun onLightTipShow(tipId: String) {
        val tip = findTipById(tipId)
        PictorialLog.logInfo(TAG, "onLightTipShow: ${tip?.toMinString()}")
        val list = arrayListOf<LightTip>()
        tipList.forEach {
            if (it.isOvertime()) {
                list += it
            }
        }
        clearOverdueTipsAsync(list)
    }

    /**
     * Returns true at the first failing check: not effective, icon file missing, a bound-group
     * problem, slide already entered, per-tip count reached, or low storage.
     */
    fun isTipInvalid(tip: LightTip): Boolean {
        if (!tip.isEffective()) {
            PictorialLog.logInfo(TAG, "[isInvalid] tipId: ${tip.tipId} is not effective, time: ${tip.startTime} ${tip.endTime}")
            return true
        }
        if (FileUtils3.isFileMissingOrEmpty(tip.path)) {
            PictorialLog.logInfo(TAG, "[isInvalid] tipId: ${tip.tipId} icon file is not exist")
            return true
        }
        // Bound-group checks look only at the first image: group empty, not in show time, file
        // missing, group uninterested, ad while verify mode or RalraRenSwitch is on, or a
        // mix-focus article or column.
        tip.bindGroupId.takeIf { !it.isNullOrEmpty() }?.also { groupId ->
            val data = PictorialDataProxy.impl.getImagesOfGroup(UniqueGroupKey.createGroupKey(groupId, PullScene.LIGHT_TIP.type))
            if (data.isEmpty()) {
                PictorialLog.logInfo(TAG, "[isInvalid] tipId: ${tip.tipId} bind group is empty, $groupId")
                return true
            }
            if (!data[0].isShowTime()) {
                PictorialLog.logInfo(TAG, "[isInvalid] tipId: ${tip.tipId}  bind group not show time, $groupId")
                return true
            }
            if (FileUtils3.isFileMissingOrEmpty(data[0].path)) {
                PictorialLog.logInfo(TAG, "[isInvalid] tipId: ${tip.tipId}  bind group file not exist, $groupId")
                return true
            }
            if (isGroupUninterested(groupId)) {
                PictorialLog.logInfo(TAG, "[isInvalid] tipId: ${tip.tipId}  bind group is uninterest")
                return true
            }
            if (data[0].isNewAd() && (RalraRenSwitch.isRalraRenOn() || VerifyUtil.isVerifyMode())) {
                PictorialLog.logInfo(TAG, "[isInvalid] tipId: ${tip.tipId} bind ad group, $groupId")
                return true
            }
            if (data[0].isMixFocusArticleCard() || data[0].isLightColumn()) {
                PictorialLog.logInfo(TAG, "[isInvalid] tipId:${tip.tipId} bind mix focus article or column, $groupId")
                return true
            }
        }
        if (LightTipController.hasEnteredSlide(tip.tipId)) {
            PictorialLog.logInfo(TAG, "[isInvalid] tipId: ${tip.tipId} has enter slide")
            return true
        }
        if (LightTipController.isSingleTipTimesReached(tip)) {
            PictorialLog.logInfo(TAG, "[isInvalid] tipId: ${tip.tipId} greater control count: ${tip.controlCounts}")
            return true
        }
        if (!LightTipUtils.hasEnoughStorage()) {
            PictorialLog.logInfo(TAG, "[isInvalid] storage is unavailable")
            return true
        }
        return false
    }

    fun findBoundImages(groupId: String): Boolean {
        return boundImages.any { it.groupId == groupId }
    }

    /**
     * Each retry kind is allowed two counted attempts, since the limit is checked with >= 2.
     */
    private val isIconRetryExceeded: Boolean
        get() = CoreRecordUtils.getTypeCount("light_tip_icon_retry_time") >= 2
    private val isBindDataRetryExceeded: Boolean
        get() = CoreRecordUtils.getTypeCount("light_tip_bind_data_retry_time") >= 2
    private val isBindImageRetryExceeded: Boolean
        get() = CoreRecordUtils.getTypeCount("light_tip_bind_image_retry_time") >= 2

    /**
     * Empties the candidate images without creating anything.
     */
    fun clearImageList() {
        imageList.clear()
    }

    /**
     * Only onAllFinished changes state: it clears isIconRequesting so checkDownload can start
     * another icon download; failures are only logged.
     */
    class TipDownloadListener : DownloadTaskManager.TaskListener {
        override fun onFailed(task: DownloadTask, code: Int, msg: String) {
            PictorialLog.logInfo(LightTipViewModel.TAG, "[tip]onFailed: ${task.tag}")
        }

        override fun onGroupDownloadFinished(groupId: List<String>) {
            PictorialLog.logInfo(LightTipViewModel.TAG, "[tip]onGroupDownloadFinished: $groupId")
        }

        override fun onAllFinished() {
            PictorialLog.logInfo(LightTipViewModel.TAG, "[tip]onAllFinished")
            LightTipViewModel.isIconRequesting = false
        }
    }

    /** Same as fillImageListFromGroups, under the name CarouselSource, NormalSource and CarouselSourceV10 call. */
    fun updateCoverImages(next: GroupList, list: List<GroupList>) = fillImageListFromGroups(next, list)

    /** Same as findBoundImages, under the name ClearOldFileTask calls. */
    fun hasBoundGroupData(groupId: String): Boolean = findBoundImages(groupId)
}
