/*
 * Downloads festival scene resources and rebuilds the slide mirror files when they change.
 * checkDownloadFestivals passes a series of gates, then scans the stored festivals on IO and sends
 * the missing, unexpired ones to downloadFestivals. downloadFestivals wraps the batch in a
 * DownloadTask, whose hash code keys the caller's IFestivalCallback in callbacks.
 * FestivalDownloadManager2 reports a batch success or each single failure to the task. The task
 * forwards the type lists through handleCallback and may call refreshMirrorFiles, which rebuilds
 * the mirrors on one thread and then notifies the keyguard.
 */
package com.heytap.pictorial.feature.slide.festival

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.vm.CarouselViewModel
import com.heytap.pictorial.core.vm.ClearOldFileTask
import com.heytap.pictorial.core.vm.KeyguardNotifier
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.core.vm.WeekSourceViewModel
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorMMKV
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.utils.StoragePathUtil
import com.heytap.pictorial.utils.UIControlUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object FestivalDownloadManager {

    private const val TAG = "FestivalDownloadManager"

    /**
     * Set before the IO scan starts. It is cleared when the scan finds nothing or when the batch's
     * FinishCallback fires, so any call made in between returns early.
     */
    private var downloading = false
    /**
     * Set only when a scan finds work to download, and cleared only by refresh.
     */
    private var checkedOnce = false
    // Keyed by the hash code of the DownloadTask that reports to the callback
    private val callbacks = mutableMapOf<String, IFestivalCallback?>()

    @JvmStatic
    fun checkDownloadFestivals() {
        // The gates run in order: main switch, privacy consent, network, a running task, then an
        // earlier check. The first one that fails logs and returns.
        if (!DeviceUtils.isMainSwitchOn()) {
            PictorialLog.logInfo(TAG, "[checkDownloadFestivals] main switch off")
            return
        }
        if (PrivacyDialogUtils.shouldShowPrivacyDialog()) {
            PictorialLog.logInfo(TAG, "[checkDownloadFestivals] Privacy not agree")
            return
        }
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            PictorialLog.logInfo(TAG, "[checkDownloadFestivals] network is disconnect")
            return
        }
        if (downloading) {
            PictorialLog.logInfo(TAG, "[checkDownloadFestivals] task is running")
            return
        }
        if (checkedOnce) {
            PictorialLog.logInfo(TAG, "[checkDownloadFestivals] only check one time")
            return
        }
        // The flag is set on the calling thread before the launch, so a second call made during
        // the asynchronous scan is already blocked.
        downloading = true
        CoroutineScope(Dispatchers.IO).launch {
            val festivals = FestivalStorage.getAllFestivals()
            PictorialLog.logDebug(TAG, "[checkDownloadFestivals] festivals size: ${festivals.size}")
            if (festivals.isNotEmpty()) {
                val downloadList = arrayListOf<FestivalScenesConfig>()
                festivals.forEach {
                    val path = it.value.filePath
                    // A festival is queued only when it has a path, its endTime is still ahead,
                    // and its file is not available; a festival that ended one ms ago is skipped.
                    if (!path.isNullOrEmpty() && it.value.endTime > System.currentTimeMillis() && !FileUtils3.isFileAvailable(
                            path
                        )
                    ) {
                        downloadList.add(it.value)
                    }
                }
                PictorialLog.logInfo(TAG, "[checkDownloadFestivals] downloadList size: ${downloadList.size}")
                if (downloadList.isNotEmpty()) {
                    // An empty scan leaves checkedOnce false, so later calls may scan again.
                    checkedOnce = true
                    createFestivalDir()
                    // This path passes no remove list and no result callback; the FinishCallback
                    // only releases the downloading flag.
                    downloadFestivals(downloadList, null, null, object : FinishCallback {
                        override fun onFinish() {
                            downloading = false
                        }
                    })
                } else {
                    downloading = false
                }
            } else {
                downloading = false
            }
        }
    }

    @JvmStatic
    fun downloadFestivals(dataList: List<FestivalScenesConfig>, removeList: List<String>?, callback: IFestivalCallback?, finishCallback: FinishCallback?) {
        val downloadTask = DownloadTask(dataList, removeList, finishCallback)
        // The task later looks up its own hash code as the key. A null callback is still stored,
        // and handleCallback then reports to no one.
        callbacks[downloadTask.hashCode().toString()] = callback
        FestivalDownloadManager2().start(dataList = dataList, callBack = downloadTask)
    }

    @JvmStatic
    private fun handleCallback(key: String, configs: List<FestivalScenesConfig>, isSuccess: Boolean) {
        // runCatching logs any exception thrown by a listener instead of passing it back into the
        // downloader's callback.
        runCatching {
            val successList = arrayListOf<String>()
            val failList = arrayListOf<String>()
            configs.forEach {
                // The whole list goes to one side: a success with types 3 and 5 gives successList
                // ["3","5"] and an empty failList.
                if (isSuccess) {
                    successList.add(it.type.toString())
                } else {
                    failList.add(it.type.toString())
                }
            }
            callbacks[key]?.onDownloadResult(successList, failList)
        } .exceptionOrNull()?.let {
            PictorialLog.logVerbose(TAG, "[handleCallback] error: ${it.message}")
        }
    }

    private fun createFestivalDir() {
        val dirPath = StoragePathUtil.getFestivalDir()
        // A failure to create the directory is only logged; the download still starts.
        try {
            val directory = File(dirPath)
            if (!directory.exists()) {
                directory.mkdirs()
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[createFestivalDir] error: ${e.message}")
        }
    }

    /**
     * The stored festivals changed (expired ones were removed): the mirror files are rebuilt
     * without them, and the downloads are checked again, even if a check already ran.
     */
    @JvmStatic
    fun refresh() {
        checkedOnce = false
        refreshMirrorFiles("refresh")
        checkDownloadFestivals()
    }

    @JvmStatic
    fun deleteInvalidFestival() {
        // Unlike refresh, this only rebuilds the mirrors and leaves checkedOnce and downloads
        // alone.
        refreshMirrorFiles("deleteInvalidFestival")
    }

    @JvmStatic
    fun refreshMirrorFiles(ctxTag: String) {
        // The single-thread dispatcher runs rebuild requests one after another.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            PictorialLog.logInfo(TAG, "[refreshMirrorFiles] start create mirror: $ctxTag")
            if (!SlideMirrorHelper.isSdcardSpaceEnough()) {
                PictorialLog.logInfo(TAG, "[refreshMirrorFiles] mirror enable is false")
                return@launch
            }
            if (UIControlUtil.is10UIStyle()) {
                PictorialLog.logInfo(TAG, "[refreshMirrorFiles] 10 ui style, skip create mirror")
                return@launch
            }
            // Old mirror files and festival icons are cleared first, so a removed festival leaves
            // none of its mirrors behind.
            ClearOldFileTask().clearMirrorFiles()
            SlideMirrorMMKV.removeFestivalIcons()
            val localGroup = SortListManager.getInstance().groupList
            if (localGroup.isNotEmpty()) {
                SlideMirrorHelper.refreshMirrorsForNewList(localGroup)
            }

            // The carousel data is copied and wrapped as a single group.
            val categoryGroup = listOf(ArrayList(CarouselViewModel.copyDataList()))
            if (categoryGroup.isNotEmpty()) {
                SlideMirrorHelper.refreshMirrorsForNewList(categoryGroup)
            }

            val weekGroup = ArrayList(WeekSourceViewModel.getGroupList())
            if (weekGroup.isNotEmpty()) {
                SlideMirrorHelper.refreshMirrorsForNewList(weekGroup)
            }
            // The keyguard is notified 200 ms after the last group is rebuilt.
            delay(200)
            KeyguardNotifier.instance.notifyFestivalChanged()
        }
    }

    @JvmStatic
    fun unregisterCallback(callback: IFestivalCallback?) {
        callback?.let {
            // Every entry holding this callback is removed, so later results for its tasks find no
            // listener.
            callbacks.values.removeAll { registered -> registered == it }
        }
    }

    private class DownloadTask(
        val dataList: List<FestivalScenesConfig>,
        val removeList: List<String>?,
        val finishCallback: FinishCallback?
    ) : FestivalCallback {
        /**
         * Failures build up per task, so the batch is known to be done once every item has failed.
         */
        private val failedConfigs = ArrayList<FestivalScenesConfig>()
        override fun onScenesReady(dataList: List<FestivalScenesConfig>) {
            // The festival config cache is cleared before any listener hears of the success.
            PictorialFestival.clearConfigCache()
            handleCallback(hashCode().toString(), dataList, true)
            // True when any ready config is one of the five slide icon types; only those, or
            // pending removals, trigger a mirror rebuild.
            val exists = dataList.firstOrNull { it.type == FestivalScenes.SLIDE_EXIT_ICON.type ||
                    it.type == FestivalScenes.SLIDE_DOWNSPACE_ICON.type ||
                    it.type == FestivalScenes.SLIDE_LIKE_ICON.type ||
                    it.type == FestivalScenes.SLIDE_COMMENT_ICON.type ||
                    it.type == FestivalScenes.SLIDE_MORE_ICON.type
            } != null
            val deleteExists = !removeList.isNullOrEmpty()
            if (exists || deleteExists) {
                refreshMirrorFiles("onSuccess")
            }
            finishCallback?.onFinish()
        }

        override fun onSceneFailed(config: FestivalScenesConfig, code: Int, msg: String) {
            failedConfigs.add(config)
            handleCallback(hashCode().toString(), arrayListOf(config), false)
            // With a batch of three configs, onFinish fires on the third failure.
            if (failedConfigs.size == dataList.size) {
                // When every item fails, the mirrors are rebuilt only if festivals were removed.
                if (!removeList.isNullOrEmpty()) {
                    refreshMirrorFiles("onFailed")
                }
                finishCallback?.onFinish()
            }
        }
    }

    // Invoked once a download batch is done: after success, or after every item failed.
    interface FinishCallback {
        fun onFinish()
    }

}
