/*
 * Obtains ReadyGate's instance via awaitInstance and asks it for the slide service by interface
 * class; the result may be null.
 */
package com.heytap.pictorial.ui.media

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slidepicture._api.ISlideService

internal object SlideServiceProvider: () -> ISlideService? {
    override fun invoke(): ISlideService? {
        return ReadyGate.awaitInstance().getService(ISlideService::class.java)
    }
}
