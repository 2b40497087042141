/*
 * Unpacks a downloaded zip into a scratch video folder under the cache root, moves an mp4 from it
 * to the requested path, then clears the folder. unpackDynamicRes drives the flow and
 * findNewVideoFile does the search; both log and swallow any Throwable.
 */
package com.heytap.pictorial.core.download

import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.FileUtils3
import java.io.File

internal object DynamicResUtils {

    private const val TAG = "DynamicResUtils"

    /**
     * Computed once, on first use of the object; its contents are wiped before and after each
     * unpack.
     */
    private val videoDir = Common.instance.getCacheRoot() + File.separator + "dynamic_res" + File.separator + "video" + File.separator

    fun findNewVideoFile(unzipDir: File, fileUnzipPath: String): Boolean {
        try {
            if (unzipDir.isDirectory) {
                // Searches exactly two levels down: only mp4 files inside direct subfolders of
                // unzipDir are found.
                unzipDir.listFiles()?.forEach { dateFile ->
                    if (dateFile.isDirectory) {
                        dateFile.listFiles()?.forEach { videoFile ->
                            if (videoFile.extension == "mp4") {
                                FileUtils3.moveFile(videoFile, File(fileUnzipPath))
                                val hasFile = FileUtils3.isFileAvailable(fileUnzipPath)
                                PictorialLog.logInfo(TAG, "hasNewFile=$hasFile, fileUnzipPath=$fileUnzipPath")
                                if (hasFile) {
                                    // Returns from findNewVideoFile itself because forEach is
                                    // inline, so later candidates are never moved.
                                    return true
                                }
                            }
                        }
                    }
                }
                // Reached only when no mp4 became available, so the extracted tree is removed
                // before returning false.
                FileUtils3.deleteRecursively(unzipDir)
            }
        } catch (ignored: Throwable) {
            PictorialLog.logVerbose(TAG, "onFailure=${ignored.message}")
        }
        return false
    }

    public fun unpackDynamicRes(downloadFilePath: String, fileUnzipPath: String) {
        PictorialLog.logInfo(TAG, "downloadFilePath=$downloadFilePath, fileUnzipPath=$fileUnzipPath")
        try {
            // 清除文件夹
            val unzipDir = File(videoDir)
            FileUtils3.deleteRecursively(unzipDir)
            // 解压文件
            val zipFile = File(downloadFilePath)
            if (FileUtils3.unzipFile(zipFile, unzipDir)) {
                findNewVideoFile(unzipDir, fileUnzipPath)
            }
            // Runs whether or not unzipping or the search succeeded; a thrown exception skips it.
            FileUtils3.deleteRecursively(unzipDir)
        } catch (ignored: Throwable) {
            PictorialLog.logVerbose(TAG, "onFailure=${ignored.message}")
        }
    }
}
