/*
 * Uploads the log files for the given dates. It finds them, backs them up into the upload
 * directory, keeps only the ones there that still need uploading, and hands those to uploadFiles
 * with no placeholder notification.
 */
package com.heytap.unified.xlog.upload

import xlog.upload.XlogFileHelper
import app.log2.LogDispatcher

private const val TAG = "[unified_xlog_upload] UnifiedXlogUpload"

private suspend fun UnifiedXlogUpload.doUpload(
    dates: List<String>,
    force: Boolean
) {
    LogDispatcher.d(TAG, "current thread = ${Thread.currentThread().name}")
    val xlogFiles =
        XlogFileHelper.getXlogFilesByDates(dates, config.extraXlogDirs, config.filterHiddenXlogFile)
    LogDispatcher.i(TAG, "uploadMultiDays xlogFiles = $xlogFiles")
    // Returning here skips the backup step, so nothing is copied when no files match the dates.
    if (xlogFiles.isEmpty()) {
        LogDispatcher.i(TAG, "uploadMultiDays xlogFiles isEmpty and return")
        return
    }
    // 备份未上传的文件
    XlogFileHelper.backupXlogFiles(mXlogUploadDir, xlogFiles, mFileNameGenerator)
    // 从备份的文件夹中获取还未上传的文件或上传失败的文件
    val uploadXlogFiles =
        XlogFileHelper.getFilesNeedUpload(mXlogUploadDir, xlogFiles, mFileNameGenerator)
    LogDispatcher.i(TAG, "uploadMultiDays uploadXlogFiles = $uploadXlogFiles")
    if (uploadXlogFiles.isEmpty()) {
        LogDispatcher.i(TAG, "uploadMultiDays uploadXlogFiles isEmpty and return")
        return
    }
    uploadFiles(uploadXlogFiles, force, showPlaceHolderNotification = false)
}
