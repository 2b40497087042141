/*
 * Walks each scan root depth-first and records every file or directory of at least minFileSize
 * bytes, descending only into directories of at least minDirSize, then writes the entries to a
 * text report in the assistant tools dir. scan(config) fixes the thresholds and roots, and
 * writeReport owns the file and loops over the roots. The private scan fills one list per root in
 * pre-order, with each parent before its children and siblings largest first.
 */
package storage

import android.content.Context
import model.FileSizeInfo
import assistant.scan.FileScanConfig
import assistant.scan.PathData
import app.util.AssistantPaths
import app.util.AtLog
import app.util.FileSizeUtils2
import app.util.FileUtils2
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

/*
 * 需要注意使用权限问题
 * 对指定路径文件大小统计，并生成txt报告 fileSize.txt
 **/
class FileSizeScanner(val context: Context) {

    companion object {
        const val TAG = "FileSizeScanManager"
        const val DEFAULT_REPORT_FILE_NAME = "fileSize.txt"
    }

    /**
     * The defaults are 10240 and 10485760 bytes. A config passed to scan replaces these values and
     * the roots on this instance, and a later scan(null) keeps them.
     */
    private var minFileSize: Int = 10 * 1024
    private var minDirSize: Int = 10 * 1024 * 1024
    private var scanRoots: List<PathData>? = null

    fun scan(config: FileScanConfig?) {
        config?.let {
            this.minFileSize = it.getMinSize()
            this.minDirSize = it.getMaxSize()
            scanRoots = it.getScanList()
        }

        // A null or empty root list falls back to the app's data dir and its external data dir.
        val paths = if (scanRoots.isNullOrEmpty()) defaultRoots() else scanRoots
        paths?.let { writeReport(it) }
    }

    private fun defaultRoots(): List<PathData> {
        val roots = mutableListOf<PathData>()
        roots += PathData(context.dataDir.path, "内部存储h")
        val outer = "/storage/emulated/0/Android/data/" + context.packageName
        roots += PathData(outer, "外部存储")
        return roots
    }

    private fun writeReport(roots: List<PathData>) {
        val dir = AssistantPaths.getAssistantToolsDir(context)
        AtLog.logError(TAG, "[writeToFile] path: $dir")
        dir?.run {
            val path = this + DEFAULT_REPORT_FILE_NAME
            val file = File(path)
            // The file is deleted and recreated so the report holds only this run; if creation
            // fails, nothing is written.
            if (file.exists()) {
                file.delete()
            }
            val createSuccess = FileUtils2.createFile(file)
            AtLog.logError(TAG, "[writeToFile] createNewFile result:$createSuccess")
            if (!createSuccess) {
                return
            }

            val writer = FileWriter(file)
            val bw = BufferedWriter(writer)
            try {
            for (root in roots) {
                val list = mutableListOf<FileSizeInfo>()
                // 生成文件大小信息
                scan(0, File(root.getPath()), list)
                // A root smaller than minFileSize yields an empty list and so no section in the
                // report.
                if (list.isNotEmpty()) {
                    AtLog.logError(TAG, "[writeToFile] ${root.getDescription()}")
                    // 写入描述
                    bw.write("-------------${root.getDescription()}-------------")
                    bw.newLine()
                    bw.flush()
                    // 写入文件大小信息
                    for (info in list) {
                        // The indent is five spaces per level and the size is in whole KB, rounded
                        // down; e.g. level 2 with 2,560,000 bytes gives ten spaces, then 2500KB.
                        val format =
                            "     ".repeat(info.level) + "${info.size / 1024}KB     ${info.path}"
                        AtLog.logError(TAG, "[writeToFile] $format")
                        bw.write(format)
                        bw.newLine()
                        bw.flush()
                    }
                    list.clear()
                }
            }
            } finally {
                bw.close()
                writer.close()
            }
        }
    }

    /**
     * 根据路径生成文件基础信息
     * @param level 层级
     */
    private fun toFileInfo(level: Int, file: File): FileSizeInfo {
        return FileSizeInfo(level, measure(file), file.path, file.parent)
    }

    private fun measure(file: File): Long {
        return FileSizeUtils2.getFileSize(file)
    }

    /**
     * 生成路径对应的文件大小信息，存入fileDataList
     * @param level 层级
     * @param file 路径
     * @param fileDataList 存储容器
     */
    private fun scan(level: Int, file: File, fileDataList: MutableList<FileSizeInfo>) {
        val fileData = toFileInfo(level, file)
        // A small entry is skipped along with its whole subtree.
        if (fileData.size < minFileSize) {
            return
        }

        fileDataList.add(fileData)
        val nextLevel = level + 1
        // A directory between the two thresholds is listed but not expanded; e.g. with the
        // defaults, a 5 MiB folder appears as one line without children.
        if (fileData.size >= minDirSize && file.isDirectory) {
            val files = file.listFiles()

            // 大到小排列
            files?.takeIf { it.size > 1 }?.sortBy { -measure(it) }
            files?.forEach { scan(nextLevel, it, fileDataList) }
        }
    }
}
