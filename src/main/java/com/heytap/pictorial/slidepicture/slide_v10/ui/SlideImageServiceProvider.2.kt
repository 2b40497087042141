package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide._api.ISlideImageService

/**
 * Resolves the slide image service by route after waiting on ReadyGate.
 */
internal object SlideImageServiceProvider : Function0<ISlideImageService> {
    override fun invoke(): ISlideImageService {
        // A mismatched or null result fails the cast with an exception.
        return ReadyGate.awaitInstance().build("/slide/slideImageService")
            .navigation() as ISlideImageService
    }
}
