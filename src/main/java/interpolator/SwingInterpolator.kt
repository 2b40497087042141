package interpolator

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.cos

/**
 * The "swing" easing: slow at both ends, fastest in the middle (0.5 - cos(t * PI) / 2).
 * The guide views loop their arrow animation with it.
 */
class SwingInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return (0.5 - cos(input * PI) / 2).toFloat()
    }
}
