/*
 * Holds a provider that looks up the image operation service by route path from ReadyGate.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.operation._api.IImageOperationService

internal val OperationServiceProvider: () -> IImageOperationService = provider@{
    // The body runs on every call, so each call does a fresh lookup. A result of any other type,
    // or null, throws at the cast.
    ReadyGate.awaitInstance()
        .build("/imageOperation/service").navigation() as
            IImageOperationService
}
