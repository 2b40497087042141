package support

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorInt
import com.heytap.pictorial.common.PictorialLog
import java.net.URLEncoder

/**
 * 空字符串返回 false，纯数字返回 true。
 */
fun String.isPureDigits(): Boolean {
    // The isNotEmpty check is needed because isDigitsOnly returns true for an empty string.
    return this.isNotEmpty() && TextUtils.isDigitsOnly(this)
}

/**
 * 对超长字符串分块日志输出（每块 1000 字符）。
 * [printLog] 为调用方提供的日志输出。
 */
fun String.logInChunks(logPrefix: String, printLog: (String) -> Unit) {
    printLog(logPrefix)
    // Short strings are logged in one call, with no copy into a builder.
    if (this.length <= 1000) {
        printLog(this)
        return
    }
    val sb = StringBuilder(this)
    var pos = 0
    while (pos < sb.length) {
        // Each slice is at most 1000 characters and the last may be shorter. Example: 2500
        // characters log as 1000, 1000 and 500.
        val end = minOf(pos + 1000, sb.length)
        printLog(sb.substring(pos, end))
        pos = end
    }
}

/**
 * 替换 URL 中的占位符（序号与内容），并输出替换后的 serverUrl 日志。
 */
fun String.replacePlaceholders(tag: String, index: Int, content: String): String {
    // Both index placeholder spellings get the same value. The content is URL-encoded as UTF-8
    // before it is inserted.
    val serverUrl = this
        .replace("__PMP_SHOW_INDEX__", index.toString())
        .replace("\${PMP_SHOW_INDEX}", index.toString())
        .replace("__CONTENT__", URLEncoder.encode(content, "UTF-8"))
    PictorialLog.logDebug(tag, "serverUrl=$serverUrl")
    return serverUrl
}

/**
 * 解析颜色字符串，失败时返回 defaultColor。
 */
@SuppressLint("SupportAnnotationUsage")
@ColorInt
fun String.parseColorOrDefault(@ColorInt defaultColor: Int = Color.TRANSPARENT): Int {
    // Throwable is caught, so any parse failure, such as a malformed or empty string, falls back
    // to defaultColor instead of throwing.
    return try {
        Color.parseColor(this)
    } catch (e: Throwable) {
        e.printStackTrace()
        defaultColor
    }
}
