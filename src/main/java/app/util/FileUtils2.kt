/*
 * File helpers where copyFile first makes the target and any missing parent folders through
 * createFile and mkdirs, then streams the bytes with copyStream; I/O errors reach the caller,
 * except in mkdirs, which returns false instead.
 */
package app.util

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Stack

object FileUtils2 {

    @Throws(IOException::class)
    fun copyFile(src : File, dst : File) {
        // A false result for an already existing target is ignored; the output stream then
        // overwrites that file.
        createFile(dst)
        try {
            FileInputStream(src).use { input ->
                FileOutputStream(dst).use { output ->
                    copyStream(
                        input,
                        output
                    )
                }
            }
        } catch (exception: Exception) {
            AtLog.logWarn(TAG, "Exception=${exception.message}")
            throw exception
        }
    }

    @Throws(IOException::class)
    fun copyStream(`in`: InputStream, out: OutputStream) {
        val buffer = ByteArray(1024 * 4)
        var read: Int
        // Copies 4 KB chunks until read returns -1; neither stream is closed here, so callers own
        // them.
        while (`in`.read(buffer, 0, buffer.size).also { read = it } != -1) {
            out.write(buffer, 0, read)
        }
    }

    @Throws(IOException::class)
    fun createFile(file: File): Boolean {
        val parentFile = file.parentFile
        if ((parentFile != null) && !parentFile.exists()) {
            mkdirs(parentFile)
        }
        return file.createNewFile()
    }

    fun mkdirs(dirs: File?): Boolean {
        try {
            var dir: File? = dirs
            var result = true
            val files = Stack<File?>()
            // Missing ancestors are stacked so popping creates them top-down: for /a/b/c with /a
            // present, b is made, then c.
            while ((dir != null) && !dir.exists()) {
                files.push(dir)
                dir = dir.parentFile
            }
            while (!files.isEmpty()) {
                val file = files.pop()
                // After one failure no further mkdir is attempted and the result stays false.
                if (!result || !file!!.mkdir()) {
                    result = false
                }
            }
            return result
        } catch (e: Exception) {
            return false
        }
    }


    private const val TAG = "FileUtils"

}
