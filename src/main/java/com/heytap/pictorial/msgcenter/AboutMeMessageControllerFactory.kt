/*
 * Looks up the about-me message controller service by its route path and casts it to the
 * interface; the activity uses this object as a lazy initializer.
 */
package com.heytap.pictorial.msgcenter

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.cyvirix._api.IAboutMeMessageControllerService

internal object AboutMeMessageControllerFactory : () -> IAboutMeMessageControllerService {
    override fun invoke(): IAboutMeMessageControllerService {
        return ReadyGate.awaitInstance().build("/cyviRix/aboutMeMessageControllerService").navigation() as IAboutMeMessageControllerService
    }
}
