/*
 * Supplies the view model's SlideAdService on demand, reading the property again on every invoke
 * rather than keeping it.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.SlideAdService

private class AdServiceProvider(private val viewModel: SlideViewModel2) : () -> SlideAdService {
    override fun invoke(): SlideAdService {
        return viewModel.slideAdService
    }
}
