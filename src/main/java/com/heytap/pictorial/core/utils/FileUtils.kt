package com.heytap.pictorial.core.utils

import java.io.File

/** File copies of the pictorial's own files. */
object FileUtils {

    /**
     * Copies source over target (making target's folder). Returns true when the copy FAILED: no
     * readable source or an IO error, as FavoriteController reads it ("a true result is a copy error").
     */
    @JvmStatic
    fun copyFile(source: File, target: File): Boolean {
        if (!source.isFile) return true
        return try {
            target.parentFile?.mkdirs()
            source.copyTo(target, overwrite = true)
            false
        } catch (e: Exception) {
            true
        }
    }
}
