/*
 * Exits the process after it has stayed in the background for a while, but only when the pinned
 * shortcut exists. On ON_STOP, if the shortcut is pinned and the flag set through setBackground is
 * true, one runnable is posted on the main thread with a delay taken from server config. ON_START
 * clears the flag and cancels the runnable. When the runnable fires, it checks the flag again
 * before exiting.
 */
package com.heytap.pictorial.common_ui.shortcut

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog
import kotlin.system.exitProcess

class ShortcutProcessManager : LifecycleObserver {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShortcutProcessManager() }
    }

    private val handler = Handler(Looper.getMainLooper())
    private var isBackground: Boolean = false

    /**
     * Kept as a single instance so removeCallbacks can find and cancel it.
     */
    private val killRunnable = Runnable { killProcess() }

    private fun killProcess() {
        PictorialLog.logInfo("ShortcutProcessManager", "killProcess isBackground=$isBackground")
        // Checked again when the runnable fires, so calling setBackground(false) during the delay
        // prevents the exit.
        if (isBackground) {
            exitProcess(0)
        }
    }

    fun setBackground(background: Boolean) {
        isBackground = background
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        val hasShortcutInstalled = ShortcutConfig.instance.hasPinnedShortcut()
        PictorialLog.logInfo(
            "ShortcutProcessManager",
            "onAppBackgrounded: hasShortcutInstalled=$hasShortcutInstalled, isBackground=$isBackground"
        )
        if (hasShortcutInstalled && isBackground) {
            // Without a cached server value the delay is 180000 ms, which is three minutes.
            var killTime = ServerConfigManager.getInstance().getCachedLongConfig(
                "short_cut_process_kill_time",
                180000L
            )
            // Removing a pending runnable first restarts the countdown, so a second stop never
            // queues a second exit.
            if (handler.hasCallbacks(killRunnable)) {
                handler.removeCallbacks(killRunnable)
            }
            PictorialLog.logDebug("ShortcutProcessManager", "onAppBackgrounded postRunnable")
            handler.postDelayed(killRunnable, killTime)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // The flag stays false until setBackground(true) is called again, so later stops schedule
        // nothing until then.
        isBackground = false
        PictorialLog.logInfo("ShortcutProcessManager", "onAppForegrounded")
        handler.removeCallbacks(killRunnable)
    }
}
