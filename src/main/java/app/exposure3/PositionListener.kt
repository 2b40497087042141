/*
 * Callback told when a position is shown and when it is hidden.
 */
package app.exposure3

 interface PositionListener {
    fun onPositionShown(pos: Int)
    fun onPositionHidden(pos: Int)
}
