/*
 * Supplies the image operation service as a function object by resolving the
 * "/imageOperation/service" route through ReadyGate on every call.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.ReadyGate

@Suppress("ClassName")
internal object SlideViewVirtualActivityV9ImageOperationServiceInit : () -> com.heytap.pictorial.operation._api.IImageOperationService {
    override fun invoke(): com.heytap.pictorial.operation._api.IImageOperationService {
        // The non-null cast fails if the route yields null or another type.
        return ReadyGate
            .awaitInstance()
            .build("/imageOperation/service")
            .navigation() as com.heytap.pictorial.operation._api.IImageOperationService
    }
}
