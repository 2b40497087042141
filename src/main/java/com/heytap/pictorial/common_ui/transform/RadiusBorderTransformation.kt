package com.heytap.pictorial.common_ui.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * This transformation allows you to give your big pictures rounded corners, and so on.
 *
 *
 * CornerRadius Radius
 * BorderWidth border width,if 0 no border
 * BorderColor border color,if 0 no border
 * CropType Crop type for cropping before scaling
 * TargetWidth target width
 * TargetHeight Target height
 */
class RadiusBorderTransformation(
    val cornerRadius: Float = 0f,
    val borderWidth: Float = 0f,
    val borderColor: Int = 0,
    val cropType: CropType = CropType.CENTER,
    val targetWidth: Int = 0,
    val targetHeight: Int = 0
) : BitmapTransformation() {

    companion object {}

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val uniqueString = "com.heytap.pictorial.common_ui.transform.RadiusBorderTransformation" +
                cornerRadius +
                borderWidth +
                borderColor +
                cropType.name +
                targetWidth +
                targetHeight
        // Every field that changes the output is in the key, so differently configured instances
        // never share cached results.
        messageDigest.update(uniqueString.toByteArray(Charset.forName("UTF-8")))
    }

    public override fun transform(
        pool: BitmapPool,
        source: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // 1. 裁剪和缩放
        val scaledBitmap = cropAndResize(pool, source, outWidth, outHeight)
        // Only a new bitmap from cropAndResize is returned to the pool; the source belongs to the
        // caller.
        val toRecycle = if (scaledBitmap != source) scaledBitmap else null

        // 2. 应用圆角效果
        val result = applyRoundCorners(pool, scaledBitmap)

        // 3. 回收中间Bitmap
        if (toRecycle != null && toRecycle != result && !toRecycle.isRecycled) {
            pool.put(toRecycle)
        }

        return result
    }

    fun applyRoundCorners(pool: BitmapPool, source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        // Pooled bitmaps may hold old pixels, so the next line clears them to keep corners
        // transparent.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.eraseColor(Color.TRANSPARENT)

        val canvas = Canvas(result)
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())

        if (cornerRadius > 0) {
            // 绘制圆角图片
            val paint = Paint().apply {
                isAntiAlias = true
                // CLAMP suffices because the round rect covers exactly the bitmap bounds, so the
                // shader never samples outside them.
                shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

            // 绘制边框（如果需要）
            if (borderWidth > 0 && borderColor != 0) {
                val borderPaint = Paint().apply {
                    isAntiAlias = true
                    style = Paint.Style.STROKE
                    strokeWidth = borderWidth
                    color = borderColor
                }
                // The stroke is centred on its path, so insetting by half the width keeps the
                // whole border inside the bitmap.
                val borderRect = RectF(
                    borderWidth / 2, borderWidth / 2,
                    width - borderWidth / 2, height - borderWidth / 2
                )
                // The border radius is shrunk by half the stroke so it follows the inset curve; it
                // never goes below zero.
                canvas.drawRoundRect(
                    borderRect,
                    (cornerRadius - borderWidth / 2).coerceAtLeast(0f),
                    (cornerRadius - borderWidth / 2).coerceAtLeast(0f),
                    borderPaint
                )
            }
        } else {
            // 非圆角模式，直接绘制原图
            val paint = Paint().apply {
                isAntiAlias = true
            }
            canvas.drawBitmap(source, 0f, 0f, paint)

            // 绘制边框（如果需要）
            if (borderWidth > 0 && borderColor != 0) {
                val borderPaint = Paint().apply {
                    isAntiAlias = true
                    style = Paint.Style.STROKE
                    strokeWidth = borderWidth
                    color = borderColor
                }
                canvas.drawRect(
                    RectF(
                        borderWidth / 2, borderWidth / 2,
                        width - borderWidth / 2, height - borderWidth / 2
                    ),
                    borderPaint
                )
            }
        }

        return result
    }

    /**
     * Crop type
     */
    enum class CropType {
        /**
         * The original picture is scaled up or down by the same multiple to cover scaleWidth and scaleHeight
         * The excess part is cut according to the center point,
         * and the remaining part is drawn to targetWidth and targetHeight, and scaled up or down.
         */
        CENTER,

        /**
         * The original picture is scaled up or down by the same multiple to cover scaleWidth and scaleHeight,
         * and the excess is clipped according to the center point,
         * and the top part is reserved to be drawn to targetWidth and targetHeight.
         */
        TOP_CENTER,

        /**
         * The original picture is scaled up or down by the same multiple to cover scaleWidth and scaleHeight,
         * and the excess is clipped according to the center point,
         * and the bottom part is reserved to be drawn to targetWidth and targetHeight.
         */
        BOTTOM_CENTER
    }

    fun cropAndResize(
        pool: BitmapPool,
        source: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Without both target dimensions the source passes through unscaled.
        if (targetWidth <= 0 || targetHeight <= 0) {
            return source
        }

        val sourceWidth = source.width
        val sourceHeight = source.height
        // Max scale covers both targets; e.g. 200x100 to 100x100 gives scale 1.0, scaled 200x100,
        // dx 50 for CENTER.
        val scale = Math.max(
            targetWidth.toFloat() / sourceWidth.toFloat(),
            targetHeight.toFloat() / sourceHeight.toFloat()
        )
        val scaleWidth = (sourceWidth * scale).toInt()
        val scaleHeight = (sourceHeight * scale).toInt()

        val dx: Int
        val dy: Int
        when (cropType) {
            CropType.CENTER -> {
                dx = (scaleWidth - targetWidth) / 2
                dy = (scaleHeight - targetHeight) / 2
            }

            CropType.TOP_CENTER -> {
                dx = (scaleWidth - targetWidth) / 2
                dy = 0
            }

            CropType.BOTTOM_CENTER -> {
                dx = (scaleWidth - targetWidth) / 2
                dy = scaleHeight - targetHeight
            }
        }

        // Offsets are mapped back to source pixels and clamped to stay inside the source; e.g. dx
        // 50 at scale 1.0 gives cropX 50.
        val cropX = (dx / scale).toInt().coerceAtLeast(0).coerceAtMost(sourceWidth)
        val cropY = (dy / scale).toInt().coerceAtLeast(0).coerceAtMost(sourceHeight)
        // Width and height are capped so the crop never runs past the source edges.
        val cropWidth = (targetWidth / scale).toInt().coerceAtMost(sourceWidth - cropX)
        val cropHeight = (targetHeight / scale).toInt().coerceAtMost(sourceHeight - cropY)

        val croppedBitmap = Bitmap.createBitmap(source, cropX, cropY, cropWidth, cropHeight)
        // Integer truncation can leave the crop a pixel short, hence the rescale below when sizes
        // differ.
        if (croppedBitmap.width == targetWidth && croppedBitmap.height == targetHeight) {
            return croppedBitmap
        }

        val scaledBitmap = Bitmap.createScaledBitmap(croppedBitmap, targetWidth, targetHeight, true)
        // The crop is an intermediate bitmap, so it goes back to the pool once scaled.
        if (!croppedBitmap.isRecycled) {
            pool.put(croppedBitmap)
        }
        return scaledBitmap
    }

    /**
     * Must match the fields in the cache key and hashCode so Glide treats equal configurations as
     * one transformation.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false
        val transformation = other as RadiusBorderTransformation
        return cornerRadius == transformation.cornerRadius &&
                borderWidth == transformation.borderWidth &&
                borderColor == transformation.borderColor &&
                cropType == transformation.cropType &&
                targetWidth == transformation.targetWidth &&
                targetHeight == transformation.targetHeight
    }

    override fun hashCode(): Int {
        return ((((cornerRadius.hashCode() * 31 + borderWidth.hashCode()) * 31 +
                borderColor) * 31 + cropType.hashCode()) * 31 + targetWidth) * 31 + targetHeight
    }
}
