package blur

import android.content.Context
import android.graphics.Bitmap

/**
 * Blur of a whole bitmap, as the app's RenderScript blur gives it (radius up to 25). The blur is
 * BlurUtils' box blur; the input bitmap is left as it is and a blurred copy is returned.
 */
object RenderScriptBlur {
    @JvmStatic
    fun blur(context: Context, bitmap: Bitmap, radius: Int): Bitmap =
        BlurUtils.blurWithRenderScript(context, bitmap, radius, 1f) ?: bitmap
}
