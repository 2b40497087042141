/*
 * Tracks when a wallpaper-set animation was last shown and decides whether it may show again,
 * using the "WALLPAPER_SET" MMKV store. recordAnimShowTime stores today's yyyy-MM-dd date.
 * canShowAnim allows a show when no date is stored or it equals today. Otherwise it asks
 * isNotInDisablePeriod, which blocks for a server-configured number of days. Two boolean flags in
 * the same store record whether the control was shown expanded and closed; they read false if the
 * store is unavailable.
 */
package com.heytap.pictorial.feature.slide.utils

import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import app.poll.ServerConfigManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object WallpaperSetUtils {
    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        // Only the day is kept, so all later comparisons ignore the time of day.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    /** Whether the wallpaper-set control has been shown expanded (kept in MMKV). */
    var isAnimShowExpend: Boolean
        get() = MMKVHelper.mmkvWithIdAndMode(
            "WALLPAPER_SET",
            2
        )?.getBoolean("wallpaper_set_anim_show_expend", false) ?: false
        set(isExpend) {
            // When the store is unavailable, the write is silently skipped.
            MMKVHelper.mmkvWithIdAndMode("WALLPAPER_SET", 2)
                ?.putBoolean("wallpaper_set_anim_show_expend", isExpend)
        }

    /**
     * Null means no show has been recorded yet.
     */
    fun getAnimShowTime(): String? {
        return MMKVHelper.mmkvWithIdAndMode(
            "WALLPAPER_SET",
            2
        )?.getString("wallpaper_set_anim_show_time", null)
    }

    /** Whether the expanded wallpaper-set control has been shown (kept in MMKV). */
    var isAnimShowClosed: Boolean
        get() = MMKVHelper.mmkvWithIdAndMode(
            "WALLPAPER_SET",
            2
        )?.getBoolean("wallpaper_set_anim_show_close", false) ?: false
        set(isShowed) {
            // When the store is unavailable, the write is silently skipped.
            MMKVHelper.mmkvWithIdAndMode("WALLPAPER_SET", 2)
                ?.putBoolean("wallpaper_set_anim_show_close", isShowed)
        }

    fun isNotInDisablePeriod(lastDate: String): Boolean {
        var result = false
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // parse() throws ParseException on malformed input, so a bad stored value is caught here
        // and gives false.
        val lastExecutionDate = try {
            dateFormat.parse(lastDate)
        } catch (e: ParseException) {
            null
        } ?: return false
        // 获取服务端配置，默认禁止时间为1天
        val blockAlertTime = ServerConfigManager.getInstance()
            .getCachedIntConfig("key_show_wallpaper_anim_expiration_time", 1)

        // 计算禁止日期和当前日期
        val calendar = Calendar.getInstance()
        calendar.time = lastExecutionDate
        // The parsed date is midnight, so the expiration is midnight N days later. With N = 1 and
        // a last show on day D, the expiration is midnight of D+1.
        calendar.add(Calendar.DAY_OF_YEAR, blockAlertTime)
        val expirationDate = calendar.time
        // This is the current moment, including the time of day.
        val currentDate = Calendar.getInstance().time

        val lastExpirationDateStr = dateFormat.format(expirationDate)
        val currentDateStr = dateFormat.format(currentDate)

        // During all of D+1 the current time is already after the expiration, but the date strings
        // match, so the result is false. It first becomes true on D+2.
        if (currentDate.after(expirationDate) && currentDateStr != lastExpirationDateStr) {
            result = true
        }

        PictorialLog.logInfo(
            "WallpaperSetUtils",
            "isNotInDisablePeriod lastExecutionDateStr $lastExpirationDateStr " +
                    "currentDateStr $currentDateStr result $result"
        )
        return result
    }

    fun canShowAnim(): Boolean {
        val canShow: Boolean

        val lastDate = getAnimShowTime()
        val currentDate = getCurrentDate()
        PictorialLog.logInfo("WallpaperSetUtils", "lastDate $lastDate currentDate $currentDate")
        // A null date means never shown. A date equal to today lets the animation show again on
        // the same day. Any other date defers to the block period.
        canShow = (lastDate == null)
                || (lastDate == currentDate)
                || isNotInDisablePeriod(lastDate)

        return canShow
    }

    fun recordAnimShowTime() {
        // Overwrites the stored date with today, which restarts the block period.
        MMKVHelper.mmkvWithIdAndMode("WALLPAPER_SET", 2)
            ?.putString("wallpaper_set_anim_show_time", getCurrentDate())
    }
}
