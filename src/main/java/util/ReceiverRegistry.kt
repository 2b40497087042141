/*
 * One static entry point that picks the registerReceiver overload by the platform level the device
 * runs.
 */
package util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/**
 * Registers runtime broadcast receivers with the export flag Android 13 and later require.
 */
object ReceiverRegistry {
    @JvmStatic
    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, exported: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // exported true maps to RECEIVER_EXPORTED, so broadcasts from other apps can reach the
            // receiver; false maps to RECEIVER_NOT_EXPORTED.
            val flag = if (exported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED
            context.registerReceiver(receiver, filter, flag)
        } else {
            // Before Android 13 the two-argument call is used and exported is ignored.
            context.registerReceiver(receiver, filter)
        }
    }
}
