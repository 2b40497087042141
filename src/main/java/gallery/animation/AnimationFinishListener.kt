/*
 * Callback interface with one method for reporting that an animation finished.
 */
package gallery.animation

interface AnimationFinishListener {
    fun onAnimationFinished()
}
