/*
 * Supplies the login service by route path. The cast to ILoginService throws on a mismatch.
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.login._api.ILoginService

internal object LoginServiceProvider : () -> ILoginService {

    override fun invoke() = ReadyGate.safeGetReadyGate().build("/login/service")
        .navigation() as ILoginService
}
