/*
 * Measures how long a slide load takes and reports it once as a stat event. start must run first:
 * it records the wall-clock start time and a screen-on duration. reportLoadDuration fires the
 * event with those values plus the ids of neighbouring groups, then clears the tracking flag, so
 * later calls return 0 until start runs again.
 */
package com.heytap.pictorial.slidepicture.utils

import android.os.SystemClock
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.PictorialConstants

class SlideLoadTracker {
    private val tag = "SlideLoadDuration"

    var screenOnStartTime = 0L

    private var loadStartTime: Long = 0L
    private var tracking = false

    fun start() {
        loadStartTime = System.currentTimeMillis()
        tracking = true
        // Stores the time elapsed since PictorialConstants.lastCheckTime on the elapsedRealtime
        // clock; this is a duration, not a timestamp.
        screenOnStartTime = SystemClock.elapsedRealtime() - PictorialConstants.lastCheckTime
    }

    fun reportLoadDuration(currentIndex: Int, dataList: List<PictorialDataInfo>?): Long {
        if (tracking) {
            val loadDuration = System.currentTimeMillis() - loadStartTime
            // 如果加载时长超过一分钟，则不作为有效时长上报
            if (loadDuration >  60 * 1000) {
                return 0
            }
            // Example: index 2 in a list of five yields the group ids of entries 1, 2 and 3 joined
            // by underscores, while index 0 yields only entries 0 and 1. currentIndex must be
            // within the list.
            val groupId: String = if (currentIndex != -1 && dataList != null && dataList.isNotEmpty()) {
                val allGroups = mutableListOf<String?>()
                val last = currentIndex -1
                if (last >= 0) {
                    allGroups.add(dataList[last].data.groupId)
                }
                allGroups.add(dataList[currentIndex].data.groupId)
                val next = currentIndex +1
                if (next < dataList.size) {
                    allGroups.add(dataList[next].data.groupId)
                }
                allGroups.joinToString("_")
            } else {
                ""
            }
            val builder = StatEventBuilder.create()
            builder.setEventCode("10001")
            builder.setEventName("bottom_load_duration")
            builder.putLong("load_duration", loadDuration)
            builder.putLong("screen_on_duration", screenOnStartTime)
            if (groupId.isNotEmpty()) {
                builder.putString(
                    "group_ids",
                    groupId
                )
            }
            builder.fire()
            // Clearing the flag means each start produces at most one reported event.
            tracking = false
            BitmapRecycler.log(tag, "Category = 10001 " +
                    "statId = bottom_load_duration load_duration = $loadDuration")
            return loadDuration
        } else {
            return 0
        }
    }
}
