/*
 * Crops a thumbnail bitmap for Glide by handing the pool, source bitmap, target size and the
 * stored crop and zoom state to DownloadAddress.cropThumbnail. The same crop state also feeds the
 * disk cache key, equality and hash code, so Glide can reuse a cached result when a transformation
 * with matching crop values is requested again.
 */
package com.heytap.pictorial.wallpaper.utils

import android.graphics.Bitmap
import cachekey.Charsets2
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.booleanToInt
import app.crop.CropInfo
import app.crop.ZoomStatusInfo
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation that crops a thumbnail according to [cropInfo] and [statusInfo].
 */
class CropThumbnailTransformation(
    private val cropInfo: CropInfo,
    private val statusInfo: ZoomStatusInfo
) : BitmapTransformation() {

    private val transformId = "CropThumbnailCenterCrop"

    companion object {
        val classId = CropThumbnailTransformation::class.java.name
        val classIdBytes = classId.toByteArray(Charsets2.CHARSET)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        PictorialLog.d(transformId, "[updateDiskCacheKey]")
        messageDigest.update(classIdBytes)
        // Writes 28 bytes after the class name: six 4-byte floats plus one 4-byte int, with the
        // no-change flag turned into 0 or 1 by booleanToInt. statusInfo is not written, so two
        // transformations that differ only in zoom state share one disk key.
        messageDigest.update(
            ByteBuffer.allocate(6 * java.lang.Float.BYTES + java.lang.Integer.BYTES)
                .putFloat(cropInfo.width)
                .putFloat(cropInfo.height)
                .putFloat(cropInfo.currentBmpWidth)
                .putFloat(cropInfo.currentBmpHeight)
                .putFloat(cropInfo.matrixX)
                .putFloat(cropInfo.matrixY)
                .putInt(cropInfo.hasNoChange.booleanToInt())
                .array()
        )
    }

    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int
    ): Bitmap {
        return DownloadAddress.cropThumbnail(
            pool, toTransform, outWidth, outHeight, cropInfo, statusInfo
        )
    }

    override fun equals(other: Any?): Boolean {
        // only cropInfo takes part in the comparison
        val isTheSame = if (other is CropThumbnailTransformation) {
            (other.cropInfo).isSameAs(cropInfo)
        } else {
            false
        }
        PictorialLog.d(transformId, "[equals] isTheSame: $isTheSame")
        return isTheSame
    }

    override fun hashCode(): Int {
        // Adds the class-name hash to the crop info's hash, matching equals in that statusInfo
        // plays no part.
        val hashCode = classId.hashCode() + cropInfo.hashCode()
        PictorialLog.d(transformId, "[hashCode] hashCode: $hashCode")
        return hashCode
    }
}
