/*
 * Reads whether the system uses gesture navigation and adjusts a page's layout and navigation keys
 * to it. Methods that take a Context unwrap it to its Activity and do nothing when none is found,
 * while isGestureNavigation falls back to the application context. setGestureNavMode ties the two
 * together, laying a page out full screen only under gestures.
 */
package com.heytap.pictorial.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.provider.Settings
import android.view.View
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.utils.LayoutUtils

/**
 * Whether the system navigates by gestures (no navigation keys), the layout direction, and the
 * navigation bar of a page.
 */
object GestureNavUtils {
    private const val NAVIGATION_MODE = "navigation_mode"
    /**
     * Value of the Settings.Secure navigation_mode setting for gestural navigation; a missing
     * setting reads as 0 and so counts as not gestural.
     */
    private const val NAV_MODE_GESTURAL = 2

    private fun activityOf(context: Context?): Activity? {
        var c = context
        // Walks the baseContext chain so that wrapped contexts still find their Activity; an
        // application context ends the walk with null.
        while (c is ContextWrapper) {
            if (c is Activity) {
                return c
            }
            c = c.baseContext
        }
        return null
    }

    @JvmStatic
    @JvmOverloads
    fun isGestureNavigation(context: Context? = null): Boolean {
        val resolver = (context ?: BaseApplication.getInstance()).contentResolver
        return Settings.Secure.getInt(resolver, NAVIGATION_MODE, 0) == NAV_MODE_GESTURAL
    }

    @JvmStatic
    fun getGestureNavMode(context: Context?): Boolean = isGestureNavigation(context)

    @JvmStatic
    fun isGestureNavMode(context: Context?): Boolean = isGestureNavigation(context)

    @JvmStatic
    fun isEnabled(context: Context?): Boolean = isGestureNavigation(context)

    @JvmStatic
    fun isGestureNavEnabled(): Boolean = isGestureNavigation(null)

    @JvmStatic
    fun isRtl(): Boolean = LayoutUtils.isRtl()

    @JvmStatic
    fun isLayoutRtl(): Boolean = LayoutUtils.isRtl()

    /**
     * Lays the page out under the system bars (or back inside them).
     */
    @JvmStatic
    fun setLayoutFullScreen(context: Context?, fullScreen: Boolean) {
        val decor = activityOf(context)?.window?.decorView ?: return
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        // Adds or removes both flags together, leaving the other visibility bits as they were.
        decor.systemUiVisibility = if (fullScreen) decor.systemUiVisibility or flags else decor.systemUiVisibility and flags.inv()
    }

    @JvmStatic
    fun enable(context: Context?) = setLayoutFullScreen(context, true)

    @JvmStatic
    fun setNavigationBarVisible(context: Context?, visible: Boolean) {
        val window = activityOf(context)?.window ?: return
        // Delegates to LayoutUtils on the activity's window; without an activity nothing changes.
        if (visible) LayoutUtils.enableHomeAndMenuKey(window) else LayoutUtils.disableHomeAndMenuKey(window)
    }

    @JvmStatic
    fun hideNavigationBar(context: Context?) = setNavigationBarVisible(context, false)

    @JvmStatic
    fun updateNavigationBar(context: Context?, visible: Boolean) = setNavigationBarVisible(context, visible)

    /**
     * Fits the page to gesture navigation: under a gesture bar the page lays out full screen.
     */
    @JvmStatic
    fun setGestureNavMode(context: Context?, fullScreen: Boolean) =
        setLayoutFullScreen(context, fullScreen && isGestureNavigation(context))
}
