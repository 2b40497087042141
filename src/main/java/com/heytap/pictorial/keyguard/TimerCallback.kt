package com.heytap.pictorial.keyguard

/** What a countdown tells its owner: each tick with the ticks left, and the end. */
interface TimerCallback {
    fun onTick(downTimerCount: Int)
    fun onFinish()
}
