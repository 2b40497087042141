// Stand-in for ZipHelper and its persistent file encryption of the unified xlog upload SDK (the
// version that UnifiedXlogUpload is written against): packs an xlog file into a zip payload with
// java.util.zip, kept on disk until the upload succeeds and then deleted.
package com.heytap.unified.xlog.upload

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The on-disk payload made for one upload; file is set once the payload is written. */
class PersistentFileEncryption(val dir: File) {
    @Volatile
    var file: File? = null
}

/** A new payload holder in the temporary directory's xlog_upload_payload folder. */
fun createPersistentFileEncryption(): PersistentFileEncryption =
    PersistentFileEncryption(File(System.getProperty("java.io.tmpdir") ?: ".", "xlog_upload_payload"))

class ZipHelper private constructor() {

    /** Zips source into encryption's folder as <name>.zip (replacing an older payload of it). */
    fun zip(source: File, encryption: PersistentFileEncryption): File {
        encryption.dir.mkdirs()
        val target = File(encryption.dir, source.name + ".zip")
        ZipOutputStream(FileOutputStream(target)).use { out ->
            out.putNextEntry(ZipEntry(source.name))
            FileInputStream(source).use { it.copyTo(out) }
            out.closeEntry()
        }
        encryption.file = target
        return target
    }

    fun deletePersistentFileEncryption(encryption: PersistentFileEncryption) {
        encryption.file?.let { if (it.exists()) it.delete() }
        encryption.file = null
    }

    companion object {
        private val sharedHelper by lazy { ZipHelper() }

        @JvmStatic
        fun getInstance(): ZipHelper = sharedHelper
    }
}
