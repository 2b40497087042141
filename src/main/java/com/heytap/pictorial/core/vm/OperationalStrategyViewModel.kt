/*
 * Coordinates operation-slot content. It keeps one SpecificOpStubManager per slot position in
 * stubManagerMap, fills the managers from the repository at startup and from server queries later,
 * and hands ready groups to PictorialDataProxy. Each preload for a slot is tracked as a
 * PendingPreloadTask in pendingTasks. As the DownloadTaskManager listener, this object maps
 * finished downloads back to those tasks, writes the download state to the repository, and fires a
 * task's callback once all of its downloadable groups finish. Slot configs flow from the
 * repository into the managers and are mirrored to a JSON file, which initialize reapplies;
 * exposure events decrement fill counts, persist the config and may trigger a new pull for slot 1.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import androidx.annotation.WorkerThread
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.common.LogWriter
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.PullImageDispatcher
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DynamicData
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.OpStubInfo
import com.heytap.pictorial.core.bean.OperationConfig
import com.heytap.pictorial.core.bean.OperationControlRule
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.download.DownloadSession
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.repo.OperationRepo
import com.heytap.pictorial.core.utils.OperationStubUtil
import com.heytap.pictorial.core.utils.BelveRelUtils
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import com.heytap.pictorial.core.vm.opstub.SpecificOpStubManager
import com.heytap.pictorial.data.TaskType
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.CloseUtils
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.UIControlUtil
import app.ralraren.VersionController
import app.config3.OptionConfig
import pictorial.convert.DynamicConverter
import pictorial.convert.LightAppConverter
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.nio.charset.Charset
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

object OperationalStrategyViewModel : DownloadTaskManager.TaskListener {
    /**
     * Returns the object itself, so callers can use the instance form and the object
     * interchangeably.
     */
    val instance: OperationalStrategyViewModel get() = this


    private const val TAG = "VM.OpStub"

    /**
     * Shared with every SpecificOpStubManager that getManager creates, so the managers and this
     * object read and write the same stores.
     */
    val repo = OperationRepo()

    /**
     * Reports back to this object through onSuccess, onFailed, onGroupDownloadFinished and
     * onSessionUnFinish; the session ids it returns are stored on PendingPreloadTask.sessionId.
     */
    private var taskManager = DownloadTaskManager(this)
    /**
     * Keyed by slot position (operationPos). Entries are created lazily by getManager and are not
     * removed by clear. The map is reached from the calling thread, IO schedulers and a coroutine
     * in this file.
     */
    private val stubManagerMap = ConcurrentHashMap<Int, SpecificOpStubManager>()

    /**
     * preloadStub adds a task only when none exists for that pos, while startStubDownload adds one
     * per group download. Entries leave when they fire in onGroupDownloadFinished, when their
     * session is reported unfinished, or when a query ends without groups.
     */
    private val pendingTasks = CopyOnWriteArrayList<PendingPreloadTask>()

    /**
     * 从数据库加载运营位数据，按运营位分组，并异步加载本地配置文件
     */
    fun initialize() {
        PictorialLog.logInfo(TAG, "[init]")
        // The read returns a list directly, so initialize does this repository work on the calling
        // thread.
        val imageList = repo.getAllImages()
        // 1：转换成GroupList
        val convertGroups = GroupList.convert2GroupList(imageList)
        val bins = mutableMapOf<Int, MutableList<GroupList>>()
        // 2：构建Group -- data信息
        convertGroups.forEach {
            // A group whose group data or config is missing has no slot position, so it is skipped
            // and reaches no manager.
            val index = it.group?.operationConfig?.operationPos ?: return@forEach
            bins.getOrPut(index) { ArrayList<GroupList>() }.add(it)
        }
        // A manager is created here for every slot found in the stored data, even before any
        // config for that slot arrives.
        bins.forEach { (index, list) -> getManager(index, true)?.setGroupLists(list) }

        // 3：为所有的汇聚卡片的每一个部分创建Image信息
        imageList.filter { it.isPureFocusArticleCard() }
            .forEach { FocusArticleList.from(it)?.init() }
        // Only images for which isShowTime holds go to the proxy; the managers already received
        // every grouped image above.
        PictorialDataProxy.instance.insertImages(imageList.filter { it.isShowTime() })

        // This runs last and off the calling thread, so the managers briefly hold groups without
        // the file-based configs; those configs are applied with onlyConfig = true.
        loadConfigFromFileAsync()
    }

    /**
     * Slot position 1 is the first slot; preloadStub and handleImageExpose treat it specially.
     */
    fun isFirstStub(stubIndex: Int) = stubIndex == 1

    fun hasStubManagers() = stubManagerMap.isNotEmpty()

    /**
     * This check has a side effect: an overtime group is removed from memory and from the
     * repository via removeGroup. The deleted mark is checked first, so a group that is both
     * deleted and overtime is only logged.
     */
    private fun isValidStubGroup(g: GroupList): Boolean {
        return if (g.cover.markDeleted) {
            // 已被标记删除的组合无效
            PictorialLog.logInfo(TAG, "[isValidOpStub] group deleted ${g.groupId}")
            false
        } else if (g.isOverTime) {
            // 过期的组合直接删除
            removeGroup(g.groupId)
            PictorialLog.logInfo(TAG, "[isValidOpStub] group is overtime ${g.groupId}")
            false
        } else true
    }

    /**
     * 是否存在有效的组合
     *
     * @param groupId 组合id
     * @return true: 存在
     */
    fun hasValidGroup(groupId: String): Boolean {
        // The search stops at the first manager holding a valid group with this id. A manager
        // holding an invalid copy does not stop it, and checking that copy may remove it as
        // overtime.
        return stubManagerMap.values.any {
            it.findGroup(groupId)?.let { group -> isValidStubGroup(group) } ?: false
        }
    }

    private fun loadConfigFromFileAsync() {
        // Errors raised while reading or parsing the file, such as malformed JSON, reach
        // ConfigLoadObserver.onError rather than the caller.
        Single.fromCallable {
            updateConfigImpl(readConfigFile(), true)
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe(ConfigLoadObserver(TAG, "[loadConfigFromFileAsync]"))
    }

    private fun readConfigFile(): List<OperationConfig> {
        // This is the same file that saveConfig writes and clear deletes.
        val file = File(FileUtils2.getDirectory(), ".op_stub_config")
        if (!file.exists()) {
            return emptyList<OperationConfig>()
        }
        var source: BufferedSource? = null
        try {
            source = file.source().buffer()
            val json = source.readByteString().string(Charset.forName("utf-8"))
            // An empty file yields an empty list instead of being handed to Gson.
            return if (json.isEmpty()) emptyList<OperationConfig>()
            else Gson().fromJson<List<OperationConfig>>(
                json,
                object : TypeToken<List<OperationConfig>>() {}.type
            )
        } finally {
            // Runs on success and on exceptions alike; source is still null if opening the file
            // failed.
            CloseUtils.closeQuietly(source)
        }
    }

    /**
     * Marks the group deleted in the first manager that reports holding it, then deletes it from
     * the repository whether or not any manager held it.
     */
    fun removeGroup(groupId: String) {
        for (manager in stubManagerMap.values) {
            if (manager.markGroupDeleted(groupId)) {
                break
            }
        }
        repo.deleteGroup(groupId)
    }

    /**
     * Works like removeGroup, but the manager must match the pull scene as well as the group id.
     */
    fun removeGroupForScene(groupId: String, pullScene: Int) {
        for (manager in stubManagerMap.values) {
            if (manager.markGroupDeletedByScene(groupId, pullScene)) {
                break
            }
        }
        repo.deleteGroup(groupId)
    }

    fun removeImages(imageIds: List<String>) {
        // The repository delete runs first. Unlike removeGroup, the marking below does not stop at
        // the first manager.
        repo.deleteGroupsByIds(imageIds)
        // Every manager marks the images it holds in memory.
        stubManagerMap.values.forEach {
            it.markImagesDeleted(imageIds)
        }
    }

    fun removeGroupKeys(groupIds: List<UniqueGroupKey>) {
        groupIds.forEach {
            val groupId = it.groupId ?: ""
            removeGroupForScene(groupId, it.pullScene)
        }
    }

    /**
     * Looks the image up in the slot's manager first and falls back to the data proxy. If neither
     * has it, the exposure is only logged and no counts change.
     */
    fun onImageExposed(stubPos: Int, imageKey: UniqueImageKey) {
        // Creates the manager if it is absent, so an exposure for an unknown slot leaves an empty
        // manager behind.
        val stubManager = getManager(stubPos, true)
        var data = stubManager?.findImageData(imageKey)
        if (data == null) {
            val convertData = PictorialDataProxy.instance.getImageInfo(imageKey)
            if (convertData == null) {
                PictorialLog.logError(TAG, "data not found in stub $stubPos!")
                return
            }
            data = convertData
            // Data found through the proxy is removed from it once its exposure is handled here.
            PictorialDataProxy.instance.removeImage(imageKey)
        }
        // 游戏排行榜上报处理
        stubManager?.getGameRankManager()?.onGameRankListExpose(data)
        // Runs for data from either source; only data that has a group changes any counts.
        updateExposureState(data)
    }

    /**
     * 图片卡片曝光会更新[OperationConfig]中的左fill次数
     */
    fun updateExposureState(data: BasePictorialData) {
        val group = data.group
        // 左fill次数和曝光状态会变化
        group?.operationConfig?.leftFillTime = group?.operationConfig?.leftFillTime?.minus(1) ?:0
        // Set before handleImageExpose runs, so tryPreloadFirstStub sees hasExposed = true for
        // this config.
        group?.operationConfig?.hasExposed = true
        group?.let { it ->
            Single.fromCallable {
                // Persisting and counting run on the IO scheduler, after the in-memory changes
                // above.
                handleImageExpose(it, data)
            }.subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        }
    }

    private fun handleImageExpose(group: GroupData, data: BasePictorialData) {
        val config = group.operationConfig
        if (config != null) {
            val stubIndex = config.operationPos
            val controlType = config.operationControlRule?.controlType
            PictorialLog.logInfo(TAG,"[onImageExpose] stubIndex=$stubIndex, controlType=$controlType, data=${data.toMinString()}")
            // Writes the already decremented config to the repository before the counts below are
            // updated.
            PictorialLog.logInfo(TAG,"[onImageExpose] updateOperationConfig ret = ${repo.updateOperationConfig(group.groupId, config)}")
            // An overtime config is still persisted, but it does not add to the slot's exposure
            // counts.
            if (!config.isOvertime()) {
                val stubUtil = OperationStubUtil
                // 静态运营位曝光统计
                stubUtil.addExposeCount(stubIndex)
                // 动态pit位开关触发策略，所属的静态运营位曝光统计
                config.operationControlRule?.controlId?.let { controlId ->
                    stubUtil.recordDynamicPitExposeCount(stubIndex, controlId)
                }
            }
            // An exposure on slot 1 may request one more item for that slot.
            if (isFirstStub(stubIndex)) {
                tryPreloadFirstStub(1, group.operationConfig)
            }
        }
    }

    private fun tryPreloadFirstStub(size: Int, operationConfig: OperationConfig?) {
        val manager = getManager(1, true)
        if (manager != null) {
            val leftTimes = manager.getLeftFillTimeSum()
            PictorialLog.logInfo(TAG, "[tryPreloadFirstStub] leftTimes = $leftTimes")
            // Pulls when the slot's remaining fills sum to below 1 and the card is not an image
            // card, or when the card is an image card already marked exposed. The only caller,
            // handleImageExpose, passes a config with hasExposed set, so every image-card exposure
            // on slot 1 pulls. A non-image card pulls at leftTimes 0 and does not at leftTimes 2.
            if (
                (
                    leftTimes < 1 && (operationConfig == null || !operationConfig.isImageCard())) ||
                (operationConfig != null && operationConfig.isImageCard() && operationConfig.hasExposed)
            ) {
                // No pull is made under the 10 UI style.
                if (!UIControlUtil.is10UIStyle()) {
                    val dispatcher = PullImageDispatcher
                    dispatcher.pullOperationStub(size, false)
                }
            }
        }
    }

    /**
     * 供上层触发
     */
    fun updateConfig() {
        // Repository configs are applied to the managers with onlyConfig = false and then saved to
        // the file. The save runs inside map, so a write failure reaches
        // ConfigUpdateObserver.onError after the managers were already updated.
        repo.getOperationConfigs()
            .subscribeOn(Dispatchers.IO.asScheduler())
            .map { configList ->
                updateConfigImpl(configList, false)
                saveConfig(configList)
            }.subscribe(ConfigUpdateObserver(TAG, "[updateConfig]"))
    }

    private fun updateConfigImpl(configList: List<OperationConfig>, onlyConfig: Boolean) {
        CommonUtils.logCollection(TAG, "[updateConfigImpl]", configList, PictorialLog.getForceLogger())
        val bins = mutableMapOf<Int, MutableList<OperationConfig>>()
        // Configs are binned by operationPos so each manager receives its slot's whole list in one
        // call; a slot with no config in this list gets no call at all.
        configList.forEach {
            val index = it.operationPos
            bins.getOrPut(index) { ArrayList() }.add(it)
        }
        bins.forEach { (index, list) -> getManager(index, true)?.updateOperationConfig(list, onlyConfig) }
    }

    private fun updateDownloadState(
        data: BasePictorialData,
        task: DownloadTask,
        state: String
    ) {
        // Dispatches on the task type; any type other than the four handled here changes nothing.
        if (task.tag.taskType == TaskType.MAIN) {
            repo.updateTaskState(task, state)
            data.downloadState = state
            // For a RedBook item whose current path already points to an available file, that path
            // is kept; otherwise the downloaded file's resolved path replaces it.
            if (data.isRedBook() && FileUtils3.isFileAvailable(data.path)) {
                PictorialLog.logInfo(TAG, "[updateDownloadState] RedBook pathFile exist")
            } else {
                data.path = task.resolvedPath
            }
            data.downloadFinishedTime = System.currentTimeMillis()
        } else if (task.tag.taskType == TaskType.DYNAMIC_RES) {
            if (data is DynamicData) {
                data.fileDownloadState = state
                data.filePath = task.resolvedPath
                data.downloadFinishedTime = System.currentTimeMillis()
                // The extra JSON is rebuilt from the updated data and written back under the
                // task's image id.
                val ext = DynamicConverter.toDynamicExtra(data)
                repo.updateImageExtra(task.tag.imageId, ext.toJsonString())
            } else {
                CommonUtils.logMessage(TAG,"task type is dynamic, but data is not!")
            }
        } else if (task.tag.taskType == TaskType.LIGHT_APP) {
            if (data is LightAppData) {
                data.fileDownloadState = state
                data.lightAppFileLocal = task.resolvedPath
                data.downloadFinishedTime = System.currentTimeMillis()
                val ext = with(LightAppConverter) { data.toLightAppExtra() }
                repo.updateImageExtra(task.tag.imageId, ext.toJsonString())
            } else {
                CommonUtils.logMessage(TAG,"task type is lightapp, but data is not!")
            }
        } else if (task.tag.taskType == TaskType.FOCUS_ARTICLE_CARD) {
            if (data.isPureFocusArticleCard()) {
                // A focus article card is downloaded in parts, and each finished part is recorded
                // in the list.
                val list = FocusArticleList.from(data)
                if (list != null) {
                    data.downloadState = state
                    data.downloadFinishedTime = System.currentTimeMillis()
                    list.onDownload(task.imageId, task.url, task.resolvedPath)
                    // The repository state is written only when the state is success and the whole
                    // list reports downloaded, so earlier parts and failures update memory only.
                    if (state == "success" && list.isDownloaded(true)) {
                        repo.updateTaskState(task, state)
                        PictorialLog.logInfo(TAG, "FocusArticleList all downloaded, state=$state")
                    }
                }
            } else {
                CommonUtils.logMessage(TAG,"task type is FOCUS_ARTICLE_CARD, but data is not!")
            }
        }
    }

    fun updateOperationControlRules(rules: List<OperationControlRule>) {
        PictorialLog.logInfo(TAG, "[updateOperationControlRule] rules=$rules")
        // Rules with no context or no slot position group under a null key and are ignored.
        rules.groupBy { it.controlRuleContext?.operationPos }
            .forEach {
                val key = it.key
                if (key != null) {
                    val manager = getManager(key, true)
                    manager?.updateOperationControlRule(it.value)
                }
            }
    }

    fun clear() {
        PictorialLog.logInfo(TAG, "[clear]")
        // Clears the manager contents, cancels downloads, empties all repository tables and
        // deletes the config file; the stubManagerMap entries and pendingTasks are kept.
        stubManagerMap.values.forEach(SpecificOpStubManager::clear)
        taskManager.cancelAllRunningTasks()
        repo.clearAllTables(CoreDatabase.getInstance().getOpenHelper().getWritableDatabase())
        val file =
            File(FileUtils2.getDirectory(), ".op_stub_config")
        if (file.exists()) {
            file.delete()
        }
    }

    fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        // Null group ids are left out of the repository delete, and the returned count comes only
        // from the repository.
        val deleteCount = repo.deleteGroups(groupKeys.mapNotNull {
            it.groupId
        })
        // For each key, any stops at the first manager that reports marking the group, which
        // matches the break in removeGroup.
        groupKeys.forEach { key ->
            stubManagerMap.values.any { manager ->
                val groupId = key.groupId ?: ""
                manager.markGroupDeletedByScene(groupId, key.pullScene)
            }
        }
        return deleteCount
    }

    fun deleteInvalid() {
        PictorialLog.logInfo(TAG, "[deleteInvalid]")
        // 主线程调用时切到IO线程执行
        if (CommonUtils.isMainThread()) {
            // A snapshot of the current managers; a manager created after this point is not
            // cleaned by this run. The call returns before cleanup ends, unlike the inline branch
            // below.
            val bins = HashMap(stubManagerMap)
            CoroutineScope(Dispatchers.IO).launch {
                bins.forEach {
                    it.value.deleteInvalid()
                }
            }
        } else {
            stubManagerMap.forEach {
                it.value.deleteInvalid()
            }
        }
    }

    override fun onAllFinished() {
        PictorialLog.logInfo(TAG, "onAllFinished ....")
    }

    override fun onSuccess(taskList: List<DownloadTask>, session: DownloadSession?) {
        // Each task is matched to its data through pendingTasks; a task whose group no pending
        // task holds is logged and skipped.
        for (task in taskList) {
            PictorialLog.logInfo(TAG, "onSuccess ....${task.tag.imageId}")
            val data = findDataForTask(task)
            if (data != null) {
                // Handlers run before the state update, except for media-group tasks, which skip
                // them.
                downloadIfNeeded(data, task)
                updateDownloadState(data, task, "success")
            }
        }
    }

    override fun onFailed(task: DownloadTask, code: Int, msg: String) {
        PictorialLog.logInfo(TAG, "onFailed ....${task.tag.imageId}")
        val data = findDataForTask(task)
        if (data != null) {
            // A failed task has no handler run and only gets the state failure.
            updateDownloadState(data, task, "failure")
        }
    }

    override fun onGroupDownloadFinished(groupIds: List<String>) {
        PictorialLog.logInfo(TAG, "[onGroupDownloadFinished] $groupIds")
        pendingTasks
            .filter {
                // A pending task fires only when every group it still needs to download appears in
                // the finished batch; groups that DownloadHelper skips are excluded, so a task
                // whose groups all skip has an empty list and fires on any batch. A task still
                // querying has no groups yet and does not fire.
                it.groups != null && groupIds.containsAll(it.getDownloadableGroupIds())
            }
            .forEach(PendingPreloadTask::fireCallback)
        // Fired tasks are removed at the end of each call, so this normally sees only the tasks
        // fired just above. Each of their groups goes into the data proxy unless it is overtime.
        pendingTasks.filter(PendingPreloadTask::fired)
            .forEach {
                it.groups?.forEach{
                    group ->
                    if (group.isOverTime) {
                        PictorialLog.logError(TAG, "[onGroupDownloadFinished] group is overtime $group")
                    } else {
                        PictorialDataProxy.instance.insertGroup(group)
                    }
                    // Only under the first decoupling version are focus-article covers expanded
                    // into their part items and handed to the outer holder as one list.
                    if(VersionController.getInstance().isFirstDecouplingVersion())
                    {
                        val cover = group.cover
                        if (cover.isPureFocusArticleCard()) {
                            val mirrorList = mutableListOf<BasePictorialData>()
                            FocusArticleList.from(cover)?.list { bindData ->
                                mirrorList += bindData
                            }
                            PictorialLog.logInfo(TAG,"[onGroupDownloadFinished] FocusArticleList mirror: ${cover.toMinString()}")
                            CoreHolder.outer.insertImageLists(listOf(mirrorList))

                        }
                    }
                }
            }
        try {
            // The predicate runs for every task checked, so the log line also prints for tasks
            // that are kept.
            pendingTasks.removeAll {
                PictorialLog.logInfo(TAG, "remove finished task@${it.pos}")
                it.fired
            }
        } catch (e: Exception) {
            CommonUtils.logError(TAG, "onGroupDownloadFinished catch exception!", e)
        }

    }

    override fun onSessionUnFinish(sessionId: Int, idSet: MutableSet<Long>) {
        // Drops every pending task tied to the unfinished session, so that task's callback is not
        // fired; any exception during removal is swallowed.
        super.onSessionUnFinish(sessionId, idSet)
        runCatching {
            pendingTasks.removeIf {
                it.sessionId == sessionId
            }
        }
    }

    fun logStubs(tag: String, logger: LogWriter) {
        stubManagerMap.values.forEach {
            it.dumpOperationConfigs(logger.getPrinter(tag))
        }
    }

    fun logStubDetails(tag: String, logger: LogWriter) {
        stubManagerMap.values.forEach {
            it.dumpGroups(logger.getPrinter(tag))
        }
    }

    /**
     * Only logs the outcome. onSubscribe keeps no Disposable, so the update cannot be cancelled
     * from here.
     */
    private class ConfigUpdateObserver(private val tag: String, private val msg: String) : SingleObserver<Any> {
        override fun onError(e: Throwable) {
            CommonUtils.logError(tag, msg, e)
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(t: Any) {
            PictorialLog.logInfo(tag, "$msg: ret success: $t")
        }
    }

    /**
     * Does the same logging as ConfigUpdateObserver and is used for the file load at startup.
     */
    private class ConfigLoadObserver(private val tag: String, private val msg: String) : SingleObserver<Any> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onError(e: Throwable) {
            CommonUtils.logError(tag, msg, e)
        }

        override fun onSuccess(ret: Any) {
            PictorialLog.logInfo(tag, "$msg: ret success: $ret")
        }
    }

    /**
     * Returns the first task holding the group. A task still querying (groups null) matches any
     * id, so startStubDownload does not start while any query is in flight.
     */
    private fun findPendingTaskByGroup(groupId: String): PendingPreloadTask? = pendingTasks.find {
        if (it.groups == null) {
            true
        } else {
            it.groups!!.any { g -> g.groupId == groupId }
        }
    }

    fun getAllGroupIds(): List<String> {
        val list = mutableListOf<String>()
        // Errors while walking the managers are swallowed, and the ids collected up to that point
        // are returned.
        runCatching {
            stubManagerMap.values.forEach {
                it.getGroupLists().map { gl -> gl.groupId }.let {
                    list.addAll(it)
                }
            }
        }
        return list
    }

    fun getAllData(): List<BasePictorialData> {
        val list = mutableListOf<BasePictorialData>()
        stubManagerMap.values.forEach {
            // Flattens each GroupList into its items; unlike getAllGroupIds, exceptions here reach
            // the caller.
            list.addAll(it.getGroupLists().flatten())
        }
        return list
    }

    private fun findDataForTask(task: DownloadTask): BasePictorialData? {
        val groupId = task.tag.groupId
        val imageId = task.tag.imageId
        // Only groups held by pending tasks are searched, not the managers, so a download finds
        // its data only while its task is still pending. The first matching item wins.
        pendingTasks.forEach { pending ->
            pending.groups?.forEach { g ->
                if (g.groupId == groupId) {
                    val data = g.find { it.imageId == imageId }
                    if (data != null) {
                        return data
                    }
                }
            }
        }
        PictorialLog.logError(TAG, "[getData] task = ${task.tag} return null!!!")
        return null
    }

    private fun downloadIfNeeded(data: BasePictorialData, task: DownloadTask) {
        // Media-group tasks return before the download handlers run.
        if (task.tag.isMediaGroup) {
            return
        }

        DownloadHelper.executeHandlers(task, data, false)
    }

    /**
     * Returns 0 for a slot without a manager and does not create one.
     */
    fun getLeftFillTimes(stubIndex: Int) = getManager(stubIndex, false)?.getLeftFillTimeSum() ?: 0

    /**
     * 获取首个运营位的数据
     *
     * @param preGroupIds 之前的组合id集合
     * @return 组合列表，没有数据时为空列表
     */
    fun getFirstStubActiveData(preGroupIds: List<String>?): List<GroupList> {
        // Under video preview, slot 1 serves nothing.
        if (OptionConfig.videoPreview) return emptyList<GroupList>()
        val manager = getManager(1, true) ?: return emptyList<GroupList>()
        // The third argument is true only when a non-null empty list is passed; null passes false.
        val stubInfo = manager.getStubInfo(true, preGroupIds, preGroupIds != null && preGroupIds.isEmpty())
        // Returns at most one group: the stub info's data wrapped as a single GroupList. Missing,
        // invalid or data-less info yields an empty list.
        val retList = if (stubInfo != null && stubInfo.isValid()) stubInfo.data?.let { GroupList.createGroup(it) }?.let { listOf(it) } else null
        PictorialLog.logDebug(TAG, "[getFirstStubActiveData] stubInfo=$stubInfo, retList=$retList, preGroupIds=$preGroupIds")
        return retList ?: emptyList<GroupList>()
    }

    /**
     * Returns the stub info synchronously only when every item is already downloaded. Otherwise it
     * starts a download or a preload, returns null and reports later through callback.
     */
    @WorkerThread
    fun getStubData(pos: Int, size: Int, isMobileNetworkAllowed: Boolean, callback: ((OpStubInfo?) -> Unit)?): OpStubInfo? {
        if (OptionConfig.videoPreview) return null
        PictorialLog.logInfo(TAG, "[getStubData] pos = $pos, size = $size")
        val manager = getManager(pos, true) ?: return null
        val stubInfo = manager.getStubInfo(false)
        PictorialLog.logDebug(TAG, "[getStubData] stubInfo=$stubInfo")
        if (stubInfo != null && stubInfo.isValid()) {
            // Null data counts as not downloaded, while an empty list counts as downloaded because
            // all over no items is true.
            val allDownloadSuccess = stubInfo.data?.all {
                DownloadHelper.isDownloaded(it)
            } ?: false
            // When everything is downloaded and the BelveRel check is off, any music card makes
            // the call report an insert failure and return null, without invoking the callback.
            if (allDownloadSuccess && !BelveRelUtils.checkBelveRelEnabled()) {
                stubInfo.data?.forEach {
                    if (it.isMusicCard()) {
                        OpStubTraceTracker.instance.observeInsertFailed(stubInfo.data?.firstOrNull(), 2102)
                        PictorialLog.logInfo(TAG, "[getStubData] music app is not support")
                        return null
                    }
                }
            }
            if (allDownloadSuccess) {
                PictorialLog.logInfo(TAG, "[getStubData] stubInfo=$stubInfo and return")
                return stubInfo
            }
            // The info is valid but items are still missing, so they are downloaded under a new
            // pending task, or nothing happens if a task already covers the group.
            startStubDownload(stubInfo, isMobileNetworkAllowed, pos, size, callback)
        } else {
            // No valid info yet, so the slot is queried from the server with foreQuery false.
            preloadStub(pos, size, isMobileNetworkAllowed, false, callback = callback)
        }
        return null
    }

    private fun startStubDownload(stubInfo: OpStubInfo, isMobileNetworkAllowed: Boolean, pos: Int, size: Int, callback: ((OpStubInfo?) -> Unit)?) {
        val groupId = stubInfo.groupId
        if (groupId == null) {
            PictorialLog.logError(TAG, "[getStubData] groupId is null")
            return
        }
        // When any task matches, including one still querying, the call returns here and the
        // callback passed in is not stored.
        val pendingTask = findPendingTaskByGroup(groupId)
        if (pendingTask != null) {
            PictorialLog.logInfo(TAG, "task is running! ${pendingTask.concatGroupIds()}")
            return
        }
        stubInfo.data?.let {
            PictorialLog.logInfo(TAG, "begin download task for group $groupId")
            val downloadTasks = DownloadHelper.toDownloadTasks(it)
            // The session id is saved on the new task so that onSessionUnFinish can drop it.
            val session = taskManager.startDownload(downloadTasks, isMobileNetworkAllowed, 2000, 60 * 1000)
            // If no GroupList can be built from the data, downloads still start but no task is
            // tracked, so onSuccess finds no data for them.
            GroupList.createGroup(it)?.run {
                PendingPreloadTask(pos, size, callback).let {
                    it.groups = listOf(this)
                    it.sessionId = session.sessionId
                    pendingTasks.add(it)
                }
            }
        }
    }

    /**
     * -1 means the slot has no manager; none is created here.
     */
    fun getStubItemCount(pos: Int) = getManager(pos, false)?.getDownloadStatus() ?: -1

    fun queryStubs(pos: Int, size: Int, isMobileNetworkAllowed: Boolean, foreQuery: Boolean, callback: ((OpStubInfo?) -> Unit)?) =
        preloadStub(pos, size, isMobileNetworkAllowed, foreQuery, callback = callback)

    @SuppressLint("CheckResult")
    fun preloadStub(pos: Int, size: Int, isMobileNetworkAllowed: Boolean, foreQuery: Boolean, refreshType: Int = 0, callback: ((OpStubInfo?) -> Unit)?) {
        PictorialLog.logInfo(TAG, "[preloadStub] pos=$pos, size=$size, foreQuery=$foreQuery")
        val manager = getManager(pos, true)
        // Without foreQuery, a slot whose manager reports no new data answers null immediately and
        // queries nothing.
        if (!foreQuery && manager != null && !manager.hasNewData()) {
            PictorialLog.logInfo(TAG, "[preloadStub] stub $pos has not new data!")
            callback?.invoke(null)
            return
        }

        if (OperationStubUtil.isNeedClear() || isFirstStub(pos)) {
            // 请求新数据前先删除无效的图片
            deleteInvalid()
        }

        // 一个运营位一个预加载流程
        var task: PendingPreloadTask? = null
        // Reuses the slot's existing task. A fired task answers a non-null new callback at once
        // from its groups; otherwise the new callback replaces the stored one, which this task
        // then no longer calls.
        task = pendingTasks.firstOrNull { it.pos == pos }

        if (task != null) {
            if (task!!.fired && callback != null) {
                task!!.fireCallbackWith(callback)
            } else {
                task!!.callback = callback
                PictorialLog.logInfo(TAG, "task@$pos is running!")
            }
            return
        }

        // The task is added before the query starts, so a second call for the same pos joins it
        // instead of querying again.
        val preloadTask = PendingPreloadTask(pos, size, callback)
        task = preloadTask
        pendingTasks.add(preloadTask)

        var resultCode = 0
        val reqId = UUID.randomUUID().toString()
        val startTime = System.currentTimeMillis()
        queryStubData(pos, size, refreshType, reqId, startTime).subscribeOn(Dispatchers.IO.asScheduler()).doFinally {
            // 请求结束时仍未拿到组合数据，则移除该运营位的任务
            if (task?.groups == null) {
                PictorialLog.logError(TAG, "remove task@$pos, ret = ${pendingTasks.removeAll { it.pos == pos }}")
            }
        }.subscribe({ pair ->
            resultCode = pair.first
            // An empty result calls back with null and leaves groups unset, so doFinally then
            // removes the task.
            val flatData = pair.second.flatten()
            if (flatData.isEmpty()) {
                preloadTask.callback?.invoke(null)
                OpStubTraceTracker.instance.observeRequestFailure(null, resultCode, reqId, startTime, 102)
                PictorialLog.logError(TAG, "[preloadStub] pos=$pos is empty dataList!")
                return@subscribe
            }
            PictorialLog.logDebug(TAG, "[preloadStub] pos=$pos, dataList=$flatData")
            // Items are saved and added to the manager before any download, and the groups are set
            // on the task so that onSuccess can find their data.
            repo.saveItems(flatData)
            manager?.addGroups(pair.second)
            task?.groups = pair.second
            val firstData = flatData[0]
            // Only the first item decides the path: a non-image first item starts downloads for
            // all items, and an image-card first item skips downloading.
            if (!firstData.isImageCard()) {
                val session = taskManager.startDownload(DownloadHelper.toDownloadTasks(flatData), isMobileNetworkAllowed, 2000, 6000)
                preloadTask.sessionId = session.sessionId
            } else {
                // 图片卡片无需下载，延迟后直接按下载完成处理
                Single.timer(if (foreQuery) 0L else 1000L, TimeUnit.MILLISECONDS, Dispatchers.IO.asScheduler()).subscribe({
                    // Runs after 0 ms for foreQuery and 1000 ms otherwise, and reports only the
                    // first item's group id as finished.
                    try {
                        onGroupDownloadFinished(listOf(firstData.groupId))
                    } catch (e: Exception) {
                        CommonUtils.logError(TAG, "[preloadStub] onGroupDownloadFinished catch exception!", e)
                    }
                }, {
                    PictorialLog.logError(TAG, "preloadStub", it)
                })
            }
            pair.second.forEach {
                OpStubTraceTracker.instance.observeRequest(startTime, it.cover, reqId)
            }
        }, { e ->
            CommonUtils.logError(TAG, "[preloadStub] failed!", e)
            // On query failure the current callback gets null, and doFinally removes the task
            // because groups were never set.
            preloadTask.callback?.invoke(null)
            OpStubTraceTracker.instance.observeRequestFailure(e, resultCode, reqId, startTime)
        })
    }

    /**
     * Maps the repository reply to its result code plus the groups worth keeping. It passes the
     * slot's current group ids and control-exposure string, which is empty if the slot has no
     * manager.
     */
    private fun queryStubData(pos: Int, size: Int, refreshType: Int, requestId: String, startTime: Long): Single<Pair<Int, List<GroupList>>> {
        val manager = getManager(pos, false)
        return repo
            .getUpdateList22(pos, size, manager?.getGroupIds(), refreshType, requestId, startTime, manager?.getOperationControlExpose() ?: "")
            .map { pair ->
                val ret = pair.first.first.ret
                // Ids are collected across all slots, so a group already held by any manager
                // counts as known.
                val allGroupIds = getAllGroupIds()
                val processedGroups = pair.second
                    .filterNot { outerGroupData ->
                        val groupId = outerGroupData.group.groupId
                        // Groups with no items are dropped.
                        if (outerGroupData.pictorials.isEmpty()) {
                            true
                        }
                        // 已经存在该组合卡
                        else if (allGroupIds.contains(groupId) && !outerGroupData.pictorials[0].isImageCard() && !outerGroupData.pictorials[0].isImageGroupPoolCard() && ((outerGroupData.pictorials[0].group == null) || (outerGroupData.pictorials[0].group!!.jsonData == null) || !outerGroupData.pictorials[0].group!!.jsonData!!.forceUpdate)) {
                            // A known group is dropped as a duplicate unless its first item is an
                            // image card or an image-group-pool card, or its group JSON sets
                            // forceUpdate.
                            PictorialLog.logError(TAG, "queryStubData: duplicate group $groupId")
                            true
                        } else {
                            // For a known image-card group, the new fill budget keeps the old
                            // one's consumption. Old leftFillTime 2, new maxPerResourcePerson 5
                            // and old 3 give 2 + 5 - 3 = 4. Old leftFillTime 0 with the maximum
                            // falling from 3 to 1 gives -2, which is clamped to 0.
                            if (allGroupIds.contains(groupId) && outerGroupData.pictorials[0].isImageCard()) {
                                // The old config is looked up only in this slot's manager; if it
                                // is not found there, no merge happens and the new value is kept.
                                val oldConfig = manager?.findGroup(groupId)?.group?.operationConfig
                                val groupData = outerGroupData.group
                                val config = groupData.operationConfig
                                PictorialLog.logInfo(TAG, "[updateOperationConfig] oldConfig = $oldConfig, config = $config")
                                if (oldConfig != null && config != null) {
                                    config.leftFillTime = oldConfig.leftFillTime + config.maxPerResourcePerson - oldConfig.maxPerResourcePerson
                                    if (config.leftFillTime < 0) {
                                        config.leftFillTime = 0
                                    }
                                    if (oldConfig.leftFillTime != config.leftFillTime) {
                                        PictorialLog.logInfo(TAG, "left time changed! groupId = $groupId, new left time:${config.leftFillTime}")
                                    }
                                }
                                groupData.operationConfig = config
                            }
                            false
                        }
                    }
                    .mapNotNull { outerGroupData ->
                        GroupList.createGroup(outerGroupData.pictorials)
                    }
                Pair(ret, processedGroups)
            }
    }

    /**
     * Lazy lookup. With createIfNotExist, a new manager for pos is built with the shared repo and
     * stored; without it, an unknown slot returns null.
     */
    private fun getManager(pos: Int, createIfNotExist: Boolean): SpecificOpStubManager? {
        val manager =  stubManagerMap[pos]
        return if (manager == null) {
            if (createIfNotExist) {
                SpecificOpStubManager(pos, repo).also { stubManagerMap[pos] = it }
            } else null
        } else manager
    }

    private fun saveConfig(list: List<OperationConfig>) {
        val file = File(
            FileUtils2.getDirectory(),
            ".op_stub_config"
        )
        // Writes pretty-printed JSON, which readConfigFile reads back with a plain Gson.
        val gson = GsonBuilder().setPrettyPrinting().create()
        val strJson = gson.toJson(list)
        var sink: BufferedSink? = null
        try {
            sink = file.sink().buffer()
            // Overwrites the whole file each time; a write failure propagates to the observer in
            // updateConfig.
            sink.writeString(strJson, Charset.forName("utf-8"))
        } finally {
            CloseUtils.closeQuietly(sink)
        }
        PictorialLog.logInfo(TAG, "[saveConfig] strJson = $strJson")
    }

    /**
     * Tracks one preload or download for a slot until its groups finish downloading and its
     * callback fires.
     */
    class PendingPreloadTask(
        val pos: Int,
        val size: Int,
        var callback: ((OpStubInfo?) -> Unit)?
    ) {
        /**
         * Null while the server query runs. It is then set to the queried groups, or to a single
         * group for startStubDownload tasks.
         */
        var groups: List<GroupList>? = null
        /**
         * Set by fireCallback even when there is no callback, so onGroupDownloadFinished still
         * inserts the groups and removes the task.
         */
        var fired = false
        /**
         * Stays -1 until a download session starts; image-card preloads never set it.
         */
        var sessionId: Int = -1
        fun concatGroupIds() = groups?.joinToString { it.groupId } ?: ""

        fun toStubInfo(): OpStubInfo {
            val opStubInfo = OpStubInfo(pos)
            // Only the first group is reported.
            opStubInfo.data = groups?.firstOrNull()?.normaliseByInteractionVideo()
            return opStubInfo
        }

        fun logState(callContext: String) {
            CommonUtils.logCollection(TAG, "$callContext pos = $pos", groups?.map { it.toMinString() }, PictorialLog.getForceLogger())
        }

        /**
         * Delivers the current groups to a late caller without marking the task fired or clearing
         * the stored callback.
         */
        fun fireCallbackWith(callback: (OpStubInfo?) -> Unit) {
            logState("[fireCallback] 2")
            invokeCallbackSafely(toStubInfo(), callback)
        }

        fun fireCallback(): Boolean {
            logState("[fireCallback] 1")
            fired = true
            if (callback == null) {
                PictorialLog.logInfo(TAG, "task@$pos has no callbacks! ")
                return false
            }
            // A null or empty group list reports null instead of a stub info.
            val info = if (groups.isNullOrEmpty()) null else toStubInfo()
            callback?.also {
                invokeCallbackSafely(info, it)
            }
            // Cleared so that fireCallback never invokes the same callback twice.
            callback = null
            return true
        }

        private fun invokeCallbackSafely(info: OpStubInfo?, callback: (OpStubInfo?) -> Unit) {
            PictorialLog.logInfo(TAG, "[invokeCallbackSafely] callback = $callback")
            try {
                callback.invoke(info)
            } catch (t: Throwable) {
                // 防止后续代码不执行
                CommonUtils.logError(TAG, "[invokeCallbackSafely]", t)
            }
        }

        /**
         * Equality ignores groups, fired and sessionId, so two tasks with the same pos, size and
         * callback are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PendingPreloadTask) return false

            if (pos != other.pos) return false
            if (size != other.size) return false
            if (callback != other.callback) return false

            return true
        }

        override fun hashCode(): Int {
            var result = pos
            result = 31 * result + size
            result = 31 * result + (callback?.hashCode() ?: 0)
            return result
        }

        /**
         * 应该在本批次下载当中，剔除不（不需要）下载的
         */
        fun getDownloadableGroupIds(): List<String> {
            // Groups that are already fully downloaded are left out, so a finished batch need not
            // list them; with no groups the list is empty.
            return (groups ?: return emptyList()).mapNotNull {
                if (DownloadHelper.areAllDownloaded(it)) null else it.groupId
            }
        }

        override fun toString(): String {
            return "PendingPreloadTask(pos=$pos, size=$size, callback=$callback)"
        }
    }

    /** Clears the op data, under the name the data interface calls. */
    fun clearOpData() = clear()
}
