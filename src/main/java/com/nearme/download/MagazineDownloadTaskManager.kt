/*
 * Routes download callbacks to per-magazine image download tasks held by one shared manager.
 * Callers add images with enqueueImage and then call startDownload; both lazily build an
 * ImageDownloadTask keyed by the magazine id. On start, pause, resume, cancel, failure or success,
 * the callback reads the LocalImageInfo3 stored as the download tag. It forwards the event to the
 * task whose key equals that image's sourceKey. removeTask cancels a task and drops it from the
 * map, so later callbacks for its images find no task and are ignored.
 */
package com.nearme.download

import cdn.CdnSpeedInfo
import com.nearme.download.platform.CommonDownloadInfo
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.themespace.shared.pictorial.LocalMagazineInfo3
import com.nearme.utils.LogUtil2
import downloader.DownloadListener
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode

class MagazineDownloadTaskManager: DownloadListener {

    companion object {
        /**
         * This is the single shared manager, and getInstance returns this same object, so every
         * caller and callback sees one task map.
         */
        @JvmField
        val instance: MagazineDownloadTaskManager = MagazineDownloadTaskManager()

        @JvmStatic
        fun getInstance(): MagazineDownloadTaskManager {
            return instance
        }
    }

    /**
     * Keyed by magazine id, and a concurrent map so callbacks can read it while tasks are added or
     * removed.
     */
    private val tasks: MutableMap<String, DownloadTaskListener> = ConcurrentHashMap()

    /**
     * The check and the put run under one lock, so only one task is built for each magazine.
     */
    @Synchronized
    private fun getOrCreateTask(info: LocalMagazineInfo3): ImageDownloadTask {
        var task = tasks[info.magazineId]
        if (task == null) {
            task = ImageDownloadTask(info)
            tasks[info.magazineId] = task
        }
        return task as ImageDownloadTask
    }

    override fun onDownloadStart(commonDownloadInfo: CommonDownloadInfo?) {
        // The tag is expected to be the LocalImageInfo3 queued for this download. Its sourceKey
        // must equal the owning magazine's id, or the ?. lookup finds nothing and the event is
        // dropped.
        val info = commonDownloadInfo?.tag as LocalImageInfo3
        tasks[info.sourceKey]?.onStart(info)
    }

    /**
     * Size, pending, existing-file, progress, module-error, prepare and delete events are not
     * forwarded to any task.
     */
    override fun onFileSizeReceived(id: String?, fileSize: Long, transferredSize: Long, realUrl: String?) {

    }

    override fun onDownloadPending(commonDownloadInfo: CommonDownloadInfo?) {

    }

    override fun onFileExist(id: String?, fileSize: Long, filePath: String?) {

    }

    override fun onDownloadFailed(id: String?, commonDownloadInfo: CommonDownloadInfo?, realUrl: String?, throwable: Throwable?) {
        val info = commonDownloadInfo?.tag as LocalImageInfo3
        tasks[info.sourceKey]?.onFailed(info, throwable)
    }

    override fun onDownloading(
        commonDownloadInfo: CommonDownloadInfo?,
        fileSize: Long,
        transferredSize: Long,
        transferSpeed: Long,
        filePath: String?,
        percent: Float
    ) {

    }

    override fun onDownloadPause(commonDownloadInfo: CommonDownloadInfo?) {
        val info = commonDownloadInfo?.tag as LocalImageInfo3
        tasks[info.sourceKey]?.onPause(info)
    }

    override fun onDownloadModuleException(exception: Exception?, message: String?) {

    }

    override fun onDownloadPrepared(commonDownloadInfo: CommonDownloadInfo?) {

    }

    override fun onDownloadCancel(commonDownloadInfo: CommonDownloadInfo?) {
        val info = commonDownloadInfo?.tag as LocalImageInfo3
        tasks[info.sourceKey]?.onCancel(info)
    }

    override fun onDownloadDelete(id: String?, commonDownloadInfo: CommonDownloadInfo?) {

    }

    override fun onDownloadResume(commonDownloadInfo: CommonDownloadInfo?) {
        val info = commonDownloadInfo?.tag as LocalImageInfo3
        tasks[info.sourceKey]?.onResume(info)
    }

    override fun onDownloadSuccess(
        id: String?,
        fileSize: Long,
        filePath: String?,
        realUrl: String?,
        commonDownloadInfo: CommonDownloadInfo?,
        cdnSpeedMap: Map<String, CdnSpeedInfo>?
    ) {
        val info = commonDownloadInfo?.tag as LocalImageInfo3
        // Only success passes the byte count on. The other forwarded events carry the image alone,
        // plus the throwable for failures.
        tasks[info.sourceKey]?.onSuccess(info, fileSize)
    }

    fun removeTask(info: LocalMagazineInfo3) {
        // The task is cancelled first, while it is still reachable, and then every entry whose key
        // is this magazine id is removed.
        tasks[info.magazineId]?.cancel()
        val iterator = tasks.entries.iterator()
        while (iterator.hasNext()) {
            val execute = iterator.next()
            if (execute.key == info.magazineId) {
                iterator.remove()
            }
        }
    }

    fun enqueueImage(info: LocalMagazineInfo3, imageInfo3: LocalImageInfo3, offlineType: Int) {
        val task = getOrCreateTask(info)
        task.addImage(imageInfo3, offlineType)
    }

    /**
     * If no images were enqueued first, this builds an empty task for the magazine and starts it.
     */
    fun startDownload(info: LocalMagazineInfo3) {
        val task = getOrCreateTask(info)
        LogUtil2.i("MagazineDownloadTaskManager", "PullImages-Download: download task start")
        task.startDownload()
    }
}
