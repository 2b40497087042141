/*
 * Holds the start flag, counter and per-image exposure map shared by desktop exposure tasks, and
 * gates them on a version check and an option flag.
 */
package com.heytap.pictorial.ability.utils.interactivedesktop

import app.config3.OptionConfig
import app.ralraren.VersionController

abstract class BaseInteractiveDesktopTask() {
    /**
     * Read once when the object is built, so later changes to the option do not affect
     * availability.
     */
    private val flagDisabled = OptionConfig.legacyUi
    open var started: Boolean = false
    open var count = 0
    open val exposedImages = mutableMapOf<String, Int>()

    val isAvailable get() = VersionController.getInstance().isFirstDecouplingVersion && !flagDisabled
}
