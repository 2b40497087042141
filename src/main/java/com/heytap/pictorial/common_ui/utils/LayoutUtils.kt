package com.heytap.pictorial.common_ui.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.R
import java.util.Locale

/**
 * Screen sizes, system bars and window flags of the app's pages.
 */
object LayoutUtils {
    private const val TAG = "LayoutUtils"

    private const val IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

    private const val HIDE_NAVIGATION_FLAGS = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

    @JvmStatic
    fun isRtl(): Boolean = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    @JvmStatic
    fun isLargeScreen(context: Context?): Boolean =
        (context?.resources ?: Resources.getSystem()).configuration.smallestScreenWidthDp >= 600

    private fun realSize(context: Context?): Point {
        val size = Point()
        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        if (wm != null) {
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealSize(size)
        } else {
            val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
            size.set(metrics.widthPixels, metrics.heightPixels)
        }
        return size
    }

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = realSize(context).x

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = realSize(context).y

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun systemDimen(context: Context?, name: String): Int {
        val res = context?.resources ?: Resources.getSystem()
        val id = res.getIdentifier(name, "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = systemDimen(context, "status_bar_height")

    @JvmStatic
    fun getNavigationBarHeight(context: Context?): Int {
        val landscape = context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        return systemDimen(context, if (landscape) "navigation_bar_height_landscape" else "navigation_bar_height")
    }

    /**
     * The height the navigation bar takes at the bottom of the activity's window, 0 when it is
     * hidden.
     */
    @JvmStatic
    fun getNavigationBarViewHeight(activity: Activity?): Int {
        val decor = activity?.window?.decorView ?: return 0
        val insets = decor.rootWindowInsets
        if (insets != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return insets.getInsets(WindowInsets.Type.navigationBars()).bottom
        }
        if ((decor.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0) return 0
        return insets?.stableInsetBottom ?: getNavigationBarHeight(activity)
    }

    /**
     * The bottom of the part of the window the user can see (above the navigation bar or IME).
     */
    @JvmStatic
    fun getVisibleBottom(context: Context?): Int {
        val activity = context as? Activity ?: return getScreenHeight(context)
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        return if (rect.bottom > 0) rect.bottom else getScreenHeight(activity)
    }

    /**
     * The height below the status bar.
     */
    @JvmStatic
    fun getRemainHeight(activity: Activity?): Int = getScreenHeight(activity) - getStatusBarHeight(activity)

    /**
     * Lays the page out behind transparent status and navigation bars.
     */
    @JvmStatic
    fun setImmersive(activity: Activity?) {
        val window = activity?.window ?: return
        setImmersiveFlags(window)
    }

    @JvmStatic
    fun setImmersiveFlags(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        val decor = window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or IMMERSIVE_FLAGS
    }

    /**
     * Applies the page's full-screen layout flags again (they are lost when another page changed
     * them) and returns the flags now set.
     */
    @JvmStatic
    fun getSystemUiFlags(activity: Activity?): Int {
        val decor = activity?.window?.decorView ?: return 0
        decor.systemUiVisibility = decor.systemUiVisibility or IMMERSIVE_FLAGS
        return decor.systemUiVisibility
    }

    @JvmStatic
    fun setLightNavigationBar(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }

    /**
     * Hides the navigation keys while the page shows, so home and menu cannot be hit by accident;
     * a swipe brings them back for a moment.
     */
    @JvmStatic
    fun disableHomeAndMenuKey(window: Window?) {
        val decor = window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or HIDE_NAVIGATION_FLAGS
    }

    @JvmStatic
    fun disableHomeAndMenuKeyForH5(window: Window?) = disableHomeAndMenuKey(window)

    @JvmStatic
    fun enableHomeAndMenuKey(window: Window?) {
        val decor = window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility and HIDE_NAVIGATION_FLAGS.inv()
    }

    @JvmStatic
    fun hideNavKey(activity: Activity?) = disableHomeAndMenuKey(activity?.window)

    @JvmStatic
    fun hideNavigation(activity: Activity?) = disableHomeAndMenuKey(activity?.window)

    /**
     * Closes the notification shade.
     */
    @JvmStatic
    @SuppressLint("WrongConstant")
    fun collapseStatusBar(context: Context?) {
        val service = context?.getSystemService("statusbar") ?: return
        try {
            service.javaClass.getMethod("collapsePanels").invoke(service)
        } catch (e: ReflectiveOperationException) {
            Logger2.w(TAG, "[collapseStatusBar] ${e.message}")
        }
    }

    /**
     * The title bar's back key: mirrored in right-to-left layouts, and it leaves the page.
     */
    @JvmStatic
    fun setBackIcon(activity: Activity) {
        val back = activity.findViewById<View>(R.id.iv_back) ?: return
        back.scaleX = if (isRtl()) -1f else 1f
        back.setOnClickListener { activity.onBackPressed() }
    }

    /**
     * The title bar's close key: it finishes the page.
     */
    @JvmStatic
    fun setCloseIcon(activity: Activity) {
        val close = activity.findViewById<View>(R.id.iv_close) ?: return
        close.setOnClickListener { activity.finish() }
    }
}
