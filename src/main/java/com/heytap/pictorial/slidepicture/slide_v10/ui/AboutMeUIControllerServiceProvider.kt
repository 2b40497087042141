/*
 * Supplies the about-me UI controller service: each invoke waits on ReadyGate, resolves the route
 * by path and returns it.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.cyvirix._api.IAboutMeUIControllerService

internal object AboutMeUIControllerServiceProvider : Function0<IAboutMeUIControllerService> {
    override fun invoke(): IAboutMeUIControllerService {
        // A null or mismatched navigation result makes this cast throw.
        return ReadyGate.awaitInstance()
            .build("/cyviRix/aboutMeUIControllerService").navigation()
                as IAboutMeUIControllerService
    }
}
