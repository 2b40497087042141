/*
 * Receives the events that CardRotateAnimController reports during one card flip.
 */
package app.card2

interface RotateAnimCallback {
    fun onRotateStart()
    fun onBackSideVisible()
    fun onFrontSideVisible()
    fun onAnimationCancel()
    fun onAnimationEnd()
}
