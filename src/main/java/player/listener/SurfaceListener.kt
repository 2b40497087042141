package player.listener

import android.content.Context
import android.view.Surface
import android.view.View
import android.view.ViewGroup

/**
 * Every callback has an empty default body, so an implementation overrides only the events it
 * handles.
 */
interface SurfaceListener {
    /**
     * surface created
     */
    fun onSurfaceCreated(surface: Surface) {}

    /**
     * surface destroyed
     */
    fun onSurfaceDestroyed(surface: Surface) {}

    /**
     * surface changed
     */
    fun onSurfaceChanged(surface: Surface, width: Int, height: Int) {}

    /**
     * Display is ready
     */
    fun onSurfaceReady() {}

    /**
     * surface updated
     */
    fun onSurfaceUpdated(surface: Surface) {}


    /**
     * surface cleared
     */
    fun onSurfaceCleared() {}

    /**
     * Finger off display screen
     *
     * @param viewGroup display view
     * @param eventUpX  up event x
     * @param eventUpY  up event y
     * @param context   context
     */
    fun onGestureUp(viewGroup: ViewGroup, eventUpX: Float, eventUpY: Float, context: Context) {}

    /**
     * Mute state is delivered through the surface callbacks alongside gesture and view events.
     */
    fun onMuteChanged(isMuted: Boolean) {}

    /**
     * Display added to window
     */
    fun onViewAdded(view: View) {}
    /**
     * Takes no argument, so the listener has to query the new visibility itself.
     */
    fun onVisibleChange() {}
}
