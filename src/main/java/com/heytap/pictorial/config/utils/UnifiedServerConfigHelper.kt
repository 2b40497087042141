/*
 * Forwards each call to the static file manager of UnifiedServerConfig. It adds no caching or
 * checks of its own, so behaviour on unknown keys or callbacks is whatever that manager does.
 */
package com.heytap.pictorial.config.utils

import com.oplus.serverconfig.UnifiedServerConfig
import filedata.FileDataCallback

object UnifiedServerConfigHelper {
    /**
     * The callback is registered for the key, and removeListener needs the same key and callback
     * to detach it.
     */
    fun addListener(key: String, callback: FileDataCallback) {
        UnifiedServerConfig.getStaticFileManager().addFileListener(key, callback)
    }

    fun clear() {
        UnifiedServerConfig.getStaticFileManager().clearFiles()
    }

    fun hasKey(key: String): Boolean {
        return UnifiedServerConfig.getStaticFileManager().hasFile(key)
    }

    fun loadLocalData(key: String, callback: FileDataCallback) {
        UnifiedServerConfig.getStaticFileManager().loadLocalData(key, callback)
    }

    fun removeKey(key: String) {
        UnifiedServerConfig.getStaticFileManager().removeFile(key)
    }

    fun removeListener(key: String, callback: FileDataCallback) {
        UnifiedServerConfig.getStaticFileManager().removeFileListener(key, callback)
    }

    /**
     * The value is passed as it is to setUpdateInterval, with no conversion of units.
     */
    fun setRefreshInterval(time: Long) {
        UnifiedServerConfig.getStaticFileManager().setUpdateInterval(time)
    }
}
