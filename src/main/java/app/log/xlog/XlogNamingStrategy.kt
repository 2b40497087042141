/*
 * Contract for naming xlog backups, reading their timestamps and matching backups to sources.
 */
package app.log.xlog

import java.io.File

interface XlogNamingStrategy {
    fun buildName(file: File): String
    fun parseTimestamp(file: File): Long
    fun isBackupOf(sourceFile: File, backupFile: File, checkFileSize: Boolean): Boolean
}
