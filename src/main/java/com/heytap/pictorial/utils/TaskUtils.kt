package com.heytap.pictorial.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs a task on the main thread: at once when already there, else posted to it.
 */
object TaskUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun runOnMain(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) task() else mainHandler.post(task)
    }
}
