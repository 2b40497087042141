/*
 * Matches an Activity's status and navigation bars to the system night setting. fitDarkMode reads
 * the night flag from the configuration and switches the status-bar icon tint through the decor
 * view's systemUiVisibility bits. It then paints the navigation bar black or white and, if asked,
 * hides the status bar. Every helper here is a stateless companion function. Each one that touches
 * visibility reads the current flags, then sets or clears only its own bit, so other flags
 * survive.
 */
package com.heytap.unified.comment.base.common.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt

/**
 * 沉浸模式工具类
 */
class UnifiedImmersiveUtils {
    companion object {
        /**
         * Used as the light-status-bar bit below API 27; from API 27 on, invertStatusBarColor uses
         * the platform's SYSTEM_UI_FLAG_LIGHT_STATUS_BAR instead.
         */
        const val SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010
        /**
         * 状态栏和导航栏文字、图标适配深色模式
         *
         * @param activity Activity
         * @param hideStatusBar 状态栏是否隐藏
         */
         fun fitDarkMode(activity: Activity, hideStatusBar: Boolean = false) {
            // Dark mode means white status-bar content, so this one boolean serves as both
            // makeTextColorWhite and isDark below.
            val isDarkMode = isDarkMode(activity)
            val decorView: View = activity.window.decorView
            invertStatusBarColor(decorView, isDarkMode)
            setWindowNavigationBarColor(activity, isDarkMode)
            if (hideStatusBar) {
                hideStatusBar(activity)
            }
        }

        /**
         * 隐藏状态栏
         */
        fun hideStatusBar(activity: Activity) {
            val window = activity.window
            val decorView: View = window.decorView
            // The fullscreen flag is ORed in, so flags that are already set stay set.
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }

        /**
         * 反转状态栏内容颜色
         *
         * @param decor 需要控制的窗口 DecorView
         * @param makeTextColorWhite 字体是否改成白色
         */
        fun invertStatusBarColor(decor: View, makeTextColorWhite: Boolean) {
            val old: Int = decor.systemUiVisibility
            var target: Int = SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT
            if (Build.VERSION.SDK_INT >= 27) {
                target = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            // Returns early when the bars already match. For example, with makeTextColorWhite =
            // true and the tint bit already clear, the right side is true, so nothing is written.
            // With false and the bit set, both sides are false.
            if (makeTextColorWhite == !(old and target != 0)) {
                return
            }
            // Setting the bit asks for dark icons on a light bar; clearing it gives light icons.
            if (!makeTextColorWhite) {
                decor.systemUiVisibility = old or target
            } else {
                decor.systemUiVisibility = old and target.inv()
            }
        }

        /**
         * 判断是否是深色模式
         *
         * @param context current context
         * @return isDarkMode
         */
        fun isDarkMode(context: Context): Boolean {
            // The mask keeps only the night bits, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
            // both give false.
            return Configuration.UI_MODE_NIGHT_YES == (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        }

        /**
         * 设置状态栏颜色
         *
         * @param activity Activity
         * @param color 颜色
         * @param darkMode 是否为深色模式
         */
        fun setStatusBarColor(activity: Activity, @ColorInt color: Int, darkMode: Boolean) {
            val window: Window = activity.window
            window.statusBarColor = color
            var systemUi: Int = window.decorView.systemUiVisibility
            // Here the API 23 flag is used at every SDK level, and the new flags are written even
            // when they have not changed.
            systemUi = if (darkMode) {
                systemUi and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                systemUi or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.decorView.systemUiVisibility = systemUi
        }

        /**
         * 设置NavigationBar的颜色
         */
        fun setWindowNavigationBarColor(activity: Activity, isDark: Boolean) {
            val window: Window = activity.window
            // The window paints navigationBarColor only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
            // set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (isDark) {
                window.navigationBarColor = Color.BLACK
            } else {
                window.navigationBarColor = Color.WHITE
            }
        }
    }
}
