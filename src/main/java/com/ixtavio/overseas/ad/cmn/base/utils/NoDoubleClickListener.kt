package com.ixtavio.overseas.ad.cmn.base.utils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that takes one click and drops the clicks that follow it within half a second,
 * so a double tap opens a dialog or a page only once.
 */
abstract class NoDoubleClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    final override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) return
        lastClickTime = now
        onNoDoubleClick(v)
    }

    // protected: the SDK's Java listeners override it as protected.
    protected abstract fun onNoDoubleClick(v: View)

    private companion object {
        const val MIN_CLICK_INTERVAL_MS = 500L
    }
}
