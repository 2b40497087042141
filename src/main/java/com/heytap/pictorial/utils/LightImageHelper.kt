/*
 * Decodes an image file into a bitmap on a background coroutine and keeps the last successfully
 * decoded task as the current one. preloadImage starts a decode unless the key already matches the
 * current task. Only after the decode succeeds is the task, with its bitmap, published in
 * currentTaskRef. The getters read that reference, so they see the previous task until a newer
 * decode finishes, and they keep it if decoding throws.
 */
package com.heytap.pictorial.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.UniqueImageKey
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *  在后台按路径加载图片，并缓存最近一次加载完成的任务
 */
object LightImageHelper {
    private const val TAG = "LightImageHelper"

    // 使用确保线程安全的并发Map
    private val pendingTasks = ConcurrentHashMap<UniqueImageKey, LoadTask>()

    // 原子引用持有当前任务，确保线程安全
    private val currentTaskRef = AtomicReference<LoadTask>()

    fun preloadImage(lightImageId: UniqueImageKey?, lightImagePath: String?) {
        // The key is compared only with the finished current task, so a repeat call made while the
        // same key is still decoding starts a second decode.
        if (lightImageId == null || lightImagePath.isNullOrEmpty() || currentTaskRef.get()?.key == lightImageId) {
            return
        }

        // 创建新的加载任务，执行路径下载
        val task = LoadTask(lightImageId, lightImagePath)
        realLoadImageFromPath(task)
    }

    /**
     * 若当前任务的图片 id 与传入的一致，返回其已加载的图片
     */
    fun getCachedBitmap(imageId: String?): Bitmap? {
        val task = currentTaskRef.get()
        // Matching uses only the key's imageId string; a different id or a missing task gives
        // null.
        if (task?.key?.imageId == imageId) {
            return task?.bitmap // 直接返回已加载图像
        }
        return null
    }

    fun getCurrentImagePath(): String? {
        return currentTaskRef.get()?.path
    }

    fun getCurrentTask(): LoadTask? {
        return currentTaskRef.get()
    }

    private fun realLoadImageFromPath(task: LoadTask) {
        // launch returns at once, and a later preload does not cancel an earlier one, so whichever
        // decode finishes last becomes the current task.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                PictorialLog.logError(
                    TAG, "[preloadBitmapToCache],start download task=$task"
                )
                val options = BitmapFactory.Options().apply {
                    // RGB_565 uses 2 bytes per pixel with no alpha. A 1080x1920 image takes
                    // 4,147,200 bytes instead of 8,294,400 with ARGB_8888.
                    inPreferredConfig = Bitmap.Config.RGB_565
                }
                val bitmap = BitmapUtils.decodeBitmapFromPath(
                    BaseApplication.getInstance(), task.path, options
                )
                // The bitmap is stored before the task is published, so a reader that gets the
                // task from currentTaskRef also sees its bitmap.
                task.bitmap = bitmap
                currentTaskRef.set(task)
                PictorialLog.logError(TAG, "[preloadBitmapToCache],end download id=$task")
            } catch (e: Throwable) {
                PictorialLog.logError(TAG, "[preloadBitmapToCache],error=${e.message}")
            }
            // 协程结束后清理任务缓存
            pendingTasks.remove(task.key)
        }
    }

}
