/*
 * Resolves the slide service by its route path on the ReadyGate instance; a result of another type
 * throws ClassCastException.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slidepicture._api.ISlideService

internal object SlideServiceInitializer : () -> ISlideService {
    override fun invoke() =
        ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture")
            .navigation() as ISlideService
}
