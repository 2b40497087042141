package com.heytap.pictorial.details.ui.viewmodel

import com.heytap.pictorial.PictorialRouter
import com.heytap.pictorial.subscription._api.JumpToSubscribePastService

/**
 * Get jump service
 */
val JumpToSubscribePastServiceProvider: () -> JumpToSubscribePastService = {
    PictorialRouter.getInstance()
        .build("/jump/subscribe/past").navigation() as JumpToSubscribePastService
}
