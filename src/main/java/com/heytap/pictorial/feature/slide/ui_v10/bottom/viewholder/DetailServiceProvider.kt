/*
 * Each invoke looks up the detail service route anew and casts it, throwing on a wrong type.
 */
package com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.details._api.IDetailService

internal object DetailServiceProvider : Function0<IDetailService> by {
    ReadyGate.awaitInstance().build("/detail/service")
        .navigation() as IDetailService
}
