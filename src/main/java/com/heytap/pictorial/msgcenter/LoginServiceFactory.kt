/*
 * Resolves the login service by route path and casts it; serves as a lazy initializer.
 */
package com.heytap.pictorial.msgcenter

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.login._api.ILoginService

internal object LoginServiceFactory : () -> ILoginService {
    override fun invoke(): ILoginService {
        return ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }
}
