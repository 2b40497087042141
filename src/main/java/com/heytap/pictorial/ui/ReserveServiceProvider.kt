/*
 * Gets the instance from ReadyGate.awaitInstance and looks up IAdReserveService on it each time it
 * is called.
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.reserve._api.IAdReserveService

private object ReserveServiceProvider : () -> IAdReserveService {
    override fun invoke(): IAdReserveService {
        return ReadyGate.awaitInstance()
            .getService(IAdReserveService::class.java)
    }
}
