/*
 * Measures upload and download throughput from byte counts that callers feed in. addUpBytes and
 * addDownBytes accumulate into atomic counters. Once startListening schedules the task every
 * sampleRatio ms, each run drains both counters, converts them to speeds and reports them, with
 * the manager's limits, to the listener. The full speeds are seeded from a sample while they are
 * unset, and SpeedDispatcher can reset or override them.
 */
package com.heytap.okhttp.extension.speed

import com.heytap.common.iinterface.SpeedListener
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class SpeedDetector(
    @Volatile
    private var listener: SpeedListener?,
    @Volatile
    private var sampleRatio: Long,

    private val manager: SpeedManager
) {
    @Volatile
    private var upSpeed: Long = 0L

    @Volatile
    private var downSpeed: Long = 0L

    @Volatile
    private var fullDownSpeed: Long = 0L

    @Volatile
    private var fullUpSpeed: Long = 0L

    @Volatile
    private var scheduledFuture: ScheduledFuture<*>? = null

    private val downFlow by lazy { AtomicLong(0) }

    private val upFlow by lazy { AtomicLong(0) }

    /**
     * Public, so callers can shut it down, and startListening refuses to schedule once it is shut
     * down.
     */
    val callbackExecutor by lazy {
        Executors.newScheduledThreadPool(2)
    }

    private val task: Runnable by lazy {
        Runnable {
            // Draining with getAndSet(0) makes each window count only its own bytes. Example: 2048
            // bytes in a 1000 ms window gives 2048 / 1000 * 0.9765625 = 2.0.
            val upSpeedCount = upFlow.getAndSet(0).toDouble() / sampleRatio * 0.9765625
            val downSpeedCount = downFlow.getAndSet(0).toDouble() / sampleRatio * 0.9765625

            // The stored values are the reported values times 1024, truncated; in the example
            // above, 2.0 becomes 2048.
            upSpeed = (upSpeedCount * KB).toLong()
            downSpeed = (downSpeedCount * KB).toLong()
            // Seeding happens only while the value is <= 0, so a zero sample leaves it unset and
            // the next sample tries again.
            if (fullDownSpeed <= 0) {
                fullDownSpeed = downSpeed
            }
            if (fullUpSpeed <= 0) {
                fullUpSpeed = upSpeed
            }
            listener?.upSpeedCallback(upSpeedCount, manager.upLimit)
            listener?.downSpeedCallback(
                downSpeedCount, manager.downLimit
            )
        }
    }

    fun resetFullUpSpeed() {
        fullUpSpeed = upSpeed
    }

    fun setFullUpSpeed(speed: Long) {
        fullUpSpeed = speed
    }

    fun getFullDownSpeed() = fullDownSpeed

    fun getFullUpSpeed() = fullUpSpeed

    fun addDownBytes(addingSize: Long) {
        downFlow.getAndAdd(addingSize)
    }

    fun addUpBytes(addingSize: Long) {
        upFlow.getAndAdd(addingSize)
    }

    @Synchronized
    fun startListening(
        listener: SpeedListener, sampleRatio: Long
    ): Boolean {
        // Only one listener at a time: a second registration fails until stopListening clears it.
        // sampleRatio serves as both the initial delay and the period, in ms.
        if (this.listener != null || callbackExecutor.isShutdown) {
            return false
        } else {
            try {
                this.listener = listener
                this.sampleRatio = sampleRatio
                scheduledFuture = callbackExecutor
                    .scheduleAtFixedRate(
                        task, sampleRatio, sampleRatio, TimeUnit.MILLISECONDS
                    )
                return true
            } catch (e: RejectedExecutionException) {
                // Rolls the listener back so a later call can try again.
                this.listener = null
                return false
            }
        }

    }

    fun isListening(): Boolean {
        return this.listener != null
    }

    @Synchronized
    fun stopListening() {
        // cancel(false) lets a running sample finish. The add methods do not check listening
        // state, so bytes added after a stop stay in the counters for the next window.
        scheduledFuture?.cancel(false)
        listener = null
    }

    fun resetFullDownSpeed() {
        fullDownSpeed = downSpeed
    }

    fun setFullDownSpeed(speed: Long) {
        fullDownSpeed = speed
    }

    companion object {
        private const val KB = 1024
    }

    /** Whether flow is being recorded (see [isListening]). */
    fun shouldRecordFlow(): Boolean = isListening()

    /** Records uploaded bytes (see [addUpBytes]). */
    fun recordUpFlow(addingSize: Long) = addUpBytes(addingSize)

    /** Records downloaded bytes (see [addDownBytes]). */
    fun recordDownFlow(addingSize: Long) = addDownBytes(addingSize)
}
