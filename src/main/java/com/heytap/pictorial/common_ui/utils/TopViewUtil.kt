/*
 * Adds a TopBlankView to the WindowManager as an overlay window placed near the top of the screen,
 * and removes it later. createSnackBarTopView builds non-focusable, full-width, translucent layout
 * params. It adds the view unless the Activity context is finishing or destroyed, and returns the
 * view in either case. removeView takes that view back out and ignores anything that is not a
 * TopBlankView.
 */
package com.heytap.pictorial.common_ui.utils

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.view.TopBlankView
import ui.WindowUtils

/**
 * 通过Window添加顶部占位View，用于承载SnackBar
 */
object TopViewUtil {
    private const val TAG = "TopViewUtil"

    fun createSnackBarTopView(context: Context): View {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val params = WindowManager.LayoutParams().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //适配8.0
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                //8.0以下
                type = WindowManager.LayoutParams.TYPE_PHONE
            }
            // FLAG_NOT_FOCUSABLE leaves key input with the window below, and FLAG_SHOW_WHEN_LOCKED
            // lets the view appear over the lock screen.
            flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                    or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    )
            format = PixelFormat.TRANSLUCENT
            x = 0
            // The vertical offset comes from a dimension resource, while x stays 0 because the
            // width is full.
            y = context.resources.getDimensionPixelOffset(R.dimen.top_snack_bar_view_y)
        }
        val blankView = TopBlankView(context).apply {
            // Clipping is off so child content may draw outside the blank view's wrap-content
            // bounds.
            clipChildren = false
            clipToPadding = false
        }
        // The view is returned even when it was not added, so a caller may hold a view that was
        // never attached.
        if (context is Activity) {
            if (!context.isFinishing && !context.isDestroyed) {
                WindowUtils.addViewSafely(wm, blankView, params)
            }
        } else {
            WindowUtils.addViewSafely(wm, blankView, params)
        }
        PictorialLog.logDebug(
            TAG, "[createSnackBarTopView] " +
                    "x: ${params.x}, y: ${params.y}, context: ${blankView.context.javaClass.simpleName}"
        )
        return blankView
    }

    fun removeView(blankView: View?) {
        PictorialLog.logDebug(TAG, "[removeView] blankView: ${blankView?.javaClass?.simpleName}")
        if (blankView !is TopBlankView) {
            return
        }
        // Uses the view's own context, so removal goes through the same kind of WindowManager the
        // view was added with.
        val wm = blankView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        try {
            // Throwables, for example when the view was never added or was already removed, are
            // logged and swallowed.
            wm.removeView(blankView)
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[removeView] e: ${e.message}")
        }
    }

    /** Removes the top view (see [removeView]). */
    fun removeTopView(blankView: View?) = removeView(blankView)
}
