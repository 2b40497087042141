package com.heytap.pictorial.utils

import com.heytap.pictorial.application.BaseApplication

/**
 * The system upgrade service (SAU): whether it is installed, so that app updates go through it.
 */
object SauUtils {
    private val SAU_PACKAGES = arrayOf("com.oplus.sau", "com.coloros.sau")

    @JvmStatic
    fun isSauEnabled(): Boolean {
        val pm = BaseApplication.getAppContext().packageManager
        return SAU_PACKAGES.any { runCatching { pm.getPackageInfo(it, 0) }.isSuccess }
    }
}
