/*
 * Drives the monitor lifecycle. start creates the event handler on the main looper, then blocks in
 * prepareJacoco until CortConfig.isReady is true, and only then starts CortClockTrigger unless the
 * mode is manual. startAsync runs that blocking sequence on CortThreadPool. stop tears down the
 * handler and applies the same mode check before stopping the clock.
 */
package com.oppo.test.cort.core.monitor

import android.os.Looper
import android.util.Log

import com.oppo.test.cort.config.CortConfig
import com.oppo.test.cort.trigger.clock.CortClockTrigger
import com.oppo.test.cort.trigger.inner.CortInnerTrigger
import com.oppo.test.cort.types.CortMonitorInnerEvent
import com.oppo.test.cort.types.CortMonitorModeType
import com.oppo.test.cort.utils.CortThreadPool

object CortMonitor {

    private const val TAG = "CortMonitor"

    var eventHandler: CortEventHandler? = null

    private fun prepareJacoco() {
        // step is the retry interval in milliseconds, e.g. 500 gives one prepare attempt about
        // every half second until ready.
        val st = (CortConfig.step.value as Number).toInt()
        while (!CortConfig.isReady) {
            try {
                CortInnerTrigger.prepareJacoco(CortMonitorInnerEvent())
                Thread.sleep(st.toLong())
            } catch (e: InterruptedException) {
                Log.w(TAG, "target app still not started")
            }
        }
    }

    fun prepareEventHandler() {

        // An existing handler is kept, so repeated calls reuse one handler.
        eventHandler?.apply {
            return
        }

        Log.d(TAG, "event handler is empty. trying to init it ...")
        val main: Looper = Looper.getMainLooper()
        eventHandler = CortEventHandler(main)
    }

    /**
     * 自动开启流程
     */
    fun start() {
        prepareEventHandler()
        prepareJacoco()
        CortConfig.apply {
            if (isReady && mode.value as CortMonitorModeType != CortMonitorModeType.MODE_MANUAL) {
                CortClockTrigger.startAsync()
            }
        }
        Log.i(TAG, "cort ready now")
    }

    fun startAsync() {
        CortThreadPool.exec { start() }
    }

    /**
     * 自动停止流程
     */
    fun stop() {
        eventHandler?.stop()
        // Clearing the field lets the next prepareEventHandler build a fresh handler.
        eventHandler = null
        CortConfig.apply {
            // Stops the clock trigger for every non-manual mode, matching where start() launches it.
            if (isReady && mode.value as CortMonitorModeType != CortMonitorModeType.MODE_MANUAL) {
                CortClockTrigger.stop()
            }
        }
    }
}
