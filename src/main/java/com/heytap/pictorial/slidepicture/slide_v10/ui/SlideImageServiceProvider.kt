/*
 * Resolves the slide image service through the awaited gate's router on every call.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide._api.ISlideImageService

internal class SlideImageServiceProvider : () -> ISlideImageService {

    /**
     * The cast throws if navigation returns null or another type.
     */
    override fun invoke(): ISlideImageService =
        ReadyGate.awaitInstance().build("/slide/slideImageService").navigation()
        as ISlideImageService
}
