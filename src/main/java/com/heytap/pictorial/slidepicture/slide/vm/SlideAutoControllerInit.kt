package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.PullController

/**
 * Builds a fresh PullController on every invoke call.
 */
private object SlideAutoControllerInit : () -> PullController {
    override fun invoke(): PullController {
        return PullController()
    }
}
