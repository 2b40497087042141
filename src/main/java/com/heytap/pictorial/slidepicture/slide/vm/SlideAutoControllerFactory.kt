/*
 * Builds a fresh SlideTimer on every invoke, so no two callers share one.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.SlideTimer

internal object SlideAutoControllerFactory : () -> SlideTimer {
    override fun invoke() = SlideTimer()
}
