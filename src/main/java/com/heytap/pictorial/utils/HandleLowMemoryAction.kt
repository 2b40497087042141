/*
 * Reflectively gets the current ActivityThread and its main Handler and posts message 124 to that
 * handler. The tick argument is ignored and true is always returned. Any reflection failure is
 * thrown to the caller.
 */
package com.heytap.pictorial.utils

import android.os.Handler

internal object HandleLowMemoryAction : Function1<Long?, Boolean> {
    override fun invoke(tick: Long?): Boolean {
        Class.forName("android.app.ActivityThread").run {
            val currentActivityThread = getDeclaredMethod("currentActivityThread").let {
                it.isAccessible = true
                it.invoke(null)
            }

            // 反射 ActivityThread#getHandler()
            val mainHandler = getDeclaredMethod("getHandler").let {
                it.isAccessible = true
                it.invoke(currentActivityThread)
            }

            // Reflection returns an untyped value, so the message is sent only when it really is a
            // Handler.
            if (mainHandler is Handler) {
                mainHandler.sendMessage(mainHandler.obtainMessage(124)) // ActivityThread.H.LOW_MEMORY
            }
        }
        return true
    }
}
