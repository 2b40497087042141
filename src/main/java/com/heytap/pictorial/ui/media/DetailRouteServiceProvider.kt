/*
 * Obtains ReadyGate's instance via awaitInstance, navigates its detail route and casts the result
 * to the detail service; a null or mismatched result throws.
 */
package com.heytap.pictorial.ui.media

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.details._api.IDetailService

internal object DetailRouteServiceProvider: () -> IDetailService {
    override fun invoke(): IDetailService {
        return  ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
    }
}
