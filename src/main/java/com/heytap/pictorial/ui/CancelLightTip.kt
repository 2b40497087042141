/*
 * Asks the located data service, if one is registered, to cancel the light tip.
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator

suspend fun cancelLightTip() {
    ServiceLocator.getService(IPictorialDataInterface::class.java)
        ?.cancelLightTip()
}
