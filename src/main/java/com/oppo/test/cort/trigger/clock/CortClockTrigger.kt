/*
 * Runs a blocking loop that sends a clock dump event and then sleeps, repeating while the config
 * is ready and the trigger is running. getDelay picks each sleep length before the dump is sent:
 * 1000 ms in real-time mode, otherwise the configured step. rtShouldTimeout counts real-time ticks
 * and switches the mode back to auto at the threshold. Each start bumps a generation number, so a
 * loop started earlier exits once a newer one begins.
 */
package com.oppo.test.cort.trigger.clock

import android.util.Log
import com.oppo.test.cort.config.CortConfig
import com.oppo.test.cort.trigger.base.CortTrigger
import com.oppo.test.cort.types.CortMonitorClockEvent
import com.oppo.test.cort.types.CortMonitorModeType
import com.oppo.test.cort.utils.CortThreadPool

internal object CortClockTrigger : CortTrigger() {
    private const val RT_DELAY = 1000L // 1000ms
    private const val  RT_COUNT_THRESHOLD = Int.MAX_VALUE
    private var rtCount = 0
    /**
     * Volatile so a sleeping loop on another thread sees the bump made by a later start() and
     * stops on its next check.
     */
    @Volatile private var generation = 0

    override val TAG = "CortClockTrigger"

    private fun getDelay() : Long  {
        return if ((CortConfig.mode.value as CortMonitorModeType) == CortMonitorModeType.MODE_RT) {
            Log.d(TAG, "in rt mode, delay == ${RT_DELAY}")
            // When the threshold is hit, this tick already sleeps for the step, and the mode has
            // been written as auto for later ticks.
            if (rtShouldTimeout()) { (CortConfig.step.value as Int).toLong() } else RT_DELAY
        } else (CortConfig.step.value as Int).toLong()
    }

    // counts real-time dumps and falls back to auto mode once the threshold is reached
    private fun rtShouldTimeout() : Boolean {
        return if (rtCount >= RT_COUNT_THRESHOLD) {
            Log.d(TAG, "real time reach time threshold, turn it off")
            CortConfig.mode.setValueSafe(CortMonitorModeType.MODE_AUTO.value.toString())
            rtCount = 0
            true
        } else {
            rtCount += 1
            Log.d(TAG, "real time mode count: $rtCount, threshold: $RT_COUNT_THRESHOLD")
            false
        }
    }

    fun start() {
        if (isRunning) { return }
        setRunning(true)
        // After stop() then start(), an older loop still asleep wakes, sees gen differ, and exits
        // instead of running alongside the new one.
        val gen = ++generation
        Log.d(TAG, "clock trigger enabled")
        while (CortConfig.isReady && isRunning && gen == generation) {
            try {
                val delay = getDelay()
                dump(CortMonitorClockEvent())
                Log.d(TAG, "dump request sent. next dump after: $delay")
                Thread.sleep(delay)
            } catch (e: InterruptedException) {
                e.printStackTrace()
                Log.w(TAG, "dump ec failed")
            }
        }
    }

    /**
     * start() blocks its caller until the loop ends, so this runs it on the shared thread pool.
     */
    fun startAsync() {
        CortThreadPool.exec { start() }
    }

    fun stop() {
        setRunning(false)
    }
}
