package com.heytap.webview.extension.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.heytap.webview.extension.activity.DebugStyleFragment
import com.heytap.webview.extension.activity.DefaultStyleFragment
import com.heytap.webview.extension.activity.Style
import com.heytap.webview.extension.fragment.WebExtFragment
import java.util.concurrent.ConcurrentHashMap

/**
 * The web fragment styles by name (from their @Style), the host activity a style asks for, and
 * small window helpers for the style fragments.
 */
object FragmentUtil {
    private val styles = ConcurrentHashMap<String, Class<out WebExtFragment>>()

    init {
        addStyle(DefaultStyleFragment::class.java)
        addStyle(DebugStyleFragment::class.java)
    }

    /** Registers a fragment class under the name of its @Style. */
    fun addStyle(fragmentClass: Class<out WebExtFragment>) {
        val style = fragmentClass.getAnnotation(Style::class.java)
            ?: throw IllegalArgumentException("${fragmentClass.name} has no @Style")
        styles[style.name] = fragmentClass
    }

    fun findFragmentClass(styleName: String?): Class<out WebExtFragment>? =
        styleName?.let { styles[it] }

    fun defaultFragmentClass(): Class<out WebExtFragment> = DefaultStyleFragment::class.java

    /** The activity class the fragment's @Style asks for; null when the fragment has no style. */
    fun getActivityClass(fragmentClass: Class<out WebExtFragment>): Class<out FragmentActivity>? =
        fragmentClass.getAnnotation(Style::class.java)?.activity?.java

    /** Dark status bar icons (for a light bar) when isDarkMode, light ones otherwise. */
    @Suppress("DEPRECATION")
    fun setStatusBarModel(activity: Activity?, isDarkMode: Boolean) {
        val decor = activity?.window?.decorView ?: return
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (isDarkMode) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** The drawable a theme attribute points at, or null. */
    fun getAttrDrawable(context: Context?, attr: Int): Drawable? {
        val a = context?.obtainStyledAttributes(intArrayOf(attr)) ?: return null
        try {
            return a.getDrawable(0)
        } finally {
            a.recycle()
        }
    }
}
