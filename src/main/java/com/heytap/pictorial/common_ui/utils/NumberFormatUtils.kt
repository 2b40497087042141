/*
 * Formats numbers for display: rounded Long division, truncation by Chinese character count,
 * compact counts with localized units, abbreviated wan counts and Int to Chinese numerals.
 * formatCount and formatCountCompact build on divideToOneDecimal, and toChineseNumber builds on
 * sectionToChinese with the digit and unit tables. No member keeps state between calls.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Context
import com.heytap.pictorial.common_ui.R
import java.math.BigDecimal
import java.util.Locale
import java.util.regex.Pattern

/**
 * 数字格式化工具类
 */
object NumberFormatUtils {

    private val chineseDigits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")

    /**
     * These are the units inside one four-digit section, indexed by digit position counted from
     * the lowest digit.
     */
    private val chineseSmallUnits = arrayOf("", "十", "百", "千")

    /**
     * These are the units for whole four-digit sections. An Int has at most three sections, so the
     * index never passes 2.
     */
    private val chineseLargeUnits = arrayOf("", "万", "亿")

    /**
     * 将 Long 除法转换为指定小数位的 Double。
     *
     * @param valueOne 被除数
     * @param valueTwo 除数
     * @param scale    保留的小数位数
     * @return 除法计算结果
     */
    @JvmStatic
    fun divideToDouble(valueOne: Long, valueTwo: Long, scale: Int): Double {
        // Building from strings keeps the operands exact. For example, 12350 / 1000 at scale 1
        // rounds half up to 12.4. A zero divisor makes BigDecimal throw ArithmeticException.
        return BigDecimal(valueOne.toString())
            .divide(BigDecimal(valueTwo.toString()), scale, BigDecimal.ROUND_HALF_UP)
            .toDouble()
    }

    /**
     * 将 Long 除法转换为保留一位小数的 Double。
     *
     * @param valueOne 被除数
     * @param valueTwo 除数
     * @return 除法计算结果
     */
    fun divideToOneDecimal(valueOne: Long, valueTwo: Long): Double {
        return divideToDouble(valueOne, valueTwo, 1)
    }

    fun truncateByChineseLength(text: String, maxCount: Int): String? {
        // The test counts only Chinese characters, but the cut keeps the first maxCount characters
        // of any kind.
        return if (countChineseChars(text) > maxCount) {  // 计算中文字符数
            substringWithEllipsis(text, maxCount)  // 截断并添加省略号
        } else {
            text  // 未超限制则原样返回
        }
    }

    fun countChineseChars(str: String): Int {
        // Only the basic CJK ideograph range 4E00 to 9FA5 counts, so digits, Latin letters and
        // punctuation add nothing.
        val pattern = Pattern.compile("[\u4E00-\u9FA5]")
        val matcher = pattern.matcher(str)
        var count = 0
        while (matcher.find()) {
            count++
        }
        return count
    }

    fun substringWithEllipsis(s: String?, maxCount: Int): String? {
        if (s.isNullOrEmpty()) {
            return ""
        }
        // maxCount must not exceed the length of s, since substring throws otherwise.
        return "${s.substring(0, maxCount)}..."
    }


    fun formatCount(context:Context?, count: Long): String {
        val currentLanguage = Locale.getDefault().language
        // Counts up to 9999 and all negative counts give the plain number, as does a null context.
        return if (count > 9999) {
            context?.let {
                if (currentLanguage != "zh") {
                    if (count > 9999999999) {
                        "9999.9 " + it.getString(R.string.million) + "+"
                    } else if (count >= 1000000) {
                        val result = divideToOneDecimal(count,1000000)
                        // Counts from 9999950000 upward round to 10000.0 and take the capped text.
                        if (result >9999.9){
                            "9999.9 " + it.getString(R.string.million) + "+"
                        }else{
                            "$result ${it.getString(R.string.million)}"
                        }
                    } else {
                        // For example, 12345 gives 12.3 thousand, while 999999 rounds to 1000.0
                        // and is shown as 1.0 million instead.
                        val result = divideToOneDecimal(count,1000)
                        if (result>=1000){
                            "1.0 ${it.getString(R.string.million)}"
                        }else{
                            "$result ${it.getString(R.string.thousand)}"
                        }
                    }
                }else {
                    if (count >= 100000000) {
                        val result = divideToOneDecimal(count,100000000)
                        if (result >9999.9){
                            "9999.9+ " + it.getString(R.string.hundred_million)
                        }else{
                            "$result ${it.getString(R.string.hundred_million)}"
                        }

                    } else {
                        // For example, 123456 gives 12.3 ten-thousand, while 99999999 rounds to
                        // 10000.0 and becomes 1.0 hundred-million.
                        val result = divideToOneDecimal(count,10000)
                        if (result>=10000){
                            "1.0 ${it.getString(R.string.hundred_million)}"
                        }else{
                            "$result ${it.getString(R.string.ten_thousand)}"
                        }
                    }
                }
            } ?: count.toString()
        } else {
            count.toString()
        }
    }

    /**
     * Same as formatCount except in the Chinese branch, where counts from 9990000 up to below
     * 100000000 are capped at 999 ten-thousand.
     */
    fun formatCountCompact(context: Context?, count: Long): String {
        val currentLanguage = Locale.getDefault().language
        return if (count > 9999) {
            context?.let {
                if (currentLanguage != "zh") {
                    if (count > 9999999999) {
                        "9999.9 " + it.getString(R.string.million) + "+"
                    } else if (count >= 1000000) {
                        val result = divideToOneDecimal(count,1000000)
                        if (result >9999.9){
                            "9999.9 " + it.getString(R.string.million) + "+"
                        }else{
                            "$result ${it.getString(R.string.million)}"
                        }
                    } else {
                        val result = divideToOneDecimal(count,1000)
                        if (result>=1000){
                            "1.0 ${it.getString(R.string.million)}"
                        }else{
                            "$result ${it.getString(R.string.thousand)}"
                        }
                    }
                }else {
                    if (count >= 100000000) {
                        val result = divideToOneDecimal(count,100000000)
                        if (result >9999.9){
                            "9999.9+ " + it.getString(R.string.hundred_million)
                        }else{
                            "$result ${it.getString(R.string.hundred_million)}"
                        }
                    } else if(count >=9990000) {
                        "999 " + it.getString(R.string.ten_thousand)
                    }
                    else {
                        val result = divideToOneDecimal(count,10000)
                        if (result>=10000){
                            "1.0 ${it.getString(R.string.hundred_million)}"
                        }else{
                            "$result ${it.getString(R.string.ten_thousand)}"
                        }
                    }
                }
            } ?: count.toString()
        } else {
            count.toString()
        }
    }

    /**
     * Converts one four-digit section at a time, starting from the lowest, and prepends each
     * section's text with its large unit. needZero marks a nonzero section below 1000 that needs a
     * 零 in front once a higher section is added. For example, 10005 gives 五, then 零五, then 一万零五.
     * Zero and negatives give 零.
     */
    fun toChineseNumber(origNum: Int): String {
        if (origNum <= 0) {
            return "零"
        }
        var num = origNum
        var result = ""
        var needZero = false
        var unitIndex = 0
        while(num > 0) {
            val sectionNum = num % 10000
            if (needZero) {
                result = chineseDigits[0] + result
            }
            // sectionToChinese leaves a trailing 零 when a section's low digits are zero, and that
            // 零 is dropped here. An all-zero section adds no text and no unit.
            val sectionStr = sectionToChinese(sectionNum).removeSuffix(chineseDigits[0]) + if (sectionNum != 0) chineseLargeUnits[unitIndex] else ""
            result = sectionStr + result
            needZero = sectionNum < 1000 && sectionNum > 0
            num /= 10000
            unitIndex++
        }

        // 处理特殊情况：一十 -> 十
        if (result.indexOf("一十") == 0) {
            // For example, 15 comes from sectionToChinese as 一十五 and is shown as 十五, and 100000
            // becomes 十万.
            result = result.replaceFirst("一十", "十")
        }

        // 去除末尾的零
        if (result.length > 1 && result.lastIndexOf("零") == result.length -1) {
            // A section such as 10 ends in a 零 from sectionToChinese; each section drops it above,
            // and this check keeps the result from ending in 零, giving 十, not 十零.
            result = result.substring(0, result.length - 1)
        }

        return result
    }

    /**
     * Whole wan are floored and capped at 999, so 25000 gives 2w and 12345678 gives 999w. Counts
     * below 10000 are clamped to at least 0.
     */
    fun formatWanCount(num: Int): String {
        if (num < 10000) {
            return Math.max(0, num).toString()
        }

        var wan = num / 10000
        if (wan > 999) {
            wan = 999
        }
        return "${wan}w"
    }

    /**
     * Spells a section below 10000 digit by digit, starting from the lowest. A run of zeros
     * inserts a single 零, and trailing zeros also leave a 零 at the end. For example, 1005 gives
     * 一千零五, 10 gives 一十零 and 0 gives an empty string.
     */
    fun sectionToChinese(origSection: Int): String {
        var section = origSection
        val result = StringBuilder()
        var unitIndex = 0
        var needZero = false

        while(section > 0) {
            val v = section % 10
            if (v == 0) {
                if (!needZero) {
                    needZero = true
                    result.insert(0, chineseDigits[0])
                }
            } else {
                needZero = false
                result.insert(0, chineseSmallUnits[unitIndex])
                result.insert(0, chineseDigits[v])
            }
            unitIndex++
            section /=  10
        }
        return result.toString()
    }
}

/** The number this text holds, or [defaultValue] when it holds none. */
fun String.toLongOrDefault(defaultValue: Long): Long = trim().toLongOrNull() ?: defaultValue
