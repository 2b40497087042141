/*
 * Supplies one shared Executor that runs each submitted Runnable on a single background
 * HandlerThread, so preload work runs one task at a time in posting order.
 */
package com.heytap.pictorial.video.cache

import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.Executor
import kotlin.LazyThreadSafetyMode

class PreloadThreadExecutor private constructor(){
    companion object {
        val instance: PreloadThreadExecutor
            get() = instanceLazy.value

        private val instanceLazy: Lazy<PreloadThreadExecutor> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PreloadThreadExecutor()
        }
    }

    private val executor =  HandlerExecutor()

    fun getExecutor(): Executor {
        return executor
    }

    inner class HandlerExecutor : Executor {
        val handlerThread = HandlerThread("PreloadThreadExecutor")
        val handler : Handler

        /**
         * The thread must be started before getLooper() so the Handler can bind to its looper.
         */
        init {
            handlerThread.start()
            handler = Handler(handlerThread.getLooper())
        }

        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }
}
