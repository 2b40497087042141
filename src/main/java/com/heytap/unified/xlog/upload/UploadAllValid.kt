/*
 * Uploads the files that XlogFileHelper.getExpiredFiles picks from the upload directory using
 * retainDuration, and shows the placeholder notification. Nothing is uploaded when that list is
 * empty.
 */
package com.heytap.unified.xlog.upload

import xlog.upload.XlogFileHelper
import app.log2.LogDispatcher

private const val TAG = "[unified_xlog_upload] UnifiedXlogUpload"

private suspend fun UnifiedXlogUpload.uploadAllValid(force: Boolean) {
    LogDispatcher.i(TAG, "uploadAllValid")
    val allValidUploadFiles =
        XlogFileHelper.getExpiredFiles(mXlogUploadDir, retainDuration, mFileNameGenerator)
    LogDispatcher.i(TAG, "uploadAllValid all valid upload files = $allValidUploadFiles")
    if (allValidUploadFiles.isEmpty()) {
        LogDispatcher.i(TAG, "uploadAllValid all valid upload files isEmpty and return")
        return
    }
    uploadFiles(allValidUploadFiles, force, showPlaceHolderNotification = true)
}
