/*
 * Holds two process-wide static values, a foreground flag and a source package name, both set
 * together by updateState and readable from Java as statics.
 */
package com.heytap.pictorial.common_ui.floatwindow

class FloatWindowState {
    companion object {
        @JvmStatic
        var isForeground: Boolean = false
        @JvmStatic
        var fromPkg: String? = null

        @JvmStatic
        fun updateState(foreground: Boolean, isFromPkg: String?) {
            fromPkg = isFromPkg
            isForeground = foreground
        }

        /** Records the foreground state and the opening package (see [updateState]). */
        @JvmStatic
        fun updateForegroundInfo(foreground: Boolean, isFromPkg: String?) = updateState(foreground, isFromPkg)
    }
}
