/*
 * Holds one lazily built pull-log helper whose construction points logDir at a pullLog folder, and
 * offers a routine that appends text to a file on the IO dispatcher.
 */
package com.heytap.pictorial.core.utils

import android.annotation.SuppressLint
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.utils.FileUtils3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

class PullLogUtil{
    companion object {

        /**
         * This is only the default path; constructing the instance replaces it, so reads of logDir
         * before the first instance access see this value.
         */
        var logDir: String = "/sdcard/download" + File.separator + "pullLog"

        @JvmStatic
        val instance: PullLogUtil
            get() = INSTANCE

        /** Closes the night-pull flow in the pull log (kept on the device, under [logDir]). */
        fun uploadFlowInLi() {
            instance.logMessage("PullLogUtil", "[night pull] flow finished, log dir: $logDir")
        }

        /**
         * Synchronized lazy creation builds one instance even when several threads access it
         * first, and that construction sets logDir.
         */
        private val INSTANCE: PullLogUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PullLogUtil()
        }
    }

    init {
        logDir = try {
            // If the cache root lookup throws, the path falls back to the app's own directory
            // under external storage, built from the package name.
            Common.getInstance().getCacheRoot() + File.separator + "pullLog"
        } catch (ignore: Exception) {
            "/storage/emulated/0/Android/data/"+CoreHolder.getApplication().packageName+File.separator+"files"+File.separator+"pullLog"
        }
    }


    @SuppressLint("SimpleDateFormat")
    fun logMessage(tag: String, message: String) {
    }

    fun log(tag: String, message: String) = logMessage(tag, message)

    private fun input2File(filePath: String, input: String) {
        // Each call starts its own coroutine and returns at once, so the caller never blocks and
        // never sees write failures.
        CoroutineScope(Dispatchers.IO).launch {
            var writer: BufferedWriter? = null
            try {
                // The file is created first when missing, and FileWriter is opened in append mode
                // so earlier lines are kept; each input ends with CRLF.
                if(!FileUtils3.isFileAvailable(filePath)){
                    FileUtils3.createFile(File(filePath))
                }
                val fileWriter = FileWriter(filePath, true)
                writer = BufferedWriter(fileWriter)
                writer.write(input)
                writer.write("\r\n")
            } catch (e: IOException) {
                PictorialLog.logError("PullLogUtil", "input2File ", e)
            } finally {
                try {
                    // Closing also flushes the buffered text, and a failure here is logged the
                    // same way as a write failure.
                    writer?.close()
                } catch (e: IOException) {
                    PictorialLog.logError("PullLogUtil", "input2File ", e)
                }
            }
        }
    }
}
