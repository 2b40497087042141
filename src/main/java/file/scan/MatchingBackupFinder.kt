/*
 * For each source file, scans the backup directory for the first entry that isBackupOf accepts,
 * and keeps it only when its length fits the needFileSizeEqual choice. Results come back in
 * source-file order. A missing directory gives an empty list, and a null listing skips that
 * source.
 */
package file.scan

import app.log.xlog.XlogNamingStrategy
import java.io.File

/**
 * 有效备份文件查找器
 * 1、文件名是源文件备份
 * 2、文件大小一致或者不一致
 */
internal class MatchingBackupFinder(
    private val backupDir: File,
    private val sourceFiles: List<File>,
    private val fileNameGenerator: XlogNamingStrategy,
    private val needFileSizeEqual: Boolean,
) : FileFinder() {

    /**
     * 查找指定文件的备份文件
     * 有效备份文件是：源文件有已经备份的文件，是通过源文件和备份文件名做比较
     */
    override fun findFiles(): List<File>? {
        if (!backupDir.exists()) {
            return emptyList()
        }
        val matchBackupFiles = mutableListOf<File>()
        sourceFiles.forEach { sourceFile ->
            val backupFiles = backupDir.listFiles() ?: return@forEach
            for (backupFile in backupFiles) {
                //校验源文件和备份文件
                if (fileNameGenerator.isBackupOf(sourceFile, backupFile, false)) {
                    // True keeps a backup whose length equals the source's; false keeps it only
                    // when the lengths differ, for example 1024 against 2048 bytes.
                    if (needFileSizeEqual) {
                        if (sourceFile.length() == backupFile.length()) {
                            //属于源文件的备份文件, 并且文件大小一致
                            matchBackupFiles.add(backupFile)
                        }
                    } else {
                        //属于源文件的备份文件, 并且文件大小不一致
                        if (sourceFile.length() != backupFile.length()) {
                            matchBackupFiles.add(backupFile)
                        }
                    }
                    // Only the first matching backup per source is considered, and this break runs
                    // whether or not that backup was added.
                    break
                }
            }
        }
        return matchBackupFiles
    }

}
