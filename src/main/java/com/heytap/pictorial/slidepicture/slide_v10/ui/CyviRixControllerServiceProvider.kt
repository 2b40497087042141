/*
 * Resolves the controller service through ReadyGate, choosing between two routes from the UI style
 * and PullServiceSpaceSwitcher at each call.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.config.utils.PullServiceSpaceSwitcher
import com.heytap.pictorial.cyvirix._api.ICyviRixControllerService
import com.heytap.pictorial.utils.UIControlUtil

internal object CyviRixControllerServiceProvider : () -> ICyviRixControllerService {
    override fun invoke(): ICyviRixControllerService {
        // Both checks must pass. For example, the 10 UI style with the switcher closed still takes
        // the cyviRix controller route. Nothing is cached, so the choice can differ between calls.
        return if (UIControlUtil.is10UIStyle() && PullServiceSpaceSwitcher.isOpen) {
            ReadyGate.awaitInstance().build("/cyviRix/pullServiceSpaceControllerService").navigation() as ICyviRixControllerService
        } else {
            ReadyGate.awaitInstance().build("/cyviRix/cyviRixControllerService").navigation() as ICyviRixControllerService
        }
    }
}
