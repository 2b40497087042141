// Stand-in for the NearX UI kit's spring (com.heytap.nearx.uikit.internal.widget.spring.core): a damped spring
// whose value moves toward its end value, stepped by its spring system on each frame.
package com.heytap.nearx.uikit.internal.widget.spring.core

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

class NearSpring internal constructor(private val onStart: (NearSpring) -> Unit) {
    private var config = NearSpringConfig(40.0, 7.0)
    private var currentValue = 0.0
    private var endValue = 0.0
    private var velocity = 0.0
    private var atRest = true
    private val listeners = CopyOnWriteArrayList<NearSpringListener>()

    fun setSpringConfig(config: NearSpringConfig): NearSpring = apply { this.config = config }

    fun addListener(listener: NearSpringListener): NearSpring = apply { listeners.add(listener) }

    fun removeListener(listener: NearSpringListener): NearSpring = apply { listeners.remove(listener) }

    fun getCurrentValue(): Double = currentValue

    fun getEndValue(): Double = endValue

    fun setCurrentValue(value: Double): NearSpring = apply {
        currentValue = value
        velocity = 0.0
        listeners.forEach { it.onSpringUpdate(this) }
    }

    fun setEndValue(value: Double): NearSpring = apply {
        if (endValue == value && isAtRest()) return this
        endValue = value
        listeners.forEach { it.onSpringEndStateChange(this) }
        if (atRest) {
            atRest = false
            listeners.forEach { it.onSpringActivate(this) }
        }
        onStart(this)
    }

    /** Stops the spring and drops its listeners; it no longer moves. */
    fun destroy() {
        listeners.clear()
        velocity = 0.0
        endValue = currentValue
        atRest = true
    }

    fun isAtRest(): Boolean = abs(velocity) < REST_SPEED && abs(endValue - currentValue) < REST_DISTANCE

    /** Advances the spring by [seconds]; answers whether it is still moving. */
    internal fun advance(seconds: Double): Boolean {
        if (atRest) return false
        var left = seconds.coerceAtMost(MAX_STEP_TOTAL)
        while (left > 0) {
            val dt = minOf(STEP, left)
            val force = config.tension * (endValue - currentValue) - config.friction * velocity
            velocity += force * dt
            currentValue += velocity * dt
            left -= dt
        }
        if (isAtRest()) {
            currentValue = endValue
            velocity = 0.0
            atRest = true
        }
        listeners.forEach { it.onSpringUpdate(this) }
        if (atRest) listeners.forEach { it.onSpringAtRest(this) }
        return !atRest
    }

    private companion object {
        const val STEP = 0.001
        const val MAX_STEP_TOTAL = 0.064
        const val REST_SPEED = 0.005
        const val REST_DISTANCE = 0.005
    }
}
