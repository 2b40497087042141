/*
 * Holds metadata about the backup being restored and builds the restore file paths. It also parses
 * the upstream list of item names. The metadata properties have no default value, so each must be
 * set before it is read.
 */
package com.heytap.pictorial.br.restore.impl

import com.google.gson.Gson
import com.heytap.pictorial.common.PictorialLog
import com.oplus.backup.sdk.common.host.BREngineConfig
import java.io.File
import kotlin.properties.Delegates

class PictorialRestoreManager private constructor() {

    /**
     * Delegates.notNull throws IllegalStateException if a property is read before it has been
     * assigned.
     */
    var backupVersion: Int by Delegates.notNull()
    var backupTime: Long by Delegates.notNull()
    var isFoldNormal: Boolean by Delegates.notNull()
    var isFoldFlip: Boolean by Delegates.notNull()
    var model: String by Delegates.notNull()
    var backupOsVersion: Int by Delegates.notNull()

    companion object {
        private val instance: Lazy<PictorialRestoreManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PictorialRestoreManager()
        }

        fun getInstance(): PictorialRestoreManager {
            return instance.value
        }

        @JvmStatic
        fun getRootPath(config: BREngineConfig): String {
            // E.g. restoreRootPath "/sdcard/restore" with separator "/" gives
            // "/sdcard/restore/Pictorial".
            return "${config.restoreRootPath}${File.separator}Pictorial".intern()
        }

        @JvmStatic
        fun getRestoreFilePath(config: BREngineConfig, parentFileName: String): String {
            // The item's file or folder name goes under the Pictorial root, e.g.
            // ".../Pictorial/data_pictorial_common".
            return "${getRootPath(config)}${File.separator}${parentFileName}"
        }
    }

    /**
     * 获取上游需要恢复的模块
     * @param itemString 上游传过来的需要恢复的模块
     */
    fun getRestoreItems(itemString: String): List<String> {
        if (itemString.isEmpty()) {
            PictorialLog.logVerbose("PictorialBackupManager", "getRestoreItems, item is empty.")
            return emptyList()
        }
        try {
            // Expects a JSON string array, e.g. ["data_wallpaper_self_select"] gives a one-element
            // list. Malformed input is caught and gives an empty list.
            val list: List<String> = Gson().fromJson(itemString, StringListTypeToken().type)
            PictorialLog.logInfo("PictorialBackupManager", "getRestoreItems, size:${list.size}")
            return list
        } catch (e: Exception) {
            PictorialLog.logVerbose("PictorialBackupManager", "getRestoreItems, item:${itemString}, error:${e.message}")
            return emptyList()
        }
    }

}
