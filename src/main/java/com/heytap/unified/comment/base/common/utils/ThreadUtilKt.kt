/*
 * Dispatches work to the main thread through one lazily created Handler. The runMainThread
 * variants run inline when already on the main thread and post otherwise, while the delayed
 * variant always posts, even from the main thread.
 */
package com.heytap.unified.comment.base.common.utils

import android.os.Handler
import android.os.Looper

val mMainHandler by lazy {
    Handler(Looper.getMainLooper())
}

internal fun runMainThread(block: () -> Unit) {
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        block()
    } else {
        mMainHandler.post { block() }
    }
}

internal fun runMainThreadDelay(block: () -> Unit, delay: Long) {
    mMainHandler.postDelayed({ block() }, delay)
}

internal fun runMainThread(runnable: Runnable) {
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        runnable.run()
    } else {
        mMainHandler.post(runnable)
    }
}
