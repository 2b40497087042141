/*
 * Fetches the drink-water service by its interface class rather than a route path, returning null
 * when unavailable.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.mainapp._api.IDrinkWaterService

@Suppress("FunctionName")
internal fun DrinkWaterServiceProvider(): IDrinkWaterService? {
    return ReadyGate.awaitInstance().navigation(IDrinkWaterService::class.java)
}
