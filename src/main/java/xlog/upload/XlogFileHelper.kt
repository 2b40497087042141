/*
 * Manages xlog files on disk: finding the xlog directory, picking logs by date, and keeping a
 * backup directory in step with the source files. Scanning is delegated to finder classes, and
 * their null results become empty lists. Copying narrows failures layer by layer, so one failed
 * copy is logged and skipped without stopping the batch.
 */
package xlog.upload

import android.content.Context
import android.os.Environment
import app.log.xlog.XlogNamingStrategy
import app.log2.LogDispatcher
import file.scan.ExpiredBackupFinder
import file.scan.MatchingBackupFinder
import file.scan.UnbackedFileFinder
import file.scan.XlogFileFinder
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object XlogFileHelper {
    /**
     * 增量备份
     *
     * @param backupDir 备份目录
     * @param sourceFiles 源xlog文件
     */
    fun backupXlogFiles(
        backupDir: File,
        sourceFiles: List<File>,
        fileNameGenerator: XlogNamingStrategy
    ) {
        // 1 删除不正确的备份文件
        val invalidFiles = getFilesToBackup(backupDir, sourceFiles, fileNameGenerator, false)
        // Backups matched with the size check off are deleted first, so the search for unbacked
        // files below sees the directory after removal.
        for (file in invalidFiles) {
            LogDispatcher.i(TAG, "backupXlogFiles delete has modified backup file, file = $file")
            file.delete()
        }

        // 2 获取需要备份的xlog, 复制到备份目录下
        val needBackupXlogFiles = getFilesNeedUpload(backupDir, sourceFiles, fileNameGenerator)
        LogDispatcher.i(TAG, "backupXlogFiles needBackupXlogFiles = $needBackupXlogFiles")
        // The list of copied files is not used here; copies that fail are only logged.
        copyFilesToDir(needBackupXlogFiles, backupDir, fileNameGenerator)
    }

    private fun copyFileSafely(fm: File?, to: File?): Boolean {
        // Only IOException becomes false; any other exception from copyFile reaches the caller.
        var ret = true
        try {
            copyFile(fm, to)
        } catch (e: IOException) {
            LogDispatcher.e(TAG, "checkCopy, $e")
            ret = false
        }
        return ret
    }

    /**
     * Catches Throwable so a failing close inside the finally block cannot replace the original
     * exception or skip the second close.
     */
    private fun closeQuietly(item: Closeable?) {
        try {
            item?.close()
        } catch (e: Throwable) {
            LogDispatcher.e(TAG, "close, $e")
        }
    }

    /**
     * Copy file src to dst.
     */
    @Throws(IOException::class)
    fun copyFile(fm: File?, to: File?) {
        var `in`: InputStream? = null
        var out: OutputStream? = null

        try {
            `in` = FileInputStream(fm)
            // The output is opened only after the input opens, so a missing source throws before
            // the destination is created or truncated.
            out = FileOutputStream(to)
            copyStream(`in`, out)
        } finally {
            closeQuietly(`in`)
            closeQuietly(out)
        }
    }

    /**
     * Copy bytes from an InputStream to an OutputStream.
     */
    @Throws(IOException::class)
    fun copyStream(`in`: InputStream, out: OutputStream) {
        // Reads up to 4096 bytes per pass until read returns -1; with full reads, a 10,000-byte
        // stream takes writes of 4096, 4096 and 1808. Neither stream is flushed or closed here.
        val buffer = ByteArray(4096)
        var bytesRead: Int
        while ((`in`.read(buffer, 0, buffer.size).also { bytesRead = it }) != -1) {
            out.write(buffer, 0, bytesRead)
        }
    }

    private fun copyFilesToDir(
        fileList: List<File>?,
        destDir: File,
        nameBuilder: XlogNamingStrategy
    ): List<File> {
        // Returns an empty list if the directory cannot be created or the input is null or empty;
        // otherwise it returns only the destination files that copied successfully.
        val ret = ensureDirExists(destDir)
        if (!ret) {
            return emptyList()
        }
        if (fileList.isNullOrEmpty()) {
            return emptyList()
        }
        val copiedFiles = mutableListOf<File>()
        for (file in fileList) {
            // Each destination name comes from the naming strategy, so an existing file of that
            // name is overwritten.
            val toFile = File(destDir, nameBuilder.buildName(file))
            val stat = copyFileSafely(file, toFile)
            if (stat) {
                copiedFiles.add(toFile)
            }
        }
        return copiedFiles
    }

    /**
     * 获取 到期的xlog备份文件
     * @param backupDir 备份路径
     * @param invalidTimeMill 失效时间
     * @param fileNameGenerator 文件名规则
     * @return List<File>
     */
    fun getExpiredFiles(
        backupDir: File,
        invalidTimeMill: Long,
        fileNameGenerator: XlogNamingStrategy
    ): List<File> {
        return ExpiredBackupFinder(backupDir, invalidTimeMill, fileNameGenerator).findInvalidFiles() ?: emptyList()
    }

    /**
     * 获取 已存在的正确备份文件
     * @param backupDir 目标路径
     * @param sourceFiles 源文件
     * @return List<File>
     */
    fun getFilesToBackup(
        backupDir: File,
        sourceFiles: List<File>,
        fileNameGenerator: XlogNamingStrategy,
        needFileSizeEqual: Boolean = true,
    ): List<File> {
        return MatchingBackupFinder(backupDir, sourceFiles, fileNameGenerator, needFileSizeEqual).findMatchingBackups() ?: emptyList()
    }

    /**
     * 获取 需要备份的文件(存储路径下没有的文件)
     * @param destDir 存储路径
     * @param srcFiles 原xlog文件
     * @return List<File>
     */
    private fun getFilesNeedUpload(
        destDir: File,
        srcFiles: List<File>,
        nameBuilder: XlogNamingStrategy
    ): List<File> {
        return UnbackedFileFinder(destDir, srcFiles, nameBuilder).findUnbackedFiles() ?: emptyList()
    }

    /**
     * 获取指定日期所生成的xlog文件
     * @param dates 日期字符串列表, yyyyMMdd格式
     * @param xlogModules xlog模块
     * @param xlogPath xlog存储路径
     * @return List<File>
     */
    fun getXlogFilesByDates(dates:List<String>, xlogModules:List<String>, xlogPath: String): List<File> {
        return XlogFileFinder(dates, xlogModules, xlogPath).findFiles() ?: emptyList()
    }

    /**
     * 获取xlog存储路径, 外部存储可用时为应用的外部文件目录, 否则为应用的内部文件目录
     * @param context
     * @return 存放xlog的路径
     */
    fun getXlogDirectory(context: Context): String {
        // Uses the external files directory when storage is mounted and that directory is
        // available, and internal storage otherwise; both forms end with a separator.
        val xlogPath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            context.getExternalFilesDir(null)?.absolutePath?.plus(File.separator) ?: (context.filesDir.absolutePath + File.separator)
        } else {
            context.filesDir.absolutePath + File.separator
        }
        ensureDirExists(File(xlogPath))
        return xlogPath
    }

    private fun ensureDirExists(dirPath: File?): Boolean {
        // Null gives false; otherwise the result is true when the path already exists or mkdirs
        // creates it along with any missing parents.
        dirPath?.let { return it.exists() || it.mkdirs() }
        return false
    }

    private const val TAG = "[unified_xlog_upload] FileHelper"
}
