package com.heytap.pictorial.subscription.view

/**
 * Stores each emitted progress step on the indicator and redraws it.
 */
internal class AutoProgressCallback(private val indicatorView: ProgressIndicator) : (Long) -> Unit {

    override fun invoke(step: Long) {
        ProgressIndicator.assignProgress(indicatorView, step)
        // invalidate requires the callback to run on the main thread.
        indicatorView.invalidate()
    }
}
