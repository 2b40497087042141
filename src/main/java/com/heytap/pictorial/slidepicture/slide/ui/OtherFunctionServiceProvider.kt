/*
 * Fetches the other-function service by interface class, returning null when none is registered.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.mainapp._api.IOtherFunctionService

@Suppress("FunctionName")
internal fun OtherFunctionServiceProvider(): IOtherFunctionService? {
    return ReadyGate.awaitInstance().navigation(IOtherFunctionService::class.java)
}
