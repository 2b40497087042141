// Stand-in for the NearX UI kit's spring system (com.heytap.nearx.uikit.internal.widget.spring): makes springs and
// steps every moving one on each display frame (Choreographer) until all are at rest.
package com.heytap.nearx.uikit.internal.widget.spring

import android.view.Choreographer
import com.heytap.nearx.uikit.internal.widget.spring.core.NearSpring

class NearSpringSystem private constructor() {
    private val moving = LinkedHashSet<NearSpring>()
    private var lastFrameNanos = 0L
    private var scheduled = false

    private val frame = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            scheduled = false
            val seconds = if (lastFrameNanos == 0L) 0.016 else (frameTimeNanos - lastFrameNanos) / 1e9
            lastFrameNanos = frameTimeNanos
            moving.toList().forEach { if (!it.advance(seconds)) moving.remove(it) }
            if (moving.isEmpty()) lastFrameNanos = 0L else schedule()
        }
    }

    fun createSpring(): NearSpring = NearSpring { spring ->
        moving.add(spring)
        schedule()
    }

    private fun schedule() {
        if (!scheduled) {
            scheduled = true
            Choreographer.getInstance().postFrameCallback(frame)
        }
    }

    companion object {
        private val shared by lazy { NearSpringSystem() }

        @JvmStatic
        fun create(): NearSpringSystem = NearSpringSystem()

        /** The process-wide system (its frames run on the main thread). */
        @JvmStatic
        fun getInstance(): NearSpringSystem = shared
    }
}
