package com.heytap.pictorial.utils

import com.heytap.pictorial.application.BaseApplication

object BuildTypeUtils {
    @JvmStatic
    fun isReleaseBuild(): Boolean {
        // Returns only whether the mini-game process flag is unset; it does not check the build
        // type.
        return !BaseApplication.isMiniGameProcessLazy
    }
}
