/*
 * Shared base for restore handlers: it keeps a lifecycle status and a list of named file
 * descriptors, and supplies stream helpers that subclasses call from restoreWorking. The lifecycle
 * callbacks only record the new status and log it; they do not check the order in which they are
 * called. copyStreamToFile and readJsonData catch their own errors and signal failure as false or
 * null. parseXmlData lets parser errors propagate, so callers must catch them. None of the helpers
 * close the FileInputStream they are given, except through closing the reader that wraps it.
 */
package com.heytap.pictorial.br.restore.impl

import android.util.Xml
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.br.BRStatus
import com.heytap.pictorial.common.PictorialJniHolder
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.utils.EncryptUtil
import java.io.BufferedReader
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import org.xmlpull.v1.XmlPullParser

@HostProcess("main")
abstract class AbstractRestoreImpl : RestoreHandler {

    /**
     * Each pair holds a name and its descriptor; getFileDescriptors and getFileDescriptorsField
     * both return this same live list.
     */
    private val fileDescriptors = mutableListOf<Pair<String, FileDescriptor>>()
    /**
     * Starts as INIT and changes only through the on* callbacks below.
     */
    private var status: BRStatus = BRStatus.INIT

    override fun getStatus(): BRStatus {
        return status
    }

    /**
     * Copies the caller's entries in, so later changes to the caller's list do not reach this one.
     */
    override fun setFileDescriptors(fileDescriptorList: MutableList<Pair<String, FileDescriptor>>) {
        this.fileDescriptors.clear()
        this.fileDescriptors.addAll(fileDescriptorList)
    }

    override fun getFileDescriptors(): MutableList<Pair<String, FileDescriptor>> {
        return fileDescriptors
    }

    override fun onWorking() {
        this.status = BRStatus.WORKING
        PictorialLog.logInfo(tag, "onWorking.")
    }

    override fun onEnd() {
        this.status = BRStatus.END
        PictorialLog.logInfo(tag, "onEnd.")
    }

    override fun onInit() {
        this.status = BRStatus.INIT
        PictorialLog.logInfo(tag, "onInit.")
    }

    /**
     * Treats content as Base64 ciphertext and decrypts it with AES in CTR mode with no padding.
     * The key comes from the JNI holder as Base64 text and is decoded to bytes, and the IV comes
     * from EncryptUtil. Returns null when decryptFromBase64 returns null.
     */
    fun decrypt(content: String): String? {
        val data = EncryptUtil.decryptFromBase64(
            content.toByteArray(Charsets.UTF_8),
            EncryptUtil.base64Decode(PictorialJniHolder.getAesKey()?.toByteArray(Charsets.UTF_8)),
            "AES/CTR/NoPadding",
            EncryptUtil.getIvBytes()
        )
        return data?.let { String(it, StandardCharsets.UTF_8) }
    }

    fun getFileDescriptorsField(): List<Pair<String, FileDescriptor>> {
        return this.fileDescriptors
    }

    /**
     * Creates or truncates the file and streams the input into it in 8 KB chunks. Returns true
     * only after a full copy and flush; any exception is logged and gives false.
     */
    fun copyStreamToFile(fileInputStream: FileInputStream, file: File): Boolean {
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            val byteArray = ByteArray(8192)
            var sumLen: Int
            while (fileInputStream.read(byteArray).also { sumLen = it } != -1) {
                // A full read writes the whole buffer. A short one, e.g. 300 bytes on the last
                // read, writes only those bytes, so stale data left in the buffer is not copied.
                if (sumLen == 8192) {
                    outputStream.write(byteArray)
                } else {
                    outputStream.write(byteArray, 0, sumLen)
                }
            }
            outputStream.flush()
            return true
        } catch (e: Exception) {
            PictorialLog.logVerbose(tag, "backupFileData, error:${e.message ?: e.cause?.message}")
        } finally {
            outputStream?.let {
                CommonUtils2.closeQuietly(it)
            }
        }
        return false
    }

    /**
     * Reads the whole stream as UTF-8 text and optionally decrypts it. Returns null on any read
     * error, and also when decryption yields null.
     */
    fun readJsonData(fileInputStream: FileInputStream, isNeedDecrypt: Boolean): String? {
        var bufferedReader: BufferedReader? = null
        try {
            val sb = StringBuffer()
            val charArray = CharArray(8192)
            bufferedReader = BufferedReader(InputStreamReader(fileInputStream, StandardCharsets.UTF_8))
            var sumLen: Int
            while (bufferedReader.read(charArray).also { sumLen = it } != -1) {
                if (sumLen == 8192) {
                    // A full 8192-char read appends the whole array; a shorter read appends only
                    // the chars actually read.
                    sb.append(charArray)
                } else {
                    sb.append(charArray, 0, sumLen)
                }
            }
            val jsonString = if (isNeedDecrypt) {
                decrypt(sb.toString())
            } else {
                sb.toString()
            }
            PictorialLog.logInfo(tag, "restoreJsonData, read success.")
            return jsonString
        } catch (e: Exception) {
            PictorialLog.logInfo(tag, "restoreJsonData, error:${e.message}")
        } finally {
            bufferedReader?.let {
                CommonUtils2.closeQuietly(it)
            }
        }
        return null
    }

    /**
     * Walks the pull events until END_DOCUMENT. The root "Pictorial" tag is skipped, and the
     * "version" attribute of "head" is only logged. Any other start tag is handed to
     * parseSelfData, with the parser positioned on that tag.
     */
    fun parseXmlData(fileInputStream: FileInputStream, parseSelfData: (XmlPullParser, String) -> Unit) {
        val parser: XmlPullParser = Xml.newPullParser()
        val inputStream = InputStreamReader(fileInputStream, "UTF-8")
        parser.setInput(inputStream)
        var eventType: Int = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_DOCUMENT -> PictorialLog.logInfo(tag, "restoreXmlData, start.")
                XmlPullParser.START_TAG -> {
                    val nodeName = parser.name
                    PictorialLog.logInfo(tag, "restoreXmlData, name:${nodeName}")
                    when (nodeName) {
                        "Pictorial" -> { }
                        "head" -> {
                            val backupVersion = parser.getAttributeValue(null, "version")
                            PictorialLog.logInfo(tag, "restoreXmlData, backupVersion:$backupVersion")
                        }
                        else -> {
                            PictorialLog.logInfo(tag, "restoreXmlData, self data.")
                            // The callback may move the parser forward, e.g. with nextText to its
                            // end tag; the loop then continues from wherever the callback left it.
                            parseSelfData(parser, nodeName)
                        }
                    }
                }
                XmlPullParser.END_TAG -> PictorialLog.logInfo(tag, "restoreXmlData, end.")
            }
            eventType = parser.next() // 获取下一个元素类型
        }
    }

    override fun onCancel() {
        this.status = BRStatus.CANCEL
        PictorialLog.logInfo(tag, "onCancel.")
    }

    override fun onFail() {
        this.status = BRStatus.FAIL
        PictorialLog.logInfo(tag, "onFail.")
    }

    override fun onSuccess() {
        this.status = BRStatus.SUCCESS
        PictorialLog.logInfo(tag, "onSuccess.")
    }
}
