package com.heytap.distribution_game.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import theme2.ThemeModeListener
import theme2.ThemeSwitchManager

/**
 * Lifecycle observer that registers the mode listener while resumed and clears the dialog on stop.
 */
class GameZoneLifecycleObserver(
    private val listener: ThemeModeListener,
    private val model: UnifiedGameZoneViewModel
) : DefaultLifecycleObserver {

    /**
     * Registering on resume and removing on stop keeps the listener attached only while the screen
     * is visible, so mode changes are not delivered to a stopped screen.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        ThemeSwitchManager.addModeListener(listener)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        ThemeSwitchManager.removeModeListener(listener)
        // Clearing the dialog on stop means a dialog never survives the screen leaving the
        // foreground.
        model.setDialog(null)
    }
}
