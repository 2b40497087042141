package app.dialog.theme

import androidx.appcompat.app.AlertDialog

/**
 * Singleton that forwards calls to the listener set via [setListener],
 * if any.
 */
object DialogNightModeManager : DialogNightModeListener {

    /**
     * Null until setListener runs, and apply does nothing while it stays null.
     */
    private var listener: DialogNightModeListener? = null

    override fun apply(dialog: AlertDialog, isNightMode: Boolean) {
        listener?.apply(dialog, isNightMode)
    }

    /**
     * Register the listener that calls are forwarded to.
     */
    fun setListener(switch: DialogNightModeListener) {
        // Replaces any earlier listener; only the last one set gets the calls.
        listener = switch
    }
}
