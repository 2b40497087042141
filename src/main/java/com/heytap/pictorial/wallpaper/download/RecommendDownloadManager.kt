/*
 * Keeps one downloader per recommendation id in a shared map and starts a new one only when none
 * is registered or the registered one has timed out. Each download reports through a callback.
 * When every item succeeds, the data is passed to the sort list manager, but only if the
 * recommendation is currently selected. When an item fails, the task is dropped from the map.
 * Selection is read from the user's stored choices first, then from cached server data, and
 * defaults to unselected.
 */
package com.heytap.pictorial.wallpaper.download

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import app.wallpaper.data.WallpaperRecommendInterest

@HostProcess("main")
object RecommendDownloadManager {
    private val TAG = "RecommendDownloadManager"

    /**
     * Keyed by recommendation id and accessed only while holding its own lock.
     */
    private val downloadTasks = mutableMapOf<Long, RecommendDownloader>()

    fun startDownload(recommendId: Long, datas: List<BasePictorialData>) {
        // Reads a snapshot copied under the lock, so the running check does not hold the lock.
        val runningTasks = LinkedHashMap<Long, RecommendDownloader>()
        synchronized(downloadTasks) { runningTasks.putAll(downloadTasks) }
        // A registered task blocks a new start unless its isTimeout() returns true, in which case
        // it is replaced.
        if (runningTasks.containsKey(recommendId) && runningTasks[recommendId]?.isTimeout() != true) {
            PictorialLog.logInfo(TAG, "[download] task is running, recommendId: $recommendId")
            return
        }

        val task = RecommendDownloader()
        // Registered before start(), so a failure reported during start() finds this entry to
        // remove.
        synchronized(downloadTasks) { downloadTasks[recommendId] = task }
        task.start(
            recommendId,
            datas,
            DownloadCallback()
        )
    }

    class DownloadCallback : com.heytap.pictorial.wallpaper.download.DownloadCallback {

        override fun onAllSuccess(recommendId: Long, dataList: List<BasePictorialData>) {
            // Finished data for a recommendation the user no longer has selected is logged and
            // discarded.
            if (checkSelected(recommendId)) {
                SortListManager.getInstance()
                    .applyNewData(dataList, "onNewDataFromRecommend") {
                        PictorialLog.logInfo(
                            TAG,
                            "[onSuccess] recommendId: $recommendId data update finished!"
                        )
                    }
            } else {
                PictorialLog.logInfo(TAG, "[onSuccess] recommendId: $recommendId is not selected")
            }
        }

        override fun onItemFailed(recommendId: Long, data: BasePictorialData, code: Int, msg: String) {
            synchronized(downloadTasks) {
                // Removing the entry lets the next startDownload for this id begin a fresh task
                // without waiting for a timeout.
                downloadTasks.remove(recommendId)
            }
        }
    }

    // The user's own selection takes precedence over the cached server data.
    private fun checkSelected(recommendId: Long): Boolean {
        // The login service supplies the BUUID that keys both stored interest lists.
        val loginService = ReadyGate.awaitInstance()
            .b("/login/service")
            .navigation() as ILoginService
        val buuid = loginService.getBUUID().toString()
        val recommendList = mutableListOf<WallpaperRecommendInterest>()
        val localServerDataList = mutableListOf<WallpaperRecommendInterest>()
        LocalDataStore.getLocalUserInterests(buuid)?.let { userData ->
            if (userData.isNotEmpty()) {
                JsonUtils.jsonToList(userData, WallpaperRecommendInterest::class.java)?.let {
                    PictorialLog.logInfo(TAG, "[isRecommendSelected] use local user data")
                    recommendList.addAll(it)
                }
            }
        }
        recommendList.forEach {
            // The first matching id decides, even when it is unselected, so server data is
            // consulted only when user data is missing, empty, unparsable or lacks this id.
            if (it.getInterestId() == recommendId) return it.isSelected()
        }
        LocalDataStore.getRecommendSources(buuid)?.let { userData ->
            if (userData.isNotEmpty()) {
                JsonUtils.jsonToList(userData, WallpaperRecommendInterest::class.java)?.let {
                    PictorialLog.logInfo(TAG, "[isRecommendSelected] use local server data")
                    localServerDataList.addAll(it)
                }
            }
        }
        localServerDataList.forEach {
            if (it.getInterestId() == recommendId) return it.isSelected()
        }
        // An id found in neither list counts as unselected, so onAllSuccess will not apply its
        // data.
        return false
    }
}
