/*
 * Shared across all callers, shouldProceed returns true at most once per 1000 ms and records that
 * moment.
 */
package com.heytap.pictorial.feature.slide.utils

object ThrottleUtil {
    private var lastTime:Long = 0L
    fun shouldProceed(): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastTime >= 1000) {
            lastTime = currentTime
            true
        } else {
            false
        }
    }
}
