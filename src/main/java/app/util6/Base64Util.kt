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
}
