/*
 * Returns the view model's ad service, read at each call rather than captured at construction.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.SlideAdManager

internal class SlideAdServiceProvider(
    private val viewModel: SlideViewModel2
) : () -> SlideAdManager {
    override fun invoke(): SlideAdManager {
        return viewModel.adService
    }
}
