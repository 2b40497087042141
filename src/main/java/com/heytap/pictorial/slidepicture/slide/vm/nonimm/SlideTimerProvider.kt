/*
 * Builds a new SlideTimer on every invocation, so callers never share one instance.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import com.heytap.pictorial.core.SlideTimer

internal object SlideTimerProvider : () -> SlideTimer {
    override fun invoke(): SlideTimer {
        return SlideTimer()
    }
}
