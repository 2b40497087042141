package com.heytap.pictorial.feature.slide.ui.widget

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Runs the flexible task view's callbacks on the main thread, where its views live.
 */
class FlexibleExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) command.run() else handler.post(command)
    }
}
