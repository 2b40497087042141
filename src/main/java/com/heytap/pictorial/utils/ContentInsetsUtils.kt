package com.heytap.pictorial.utils

import android.view.View
import com.heytap.browser.tools.util.ScreenUtils

/**
 * Keeps a content view clear of the status bar: the slide screen draws edge to edge, and a detail
 * page shown over it pads its content below the status bar while it is visible.
 */
object ContentInsetsUtils {

    /** Pads the top of [view] by the status bar's height. */
    @JvmStatic
    fun applyTopInsets(view: View?) {
        view ?: return
        val top = ScreenUtils.queryStatusBarHeight(view.context)
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }

    /** Gives the top of [view] back to the status bar (no top padding). */
    @JvmStatic
    fun removeTopInsets(view: View?) {
        view ?: return
        view.setPadding(view.paddingLeft, 0, view.paddingRight, view.paddingBottom)
    }

    /** Applies the top insets, under the name the slide page calls. */
    fun enableTouch(view: View?) = applyTopInsets(view)
}
