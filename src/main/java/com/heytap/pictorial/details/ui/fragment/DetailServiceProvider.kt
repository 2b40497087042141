/*
 * Resolves the detail service by its route path through the ReadyGate instance on each call and
 * casts the result to IDetailService.
 */
package com.heytap.pictorial.details.ui.fragment

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.details._api.IDetailService

object DetailServiceProvider : () -> IDetailService {

    override fun invoke(): IDetailService {
        return ReadyGate.awaitInstance().build("/detail/service")
            .navigation() as IDetailService
    }
}
