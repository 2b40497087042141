/*
 * Supplies the slide image service as a function object by resolving the
 * "/slide/slideImageService" route on each call.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.ReadyGate

@Suppress("ClassName")
internal object SlideViewVirtualActivityV9SlideImageServiceInit : () -> com.heytap.pictorial.slide._api.ISlideImageService {
    override fun invoke(): com.heytap.pictorial.slide._api.ISlideImageService {
        // The non-null cast fails if the route yields null or another type.
        return ReadyGate
            .awaitInstance()
            .build("/slide/slideImageService")
            .navigation() as com.heytap.pictorial.slide._api.ISlideImageService
    }
}
