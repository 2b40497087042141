/*
 * Looks up the about-me message controller service by route path on the ReadyGate instance; the
 * cast throws if navigation returns another type.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.cyvirix._api.IAboutMeMessageControllerService

@Suppress("FunctionName")
internal fun AboutMeMessageControllerServiceProvider(): IAboutMeMessageControllerService {
    return ReadyGate.awaitInstance().build("/cyviRix/aboutMeMessageControllerService")
        .navigation() as IAboutMeMessageControllerService
}
