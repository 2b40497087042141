/*
 * Obtains ReadyGate's instance via awaitInstance and asks it for the detail service by interface
 * class; the result may be null.
 */
package com.heytap.pictorial.ui.media

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.details._api.IDetailService

internal object DetailServiceProvider: () -> IDetailService? {
    override fun invoke(): IDetailService? {
       return ReadyGate.awaitInstance().getService(IDetailService::class.java)
    }
}
