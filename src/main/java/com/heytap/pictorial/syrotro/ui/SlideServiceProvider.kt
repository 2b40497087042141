/*
 * Supplies the slide service that the activity consults on back presses, as a function wrapped in
 * lazy; the cast throws on any other type.
 */
package com.heytap.pictorial.syrotro.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slidepicture._api.ISlideService

/**
 * Provides the [ISlideService] instance from the router.
 */
internal object SlideServiceProvider : () -> ISlideService {
    override fun invoke(): ISlideService {
        return ReadyGate.awaitInstance().b("/slideviewpicture/slide_view_picture").navigation() as ISlideService
    }
}
