/*
 * Resolves the detail service by its route path through ReadyGate and casts the navigated result.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.details._api.IDetailService

@Suppress("FunctionName")
internal fun DetailServiceProvider(): IDetailService {
    return ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
}
