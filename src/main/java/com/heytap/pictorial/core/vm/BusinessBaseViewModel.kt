/*
 * Keeps an in-memory working set of pictorial items for one business type, drives their downloads
 * through a DownloadTaskManager, and hands fully downloaded groups on to observers of newData.
 * Items enter _allData either from the database in initSync or from new groups through onNewData
 * and createDownloadTasks. The task manager then reports back through the listener callbacks:
 * updateDownloadState persists each task's state, and onGroupDownloadFinished moves ready items
 * out of _allData and posts them. Subclasses supply the repository, business type and tag, and two
 * subclasses are singled out by type checks for thumbnail paths and relation-group deletion.
 * Download counts are kept in a DownloadStatInfo and reported when all tasks finish, while
 * failures, cancels and timeouts also fire a GroupDownloadUnit stat off the main thread.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.DynamicData
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.download.DownloadSession
import com.heytap.pictorial.core.download.DownloadStateManager
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.download.PullImageHelper
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialRepo
import com.heytap.pictorial.core.stat.PullImageStat
import com.heytap.pictorial.core.vm.doublestream.DoubleStreamMainViewModel
import com.heytap.pictorial.core.vm.nonimm.NonImmSmallViewModel
import com.heytap.pictorial.data.TaskType
import com.heytap.pictorial.stats.units.category10002.GroupDownloadUnit
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.struct.webservice.opb.OPbException
import app.ralraren.VersionController
import pictorial.convert.DynamicConverter
import pictorial.convert.LightAppConverter
import io.reactivex.functions.Consumer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import schedulers.SchedulerProvider
import retrofit2.HttpException
import java.util.concurrent.CopyOnWriteArrayList

abstract class BusinessBaseViewModel : DownloadTaskManager.DownloadTaskListener {

    /**
     * Log tag built as "VM." plus the subclass tag, so a subclass with tag "Main" logs under
     * "VM.Main".
     */
    val TAG: String
        get() = "VM.${tag}"

    /**
     * Supplied by each subclass. businessType is stamped onto every item that gets download tasks,
     * and repo receives all persistence calls.
     */
    abstract val businessType: BusinessType
    abstract val repo: PictorialRepo
    abstract val tag: String

    open val downloadStatType: Int? = null
    /**
     * When true, onGroupDownloadFinished appends one DownloadResult per finished group to
     * downloadResultList.
     */
    var collectResult: Boolean = false

    /**
     * Only disposed here, in screenOff; assigning and subscribing it is left to callers.
     */
    var requestDisposable: Disposable? = null
    /**
     * Working set of items that are downloading or waiting to be posted. Download callbacks read
     * it and group completion removes from it, and the copy-on-write list lets those loops iterate
     * a snapshot without a ConcurrentModificationException.
     */
    val _allData = CopyOnWriteArrayList<BasePictorialData>()
    private val _newData: MutableLiveData<List<BasePictorialData>> = MutableLiveData()
    /**
     * Exposes the same LiveData instance as _newData. Values arrive via postValue, so observers
     * receive them on the main thread.
     */
    val newData: MutableLiveData<List<BasePictorialData>> = _newData
    /**
     * Constructed with this view model as its listener, so every callback below comes from this
     * manager.
     */
    var taskManager: DownloadTaskManager = DownloadTaskManager(this)
    /**
     * Cleared each time a new batch is started, in initSync and onNewData, so it only holds
     * results for the current batch.
     */
    val downloadResultList: MutableList<DownloadResult> = ArrayList()
    /**
     * Null until fillDownloadStatInfo runs. While null, onSuccess and onGroupDownloadFinished skip
     * counting and statDownloadNum reports nothing.
     */
    private var downloadStatInfo: DownloadStatInfo? = null
    /**
     * Maps a group id to the last failure code seen for it, stored as a string. It is cleared on
     * timeout and on onAllFinished.
     */
    private val failReasonMap: HashMap<String, String> = HashMap()

    open val availableList: List<BasePictorialData>
        get() = emptyList()

    /**
     * Upper bound on how many groups initSync keeps from the database. Older groups beyond it are
     * dropped by takeAtMostN.
     */
    open val initMaxGroupCount: Int
        get() = 30

    /**
     * When false, initSync skips the repo.countGroupsAndImages call for groups it posts directly.
     */
    open val isNeedDeleteRecord: Boolean
        get() = true

    /**
     * Rebuilds the working set from the database at start-up. Each loaded item is either ready to
     * post, already in a final state, or needs downloading. Groups with no pending item and an
     * existing file are posted at once, and everything else stays in _allData for the download
     * callbacks to finish.
     */
    fun initSync() {
        PictorialLog.logInfo(TAG, "[initSync] businessType = $businessType")

        // Bounds the load to initMaxGroupCount groups; with more than that, the oldest groups are
        // dropped and their records passed to countGroupsAndImages.
        val allDataFromDb = takeAtMostN(repo.getAllImages(), initMaxGroupCount)
        _allData += allDataFromDb

        val syncImageList = ArrayList<BasePictorialData>()
        val willDownloadList = ArrayList<BasePictorialData>()
        allDataFromDb.forEach {
            PictorialLog.logDebug(TAG, "imageId = ${it.imageId}, downloadState = ${it.downloadState}, sync2Core = ${it.sync2Core}")
            // DynamicData carries a second file with its own state, so both states must be checked
            // before an item counts as done.
            when (it) {
                is DynamicData -> {
                    // Ready to sync only when it has not been synced yet and both the image and
                    // the extra file succeeded.
                    if (!it.sync2Core && it.downloadState == "success" && it.fileDownloadState == "success") {
                        syncImageList.add(it)
                    }

                    // Skips re-downloading only when both states are final ("success" or
                    // "failure"). For example, an image in "success" with its file still "pending"
                    // is queued again, and createTasks decides what it needs.
                    if (it.downloadState == "success" || it.downloadState == "failure") {
                        if (it.fileDownloadState == "success" || it.fileDownloadState == "failure") {
                            return@forEach
                        }
                    }

                    willDownloadList.add(it)
                }
                else -> {
                    // Plain items need only the image download to have succeeded to be ready.
                    if (!it.sync2Core && it.downloadState == "success") {
                        syncImageList.add(it)
                    }

                    if (it.downloadState == "success" || it.downloadState == "failure") {
                        return@forEach
                    }

                    willDownloadList.add(it)
                }
            }
        }

        // Collects image and extra tasks for every item still pending; createTasks may return null
        // for either half.
        val downloadTasks = ArrayList<DownloadTask>()
        willDownloadList.forEach {
            val (imageTasks, extraTasks) = DownloadHelper.createTasks(it)
            imageTasks?.apply {
                downloadTasks.addAll(this)
            }

            extraTasks?.apply {
                downloadTasks.addAll(this)
            }
        }

        // Media is shared across items, so each mediaId is considered once, and a task is only
        // created when its file is not already available.
        val downLoadMediaIds = mutableSetOf<String>()
        allDataFromDb.forEach { pictorialData ->
            pictorialData.media?.let {
                if (!downLoadMediaIds.contains(it.mediaId)) {
                    downLoadMediaIds.add(it.mediaId)
                    if (!FileUtils3.isFileAvailable(it.filePath)) {
                        val task = DownloadHelper.createMediaTask(it)
                        task?.apply {
                            downloadTasks.add(this)
                        }
                    }
                }
            }
        }

        // downloadResultList is cleared only when something is actually started, leaving previous
        // results in place if nothing needs downloading.
        if (downloadTasks.isNotEmpty()) {
            downloadTasks.forEach {
                PictorialLog.logInfo(TAG, "create download task: $it")
            }
            downloadResultList.clear()
            taskManager.startDownload(downloadTasks, CoreHolder.instance.isAllNetwork(), 5 * 1000)
        }

        // A group with any pending item is held back as a whole. For example, if group g1 has
        // image A ready and image B pending, A is not posted here; it waits in _allData until
        // onGroupDownloadFinished reports g1.
        val cachedGroups = HashSet<String>()
        willDownloadList.forEach {
            cachedGroups.add(it.groupId)
        }
        val finishedGroups = syncImageList.filter {
            // The two subclasses check the thumbnail file and all others check the main image
            // file, so a group is only posted when the file it will be shown from exists and is
            // non-empty.
            val path = when (this) {
                is DoubleStreamMainViewModel -> {
                    it.thumbPath
                }
                is NonImmSmallViewModel -> {
                    it.thumbPath
                }
                else -> {
                    it.path
                }
            }
            !cachedGroups.contains(it.groupId) && !FileUtils3.isFileMissingOrEmpty(path)
        }

        PictorialLog.logInfo(TAG, "---------- finished group ---------")
        finishedGroups.forEach {
            PictorialLog.logInfo(TAG, it.toSimpleString())
        }

        // 已经全部下载完成的，可以直接发给core
        if (finishedGroups.isNotEmpty()) {
            // Posted items leave the working set so later group-finished callbacks cannot post
            // them a second time.
            runCatching {
                _allData.removeAll(finishedGroups)
            }

            setGroupContent(GroupList.convert2GroupList(finishedGroups))

            _newData.postValue(finishedGroups)

            // Only NORMAL and PUSH groups are passed to repo.countGroupsAndImages after being
            // posted.
            if (isNeedDeleteRecord) {
                // 走删除逻辑
                if (businessType == BusinessType.NORMAL || businessType == BusinessType.PUSH) {
                    val groupIds = finishedGroups.map { it.groupId }
                    repo.countGroupsAndImages(groupIds)
                }
            }
        }

        // 焦点推荐 + 焦点文章卡 初始化
        val focusRecommendList = syncImageList.filter { it.isPureFocusArticleCard() }
        // Focus article cards ready for sync are initialised here even when their group is held
        // back for pending downloads.
        focusRecommendList.forEach {
            FocusArticleList.from(it)?.init()
        }

        val inited = allDataFromDb.size
        val ok = syncImageList.size
        val groups = finishedGroups.size
        val download = downloadTasks.size
        PictorialLog.logError(TAG, "[initSync] finished. businessType = $businessType, all: $inited, ok: $ok, finishedGroupSize: $groups, task: $download")
    }

    /**
     * Deletes groups synchronously and returns the count from repo.deleteGroups. Keys with a null
     * groupId are ignored. Any exception is swallowed and logged, so a failure before or during
     * the delete returns 0.
     */
    open fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        var result = 0
        runCatching {
            val groupIds = mutableListOf<String>()
            groupKeys.forEach { it.groupId?.apply { groupIds.add(this) } }
            // Related ids are looked up before the delete, while the rows still exist. The async
            // variant does the same.
            val relationIds = repo.findMissingGroupIds(groupIds)
            result = repo.deleteGroups(groupIds)

            // Pending tasks of the deleted groups are dropped so their callbacks cannot write
            // state for rows that no longer exist.
            taskManager.removeTasksMatching { groupIds.contains(it.tag.groupId) }

            // Removes the groups from PictorialDataProxy one key at a time, each wrapped in its
            // own list.
            groupKeys.forEach {
                PictorialDataProxy.removeGroups(listOf(it))
            }

            // Other view models also remove related groups from the NonImmSmallViewModel
            // singleton; that view model skips this step for itself.
            if (this !is NonImmSmallViewModel) {
                NonImmSmallViewModel.instance.deleteRelationGroups(relationIds)
            }
        }.onFailure {
            PictorialLog.logVerbose(TAG, "[deleteGroups] error msg: ${it.message}")
        }
        return result
    }

    /**
     * Same steps as deleteGroups, but the repository work runs on the io scheduler and its count
     * is discarded. Task and proxy removal run immediately on the calling thread, so they can
     * complete before the rows are deleted. Errors are only logged.
     */
    @SuppressLint("CheckResult")
    open fun deleteGroupsAsync(groupKeys: List<UniqueGroupKey>) {
        val groupIds = mutableListOf<String>()
        groupKeys.forEach { it.groupId?.apply { groupIds.add(this) } }

        // 异步删除
        Single.fromCallable {
            // Related ids are read before deleteGroups, while the rows still exist.
            val relationIds = repo.findMissingGroupIds(groupIds)
            repo.deleteGroups(groupIds)
            if (this !is NonImmSmallViewModel) {
                NonImmSmallViewModel.instance.deleteRelationGroups(relationIds)
            }
        }.subscribeOn(SchedulerProvider.io())
            .subscribe(
                { },
                Consumer<Throwable> {
                    PictorialLog.logError(TAG, "[deleteGroupsAsync] error: ${it.message}")
                }
            )

        // Runs without waiting for the Single, so tasks stop at once whatever happens to the
        // database call.
        taskManager.removeTasksMatching { groupIds.contains(it.tag.groupId) }
        PictorialDataProxy.removeGroups(groupKeys)
    }

    /**
     * Drops the whole working set and cancels running tasks. Items already persisted stay in the
     * repository.
     */
    fun clearOldDownloadTask() {
        _allData.clear()
        taskManager.cancelAllRunningTasks()
    }

    /**
     * Builds tasks for a batch of groups and adds their items to _allData so later callbacks can
     * find them by imageId. Every item gets this view model's businessType.
     */
    open fun createDownloadTasks(groupList: List<ImageGroup>): List<DownloadTask> {
        val tasks = ArrayList<DownloadTask>()
        val imageIds = HashSet<String>()
        groupList.forEach { group ->
            group.pictorials.forEach {
                val (imageTasks, extraTasks) = DownloadHelper.createTasks(it)
                imageTasks?.apply {
                    tasks.addAll(this)
                }

                extraTasks?.apply {
                    tasks.addAll(this)
                }

                it.businessType = businessType
            }
            group.media?.let {
                // A mediaId is recorded only after a task was actually created, so when
                // createMediaTask returns null, a later group with the same media tries again.
                if (!imageIds.contains(it.mediaId)) {
                    DownloadHelper.createMediaTask(it)?.let { task ->
                        imageIds.add(it.mediaId)
                        tasks.add(task)
                    }
                }
            }

            // Filters against _allData as it stood before this group was added. Items already
            // present keep their existing entry, but duplicates inside one group are all added.
            val allImageIds = _allData.map { it.imageId }
            _allData.addAll(group.pictorials.filterNot { allImageIds.contains(it.imageId) })
        }

        tasks.forEach {
            PictorialLog.logInfo(TAG, "create download task: $it")
        }

        return tasks
    }

    /**
     * Flat-list version of createDownloadTasks. It skips the per-task logging and merges into
     * _allData once after all tasks are built.
     */
    fun createDownloadTasks2(list: List<BasePictorialData>): List<DownloadTask> {
        val tasks = ArrayList<DownloadTask>()
        val imageIds = HashSet<String>()
        list.forEach {
            val (imageTasks, extraTasks) = DownloadHelper.createTasks(it)
            imageTasks?.apply {
                tasks.addAll(this)
            }

            extraTasks?.apply {
                tasks.addAll(this)
            }
            // businessType is set after createTasks runs, so the tasks are created before the item
            // is stamped.
            it.businessType = businessType
            it.media?.run {
                if (!imageIds.contains(this.mediaId)) {
                    DownloadHelper.createMediaTask(this)?.let { task ->
                        imageIds.add(this.mediaId)
                        tasks.add(task)
                    }
                }
            }
        }

        // Deduplicates against the existing working set only, so two entries in list with the same
        // imageId are both added.
        val allImageIds = _allData.map { it.imageId }
        val result = list.filterNot { allImageIds.contains(it.imageId) }
        _allData.addAll(result)

        return tasks
    }

    open fun updateSubscribeColumnState(subScribeId: Long, subscribeState: Int) {
        repo.updateSubscribeColumnState(subScribeId, subscribeState)
    }

    fun updateGroupSyncedState(groupIds: List<String>) {
        repo.onGroupIdsChanged(groupIds)
    }

    /**
     * Passes a single group to repo.countGroupsAndImages; used by takeAtMostN for the groups it
     * drops.
     */
    private fun clearRecords(groupId: String) {
        repo.countGroupsAndImages(listOf(groupId))
    }

    /**
     * Marks a group as failed if any of its items still in _allData has downloadState "failure".
     * It must run before onGroupDownloadFinished removes those items, or every group would read as
     * successful.
     */
    private fun collectDownloadResult(groupIds: List<String>) {
        val failedResults = LinkedHashSet<String>()
        _allData.forEach {
            if (it.downloadState == "failure") {
                failedResults.add(it.groupId)
            }
        }

        // The failure reason is the last code stored by onFailed for that group, or "failed" when
        // none was stored.
        groupIds.forEach { groupId ->
            if (failedResults.contains(groupId)) {
                downloadResultList.add(failedResult(groupId, failReasonMap[groupId] ?: "failed"))
            } else {
                downloadResultList.add(successResult(groupId))
            }
        }
    }

    private fun successResult(groupId: String): DownloadResult {
        return DownloadResult(groupId, true, "success")
    }

    private fun failedResult(groupId: String, reason: String): DownloadResult {
        return DownloadResult(groupId, false, reason)
    }

    /**
     * Replaces any previous stat info, so downloaded counters restart at zero. Groups are counted
     * by distinct groupId, while images are counted as the raw list size, duplicates included.
     */
    fun fillDownloadStatInfo(list: List<BasePictorialData>) {
        val dataList = DownloadStatInfo()
        val groupIds = list.map { it.groupId }
        dataList.totalGroupCount = groupIds.toSet().size
        dataList.totalImageCount = list.run { this.size }
        downloadStatInfo = dataList
    }

    fun postNetAddressSuccess(type: Int) {
        PullImageHelper.onAddressSuccess(type)
    }

    /**
     * The three branches differ only in the log text. The failure is reported in every case,
     * including a null throwable.
     */
    fun postGetNetAddressFailed(throwable: Throwable?) {
        if (throwable is OPbException) {
            PictorialLog.logInfo(TAG, "postGetNetAddressFailed........OPbException: ${throwable.message}")
        } else if (throwable is HttpException) {
            PictorialLog.logInfo(TAG, "postGetNetAddressFailed........HttpException: ${throwable.message}")
        } else {
            PictorialLog.logInfo(TAG, "postGetNetAddressFailed........throwable: ${throwable?.message}")
        }
        PullImageHelper.reportAddressFailed()
    }

    override fun onPrepare(task: DownloadTask) {
    }

    /**
     * Runs the file handlers before the state update, so handlers see the item with its old state
     * and path. Media-group tasks never add to downloadedImageCount.
     */
    open fun onSuccess(task: DownloadTask) {
        handleDownloadFile(task)
        updateDownloadState(task, "success")

        val dataList = downloadStatInfo
        // Stops counting when stat info is missing or the task belongs to a media group.
        if (dataList == null || task.tag.isMediaGroup) {
            return
        }

        dataList.downloadedImageCount++
    }

    override fun onCreate(task: DownloadTask, oldId: Long) {
    }

    /**
     * Each task goes through the single-task onSuccess before PullImageHelper is told the image
     * arrived.
     */
    override fun onSuccess(taskList: List<DownloadTask>, session: DownloadSession?) {
        taskList.forEach {
            onSuccess(it)
            PullImageHelper.onImageDownloaded(it.tag.imageId)
        }
    }

    /**
     * Persists "failure" for the item and reports it. The stored code becomes the group's failure
     * reason, and a later failure in the same group overwrites it.
     */
    override fun onFailed(task: DownloadTask, code: Int, msg: String) {
        PictorialLog.logDebug(TAG, "base onFailed downloaded")
        updateDownloadState(task, "failure", code)
        PullImageHelper.onImageDownloadFailed(task.tag.imageId)
        failReasonMap[task.tag.groupId] = code.toString()
    }

    open fun onCancel(task: DownloadTask) {
        updateDownloadState(task, "canceled")
    }

    override fun onProgressChanged(progress: Int) {
        super.onProgressChanged(progress)
    }

    /**
     * Resets the pull-image state to 0, clears stored failure reasons, and fires one stat per
     * timed-out task.
     */
    override fun onTimeout(timeoutList: List<DownloadTask>) {
        DownloadStateManager.getInstance().setPullImageState(0)
        failReasonMap.clear()

        timeoutList.forEach { task ->
            val timeoutInner = {
                runCatching {
                    // The stat unit is created through its primary constructor. Any error while
                    // building or firing it is caught and logged, so one bad stat never stops the
                    // loop.
                    val statUnit = GroupDownloadUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        groupid = task.tag.groupId
                        imageid = task.imageId
                        download_url = task.url
                        download_time = task.startTime.toString()
                        download_result = 0
                        // 30000: timed out
                        error_reason = 30000
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
            // On the main thread the stat work goes to the IO dispatcher; on any other thread it
            // runs inline.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable(timeoutInner).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                timeoutInner.invoke()
            }
        }
    }

    override fun onFinished() {
        super.onFinished()
    }

    override fun onSessionUnFinish(code: Int, set: MutableSet<Long>) {
        super.onSessionUnFinish(code, set)
    }

    /**
     * Called with the group ids the task manager reports as finished. It posts the items of those
     * groups that are unsynced and downloaded successfully, ordered by seq, and removes every item
     * of those groups from _allData, including failed ones that are not posted.
     */
    override fun onGroupDownloadFinished(groupIds: List<String>) {
        PictorialLog.logDebug(TAG, "[onGroupDownloadFinished]  $groupIds")

        // Adds the number of ids in this call, so a group reported twice is counted twice and can
        // make the stat info incomplete.
        downloadStatInfo?.apply {
            downloadedGroupCount += groupIds.size
        }

        val availableList = ArrayList<BasePictorialData>()
        _allData.forEach {
            if (it.sync2Core) {
                return@forEach
            }
            if (!DownloadHelper.isDownloadSuccess(it)) {
                return@forEach
            }
            if (groupIds.contains(it.groupId)) {
                availableList.add(it)
            }
        }

        // Sorting by seq sets the order of both the posted list and the groups built from it.
        val sortedList = availableList.sortedBy { it.seq }

        // Must come before the removal below because it reads item states from _allData.
        if (collectResult) {
            collectDownloadResult(groupIds)
        }

        // If removeIf throws UnsupportedOperationException, items are removed one by one while
        // iterating.
        try {
            _allData.removeIf { groupIds.contains(it.groupId) }
        } catch (e: UnsupportedOperationException) {
            val iterator = _allData.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (groupIds.contains(item.groupId)) {
                    _allData.remove(item)
                }
            }
        }

        // 解耦版本同步数据到Core & 初始化
        if (VersionController.getInstance().isFirstDecouplingVersion()) {
            // Only in the version where isFirstDecouplingVersion is true, the pictorials listed
            // under each focus article card are gathered and synced to the core as a single group.
            val fList = sortedList.filter { it.isPureFocusArticleCard() }.toList()
            if (fList.isNotEmpty()) {
                val ukList = mutableListOf<BasePictorialData>()
                fList.forEach {
                    // The list callback receives each mirrored pictorial of the card, and each is
                    // appended to ukList.
                    FocusArticleList.from(it)?.list { pictorial ->
                        ukList += pictorial
                    }
                    PictorialLog.logInfo(TAG, "[onGroupDownloadFinished] FocusArticleList mirror: ${it.toMinString()}")
                }

                // 镜像画报同步到Core
                CoreHolder.instance.outer.syncGroups(listOf(ukList))
            }
        }

        // Nothing is posted when no item passed the filters, for example when every item of the
        // groups failed.
        if (sortedList.isNotEmpty()) {
            val list = GroupList.convert2GroupList(sortedList)
            PictorialLog.logInfo(TAG, "[onGroupDownloadFinished] size = ${list.size}")
            setGroupContent(list)
            _newData.postValue(sortedList)
        } else {
            PictorialLog.logError(TAG, "[onGroupDownloadFinished] size is 0, no need to sync to core")
        }
    }

    /**
     * Posts the given items as they are, with no download or filtering.
     */
    fun onNewData(dataList: List<BasePictorialData>) {
        _newData.postValue(dataList)
    }

    /**
     * Starts downloading a batch of groups. An empty batch reports no images and pull finished and
     * returns. Otherwise mobile data is allowed when either the core reports all-network or the
     * caller allows it. The timeout values are passed straight to the task manager.
     */
    fun onNewData(
        groupList: List<ImageGroup>,
        isMobileNetworkAllowed: Boolean,
        queryInterval: Int = 5 * 1000,
        timeout: Int = -1,
        maxTimeout: Long = -1
    ) {
        if (groupList.isEmpty()) {
            PullImageHelper.reportNoImagesToDownload()
            PictorialLog.logInfo(TAG, "image already downloaded, so task is empty no need to add download center end ... ")
            PullImageHelper.reportPullFinished()
            return
        }

        // Creating the tasks also adds the groups' items to _allData, which must happen before any
        // callback can arrive.
        val downloadTasks = createDownloadTasks(groupList)
        downloadResultList.clear()
        taskManager.startDownload(downloadTasks, CoreHolder.instance.isAllNetwork() || isMobileNetworkAllowed, queryInterval, timeout, maxTimeout)
        PictorialLog.logInfo(TAG, "add tasks to download center size: ${downloadTasks.size}")
        PullImageHelper.reportDownloadStart(downloadTasks, groupList)
    }

    /**
     * With a downloadStatType set, only the stat is reported and reportPullFinished is not called
     * here; without one, the pull is reported finished.
     */
    override fun onAllFinished() {
        PictorialLog.logDebug(TAG, "base onAllFinished")
        downloadStatType?.let {
            statDownloadNum()
        } ?: run {
            PullImageHelper.reportPullFinished()
        }

        // Failure reasons are cleared last, after every group-finished callback of the batch has
        // had a chance to read them.
        failReasonMap.clear()
    }

    /**
     * Passes 3 to updateTaskState when allowed and 2 otherwise, then reattaches the session.
     */
    fun setMobileNetworkAllowed(allowed: Boolean) {
        taskManager.updateTaskState(if (allowed) 3 else 2)
        taskManager.attachSession()
    }

    // Each group is only checked for emptiness; nothing is stored.
    private fun setGroupContent(groupList: List<GroupList?>) {
        groupList.forEach {
            it?.isEmpty()
        }
    }

    /**
     * Reports nothing without stat info or a downloadStatType. It also reports nothing when the
     * stat info is not complete: for example, 3 total groups with 4 counted as downloaded is only
     * logged.
     */
    private fun statDownloadNum() {
        val dataList = downloadStatInfo ?: return
        if (!dataList.isComplete) {
            PictorialLog.logError(TAG, "invalid download stat info! $dataList")
            return
        }

        val type = downloadStatType ?: return
        val groupCount = dataList.totalGroupCount
        val imageCount = dataList.totalImageCount
        val downloadedGroupCount = dataList.downloadedGroupCount
        val downloadedImageCount = dataList.downloadedImageCount
        PullImageStat.reportPullImage(imageCount, groupCount, downloadedImageCount, downloadedGroupCount, type)
    }

    /**
     * Finds the item by imageId in a copy of _allData taken while holding the list's lock and runs
     * the download handlers on it. Media-group tasks and tasks with no matching item are skipped.
     */
    private fun handleDownloadFile(task: DownloadTask) {
        if (task.tag.isMediaGroup) {
            return
        }

        val imageId = task.tag.imageId
        val source = synchronized(_allData) {
            ArrayList(_allData)
        }

        val data = source.firstOrNull {
            it.imageId == imageId
        } ?: return

        DownloadHelper.executeHandlers(task, data, false)
    }

    /**
     * Writes a task's result to the repository and to the matching item in _allData, per task
     * type. MAIN updates the repository even when no item is found in memory. Task types not
     * listed are ignored.
     */
    private fun updateDownloadState(task: DownloadTask, state: String, failReasonCode: Int? = null) {
        val data = _allData.firstOrNull {
            it.imageId == task.tag.imageId
        }

        when (task.tag.taskType) {
            TaskType.MAIN -> {
                val thisState = state
                // The repository is updated before the in-memory item, so a repository exception
                // leaves the item untouched.
                runCatching {
                    repo.updateTaskState(task, thisState)
                    data?.apply {
                        downloadState = thisState
                        // Bright tasks keep the item's current path. For other tasks the path
                        // becomes task.resolvedPath, except that RedBook items keep an existing
                        // file.
                        if (!task.isBrightTask) {
                            if (isRedBook()) {
                                if (!FileUtils3.isFileAvailable(path)) {
                                    path = task.resolvedPath
                                } else {
                                    PictorialLog.logInfo(TAG, "[updateDownloadState] RedBook pathFile exist")
                                }
                            } else {
                                path = task.resolvedPath
                            }
                        }
                        downloadFinishedTime = System.currentTimeMillis()
                    }
                }.onFailure {
                    PictorialLog.logVerbose(TAG, "updateDownloadResult failed=${it.message}")
                }
            }
            TaskType.DYNAMIC_RES -> {
                if (data is DynamicData) {
                    data.fileDownloadState = state
                    data.filePath = task.resolvedPath
                    data.downloadFinishedTime = System.currentTimeMillis()
                    // The dynamic item is serialised through its converter to JSON and stored as
                    // the image's extra data.
                    val pictorialEntity = DynamicConverter().toEntity(data)
                    val extra = pictorialEntity.toJsonString()
                    repo.updateImageExtra(task.tag.imageId, extra)
                } else {
                    CommonUtils.logMessage(TAG, "task type is dynamic, but data is not!")
                }
            }
            TaskType.LIGHT_APP -> {
                if (data is LightAppData) {
                    data.fileDownloadState = state
                    data.lightAppFileLocal = task.resolvedPath
                    data.downloadFinishedTime = System.currentTimeMillis()
                    val pictorialEntity = LightAppConverter().toEntity(data)
                    val extra = pictorialEntity.toJsonString()
                    repo.updateImageExtra(task.tag.imageId, extra)
                } else {
                    CommonUtils.logMessage(TAG, "task type is lightapp, but data is not!")
                }
            }
            // Only pure focus article cards are updated. FocusArticleList is told which file
            // arrived before the item's state changes.
            TaskType.FOCUS_ARTICLE_CARD -> {
                if (data?.isPureFocusArticleCard() == true) {
                    runCatching {
                        repo.updateTaskState(task, state)
                        FocusArticleList.from(data)?.onDownload(task.imageId, task.url, task.resolvedPath)
                        data.downloadState = state
                        data.downloadFinishedTime = System.currentTimeMillis()
                    }.onFailure {
                        PictorialLog.logVerbose(TAG, "updateDownloadResult failed=${it.message} isFocusArticleCard")
                    }
                } else {
                    CommonUtils.logMessage(TAG, "task type is isFocusArticleCard, but data is not! mindata = ${data?.toMinString()}")
                }
            }
            else -> {
            }
        }

        // Only failures and cancels fire a stat from here; successes do not.
        if (state == "failure" || state == "canceled") {
            val taskFailInner = {
                runCatching {
                    val statUnit = GroupDownloadUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        groupid = task.tag.groupId
                        imageid = task.imageId
                        download_url = task.url
                        download_time = task.startTime.toString()
                        // Inside this branch state is never "success", so download_result is
                        // always 0. The reason is 20000 for a cancel, otherwise the failure code,
                        // or -1 when none was given.
                        download_result = if (state == "success") 1 else 0
                        if (download_result == 0) {
                            // 20000: canceled
                            error_reason = if (state == "canceled") 20000 else failReasonCode ?: -1
                        }
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
            // Same thread rule as onTimeout: work queued from the main thread goes to the IO
            // dispatcher.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable(
                    taskFailInner
                ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                taskFailInner.invoke()
            }
        }
    }

    fun uninit() {}

    /**
     * Only stops the pending request; downloads and the working set are kept.
     */
    fun screenOff() {
        requestDisposable?.dispose()
    }

    /**
     * Keeps the items of the newest maxN groups by createTime. For example, 32 groups with maxN 30
     * keep the 30 newest, and the 2 oldest go to clearRecords unless this is NonImmSmallViewModel.
     * Kept items come out grouped in descending createTime order.
     */
    fun takeAtMostN(dataList: List<BasePictorialData>, maxN: Int): List<BasePictorialData> {
        val groupList = GroupList.convert2GroupList(dataList)
        val groupListSize = groupList.size
        // At or under the limit, the input list is returned unchanged in its original order.
        if (groupListSize <= maxN) {
            return dataList
        }

        PictorialLog.logInfo(TAG, "[takeAtMostN] groupListSize $groupListSize")

        val result = mutableListOf<BasePictorialData>()
        val sortedList = groupList.sortedByDescending { it.createTime }
        sortedList.withIndex().forEach { (index, it) ->
            if (index < maxN) {
                result.addAll(it)
            } else {
                if (this !is NonImmSmallViewModel) {
                    val groupId = it.groupId
                    PictorialLog.logInfo(TAG, "[takeAtMostN] clear $groupId")
                    clearRecords(groupId)
                }
            }
        }

        return result
    }

    /**
     * Per-group outcome collected when collectResult is set; toString gives "g1_1_success" for a
     * success or "g1_0_404" for a failure stored with code 404.
     */
    data class DownloadResult(val groupId: String, val isSuccess: Boolean, val reason: String) {
        override fun toString(): String {
            return "${groupId}_${if (isSuccess) 1 else 0}_$reason"
        }
    }

    /**
     * Totals come from fillDownloadStatInfo; downloaded counts grow in onSuccess and
     * onGroupDownloadFinished.
     */
    class DownloadStatInfo {
        var totalGroupCount: Int = 0
        var totalImageCount: Int = 0
        var downloadedGroupCount: Int = 0
        var downloadedImageCount: Int = 0

        /**
         * True only while neither downloaded count exceeds its total; statDownloadNum reports
         * nothing otherwise.
         */
        val isComplete: Boolean
            get() {
                return downloadedGroupCount <= totalGroupCount && downloadedImageCount <= totalImageCount
            }

        override fun toString(): String {
            return "DownloadStatInfo(nG=$totalGroupCount, nI=$totalImageCount, dG=$downloadedGroupCount, dI=$downloadedImageCount)"
        }
    }
}
