/*
 * Adapts the view model into a no-argument provider that returns its repository as the
 * SlideAdManager on each call.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import com.heytap.pictorial.SlideAdManager
import com.heytap.pictorial.slidepicture.slide.vm.SlideUpdateViewModel

internal class AdServiceProvider(
    private val viewModel: SlideUpdateViewModel
) : () -> SlideAdManager {
    override fun invoke(): SlideAdManager = viewModel.getRepository()
}
