/*
 * Holds a provider that looks up the slide image service by route path from ReadyGate.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide._api.ISlideImageService

internal val SlideImageServiceProvider: () -> ISlideImageService = provider@{
    // Each call does a new lookup. A result that is null or not an ISlideImageService throws at
    // the cast.
    ReadyGate.awaitInstance().build("/slide/slideImageService").navigation() as ISlideImageService
}
