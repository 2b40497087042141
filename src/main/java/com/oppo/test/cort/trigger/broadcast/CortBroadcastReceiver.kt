/*
 * Singleton receiver that turns control broadcasts into CortBroadcastTrigger calls: init prepares
 * JaCoCo, dump sends a dump event with an optional path, and config sets one key/value pair.
 * register adds app-specific actions to the filter only when an app id exists, then marks the
 * trigger running. unregister clears that flag and removes the receiver, so it must pair with an
 * earlier register.
 */
package com.oppo.test.cort.trigger.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import com.oppo.test.cort.config.CortUploaderConfig
import com.oppo.test.cort.types.BroadcastActionType
import com.oppo.test.cort.types.CortMonitorBroadcastEvent

/**
 * receiver to handle system broadcast for controlling
 */
object CortBroadcastReceiver: BroadcastReceiver() {

    private const val TAG = "CortBroadcastReceiver"

    /**
     * @override
     * @suppress
     * @hide
     */
    override fun onReceive(context: Context, intent: Intent) {
        Log.d(TAG, "receive a new cort request via broadcast")
        when(BroadcastActionType.valueOf(intent.action)) {
            BroadcastActionType.TYPE_INIT -> {
                CortBroadcastTrigger.prepareJacoco(CortMonitorBroadcastEvent())
            }
            BroadcastActionType.TYPE_DUMP -> {
                intent.extras?.also {
                    // If extras exist but have no dumpPath, the path is empty; with no extras at
                    // all, the event's no-argument constructor is used.
                    CortBroadcastTrigger.dump(CortMonitorBroadcastEvent(it.getString("dumpPath", "")))
                } ?: CortBroadcastTrigger.dump(CortMonitorBroadcastEvent())
            }
            BroadcastActionType.TYPE_CONFIG -> {
                intent.extras?.also {
                    val key = it.getString("key", "")
                    val value = it.getString("value", "")
                    // Both key and value must be non-empty; if they are not, the config is left
                    // unchanged.
                    if (key.isEmpty() || value.isEmpty()) {
                        Log.w(TAG, "config set required key and value pair")
                        return
                    }
                    // setConfig only logs a warning for unknown keys or values the field rejects.
                    CortBroadcastTrigger.setConfig(key, value, context)
                } ?: run {
                    Log.w(TAG, "no args found in broadcast")
                    return
                }
            }
            else -> Log.w(TAG, "unexpected action name: ${intent.action}")
        }
    }

    /**
     * create an intent filter
     *
     * @return
     */
    private fun getIntentFilter() = IntentFilter().apply {
        addAction(BroadcastActionType.TYPE_INIT.value)
        addAction(BroadcastActionType.TYPE_DUMP.value)
        addAction(BroadcastActionType.TYPE_CONFIG.value)
        // With an empty app id, only the three generic actions are registered.
        if (CortUploaderConfig.appId.isNotEmpty()) {
            addAction(BroadcastActionType.TYPE_INIT.specificValue())
            addAction(BroadcastActionType.TYPE_DUMP.specificValue())
            addAction(BroadcastActionType.TYPE_CONFIG.specificValue())
        } else {
            Log.w(TAG, "app id is empty, skip adding specific broadcast actions")
        }
        for (action in actionsIterator()) {
            Log.d(TAG, "add filter action: $action")
        }
    }

    /**
     * register this broadcast receiver via context
     */
    fun register(ctx: Context) {
        // Android 8.0 and later use the overload with flags and mark the receiver exported, so
        // broadcasts from other apps can reach it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ctx.registerReceiver(this, getIntentFilter(), Context.RECEIVER_EXPORTED)
        } else {
            ctx.registerReceiver(this, getIntentFilter())
        }
        // Running is set only after registerReceiver returns.
        CortBroadcastTrigger.setRunning(true)
    }

    /**
     * unregister this broadcast receiver via context
     *
     * @param ctx this is only used for calling [Context.unregisterReceiver]
     * and it doesn't mean what the specific context it belongs.
     */
    fun unregister(ctx: Context) {
        // The flag is cleared before unregistering, so it reads false even if unregisterReceiver
        // throws.
        CortBroadcastTrigger.setRunning(false)
        return ctx.unregisterReceiver(this)
    }
}
