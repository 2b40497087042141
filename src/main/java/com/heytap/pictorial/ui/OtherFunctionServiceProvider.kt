/*
 * Supplies the other-function service by route path. The cast throws if navigation returns null or
 * another type.
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.mainapp._api.IOtherFunctionService

internal object OtherFunctionServiceProvider : () -> IOtherFunctionService {

    override fun invoke() =
        ReadyGate.safeGetReadyGate().build("/mainapp/other_function")
            .navigation() as IOtherFunctionService
}
