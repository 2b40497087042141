/*
 * Checks the files of a finished download batch and counts batches in a row where no file is
 * available, storing that count under "file_system_exception". The response grows with the count.
 * Below 30 it reports a stat error and asks for the picture directory to be recreated. At 30 or
 * more, and when the server config "clear_all_data" is 1 (the default), it erases the app's user
 * data through ActivityManager. The directory is created on an IO coroutine, so it may not exist
 * yet when checkFileSystemException returns.
 */
package com.heytap.pictorial.core.vm

import android.app.ActivityManager
import android.content.Context
import app.poll.ServerConfigManager
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.PictorialPathUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object FileHelper {
    /**
     * Returns the object itself, for callers written in the `.instance` style.
     */
    val instance: FileHelper get() = this


    /**
     * 图片下载完毕后统一在此处检查是否存在文件系统问题
     */
    fun checkFileSystemException(taskList: List<DownloadTask>) {
        // An empty list leaves the counter unchanged and reports nothing.
        if (taskList.isNotEmpty()) {
            taskList.forEach {
                val fileName = it.resolvedPath
                // One available file is enough. The counter is reset to 0, and because forEach is
                // inline, the return leaves the whole function.
                if (FileUtils3.isFileAvailable(fileName)) {
                    LocalRecordManager.instance.writeValue("LocalRecords", "file_system_exception", 0)
                    return
                }
            }

            // Stored 28 gives 29, which is written back and reported. Stored 29 gives 30, which
            // goes to the clearing branch.
            val exceptionCount = LocalRecordManager.instance.readValue("LocalRecords", "file_system_exception", 0) as Int + 1
            PictorialLog.logError(
                "FileHelper",
                "checkFileSystemException exceptionCount: $exceptionCount"
            )
            // The else branch does not write the counter. It stays at 29, so each later failing
            // batch computes 30 and enters the clearing path again.
            if (exceptionCount < 30) {
                LocalRecordManager.instance.writeValue("LocalRecords", "file_system_exception", exceptionCount)

                AdErrorUtil.statError(501, exceptionCount.toString())
                createPicDirIfNotExist()
            } else {
                // 实在不行就清除下数据
                if (ServerConfigManager.instance.getIntConfig("clear_all_data", 1) == 1) {
                    try {
                        PictorialLog.logError(
                            "FileHelper",
                            "checkFileSystemException clearApplicationUserData"
                        )

                        val `is` = BaseApplication.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        `is`.clearApplicationUserData() // note: it has a return value!
                    } catch (e: Throwable) {
                        PictorialLog.logError(
                            "FileHelper",
                            "checkFileSystemException clearApplicationUserData error",
                            e
                        )
                    }
                }

            }
        }
    }

    /**
     * 图片所放的目录
     */
    fun createPicDirIfNotExist() {
        // Fire-and-forget on IO: the caller cannot wait for the directory, and any error is only
        // logged.
        CoroutineScope(Dispatchers.IO)
            .launch {
                try {
                    val picDir: File = File(PictorialPathUtils.instance.picDir)
                    if (!picDir.exists()) {
                        PictorialLog.logInfo(
                            "FileHelper",
                            "[createPicDirIfNotExist] not exist, create now!"
                        )
                        FileUtils3.createDirectories(picDir)
                    }
                } catch (e: Throwable) {
                    PictorialLog.logError(
                        "FileHelper",
                        "[createPicDirIfNotExist] catch error",
                        e
                    )
                }

            }


    }

    /** Makes the picture folder, under the name the startup task calls. */
    fun ensurePicDir() = createPicDirIfNotExist()
}
