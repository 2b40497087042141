/*
 * A suspending wrapper that forwards to the slide session tracker's observeExitSlide.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.core.vm.slide.ObSlideSessionEventTracker

suspend fun observeExitSlide() {
    ObSlideSessionEventTracker.instance.observeExitSlide()
}
