package touch

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import ui.press.PressAnimator

/**
 * Widens small tap targets of the slide's media row and gives them press feedback.
 */
object TouchAreaHelper {
    /**
     * Lets taps on the area of target's parent row (the row view beside it) reach target: the
     * parent's touch delegate forwards touches inside target's bounds grown to the row's height.
     */
    fun expandTouchArea(target: View, row: View) {
        val parent = target.parent as? View ?: return
        parent.post {
            val bounds = Rect()
            target.getHitRect(bounds)
            val extra = ((row.height - bounds.height()) / 2).coerceAtLeast(0)
            bounds.top -= extra
            bounds.bottom += extra
            parent.touchDelegate = TouchDelegate(bounds, target)
        }
    }

    /** Scales the view down while it is pressed. */
    fun addPressFeedback(view: View) {
        PressAnimator.attachPressEffect(view)
    }
}
