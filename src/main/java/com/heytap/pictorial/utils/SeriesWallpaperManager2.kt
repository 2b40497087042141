/*
 * Reads two series-wallpaper frequency settings as pairs: the period start and remaining showings
 * from a JSON entry in CommonMMKV, and the display interval and count from the UI server config.
 * JSON parse failures fall back to defaults.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.config.utils.IUIServerConfigProvider
import org.json.JSONObject

object SeriesWallpaperManager2 {

    /**
     *
     * @param times 频次配置
     * @return <periodStartTime, periodLeftTimes>
     */
    @JvmStatic
    fun loadSeriesFrequency(times: Int): Pair<Long, Int> {
        val mmkv = MMKVHelper.mmkvWithIdAndMode("CommonMMKV", 2)
        val string = mmkv?.getString("key_series_freq_left", "")
        // A null, empty or malformed entry, or one missing either field, makes a JSONObject call
        // throw, and runCatching turns that into (now, times), a period starting now with all
        // showings left.
        return runCatching {
            val jsonObject = JSONObject(string)
            val periodStartTime = jsonObject.getLong("series_period_start_time")
            val periodLeftTimes = jsonObject.getInt("series_period_left_times")

            Pair(periodStartTime, periodLeftTimes)
        }.getOrElse {
            Pair(System.currentTimeMillis(), times)
        }
    }

    /**
     *
     * @return <interval, times>
     */
    @JvmStatic
    fun loadSeriesDisplayFrequency(): Pair<Int, Int> {
        val dis = (ReadyGate.getInstance().build("/ui/ui_server").navigation() as IUIServerConfigProvider)
            .getConfigValue("series_wallpaper_display_frequency", "{\"interval\":5, \"times\":1}")
        // An empty value, or JSON lacking interval or times, gives (5, 1), the same as the
        // built-in default string.
        val result = if (dis.isNotEmpty()) {
            runCatching {
                val jsonObject = JSONObject(dis)
                val interval = jsonObject.getInt("interval")
                val times = jsonObject.getInt("times")
                PictorialLog.logDebug("SeriesWallpaperManager", jsonObject.toString())
                Pair(interval, times)
            }.getOrElse {
                Pair(5, 1)
            }
        } else {
            Pair(5, 1)
        }

        return result
    }


}
