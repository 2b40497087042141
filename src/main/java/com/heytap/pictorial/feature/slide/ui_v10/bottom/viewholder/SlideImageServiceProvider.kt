/*
 * Each invoke looks up the slide image service route anew and casts it, throwing on a wrong type.
 */
package com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide._api.ISlideImageService

internal object SlideImageServiceProvider : Function0<ISlideImageService> by {
    ReadyGate.awaitInstance().build("/slide/slideImageService")
        .navigation() as ISlideImageService
}
