/*
 * Parses the "slideGuideData" server config into an OneStrokeInfo, using a built-in default JSON
 * with days, times and desc when no config is set. The parsed values are stored in the
 * "UI_LocalRecords" preferences through SpUtils. getOneStrokeBean compares the parsed values with
 * the stored ones. While they match and the stored timestamp is still inside the window, storage
 * is left as it is. Otherwise the stored count, day, first count and timestamp are reset. Every
 * getter reads its key with a default of 0.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.content.Context
import app.slide2.OneStrokeInfo
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.utils.SpUtils

object OneStrokeUtils {
    fun getOneStrokeBean(context: Context): OneStrokeInfo? {
        val str = UIServerConfig.getConfigValueWithDefault(
            "slideGuideData",
            "{\"days\":3, \"times\": 5, \"desc\": \"划一划更精彩\"}"
        )
        var oneStrokeBean: OneStrokeInfo? = null
        // An empty config string skips parsing and storage and returns null.
        if (str.isNotEmpty()) {
            try {
                val create = GsonBuilder().disableHtmlEscaping().create()
                oneStrokeBean = create.fromJson<OneStrokeInfo?>(
                    str,
                    object : TypeToken<OneStrokeInfo?>() {}.getType()
                )
                PictorialLog.logDebug("OneStrokeUtils", "one stroke bean:$oneStrokeBean")
                val currentTimeMillis = System.currentTimeMillis()
                val lastTime = getLastTime(context)
                val firstUseOneStroke = getFirstNum(context)
                // The window is days in milliseconds, and toLong comes before the multiply to
                // avoid Int overflow. With days=3 the window is 259,200,000 ms. If times=5, the
                // stored day is 3, the first count is 5 and the last write was 2 days ago, the
                // bean returns with no write. At 4 days, or after a config change, the values are
                // reset.
                if (oneStrokeBean != null && oneStrokeBean.days == getDay(context) && oneStrokeBean.times == firstUseOneStroke && currentTimeMillis - lastTime < oneStrokeBean.days.toLong() * 24 * 60 * 60 * 1000
                ) {
                    return oneStrokeBean
                }
                // setNum and setFirstNum both get times, so a reset sets the current count back to
                // the full count. A null bean stores 0 in all three.
                setNum(oneStrokeBean?.times)
                setDay(oneStrokeBean?.days)
                setFirstNum(oneStrokeBean?.times)
                // A fresh timestamp starts a new window for the next comparison.
                setLastTime()
                return oneStrokeBean
            } catch (e: Exception) {
                PictorialLog.logDebug("OneStrokeUtils", "one stroke json error:" + e.message)
                return oneStrokeBean
            }
        }
        return oneStrokeBean
    }


    fun getFirstNum(context: Context): Int {
        // The "as Int" cast throws if the stored value has another type.
        return SpUtils.readValue("UI_LocalRecords", "one_stroke_first_num", 0) as Int
    }

    fun getLastTime(context: Context): Long {
        // The default is a boxed Long, so the "as Long" cast also holds when the key is unset.
        return SpUtils.readValue("UI_LocalRecords", "one_stroke", java.lang.Long.valueOf(0)) as Long
    }


    fun getDay(context: Context): Int {
        return SpUtils.readValue("UI_LocalRecords", "one_stroke_day", 0) as Int
    }

    fun getNum(context: Context): Int {
        return SpUtils.readValue("UI_LocalRecords", "one_stroke_num", 0) as Int
    }

    fun setFirstNum(num: Int?) {
        SpUtils.writeValue("UI_LocalRecords", "one_stroke_first_num", num ?: 0)
    }

    fun setLastTime() {
        PictorialLog.logInfo("OneStrokeUtils", "[ONE_STROKE]  write time:  " + System.currentTimeMillis() + " ")
        SpUtils.writeValue(
            "UI_LocalRecords",
            "one_stroke",
            System.currentTimeMillis()
        )
    }

    fun setDay(days: Int?) {
        SpUtils.writeValue("UI_LocalRecords", "one_stroke_day", days ?: 0)
    }

    fun setNum(num: Int?) {
        SpUtils.writeValue("UI_LocalRecords", "one_stroke_num", num ?: 0)
    }
}
