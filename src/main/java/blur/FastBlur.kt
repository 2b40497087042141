package blur

import android.graphics.Bitmap

/**
 * CPU blur, the fallback when RenderScript fails. canReuseInBitmap allows writing into the input;
 * BlurUtils always blurs a copy, which also satisfies callers that pass false.
 */
object FastBlur {
    @JvmStatic
    fun blur(bitmap: Bitmap, radius: Int, canReuseInBitmap: Boolean): Bitmap =
        BlurUtils.blur(null, bitmap, radius, 1f) ?: bitmap
}
