/*
 * Builds a Glide bitmap transformation that draws the source through a clamped shader into a
 * transparent bitmap of the source's own size. The picture is inset by margin and has either all
 * four corners rounded or only the top two. equals, hashCode and the disk cache key all use
 * radius, margin and corner type, so instances with the same settings share cached results.
 */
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
 * Rounds the corners named by [cornerType] with [radius] px, drawing the picture inset by
 * [margin] px on every side.
 */
class RoundedCornersTransformation @JvmOverloads constructor(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    enum class CornerType {
        ALL, TOP
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The size comes from the source, so outWidth and outHeight are unused. The pooled bitmap
        // is erased because it may still hold earlier pixels, and the margin and corners must stay
        // clear.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.eraseColor(Color.TRANSPARENT)
        result.setHasAlpha(true)
        val paint = Paint().apply {
            isAntiAlias = true
            // The shader maps the bitmap at its own coordinates, so the inset rect shows the
            // matching pixels rather than a shifted copy.
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val canvas = Canvas(result)
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        val r = radius.toFloat()
        val rect = RectF(margin.toFloat(), margin.toFloat(), right, bottom)
        when (cornerType) {
            CornerType.ALL -> canvas.drawRoundRect(rect, r, r, paint)
            CornerType.TOP -> {
                // rounded top edge, square bottom: a round rect over the top and a plain rect below its corners
                canvas.drawRoundRect(RectF(rect.left, rect.top, right, minOf(bottom, rect.top + 2 * r)), r, r, paint)
                // Example: margin 0, radius 10, height 100. The round rect spans 0 to 20 and the
                // plain rect spans 10 to 100, squaring the lower corners. A picture no taller than
                // top plus radius gets only the round rect.
                if (rect.top + r < bottom) {
                    canvas.drawRect(RectF(rect.left, rect.top + r, right, bottom), paint)
                }
            }
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key joins ID, radius, margin and the corner type's name, the same fields equals
        // compares.
        messageDigest.update((ID + radius + margin + cornerType).toByteArray(Charset.forName("UTF-8")))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.radius == radius && other.margin == margin &&
                other.cornerType == cornerType

    /**
     * Distinct settings can share a hash: radius 0 with margin 100 and radius 1 with margin 0 both
     * add 10000.
     */
    override fun hashCode(): Int = ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal

    override fun toString(): String = "RoundedTransformation(radius=$radius, margin=$margin, cornerType=${cornerType.name})"

    private companion object {
        const val ID = "com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation."
    }
}
