// Stand-in for XlogUploadScanner of the unified xlog upload SDK (the version that UnifiedXlogUpload
// is written against): lists the log files waiting in the upload directory.
package com.heytap.unified.xlog.upload

import java.io.File

object XlogUploadScanner {

    /** Non-empty .xlog / .zip files of dir, oldest first; null when dir cannot be listed. */
    fun getXlogFiles(dir: File): Array<File>? {
        val files = dir.listFiles { f ->
            f.isFile && f.length() > 0 && (f.name.endsWith(".xlog") || f.name.endsWith(".zip"))
        } ?: return null
        files.sortBy { it.lastModified() }
        return files
    }
}
