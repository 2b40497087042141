/*
 * A Glide bitmap transformation that blurs a bottom band of the image and overlays a mask drawable
 * on that band. transform crops the band across the full width, blurs it by repeatedly shrinking
 * and re-enlarging it, draws it back at the same position on a mutable copy of the input, then
 * paints the mask over the same rectangle. The disk cache key, equals and hashCode are all built
 * from scaleRatio and blurCycles, so Glide treats instances with the same parameters as the same
 * transformation. If any Exception is thrown, the input bitmap is returned unchanged.
 */
package com.heytap.pictorial.wallpaper.shortcut.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.R
import java.security.MessageDigest

/**
 * 局部模糊应用示例：
 * // 最基本的用法（使用默认参数）
 * val transformation = MaskedRegionBlurTransformation(context)
 *
 * // 自定义缩放比例
 * val strongTransformation = MaskedRegionBlurTransformation(context, scaleRatio = 1000)
 *
 * // 自定义缩放比例和模糊轮次
 * val extremeTransformation = MaskedRegionBlurTransformation(
 *     context = context,
 *     scaleRatio = 1000,
 *     blurCycles = 5
 * )
 */
class MaskedRegionBlurTransformation(
    private val context: Context,
    private val scaleRatio: Int = 100,
    private val blurCycles: Int = 8
) : BitmapTransformation() {

    /**
     * Band height in pixels; if it exceeds the bitmap height, computeCropRect clamps top to 0 and
     * the whole image is blurred.
     */
    private val bottomRegionHeight =
        context.resources.getDimensionPixelSize(R.dimen.shortcut_recommend_large_image_bottom_height)
    /**
     * May be null, in which case the band is blurred but no mask is drawn.
     */
    private val bottomRegionMask =
        ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.large_image_bottom_region_mask,
            context.theme,
        )

    companion object {
        // Changing this string changes every cache key, so earlier cached results stop matching.
        const val LOCAL_ID = "com.heytap.pictorial.MaskedRegionBlurTransformation.2"
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // With the defaults, the key reads LOCAL_ID followed by _100_8.
        val keyWithParams = "${LOCAL_ID}_${scaleRatio}_$blurCycles"
        messageDigest.update(keyWithParams.toByteArray())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Passing the bitmap's own width makes the crop span the full width; for example, a
        // 1080x2400 bitmap with a 300 px band gives Rect(0, 2100, 1080, 2400).
        val cropRect = computeCropRect(
            outerBitmap = toTransform,
            originalWidth = toTransform.width,
            displayHeight = bottomRegionHeight
        )

        return try {
            val croppedBitmap =
                Bitmap.createBitmap(
                    toTransform,
                    cropRect.left,
                    cropRect.top,
                    cropRect.width(),
                    cropRect.height()
                )

            val blurredBitmap =
                blurBitmap(
                    source = croppedBitmap,
                    scaleRatio = scaleRatio,
                    blurCycles = blurCycles,
                )

            // The input is copied as mutable so the blurred band can be drawn without altering the
            // bitmap Glide passed in.
            val resultBitmap = toTransform.copy(
                toTransform.config ?: Bitmap.Config.ARGB_8888,
                true
            )
            val canvas = Canvas(resultBitmap)
            // The blurred bitmap has the crop's exact size, so drawing it at the crop's top-left
            // covers only the band.
            canvas.drawBitmap(
                blurredBitmap,
                cropRect.left.toFloat(),
                cropRect.top.toFloat(),
                null
            )
            bottomRegionMask?.run {
                // Bounds are reset on every call because the drawable is a field shared across
                // transforms.
                setBounds(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom)
                draw(canvas)
            }
            resultBitmap
        } catch (e: Exception) {
            PictorialLog.d("MaskedRegionBlurTransformation", "Transformation error: ${e.message}")
            toTransform
        }
    }

    // ========= Core utils ========= //
    private fun blurBitmap(
        source: Bitmap,
        scaleRatio: Int,
        blurCycles: Int
    ): Bitmap {
        // A ratio of 1 or less, or no cycles, returns the crop itself without copying or blurring.
        if (scaleRatio <= 1 || blurCycles <= 0) return source
        var workingBitmap = source.copy(
            source.config ?: Bitmap.Config.ARGB_8888,
            true
        )
        // Each cycle shrinks and re-enlarges the image: a 1080x300 band at ratio 100 becomes 10x3
        // and then 1080x300 again, and at ratio 1000 it becomes 1x1 because coerceAtLeast keeps
        // each side at least one pixel.
        repeat(blurCycles) { cycle ->
            val smallWidth = (workingBitmap.width / scaleRatio).coerceAtLeast(1)
            val smallHeight = (workingBitmap.height / scaleRatio).coerceAtLeast(1)

            val scaledDown = scaleBitmap(workingBitmap, smallWidth, smallHeight)
            val scaledUp = scaleBitmap(scaledDown, workingBitmap.width, workingBitmap.height)
            // From the second cycle on, the previous cycle's enlarged bitmap is recycled once it
            // has been replaced.
            if (cycle > 0) {
                workingBitmap.recycle()
            }
            scaledDown.recycle()
            workingBitmap = scaledUp
        }
        // The cropped input is recycled here because the caller only uses the returned blurred
        // bitmap.
        if (workingBitmap != source) {
            source.recycle()
        }

        return workingBitmap
    }

    /**
     * filter = true makes the matrix scale smooth pixels bilinearly, which produces the blur when
     * shrinking is followed by enlarging.
     */
    private fun scaleBitmap(source: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val matrix = Matrix()
        matrix.postScale(
            targetWidth.toFloat() / source.width,
            targetHeight.toFloat() / source.height
        )
        return Bitmap.createBitmap(
            source,
            0,
            0,
            source.width,
            source.height,
            matrix,
            true
        )
    }

    private fun computeCropRect(
        outerBitmap: Bitmap,
        originalWidth: Int,
        displayHeight: Int
    ): Rect {
        val outerWidth = outerBitmap.width
        val outerHeight = outerBitmap.height
        // The crop is centred horizontally; when originalWidth equals the bitmap width, left is 0
        // and right is the full width.
        val left = ((outerWidth - originalWidth).coerceAtLeast(0)) / 2
        val right = (left + originalWidth).coerceAtMost(outerWidth)
        val top = (outerHeight - displayHeight).coerceAtLeast(0)
        return Rect(left, top, right, outerHeight)
    }

    /**
     * Only the parameters that also make up the cache key are compared, which keeps equals,
     * hashCode and updateDiskCacheKey consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaskedRegionBlurTransformation) return false

        return scaleRatio == other.scaleRatio &&
                blurCycles == other.blurCycles
    }

    override fun hashCode(): Int {
        return "${LOCAL_ID}_${scaleRatio}_$blurCycles".hashCode()
    }

}
