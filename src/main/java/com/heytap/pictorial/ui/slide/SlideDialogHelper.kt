/*
 * Decides through the system KeyguardManager whether the lock screen is up, and asks the system to
 * dismiss it before the slide screens leave. Each wrapper differs only in the "from" tag it passes
 * for the log lines and in whether it hands over a completion Runnable. That Runnable runs at once
 * when nothing is locked, and only after a successful dismissal otherwise. A cancelled or failed
 * dismissal just logs, so the caller's follow-up never runs.
 */
package com.heytap.pictorial.ui.slide

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog

/**
 * Asks the keyguard to go away before the slide screens jump out of the lock screen to another
 * page or app; the callers' many entry points all come down to [requestDismissKeyguard].
 */
object SlideDialogHelper {
    private const val TAG = "SlideDialogHelper"

    /**
     * Falls back to the application instance when no context is given. The safe cast yields null
     * instead of throwing, and every caller treats a null manager as "not locked".
     */
    private fun keyguardManager(context: Context?): KeyguardManager? =
        (context ?: BaseApplication.getInstance()).getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager

    /**
     * isKeyguardLocked, isUnlockPending and isShowWhenLocked all reduce to this one query, true
     * only when the manager exists and reports the keyguard locked.
     */
    fun isKeyguardLocked(): Boolean = isShowing(null)

    fun isShowing(context: Context?): Boolean = keyguardManager(context)?.isKeyguardLocked == true

    fun isUnlockPending(): Boolean = isKeyguardLocked()

    fun isShowWhenLocked(): Boolean = isKeyguardLocked()

    /**
     * True only when the device has no secure lock (no PIN, pattern or password); a null manager
     * gives false.
     */
    fun isEnabled(context: Context?): Boolean = keyguardManager(context)?.isDeviceSecure == false

    fun setAllowStatistic(activity: Activity?, isJump: Boolean) = requestDismissKeyguard(activity, isJump, null)

    /**
     * isJump only reaches the log line; the dismissal works the same whatever its value.
     */
    fun requestDismissKeyguard(activity: Activity?, isJump: Boolean, from: String?, onDismissed: Runnable? = null) {
        // A null or finishing activity returns without running onDismissed, so a waiting jump is
        // dropped.
        if (activity == null || activity.isFinishing) return
        val km = keyguardManager(activity)
        // Nothing to dismiss, so the follow-up runs synchronously on the caller's thread.
        if (km == null || !km.isKeyguardLocked) {
            onDismissed?.run()
            return
        }
        PictorialLog.logDebug(TAG, "[requestDismissKeyguard] isJump=$isJump from=$from")
        // The system may show its own unlock UI here; onDismissed then runs later, from
        // onDismissSucceeded.
        km.requestDismissKeyguard(activity, object : KeyguardManager.KeyguardDismissCallback() {
            override fun onDismissSucceeded() {
                PictorialLog.logDebug(TAG, "[requestDismissKeyguard] dismissed, from=$from")
                onDismissed?.run()
            }

            // Cancel and error only log; onDismissed is not run in either case.
            override fun onDismissCancelled() {
                PictorialLog.logDebug(TAG, "[requestDismissKeyguard] cancelled, from=$from")
            }

            override fun onDismissError() {
                PictorialLog.logDebug(TAG, "[requestDismissKeyguard] error, from=$from")
            }
        })
    }

    fun showUnlockDialog(activity: Activity?, isJump: Boolean, from: String?) = requestDismissKeyguard(activity, isJump, from)

    fun onShareClick(activity: Activity?, isJump: Boolean, from: String?) = requestDismissKeyguard(activity, isJump, from)

    fun updateSlideState(activity: Activity?, isJump: Boolean, from: String?) = requestDismissKeyguard(activity, isJump, from)

    fun updateUnlockState(activity: Activity?, isJump: Boolean, from: String?) = requestDismissKeyguard(activity, isJump, from)

    /**
     * The parts are joined with colons: from "slide", type "app" and label "x" log as
     * from=slide:app:x, and a null part appears as "null".
     */
    fun notifyJumpWithLabel(activity: Activity?, isJump: Boolean, from: String?, type: String?, label: String?) =
        requestDismissKeyguard(activity, isJump, "$from:$type:$label")

    fun unlockScreenForApp(activity: Activity?, isJump: Boolean, from: String?, type: String?, appName: String?) =
        requestDismissKeyguard(activity, isJump, "$from:$type:$appName")

    fun show(activity: Activity?, isJump: Boolean) = requestDismissKeyguard(activity, isJump, null)

    fun prepareJump(activity: Activity?, isJump: Boolean) = requestDismissKeyguard(activity, isJump, null)

    fun prepareForJump(activity: Activity?, isJump: Boolean) = requestDismissKeyguard(activity, isJump, null)

    fun prepareLaunch(activity: Activity?, isJump: Boolean) = requestDismissKeyguard(activity, isJump, null)

    fun setupDialog(activity: Activity?, isJump: Boolean) = requestDismissKeyguard(activity, isJump, null)

    fun setExternalJump(activity: Activity?, isJump: Boolean) = requestDismissKeyguard(activity, isJump, null)

    fun notifyJump(activity: Activity?, isJump: Boolean) = requestDismissKeyguard(activity, isJump, null)

    fun setShowing(activity: Activity?, isJump: Boolean) = requestDismissKeyguard(activity, isJump, null)

    fun unlockScreen(activity: Activity?, isJump: Boolean) = requestDismissKeyguard(activity, isJump, null)

    fun requestUnlockScreen(activity: Activity?, isJump: Boolean, onDismissed: Runnable?) =
        requestDismissKeyguard(activity, isJump, null, onDismissed)

    /**
     * Wraps the Kotlin lambda in a Runnable; fromWeb true tags the log with "web", false leaves
     * from null.
     */
    fun requestUnlock(activity: Activity?, isJump: Boolean, fromWeb: Boolean, onDismissed: () -> Unit) =
        requestDismissKeyguard(activity, isJump, if (fromWeb) "web" else null, Runnable { onDismissed() })
}
