package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.view.View
import com.garberex.appcompat.tooltips.COUIToolTips
import support.isContextAlive

/** Short messages for the user: toasts (via ToastUtil) and a pop tip anchored to a view. */
object ShowUtil {

    @JvmStatic
    fun showToast(context: Context, text: CharSequence) = ToastUtil.showTextToast(context, text)

    /** Shown only in debug builds (see ToastUtil.showDebugToast). */
    @JvmStatic
    fun showDebugToast(context: Context, text: CharSequence) = ToastUtil.showDebugToast(context, text)

    /** A tooltip with [text] pointing at [anchor]; nothing when the context is gone. */
    @JvmStatic
    fun showPopTip(context: Context, text: String, anchor: View) {
        if (!isContextAlive(context)) return
        val tips = COUIToolTips(context)
        tips.setContent(text)
        tips.W(anchor)
    }
}
