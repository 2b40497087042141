package com.heytap.pictorial.common_ui.shortcut

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Guides the user to add the magazine shortcut to the home screen. Visible pages register for the
 * system's pin result (a broadcast of [ACTION_SHORTCUT_RESULT]) and are told through
 * [ShortcutAddListener] whether the shortcut was added.
 */
class ShortcutGuideManager private constructor() {

    companion object {
        const val ACTION_SHORTCUT_RESULT = "com.heytap.pictorial.action.SHORTCUT_RESULT"
        const val EXTRA_ADD_TYPE = "add_type"
        const val EXTRA_SCENE = "scene"
        const val EXTRA_SUCCESS = "success"
        private const val TAG = "ShortcutGuideManager"

        @get:JvmName("instance")
        val instance: ShortcutGuideManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShortcutGuideManager() }

        @JvmStatic
        fun getInstance(): ShortcutGuideManager = instance
    }

    private val listeners = CopyOnWriteArrayList<ShortcutAddListener>()
    private val receivers = WeakHashMap<Context, BroadcastReceiver>()

    fun addListener(listener: ShortcutAddListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: ShortcutAddListener) {
        listeners.remove(listener)
    }

    fun registerShortcutResultReceiver(context: Context) {
        if (receivers.containsKey(context)) return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent) = onShortcutResult(intent)
        }
        val filter = IntentFilter(ACTION_SHORTCUT_RESULT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        receivers[context] = receiver
    }

    fun unregisterShortcutResultReceiver(context: Context) {
        val receiver = receivers.remove(context) ?: return
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            PictorialLog.logError(TAG, "unregister: ${e.message}")
        }
    }

    /** Handles one pin result: a success marks the shortcut added. */
    fun onShortcutResult(intent: Intent) {
        val success = intent.getBooleanExtra(EXTRA_SUCCESS, true)
        val addType = intent.getIntExtra(EXTRA_ADD_TYPE, 0)
        val scene = intent.getIntExtra(EXTRA_SCENE, 0)
        PictorialLog.logInfo(TAG, "onShortcutResult success=$success addType=$addType scene=$scene")
        if (success) {
            ShortcutConfig.instance.setShortcutAdded(true)
            listeners.forEach { it.onShortcutAddedSuccess(addType, scene) }
        } else {
            listeners.forEach { it.onShortcutAddFailed() }
        }
    }

    /** A guide waiting to be shown; the screen-on handler drops it so that no stale guide pops up. */
    @Volatile
    private var pendingGuide: String? = null

    fun clearPendingState() {
        PictorialLog.logInfo(TAG, "clearPendingState pending=$pendingGuide")
        pendingGuide = null
    }

    fun showShortcutSnackBar(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        SnackBarUtils.showSnackBar(activity, activity.getString(R.string.shortcut_add_success))
    }
}
