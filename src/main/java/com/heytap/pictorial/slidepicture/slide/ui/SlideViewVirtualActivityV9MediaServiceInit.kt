/*
 * Supplies the media service as a function object by resolving the "/media/service" route on each
 * call.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.ReadyGate

@Suppress("ClassName")
internal object SlideViewVirtualActivityV9MediaServiceInit : () -> com.heytap.pictorial.api.media.IMediaService {
    override fun invoke(): com.heytap.pictorial.api.media.IMediaService {
        // The cast fails if the route yields null or a non-IMediaService object.
        return ReadyGate
            .awaitInstance()
            .build("/media/service")
            .navigation() as com.heytap.pictorial.api.media.IMediaService
    }
}
