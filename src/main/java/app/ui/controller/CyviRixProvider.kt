package app.ui.controller

interface CyviRixProvider{
    /**
     * Child mode defaults to off; pullCallback is invoked by the implementer when the pull
     * completes.
     */
    fun getCyviRixInfo(switchToChildMode:Boolean = false, pullCallback: () -> Unit)

    /** Gets the info, under the name the child mode manager calls to pull. */
    fun requestPull(
        switchToChildMode: Boolean = false,
        pullCallback: () -> Unit
    ) = getCyviRixInfo(switchToChildMode, pullCallback)
}
