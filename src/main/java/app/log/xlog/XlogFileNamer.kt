/*
 * Names .xlog backups as the base name, a hyphen and the last-modified milliseconds, reads that
 * number back, and tells whether one file is a backup of another.
 */
package app.log.xlog

import java.io.File

object XlogFileNamer : XlogNamingStrategy {
    override fun buildName(file: File): String {
        require(isXlogFile(file)) { "File name(${file.name}) should be ends with .xlog" }
        return "${getBaseName(file)}-${file.lastModified()}.xlog"
    }

    /**
     * Takes the text after the last hyphen of the base name, so app-1234567890123.xlog yields
     * 1234567890123.
     */
    override fun parseTimestamp(file: File): Long =
        getBaseName(file).split("-").lastOrNull()?.toLong() ?: 0

    /**
     * Matches when the backup's base name without its last hyphen segment equals the source's, and
     * that segment has as many characters as the current millisecond time.
     */
    override fun isBackupOf(sourceFile: File, backupFile: File, checkFileSize: Boolean): Boolean {
        if (!isXlogFile(sourceFile) || !isXlogFile(backupFile) || (checkFileSize && sourceFile.length() != backupFile.length())) return false

        val sourceBaseName = getBaseName(sourceFile)
        val split = getBaseName(backupFile).split("-")
        val backupBaseName = split.dropLast(1).joinToString("-")
        val backupTimestamp = split.lastOrNull() ?: return false
        val isTimestamp = backupTimestamp.length == System.currentTimeMillis().toString().length
        return sourceBaseName == backupBaseName && isTimestamp
    }

    /**
     * Keeps the text before the first .xlog, so a.xlog.xlog gives a.
     */
    fun getBaseName(file: File): String =
        file.name.split(".xlog").getOrElse(0) { "unknown" }

    fun isXlogFile(file: File): Boolean =
        file.name.endsWith(".xlog")
}
