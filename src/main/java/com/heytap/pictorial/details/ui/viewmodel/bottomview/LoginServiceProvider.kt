/*
 * Each call builds the "/login/service" route from the instance ReadyGate returns, navigates it,
 * and casts the result to ILoginService.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.login._api.ILoginService

private val LoginServiceProvider: () -> ILoginService = {
    ReadyGate.awaitInstance()
        .build("/login/service")
        .navigation() as ILoginService
}
