/*
 * Supplies the interest-area service by taking ReadyGate's awaited instance, building the route
 * for the interest-area path, navigating, and casting the result.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slidepicture._api.IInterestAreaService

internal object InterestAreaServiceProvider: () -> IInterestAreaService {
    override fun invoke(): IInterestAreaService =
        ReadyGate.awaitInstance()
            .build("/slideviewpicture/interest_area")
            .navigation() as IInterestAreaService
}
