package com.heytap.pictorial.details.ui.viewmodel

import com.heytap.pictorial.api.stat.IStatService
import router.ServiceRouter as PictorialRouter

/**
 * Get stat service
 */
val StatServiceProvider: () -> IStatService = {
    PictorialRouter.getInstance().build("/stat/service")
        .navigation() as IStatService
}
