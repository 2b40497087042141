package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import kotlinx.coroutines.CoroutineScope

internal class RunAsyncAction(
    private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit { // an extension function type can't be a supertype; same shape

    /**
     * Runs the action on the caller's coroutine, with no change of dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        action.invoke()
    }

}
