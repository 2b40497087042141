package com.heytap.pictorial.config.utils

import com.oplus.serverconfig.UnifiedServerConfig
import filedata.FileDataCallback

object UnifiedServerConfigHelper {
    /**
     * Thin wrappers that forward each call unchanged to the UnifiedServerConfig instance returned
     * by l.b().
     */
    fun addListener(key: String, callback: FileDataCallback) {
        UnifiedServerConfig.l.b().g(key, callback)
    }

    fun clear() {
        UnifiedServerConfig.l.b().c()
    }

    fun hasKey(key: String): Boolean {
        return UnifiedServerConfig.l.b().f(key)
    }

    fun removeKey(key: String) {
        UnifiedServerConfig.l.b().j(key)
    }

    fun removeListener(key: String, callback: FileDataCallback) {
        UnifiedServerConfig.l.b().i(key, callback)
    }

    fun setRefreshInterval(time: Long) {
        UnifiedServerConfig.l.b().d(time)
    }
}
