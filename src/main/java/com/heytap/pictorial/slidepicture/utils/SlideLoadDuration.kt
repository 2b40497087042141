/*
 * Measures the time from start() to reportLoadDuration() and sends it once as a statistics event,
 * along with how long the screen had been on when start() ran. start() sets a pending flag, and
 * reportLoadDuration reports only while it is set and clears it afterwards. Calling report again
 * without a new start sends nothing and returns 0.
 */
package com.heytap.pictorial.slidepicture.utils

import servicelocator.ServiceLocator
import android.os.SystemClock
import android.util.Log

import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.mainapp._api.IOtherFunctionService
import com.heytap.pictorial.stats.StatisticsReporter

class SlideLoadDuration  {
    private val TAG = "SlideLoadDuration"

    private var startTime = 0L
    private var pending = false

    fun start(){
        startTime =  System.currentTimeMillis()
        pending = true

        // Captured at start, so the reported screen-on value reflects the moment loading began,
        // not the moment of reporting.
        screenOnDuration = SystemClock.elapsedRealtime() - otherFunctionService.lastScreenOnTime
    }

    private var screenOnDuration = 0L

    private val otherFunctionService : IOtherFunctionService by lazy {
        ServiceLocator.getInstance().getService(IOtherFunctionService::class.java)
    }

    fun reportLoadDuration() : Long {
        var duration = 0L
        if (pending){
            duration = System.currentTimeMillis() - startTime
            // Durations over 60000 ms are not reported and return 0; for example, a start followed
            // by a report 70 s later sends nothing.
            if (duration > 60 * 1000) return 0

            val statisticsReporter = StatisticsReporter.create()
            statisticsReporter.setCategory("10001")
            statisticsReporter.setStatId("bottom_load_duration")
            statisticsReporter.addParam("load_duration", duration)
            statisticsReporter.addParam("screen_on_duration", screenOnDuration)
            statisticsReporter.report()
            // Cleared only after a report is sent, so each start yields at most one event.
            pending = false
            Logger2.i(TAG, "Category = 10001 statId = bottom_load_duration load_duration = $duration ")
            Log.i(TAG, "Category = 10001 statId = bottom_load_duration load_duration = $duration ")
        }
        return duration
    }

}
