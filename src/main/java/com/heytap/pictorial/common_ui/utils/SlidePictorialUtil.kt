package com.heytap.pictorial.common_ui.utils

import android.text.TextUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.utils.FileUtils3
import java.util.concurrent.ConcurrentHashMap

/**
 * Per-image timestamps of the slide (0 load start, 1 shown, 2 expose start, 3 expose end) and the
 * watermark-scene checks the slide screens share.
 */
object SlidePictorialUtil {
    private const val SLOTS = 4
    private const val MAX_KEYS = 200

    private val timestamps = ConcurrentHashMap<UniqueImageKey, LongArray>()

    val instance: SlidePictorialUtil
        get() = this

    fun recordImageEvent(type: Int, key: UniqueImageKey) {
        recordImageTime(type, key, false)
    }

    /** A failed step leaves its slot at 0, which readers take as "not reached". */
    fun recordImageTime(type: Int, key: UniqueImageKey, isFailed: Boolean) {
        if (type !in 0 until SLOTS) return
        if (timestamps.size > MAX_KEYS && !timestamps.containsKey(key)) {
            timestamps.clear()
        }
        val arr = timestamps.getOrPut(key) { LongArray(SLOTS) }
        if (type == 0) {
            arr.fill(0L)
        }
        arr[type] = if (isFailed) 0L else System.currentTimeMillis()
    }

    fun markLoaded(type: Int, key: UniqueImageKey) = recordImageEvent(type, key)

    fun markResult(type: Int, key: UniqueImageKey, isFailed: Boolean) = recordImageTime(type, key, isFailed)

    fun recordLoadStage(type: Int, key: UniqueImageKey) = recordImageEvent(type, key)

    fun recordLoadFailure(type: Int, key: UniqueImageKey, isFailed: Boolean) = recordImageTime(type, key, isFailed)

    fun getImageTimestamps(key: UniqueImageKey): LongArray? = timestamps[key]?.copyOf()

    fun hasWatermarkUrlScene0Or1(data: BasePictorialData?): Boolean {
        data ?: return false
        return (data.watermarkScenes == 0 || data.watermarkScenes == 1) && !data.watermarkUrl.isNullOrEmpty()
    }

    fun hasWatermarkUrlScene0Or2(data: BasePictorialData?): Boolean {
        data ?: return false
        return (data.watermarkScenes == 0 || data.watermarkScenes == 2) && !data.watermarkUrl.isNullOrEmpty()
    }

    fun shouldUseWatermark(data: BasePictorialData?): Boolean = hasWatermarkUrlScene0Or1(data)

    fun isExcludedFromLightTip(data: BasePictorialData): Boolean = hasWatermarkUrlScene0Or1(data)

    /**
     * The local file first; otherwise the scene URL, except that album or category images asked to
     * be kept take their plain download URL; the thumbnail last.
     */
    fun getDisplayUrl(data: BasePictorialData, needReserveAlbum: Boolean, needReserveCategory: Boolean): String? {
        if (!FileUtils3.isFileMissingOrEmpty(data.path)) {
            return data.path
        }
        val reserve = (needReserveAlbum && !data.commonAlbumId.isNullOrEmpty()) ||
            (needReserveCategory && !data.commonCategory.isNullOrEmpty())
        val url = if (reserve) data.downloadUrl else data.urlWithScenes
        return if (!TextUtils.isEmpty(url)) url else data.thumbUrl
    }
}
