package com.heytap.okhttp.extension.speed

import android.os.SystemClock

/**
 * Limits are fractions of the measured speed (1.0 means none), while upSpeed and downSpeed are
 * fixed byte-per-second caps that take precedence when positive.
 */
class SpeedManager(
    @Volatile
    var upLimit: Double = 1.0, @Volatile
    var downLimit: Double = 1.0, @Volatile
    var upSpeed: Long = 0, @Volatile
    var downSpeed: Long = 0, @Volatile
    var minUpSpeed: Long = 1024, @Volatile
    var minDownSpeed: Long = 1024

) {

    @Volatile private var readDeadlineNanos: Long = 0
    @Volatile private var writeDeadlineNanos: Long = 0

    fun throttleRead(speed: Long, bytesRead: Long) {
        // Skips throttling when no fraction applies and no fixed cap is set.
        if ((speed <= 0 || downLimit >= 1.0) && downSpeed <= 0)
            return  // Throttling disabled.
        // Reserve bandwidth from the future when reading slower than allocated bandwidth. If the
        // estimated bandwidth is below minimum bandwidth use a lower bound instead. This avoids
        // stalling on erroneous low bandwidth estimates.
        val limit = downSpeed
        val minRate = minDownSpeed
        val maxRate = if (speed > minRate) speed else minRate
        val limitRate =
            if (limit <= 0) maxRate else limit
        // Time this read is allowed, in nanoseconds. Example: 8192 bytes at a measured 16384 B/s
        // with downLimit 0.5 gives 8192e9 / 8192 = 1e9 ns, one second.
        val duration = bytesRead * 1000000000L / (limitRate * if (limit <= 0) downLimit else 1.0)
        synchronized(this) {
            // If the deadline is already in the past, it is moved up to now first, so
            // idle time cannot be banked as credit for a later burst.
            readDeadlineNanos = Math.max(readDeadlineNanos, System.nanoTime()) + duration.toLong()
        }
        while (true) {
            // Wait until we are around to read at least one more byte.
            val sleep = readDeadlineNanos - System.nanoTime()
            // Sleeping only when at least a second is owed avoids many short sleeps; up to a
            // second of debt is carried to the next call.
            if (sleep < 1000000000L) {
                break
            }
            // Sleep even if the event was interrupted.
            try {
                SystemClock.sleep(sleep / 1000000L)
            } catch (e: IllegalArgumentException) {
                break
            }
        }
    }

    fun throttleWrite(speed: Long, bytesWritten: Long) {
        if ((speed <= 0 || upLimit >= 1.0) && upSpeed <= 0) return  // Throttling disabled.
        // Reserve bandwidth from the future when writing slower than allocated bandwidth. If the
        // estimated bandwidth is below minimum bandwidth use a lower bound instead. This avoids
        // stalling on erroneous low bandwidth estimates.
        val limit = upSpeed
        val minRate = minUpSpeed
        val maxRate = if (speed > minRate) speed else minRate
        val limitRate =
            if (limit <= 0) maxRate else limit
        // Same as the read side: a positive upSpeed is used as the rate directly, otherwise the
        // larger of measured and minimum speed scaled by upLimit.
        val duration = bytesWritten * 1000000000L / (limitRate * if (limit <= 0) upLimit else 1.0)
        synchronized(this) {
            writeDeadlineNanos = writeDeadlineNanos
                .coerceAtLeast(System.nanoTime()) + duration.toLong()
        }
        while (true) {
            // Wait until we are around to write at least one more byte.
            val sleep = writeDeadlineNanos - System.nanoTime()
            if (sleep < 1000000000L) {
                break
            }
            // Sleep even if the event was interrupted.
            try {
                SystemClock.sleep(sleep / 1000000L)
            } catch (e: IllegalArgumentException) {
                break
            }
        }
    }

    /**
     * Blocks before a read until the read deadline is less than a second away.
     */
    fun awaitReadSlot() {
        // Await until we are around to read at least one more byte.
        while (true) {
            val sleep = readDeadlineNanos - System.nanoTime()
            if (sleep < 1000000000L) {
                return
            }
            // Sleep even if the event was interrupted.
            try {
                SystemClock.sleep(sleep / 1000000L)
            } catch (e: IllegalArgumentException) {
                return
            }
        }
    }

    fun awaitWriteSlot() {
        while (true) {
            val sleep = writeDeadlineNanos - System.nanoTime()
            if (sleep < 1000000000L) {
                return
            }
            // Sleep even if the event was interrupted.
            try {
                SystemClock.sleep(sleep / 1000000L)
            } catch (e: IllegalArgumentException) {
                return
            }
        }
    }

    fun isDownLimited() : Boolean{
        // Limited when downLimit is below 1.0 or a fixed cap is set.
        return 1 - downLimit > Double.MIN_VALUE || downSpeed > 0
    }

    fun isUpLimited() : Boolean{
        return 1 - upLimit > Double.MIN_VALUE || upSpeed > 0
    }

    companion object{

    }

    /** Whether uploads are speed limited (see [isUpLimited]). */
    fun isUpFlowLimit(): Boolean = isUpLimited()

    /** Whether downloads are speed limited (see [isDownLimited]). */
    fun isDownFlowLimit(): Boolean = isDownLimited()

    /** Throttles after a write (see [throttleWrite]). */
    fun afterWritten(speed: Long, bytesWritten: Long) = throttleWrite(speed, bytesWritten)
}
