/*
 * Removes stale picture, mirror, HTML, festival and light-tip cache files from app storage and
 * prunes related records. tryClear is the throttled entry point: it reads the last run time from
 * SharedPreferences and, once the gap has passed, runs runClear on the io scheduler. runClear
 * calls clearOldFiles on the picture directory (plus mirror and clearable directories) and then on
 * the cache subfolder, hands the collected image ids to the caller's callback, and asks other
 * services to drop invalid data. clearOldFiles deletes entries older than a cutoff unless their
 * media id or group id is still referenced; isGroupIdInUse checks view models and the current
 * list, and falls back to one UNION ALL query. execute and clearCacheFiles wipe cache stores with
 * no such checks, while the companion's clearNormalFiles removes files by group prefix.
 */
package com.heytap.pictorial.core.vm

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.PictorialCore
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.DbEntry
import com.heytap.pictorial.core.vm.doublestream.DoubleStreamMainViewModel
import com.heytap.pictorial.core.vm.nonimm.CarouselViewModelV10
import com.heytap.pictorial.core.vm.nonimm.SlideSourceViewModelV10
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.slide._api.ISlideFestivalService
import com.heytap.pictorial.utils.CloseUtils
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.LightAppUtil
import com.heytap.pictorial.utils.NameRuleUtil
import com.heytap.pictorial.utils.PictorialConstants
import com.heytap.pictorial.utils.PictorialPathUtils
import com.heytap.pictorial.utils.StoragePathUtil
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.wallpaper._api.WallpaperService
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import scheduling.SchedulerProvider
import app.ralraren.VersionController
import java.io.File
import java.io.RandomAccessFile
import java.util.Calendar

/**
 * Holds no mutable state besides the reserved name set, so each call lists the directories afresh.
 */
class ClearOldFileTask {

    /**
     * Directory names that acceptOldEntry and clearOldFiles' per-entry loop skip. A plain file
     * with one of these names is still deleted by clearCacheFiles, because acceptOldEntry accepts
     * every file.
     */
    private val reservedNames = setOf(".cache", ".config", "pictorial", "blockcanary", ".debug", ".default")

    /**
     * Unconditional wipe: deletes every top-level file and non-reserved directory in picDir, then
     * the mirror, HTML asset, festival and light-tip stores, with no age or in-use check. Each of
     * the four helpers catches its own errors, so one failing store does not stop the next. The
     * picDir step has no try, so an exception there skips the helpers.
     */
    fun clearCacheFiles() {
        // listFiles returns null when picDir is missing or cannot be listed, and the safe call
        // then deletes nothing.
        File(PictorialPathUtils.instance.picDir).listFiles { file: File, name: String -> acceptOldEntry(file, name) }
            ?.forEach {
                PictorialLog.logInfo(TAG, "delete file ${it.name}")
                FileUtils2.deleteRecursively(it)
            }
        // Called with the default forceDelete of true, so file locks are not consulted here.
        clearMirrorFiles()
        clearHtmlStaticFiles()
        clearFestivalFiles()
        clearLightTipFiles()
    }

    // 非保留的目录以及所有文件都需要删除
    private fun acceptOldEntry(parent: File, name: String): Boolean {
        // Examples: file "x.jpg" gives true, directory ".cache" gives false, directory "abc" gives
        // true.
        val file = File(parent, name)
        if (file.isDirectory && !reservedNames.contains(name)) {
            return true
        }
        // An entry that is neither a directory nor a file, such as one removed between the listing
        // and this check, gives false.
        return file.isFile
    }

    private fun clearLightTipFiles() {
        // runCatching keeps a LightTipUtils failure from escaping clearCacheFiles; the failure is
        // only logged.
        runCatching {
            LightTipUtils.clearAll()
        }.onFailure {
            PictorialLog.logError(TAG, "[clearLightTipFile] error: $it")
        }
    }

    /**
     * Deletes the contents of each mirror directory directly under cacheRoot and keeps the
     * directories themselves. When forceDelete is false, a file that cannot be opened read-write
     * is kept. One try wraps the whole walk, so the first exception stops the remaining
     * directories and is only logged.
     */
    fun clearMirrorFiles(forceDelete: Boolean = true) {
        try {
            // 文件的总目录
            val rootDirFile = File(Common.instance.cacheRoot)
            if (rootDirFile.exists() && rootDirFile.isDirectory) {
                // The match is on the full path. A child named mirror_… directly under a files
                // directory matches, and any child matches when cacheRoot itself lies below
                // files/mirror/.
                rootDirFile.listFiles()?.forEach {
                    // 多镜目录
                    if (it.isDirectory &&
                        (
                                it.path.contains("files${File.separator}mirror_") ||
                                        it.path.contains("files${File.separator}mirror${File.separator}")
                                )
                    ) {
                        // 目录下的所有图片信息
                        it.listFiles()?.forEach { file ->
                            PictorialLog.logInfo(TAG, "[clearAllMirrorFile] delete file ${file.name}")
                            // 强制删除 OR 文件锁未锁定
                            if ((forceDelete || !isFileLocked(file.absolutePath))) {
                                // isFileLocked reports directories as unlocked, so nested
                                // directories are removed even when forceDelete is false.
                                FileUtils2.deleteRecursively(file)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            PictorialLog.logInfo(TAG, "[clearAllMirrorFile] error: ${e.message}")
        }
    }

    fun clearAllMirrorFilesForced(forceDelete: Boolean = true) {
        // Runs clearMirrorFiles with its default forceDelete of true.
        clearMirrorFiles()
    }

    /**
     * Returns true only when opening the path in "rw" mode throws. A directory or a missing path
     * returns false without any open. The probe is opened and closed at once, and nothing is
     * written.
     */
    private fun isFileLocked(imgFile: String): Boolean {
        try {
            // 尝试以读写模式打开文件，如果文件被其他进程占用，会抛出异常
            val imgFileTmp = File(imgFile)
            if (!imgFileTmp.isDirectory && imgFileTmp.exists()) {
                RandomAccessFile(imgFileTmp, "rw").close()
            }
            // 文件未被占用
            return false
        } catch (e: Exception) {
            // 文件已被占用
            return true
        }
    }

    private fun clearHtmlStaticFiles() {
        try {
            val dirFile = File(PictorialConstants.HTML_ASSET_DIR)
            PictorialLog.logDebug(TAG, " [clearHtmlStaticFile] dirFile = ${dirFile.path}")
            // The path must contain "files/html_asset", so if HTML_ASSET_DIR resolves elsewhere
            // nothing is deleted. Only the children are removed; the directory itself stays.
            if (dirFile.exists() && dirFile.isDirectory && dirFile.path.contains("files${File.separator}html_asset")) {
                dirFile.listFiles()?.forEach {
                    PictorialLog.logInfo(TAG, "[clearHtmlStaticFile] delete file ${it.name}")
                    FileUtils2.deleteRecursively(it)
                }
            }
        } catch (e: Exception) {
            PictorialLog.logInfo(TAG, "[clearHtmlStaticFile] error: ${e.message}")
        }
    }

    /**
     * Resolves the festival service by route; a result of another type casts to null and nothing
     * happens. Any exception is logged. Only runClear calls this, and only in non-10 UI style.
     */
    private fun clearExpiredFestival() {
        try {
            (ReadyGate.awaitInstance().build("/slide/festival").navigation() as? ISlideFestivalService)?.clearExpiredFestivalFile()
        } catch (e: Exception) {
            PictorialLog.logInfo(TAG, "[clearExpiredFestivalFile] error: ${e.message}")
        }
    }

    /**
     * Removes every child of the festival directory regardless of expiry, unlike
     * clearExpiredFestival; clearCacheFiles uses it.
     */
    private fun clearFestivalFiles() {
        try {
            val dirFile = File(StoragePathUtil.getFestivalDir())
            PictorialLog.logDebug(TAG, " [clearFestivalFile] dirFile = ${dirFile.path}")
            if (dirFile.exists() && dirFile.isDirectory) {
                dirFile.listFiles()?.forEach {
                    PictorialLog.logInfo(TAG, "[clearFestivalFile] delete file ${it.name}")
                    FileUtils2.deleteRecursively(it)
                }
            }
        } catch (e: Exception) {
            PictorialLog.logInfo(TAG, "[clearFestivalFile] error: ${e.message}")
        }
    }


    /**
     * Deletes unlocked plain files in picDir whose name NameRuleUtil parses to exactly groupId;
     * isFile skips subdirectories. This differs from the companion's clearFileByGroup, which
     * matches on a ".groupId_" name prefix.
     */
    fun clearPicFilesByGroupId(groupId: String) {
        val dirFile = File(PictorialPathUtils.instance.picDir)
        if (dirFile.isDirectory) {
            dirFile.listFiles()?.forEach { file ->
                val name = file.name
                val tmpGroupId = NameRuleUtil.getGroupId(name)
                if (file.isFile && groupId == tmpGroupId && !isFileLocked(file.absolutePath)) {
                    PictorialLog.logInfo(TAG, "[clearPicFilesByGroupId] delete file ${file.name}")
                    FileUtils2.deleteRecursively(file)
                }
            }
        }
    }

    fun clearMirrorFilesByGroupId(groupId: String) {
        // Applies the same rule inside each directory from getMirrorDirs. getMirrorDirs may return
        // plain files, and the isDirectory check skips them.
        getMirrorDirs().forEach { dirFile ->
            if (dirFile.isDirectory) {
                dirFile.listFiles()?.forEach { file ->
                    val name = file.name
                    val tmpGroupId = NameRuleUtil.getGroupId(name)
                    if (file.isFile && groupId == tmpGroupId && !isFileLocked(file.absolutePath)) {
                        PictorialLog.logInfo(TAG, "[clearMirrorFilesByGroupId] delete file ${file.name}")
                        FileUtils2.deleteRecursively(file)
                    }
                }
            }
        }
    }

    /**
     * Asks the outer core holder to clear MMKV data for the group ids in the mirror table, and
     * skips the call when there are none. runCatching drops any exception without logging it.
     */
    private fun clearMirrorMmkvInfo() {
        runCatching {
            val groupIds = PictorialDataProxy.impl.groupIdsInTable()
            if (groupIds.isNotEmpty()) {
                PictorialLog.logInfo(TAG, "[clearMirrorMMKVInfo] start clear")
                CoreHolder.instance.outer.clearMmkv(groupIds)
            }
        }
    }

    /**
     * Clears the cached picture files (clearCacheFiles) on the io scheduler and returns at once.
     */
    fun execute() {
        // The true result only feeds the observer's success log, and errors go to
        // ClearLogObserver.onError. The subscription is not kept, so it cannot be cancelled.
        Single.fromCallable {
            clearCacheFiles()
            true
        }.subscribeOn(SchedulerProvider.io()).subscribe(ClearLogObserver(TAG, "execute"))
    }

    /**
     * Throttled entry point. The stored time is written only when the picDir pass in runClear
     * returns true. A run that returns early (core not initialized, empty current list) therefore
     * leaves the old time, and the next call tries again. The callback runs on the io thread.
     */
    fun tryClear(context: Context, callback: (msg: Any) -> Unit) {
        // 12 h is 43,200,000 ms, and 24 h is 86,400,000 ms.
        val clearGap = if (VersionController.instance.isFirstDecouplingVersion()) {
            12L * 60 * 60 * 1000
        } else {
            24L * 60 * 60 * 1000
        }
        // 需要在sp中记录上次清理文件的时间
        val sp = context.getSharedPreferences("pictorial_core", Context.MODE_PRIVATE)
        // Nothing stored reads as 0, so the first call always passes the check below.
        val lastClearFileTime = sp.getLong("last_clear_file_time", 0)
        val curTime = System.currentTimeMillis()
        // Example: with a stored time of 1,000,000,000 and a gap of 86,400,000, a run starts once
        // curTime exceeds 1,086,400,000.
        if (curTime > lastClearFileTime + clearGap) {
            PictorialLog.logInfo(TAG, "begin to clear cur = $curTime")
            Single.fromCallable {
                runClear(sp, curTime, callback)
            }.subscribeOn(SchedulerProvider.io()).subscribe(ClearLogObserver(TAG, "tryClear"))
        } else if (curTime < lastClearFileTime - clearGap) {
            sp.edit().putLong("last_clear_file_time", curTime).apply()
        }
    }

    /**
     * Order matters. The picDir pass decides whether the timestamp is saved. The cache subfolder
     * pass appends to the same list. The callback gets the list only after both passes. The
     * remaining cleanups follow, and in non-10 style the festival, mirror MMKV and
     * expired-operation steps run too.
     */
    private fun runClear(sp: SharedPreferences, curTime: Long, pictorialReadyCallback: (Any) -> Unit) {
        val andTryClearList = ArrayList<String>()
        if (clearOldFiles(null, andTryClearList)) {
            sp.edit().putLong("last_clear_file_time", curTime).apply()
        }
        // The result is ignored. Because path is non-null, mirror dirs are not added here, but
        // clearableDirs are, so those are scanned in both passes.
        clearOldFiles("${Common.instance.cacheRoot}${File.separator}cache", andTryClearList)

        // The list holds image ids parsed from deleted non-mirror entries; mirror ids were already
        // removed through removeIds.
        pictorialReadyCallback.invoke(andTryClearList)
        DirtyDataCleanTask.instance.clean()
        if (UIControlUtil.is10UIStyle()) {
            SlideSourceViewModelV10.clearInvalidData()
        } else {
            SlideSourceViewModel.instance.clearInvalidData()
        }
        // 清理无效的设置在锁屏中的壁纸本地记录
        (ReadyGate.awaitInstance().build("/pictorial/wallpaper")
            .navigation() as WallpaperService).clearInvalidImages()
        if (!UIControlUtil.is10UIStyle()) {
            clearExpiredFestival()
            // 多镜信息按照组id删除本地信息
            clearMirrorMmkvInfo()
            // 删除过期无效的op数据
            clearExpiredOperations(getInuseGroupIds())
        }
    }

    /**
     * Gathers in-use group ids from many sources into a LinkedHashSet, which drops duplicates and
     * keeps insertion order. A single try wraps every source, so an exception from one returns
     * only the ids gathered before it. The shorter list then goes to clearExpiredOperations.
     */
    private fun getInuseGroupIds(): MutableList<String> {
        val inuseGroupIds = LinkedHashSet<String>()
        try {
            val adGroupIds = AdStrategyViewModel.instance.getDistinctGroupIds()
            inuseGroupIds.addAll(adGroupIds)
            // 新版运营设置中的运营信息
            val operationStubGroups = OperationalStrategyViewModel.instance.getAllGroupIds()
            inuseGroupIds.addAll(operationStubGroups)
            // 轮播设置中的运营信息
            if (UIControlUtil.is10UIStyle()) {
                val carouselGroupIds = CarouselViewModelV10.instance.collectGroupIds()
                inuseGroupIds.addAll(carouselGroupIds)
            } else {
                val carouselGroupIds = CarouselViewModel.instance.groupIds
                inuseGroupIds.addAll(carouselGroupIds)
            }
            val breathGroupIds = FenlaVelViewModel.getGroupIds()
            inuseGroupIds.addAll(breathGroupIds)
            // 轻提示设置中的运营信息
            val lightTipGroups = LightTipViewModel.instance.boundGroupIds
            inuseGroupIds.addAll(lightTipGroups)
            val exposeGroups = LightExposeSelector.exposedKeys.mapNotNull { it.groupId }
            inuseGroupIds.addAll(exposeGroups)
            // 当前列表数据
            val curGroupList = PictorialCore.instance.dataManager.getCurList().map { it.groupId }
            inuseGroupIds.addAll(curGroupList)
            val mirrorGroups = PictorialDataProxy.impl.getAllGroupIds()
            inuseGroupIds.addAll(mirrorGroups)
            val offlineGroups = OfflineResourceManager.instance.getInuseGroupIds()
            inuseGroupIds.addAll(offlineGroups)
        } catch (exp: Exception) {
            PictorialLog.logVerbose(TAG, "[getInuseGroupIds] error: ${exp.message}")
        }
        return inuseGroupIds.toMutableList()
    }

    /**
     * Returns direct children of cacheRoot that match the mirror path test, files included, since
     * there is no isDirectory check here. A missing root or an error gives an empty list.
     */
    private fun getMirrorDirs(): MutableList<File> {
        val mirrorDirs = mutableListOf<File>()
        try {
            val rootDirFile = File(Common.instance.cacheRoot)
            if (rootDirFile.exists() && rootDirFile.isDirectory) {
                rootDirFile.listFiles()?.forEach {
                    if ((
                                it.path.contains("files${File.separator}mirror_") ||
                                        it.path.contains("files${File.separator}mirror${File.separator}")
                                )
                    ) {
                        mirrorDirs.add(it)
                    }
                }
            }
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[getMirrorDirs] error: ${e.message}")
        }
        return mirrorDirs
    }

    /**
     * A null path means picDir plus, on the first decoupling version, the mirror dirs;
     * clearableDirs are added for every path. The method returns false before deleting anything
     * when the core is not initialized or the current list is empty. It returns true after a scan,
     * even when nothing matched.
     */
    private fun clearOldFiles(path: String?, clearList: MutableList<String>?): Boolean {
        val dirFile = File(path ?: PictorialPathUtils.instance.picDir)
        val dirFiles = mutableListOf<File>()
        dirFiles.add(dirFile)
        // 同时清理多镜目录
        if (path == null && VersionController.instance.isFirstDecouplingVersion()) {
            dirFiles.addAll(getMirrorDirs())
        }
        // clearableDirs is a computed property, so its directory walk repeats on every call.
        clearableDirs.takeIf { it.isNotEmpty() }?.apply { dirFiles.addAll(this) }

        PictorialLog.logInfo(TAG, "[doIt]")
        // Sets the age cutoff. The first decoupling version uses exactly 24 h before now;
        // otherwise the cutoff is 00:00:00 of yesterday, local time. Example: a run at 15:30 gives
        // 15:30 yesterday in the first case and yesterday's midnight in the second.
        val yesterdayStartTime = if (VersionController.instance.isFirstDecouplingVersion()) {
            // 以昨天的同一时间做过滤
            System.currentTimeMillis() - 24L * 60 * 60 * 1000
        } else {
            Calendar.getInstance().apply {
                add(Calendar.DATE, -1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }.timeInMillis
        }
        // 获取当前预览数据
        if (PictorialCore.initializedLiveData.value != true) {
            PictorialLog.logInfo(TAG, "core hash not init.")
            return false
        }
        val curList = PictorialCore.instance.dataManager.getCurList()
        val curGroupList = curList.map { it.groupId }
        if (curGroupList.isEmpty()) {
            PictorialLog.logInfo(TAG, "curGroupList is empty.")
            return false
        }
        val usedMediaIds = mutableListOf<String>()
        // Only each group's cover media id counts as used; other media in a group are not
        // collected.
        curList.forEach { gData ->
            gData.cover.media?.mediaId?.apply {
                usedMediaIds.add(this)
            }
        }
        PictorialLog.logInfo(TAG, "group size = ${curGroupList.size}, mediaSize = ${usedMediaIds.size}")
        dirFiles.forEach { cacheDir ->
            val isMirrorFile = cacheDir.absolutePath.contains("files${File.separator}mirror")
            val isSpkFile = cacheDir.absolutePath.contains(PictorialPathUtils.instance.lightAppAssetsDir)
            // Only entries modified before the cutoff are visited. A missing directory lists as
            // null and is skipped.
            cacheDir.listFiles { file -> file.lastModified() < yesterdayStartTime }?.forEach {
                if (reservedNames.contains(it.name)) return@forEach
                val mediaId: String? = NameRuleUtil.getMediaId(it.name)
                // spk目录以文件名作为groupId,否则在没有mediaId时从文件名中解析
                val groupId = if (isSpkFile) {
                    it.name
                } else if (mediaId.isNullOrEmpty()) {
                    NameRuleUtil.getGroupId(it.name)
                } else {
                    null
                }
                val imageId = if (mediaId.isNullOrEmpty()) {
                    NameRuleUtil.getImageId(it.name)
                } else {
                    null
                }
                PictorialLog.logInfo(
                    TAG,
                    "isSpkDir=$isSpkFile, groupId = $groupId, mediaId = $mediaId, name = ${it.name}"
                )
                // Entries whose name contains "d-stream" are kept. If there is a group id,
                // isGroupIdInUse decides. Otherwise the entry is kept only if it has a media id
                // that PictorialDataProxy knows or that is a cover media id. Example: media id
                // "m1", unknown to the proxy and not a cover, is deleted. A name with neither a
                // group id nor a media id is deleted.
                val isValid = if (it.name.contains("d-stream")) {
                    true
                } else if (!groupId.isNullOrEmpty()) {
                    isGroupIdInUse(groupId, curGroupList)
                } else !(mediaId.isNullOrEmpty() || PictorialDataProxy.impl
                    .getMediaData(mediaId) == null && !usedMediaIds.contains(mediaId))

                if (!isValid) {
                    deleteFile(it)
                    // For media-id entries the group id is null, and clearOperationInMmkv then
                    // does nothing.
                    clearOperationInMmkv(groupId)
                    // The image id is null whenever a media id was parsed. Mirror ids are removed
                    // at once, and others are collected for the callback.
                    if (isMirrorFile) {
                        imageId?.apply { CoreHolder.instance.outer.removeIds(listOf(this)) }
                    } else {
                        // 收集图片id,交给回调处理
                        imageId?.apply { clearList?.add(this) }
                    }
                }
            }
        }
        return true
    }

    /**
     * Only logs the outcome; the disposable passed to onSubscribe is ignored.
     */
    private class ClearLogObserver constructor(private val tag: String, private val method: String) :
        SingleObserver<Any> {
        override fun onError(e: Throwable) {
            CommonUtils.logError(tag, method, e)
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(t: Any) {
            PictorialLog.logInfo(tag, "$method: ret success: $t")
        }
    }

    companion object {
        private const val TAG = "ClearOldFileTask"

        /**
         * Matches names that start with "." + groupId + "_". Example: "g7" matches ".g7_cover.jpg"
         * but not ".g70_x". Only picDir is searched. clearOperationInMmkv is called once per
         * matched file, with the same group id each time.
         */
        private fun clearFileByGroup(groupId: String) {
            val picDir = File(PictorialPathUtils.instance.picDir)
            val groupFiles: Array<File>? = picDir.listFiles { _, name ->
                name.startsWith(".${groupId}_")
            }
            PictorialLog.logInfo(
                TAG,
                "[clearFileByGroup] groupId = $groupId, file size = ${groupFiles?.size}"
            )
            if (!groupFiles.isNullOrEmpty()) {
                groupFiles.forEach {
                    deleteFile(it)
                    clearOperationInMmkv(groupId)
                }
            }
        }

        // 锁屏页面增加一个排除过滤
        fun clearNormalFiles(groupIds: List<String>) {
            // Deletes files for each group unless its id is among LightExposeSelector.exposedKeys.
            // The set filterNotTo returns is discarded, so the call is run only for delFun's
            // effects, once per element, duplicates included.
            CommonUtils.logCollection(TAG, "clearNormalFiles", groupIds, PictorialLog.getForceLogger())
            val delFun: (String) -> Boolean = { groupId ->
                if (LightExposeSelector.exposedKeys.firstOrNull { it.groupId == groupId } == null) {
                    clearFileByGroup(groupId = groupId)
                    true
                } else {
                    PictorialLog.logInfo(TAG, "group keep by keyguard $groupId")
                    false
                }
            }
            groupIds.filterNotTo(LinkedHashSet()) { delFun(it) }
        }

        private fun clearExpiredOperations(inuseGroupIds: List<String>) {
            (ReadyGate.awaitInstance().build("/imageOperation/service")
                .navigation() as? IImageOperationService)?.deleteExpiredOperations(inuseGroupIds)
        }

        /**
         * Directories go through FileUtils2.deleteRecursively and files through File.delete. The
         * log line is written whatever the outcome.
         */
        fun deleteFile(file: File) {
            val fileType: String
            if (file.isDirectory) {
                fileType = "dir"
                FileUtils2.deleteRecursively(file)
            } else {
                fileType = "file"
                file.delete()
            }
            PictorialLog.logInfo(TAG, "delete $fileType ${file.path}")
        }

        // 删除图片易变信息
        private fun clearOperationInMmkv(groupId: String?) {
            if (groupId != null) {
                (ReadyGate.awaitInstance().build("/imageOperation/service")
                    .navigation() as? IImageOperationService)?.deleteOperationInMMKV(groupId)
            }
        }

        /**
         * Returns at the first source that claims the group, and the database query runs last. The
         * non-10 carousel is checked in every UI style, and the V10 carousel only in 10 style.
         */
        private fun isGroupIdInUse(groupId: String, curGroupList: List<String>): Boolean {
            if (AdStrategyViewModel.instance.hasValidGroup(groupId)) {
                PictorialLog.logInfo(TAG, "active ad: $groupId")
                return true
            }
            // 新版运营设置中的运营信息
            if (OperationalStrategyViewModel.instance.hasValidGroup(groupId)) {
                PictorialLog.logInfo(TAG, "active op stub: $groupId")
                return true
            }
            // 轮播设置中的运营信息
            if (CarouselViewModel.instance.hasGroup(groupId)) {
                PictorialLog.logInfo(TAG, "active carousel: $groupId")
                return true
            }
            if (UIControlUtil.is10UIStyle() && CarouselViewModelV10.instance.containsGroupId(groupId)) {
                PictorialLog.logInfo(TAG, "active carousel v10: $groupId")
                return true
            }
            if (FenlaVelViewModel.hasGroup(groupId)) {
                PictorialLog.logInfo(TAG, "active breath mode: $groupId")
                return true
            }
            // 轻提示设置中的运营信息
            if (LightTipViewModel.instance.hasBoundGroupData(groupId)) {
                PictorialLog.logInfo(TAG, "active light tip: $groupId")
                return true
            }
            // 双流中的运营信息
            if (DoubleStreamMainViewModel.instance.containsGroup(groupId)) {
                PictorialLog.logInfo(TAG, "active double stream: $groupId")
                return true
            }
            // 暴露点信息
            val any = LightExposeSelector.exposedKeys.firstOrNull { it.groupId == groupId }
            if (any != null) {
                return true
            }
            // 当前列表数据
            if (curGroupList.contains(groupId)) {
                return true
            }

            // 多镜数据不为空
            if (PictorialDataProxy.impl.queryByGroupId(groupId).isNotEmpty()) {
                return true
            }

            return isGroupIdInAnyTable(groupId)
        }

        /**
         * Collects app-card subdirectories whose paths match ".*assets" and light-app asset
         * directories matching the template-module regex. STATISTIC_DIR is added without an
         * existence check; clearOldFiles skips it if listing gives null.
         */
        val clearableDirs: List<File>
            get() {
                val clearableDirs = mutableListOf<File>()
                val dep = File(PictorialPathUtils.instance.appCardDir)
                if (dep.exists() && dep.isDirectory) {
                    FileUtils2.collectMatchingFiles(dep, clearableDirs, ".*assets")
                }
                val lightAppAssetsFile = File(PictorialPathUtils.instance.lightAppAssetsDir)
                if (lightAppAssetsFile.exists() && lightAppAssetsFile.isDirectory) {
                    val sb = StringBuilder()
                    sb.append(".*/(")
                    LightAppUtil.TemplateModuleName::class.java.enumConstants?.forEach { templateModuleName ->
                        sb.append(templateModuleName.path + "|")
                    }
                    // 去掉最后一个"|"
                    if (sb.isNotEmpty()) {
                        val cs = sb.removeRange(sb.lastIndexOf("|"), sb.length)
                        val newSb = StringBuilder(cs.length)
                        val spkDirNameRegex = newSb.append(cs).append(")").toString()
                        PictorialLog.logInfo(TAG, "getLightAppAssetsUnZipDir, regex:$spkDirNameRegex")
                        FileUtils2.collectMatchingFiles(lightAppAssetsFile, clearableDirs, spkDirNameRegex)
                    }
                }
                val statisticFile = File(PictorialConstants.STATISTIC_DIR)
                clearableDirs.add(statisticFile)
                return clearableDirs
            }

        /**
         * Builds "SELECT 1 FROM t1 WHERE groupId = ? UNION ALL SELECT 1 FROM t2 WHERE groupId = ?
         * LIMIT 1" with one bound copy of groupId per table; moveToFirst is true if any table has
         * a row. An empty id returns false before the query. Any Throwable gives false, and the
         * cursor is closed in finally.
         */
        fun isGroupIdInAnyTable(groupId: String): Boolean {
            if (groupId.isEmpty()) {
                PictorialLog.logError(TAG, "[isGroupIdExistInAnyTable] groupId is empty")
                return false
            }
            var cursor: Cursor? = null
            return try {
                val startTime = System.currentTimeMillis()
                val groupTables = DbEntry.groupTables
                val unionSql = StringBuilder()
                groupTables.forEachIndexed { index, table ->
                    if (index > 0) unionSql.append(" UNION ALL ")
                    unionSql.append("SELECT 1 FROM $table WHERE groupId = ?")
                }
                val sql = "$unionSql LIMIT 1"
                val params = Array(groupTables.size) { groupId }
                cursor = CoreDatabase.getInstance().openHelper.writableDatabase.query(sql, params)
                val exists = cursor.moveToFirst()
                PictorialLog.logInfo(
                    TAG,
                    "[isGroupIdExistInAnyTable] groupId: $groupId, exists: $exists, time: ${System.currentTimeMillis() - startTime}"
                )
                exists
            } catch (throwable: Throwable) {
                PictorialLog.logVerbose(TAG, "[isGroupIdExistInAnyTable] query failed: ${throwable.message}")
                false
            } finally {
                CloseUtils.instance.closeQuietly(cursor)
            }
        }

        /** Same as clearNormalFiles, under the name RealtimeUpdateTask calls. */
        fun clearByGroupIds(groupIds: List<String>) = clearNormalFiles(groupIds)
    }


}
