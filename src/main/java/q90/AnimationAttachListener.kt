package q90

import android.view.ViewTreeObserver
import com.oplus.anim.EffectiveAnimationView

/**
 * Listener that manages animation lifecycle based on window attachment
 */
class AnimationAttachListener(
    @JvmField val animationView: EffectiveAnimationView?
) : ViewTreeObserver.OnWindowAttachListener {
    
    /**
     * Ties the animation to window attachment so it runs only while the dialog window is attached.
     */
    override fun onWindowAttached() {
        animationView?.s()
    }

    override fun onWindowDetached() {
        // Runs when the window detaches; a null view makes both callbacks do nothing.
        animationView?.r()
    }
}
