package com.heytap.pictorial.common_ui.shortcut

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.app.PendingIntent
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
        private const val SHORTCUT_ID = "syrotro_magazine_shortcut"
        private const val DAY_MS = 24L * 60 * 60 * 1000
        private const val MAX_TRIGGER_PER_STRATEGY = 3L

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

    /**
     * Offers the add-to-home-screen guide for [strategy]'s scene, unless shortcuts are unsupported,
     * the shortcut is already pinned, a guide was offered in the last day (any scene), or this scene
     * has had its three offers. [path] (or the subscribe scene) only goes to the log. Returns true
     * when the guide was shown, so that the caller skips its own tip.
     */
    fun tryTrigger(
        activity: Activity,
        strategy: TriggerStrategy,
        path: String? = null,
        subscribeScene: Int = -1
    ): Boolean {
        val config = ShortcutConfig.instance
        if (!config.isShortcutSupported || config.hasPinnedShortcut()) return false
        if (System.currentTimeMillis() - config.getLastGlobalTriggerTime() < DAY_MS) return false
        if (config.getTriggerRecord(strategy).count >= MAX_TRIGGER_PER_STRATEGY) return false
        pendingGuide = strategy.name
        return showShortcutDialog(activity, strategy, path ?: "subscribeScene=$subscribeScene")
    }

    /**
     * The user asked for the home-screen shortcut from the "my" page ([from] is where): unlike
     * [tryTrigger] no daily or per-scene limit applies, the pin request goes straight out.
     */
    fun showPinGuide(activity: Activity, from: Int): Boolean =
        showShortcutDialog(activity, TriggerStrategy.MY_LOCK_SCREEN, "from=$from")

    /**
     * Asks the system to pin the magazine shortcut (the system shows its own confirmation); the
     * result comes back as an [ACTION_SHORTCUT_RESULT] broadcast. The offer is recorded for
     * [strategy]. Returns false when the system can't pin shortcuts.
     */
    fun showShortcutDialog(activity: Activity, strategy: TriggerStrategy, path: String?): Boolean {
        if (activity.isFinishing || activity.isDestroyed) return false
        PictorialLog.logInfo(TAG, "showShortcutDialog strategy=$strategy path=$path")
        ShortcutConfig.instance.recordTrigger(strategy)
        pendingGuide = null
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        val manager = activity.getSystemService(ShortcutManager::class.java) ?: return false
        if (!manager.isRequestPinShortcutSupported) return false
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return false
        val info = ShortcutInfo.Builder(activity, SHORTCUT_ID)
            .setShortLabel(activity.applicationInfo.loadLabel(activity.packageManager))
            .setIntent(launch.setAction(Intent.ACTION_MAIN))
            .build()
        val result = Intent(ACTION_SHORTCUT_RESULT).setPackage(activity.packageName)
            .putExtra(EXTRA_SUCCESS, true)
            .putExtra(EXTRA_SCENE, strategy.ordinal)
        val callback = PendingIntent.getBroadcast(activity, strategy.ordinal, result, PendingIntent.FLAG_IMMUTABLE)
        return manager.requestPinShortcut(info, callback.intentSender)
    }

    /** Tries the shortcut guide, under the name the series wallpaper page calls. */
    fun triggerGuide(
        activity: Activity,
        strategy: TriggerStrategy,
        path: String? = null,
        subscribeScene: Int = -1
    ): Boolean = tryTrigger(activity, strategy, path, subscribeScene)

    /** Shows the shortcut guide if its strategy allows, under the name the selection page calls. */
    fun showGuideIfNeeded(
        activity: Activity,
        strategy: TriggerStrategy,
        path: String? = null,
        subscribeScene: Int = -1
    ): Boolean = tryTrigger(activity, strategy, path, subscribeScene)
}
