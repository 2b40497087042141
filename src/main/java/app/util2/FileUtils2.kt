/*
 * Provides file helpers for copying streams, creating directories, reading text or bytes, and
 * writing bytes through a temporary file that is then renamed onto the target. Writes go through
 * writeBytesAtomic, which first calls ensureDirectory on the parent and then fills a sibling
 * ".tmp" file before renaming it. readBytes drains its input with copyStream. readText and
 * writeBytesAtomic log an Exception through Logger2 and return null or false. readBytes lets
 * exceptions propagate, and writeBytesAtomic rethrows non-Exception throwables after cleanup.
 */
package app.util2

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.InputStream
import java.io.OutputStream

object FileUtils2 {
    /**
     * Copies in 4096-byte chunks until read returns -1, and leaves both streams open and unflushed
     * for the caller.
     */
    fun copyStream(inputStream:InputStream, out:OutputStream){
        val b = ByteArray(4096)
        var read: Int
        while (inputStream.read(b, 0, b.size).also { read = it } != -1) {
            out.write(b, 0, read)
        }
    }

    /**
     * Returns true only when the directory was absent and mkdirs left one in place; null input
     * gives false.
     */
    fun ensureDirectory(file: File?): Boolean {
        if (file == null) return false

        if (!file.isDirectory) {
            file.mkdirs()

            return (file.isDirectory)
        }

        return false
    }

    fun readText(file: File?): String? {
        // Decodes with FileReader's default charset; the reader is closed in finally whether
        // reading succeeded or not.
        if (file == null || !file.isFile || !file.canRead()) return null

        val b = CharArray(4096)
        var reader: FileReader? = null

        try {
            reader = FileReader(file)
            val sb = StringBuilder()
            var nread: Int
            while (reader.read(b, 0, b.size).also { nread = it } != -1) {
                sb.append(b, 0, nread)
            }
            return sb.toString()
        } catch (e: Exception) {
            Logger2.warn("FileUtils", "readFile, error : ${e.message}")
        } finally {
            reader?.close()
        }

        return null
    }
    fun readBytes(file: File): ByteArray? {
        if (!file.isFile) return null

        file.inputStream().use {
            // The initial capacity is the file length, so a typical read fills the buffer without
            // regrowing; use closes the input stream.
            val outputStream = ByteArrayOutputStream(file.length().toInt())
            copyStream(it, outputStream)
            return outputStream.toByteArray()
        }
    }

    /**
     * 写文件（如果文件存在则删除）
     */
    fun writeBytes(dFile: File, data: ByteArray): Boolean {
        // Always passes true, so an existing target may be deleted to let the rename succeed.
        return writeBytesAtomic(dFile, data, true)
    }

    fun writeBytesAtomic(dFile: File, data: ByteArray, delIfExist: Boolean): Boolean {
        // 创建目标文件夹
        ensureDirectory(dFile.parentFile)

        // 写tmp文件
        val file = File(dFile.absolutePath + ".tmp")

        var output: BufferedOutputStream? = null

        // The result is the rename chain: a direct rename first; otherwise, only if the target
        // exists and deletion is allowed, delete it and rename again.
        val isSuc = try {
            output = BufferedOutputStream(FileOutputStream(file))

            output.write(data)

            output.flush()

            // 重命名
            // When the old file cannot be replaced, the tmp file is removed and false is returned.
            file.renameTo(dFile) ||
                (dFile.exists() && delIfExist && dFile.delete() && file.renameTo(dFile))
        } catch (e: java.lang.Exception) {
            Logger2.error("FileUtils", "writeBytes, error : ${e.message}")

            output?.close()

            file.delete()

            return false
        } catch (e: Throwable) {
            output?.close()

            file.delete()

            // Errors are rethrown only after the stream is closed and the partial temp file is
            // removed.
            throw e
        }

        output?.close()

        // When neither rename worked, the fully written temp file is discarded so no stale ".tmp"
        // remains.
        if (!isSuc) file.delete()

        return isSuc
    }
}
