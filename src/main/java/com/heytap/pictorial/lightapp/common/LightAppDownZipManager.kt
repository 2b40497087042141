/*
 * Preloads light-app zip packages for pages near the one the user has just switched to. Each page
 * switch cancels the previous pipeline, picks a window of positions, and on a background scheduler
 * keeps the LightAppData items whose zip is not valid on disk. On the main thread it then opens
 * one download session per item not already in flight. Download results go to a snapshot of the
 * callbacks registered through requestCard. After onDetach no new downloads start and callback
 * loops stop. The companion holds a separate list of preloading image ids shared by all instances.
 */
package com.heytap.pictorial.lightapp.common

import com.heytap.browser.tools.util.Md5Utils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.download.DownloadCenter
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.download.DownloadSession
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.download.DownloadListener2
import com.heytap.pictorial.data.TaskSource
import com.heytap.pictorial.utils.FileUtils2

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import schedulers.MainThreadSchedulers
import background.SchedulerProvider
import app.lightapp.card.PageSwitchListener
import pictorial.download.callback.DownloadCallback

import java.io.File
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class LightAppDownZipManager : PageSwitchListener {
    /**
     * Set only in onDetach and never reset, so a detached manager stays inert.
     */
    private var released = false

    /**
     * Holds only the latest page-switch pipeline, so only the newest window is processed.
     */
    private var disposable: Disposable? = null

    /**
     * Image ids with a download in progress; each is removed again on success or failure.
     */
    private val aliveImageIds = CopyOnWriteArrayList<String>()

    /**
     * Open download sessions, all closed by onDetach.
     */
    private val sessions = ArrayList<DownloadSession>()


    companion object {
        // Shared by every instance; the instance code shown here neither reads nor writes it.
        private val preloadingImageIds = ArrayList<String>()

        @JvmStatic
        fun clearPreloadingImageIds() {
            preloadingImageIds.clear()
        }


        //正在预加载 或 已加载
        @JvmStatic
        fun isPreloading(imageId: String): Boolean {
            return preloadingImageIds.contains(imageId)
        }

        @JvmStatic
        fun addPreloadingImageId(imageId: String) {
            synchronized(preloadingImageIds) {
                // The check and the add happen under one lock, so concurrent callers cannot insert
                // the same id twice.
                if (!preloadingImageIds.contains(imageId)) {
                    preloadingImageIds.add(imageId)
                }
            }
        }
    }


    /**
     * Read once on first use from server config (default 3) and fixed for the life of this
     * instance.
     */
    private val maxPreload by lazy {
        return@lazy UIServerConfig.getCacheIntValue2("zk_preload_nums", 3)

    }

    /**
     * Keyed by context token; calling requestCard again with the same token replaces the earlier
     * callback.
     */
    private val callBacks = mutableMapOf<String, DownloadCallback>()


    override fun onDetach() {
        released = true

        // Sessions are copied under the lock and closed outside it, so close never runs while the
        // lock is held.
        val tempSessions = ArrayList<DownloadSession>()
        synchronized(sessions) {
            tempSessions.addAll(sessions)
            this.sessions.clear()
        }
        tempSessions.forEach {
            it.close()
        }

        aliveImageIds.clear()
        callBacks.clear()
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }


    override fun requestCard(context: String, callBack: DownloadCallback) {
        callBacks[context] = callBack
    }

    override fun onPageSwitched(prePosition: Int, curPos: Int, dataList: List<BasePictorialData>?) {
        if (dataList.isNullOrEmpty()) return
        // Copying gives the background filter a snapshot that stays stable if the caller later
        // changes its list.
        val data = ArrayList(dataList)
        disposable?.dispose()
        disposable = Observable.fromIterable(selectPreloadRange(prePosition, curPos, data).filterIsInstance<LightAppData>())
            .filter { !isZipValid(it) }
            .subscribeOn(SchedulerProvider.backgroundScheduler())
            .observeOn(MainThreadSchedulers.scheduler())
            .subscribe {
                // Overlapping windows from consecutive switches would otherwise start a second
                // download for the same image.
                if (!aliveImageIds.contains(it.imageId)) {
                    createDownloadTask(it)
                    aliveImageIds.add(it.imageId)
                } else {
                    PictorialLog.logDebug(
                        "LightAppDownZipManager",
                        "[preloadSlideLightAppSpk] MAX_PRELOAD：$maxPreload alive-imageId：$aliveImageIds"
                    )
                }
            }
    }

    private fun createDownloadTask(data: LightAppData) {
        if (released) return

        PictorialLog.logInfo("LightAppDownZipManager", "[createDownloadTask] imageId = ${data.imageId}, groupId=${data.groupId}")
        // The pair carries the task and a flag, and a session is created only when the flag is
        // true.
        val taskAndSuccess = DownloadHelper.checkNeedDownZip(data)
        PictorialLog.logInfo("LightAppDownZipManager", "needDownZip:  ${taskAndSuccess.second}")

        if (taskAndSuccess.second) {
            PictorialLog.logInfo("LightAppDownZipManager", "zipUrl: ${data.lightAppZipUrl}")
            // Snapshot taken now: callbacks registered after this point are not told about this
            // download.
            val tempCallBacks = mutableMapOf<String, DownloadCallback>()
            synchronized(callBacks) {
                tempCallBacks.putAll(callBacks)
            }

            val q = DownloadCenter.instance.createSession(
                TaskSource(true, listOf(taskAndSuccess.first), -1, 1000),
                object : DownloadListener2 {
                    override fun onSuccess(taskList: List<DownloadTask>, session: DownloadSession?) {
                        taskList.forEach { task ->
                            notifyDownloadSuccess(task, data, tempCallBacks)
                        }

                    }

                    override fun onFailed(task: DownloadTask, code: Int, msg: String) {
                        // Removing the id lets a later page switch try this item again.
                        aliveImageIds.remove(task.imageId)
                        PictorialLog.logDebug("LightAppDownZipManager", "down fail task imageId ${task.imageId} $msg")

                        for ((token, callback) in tempCallBacks) {
                            if (released) break
                            callback.onFailed(task, code, msg)
                        }
                    }
                }
            )

            sessions.add(q)
        }

    }

    private fun isZipValid(data: LightAppData): Boolean {
        // A null or empty local path counts as invalid, so the item is downloaded.
        if (data.lightAppFileLocal?.isEmpty() != false) {
            return false
        }

        // Only when the unzipped directory lacks an entry named after the imageId must the zip
        // exist and match its MD5; otherwise the item counts as valid even without the zip.
        if (FileUtils2.isNameAbsentInDirectory(data.lightAppUzipFile, data.imageId)) {
            // zip exist but unzip not exist
            val zip = File(data.lightAppFileLocal ?: "")
            if (!zip.exists()) return false
            if (Md5Utils.md5OfFile(zip) != data.lightAppZipMd5) return false
        }

        return true
    }

    private fun selectPreloadRange(
        prePosition: Int,
        curPos: Int,
        dataList: List<BasePictorialData>?
    ): List<BasePictorialData> {
        PictorialLog.logDebug("LightAppDownZipManager", "prePosition: $prePosition curPos: $curPos")
        dataList?.let {
            val subList = ArrayList<BasePictorialData>()
            // A current position past the end yields an empty window.
            if (curPos >= it.size) {
                return subList
            }

            var startBound: Int
            var endBound: Int
            // Example with 10 items and maxPreload 3: from 4 to 5 the window is positions 5..8,
            // and from 9 to 0 it wraps to 0..3. Any other move, such as 6 to 5, takes the three
            // positions before the current one plus itself, here 2..5.
            if ((prePosition + 1) % it.size == curPos) { //向上滑动
                startBound = curPos
                endBound = curPos + maxPreload + 1
                if (endBound > it.size) endBound = it.size
            } else { //向下滑动
                startBound = curPos - maxPreload
                endBound = curPos + 1
                if (startBound < 0) startBound = 0

                if (endBound > it.size) endBound = it.size
            }
            PictorialLog.logDebug(
                "LightAppDownZipManager",
                "listSize:" + it.size + ", startBound:" + startBound + ", endBound: " + endBound
            )
            if (startBound < 0) {
                PictorialLog.logVerbose("LightAppDownZipManager", "startBound out of bound")
                startBound = 0
            } else if (endBound > it.size) {
                PictorialLog.logVerbose("LightAppDownZipManager", "endBound out of bound")
                endBound = it.size
            }
            // The result is a view of the copied list, not of the caller's.
            return it.subList(startBound, endBound)
        }

        return emptyList()
    }


    private fun notifyDownloadSuccess(task: DownloadTask, lightAppData: LightAppData, callBacks: Map<String, DownloadCallback>) {
        PictorialLog.logDebug("LightAppDownZipManager", "down success task imageId ${task.imageId}")
        // The id is cleared before callbacks run, so a callback that triggers a page switch can
        // queue this image again.
        aliveImageIds.remove(task.imageId)

        for ((contextToken, callback) in callBacks) {
            // Once detached, the remaining callbacks are skipped.
            if (released) break
            callback.onSuccess(task, lightAppData)
        }
    }


}
