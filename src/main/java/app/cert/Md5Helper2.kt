/*
 * Hashes text or bytes with MD5 and turns bytes into hex. md5 hashes a string's bytes and formats
 * the digest through digestToHex as 32 lowercase digits.
 */
package app.cert

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object Md5Helper2 {
    fun md5(input: String): String {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(input.toByteArray())
            digestToHex(digest.digest())
        } catch (error: NoSuchAlgorithmException) {
            throw RuntimeException(error.message)
        }
    }

    /** The MD5 digest of the bytes. */
    fun getMD5ByArray(data: ByteArray): ByteArray = MessageDigest.getInstance("MD5").digest(data)

    fun bytesToHex(bArray: ByteArray): String {
        val sb = StringBuilder(bArray.size)
        for (i in bArray.indices) {
            // Masking with 0xFF turns a signed byte into 0..255, so -1 gives "ff" and 10 gives
            // "a", which is padded to "0A".
            val sTemp = Integer.toHexString(0xFF and bArray[i].toInt())
            if (sTemp.length < 2) sb.append(0)
            sb.append(sTemp.uppercase(Locale.getDefault()))
        }
        return sb.toString()
    }

    fun digestToHex(bs: ByteArray): String {
        // Sign 1 keeps the number positive, and %032x restores the leading zeros BigInteger drops,
        // so a digest starting 0x00 0x1F prints as "001f...".
        val number = BigInteger(1, bs)
        try {
            return String.format("%032x", number)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
