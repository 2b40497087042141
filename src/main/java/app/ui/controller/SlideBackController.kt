package app.ui.controller

/**
 * Extends ViewLifecycle, so implementers must also handle view creation, destruction and pause.
 */
interface SlideBackController : ViewLifecycle{  //主页详情页滑动管理类

    fun bindAboutMeController(aboutMeUIController: AboutMeUiController)
    fun isSliding(): Boolean
    /**
     * Plays the exit animation unless the caller passes false.
     */
    fun handleBack2Slide(isNeedExitAnim: Boolean = true)
    fun setUiModeChangeListener(uiModeChangeListener: (Int) -> Unit)
    /**
     * diffY is an Int offset and realVelocity a Float, both taken as given from the drag gesture.
     */
    fun onDragging(isDraggingYView: Boolean,  diffY: Int, realVelocity: Float)
    fun onResume()
    fun release()
    fun onDataChanged(hasChanged: Boolean)
    fun isAboutMeShowing(): Boolean

    /** Sets the UI mode listener, under the name the slide page calls. */
    fun setOnUiModeChangedListener(uiModeChangeListener: (Int) -> Unit) = setUiModeChangeListener(uiModeChangeListener)

    /** Whether it is sliding, under the name the slide page reads as fully opened. */
    fun isFullyOpened(): Boolean = isSliding()

    /** Goes back to the slide without the exit animation. */
    fun closeWithoutAnim() = handleBack2Slide(false)
}
