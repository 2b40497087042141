/*
 * On each call, gets an instance from ReadyGate.awaitInstance, navigates to the stat service path
 * and casts the result to IStatService.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.stat.IStatService

internal object StatServiceProvider : () -> IStatService {

    override fun invoke(): IStatService {
        return ReadyGate.awaitInstance().build("/stat/service").navigation() as IStatService
    }

}
