/*
 * Supplies the about-me message controller service on demand: each invoke waits on ReadyGate,
 * builds the route by path and navigates to it.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.cyvirix._api.IAboutMeMessageControllerService

internal object AboutMeMessageControllerServiceProvider :
    Function0<IAboutMeMessageControllerService> {
    override fun invoke(): IAboutMeMessageControllerService {
        // The cast throws if navigation returns null or another type.
        return ReadyGate.awaitInstance().build("/cyviRix/aboutMeMessageControllerService")
            .navigation() as IAboutMeMessageControllerService
    }
}
