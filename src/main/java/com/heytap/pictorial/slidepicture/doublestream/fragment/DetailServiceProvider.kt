/*
 * Each call builds the "/detail/service" route from the ReadyGate instance and returns its
 * navigation result as the detail service.
 */
package com.heytap.pictorial.slidepicture.doublestream.fragment

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.details._api.IDetailService

object DetailServiceProvider : () -> IDetailService {

    override fun invoke(): IDetailService {
        val navigationService = ReadyGate.awaitInstance().build("/detail/service")
        // The cast throws if navigation returns another type or null.
        return navigationService.navigation() as IDetailService
    }
}
