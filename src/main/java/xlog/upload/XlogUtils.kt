/*
 * Date-string and JSON helpers that never throw: invalid input, missing keys and parse failures
 * all yield false or an empty string, and JSON errors are logged.
 */
package xlog.upload

import android.annotation.SuppressLint
import app.log2.LogDispatcher
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object XlogUtils {

    private const val TAG = "[unified_xlog_upload] Utils"

    @get:SuppressLint("SimpleDateFormat")
    // 生成日期字符串，即yyyyMMdd格式
    val currentDate: String
        get() {
            // A new SimpleDateFormat is made per call because instances are not thread-safe; it
            // uses the default time zone.
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            return dateFormat.format(Date())
        }

    fun isValidDate(dateString: String?): Boolean {
        if (dateString.isNullOrEmpty()) return false
        // Checked before parsing because parse may stop early and accept trailing characters.
        if (dateString.length != 8) return false
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        dateFormat.isLenient = false
        try {
            // Lenient parsing is off, so a value like 20241340 is rejected rather than rolled
            // over.
            return dateFormat.parse(dateString) != null
        } catch (e: ParseException) {}
        return false
    }

    fun getBooleanFromJson(jsonObject: JSONObject?, name: String?): Boolean {
        if (jsonObject == null || null == name || name.isEmpty()) {
            return false
        }
        try {
            // A missing key or a value not convertible to a boolean throws JSONException, which is
            // logged and turned into false.
            return jsonObject.getBoolean(name)
        } catch (e: JSONException) {
             LogDispatcher.e(TAG, "getStringFromJSONObject() occur JSONException")
        }
        return false
    }

    fun getStringFromJson(jsonObject: JSONObject?, name: String?): String {
        if (jsonObject == null || name.isNullOrEmpty()) {
            return ""
        }
        try {
            // A missing key throws JSONException, which is logged and yields an empty string.
            return jsonObject.getString(name)
        } catch (e: JSONException) {
            LogDispatcher.e(TAG, "getStringFromJSONObject() occur JSONException")
        }
        return ""
    }
}
