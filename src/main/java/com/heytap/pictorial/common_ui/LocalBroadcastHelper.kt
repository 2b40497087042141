/*
 * Wraps the application's LocalBroadcastManager so pages register, unregister and send in-process
 * intents through one shared helper. register, c, unregister, e and send just forward to the
 * full-named methods, and a, getInstance and instance all return the same lazily created helper.
 */
package com.heytap.pictorial.common_ui

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.nearme.common.util.AppUtil

/**
 * In-process broadcasts between the app's pages, through the application's
 * [LocalBroadcastManager].
 */
class LocalBroadcastHelper private constructor() {

    /**
     * The manager is looked up from the application context on each use, so the helper keeps no
     * reference of its own.
     */
    private val manager: LocalBroadcastManager
        get() = LocalBroadcastManager.getInstance(AppUtil.getAppContext())

    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        manager.registerReceiver(receiver, filter)
    }

    fun register(receiver: BroadcastReceiver, filter: IntentFilter) = registerReceiver(receiver, filter)

    fun c(receiver: BroadcastReceiver, filter: IntentFilter) = registerReceiver(receiver, filter)

    fun unregisterReceiver(receiver: BroadcastReceiver) {
        manager.unregisterReceiver(receiver)
    }

    fun unregister(receiver: BroadcastReceiver) = unregisterReceiver(receiver)

    fun e(receiver: BroadcastReceiver) = unregisterReceiver(receiver)

    /**
     * Returns true when at least one registered receiver matched the intent.
     */
    fun sendBroadcast(intent: Intent): Boolean = manager.sendBroadcast(intent)

    fun send(intent: Intent): Boolean = sendBroadcast(intent)

    companion object {
        @get:JvmName("instance")
        val instance: LocalBroadcastHelper by lazy { LocalBroadcastHelper() }

        @JvmStatic
        fun getInstance(): LocalBroadcastHelper = instance

        @JvmStatic
        fun a(): LocalBroadcastHelper = instance
    }
}
