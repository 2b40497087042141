/*
 * Keeps the xlog folder under the app data root in check. checkAndClearXlog uses a stored day
 * marker so the cleanup runs once per day. checkAndClearXlogByDate deletes files once the folder
 * reaches the threshold; it keeps today's files unless one of them alone exceeds the per-file
 * limit.
 */
package com.heytap.pictorial.utils

import com.heytap.browser.common.log.LogUtil
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.LocalRecordManager
import java.io.File

object XlogManagerUtil {
    private const val MAX_FILE_MB = 100L
    private const val CLEAN_THRESHOLD_MB = 50L // 目录达到这个值开始清理
    private const val kb = 1024L

    fun checkAndClearXlog() {
        val todyStart = DayRangeUtils.getTodayStart()
        val lastClearTime = LocalRecordManager.getInstance().readTodayFirstReportClearXlog()
        if (lastClearTime != todyStart) {
            try {
                // The marker is written before cleaning, so a cleanup that throws is not retried
                // until the next day.
                LocalRecordManager.getInstance().writeTodayFirstReportClearXlog(DayRangeUtils.getTodayStart())
                val date = LogUtil.formatDate(System.currentTimeMillis())
                val clearXlog = checkAndClearXlogByDate(date)
                PictorialLog.logInfo("XlogManagerUtil", "checkAndClearXlog clean ok $clearXlog")
            } catch (e: Throwable) {
                PictorialLog.logVerbose("XlogManagerUtil", "checkAndClearXlog error = ${e.message}")
            }
        }
    }

    fun checkAndClearXlogByDate(todayDate: String): Boolean {
        PictorialLog.logDebug("XlogManagerUtil", "checkAndClearXlogByDate start check todyDate: $todayDate")
        val xlogFileFolder: String = getXlogFolder()
        val xlogFileFolderFile = File(xlogFileFolder)
        val size: Long = FileUtils2.getDirectorySize(xlogFileFolderFile)
        // The folder threshold is 50 MB, or 52,428,800 bytes; the single-file limit is 100 MB, or
        // 104,857,600 bytes.
        val max = CLEAN_THRESHOLD_MB * kb * kb
        val maxFile = MAX_FILE_MB * kb * kb

        PictorialLog.logDebug("XlogManagerUtil", "todyDate: $todayDate max: $max size: $size xlogFileFolder: $xlogFileFolder")
        //达到阈值，执行清理
        if (size >= max) {
            PictorialLog.logInfo("XlogManagerUtil", "start clean xlog todyDate: $todayDate max: $max size: $size xlogFileFolder: $xlogFileFolder")
            val files = xlogFileFolderFile.listFiles()
            files?.forEachIndexed { index, file ->
                val fileName = file.name
                // A file counts as today's when its name contains the date string from
                // LogUtil.formatDate.
                if (!fileName.contains(todayDate)) {//非今天的xlog直接删除
                    file.delete()
                } else {//今天的xlog
                    if (file.length() > maxFile) {
                        PictorialLog.logInfo("XlogManagerUtil","clean current xlog ${file.length()}")
                        file.delete()
                    }
                }
            }
            // True means the cleanup pass ran, not that any delete succeeded; delete results are
            // ignored.
            return true
        }
        return false
    }

    //获取XLog日志路径
    fun getXlogFolder(): String {
        val dateRootPath = PathUtils.getDataRootPath(BaseApplication.getInstance())
        return dateRootPath + File.separator + "xlog"
    }

    //YYYYMMDD
    fun formatDateString(year: Int, month: Int, day: Int): String {
        // Month is taken zero-based and day as given, and both are padded to two digits: month 2
        // with day 7 gives "03" and "07" after the year.
        val mm = month + 1
        return StringBuilder().append(year)
            .append(if (mm < 10) "0$mm" else mm)
            .append(if (day < 10) "0$day" else day).toString()
    }
}
