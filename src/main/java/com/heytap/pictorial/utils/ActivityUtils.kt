/*
 * Finds the Activity behind any context by unwrapping ContextWrapper layers, then answers
 * page-state questions from it: alive means neither finishing nor destroyed, foreground adds
 * window focus, and lock-screen display needs a locked keyguard plus FLAG_SHOW_WHEN_LOCKED on the
 * window. The toast and context names all return the alive check. Keyguard and notification checks
 * answer false on a null context or a missing service, and sizes come from LayoutUtils.
 */
package com.heytap.pictorial.utils

import android.app.Activity
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import com.heytap.pictorial.common_ui.utils.LayoutUtils

/**
 * The state of a page: alive, in front, shown over the lock screen; and the sizes a page asks for.
 */
object ActivityUtils {
    @JvmStatic
    fun resolveActivity(context: Context?): Activity? {
        var c = context
        // Follows baseContext links until one is an Activity; reaching a base that is not a
        // wrapper ends the walk with null, as does a null context.
        while (c is ContextWrapper) {
            if (c is Activity) {
                return c
            }
            c = c.baseContext
        }
        return null
    }

    @JvmStatic
    fun isActivityContext(context: Context?): Boolean = resolveActivity(context) != null

    @JvmStatic
    fun isActivityAlive(context: Context?): Boolean {
        val activity = resolveActivity(context) ?: return false
        return !activity.isFinishing && !activity.isDestroyed
    }

    @JvmStatic
    fun isForeground(context: Context?): Boolean = isActivityAlive(context) && resolveActivity(context)!!.hasWindowFocus()

    /** Whether a toast for this page can show on its window. */
    @JvmStatic
    fun getToastOffset(context: Context?): Boolean = isActivityAlive(context)

    @JvmStatic
    fun getToastStyle(context: Context?): Boolean = isActivityAlive(context)

    @JvmStatic
    fun getCurrentContext(context: Context?): Boolean = isActivityAlive(context)

    @JvmStatic
    fun resolve(context: Context?): Boolean = isActivityAlive(context)

    /**
     * With no Activity in the chain, the given context is used as it is.
     */
    @JvmStatic
    fun getDisplayContext(context: Context): Context = resolveActivity(context) ?: context

    @JvmStatic
    fun isKeyguardLocked(context: Context?): Boolean =
        (context?.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardLocked ?: false

    @JvmStatic
    fun isScreenLocked(context: Context?): Boolean = isKeyguardLocked(context)

    /**
     * Whether the page shows over the lock screen.
     */
    @JvmStatic
    fun isShowOnLockScreen(context: Context?): Boolean {
        val activity = resolveActivity(context) ?: return false
        // A missing window or attributes counts as flags 0, so the result is then false.
        val flags = activity.window?.attributes?.flags ?: 0
        @Suppress("DEPRECATION")
        return isKeyguardLocked(activity) && (flags and WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED != 0)
    }

    @JvmStatic
    fun shouldShowNotification(context: Context?): Boolean =
        (context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.areNotificationsEnabled() ?: false

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = LayoutUtils.getStatusBarHeight(context)

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = LayoutUtils.getScreenWidth(context)
}
