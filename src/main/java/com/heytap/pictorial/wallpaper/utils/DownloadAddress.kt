package com.heytap.pictorial.wallpaper.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import app.crop.CropInfo
import app.crop.ZoomStatusInfo
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

/**
 * Crop helpers for the gallery thumbnails (the first commit calls this object by its shrunk name).
 */
object DownloadAddress {

    /**
     * Draws the part of [toTransform] that the preview page shows for [cropInfo] (the preview's
     * size, the picture's shown size and its offset in the preview) into an [outWidth] x
     * [outHeight] bitmap, centre-cropped. Without a measured preview the picture is simply
     * centre-cropped. [statusInfo] is the crop area's state the preview was laid out from.
     */
    fun cropThumbnail(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
        cropInfo: CropInfo,
        statusInfo: ZoomStatusInfo
    ): Bitmap {
        if (cropInfo.width <= 0f || cropInfo.height <= 0f || cropInfo.currentBmpWidth <= 0f ||
            cropInfo.currentBmpHeight <= 0f || outWidth <= 0 || outHeight <= 0
        ) {
            return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        }
        // Preview pixels per pixel of this (possibly downsampled) bitmap.
        val scaleX = cropInfo.currentBmpWidth / toTransform.width
        val scaleY = cropInfo.currentBmpHeight / toTransform.height
        val region = RectF(
            -cropInfo.matrixX / scaleX,
            -cropInfo.matrixY / scaleY,
            (cropInfo.width - cropInfo.matrixX) / scaleX,
            (cropInfo.height - cropInfo.matrixY) / scaleY
        )
        region.intersect(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat())
        if (region.width() <= 0f || region.height() <= 0f) {
            return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        }
        // Centre-crop the visible region into the output size.
        val scale = maxOf(outWidth / region.width(), outHeight / region.height())
        val matrix = Matrix().apply {
            postTranslate(-region.centerX(), -region.centerY())
            postScale(scale, scale)
            postTranslate(outWidth / 2f, outHeight / 2f)
        }
        val config = toTransform.config ?: Bitmap.Config.ARGB_8888
        val result = pool.get(outWidth, outHeight, config)
        result.setHasAlpha(toTransform.hasAlpha())
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))
        return result
    }
}
