/*
 * Resolves the slide image service by its route path on the ReadyGate instance; a result of
 * another type throws ClassCastException.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide._api.ISlideImageService

internal object SlideImageServiceInitializer :
    () -> ISlideImageService {
    override fun invoke() = ReadyGate.awaitInstance().build("/slide/slideImageService")
        .navigation() as ISlideImageService
}
