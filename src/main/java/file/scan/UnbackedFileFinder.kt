/*
 * Returns the source files for which no backup-directory entry passes isBackupOf; with no backup
 * directory, every source file is returned.
 */
package file.scan

import app.log.xlog.XlogNamingStrategy
import java.io.File

/**
 * 未备份的源文件查找器
 */
internal class UnbackedFileFinder(
    private val backupDir: File,
    private val sourceFiles: List<File>,
    private val fileNameGenerator: XlogNamingStrategy,
) : FileFinder() {

    override fun findFiles(): List<File>? {
        if (!backupDir.exists()) return sourceFiles

        // The directory is listed again for each source file.
        return sourceFiles.filter { sourceFile ->
            //如果备份目录不存在源文件的备份，则表示本源文件未备份
            backupDir.listFiles().none { backupFile ->
                fileNameGenerator.isBackupOf(sourceFile, backupFile, true)
            }
        }
    }
}
