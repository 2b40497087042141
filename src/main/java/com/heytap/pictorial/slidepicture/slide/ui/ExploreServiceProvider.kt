/*
 * Resolves the subscription module's explore service by route path and casts it, throwing if
 * navigation returns another type.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.subscription._api.ExploreService

@Suppress("FunctionName")
internal fun ExploreServiceProvider(): ExploreService {
    return ReadyGate.awaitInstance().build("/subscription/service")
        .navigation() as ExploreService
}
