/*
 * Keeps the autoplay wallpaper switch in step with its system setting and gives UI code one path
 * for applying switch changes. On first use the object registers a ContentObserver on that
 * setting. Each change reloads the cached value, pushes it to the locker service and then notifies
 * weakly held listeners, all on the main thread. applyAutoPlaySwitch serves both observer-driven
 * and click-driven changes, and it shows a confirmation toast only for enables that come from one
 * of the three click sources.
 */
package com.heytap.pictorial.wallpaper

import android.app.Activity
import android.database.ContentObserver
import android.provider.Settings
import app.config3.MainHandler
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.locker.LockerService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

internal object WallpaperManagerNew {
    interface ValueChangeListener {
        fun onValueChanged(enabled: Boolean)
    }

    private const val TAG = "WallpaperManagerNew"
    private const val SWITCH_FROM_CLICK_SWITCH = "SWITCH_FROM_CLICK_SWITCH"
    private const val SWITCH_FROM_CLICK_RECOMAND = "SWITCH_FROM_CLICK_RECOMAND"
    private const val SWITCH_FROM_CLICK_FREQUENCY = "SWITCH_FROM_CLICK_FREQUENCY"
    /**
     * Listeners are held weakly, so one its owner stops referencing is skipped without notice;
     * cleared references stay in the list.
     */
    private val valueChangeListeners = Collections.synchronizedList(mutableListOf<WeakReference<ValueChangeListener>>())
    val context by lazy { BaseApplication.getInstance() }
    val lockerService by lazy { ReadyGate.awaitInstance().getService(LockerService::class.java) }

    /**
     * The observer is built with a null Handler, so onChange arrives off the main thread; the work
     * is posted to the main thread before it touches settings or listeners.
     */
    private val autoPlayKeyObserver = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            MainHandler.runOnMainThread { onAutoPlayChanged(selfChange) }
        }

        private fun onAutoPlayChanged(selfChange: Boolean) {
            DynamicWallpaperChecker.reloadSetting(DynamicWallpaperChecker.AUTO_PLAY_KEY)
            val value = DynamicWallpaperChecker.isAutoplaySwitchOn()
            PictorialLog.logInfo(TAG, "[autoPlayKeyObserver] new value=$value, selfChange=$selfChange")
            // This source is not one of the click sources, so changes made elsewhere never show
            // the toast.
            applyAutoPlaySwitch(enabled = value, from = "SWITCH_FROM_OTHER_OPERATION")
            for (listenerRef in valueChangeListeners) {
                val listener = listenerRef.get() ?: continue
                listener.onValueChanged(value)
            }
        }
    }

    /**
     * This block depends on declaration order: context and the observer are declared above it, so
     * both are initialised when the observer is registered.
     */
    init {
        context.contentResolver.registerContentObserver(
            Settings.System.getUriFor(DynamicWallpaperChecker.AUTO_PLAY_KEY),
            false,
            autoPlayKeyObserver
        )
    }

    /**
     * This value is read once, when the object first loads; the observer shown here never updates
     * it.
     */
    var autoPlayEnabled = AtomicBoolean(DynamicWallpaperChecker.queryAutoPlayEnabled())

    fun isUserInitiatedSwitch(from: String?): Boolean {
        return from == SWITCH_FROM_CLICK_SWITCH || from == SWITCH_FROM_CLICK_RECOMAND || from == SWITCH_FROM_CLICK_FREQUENCY
    }

    fun applyAutoPlaySwitch(
        enabled: Boolean,
        from: String,
        enablePictorialSetting: (() -> Unit)? = null,
        enableScreenText: ((Boolean) -> Unit)? = null
    ) {
        PictorialLog.logInfo(TAG, "[onCheckedChanged],value=$enabled,from=$from")
        lockerService.onAsWallpaperSwitchChange(context, enabled, null, enablePictorialSetting, enableScreenText)
        if (enabled && isUserInitiatedSwitch(from)) {
            showSwitchOpenToast()
        }
        PictorialLog.logDebug(TAG, "[onCheckedChanged],new=${DynamicWallpaperChecker.isAutoplaySwitchOn()}")
    }

    fun registerValueChangeListener(callback: ValueChangeListener) {
        // The duplicate check compares live referents, so registering the same callback twice adds
        // only one entry.
        val registered = valueChangeListeners.any { it.get() == callback }
        if (registered) {
            PictorialLog.logInfo(TAG, "[registerChangeListener],ValueChangeListener has registered.")
            return
        }
        valueChangeListeners.add(WeakReference(callback))
        PictorialLog.logDebug(TAG, "[registerChangeListener],${valueChangeListeners[0].get()}")
    }

    fun showSwitchOpenToast() {
        val topActivity: Activity? = PictorialActivityManager.getInstance().topActivity
        if (topActivity != null) {
            SystemToast.show(topActivity, R.string.wallpaper_switch_open)
        }
    }
}
