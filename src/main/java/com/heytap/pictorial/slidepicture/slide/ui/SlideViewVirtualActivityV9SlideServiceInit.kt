/*
 * Supplies the ISlideService as a function object by looking it up by class through ReadyGate.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.ReadyGate

@Suppress("ClassName")
internal object SlideViewVirtualActivityV9SlideServiceInit : () -> com.heytap.pictorial.slidepicture._api.ISlideService? {
    override fun invoke(): com.heytap.pictorial.slidepicture._api.ISlideService? {
        // The result type is nullable and is returned uncast, so callers must handle null.
        return ReadyGate
            .awaitInstance()
            .navigation(com.heytap.pictorial.slidepicture._api.ISlideService::class.java)
    }
}
