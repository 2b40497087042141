package com.heytap.pictorial.details.ui.viewmodel

import router.ServiceRouter as PictorialRouter
import com.heytap.pictorial.subscription._api.JumpToSubscribePastService

/**
 * Get jump service
 */
val JumpToSubscribePastServiceProvider: () -> JumpToSubscribePastService = {
    PictorialRouter.getInstance()
        .build("/jump/subscribe/past").navigation() as JumpToSubscribePastService
}
