package checksum

import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * Checksums of backup files (MD5, hex) and the folder a backup item's files lie in: the verify
 * file maps each file's path under the backup root to its checksum, and an item's files are the
 * paths under its own folder (the item's name).
 */
object FileChecksumUtils {

    /** The MD5 of the whole file behind [fileDescriptor], read from its start; null if it can't be read. */
    fun getChecksum(fileDescriptor: FileDescriptor): String? {
        return try {
            val channel = FileInputStream(fileDescriptor).channel
            channel.position(0)
            val digest = MessageDigest.getInstance("MD5")
            val buffer = java.nio.ByteBuffer.allocate(8192)
            while (channel.read(buffer) > 0) {
                buffer.flip()
                digest.update(buffer)
                buffer.clear()
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
    }

    /** The path prefix of this item's files under the backup root: its folder. */
    fun String.getFileCategory(): String = this + File.separator
}
