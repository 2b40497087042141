package app.dialog.theme

import androidx.appcompat.app.AlertDialog

/**
 * Callback that applies light/night mode theming to an [AlertDialog].
 *
 * An implementation can be registered through [DialogNightModeManager].
 */
interface DialogNightModeListener {

    /**
     * Apply theme changes to the given [dialog].
     *
     * @param dialog the [AlertDialog] whose theme should be updated
     * @param isNightMode true if night mode should be applied
     */
    fun apply(dialog: AlertDialog, isNightMode: Boolean)
}
