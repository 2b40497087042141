/*
 * Supplies the interest-area service by route path. The cast throws if navigation returns null or
 * another type.
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slidepicture._api.IInterestAreaService

internal object InterestServiceProvider : () -> IInterestAreaService {

    override fun invoke() =
        ReadyGate.safeGetReadyGate().build("/slideviewpicture/interest_area")
            .navigation() as IInterestAreaService
}
