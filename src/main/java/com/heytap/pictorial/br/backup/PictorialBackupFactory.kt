/*
 * Keeps one process-wide cache of backup handlers keyed by item name. getBackupItem returns the
 * cached handler or builds one through createBackupItem, and clearItems empties the cache so the
 * next lookup builds fresh handlers.
 */
package com.heytap.pictorial.br.backup

import com.heytap.pictorial.br.PictorialBRConstant
import com.heytap.pictorial.br.backup.impl.AbstractBackupImpl
import com.heytap.pictorial.br.backup.impl.BackupHandler
import com.heytap.pictorial.br.backup.impl.PictorialCommonDataBackupImpl
import com.heytap.pictorial.br.backup.impl.WallpaperBackupImpl
import java.util.concurrent.ConcurrentHashMap

class PictorialBackupFactory {
    companion object {
        val instance: PictorialBackupFactory get() = instanceLazy.value

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PictorialBackupFactory() }

    }

    private val backupItems = ConcurrentHashMap<String, BackupHandler>()

    fun clearItems() {
        backupItems.clear()
    }

    /**
     * Always builds a new handler and replaces any cached one for the same name; a name not among
     * the ItemName constants throws IllegalArgumentException and caches nothing.
     */
    fun createBackupItem(itemName: String): BackupHandler {
        val item: AbstractBackupImpl = when (itemName) {
            PictorialBRConstant.ItemName.DATA_PICTORIAL_COMMON -> {
                PictorialCommonDataBackupImpl()
            }

            PictorialBRConstant.ItemName.DATA_WALLPAPER_SELF_SELECT -> {
                WallpaperBackupImpl()
            }

            else -> {
                throw IllegalArgumentException("not support backup item。")
            }
        }
        backupItems[itemName] = item
        return item
    }

    fun getBackupItem(itemName: String): BackupHandler {
        val item = backupItems[itemName]
        return item ?: createBackupItem(itemName)
    }
}
