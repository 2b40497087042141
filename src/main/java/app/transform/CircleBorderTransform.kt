/*
 * Glide bitmap transformation that hands each bitmap to FrameBitmapUtils.circleBorder with a fixed
 * border width and color. The same two values feed the disk cache key, equals and hashCode, so
 * instances with equal settings are treated as the same transformation and share cached results.
 */
package app.transform

import android.graphics.Bitmap

import androidx.annotation.ColorInt

import util.HashUtil2
import util.Preconditions

import java.nio.ByteBuffer
import java.security.MessageDigest

import cachekey.Charsets2

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class CircleBorderTransform(private val borderWidth: Int, @ColorInt private val borderColor: Int) : BitmapTransformation() {

    companion object {
        /**
         * Identifier bytes written first into the cache key, so this transformation's keys stay
         * apart from other transformations' keys.
         */
        private val ID_BYTES = "com.example.driftbottle.loader.transform.CircleBorderTransformation.1".toByteArray(Charsets2.CHARSET)
    }

    init {
        // Construction fails for a width of zero or less.
        Preconditions.checkArgument(borderWidth > 0, "borderWidth must be more the 0.")
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Eight big-endian bytes: the width as a float, then the color as an int; width 4 and
        // color 0xFFFFFFFF give 40 80 00 00 FF FF FF FF.
        val data = ByteBuffer.allocate(8).putFloat(borderWidth.toFloat()).putInt(borderColor).array()
        messageDigest.update(data)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return FrameBitmapUtils.circleBorder(pool, toTransform, outWidth, outHeight, borderWidth, borderColor)
    }

    override fun equals(other: Any?): Boolean {
        return other is CircleBorderTransform && borderWidth == other.borderWidth && borderColor == other.borderColor
    }

    override fun hashCode(): Int {
        // Hashes the width, combines it with a constant, then combines the color.
        return HashUtil2.combine(borderColor, HashUtil2.combine(-652338456, HashUtil2.hash(borderWidth)))
    }
}
