/*
 * Resolves the login service by its route path through the ReadyGate instance on each invocation
 * and casts it to ILoginService.
 */
package com.heytap.pictorial.details.ui.fragment

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.login._api.ILoginService

object LoginServiceProvider : () -> ILoginService {
    override fun invoke(): ILoginService {
        return ReadyGate.awaitInstance().build("/login/service")
            .navigation() as ILoginService
    }
}
