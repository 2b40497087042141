package com.heytap.pictorial.spreflect

import android.content.Context
import android.os.Build
import android.util.Log
import java.util.LinkedList

/**
 * Stops activity pause/stop from waiting on pending SharedPreferences writes: the system's
 * QueuedWork finisher list is replaced by one that never hands a finisher to the wait, so
 * QueuedWork.waitToFinish returns at once (the writes still go to disk on the worker thread).
 */
object SpWaitKiller {
    @Volatile
    private var hooked = false

    @JvmStatic
    fun startHook(context: Context) {
        if (hooked || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val clazz = Class.forName("android.app.QueuedWork")
        val field = clazz.getDeclaredField("sFinishers")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        val finishers = field.get(null) as LinkedList<Runnable>
        synchronized(clazz) {
            field.set(null, NoWaitFinishers(finishers))
        }
        hooked = true
        if (SpWaitKillerUtils.isDebug) {
            Log.d(SpWaitKillerUtils.TAG, "[startHook] hooked for ${context.packageName}")
        }
    }

    private class NoWaitFinishers(finishers: List<Runnable>) : LinkedList<Runnable>(finishers) {
        override fun poll(): Runnable? = null
    }
}
