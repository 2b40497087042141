package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog
import java.io.Closeable
import java.io.File
import java.io.IOException

/**
 * File copy and close helpers.
 */
object FileUtils4 {
    private const val TAG = "FileUtils4"

    /**
     * Copies [from] over [to], creating the parent folders; throws on failure.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(from: File, to: File) {
        to.parentFile?.mkdirs()
        from.copyTo(to, true)
    }

    /**
     * Like [copyFile], but reports failure as false instead of throwing.
     */
    @JvmStatic
    fun copyFileSafely(from: File?, to: File?): Boolean {
        if (from == null || to == null || !from.isFile) {
            return false
        }
        return try {
            copyFile(from, to)
            true
        } catch (e: IOException) {
            PictorialLog.logWarn(TAG, "[copyFileSafely] ${e.message}")
            false
        }
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            PictorialLog.logWarn(TAG, "[closeQuietly] ${e.message}")
        }
    }
}
