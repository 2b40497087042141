/*
 * Invoked as a suspend function, it resolves a file name from the URL and given name, then passes
 * it with url and dirPath to SimpleDownloadHelper.downloadToFile and returns that File.
 */
package com.heytap.pictorial.download

import java.io.File

class DownloadCall(private val url: String, private val dirPath: String, private val fileName: String) {

    suspend operator fun invoke(): File {
        val filePath = SimpleDownloadHelper.resolveFileName(
            null,
            url,
            fileName
        )
        return SimpleDownloadHelper.downloadToFile(
            null,
            url,
            dirPath,
            filePath,
            null
        )
    }
}
