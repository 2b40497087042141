/*
 * Lists the backup directory, keeps each entry that passes isValid and whose timestamp parsed from
 * its name is still inside the window, and deletes every other entry during the scan. A missing
 * directory or a null listing gives an empty list.
 */
package file.scan

import app.log.xlog.XlogNamingStrategy
import java.io.File

/**
 * 备份文件过期检查
 * 保留有效且未过期的备份文件，其余文件直接删除
 * 过期判断：从文件名解析出的时间不晚于 当前时间 - invalidTimeMill
 */
internal class ExpiredBackupFinder(
    private val backupDir: File,
    private val invalidTimeMill: Long,
    private val fileNameGenerator: XlogNamingStrategy,
) : FileFinder() {

    override fun findFiles(): List<File>? {
        if (!backupDir.exists()) {
            return emptyList()
        }
        // 获取所有未过期的文件
        val notExpiredFiles = mutableListOf<File>()
        backupDir.listFiles()?.forEach { backupFile ->
            if (backupFile.isValid() && backupFile.isNotExpired()) {
                notExpiredFiles.add(backupFile)
            } else {
                //不用留着已过期的文件，直接清理
                backupFile.delete()
            }
        }
        return notExpiredFiles
    }

    //判断文件未过期
    private fun File.isNotExpired(): Boolean {
        // With invalidTimeMill 86400000 and a file stamped exactly one day ago, the timestamp is
        // not greater, so the file counts as expired.
        return fileNameGenerator.parseTimestamp(this) > (System.currentTimeMillis() - invalidTimeMill)
    }

}
