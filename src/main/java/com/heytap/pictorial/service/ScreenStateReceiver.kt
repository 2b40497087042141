/*
 * Receives screen and package broadcasts and passes each non-null action to the broadcast task,
 * screen on/off and package-change handlers, logging before and after. UIApplicationImpl creates
 * one instance, sets owner at construction and registers it for both of its filters.
 */
package com.heytap.pictorial.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.init.ui.observer.BroadcastReceiverTask
import com.heytap.pictorial.service.ui.SoftwareAddOrDelHandler2
import com.heytap.pictorial.service.ui.UIScreenOnOff

internal class ScreenStateReceiver : BroadcastReceiver() {
    /** The UI process setup that registered this receiver. */
    lateinit var owner: UIApplicationImpl

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent is dropped without any logging.
        intent ?: return

        val action = intent.action
        BitmapRecycler.logDebug("UIApplicationImpl", "action = $action, start executing....")

        // A null action is still logged but reaches no handler.
        if (action != null) {
            BroadcastReceiverTask.handleBroadcastAction(action)
            UIScreenOnOff.onScreenAction(action)
            SoftwareAddOrDelHandler2.onPackageChanged(intent)
        }

        BitmapRecycler.logDebug("UIApplicationImpl", "action = $action, finish executing...")
    }
}
