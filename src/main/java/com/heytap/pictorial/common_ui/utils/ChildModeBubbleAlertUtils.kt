/*
 * Decides whether the child-mode bubble alert may show, allowing it at most once per calendar day.
 * The year and day-of-year of the last showing are kept in a multi-process MMKV store, and both
 * are rewritten each time the answer is true.
 */
package com.heytap.pictorial.common_ui.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.tencent.mmkv.MMKV
import java.util.Calendar

@StabilityInferred(parameters = 0)
object ChildModeBubbleAlertUtils {

    /**
     * Multi-process mode lets every process of the app read and write the same stored year and
     * day.
     */
    private val bubbleAlertStore: MMKV? = MMKVHelper.mmkvWithIdAndMode(
        "mmkv_child_mode_bubble_alert", MMKV.MULTI_PROCESS_MODE
    )

    fun shouldShowBubble(): Boolean {
        val getCalendar = Calendar.getInstance()
        val year = bubbleAlertStore?.getInt("key_child_mode_bubble_alert_year", 0)
        val day = bubbleAlertStore?.getInt("key_child_mode_bubble_alert", 0)
        val currentYear = getCalendar[Calendar.YEAR]
        val currentDay = getCalendar[Calendar.DAY_OF_YEAR]
        // Say the stored day is 45 of the current year: on day 45 the result is false and on day
        // 46 it is true. On day 1 of a later year the year check wins, even though 1 - 365 is
        // negative.
        return if (currentYear > year!! || currentDay - day!! >= 1) {
            // Saving the current day and year here is what makes later calls on the same day
            // return false.
            bubbleAlertStore?.putInt("key_child_mode_bubble_alert", currentDay)
            bubbleAlertStore?.putInt("key_child_mode_bubble_alert_year", currentYear)
            PictorialLog.logDebug("ChildModeBubbleAlertUtils", "getChildModeBubble =  true")
            true
        } else {
            PictorialLog.logDebug("ChildModeBubbleAlertUtils", "getChildModeBubble =  false")
            false
        }
    }

}
