/*
 * Binder service that forwards broadcast callback registration to two shared holders:
 * MainBroadcastReceiver for broadcast callbacks and AcrossBroadcastManager for the
 * across-broadcast callback. The unregister calls take no argument, so they name no specific
 * callback.
 */
package com.heytap.pictorial.service

import app.broadcast.AcrossBroadcastManager
import app.broadcast.MainBroadcastReceiver

internal class BroadcastDispatcherImpl : IBroadcastDispatcher.Stub() {

    override fun registerBroadcastCallback(callback: IBroadcastCallback?) {
        MainBroadcastReceiver.registerCallback(callback)
    }

    override fun unRegisterBroadcastCallback() {
        MainBroadcastReceiver.unregisterCallback()
    }

    override fun registerAcrossBroadcast(callback: IAcrossBroadcast?) {
        AcrossBroadcastManager.setCallback(callback)
    }

    override fun unRegisterAcrossBroadcast() {
        AcrossBroadcastManager.clearCallback()
    }
}
