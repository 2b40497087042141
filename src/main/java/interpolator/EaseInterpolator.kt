package interpolator

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/**
 * The plain "ease" curve, cubic-bezier(0.25, 0.1, 0.25, 1): a quick start that settles softly.
 * The guide views fade and lift their text with it.
 */
class EaseInterpolator : Interpolator {
    private val curve = PathInterpolator(0.25f, 0.1f, 0.25f, 1f)

    override fun getInterpolation(input: Float): Float {
        return curve.getInterpolation(input)
    }
}
