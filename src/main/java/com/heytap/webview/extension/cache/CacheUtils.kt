/*
 * Helpers for a web resource cache: hex encoding of byte arrays, charset extraction from a
 * Content-Type value, header filtering, reloading headers saved on disk, MIME guessing from a URL
 * path, SHA-1 fingerprints of files and reading whole files as text. getHeaderFromLocalCache reads
 * its file through readFile and returns lowercase names. That matches the lowercase "content-type"
 * key that getCharsetFromHeaders looks up before handing the value to getCharset.
 */
package com.heytap.webview.extension.cache

import android.net.Uri
import android.text.TextUtils
import com.heytap.pictorial.common.LogUtil
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest

object CacheUtils {
    private const val tag = "CacheUtils"

    private val cacheBeanList: MutableList<CacheBean> = ArrayList()

    val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    fun bufferToHex(bytes: ByteArray): String {
        return bufferToHex(bytes, 0, bytes.size)
    }

    /**
     * Encodes n bytes starting at offset m, so m + n must not exceed bytes.size. Each byte gives
     * two characters, high nibble first: the byte 0xAB (-85) shifted right by 4 gives -6, masked
     * to 10 ('a'), and its low nibble gives 11 ('b'), so the result is "ab".
     */
    fun bufferToHex(bytes: ByteArray, m: Int, n: Int): String {
        val stringBuffer = StringBuffer(n * 2)
        for (l in m until m + n) {
            val bt = bytes[l]
            val c0 = hexDigits[(bt.toInt() shr 4) and 0x0f]
            val c1 = hexDigits[bt.toInt() and 0x0f]
            stringBuffer.append(c0)
            stringBuffer.append(c1)
        }
        return stringBuffer.toString()
    }

    /**
     * Returns the platform default charset name when the value is empty, has no "charset" or names
     * nothing after it. The value is lowercased and spaces are removed, so "text/html;
     * charset=UTF-8" becomes "charset=utf-8" and the result is "utf-8".
     */
    fun getCharset(headerValue: String?): String? {
        var charset = Charset.defaultCharset().name()
        if (!TextUtils.isEmpty(headerValue)) {
            val content = headerValue!!.lowercase()
            var index = content.indexOf("charset")
            if (index != -1) {
                charset = content.substring(index).replace(" ", "")
                index = charset.indexOf("\"")
                // skip the leading "charset=" and stop at an optional closing quote
                charset = charset.substring(8, if (index == -1) charset.length else index)
                if (TextUtils.isEmpty(charset)) {
                    charset = Charset.defaultCharset().name()
                }
            }
        }
        return charset
    }

    /**
     * Only the exact lowercase key "content-type" is checked, so maps built with other casing fall
     * back to the default charset.
     */
    fun getCharsetFromHeaders(headers: HashMap<String, String>?): String? {
        var charset: String? = Charset.defaultCharset().name()
        val key = "Content-Type".lowercase()
        if (headers != null && headers.containsKey(key)) {
            val value = headers[key]
            if (!TextUtils.isEmpty(value)) {
                charset = getCharset(value)
            }
        }
        return charset
    }

    /**
     * Keeps only headers that have exactly one value, and drops Set-Cookie, Cache-Control, Expires
     * and Etag whatever their case. A null input or a failure during the loop yields the empty or
     * partly filled map rather than null.
     */
    fun getFilteredHeaders(srcHeaders: Map<String, List<String>>?): HashMap<String, String>? {
        val hashMap = HashMap<String, String>()
        try {
            if (srcHeaders == null) {
                return hashMap
            }
            for ((key, value) in srcHeaders) {
                if (key.equals("Set-Cookie", ignoreCase = true) || key.equals("Cache-Control", ignoreCase = true) || key.equals("Expires", ignoreCase = true) || key.equals("Etag", ignoreCase = true)) {
                } else if (value != null && 1 == value.size) {
                    hashMap[key] = value[0]
                }
            }
        } catch (th: Throwable) {
            LogUtil.e(tag, "getFilteredHeaders error! ${th.message}")
        }
        return hashMap
    }

    /**
     * Expects CRLF-separated lines of the form "name : value". Names are trimmed and lowercased,
     * and repeated names collect their values in file order. Lines without exactly one " : "
     * separator are ignored, and a missing or empty file gives an empty map.
     */
    fun getHeaderFromLocalCache(headerPath: String?): Map<String, List<String>>? {
        val hashMap = HashMap<String, MutableList<String>>()
        val file = File(headerPath)
        if (file.exists()) {
            val readFile = readFile(file)
            if (!TextUtils.isEmpty(readFile)) {
                val split = readFile!!.split("\r\n".toRegex()).toTypedArray()
                if (split.isNotEmpty()) {
                    for (str in split) {
                        val split2 = str.split(" : ".toRegex()).toTypedArray()
                        if (split2.size == 2) {
                            var list: MutableList<String>? = hashMap[split2[0].trim { it <= ' ' }.lowercase()]
                            if (list == null) {
                                list = ArrayList(1)
                                hashMap[split2[0].trim { it <= ' ' }.lowercase()] = list
                            }
                            list.add(split2[1].trim { it <= ' ' })
                        }
                    }
                }
            }
        }
        return hashMap
    }

    fun getMime(url: String): String {
        val path = Uri.parse(url).path
        if (path != null) {
            return when {
                path.endsWith(".css") -> "text/css"
                path.endsWith(".js") -> "text/javascript"
                path.endsWith(".jpg") || path.endsWith(".gif") || path.endsWith(".png") || path.endsWith(".jpeg") || path.endsWith(".webp") || path.endsWith(".bmp") || path.endsWith(".ico") -> "image/*"
                path.endsWith(".html") -> "text/html"
                path.endsWith(".svg") -> "image/svg+xml"
                else -> "text/plain"
            }
        }
        return "text/html"
    }

    /**
     * Returns the lowercase 40-digit hex SHA-1 of the file contents, or "" if opening, reading,
     * hashing or closing fails. BigInteger drops leading zero digits, which is why the padding
     * below is needed.
     */
    fun getSha1(file: File): String {
        val fileInputStream: FileInputStream
        try {
            fileInputStream = FileInputStream(file)
        } catch (th: Throwable) {
            return ""
        }
        var bigInteger: String? = null
        try {
            val messageDigest = MessageDigest.getInstance("SHA-1")
            // A 10 MiB (10 × 1024 × 1024) buffer is allocated on every call and reused for each
            // chunk.
            val bArr = ByteArray(10485760)
            var read = fileInputStream.read(bArr)
            while (read > 0) {
                messageDigest.update(bArr, 0, read)
                read = fileInputStream.read(bArr)
            }
            bigInteger = BigInteger(1, messageDigest.digest()).toString(16)
            // left-pad to the 40 hex digits of a SHA-1 digest
            val length = 40 - bigInteger.length
            if (length > 0) {
                for (i in 0 until length) {
                    bigInteger = "0$bigInteger"
                }
            }
        } catch (th2: Throwable) {
            try {
                fileInputStream.close()
            } catch (th3: Throwable) {
            }
            return ""
        }
        return try {
            fileInputStream.close()
            bigInteger!!
        } catch (th3: Throwable) {
            ""
        }
    }

    fun getUlrRequestFile(url: String): String {
        val lastIndexOf = url.lastIndexOf("/")
        return if (lastIndexOf == -1 || lastIndexOf == url.length - 1) {
            ""
        } else url.substring(lastIndexOf + 1)
    }

    /**
     * Decodes with the platform default charset. Returns null for a null, missing or unreadable
     * file, or when reading throws.
     */
    fun readFile(file: File?): String? {
        if (file == null || !file.exists() || !file.canRead()) {
            return null
        }
        var str: String? = null
        var bufferedInputStream: BufferedInputStream? = null
        var inputStreamReader: InputStreamReader? = null
        try {
            val inputStream = FileInputStream(file)
            bufferedInputStream = BufferedInputStream(inputStream)
            inputStreamReader = InputStreamReader(bufferedInputStream)
            val i = file.length().toInt()
            // Files over 12288 bytes are read in 4096-char chunks until end of stream. Smaller
            // files use a single read into an array sized by their byte length.
            if (i > 12288) {
                val cArr = CharArray(4096)
                val stringBuilder = StringBuilder(12288)
                while (true) {
                    val read = inputStreamReader.read(cArr)
                    if (-1 == read) {
                        break
                    }
                    stringBuilder.append(cArr, 0, read)
                }
                str = stringBuilder.toString()
            } else {
                val cArr2 = CharArray(i)
                // The count returned by read bounds the string, because multi-byte characters
                // decode to fewer chars than the file's byte length.
                str = String(cArr2, 0, inputStreamReader.read(cArr2))
            }
        } catch (th: Throwable) {
            LogUtil.e(tag, "readFile error:(\" + file.name + \")  ${th.message}")
        } finally {
            try {
                bufferedInputStream?.close()
            } catch (e: java.lang.Exception) {
                LogUtil.e(tag, "readFile close error:(\" + file.name + \") ${e.message}")
            }
            try {
                inputStreamReader?.close()
            } catch (e2: java.lang.Exception) {
                LogUtil.e(tag, "readFile close error:(\" + file.name + \") ${e2.message}")
            }
        }
        return str
    }

}
