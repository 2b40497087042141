/*
 * Formats a count as a short number plus a unit string taken from resources. Counts below 10000
 * are shown as they are, counts from 10000 up to but excluding 100000000 are divided by 10000, and
 * larger counts are divided by 100000000.
 */
package com.heytap.unified.comment.base.common.utils

import android.content.Context
import android.widget.TextView
import com.heytap.unified.comment.base.common.R
import java.math.BigDecimal

object NumUtils {

    class NumText(val num: String, val unit: String)

    fun setNumAndUnit(numView: TextView?, unitView: TextView?, count: Int, context: Context) {
        val text = getNumAndUnit(count, context)
        numView?.text = text.num
        unitView?.text = text.unit
    }

    fun getNumAndUnit(count: Int, context: Context): NumText {
        val value10000 = BigDecimal(10000)
        val value1000000 = BigDecimal(1000000)
        val value100000000 = BigDecimal(100000000)
        val bigNum = BigDecimal(count)
        val numUnit: NumText
        // True when count is at least 10000 and below 100000000.
        if (bigNum.compareTo(value10000) == 0 ||
            bigNum.compareTo(value10000) == 1 && bigNum.compareTo(value100000000) == -1
        ) {
            val number: String
            // Below 1000000 one decimal is kept, so 12345 gives "1.2". From 1000000 upward the
            // value is rounded to a whole number, so 1234567 gives "123".
            number = if (bigNum.compareTo(value1000000) == -1) {
                // Rounding can carry over: 99999 gives 9.9999, which becomes "10.0" and then "10".
                bigNum.divide(value10000).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
            } else {
                bigNum.divide(value10000).setScale(0, BigDecimal.ROUND_HALF_UP).toString()
            }
            numUnit = NumText(number, context.getString(R.string.unified_num_unit_10000))
        } else if (bigNum.compareTo(value100000000) == 0 ||
            bigNum.compareTo(value10000) == 1
        ) {
            val number = bigNum.divide(value100000000).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
            numUnit = NumText(number, context.getString(R.string.unified_num_unit_100000000))
        } else {
            numUnit = NumText(count.toString(), "")
        }
        // A trailing ".0" is dropped, so 10000 becomes "1.0" and then "1". Negative counts reach
        // the plain branch and are shown raw.
        return NumText(numUnit.num.removeSuffix(".0"), numUnit.unit)
    }
}
