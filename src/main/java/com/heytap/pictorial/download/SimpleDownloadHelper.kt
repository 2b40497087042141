package com.heytap.pictorial.download

import android.net.Uri
import com.heytap.pictorial.okhttp.PictorialOkHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Plain one-file downloads over HTTP (DownloadCall): works out the file name, then writes the
 * response body into a directory.
 */
object SimpleDownloadHelper {

    private val DISPOSITION_NAME = Regex("filename\\*?=\"?(?:UTF-8'')?([^\";]+)\"?", RegexOption.IGNORE_CASE)

    /**
     * A non-blank fileName wins; otherwise the name from a Content-Disposition header, then the
     * url's last path segment, then "download".
     */
    fun resolveFileName(contentDisposition: String?, url: String, fileName: String?): String {
        if (!fileName.isNullOrBlank()) return fileName
        contentDisposition?.let { DISPOSITION_NAME.find(it)?.groupValues?.get(1)?.trim() }
            ?.takeIf { it.isNotEmpty() }?.let { return it }
        return Uri.parse(url).lastPathSegment?.takeIf { it.isNotBlank() } ?: "download"
    }

    /**
     * Downloads url into dirPath/fileName off the main thread (client, or the app's shared client
     * when null), telling onProgress the bytes written and the total (-1 when unknown). The file
     * is written under a temporary name and renamed when complete; a failed request throws
     * IOException and leaves no file.
     */
    suspend fun downloadToFile(
        client: OkHttpClient?,
        url: String,
        dirPath: String,
        fileName: String,
        onProgress: ((Long, Long) -> Unit)?
    ): File = withContext(Dispatchers.IO) {
        val dir = File(dirPath).apply { mkdirs() }
        val target = File(dir, fileName)
        val temp = File(dir, "$fileName.tmp")
        val request = Request.Builder().url(url).build()
        (client ?: PictorialOkHttpClient.getOkHttpClient()).newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code()} for $url")
            val body = response.body() ?: throw IOException("empty body for $url")
            val total = body.contentLength()
            try {
                body.byteStream().use { input ->
                    temp.outputStream().use { output ->
                        val buffer = ByteArray(8 * 1024)
                        var written = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            written += read
                            onProgress?.invoke(written, total)
                        }
                    }
                }
                if (target.exists()) target.delete()
                if (!temp.renameTo(target)) throw IOException("cannot move download to $target")
            } catch (e: IOException) {
                temp.delete()
                throw e
            }
        }
        target
    }
}
