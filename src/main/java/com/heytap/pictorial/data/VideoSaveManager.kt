package com.heytap.pictorial.data

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import com.heytap.pictorial.R
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.SaveTask
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.okhttp.PictorialOkHttpClient
import com.heytap.pictorial.utils.MediaStoreUtils
import com.heytap.pictorial.utils.NetWorkController
import okhttp3.Call
import okhttp3.Request
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Saves a video card's file to the gallery: downloads its fileUrl to the given path, reporting
 * progress on the card's SaveTask, then copies the file into the media store. A task's status
 * uses DownloadManager's codes (running, successful, failed), as SavePresenter reads them.
 */
object VideoSaveManager {
    private const val TAG = "VideoSaveManager"

    private val tasks = ConcurrentHashMap<String, SaveTask>()
    private val calls = ConcurrentHashMap<String, Call>()

    fun getSaveTask(imageId: String): SaveTask? = tasks[imageId]

    /** Stops a running download of this card; its task is dropped and no result is reported. */
    fun cancelSaveTask(data: BasePictorialData) {
        tasks.remove(data.imageId)
        calls.remove(data.imageId)?.cancel()
    }

    /**
     * Runs on the caller's thread (SaveManagerService calls it on the IO scheduler). Without
     * mobileNetwork the download only starts on Wi-Fi. callback gets (task, true) once when the
     * download starts and (task, false) on each progress step and at the end. mediaIconBitmap is
     * not needed to save the file.
     */
    fun saveVideo(
        context: Context,
        data: BasePictorialData,
        mediaIconBitmap: Bitmap?,
        path: String,
        mobileNetwork: Boolean,
        isShowToast: Boolean,
        callback: ((task: SaveTask, success: Boolean) -> Unit)?
    ) {
        val task = SaveTask(data.imageId, data.groupId)
        tasks[data.imageId] = task
        val url = (data as? VideoData)?.fileUrl
        if (url.isNullOrEmpty() || (!mobileNetwork && !NetWorkController.getInstanceUsing().isWifiNetwork)) {
            PictorialLog.logInfo(TAG, "[saveVideo] not started, url: $url, mobileNetwork: $mobileNetwork")
            finish(context, task, false, isShowToast, callback)
            return
        }
        task.status = DownloadManager.STATUS_RUNNING
        callback?.invoke(task, true)
        val file = File(path)
        val ok = try {
            file.parentFile?.mkdirs()
            val call = PictorialOkHttpClient.getOkHttpClient().newCall(Request.Builder().url(url).build())
            calls[data.imageId] = call
            call.execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    false
                } else {
                    val total = body.contentLength()
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(64 * 1024)
                            var done = 0L
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                if (total > 0) {
                                    val progress = (done * 100 / total).toInt()
                                    if (progress != task.progress) {
                                        task.progress = progress
                                        callback?.invoke(task, false)
                                    }
                                }
                            }
                        }
                    }
                    MediaStoreUtils.saveVideoFromPath(context, file.absolutePath, null) != null
                }
            }
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[saveVideo] ${data.imageId}: ${e.message}")
            false
        } finally {
            calls.remove(data.imageId)
        }
        if (tasks[data.imageId] !== task) {
            // Cancelled while downloading.
            file.delete()
            return
        }
        if (!ok) {
            file.delete()
        }
        finish(context, task, ok, isShowToast, callback)
    }

    private fun finish(
        context: Context,
        task: SaveTask,
        success: Boolean,
        isShowToast: Boolean,
        callback: ((task: SaveTask, success: Boolean) -> Unit)?
    ) {
        task.status = if (success) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_FAILED
        if (success) {
            task.progress = 100
        }
        tasks.remove(task.imageId)
        callback?.invoke(task, false)
        if (isShowToast && success) {
            SystemToast.showToast(context, R.string.image_saved_path_tip_v2)
        }
    }
}
