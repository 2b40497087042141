/*
 * Looks up the data interface from the service locator each time it is invoked, and may return
 * null.
 */
package com.heytap.pictorial.feature.slide.ui.subscribe

import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator

object DataServiceProvider : () -> IPictorialDataInterface? {

    override fun invoke(): IPictorialDataInterface? {
        return ServiceLocator.getService(IPictorialDataInterface::class.java)
    }
}
