/*
 * Downloads batches of images with Glide and writes each to a file, running at most five batches
 * at once on the IO dispatcher. renderImage drops URLs another batch already holds, queues the
 * rest as one task and starts a worker. tryLoadImage takes a free slot, polls one task, loads its
 * images in parallel, then frees the slot, runs finishAction, releases the URLs and calls itself
 * to drain the queue. The queue, URL set and slot counter are shared by all callers.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.utils.FileUtils2.saveBitmapToFile
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LightAppData
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope

/**
 * 用于将图片下载任务排队执行，最多同时执行5个任务
 */
object LightAppTaskUtil {

    /**
     * Batches waiting for a free slot, appended by renderImage and polled one at a time by
     * tryLoadImage.
     */
    private val taskQueue = ConcurrentLinkedQueue<ImageTask>()

    /**
     * URLs held by a queued or running batch; each is removed only after its batch's finishAction
     * has run.
     */
    private val imageTaskMap by lazy {
        ConcurrentHashMap.newKeySet<String>()
    }

    /**
     * Counts free slots, not running tasks: it starts at 5 and drops by one while a worker holds a
     * task.
     */
    private val activeTaskCount = AtomicInteger(5)

    fun renderImage(
        imagesFilePath: String,
        imageList: List<Pair<String?, String>>,
        formatType: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        finishAction: () -> Unit
    ) {
        PictorialLog.logInfo("LightAppTaskUtil", "renderImage, begin, image task num:${imageList.size}")
        val claimed = HashSet<String>()
        // Keeps a pair only if its URL is non-null and was claimed earlier in this call or is
        // newly claimed in the shared set. Example: [(a,f1),(a,f2),(null,f3),(b,f4)] with b held
        // elsewhere keeps both a pairs and drops the rest.
        val renderList = imageList.filter { pair ->
            val src = pair.first ?: return@filter false
            return@filter src in claimed || (imageTaskMap.add(src) && claimed.add(src))
        }
        PictorialLog.logInfo("LightAppTaskUtil", "renderImage, begin, filtered task num:${renderList.size}")
        if (renderList.isNotEmpty()) {
            taskQueue.add(ImageTask(list@renderList, finishAction, imagesFilePath, formatType))
            PictorialLog.logInfo("LightAppTaskUtil", "renderImage, begin, active = ${activeTaskCount.get()}")
            // This check is only a hint; tryLoadImage re-checks atomically, and a task left queued
            // is picked up when a running worker finishes.
            if (activeTaskCount.get() >= 1) {
                tryLoadImage()
            }
        } else {
            // With nothing left to load, the callback runs at once on the caller's thread.
            finishAction()
        }
    }

    fun chooseCompressFormat(lightAppData: LightAppData): Bitmap.CompressFormat {
        return when {
            lightAppData.isRedBook() -> Bitmap.CompressFormat.PNG
            else -> Bitmap.CompressFormat.JPEG
        }
    }

    private fun tryLoadImage() {
        val loadHandler = RenderErrorHandler(CoroutineExceptionHandler.Key)
        CoroutineScope(Dispatchers.IO).launch(loadHandler) {
            supervisorScope {
                PictorialLog.logInfo("LightAppTaskUtil", "renderImage, middle, active = ${activeTaskCount.get()}")
                // The slot is taken and checked in one atomic step, and given back if none was
                // free or no task is waiting.
                if (activeTaskCount.getAndDecrement() <= 0) {
                    activeTaskCount.getAndIncrement()
                    return@supervisorScope
                }
                val task = taskQueue.poll() ?: run {
                    activeTaskCount.getAndIncrement()
                    return@supervisorScope
                }
                // Each pair becomes its own async child of the supervisorScope, so a batch's
                // images download in parallel and awaitAll waits for all of them.
                task.imagePair.map { pair ->
                    imageTaskMap.add(pair.first ?: "")
                    async {
                        PictorialLog.logDebug("LightAppTaskUtil", "renderImage, begin run: pair:$pair.")
                        loadImageSync(
                            pair.first,
                            File(task.path, pair.second),
                            task.type
                        )
                    }
                }.awaitAll()
                PictorialLog.logInfo("LightAppTaskUtil", "renderImage, all task finished.")
                // The slot is returned before finishAction, but URLs are released after it, so
                // renderImage called from finishAction still sees these URLs as held.
                activeTaskCount.getAndIncrement()
                task.finishAction()
                task.imagePair.forEach { pair ->
                    if (pair.first != null) {
                        imageTaskMap.remove(pair.first ?: "")
                    }
                }
                tryLoadImage()
            }
        }
    }

    private suspend fun loadImageSync(
        url: String?,
        saveFile: File,
        type: Bitmap.CompressFormat
    ): Int = suspendCancellableCoroutine { continuation ->
        PictorialLog.logInfo("LightAppTaskUtil", "loadImageSync, begin, url:${url}")
        try {
            // Blocks the IO thread on Glide's future with a 5000 ms timeout, skipping the memory
            // cache and caching only source data on disk.
            val bitmap = Glide
                .with(BaseApplication.getInstance())
                .asBitmap()
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .timeout(5000)
                .submit()
                .get()

            PictorialLog.logInfo("LightAppTaskUtil", "loadImageSync, image load success!")
            if (!saveFile.exists()) {
                // Creates the parent directory of the target file.
                saveFile.parentFile?.mkdirs()
            }
            PictorialLog.logDebug("LightAppTaskUtil", "loadImageSync, image file path:${saveFile.absolutePath}")
            // The save result is only logged and does not change the returned value.
            PictorialLog.logInfo(
                "LightAppTaskUtil",
                "loadImageSync, image save success? :${
                    saveBitmapToFile(
                        bitmap,
                        saveFile.absolutePath,
                        type
                    )
                }"
            )
            PictorialLog.logInfo("LightAppTaskUtil", "loadImageSync, success.")
            continuation.resume(1)
        } catch (e: Exception) {
            PictorialLog.logVerbose("LightAppTaskUtil", "loadImageSync, url:${url},\n error:${e.message}")
            // Resumes with 1 on failure as on success, so an Exception from loading never makes
            // awaitAll throw.
            continuation.resume(1)
        }
    }

    /**
     * Logs exceptions that escape a worker coroutine at verbose level.
     */
    class RenderErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            PictorialLog.logVerbose("LightAppTaskUtil", "renderImage error:${exception.message}")
        }
    }
}
