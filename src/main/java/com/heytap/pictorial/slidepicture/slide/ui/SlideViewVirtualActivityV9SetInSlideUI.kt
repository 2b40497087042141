/*
 * Passes the in-slide-UI flag to the pictorial data service.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator

internal fun setInSlideUI(inSlideUI: Boolean) {
    // No call is made when ServiceLocator has no IPictorialDataInterface.
    ServiceLocator
        .getService(IPictorialDataInterface::class.java)
        ?.setInSlideUi(inSlideUI)
}
