package com.heytap.webview.extension.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Runs JS calls on the UI thread or on a background thread.
 */
object ThreadUtil {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val background by lazy { Executors.newCachedThreadPool() }

    /** Runs the block now when already on the wanted kind of thread, else hands it over. */
    fun execute(uiThread: Boolean, block: () -> Unit) {
        val onMain = Looper.myLooper() == Looper.getMainLooper()
        if (uiThread == onMain) block() else post(uiThread, block)
    }

    /** Always hands the block over: to the main looper's queue or to a background thread. */
    fun post(uiThread: Boolean, block: () -> Unit) {
        if (uiThread) mainHandler.post(block) else background.execute(block)
    }
}
