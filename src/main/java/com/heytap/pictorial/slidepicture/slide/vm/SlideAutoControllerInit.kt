/*
 * Private function object that builds a new SlideTimer each time it is invoked.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.SlideTimer

private object SlideAutoControllerInit : () -> SlideTimer {
    override fun invoke(): SlideTimer {
        return SlideTimer()
    }
}
