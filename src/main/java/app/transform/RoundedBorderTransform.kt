/*
 * Glide bitmap transformation that draws a border of fixed width and color with one corner radius,
 * via FrameBitmapUtils.roundedBorder. Radius, width and color define its identity: all three feed
 * the disk cache key, equals and hashCode. Instances with equal settings therefore reuse each
 * other's cached output.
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

class RoundedBorderTransform(private val radius: Float, private val borderWidth: Int, @ColorInt private val borderColor: Int) : BitmapTransformation() {

    companion object {
        /**
         * Identifier bytes written first into the cache key, so these keys stay apart from other
         * transformations' keys.
         */
        private val ID_BYTES = "com.example.driftbottle.loader.transform.RoundedBorderTransform.1".toByteArray(Charsets2.CHARSET)
    }

    init {
        // Construction fails for a width of zero or less; the radius has no such check.
        Preconditions.checkArgument(borderWidth > 0, "borderWidth must be more the 0.")
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        val data = ByteBuffer.allocate(8).putFloat(borderWidth.toFloat()).putInt(borderColor).array()
        messageDigest.update(data)
        // The radius goes in as its own 4-byte float after width and color, so transforms that
        // differ only in radius get different keys.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // outWidth and outHeight are not passed on, and the single radius is repeated for each of
        // the four corner arguments.
        return FrameBitmapUtils.roundedBorder(pool, toTransform, radius, radius, radius, radius, borderWidth, borderColor)
    }

    override fun equals(other: Any?): Boolean {
        // Compares the same fields that hashCode combines, so equal instances always produce
        // equal hashes.
        return other is RoundedBorderTransform && radius == other.radius && borderWidth == other.borderWidth && borderColor == other.borderColor
    }

    override fun hashCode(): Int {
        // Builds the same width, constant and color chain as CircleBorderTransform, then combines
        // the radius's Float hash as the last step.
        return HashUtil2.combine(radius.hashCode(), HashUtil2.combine(borderColor, HashUtil2.combine(-652338456, HashUtil2.hash(borderWidth))))
    }
}
