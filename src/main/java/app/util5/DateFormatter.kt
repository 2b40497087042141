/*
 * Formats epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in the default time zone; on any exception
 * it logs the message and returns an empty string.
 */
package app.util5

import com.heytap.unified.jsapi_framework.core.JsApiLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {

    fun formatDate(timeInMills: Long): String {
        var dateString = ""
        try {
            val date = Date(timeInMills)
            // A new formatter is built per call, and Locale.US keeps the digits ASCII whatever the
            // device locale.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            dateString = dateFormat.format(date)
        } catch (e: Exception) {
            JsApiLogger.logError("JsApiDateUtils", "generateFormatDate error = " + e.message)
        }
        return dateString
    }
}
