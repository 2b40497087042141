package app.util6

import android.util.Base64
import app.log.AppLog
import java.nio.charset.StandardCharsets

object Base64Util {

    /**
     * Null or malformed input is logged and yields an empty string instead of throwing.
     */
    fun decodeBase64(str: String?): String {
        return try {
            String(Base64.decode(str, Base64.DEFAULT), StandardCharsets.UTF_8)
        } catch (e: Exception) {
            AppLog.logInfo("Base64Util", "decode error, " + e.message);
            ""
        }
    }

    /**
     * Encodes bytes as Base64 on one line (no wrapping); null gives an empty string.
     */
    @JvmStatic
    fun encode(bytes: ByteArray?): String {
        if (bytes == null) return ""
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Decodes Base64 text to bytes; null gives an empty array. Malformed input throws
     * IllegalArgumentException, as android.util.Base64 does.
     */
    fun decode(str: String?): ByteArray {
        if (str == null) return ByteArray(0)
        return Base64.decode(str, Base64.DEFAULT)
    }
}
