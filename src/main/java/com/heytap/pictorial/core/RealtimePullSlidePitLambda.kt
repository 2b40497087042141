package com.heytap.pictorial.core

import com.heytap.pictorial.core.vm.slidepit.SlidePitStrategyViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Requests the operation slide-pit list from the shared strategy view model, passing 1 and true.
 */
internal suspend fun CoroutineScope.pullSlidePitList() {
    SlidePitStrategyViewModel.getInstance().pullOperationSlidePitList(1,true)
}
