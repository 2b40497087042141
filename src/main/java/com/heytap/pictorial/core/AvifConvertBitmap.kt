/*
 * Converts downloaded AVIF images in place to JPEG. convert keeps the tasks that pass both AVIF
 * checks, decodes each with decodeFile on parallel rails over the IO dispatcher, and writes a JPEG
 * over the same path; when any step fails, it deletes the file instead. Every outcome is recorded
 * in one shared AvifConvertStat, and the thread-local errorCode carries the failure cause from
 * decodeFile back to the rail. Once all tasks finish, completion moves to the
 * DownloadCenter-backed scheduler, which reports the stat and runs the caller's callback.
 */
package com.heytap.pictorial.core

import android.graphics.Bitmap
import android.os.SystemClock
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.download.DownloadCenter
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.stat.AvifConvertStat
import com.heytap.pictorial.utils.AppInfoUtils
import com.heytap.pictorial.utils.FileUtils3
import io.reactivex.Flowable
import io.reactivex.Scheduler
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.SchedulerProvider
import org.aomedia.avif.android.AvifDecoder

class AvifConvertBitmap {
    fun convert(callBacK: () -> Unit, taskList: List<DownloadTask>) {
        // Both the URL check and the file check must pass; other tasks are left untouched but
        // still count toward totalNum.
        val avifList = taskList.filter { it.url.contains("avif") && FileUtils3.isAvifFile(it.resolvedPath) }
        if (avifList.isEmpty()) {
            // The callback still runs when nothing needs converting, so the caller is notified
            // either way.
            callBacK()
            PictorialLog.logInfo(TAG, "convert avifList is empty, return!")
            return
        }

        val startTime = SystemClock.elapsedRealtime()
        val avifConvertStat = AvifConvertStat().apply {
            totalNum = taskList.size
            avifNum = avifList.size
        }
        PictorialLog.logInfo(TAG, "convert start")
        val appInfoUtils = AppInfoUtils()
        val startAppInfo = getAppInfo(appInfoUtils)
        // The rail count is min(5, avifNum): 3 AVIF files give 3 rails and 12 give 5. Results are
        // merged back with sequential before completion is observed on the shared scheduler.
        Flowable.fromIterable(avifList)
            .parallel(THREAD_NUM.coerceAtMost(avifConvertStat.avifNum))
            .runOn(Dispatchers.IO.asScheduler())
            .flatMap { downloadTask ->
                val path = downloadTask.resolvedPath
                // errorCode is held per thread, and each task runs wholly on its rail's thread, so
                // the value reported for a task comes from that task's own decode or save.
                errorCode = 0
                val decodeStat = AvifConvertStat()
                PictorialLog.logInfo(
                    TAG,
                    "flatMap :$path   ${downloadTask.url}   ${downloadTask.tag}"
                )
                if (FileUtils3.isFileAvailable(path)) {
                    decodeStat.recordStartTime()
                    val bitmap = decodeFile(path)
                    decodeStat.recordEndTime()
                    if (bitmap != null) {
                        // The JPEG overwrites the AVIF at the same path, so later readers of
                        // resolvedPath get the JPEG. The bitmap is recycled whether or not the
                        // save worked.
                        val isSaveSuccess = FileUtils3.saveBitmapAsJpeg(bitmap, path)
                        PictorialLog.logInfo(
                            TAG,
                            "save picture success :$isSaveSuccess  $path   ${downloadTask.tag}"
                        )
                        bitmap.recycle()
                        if (isSaveSuccess) {
                            // A success is recorded with result 1. startAppInfo is passed twice
                            // because app info is captured only once, before the run.
                            avifConvertStat.addDecodeTime(
                                avifConvertStat.avifNum,
                                1,
                                decodeStat.getDecodeDuration(),
                                startAppInfo,
                                startAppInfo
                            )
                            return@flatMap Flowable.just(isSaveSuccess)
                        } else if (errorCode == 0) {
                            // A failed save is marked 3 only if no earlier cause was set for this
                            // task.
                            errorCode = 3
                        }
                    }
                } else {
                    PictorialLog.logInfo(TAG, "convert avif is empty")
                }
                // This is reached for a missing file, a null bitmap or a failed save. The fail
                // counter is bumped under a lock because rails run concurrently. A missing file,
                // or a decoder that simply returns false, leaves errorCode at 0, so that failure
                // is reported as "0".
                synchronized(avifConvertStat) { avifConvertStat.avifFailNum = avifConvertStat.avifFailNum + 1 }
                avifConvertStat.addDecodeTime(
                    avifConvertStat.avifNum,
                    0,
                    decodeStat.getDecodeDuration(),
                    startAppInfo,
                    startAppInfo
                )
                avifConvertStat.addDecodeFail(
                    avifConvertStat.avifNum,
                    downloadTask.url,
                    errorCode.toString()
                )
                PictorialLog.logInfo(
                    TAG,
                    "save picture fail :  $path  ${downloadTask.tag}"
                )
                // The failed file is deleted, so its path is never left holding an unconverted
                // image.
                FileUtils3.deleteFile(path)
                return@flatMap Flowable.just(false)
            }
            .sequential()
            .observeOn(scheduler)
            .doOnComplete { logConvertEnd(avifConvertStat, startTime, callBacK) }
            .subscribe({ PictorialLog.logInfo(TAG, "transform finish") }
            ) {
                PictorialLog.logInfo(TAG, "subscribe error  ${it.message}")
            }
    }


    /**
     * Joins the three values with "&". For example, appVersion "1.0", versionCode 10 and
     * sdkVersion "29" give "1.0&10&29".
     */
    fun getAppInfo(managerUtils: AppInfoUtils): String {
        val appVersion = managerUtils.appVersion
        val versionCode = managerUtils.versionCode.toInt()
        val ndkVersion = managerUtils.sdkVersion
        val result = "$appVersion&$versionCode&$ndkVersion"
        PictorialLog.logInfo(
            TAG,
            "getAppInfor: $appVersion  $versionCode   $ndkVersion"
        )
        return result
    }


    companion object {
        val TAG = "AvifConvertBitmap"

        /**
         * Built on first use. The scheduler hands its work to DownloadCenter.instance.post2, so
         * logConvertEnd and the callback run there rather than on an IO thread.
         */
        private val scheduler: Scheduler by lazy {
            SchedulerProvider.from {
                DownloadCenter.instance.post2(it)
            }
        }

        private fun logConvertEnd(
            avifConvertStat: AvifConvertStat,
            startTime: Long,
            callBacK: () -> Unit
        ) {
            PictorialLog.logInfo(
                TAG, "convert end, " +
                        "avifNum:${avifConvertStat.avifNum}, " +
                        "cost time: ${SystemClock.elapsedRealtime() - startTime}"
            )
            // The report is skipped when there were no AVIF tasks; the callback below runs
            // regardless.
            if (avifConvertStat.avifNum > 0) {
                avifConvertStat.reportAsync()
            }
            callBacK()
        }
        private const val THREAD_NUM = 5
        private const val BUFFER_SIZE = 8192

        /**
         * Each rail thread keeps its own slot, so concurrent decodes do not overwrite one
         * another's cause. An unset slot reads as 0.
         */
        private val errorCodeLocal = ThreadLocal<Int>()

        // Error code of the current conversion on this thread: 0 none, 2 decode exception, 3 save failed
        var errorCode: Int
            get() = errorCodeLocal.get() ?: 0
            set(value) { errorCodeLocal.set(value) }

        /** Decodes an avif file, under the name the wallpaper repo calls. */
        @JvmStatic
        fun decodeAvif(filePath: String?): Bitmap? = decodeFile(filePath)

        @JvmStatic
        fun decodeFile(filePath: String?): Bitmap? {
            // A null path makes the File constructor throw a NullPointerException, which the catch
            // below turns into code 2.
            try {
                PictorialLog.logInfo(TAG, "glide start to read inputStream")
                val file = File(filePath)
                val inputStream: InputStream = FileInputStream(file)
                // The direct buffer is sized to the file length at this moment. If more bytes
                // arrive than that, put overflows and the catch sets code 2.
                val buffer: ByteBuffer = ByteBuffer.allocateDirect(file.length().toInt())
                val data = ByteArray(BUFFER_SIZE)
                var len: Int
                while (inputStream.read(data).also { len = it } != -1) {
                    buffer.put(data, 0, len)
                }
                inputStream.close()
                PictorialLog.logInfo(TAG, "glide end to read inputStream")

                val avifInfo = AvifDecoder.Info()
                // The buffer's full capacity is passed as the data length. If the header cannot be
                // read, null is returned without setting an error code.
                if (!AvifDecoder.getInfo(buffer, buffer.capacity(), avifInfo)) {
                    PictorialLog.logVerbose(TAG, "Requested to decode byte buffer which cannot be handled by AvifDecoder")
                    return null
                }
                // The bitmap takes its size from the header that getInfo read, and decode then
                // fills it in place.
                val bitmap: Bitmap = Bitmap.createBitmap(avifInfo.width, avifInfo.height, Bitmap.Config.ARGB_8888)

                if (!AvifDecoder.decode(buffer, buffer.capacity(), bitmap)) {
                    PictorialLog.logVerbose(TAG, "Failed to decode ByteBuffer as Avif. ")
                    return null
                }
                return bitmap
            } catch (e: Throwable) {
                // Only the first cause within a task is kept, so a later error never replaces an
                // earlier one.
                if (errorCode == 0) {
                    errorCode = 2
                }
                PictorialLog.logInfo(TAG, "exception  ${e.message}")
                return null
            }
        }
    }
}
