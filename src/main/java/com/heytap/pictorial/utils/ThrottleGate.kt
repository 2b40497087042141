/*
 * Per instance, lets one call through per 500 ms of elapsedRealtime; throttled calls leave the
 * window start unchanged, so calls at 1000, 1300 and 1500 ms pass, throttle and pass.
 */
package com.heytap.pictorial.utils

import android.os.SystemClock

class ThrottleGate {

    private val interval: Int = 500;
    private var lastTime: Long = 0L;

    fun shouldThrottle(): Boolean {
        val start = SystemClock.elapsedRealtime()
        if (start - lastTime < interval) {
            return true;
        }
        lastTime = start
        return false
    }
}
