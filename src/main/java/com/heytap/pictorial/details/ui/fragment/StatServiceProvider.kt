package com.heytap.pictorial.details.ui.fragment

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.stat.IStatService

object StatServiceProvider : () -> IStatService {
    override fun invoke(): IStatService {
        // Waits for ReadyGate, then resolves the stat service by route; the cast throws if the
        // route returns another type.
        return ReadyGate.awaitInstance().build("/stat/service").navigation() as IStatService
    }
}
