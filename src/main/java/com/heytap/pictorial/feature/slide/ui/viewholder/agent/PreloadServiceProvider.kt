/*
 * Supplies IDetailPreloadServiceV10 from the "/detailShare/detailPreloadV10" route on every
 * invoke; the cast throws if another type comes back.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.details._api.IDetailPreloadServiceV10

class PreloadServiceProvider : () -> IDetailPreloadServiceV10 {
    override fun invoke() = ReadyGate.awaitInstance().build("/detailShare/detailPreloadV10").navigation() as IDetailPreloadServiceV10
}
