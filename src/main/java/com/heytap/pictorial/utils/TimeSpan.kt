/*
 * Rate-limits named actions: tryTick returns true once more than interval ms have passed since the
 * last accepted tick. Spans can be shared by name through a concurrent registry. Each tick first
 * sweeps the other stale spans. With eight or fewer registered it resets their deltaTime, and with
 * more it removes them.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog
import java.util.concurrent.ConcurrentHashMap

class TimeSpan private constructor(
        val name: String
) {

    companion object {

        private val spans = ConcurrentHashMap<String, TimeSpan>()

        private fun clearNow(ts: TimeSpan) {
            val now = System.currentTimeMillis()
            val pred: (TimeSpan) -> Boolean = {
                (it != ts) && (it.deltaTime != 0L) && ((now - it.lastTime) > it.interval)
            }
            if (spans.size <= 8) {
                spans.forEach {
                    if (pred(it.value)) it.value.deltaTime = 0L
                }
            } else {
                spans.filter { pred(it.value) }.forEach { spans.remove(it.key) }
            }
        }

        fun create(name: String) = TimeSpan(name)

        fun getOrCreate(name: String): TimeSpan {
            // The span is stored with putIfAbsent, so all threads share one span for a name.
            return spans.getOrPut(name) { create(name) }
        }

        /** A new time span, under the name the article controller makes one with. */
        fun createSpan(name: String) = create(name)
    }

    var interval = 0

    @Volatile
    private var lastTime = 0L

    @Volatile
    private var deltaTime = 0L

    /**
     * A span that has not ticked, or was reset by the sweep, counts as due.
     */
    fun isDue() = deltaTime == 0L || deltaTime > interval

    fun tryTick(): Boolean {
        clearNow(this)

        val now = System.currentTimeMillis()
        // On the first call lastTime is 0, so deltaTime is the whole epoch time and the tick
        // passes.
        deltaTime = now - lastTime

        // lastTime moves only on an accepted tick, so a rejected tick does not push back the next
        // chance. For example, with interval 1000 and an accepted tick at t, ticks are rejected
        // until after t+1000.
        if (deltaTime > interval) lastTime = now
        val ok = isDue()

        if (!ok) PictorialLog.logInfo("TimeSpan", "[false] deltaTime=$deltaTime interval=$interval name=$name")

        return ok
    }
}
