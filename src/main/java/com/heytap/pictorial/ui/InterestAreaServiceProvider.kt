/*
 * Supplies the interest-area service, looked up by class through the ready gate. The result may be
 * null.
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slidepicture._api.IInterestAreaService

internal object InterestAreaServiceProvider : () -> IInterestAreaService? {

    override fun invoke() =
        ReadyGate.safeGetReadyGate().navigation(IInterestAreaService::class.java)
}
