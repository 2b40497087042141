/*
 * Fills the bitmap caches before the UI is created by asking a content provider for the one slide
 * image to show and loading it from disk. run() launches a coroutine on the startup single-thread
 * dispatcher that calls preloadOneSlideBitmap. That method holds BitmapHelper.loadLock, fetches a
 * Bundle and passes it to processImageBundle, which caches an optional double-stream image and
 * then the main image. Mirror images go to MirrorBitmapCache and other images to SlideBitmapCache.
 */
package com.heytap.pictorial.init.ui.business

import android.os.Bundle

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.mirror.BitmapHelper
import com.heytap.pictorial.common_ui.mirror.MirrorBitmapCache
import com.heytap.pictorial.common_ui.mirror.SlideBitmapCache
import com.heytap.pictorial.common_ui.mirror.SmallDataType
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

import app.mirror.ProviderUris

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Image Preload Task
 *
 * Preloads one slide bitmap during startup.
 * Handles mirror mode and double-stream images.
 */
class ImagePreloadTask(
    private val needRetry: Boolean = true
) : InitTask("ImagePreloadTask", TaskConfig.TaskConfigBuilder()
    .withLifecycle(StartupLifecycle.BEFORE_CREATE)
    .withProcesses(ProcessInfoProvider.getUiValue())
    .withThread(30001)
    .withPriority(4001)
    .build()) {

    companion object {
        private const val TAG = "ImagePreloadTask"
        private const val RETRY_DELAY = 160L
    }

    override fun shouldRun(): Boolean {
        return super.shouldRun()
    }

    override fun run() {
        // run() launches the coroutine and returns at once, so the task ends before the preload
        // does; the success message below is logged only after the preload has returned.
        CoroutineScope(PDispatcher.startupSingleThreadDispatcher)
            .launch {
                try {
                    PictorialLog.logDebug(TAG, "[run] Starting image preload")

                    // Preload one slide bitmap
                    preloadOneSlideBitmap(needRetry)

                    PictorialLog.logInfo(TAG, "[run] Image preload task started successfully")

                } catch (e: Exception) {
                    PictorialLog.logWarn(TAG, "[run] Image preload task failed", e)
                }
            }
    }

    /**
     * Preload one slide bitmap
     * Holds the bitmap load lock while the provider data is processed
     */
    private suspend fun preloadOneSlideBitmap(isNeedRetry: Boolean) {
        try {
            // The lock stays held across the provider call and the cache writes. The branches
            // below each release it: after processing, inside handleEmptyBundle, or in the catch.
            BitmapHelper.loadLock.lock()
            BitmapRecycler.log(TAG, "[preloadOneSlideBitmap] Starting bitmap preload")

            // Call content provider to get image data bundle
            val bundle = BaseApplication.instance
                .contentResolver
                .call(ProviderUris.keyguardImageListUri,
                    "getOneSlideImageMirror",
                    null,
                    null
                )

            BitmapRecycler.log(TAG, "[preloadOneSlideBitmap] Provider call completed")

            if (bundle != null) {
                // processImageBundle catches its own exceptions, so the unlock on the next line is
                // still reached after a processing error.
                processImageBundle(bundle)
                BitmapHelper.loadLock.unlock()
            } else {
                handleEmptyBundle(isNeedRetry)
            }
        } catch (e: Exception) {
            BitmapHelper.loadLock.unlock()
            PictorialLog.logWarn(TAG, "[preloadOneSlideBitmap] Error during bitmap preload", e)
        }
    }

    /**
     * Handle empty bundle response
     */
    private suspend fun handleEmptyBundle(isNeedRetry: Boolean) {
        BitmapRecycler.log(TAG, "[handleEmptyBundle] Bundle is null, isNeedRetry: $isNeedRetry")
        // Example: with needRetry true, a first null Bundle releases the lock, waits 160 ms and
        // calls preloadOneSlideBitmap(false); if that call also gets null, this branch releases
        // the lock and stops, so the provider is called at most twice.
        if(!isNeedRetry){
            BitmapHelper.loadLock.unlock()
            return
        }
        // The lock is released before the delay so it is not held during the wait; the recursive
        // call acquires it again.
        BitmapHelper.loadLock.unlock()
        // Retry once after delay if needed
        delay(RETRY_DELAY)
        preloadOneSlideBitmap(false)
    }

    /**
     * Process image bundle from provider
     */
    private fun processImageBundle(bundle: Bundle) {
        try {

            // Set class loader for parcelable objects
            bundle.classLoader = UniqueImageKey::class.java.classLoader

            // Extract image parameters
            val id: UniqueImageKey? = bundle.getParcelable("one_slide_id")
            // Absent keys fall back to Bundle defaults: false for the flags, 0 for the height, and
            // null for the path or id.
            val isMirror = bundle.getBoolean("one_slide_is_mirror")
            val path: String? = bundle.getString("one_slide_file_path")
            val isShowWeatherCardStyle: Boolean =
                bundle.getBoolean("one_slide_weather_card_style")
            val isHorizontalVideo: Boolean =
                bundle.getBoolean("one_slide_horizontal_video")
            val isServiceCard: Boolean =
                bundle.getBoolean("one_slide_service_card")
            val centerPicHeight: Int =
                bundle.getInt("one_slide_service_card_height")

            // Process double-stream image if enabled
            if (DoubleStreamUtils.canUseDoubleStream()) {
                processDoubleStreamImage(bundle)
            }

            // Process main image
            if (id != null && !path.isNullOrEmpty()) {
                processMainImage(
                    id,
                    path,
                    isMirror,
                    isShowWeatherCardStyle,
                    isHorizontalVideo,
                    isServiceCard,
                    centerPicHeight
                )
            } else {
                BitmapRecycler.log(TAG, "[processImageBundle] Invalid image data (id or path is null)")
            }

        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[processImageBundle] Error processing image bundle", e)
        }
    }

    /**
     * Process double-stream lower layer image
     */
    private fun processDoubleStreamImage(bundle: Bundle) {
        try {
            val doubleStreamPath: String? = bundle.getString("one_slide_double_stream_path")

            if (!doubleStreamPath.isNullOrEmpty()) {
                val doubleStreamId = "d-stream"
                val doubleStreamImageKey = UniqueImageKey.createImageKey(doubleStreamId, 0)

                // Store path and bitmap in mirror cache
                MirrorBitmapCache.getInstance().putPath(doubleStreamImageKey, doubleStreamPath)

                val doubleStreamBitmap = BitmapHelper.loadBitmap(doubleStreamPath)
                if (doubleStreamBitmap != null) {
                    MirrorBitmapCache.getInstance().putBitmap(doubleStreamId, doubleStreamBitmap)
                    BitmapRecycler.log(TAG, "[processDoubleStreamImage] Double stream cached: $doubleStreamPath")
                }
            }
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[processDoubleStreamImage] Error processing double stream", e)
        }
    }

    /**
     * Process main image (mirror or non-mirror)
     */
    private fun processMainImage(
        id: UniqueImageKey,
        path: String,
        isMirror: Boolean,
        isShowWeatherCardStyle: Boolean,
        isHorizontalVideo: Boolean,
        isServiceCard: Boolean,
        centerPicHeight: Int
    ) {
        try {
            // Mirror images record only the path, while other images record a SmallDataType that
            // carries the display flags and centerPicHeight along with the path.
            if (isMirror) {
                // Store in mirror cache
                MirrorBitmapCache.getInstance().putPath(id, path)
            } else {
                // Store in slide cache
                val smallDataType = SmallDataType(
                    id,
                    path,
                    isShowWeatherCardStyle,
                    isHorizontalVideo,
                    isServiceCard,
                    centerPicHeight
                )
                SlideBitmapCache.getInstance().putData(smallDataType)
            }

            // Load bitmap from path
            val bitmap = BitmapHelper.loadBitmap(path)
            BitmapRecycler.log(TAG, "[processMainImage] Bitmap loaded from: $path")

            if (bitmap != null) {
                val bitmapKey: String? = id.imageId
                // The bitmap is kept only when imageId is present. Mirror bitmaps are keyed by
                // that string and slide bitmaps by the whole UniqueImageKey.
                if (bitmapKey != null) {
                    if (isMirror) {
                        MirrorBitmapCache.getInstance().putBitmap(bitmapKey, bitmap)
                    } else {
                        SlideBitmapCache.getInstance().putBitmap(id, bitmap)
                    }
                }
                BitmapRecycler.log(TAG, "[processMainImage] Image cached successfully - id: $id, isMirror: $isMirror")
            }

        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[processMainImage] Error processing main image", e)
        }
    }
}
