package com.heytap.pictorial.config

/**
 * Switches the video players read: with isPlayDisabled set, no mobile-network prompt is shown,
 * so a player waiting on it does not start.
 */
object PlayerFlags {
    @JvmStatic
    var isPlayDisabled: Boolean = false
}
