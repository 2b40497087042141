package com.heytap.pictorial.keyguard

import android.os.Handler
import android.os.Looper

/**
 * Counts down [count] ticks, [intervalMs] apart, on the main looper: onTick gets the ticks left
 * (count-1 down to 0), then onFinish. start() restarts a running countdown; cancel() stops it.
 */
abstract class BaseCountDownTimer(private val count: Int, private val intervalMs: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var left = 0

    private val step = object : Runnable {
        override fun run() {
            left--
            onTick(left)
            if (left > 0) handler.postDelayed(this, intervalMs) else onFinish()
        }
    }

    abstract fun onTick(downTimerCount: Int)

    abstract fun onFinish()

    fun start() {
        handler.removeCallbacks(step)
        left = count
        handler.postDelayed(step, intervalMs)
    }

    fun cancel() {
        handler.removeCallbacks(step)
    }
}
