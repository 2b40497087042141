/*
 * Decides which video urls around the shown item to cache and how many bytes of each, then hands
 * them to VideoStreamCache. The paging entry points check the network, work out the direction of
 * travel from curPos and position, and let the collect functions walk nearby list offsets into an
 * insertion-ordered map keyed by url, where the first entry for a url wins. Each length comes from
 * calculatePreloadLength, which reads the shared preloadConfig's "slide" params on every call.
 * preloadSlideVideos also takes its item count from those params. The plain cache and remove
 * helpers pass a single url straight to VideoStreamCache.
 */
package com.heytap.pictorial.video.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.cache.VideoStreamCache

object VideoPreloadHelper {
    /**
     * When true, preloadAdjacentVideos and preloadSlideVideos run without Wi-Fi; preloadFirstVideo
     * still requires Wi-Fi.
     */
    var forcePreload = false
    /**
     * Shared by every length calculation and by preloadSlideVideos; resetPreloadConfig resets this
     * same instance in place.
     */
    private val preloadConfig: VideoPreloadConfigManager = VideoPreloadConfigManager()

    @JvmStatic
    fun moveNextUrlToCacheQueue(rawUrl: String?, length: Long) {
        // A null url is ignored; movePrevUrlToCacheQueue behaves the same way.
        rawUrl?.let {
            VideoStreamCache.updateLength(it, length)
        }
    }

    @JvmStatic
    fun movePrevUrlToCacheQueue(rawUrl: String?, length: Long) {
        rawUrl?.let {
            VideoStreamCache.updateLength(it, length)
        }
    }

    @JvmStatic
    fun getVideoPreloadLength(data: VideoData): Long =
        calculatePreloadLength(data.getBitrate(), data.getDuration())

    @JvmStatic
    fun moveUrlToCacheQueue(url: String, length: Long) {
        VideoStreamCache.updateLength(url, length)
    }

    /** Queues the first [length] bytes of [url] for caching, as moveUrlToCacheQueue does. */
    @JvmStatic
    fun cacheUrl(url: String, length: Long) = moveUrlToCacheQueue(url, length)

    @JvmStatic
    fun removeUrlFromCacheQueue(url: String) {
        VideoStreamCache.removeCache(url)
    }

    @JvmStatic
    fun preloadAdjacentVideos(
        curPos: Int,
        position: Int,
        dataList: MutableList<PictorialDataInfo>
    ) {
        if (forcePreload || NetWorkController.getInstance().isWifiNetwork) {
            val loads = mutableMapOf<String, Long>()
            // Detects a forward step, counting the wrap from the last item to the first: with size
            // 5, curPos 4 and position 0, 5 % 5 == 0. Any other pair is treated as a backward
            // step. dataList must not be empty, because its size is the divisor.
            if ((curPos + 1) % dataList.size == position) {
                // next video
                collectPrevVideos(position, dataList, loads)
                collectNextVideos(position, dataList, loads)
            } else {
                // pre video
                collectNextVideos(position, dataList, loads)
                collectPrevVideos(position, dataList, loads)
            }
            // mutableMapOf keeps insertion order, so urls from the side opposite the travel
            // direction were collected first and reach updateLength first.
            loads.forEach {
                VideoStreamCache.updateLength(it.key, it.value)
            }
        }
    }

    @JvmStatic
    fun preloadFirstVideo(data: BasePictorialData) {
        // Ignores forcePreload, so only Wi-Fi allows this. Only VideoData items with a non-null
        // fileUrl are queued.
        if (NetWorkController.getInstance().isWifiNetwork && data is VideoData) {
            val currentUrl = data.fileUrl
            if (currentUrl != null) {
                PictorialLog.logDebug("VideoPreloadHelper", "[preloadFirstVideo],info=${data.imageId}")
                moveUrlToCacheQueue(
                    currentUrl,
                    getVideoPreloadLength(data)
                )
            }
        }
    }

    @JvmStatic
    fun preloadSlideVideos(
        curPos: Int,
        position: Int,
        dataList: List<BasePictorialData>?,
        isVideoFlow: Boolean
    ) {
        // first is multiplied by bytes per second in calculatePreloadLength; second is how many
        // slides to scan in one direction.
        val preloadParams = preloadConfig.getPreloadParams("slide")
        val preloadNum = preloadParams.second

        PictorialLog.logDebug("VideoPreloadHelper", "[preloadSlideVideos] preloadNum: $preloadNum")
        // The config is read and logged even when there is no list.
        if (dataList == null) return

        if (forcePreload || NetWorkController.getInstance().isWifiNetwork) {
            val loads = mutableMapOf<String, Long>()
            // Unlike preloadAdjacentVideos, only the side in the travel direction is collected,
            // and getDataAt wraps the indexes. An empty list reaches a modulo by zero here.
            if ((curPos + 1) % dataList.size == position) {
                // next video
                collectNextSlides(position, dataList, loads, preloadNum)
            } else {
                // pre video
                collectPrevSlides(position, dataList, loads, preloadNum)
            }
            PictorialLog.logDebug("VideoPreloadHelper", "[preloadSlideVideos] size = ${loads.size}")
            loads.forEach {
                // Each entry goes through VideoStreamCache.preload with the flag true, rather than
                // updateLength as in preloadAdjacentVideos.
                VideoStreamCache.preload(
                    it.key,
                    it.value,
                    true
                )
            }
        }
    }

    @JvmStatic
    fun clearUrlFromCacheQueue(url: String) {
        VideoStreamCache.removeCache(url)
    }

    fun addVideoToLoads(
        data: BasePictorialData?,
        loads: MutableMap<String, Long>
    ) {
        // Skips non-video items, null or empty urls, and urls already in loads, so the first
        // length recorded for a url is the one kept.
        if (data is VideoData) {
            val url = data.fileUrl ?: ""
            if (url.isNotEmpty() && !loads.containsKey(url)) {
                loads[url] = getVideoPreloadLength(data)
            }
        }
    }

    fun collectPrevVideos(
        position: Int,
        dataList: List<PictorialDataInfo>,
        loads: MutableMap<String, Long>
    ) {
        // Offsets 3..1 are tried first. Offsets 6..4 are scanned only if none of the nearer items
        // is a VideoData.
        if (!collectPrevVideoRange(3, 1, position, dataList, loads)) {
            collectPrevVideoRange(
                6,
                4,
                position,
                dataList,
                loads
            )
        }
    }

    fun collectPrevVideoRange(
        start: Int,
        end: Int,
        position: Int,
        dataList: List<PictorialDataInfo>,
        loads: MutableMap<String, Long>
    ): Boolean {
        var hit = false
        // If end is above start, nothing is added and the result is false.
        if (end <= start) {
            for (offset in start downTo end) {
                var pos = position - offset
                // Offsets before the head are clamped to index 0, so the same item may be read
                // several times and the map drops the repeats. For example, position 1 with
                // offsets 3, 2, 1 reads index 0 three times.
                if (pos < 0) pos = 0
                val data = dataList[pos].data
                // hit reports whether any item in the range is a VideoData, even one with no url
                // or one already in loads.
                if (!hit && data is VideoData) hit = true
                addVideoToLoads(data, loads)
            }
        }
        return hit
    }

    fun collectNextVideos(
        position: Int,
        dataList: List<PictorialDataInfo>,
        loads: MutableMap<String, Long>
    ) {
        if (!collectNextVideoRange(3, 1, position, dataList, loads)) {
            collectNextVideoRange(
                6,
                4,
                position,
                dataList,
                loads
            )
        }
    }

    fun collectNextVideoRange(
        start: Int,
        end: Int,
        position: Int,
        dataList: List<PictorialDataInfo>,
        loads: MutableMap<String, Long>
    ): Boolean {
        var hit = false
        if (end <= start) {
            for (offset in start downTo end) {
                var pos = position + offset
                // Offsets past the end are clamped to the last index. There is no wrap-around
                // here, unlike collectNextSlideRange.
                if (pos >= dataList.size) pos = dataList.size - 1
                val data = dataList[pos].data
                if (!hit && data is VideoData) hit = true
                addVideoToLoads(data, loads)
            }
        }
        return hit
    }

    /**
     * Dividing bits by 8 gives bytes: a bitrate of 800000 over a duration of 10.0 gives 1,000,000.
     */
    fun getBytesForDuration(bitrate: Long, duration: Double): Long {
        return (bitrate * duration / 8).toLong()
    }

    fun calculatePreloadLength(bitrate: Long, duration: Double): Long {
        val preLoadDuration =
            preloadConfig.getPreloadParams("slide").first

        // oneSecond holds the bytes for the whole duration; dividing it by duration below gives
        // bytes per second.
        val oneSecond = bitrate * duration / 8
        var result = oneSecond.toLong()
        // Example with bitrate 800000, duration 10.0 and a preload duration of 3: oneSecond is
        // 1,000,000, headerLength is 6,000, bodyLength is 100,000 × 3 = 300,000, so result is
        // 306,000.
        if (duration > 0.0f) {
            val headerLength = duration * 600
            val bodyLength = (oneSecond / duration) * preLoadDuration
            result = (headerLength + bodyLength).toLong()
        }
        PictorialLog.logDebug(
            "VideoPreloadHelper",
            "[calculatePreloadLength] length = $result, duration = $duration, preloadDuration = $preLoadDuration, bitrate = $bitrate"
        )
        // A zero or negative duration leaves result as the whole-duration bytes. A zero or
        // negative result falls back to 1 MiB.
        return if (result > 0) result else 1024 * 1024L
    }

    /**
     * Uses the same formula as calculatePreloadLength, but the seconds come from the caller
     * instead of preloadConfig, and the fallback is 5 MiB.
     */
    fun calculateSlidePreloadLength(bitrate: Long, duration: Double, second: Int): Long {
        val oneSecond = bitrate * duration / 8
        var result = oneSecond.toLong()
        if (duration > 0.0f) {
            val headerLength = duration * 600
            val bodyLength = (oneSecond / duration) * second
            result = (headerLength + bodyLength).toLong()
        }
        return if (result > 0) result else 5 * 1024 * 1024L
    }

    fun resetPreloadConfig() {
        preloadConfig.reset()
    }

    fun getDataAt(
        pos: Int,
        dataList: List<BasePictorialData>?
    ): BasePictorialData? {
        // A null or empty list gives null, which addVideoToLoads ignores.
        if (dataList.isNullOrEmpty()) return null
        val size = dataList.size
        var index = pos % size
        // Wraps in both directions. With size 5, pos 7 gives 2, and pos -1 gives -1 % 5 = -1,
        // which is corrected to 4.
        if (index < 0) index += size
        return dataList[index]
    }

    fun collectPrevSlides(
        position: Int, dataList: List<BasePictorialData>, loads: MutableMap<String, Long>, maxCount: Int
    ) {
        // With maxCount 2, offsets 2..1 are scanned first, and offsets 4..3 only if the near range
        // held no VideoData. A maxCount of 0 or less gives ranges whose end exceeds start, so
        // nothing is collected.
        if (!collectPrevSlideRange(
                maxCount,
                1,
                position,
                dataList,
                loads
            )
        ) {
            collectPrevSlideRange(
                maxCount * 2,
                maxCount + 1,
                position,
                dataList,
                loads
            )
        }
    }
    fun collectPrevSlideRange(
        start: Int, end: Int, position: Int, dataList: List<BasePictorialData>?, loads: MutableMap<String, Long>
    ): Boolean {
        var hit = false
        if (end <= start) {
            for (offset in start downTo end) {
                // Indexes wrap around the list, so at position 0 offset 1 reads the last item. On
                // a short list, different offsets can land on the same item or on the current one,
                // and addVideoToLoads drops the repeats.
                val data = getDataAt(position - offset, dataList)
                if (!hit && data is VideoData) hit = true
                addVideoToLoads(data, loads)
            }
        }
        return hit
    }

    fun collectNextSlides(
        position: Int, dataList: List<BasePictorialData>, loads: MutableMap<String, Long>, maxCount: Int
    ) {
        if (!collectNextSlideRange(
                maxCount,
                1,
                position,
                dataList,
                loads
            )
        ) {
            collectNextSlideRange(
                maxCount * 2,
                maxCount + 1,
                position,
                dataList,
                loads
            )
        }
    }
    fun collectNextSlideRange(
        start: Int, end: Int, position: Int, dataList: List<BasePictorialData>?, loads: MutableMap<String, Long>
    ): Boolean {
        var hit = false
        if (end <= start) {
            for (offset in start downTo end) {
                val data = getDataAt(position + offset, dataList)
                if (!hit && data is VideoData) hit = true
                addVideoToLoads(data, loads)
            }
        }
        return hit
    }

    /** Same as removeUrlFromCacheQueue, under the name VideoPreloadHelper calls. */
    @JvmStatic
    fun evictUrlFromCache(url: String) = removeUrlFromCacheQueue(url)

    /** Same as moveUrlToCacheQueue, under the name VideoPreloadHelper calls. */
    @JvmStatic
    fun cacheUrlIfPresent(url: String, length: Long) = moveUrlToCacheQueue(url, length)

    /** Moves a url to the cache queue, under the name the stream preload calls. */
    @JvmStatic
    fun cacheOptionalUrl(url: String, length: Long) = moveUrlToCacheQueue(url, length)
}
