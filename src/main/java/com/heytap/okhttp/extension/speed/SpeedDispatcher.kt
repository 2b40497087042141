/*
 * Front end for speed monitoring and limits: it checks caller input, then writes limits and bounds
 * into the shared SpeedManager and drives the SpeedDetector built on it. Limit ratios must lie in
 * (0, 1]. Setting a ratio zeroes the matching upper-bound speed and re-seeds the detector's full
 * speed, while setting an upper bound stores the speed and resets the ratio to 1.0. The
 * speed-limit flag is only stored here and read back by its getter.
 */
package com.heytap.okhttp.extension.speed

import com.heytap.common.iinterface.SpeedListener
import java.util.concurrent.TimeUnit

class SpeedDispatcher(
    internal val speedManager: SpeedManager
) {

    private var enableSpeedLimit: Boolean = false

    /**
     * Created idle, with no listener and a sample ratio of 1; registerSpeedListener supplies the
     * real ones.
     */
    val speedDetector = SpeedDetector(null, 1, speedManager)

    fun enableSpeedLimit(state: Boolean) {
        this.enableSpeedLimit = state
    }

    fun registerSpeedListener(
        listener: SpeedListener
        ,
        sampleRatio: Int,
        timeUnit: TimeUnit
    ): Boolean {
        if (sampleRatio <= 0) {
            throw IllegalArgumentException("sample ratio must larger than 0")
        }
        // Sub-millisecond units truncate, so the window is kept at no less than 1 ms.
        val sampleRatioMS = TimeUnit.MILLISECONDS.convert(sampleRatio.toLong(), timeUnit)
            .coerceAtLeast(1L)
        // Returns false rather than throwing when a listener is already registered or the
        // scheduler rejects the task. Example: 500 MICROSECONDS converts to 0 ms and is raised to
        // 1.
        return speedDetector.startListening(
            listener,
            sampleRatioMS
        )
    }

    fun setDownSpeedLimit(limitRatio: Double) {
        // Example: 0.5 passes, while 0 and 1.5 throw. Zeroing downSpeed clears any value set by
        // setDownSpeedUpperBound, and the full down speed is reset to the last sampled one.
        if (limitRatio <= 0 || limitRatio > 1.0) {
            throw IllegalArgumentException("Percentage must be between 0~1")
        } else {
            speedManager.downLimit = limitRatio
            speedManager.downSpeed = 0
            speedDetector.resetFullDownSpeed()
        }
    }

    fun setDownSpeedLowerBound(speed: Long) {
        // Zero is rejected here, unlike in the upper-bound setters, which accept it.
        if (speed <= 0) {
            throw IllegalArgumentException("speed must be lager than 0")
        } else {
            speedManager
                    .minDownSpeed = speed
        }
    }

    fun setDownSpeedUpperBound(speed: Long) {
        if (speed < 0) {
            throw IllegalArgumentException("speed must be lager than 0")
        } else {
            // The ratio is reset to 1.0 along with the speed, undoing any earlier
            // setDownSpeedLimit.
            speedManager.downSpeed = speed
            speedManager.downLimit = 1.0
        }
    }

    fun setUpSpeedLimit(limitRatio: Double) {
        // Upload counterpart of setDownSpeedLimit, with the same range check and resets.
        if (limitRatio <= 0 || limitRatio > 1.0) {
            throw IllegalArgumentException("Percentage must be between 0~1")
        } else {
            speedManager.upLimit = limitRatio
            speedManager.upSpeed = 0
            speedDetector.resetFullUpSpeed()
        }
    }

    fun setUpSpeedLowerBound(speed: Long) {
        if (speed <= 0) {
            throw IllegalArgumentException("speed must be lager than 0")
        } else {
            speedManager
                    .minUpSpeed = speed
        }
    }

    fun setUpSpeedUpperBound(speed: Long) {
        if (speed < 0) {
            throw IllegalArgumentException("speed must be lager than 0")
        } else {
            // Upload counterpart of setDownSpeedUpperBound; 0 is accepted.
            speedManager.upSpeed = speed
            speedManager.upLimit = 1.0
        }
    }

    /**
     * Stops sampling and frees the detector so a new listener can register.
     */
    fun unregisterSpeedListener() {
        speedDetector.stopListening()
    }

    fun enableSpeedLimit(): Boolean {
        return enableSpeedLimit
    }

    fun setDownSpeedLimit(
        limitRatio: Double,
        fullSpeed: Long
    ) {
        // Same as the one-argument form, but the full speed comes from the caller instead of the
        // last sample.
        if (limitRatio <= 0 || limitRatio > 1.0) {
            throw IllegalArgumentException("Percentage must be between 0~1")
        } else {
            speedManager.downLimit = limitRatio
            speedManager.downSpeed = 0
            speedDetector.setFullDownSpeed(fullSpeed)
        }
    }

    fun setUpSpeedLimit(
        limitRatio: Double,
        fullSpeed: Long
    ) {
        // Upload counterpart; fullSpeed replaces the detector's full up speed directly.
        if (limitRatio <= 0 || limitRatio > 1.0) {
            throw IllegalArgumentException("Percentage must be between 0~1")
        } else {
            speedManager.upLimit = limitRatio
            speedManager.upSpeed = 0
            speedDetector.setFullUpSpeed(fullSpeed)
        }
    }

}
