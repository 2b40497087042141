/*
 * Singleton that builds backup paths under the engine's root and lists backup item names from
 * PictorialBRConstant.ItemName.
 */
package com.heytap.pictorial.br.backup.impl

import com.heytap.pictorial.br.PictorialBRConstant
import com.heytap.pictorial.common.PictorialLog
import com.oplus.backup.sdk.common.host.BREngineConfig
import java.io.File

class PictorialBackupManager {

    companion object {
        val instance: PictorialBackupManager
            get() = instanceLazy.value

        private val instanceLazy =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PictorialBackupManager() }

        /**
         * 根据父目录备份文件完整路径。
         */
        @JvmStatic
        fun getBackupFilePath(config: BREngineConfig, parentFileName: String): String {
            // For a backupRootPath of /r and parent name a, this gives /r/Pictorial/a.
            return "${getBackupRootPath(config)}${File.separator}${parentFileName}"
        }

        @JvmStatic
        fun getBackupRootPath(config: BREngineConfig): String {
            // intern returns the canonical instance, so equal root paths share one String object.
            return "${config.backupRootPath}${File.separator}Pictorial".intern()
        }
    }

    var lastTime = 0L

    /**
     * 通过反射收集 ItemName 中声明的备份项名称。
     */
    @Throws(IllegalAccessException::class)
    fun generateBackupItems(): List<String> {
        // Const vals of the ItemName object are static fields, and its singleton field INSTANCE is
        // filtered out. Field.get ignores its receiver for static fields, so each value is read
        // directly; null or empty values are then dropped, leaving the two item names.
        val declaredFields = PictorialBRConstant.ItemName::class.java.declaredFields
        val filteredFields = declaredFields.filter {
            val contains = it.name.contains("INSTANCE", true)
            contains.not()
        }
        val map = filteredFields.map { it.get(it.name)?.toString() ?: "" }
        val filter = map.filter {
            it.isNotEmpty()
        }
        PictorialLog.logInfo(
            PictorialBackupManager::class.java.simpleName,
            "generateBackupItems, size:${filter.size}"
        )
        return filter
    }

}
