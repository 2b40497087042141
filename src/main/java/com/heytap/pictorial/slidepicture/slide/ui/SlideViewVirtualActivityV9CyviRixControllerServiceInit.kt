/*
 * Supplies the cyviRix controller service as a function object. Each call resolves a ReadyGate
 * route: the pull-service-space controller when both conditions hold, and the regular controller
 * otherwise.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.config.utils.PullServiceSpaceSwitcher
import com.heytap.pictorial.utils.UIControlUtil

@Suppress("ClassName")
internal object SlideViewVirtualActivityV9CyviRixControllerServiceInit : () -> com.heytap.pictorial.cyvirix._api.ICyviRixControllerService {
    override fun invoke(): com.heytap.pictorial.cyvirix._api.ICyviRixControllerService {
        // The conditions are checked on every invoke, so successive calls can return different
        // controllers. If either condition is false, the regular route is used.
        return if (UIControlUtil.is10UIStyle() && PullServiceSpaceSwitcher.isOpen) {
            // The cast throws ClassCastException if the route resolves to an object that is not
            // ICyviRixControllerService.
            ReadyGate
                .awaitInstance()
                .build("/cyviRix/pullServiceSpaceControllerService")
                .navigation() as com.heytap.pictorial.cyvirix._api.ICyviRixControllerService
        } else {
            ReadyGate
                .awaitInstance()
                .build("/cyviRix/cyviRixControllerService")
                .navigation() as com.heytap.pictorial.cyvirix._api.ICyviRixControllerService
        }
    }
}
