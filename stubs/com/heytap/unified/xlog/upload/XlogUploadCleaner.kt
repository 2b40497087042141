// Stand-in for XlogUploadCleaner of the unified xlog upload SDK (the version that UnifiedXlogUpload
// is written against): deletes upload files that are too old or over the directory's size cap.
package com.heytap.unified.xlog.upload

import android.content.Context
import app.log2.LogDispatcher
import java.io.File

object XlogUploadCleaner {
    private const val TAG = "[unified_xlog_upload] XlogUploadCleaner"

    /** Deletes the files of dir last modified more than retainDuration ms ago. */
    fun deleteIfExceedRetainDuration(retainDuration: Long, dir: File) {
        val deadline = System.currentTimeMillis() - retainDuration
        dir.listFiles()?.filter { it.isFile && it.lastModified() < deadline }?.forEach {
            LogDispatcher.info2(TAG, "delete expired ${it.name}: ${it.delete()}")
        }
    }

    /**
     * Deletes the oldest files of dir until its files take at most maxSizeMB megabytes, telling
     * onDiscard each deleted file's name. context is the SDK's signature (unused here).
     */
    fun deleteIfExceedStorage(context: Context, dir: File, maxSizeMB: Int, onDiscard: (String) -> Unit) {
        val files = dir.listFiles()?.filter { it.isFile }?.sortedBy { it.lastModified() } ?: return
        val limit = maxSizeMB * 1048576L
        var total = files.sumOf { it.length() }
        for (file in files) {
            if (total <= limit) break
            val size = file.length()
            if (file.delete()) {
                total -= size
                LogDispatcher.info2(TAG, "delete over storage ${file.name}")
                onDiscard(file.name)
            }
        }
    }
}
