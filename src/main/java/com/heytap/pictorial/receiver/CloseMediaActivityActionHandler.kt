/*
 * Finishes an activity when a broadcast with CLOSE_MEDIA_BROADCAST_ACTION arrives. register stores
 * the activity and subscribes this receiver only when shouldReceive is true, unregister undoes
 * that under the same flag, and onReceive finishes the stored activity.
 */
package com.heytap.pictorial.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.ralraren.VersionController
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil

class CloseMediaActivityActionHandler : BroadcastReceiver() {
    /**
     * Fixed at construction: when isFirstDecouplingVersion() is true, register and unregister skip
     * the system receiver entirely.
     */
    private val shouldReceive: Boolean = VersionController.getInstance().isFirstDecouplingVersion().not()

    private var activity: Activity ?= null

    fun register(activity: Activity) {
        this.activity = activity
        PictorialLog.logDebug(TAG, "init shouldReceiver: $shouldReceive")
        if (!shouldReceive) {
            return
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(CLOSE_MEDIA_BROADCAST_ACTION)
        if (VersionUtil.isAndroid13OrLater()) {
            // RECEIVER_NOT_EXPORTED stops other apps from sending this action, and this overload
            // exists only from Android 13.
            this.activity?.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            this.activity?.registerReceiver(this, intentFilter)
        }
    }

    fun unregister() {
        if (shouldReceive) {
            // This uses the same guard as register, so it never unregisters a receiver that
            // register skipped.
            activity?.unregisterReceiver(this)
        }

    }

    override fun onReceive(p0: Context?, p1: Intent?) {
        PictorialLog.logInfo(TAG, "onReceive Intent action:${p1?.action}")
        if (p1?.action == CLOSE_MEDIA_BROADCAST_ACTION) {
            PictorialLog.logError(TAG, "finish $activity")
            activity?.finish()
        }
    }

    companion object {
        private const val TAG = "CloseMediaActivityActionHandler"

        const val CLOSE_MEDIA_BROADCAST_ACTION = "com.coloros.pictorial.close.media.action"
    }

}
