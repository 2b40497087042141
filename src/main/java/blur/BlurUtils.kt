package blur

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Blurred copies of bitmaps (cover and mirror backgrounds): the bitmap is scaled down by the given
 * factor, then box-blurred three times per axis, which comes close to a gaussian blur.
 */
object BlurUtils {

    @JvmField
    val instance: BlurUtils = this

    @JvmStatic
    fun getInstance(): BlurUtils = this

    @JvmStatic
    fun blurWithRenderScript(context: Context?, bitmap: Bitmap?, radius: Int, scale: Float): Bitmap? {
        if (bitmap == null || bitmap.isRecycled) return null
        val width = max(1, (bitmap.width * scale).roundToInt())
        val height = max(1, (bitmap.height * scale).roundToInt())
        val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
        val out = if (scaled === bitmap || !scaled.isMutable) scaled.copy(Bitmap.Config.ARGB_8888, true) else scaled
        val r = min(max(radius, 1), 25)
        val pixels = IntArray(width * height)
        out.getPixels(pixels, 0, width, 0, 0, width, height)
        val tmp = IntArray(pixels.size)
        repeat(3) {
            boxBlur(pixels, tmp, width, height, r, true)
            boxBlur(tmp, pixels, width, height, r, false)
        }
        out.setPixels(pixels, 0, width, 0, 0, width, height)
        return out
    }

    @JvmStatic
    fun blur(context: Context?, bitmap: Bitmap?, radius: Int, scale: Float): Bitmap? =
        blurWithRenderScript(context, bitmap, radius, scale)

    /**
     * A live blur of what lies behind [view] needs the system's background blur, which apps get
     * only from the OS; it is not there, so false is returned and callers keep their plain look.
     */
    @JvmStatic
    fun tryApplyBlurView(view: View?, radius: Float): Boolean = false

    @JvmStatic
    fun applyBlurView(view: View?, radius: Float) {
        tryApplyBlurView(view, radius)
    }

    fun apply(view: View?, radius: Float) = applyBlurView(view, radius)

    private fun boxBlur(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        val div = 2 * r + 1
        for (line in 0 until lines) {
            var a = 0; var red = 0; var g = 0; var b = 0
            fun at(i: Int): Int {
                val c = min(max(i, 0), len - 1)
                return if (horizontal) src[line * w + c] else src[c * w + line]
            }
            for (i in -r..r) {
                val p = at(i)
                a += p ushr 24; red += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
            }
            for (i in 0 until len) {
                val idx = if (horizontal) line * w + i else i * w + line
                dst[idx] = ((a / div) shl 24) or ((red / div) shl 16) or ((g / div) shl 8) or (b / div)
                val add = at(i + r + 1)
                val sub = at(i - r)
                a += (add ushr 24) - (sub ushr 24)
                red += ((add shr 16) and 0xff) - ((sub shr 16) and 0xff)
                g += ((add shr 8) and 0xff) - ((sub shr 8) and 0xff)
                b += (add and 0xff) - (sub and 0xff)
            }
        }
    }

    /** The render script blur, under the name the top picture group blurs with. */
    @JvmStatic
    fun rsBlur(context: Context?, bitmap: Bitmap?, radius: Int, scale: Float): Bitmap? =
        blurWithRenderScript(context, bitmap, radius, scale)
}
