/*
 * Lets callers query an implementation's visible, enabled and finished state and its current
 * index, and reset it.
 */
package app.pictorial.view

interface PictorialLifecycle {
    fun isVisible(): Boolean

    fun isEnabled(): Boolean

    fun isFinished(): Boolean


    val currentIndex: Int
    /**
     * 复位界面状态
     */
    fun reset()
}
