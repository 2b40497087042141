/*
 * Computes MD5 digests of bytes or UTF-8 text as lowercase hex; null input, or any digest failure,
 * gives null.
 */
package app.util2

import java.security.MessageDigest

object Md5Utils {
    fun md5(data: ByteArray?): String? {
        if (data == null) return null

        return try {
            val md5 = MessageDigest.getInstance("MD5")

            md5.update(data)

            toHex(md5.digest())
        } catch (e: Throwable) {
            null
        }
    }

    fun toHex(data: ByteArray?): String? {
        if (data == null || data.isEmpty()) return null
        val sb = StringBuilder()
        for (b in data) {
            // The mask turns a signed byte into 0..255; for example, -1 becomes 255, giving "ff",
            // while 10 gives "a", which is padded to "0a".
            val n = b.toInt() and 0xFF
            val str = Integer.toHexString(n)
            if (str.length < 2) sb.append("0")
            sb.append(str)
        }
        return sb.toString()
    }

    fun md5Text(text: String?): String? {
        if (text == null) return null

        val data = text.toByteArray(Charsets.UTF_8)

        return md5(data)
    }
}
