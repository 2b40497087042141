package feedback

import android.view.View
import android.view.animation.PathInterpolator

/**
 * Scales a view down while it is pressed and back when released. [type] 0 is the card press
 * (scale 0.92); other types press less (0.96).
 */
class ViewStateAnimator(private val view: View, type: Int) {
    private val pressedScale = if (type == 0) 0.92f else 0.96f
    private val interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)

    fun animatePress(pressed: Boolean) {
        val target = if (pressed) pressedScale else 1f
        view.animate().cancel()
        view.animate().scaleX(target).scaleY(target)
            .setDuration(if (pressed) 200L else 340L)
            .setInterpolator(interpolator)
            .start()
    }

    /** Same as animatePress, under the name PressFeedback calls. */
    fun animatePressState(pressed: Boolean) = animatePress(pressed)

    /** Animates to the pressed or the released state (see [animatePress]). */
    fun animateToState(pressed: Boolean) = animatePress(pressed)

    /** Plays the press feedback (see [animatePress]). */
    fun playFeedback(pressed: Boolean) = animatePress(pressed)
}
