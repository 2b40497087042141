/*
 * Keeps an in-memory cache of double-stream groups taken from the double-stream service and
 * preloads their images for display. loadDataFromMain rebuilds the cache under cacheListLock, then
 * splits it into pairs and decodes each pair on an IO coroutine. Each coroutine fills thumbBitmaps
 * with rounded thumbnails, then fills mediaBitmaps with center-cropped avatars. getCacheList hands
 * out a copy only when at least six groups are cached. loadMirrorBitmap separately supplies the
 * first image's cover, and release sets a stop flag that makes the running coroutines clear the
 * maps rather than fill them.
 */
package com.heytap.pictorial.slidepicture.doublestream.preload

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.WorkerThread
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.mirror.BitmapHelper
import com.heytap.pictorial.common_ui.mirror.MirrorBitmapCache
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.feature.slide.bean.SlideImageState
import com.heytap.pictorial.service.IDoubleStreamInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.doublestream.viewmodel.DoubleStreamViewModel
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.FileUtils2
import feed.item.PictorialItem
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DoubleStreamPreloadManager {

    private val tag = "DoubleStreamPreloadManager"

    /**
     * Guarded by cacheListLock: cleared and refilled in loadDataFromMain, read only as a copy in
     * getCacheList.
     */
    private val cacheList = mutableListOf<PictorialItem>()
    private val cacheListLock = ReentrantLock()

    /**
     * Held for the whole of loadMirrorBitmap, so two cover loads never take the same cached mirror
     * bitmap at once.
     */
    val mirrorLock = ReentrantLock()
    /**
     * Held by the coroutine for the first pair (items 0 and 1), and only during its thumbnail
     * phase; secondThumbLock does the same for items 2 and 3, and later pairs take no lock.
     */
    val firstThumbLock = ReentrantLock()
    val secondThumbLock = ReentrantLock()

    /**
     * Keyed by the group's first imageId; mediaBitmaps is keyed by mediaId, with "" used when the
     * id is null.
     */
    val thumbBitmaps = Collections.synchronizedMap(mutableMapOf<String, Bitmap>())
    val mediaBitmaps = Collections.synchronizedMap(mutableMapOf<String, Bitmap>())

    /**
     * Resolved on first use and may be null, so every use goes through a safe call.
     */
    private val doubleStreamService by lazy {
        ServiceLocator.getService(IDoubleStreamInterface::class.java)
    }

    /**
     * Set only by release and never reset; each coroutine checks it once per item.
     */
    private var stopped = false

    /**
     * Returns true only when coverBitmap ends up non-null; the finally also releases the lock on
     * the early returns.
     */
    fun loadMirrorBitmap(firstImageInfo: SlideImageState): Boolean {
        return try {
            mirrorLock.lock()
            val instance = MirrorBitmapCache.getInstance()
            // The path is looked up under the key built from "d-stream" and 0, and the service's
            // mirror path is used only when the cache has none.
            var path = instance.getPath(
                UniqueImageKey.createImageKey(
                    "d-stream",
                    0
                )
            )
            if (path == null) {
                path = doubleStreamService?.doubleStreamMirrorPath
            }
            // The file check comes before the in-memory bitmap, so a cached bitmap is not used if
            // its file is gone.
            if (!FileUtils2.isFileAvailable(path)) {
                PictorialLog.logInfo(tag, "[mirrorBitmapTask] file is not exist, $path")
                return false
            }
            // removeBitmap takes the bitmap out of the cache, so a second call decodes from the
            // file instead.
            instance.removeBitmap("d-stream")?.let { bitmap ->
                firstImageInfo.coverBitmap = bitmap
                return true
            }
            firstImageInfo.coverBitmap = BitmapUtils.decodeBitmapFromPath(
                BaseApplication.getInstance(),
                path,
                BitmapHelper.createBitmapOptions()
            )
            if (firstImageInfo.coverBitmap != null) {
                return true
            }
            PictorialLog.logInfo(tag, "[mirrorBitmapTask] mirror bitmap create failed")
            false
        } catch (e: Exception) {
            PictorialLog.logInfo(tag, "[mirrorBitmapTask] error: " + e.message)
            false
        } finally {
            mirrorLock.unlock()
        }
    }

    /**
     * Each coroutine gets the index of the pair's second item (1, 3, 5, …). With five items, pairs
     * (0,1) and (2,3) are loaded and item 4 is never preloaded. The pair is copied because tmpList
     * is cleared while the coroutine still runs.
     */
    private fun batchThumbs(dataList: List<PictorialItem>) {
        val tmpList = mutableListOf<PictorialItem>()
        for ((index, item) in dataList.withIndex()) {
            tmpList.add(item)
            if (tmpList.size == 2) {
                createThumbBitmaps(index, tmpList.toMutableList())
                tmpList.clear()
            }
        }
    }

    /**
     * The thumbnail phase runs under the pair's lock, if it has one, and the avatar phase runs
     * after that lock is freed, so anyone waiting on the lock waits only for thumbnails.
     */
    private fun createThumbBitmaps(index: Int, dataList: MutableList<PictorialItem>) {
        CoroutineScope(Dispatchers.IO).launch {
            val startTime = System.currentTimeMillis()
            try {
                if (index == 1) {
                    firstThumbLock.lock()
                }
                if (index == 3) {
                    secondThumbLock.lock()
                }
                for (item in dataList) {
                    if (!stopped) {
                        // Only a group's first element is loaded; an empty group throws here, and
                        // the outer catch ends the thumbnail phase for the rest of the pair.
                        val data = item.group?.get(0)
                        if (data != null) {
                            // First, preloads the thumbnails
                            BitmapUtils.decodeBitmapFromPath(
                                BaseApplication.getInstance(),
                                data.thumbPath,
                                BitmapFactory.Options()
                            )?.let {
                                // The thumbnail is rounded and sized to the double-stream thumb
                                // dimensions through the bitmap pool before it is stored.
                                var resource =
                                    BaseApplication.getInstance().resources
                                val round =
                                    resource.getDimensionPixelOffset(R.dimen.double_stream_thumb_image_radius)
                                val width =
                                    resource.getDimensionPixelOffset(R.dimen.double_stream_thumb_image_width)
                                val height =
                                    resource.getDimensionPixelOffset(R.dimen.double_stream_thumb_image_height)
                                thumbBitmaps[data.imageId] = BitmapUtils.instance.roundBitmapWithPool(it,
                                    round.toFloat(),
                                    width,
                                    height)
                            }
                        }
                    } else {
                        // After release, each remaining item clears the map again instead of
                        // adding to it.
                        thumbBitmaps.clear()
                    }
                }
            } catch (e: Exception) {
                PictorialLog.logVerbose(tag, "[createThumbBitmapImpl] error: ${e.message}")
            } finally {
                if (index == 1) {
                    firstThumbLock.unlock()
                }
                if (index == 3) {
                    secondThumbLock.unlock()
                }
            }
            for (item in dataList) {
                try {
                    if (!stopped) {
                        val data = item.group?.get(0)
                        // An avatar already stored under this mediaId is not decoded again,
                        // because several groups and pairs can share one media.
                        if (data?.media != null && mediaBitmaps[data?.media?.mediaId ?: ""] == null) {
                            // Second, preloads the avatar
                            val media = BitmapUtils.decodeBitmapFromPath(
                                BaseApplication.getInstance(),
                                data.media?.filePath,
                                BitmapFactory.Options()
                            )
                            if (media != null) {
                                var resource =
                                    BaseApplication.getInstance().resources
                                val bitmapPool = Glide.get(BaseApplication.getInstance()).bitmapPool
                                val width =
                                    resource.getDimensionPixelOffset(R.dimen.slide_media_avatar_frame_width)
                                val height =
                                    resource.getDimensionPixelOffset(R.dimen.slide_media_avatar_frame_height)

                                val bitmap = TransformationUtils.centerCrop(bitmapPool, media, width, height)
                                // putIfAbsent keeps whichever bitmap another pair's coroutine
                                // stored first for the same mediaId.
                                mediaBitmaps.putIfAbsent(data.media?.mediaId ?: "", bitmap)
                            }
                        }
                    } else {
                        // Once stopped, each remaining item clears the avatars instead of loading
                        // them.
                        mediaBitmaps.clear()
                    }
                } catch (e: Throwable) {
                    // A failed avatar is skipped, the next item is still loaded
                }
            }
            PictorialLog.logInfo(
                tag,
                "[createThumbBitmapImpl] load bitmap time: ${System.currentTimeMillis() - startTime}"
            )
        }
    }

    /**
     * Logs every element of each group under the group's position, so several lines can share one
     * index.
     */
    private fun dumpList(list: List<PictorialItem>) {
        CoroutineScope(Dispatchers.IO).launch {
            PictorialLog.logInfo(
                tag,
                "---------------cache data for double stream -----------------"
            )
            var index = 0
            for (item in list) {
                item.group?.forEach { data ->
                    PictorialLog.logInfo(tag, "[dumpList] index=${index}, ${data.toMinString()}")
                }
                index++
            }
        }
    }

    /**
     * Returns an empty list when double-stream is off, when cacheListLock cannot be taken within
     * 32 ms (for example while loadDataFromMain rebuilds), or when fewer than six groups are
     * cached. Otherwise it returns a copy.
     */
    fun getCacheList(): List<PictorialItem> {
        // DoubleStreamUtils has no isSkeletonStyle; the double-stream display style ("1")
        // is the one whose cache list is kept.
        if (!DoubleStreamUtils.isDoubleStreamOn()) {
            PictorialLog.logInfo(tag, "[getCacheList] is skeleton style")
            return emptyList()
        }
        if (!cacheListLock.tryLock(32, TimeUnit.MILLISECONDS)) {
            return emptyList()
        }
        try {
            PictorialLog.logInfo(tag, "[getCacheList] size: ${cacheList.size}")
            // Fewer than six cached groups are handed out as an empty list
            return if (cacheList.size < 6) {
                emptyList<PictorialItem>().toMutableList()
            } else {
                cacheList.toMutableList()
            }
        } finally {
            cacheListLock.unlock()
        }
    }

    /**
     * Holds cacheListLock for the whole rebuild; the image decoding itself runs later on IO
     * coroutines and does not hold this lock.
     */
    @WorkerThread
    fun loadDataFromMain() {
        try {
            cacheListLock.lock()
            // A null service or list leaves the old cache untouched.
            doubleStreamService?.doubleStreamList?.let { dataList ->
                val flatten = dataList.getAllData()
                val groupList = GroupList.convert2GroupList(flatten)
                // The cache is cleared before the size check, so a list with fewer than
                // MAX_GROUP_COUNT groups leaves it empty and preloads nothing.
                cacheList.clear()
                PictorialLog.logInfo(tag, "[loadDataFromMain] groupList: ${groupList.size}")
                if (groupList.size >= DoubleStreamViewModel.MAX_GROUP_COUNT) {
                    for (group in groupList) {
                        // Each group becomes one item, built with the value 1.
                        val item = PictorialItem(group, 1)
                        cacheList.add(item)
                    }
                    // Preloads the images.
                    batchThumbs(cacheList.toMutableList())
                }
                dumpList(cacheList.toMutableList())
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(tag, "[loadDataFromMain] error: ${e.message}")
        } finally {
            cacheListLock.unlock()
        }
    }

    /**
     * A lock is released here only if the calling thread holds it. The thumb locks are taken on IO
     * threads, so they are freed by their coroutines and not here.
     */
    fun release() {
        stopped = true
        if (cacheListLock.isLocked && cacheListLock.isHeldByCurrentThread) {
            cacheListLock.unlock()
        }
        if (firstThumbLock.isLocked && firstThumbLock.isHeldByCurrentThread) {
            firstThumbLock.unlock()
        }
        if (secondThumbLock.isLocked && secondThumbLock.isHeldByCurrentThread) {
            secondThumbLock.unlock()
        }
        thumbBitmaps.clear()
        mediaBitmaps.clear()
    }

}
