package gradient

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * Gradient masks drawn over card covers: a colour fading through the given alphas, rounded like
 * the cover.
 */
object GradientDrawableUtils {

    /**
     * The colour (a "#RRGGBB" string; black when it can't be read) at each alpha, plus the
     * position where the fade starts (0..1) as the first stop.
     */
    fun createGradientColors(color: String?, start: Float, vararg alphas: Int): Pair<IntArray, FloatArray> {
        val base = try {
            Color.parseColor(color)
        } catch (e: RuntimeException) {
            Color.BLACK
        }
        val colors = IntArray(alphas.size) { Color.argb(alphas[it], Color.red(base), Color.green(base), Color.blue(base)) }
        val offsets = FloatArray(alphas.size) {
            if (alphas.size == 1) 0f else start + (1f - start) * it / (alphas.size - 1)
        }
        offsets[0] = start
        return colors to offsets
    }

    /** The same radius on all four corners. */
    fun getCornerRadii(radius: Int): FloatArray = FloatArray(8) { radius.toFloat() }

    /** A top-to-bottom gradient of the given stops, with the given corner radii. */
    fun createGradientDrawable(stops: Pair<IntArray, FloatArray>, cornerRadii: FloatArray): GradientDrawable =
        GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.BOTTOM_TOP
            setColors(stops.first, stops.second)
            this.cornerRadii = cornerRadii
        }
}
