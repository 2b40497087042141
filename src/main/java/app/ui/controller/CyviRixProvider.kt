package app.ui.controller

interface CyviRixProvider{
    /**
     * Child mode defaults to off; pullCallback is invoked by the implementer when the pull
     * completes.
     */
    fun getCyviRixInfo(switchToChildMode:Boolean = false, pullCallback: () -> Unit)
}
