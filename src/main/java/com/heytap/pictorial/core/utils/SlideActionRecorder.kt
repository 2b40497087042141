package com.heytap.pictorial.core.utils

/**
 * Remembers the last slide action (how the user moved between pictures or closed them) and its
 * reason code, as the browser reports them.
 */
object SlideActionRecorder {
    @Volatile
    private var action = 0

    @Volatile
    private var reason = 0

    @JvmStatic
    fun setAction(action: Int) {
        this.action = action
    }

    @JvmStatic
    fun setReason(reason: Int) {
        this.reason = reason
    }
}
