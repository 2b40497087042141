/*
 * Each call waits on ReadyGate.awaitInstance and then resolves the app card service by route. A
 * result of the wrong type throws ClassCastException.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.lightapp._api.appcard.IAppCardService

private object AppCardServiceLoader : Function0<IAppCardService> by {
    ReadyGate.awaitInstance()
            .build("/appcard/service")
            .navigation() as IAppCardService
}
