/*
 * Waits on ReadyGate and looks up ISlideServiceV10 by its class. The nullable return type obliges
 * callers to handle a missing service.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slidepicture._api.ISlideServiceV10

internal object SlideServiceProvider : () -> ISlideServiceV10? {
    override fun invoke(): ISlideServiceV10? {
        return ReadyGate.awaitInstance().navigation(ISlideServiceV10::class.java)
    }
}
