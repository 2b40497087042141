/*
 * Answers which language the device uses by combining the system language tag from
 * PictorialUserAgent with the default Locale's language code, and wraps text in localized quote
 * marks. Both sources are read afresh on every call.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Context
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.utils.PictorialUserAgent
import java.util.Locale

object LanguageUtil {
    /**
     * Language code of the current default Locale, such as zh or en.
     */
    val language2: String
        get() {
            val local = Locale.getDefault()
            return local.language
        }

    @JvmStatic
    fun isSimplifiedChinese(): Boolean {
        val language = PictorialUserAgent.getInstance().getSystemLanguage()
        val lang2 = language2
        PictorialLog.logDebug(
            "LanguageUtil",
            "the current lauguage =$language, lang2 = $lang2"
        )
        // The Locale fallback applies only when the system tag is null or empty, because && binds
        // tighter than ||.
        return "zh-CN" == language || "zh-Hans-CN" == language || language.isNullOrEmpty() && lang2 == "zh"
    }

    @JvmStatic
    fun isHongKong(): Boolean {
        val language = PictorialUserAgent.getInstance().getSystemLanguage()
        PictorialLog.logDebug("LanguageUtil", "the current lauguage =$language")
        return "zh-HK" == language || "zh-Hant-HK" == language
    }

    @JvmStatic
    fun isChinese(): Boolean {
        val lang2 = language2
        // Any zh locale counts, whatever its region, even when no tag check matches.
        return isSimplifiedChinese() || isTaiwan() || isHongKong() || lang2 == "zh"
    }

    @JvmStatic
    fun isTaiwan(): Boolean {
        val language = PictorialUserAgent.getInstance().getSystemLanguage()
        PictorialLog.logDebug("LanguageUtil", "the current lauguage =$language")
        return "zh-TW" == language || "zh-Hant-TW" == language
    }

    @JvmStatic
    fun isEnglish(): Boolean {
        // A case-insensitive substring test on the locale's language code.
        return language2.contains("en", ignoreCase = true)
    }

    /**
     * Whether the language's words run long on a button: any language but Chinese, Japanese and
     * Korean, whose labels stay short.
     */
    @JvmStatic
    fun isLongTextLanguage(): Boolean = !isChinese() && language2 != "ja" && language2 != "ko"

    /**
     * The quote marks come from string resources, so they follow the app's localization.
     */
    fun wrapInQuotes(context: Context, origin: String): String {
        return context.getString(R.string.double_quotes_left) + origin + context.getString(R.string.double_quotes_right)
    }
}
