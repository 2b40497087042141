/*
 * Base for swipe loading indicators: start and stop flip a running flag and call onStart or onStop
 * only when the state really changes, so repeated calls are ignored.
 */
package com.heytap.pictorial.common_ui.refresh

import android.view.View

abstract class SwipeLoadingView {
    abstract val view: View

    private var isRunning: Boolean = false

    protected abstract fun onStart()
    protected abstract fun onStop()
    open fun onPullProgress(shownHeight: Int, totalHeight: Int) {}

    fun start() {
        if (!isRunning) {
            isRunning = true
            onStart()
        }
    }

    fun stop() {
        if (isRunning) {
            isRunning = false
            onStop()
        }
    }
}
