package com.heytap.common.util

import java.io.File

/** Debug helpers of the network SDK. */
object DebugUtil {
    /** Appends one line of text to the file at [path], creating it; a file that can't be written is skipped. */
    @JvmStatic
    fun writeToFile(path: String, text: String) {
        try {
            File(path).apply { parentFile?.mkdirs() }.appendText(text + "\n")
        } catch (e: Exception) {
        }
    }
}
