/*
 * Relays broadcast actions to a single registered IBroadcastCallback. An ACTION_USER_PRESENT that
 * arrives before any callback exists is remembered in pendingUnlock. registerCallback replays it
 * if the keyguard is no longer locked. A RemoteException during delivery drops the callback, so
 * later actions are lost until a new callback is registered.
 */
package app.broadcast

import android.content.Intent
import android.os.RemoteException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.service.IBroadcastCallback

object MainBroadcastReceiver {

    private val TAG = "MainBroadcastReceiver"
    private var callback: IBroadcastCallback? = null
    private var pendingUnlock = false

    /**
     * Main => UI 转发广播
     *
     */
    fun dispatchBroadcast(action: String) {
        // Only the unlock action is held for later; other actions with no callback are dropped in
        // dispatchToCallback.
        if (action == Intent.ACTION_USER_PRESENT && callback == null) {
            PictorialLog.logInfo(TAG, "[dispatcherBroadcast] record unlock action")
            pendingUnlock = true
            return
        }
        // Any later action cancels a pending unlock, so USER_PRESENT then another action with no
        // callback leaves nothing to replay.
        pendingUnlock = false
        dispatchToCallback(action)
    }

    fun registerCallback(cb: IBroadcastCallback?) {
        callback = cb
        if (!SecureUtils.isKeyguardLocked2() && pendingUnlock) {
            PictorialLog.logInfo(TAG, "[registerBroadcastCallback] dispatch to ui process")
            dispatchToCallback(Intent.ACTION_USER_PRESENT)
        }
        // Cleared even when the keyguard is locked, so a held unlock is discarded rather than
        // kept.
        pendingUnlock = false
    }

    fun unregisterCallback() {
        PictorialLog.logInfo(TAG, "[unRegisterBroadcastCallback] remove callback")
        callback = null
    }

    private fun dispatchToCallback(action: String?) {
        val current = callback ?: return
        PictorialLog.logInfo(TAG, "[dispatcherBroadcast] action:$action ,callback?.asBinder()?.isBinderAlive:${current?.asBinder()?.isBinderAlive}")
        try {
            // A dead binder is skipped silently and keeps the callback; only a RemoteException
            // clears it.
            if (current != null && current.asBinder()!=null && current.asBinder().isBinderAlive) {
                current.onBroadcastReceived(action)
            }
        } catch (e: RemoteException) {
            callback = null
            PictorialLog.logVerbose(TAG, "onBroadcastReceived e=${e.message}")
        }
    }
}
