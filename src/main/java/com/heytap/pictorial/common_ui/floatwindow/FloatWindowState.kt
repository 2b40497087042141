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
    }
}
