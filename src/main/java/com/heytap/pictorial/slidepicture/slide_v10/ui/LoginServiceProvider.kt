/*
 * Looks up the login service by route each time it is invoked, after ReadyGate yields its
 * instance, then casts the result.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.login._api.ILoginService

object LoginServiceProvider : () -> ILoginService {

    override fun invoke(): ILoginService {
        return ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }
}
