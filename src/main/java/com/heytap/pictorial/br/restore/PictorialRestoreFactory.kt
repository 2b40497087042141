/*
 * Hands out one restore handler per backup item name, built from a fixed name-to-implementation
 * switch and cached in a concurrent map on one process-wide lazy instance. getRestore returns the
 * cached handler or builds one, createRestore always builds a fresh handler and replaces any
 * cached one, and clearCache empties the map so the next lookup starts over.
 */
package com.heytap.pictorial.br.restore

import com.heytap.pictorial.br.restore.impl.AbstractRestoreImpl
import com.heytap.pictorial.br.restore.impl.NotSupportRestoreImpl
import com.heytap.pictorial.br.restore.impl.PictorialCommonDataRestoreImpl
import com.heytap.pictorial.br.restore.impl.RestoreHandler
import com.heytap.pictorial.br.restore.impl.WallpaperRestoreImpl
import java.util.concurrent.ConcurrentHashMap

class PictorialRestoreFactory private constructor() {

    companion object {
        private val instance: Lazy<PictorialRestoreFactory> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PictorialRestoreFactory()
        }

        fun getInstance(): PictorialRestoreFactory {
            return instance.value
        }
    }

    private val restorers: ConcurrentHashMap<String, RestoreHandler> = ConcurrentHashMap()

    fun clearCache() {
        restorers.clear()
    }

    fun createRestore(itemName: String): RestoreHandler {
        // Any unknown name, e.g. "data_foo", falls back to NotSupportRestoreImpl, which restores
        // nothing and returns false.
        val result: AbstractRestoreImpl = when (itemName) {
            "data_pictorial_common" -> PictorialCommonDataRestoreImpl()
            "data_wallpaper_self_select" -> WallpaperRestoreImpl()
            else -> NotSupportRestoreImpl()
        }
        restorers[itemName] = result
        return result
    }

    fun getRestore(itemName: String): RestoreHandler {
        return restorers[itemName] ?: createRestore(itemName)
    }

}
