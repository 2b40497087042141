/*
 * On a back click, looks up the pictorial data service and, only if it is found, resets screen-on
 * frequency notification and reports the click.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator

suspend fun onBackClick() {
    val locator = ServiceLocator.getService(IPictorialDataInterface::class.java)
    locator?.resetNotifyByFrequencyScreenOn(true)
    locator?.notifyLightTipClickBack()
}
