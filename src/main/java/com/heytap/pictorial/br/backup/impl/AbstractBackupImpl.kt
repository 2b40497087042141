/*
 * Base for backup handlers. Lifecycle callbacks record a BRStatus, and the BackupItem is built
 * once by the subclass's createItem on the first read of backupItem. Helpers write a file, a JSON
 * string (optionally encrypted) or an XML document into an output stream supplied by the caller,
 * and getFileSize reports how much a path holds.
 */
package com.heytap.pictorial.br.backup.impl

import android.util.Xml
import app.backup.BackupItem
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.br.BRStatus
import com.heytap.pictorial.common.PictorialJniHolder
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.utils.EncryptUtil
import com.heytap.pictorial.utils.FileUtils3
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import org.xmlpull.v1.XmlSerializer

@HostProcess("main")
internal abstract class AbstractBackupImpl : BackupHandler {

    /**
     * Deferring createItem to first access avoids calling an abstract method while the subclass's
     * own properties are still uninitialized during construction.
     */
    private val backupItemLazy = lazy { createItem() }

    val backupItem: BackupItem get() = backupItemLazy.value

    /**
     * Callbacks overwrite status without checking the previous state, so any order of calls is
     * accepted.
     */
    override var status = BRStatus.INIT

    // The item's log tag is its getTag() (the interface has no tag property).

    abstract fun createItem(): BackupItem

    override fun onInit() {
        status = BRStatus.INIT
        PictorialLog.logInfo(getTag(), "onInit.")
    }

    override fun onWorking() {
        status = BRStatus.WORKING
        PictorialLog.logInfo(getTag(), "onWorking.")
    }

    override fun onPause() {
        status = BRStatus.PAUSE
        PictorialLog.logInfo(getTag(), "onPause.")
    }

    override fun onEnd() {
        status = BRStatus.END
        PictorialLog.logInfo(getTag(), "onEnd.")
    }

    override fun onSuccess() {
        status = BRStatus.SUCCESS
        PictorialLog.logInfo(getTag(), "onSuccess.")
    }

    override fun onFail() {
        status = BRStatus.FAIL
        PictorialLog.logVerbose(getTag(), "onFail.")
    }

    override fun onCancel() {
        status = BRStatus.CANCEL
        PictorialLog.logInfo(getTag(), "onCancel.")
    }

    /**
     * Copies the file into the stream in 8 KB chunks, returning false with a logged reason on any
     * exception; the input is closed in finally while the output stays open.
     */
    fun backupFileData(fileOutputStream: FileOutputStream, file: File): Boolean {
        var fileInputStream: FileInputStream? = null
        return try {
            fileInputStream = FileInputStream(file)
            val buffer = ByteArray(8192)
            var read: Int
            do {
                read = fileInputStream.read(buffer)
                // A full buffer is written whole and a shorter read writes only its bytes, so a
                // 10000-byte file typically goes out as 8192 then 1808 bytes before -1 ends the
                // loop.
                if (read == 8192) {
                    fileOutputStream.write(buffer)
                } else if (read != -1) {
                    fileOutputStream.write(buffer, 0, read)
                }
            } while (read != -1)
            true
        } catch (e: Exception) {
            val reason = e.message ?: e.cause?.message
            PictorialLog.logVerbose(getTag(), "backupFileData, error:${reason}")
            false
        } finally {
            if (fileInputStream != null) {
                CommonUtils2.closeQuietly(fileInputStream)
            }
        }
    }

    fun backupJsonData(
        fileOutputStream: FileOutputStream,
        jsonString: String?,
        isNeedEncrypt: Boolean
    ): Boolean {
        if (jsonString == null || jsonString.isEmpty()) {
            return false
        }
        var bufferedWriter: BufferedWriter? = null
        try {
            // If encryptContent returns null the write below throws, and the catch turns that into
            // false.
            val content = if (isNeedEncrypt) {
                encryptContent(jsonString)
            } else {
                jsonString
            }
            bufferedWriter =
                BufferedWriter(OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8))
            bufferedWriter.write(content)
            bufferedWriter.flush()
        } catch (e: Exception) {
            PictorialLog.logInfo(getTag(), "backupJsonData, error:${e.message}")
            return false
        }
        // Reached only on success; closing this writer also closes the caller's stream beneath it.
        CommonUtils2.closeQuietly(bufferedWriter)
        return true
    }

    /**
     * Writes a Pictorial root holding a head element with the app version code, then whatever the
     * lambda serializes, then closes the root; exceptions propagate to the caller.
     */
    fun backupXmlData(
        fileOutputStream: FileOutputStream,
        xmlGenerate: (XmlSerializer) -> Unit
    ) {

        val serializer: XmlSerializer = Xml.newSerializer()
        serializer.setOutput(OutputStreamWriter(fileOutputStream, "UTF-8"))
        serializer.startDocument("utf-8", true)
        serializer.startTag(null, "Pictorial")
        serializer.startTag(null, "head")
        serializer.attribute(
            null,
            "version",
            VersionUtil.getVersionCode(BaseApplication.getInstance()).toString()
        )
        serializer.endTag(null, "head")

        xmlGenerate.invoke(serializer)

        serializer.endTag(null, "Pictorial")
        serializer.endDocument()
    }

    /**
     * Encodes the text as UTF-8 and encrypts it with AES in counter mode without padding, using a
     * key Base64-decoded from the JNI holder and the IV from EncryptUtil. Returns the Base64
     * result as a string, or null when encryptToBase64 yields null.
     */
    fun encryptContent(content: String): String? {

        val file1bytes = content.toByteArray(Charsets.UTF_8)
        val file1 = EncryptUtil.base64Decode(
            PictorialJniHolder.getAesKey()?.toByteArray(
                Charsets.UTF_8
            )
        )
        return EncryptUtil.encryptToBase64(
            file1bytes,
            file1,
            "AES/CTR/NoPadding",
            EncryptUtil.getIvBytes()
        )?.let {
            String(it, Charsets.UTF_8)
        }

    }

    /**
     * Returns 0 for a null or empty path, a file FileUtils3 reports as missing or empty, or a path
     * that does not exist; otherwise returns the size from getDirectorySize.
     */
    fun getFileSize(path: String?): Long {
        if (path == null || path.isEmpty()) {
            PictorialLog.logVerbose(getTag(), "getFileSize, path is null or empty.")
            return 0L
        }
        if (FileUtils3.isFileMissingOrEmpty(path)) {
            PictorialLog.logVerbose(getTag(), "getFileSize, file is empty.")
            return 0L
        }
        val file = File(path)
        if (file.exists()) {
            return FileUtils3.getDirectorySize(file)
        }
        return 0L
    }
}
