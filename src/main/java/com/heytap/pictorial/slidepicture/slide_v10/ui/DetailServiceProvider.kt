/*
 * Returns the detail service by waiting on ReadyGate and navigating to its route, then casting the
 * result.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.details._api.IDetailService

internal object DetailServiceProvider : Function0<IDetailService> {
    override fun invoke(): IDetailService {
        return ReadyGate.awaitInstance().build("/detail/service")
            .navigation() as IDetailService
    }
}
