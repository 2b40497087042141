/*
 * Looks up the about-me UI controller service by route path through ReadyGate; the unchecked cast
 * throws on a mismatched result.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.cyvirix._api.IAboutMeUIControllerService

@Suppress("FunctionName")
internal fun AboutMeUIControllerServiceProvider(): IAboutMeUIControllerService {
    return ReadyGate.awaitInstance().build("/cyviRix/aboutMeUIControllerService")
        .navigation() as IAboutMeUIControllerService
}
