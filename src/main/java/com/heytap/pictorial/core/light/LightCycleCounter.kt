/*
 * Keeps a countdown pointer over a period of at least 1 from periodProvider. The pointer starts at
 * the CoreRebootCaches value capped at period, and each movePointer writes a value back there.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.core.CoreRebootCaches
import kotlin.math.max

/**
 * 轻量周期计数器
 */
internal class LightCycleCounter(@JvmField val periodProvider: () -> Int) {

    @JvmField
    var period: Int = readPeriod()

    @JvmField
    var pointer: Int = minOf(period, CoreRebootCaches.getLightPointer())

    fun readPeriod() = max(periodProvider(), 1)

    fun reset() {
        period = readPeriod()
        pointer = readPeriod()
    }

    fun setPointer(pointer: Int) {
        this.pointer = pointer
    }

    fun movePointer(): Int {
        val current = pointer
        pointer = current - 1
        // 当前指针为0时，缓存值回绕到周期末尾
        val cached = if (current == 0) period - 1 else (current + period - 2) % period
        CoreRebootCaches.setLightCounterPointer(cached)
        return current
    }

    companion object
}
