/*
 * Most methods forward unchanged to SnackBarUtils. makeSnackBar and showSnackBarFull build
 * COUISnackBar objects themselves. Those bars are never stored in SnackBarUtils' tracked
 * reference, so SnackBarUtils.dismissSnackBar and a later snack bar do not dismiss them.
 */
package com.heytap.pictorial.common_ui.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.garberex.appcompat.snackbar.COUISnackBar

/**
 * Toasts and snack bars of the feature pages; see [SnackBarUtils].
 */
object SystemToast {
    @JvmStatic
    @JvmOverloads
    fun showSnackBarRes(context: Context?, resId: Int, duration: Int = -1) = SnackBarUtils.showSnackBarRes(context, resId, duration)

    @JvmStatic
    fun showResSnackBar(context: Context?, resId: Int) = SnackBarUtils.showSnackBarRes(context, resId)

    @JvmStatic
    @JvmOverloads
    fun showSnackBar(context: Context?, message: CharSequence?, duration: Int = -1) = SnackBarUtils.showSnackBar(context, message, duration)

    @JvmStatic
    fun showSnackBarText(context: Context?, message: CharSequence?) = SnackBarUtils.showSnackBar(context, message)

    @JvmStatic
    fun showPlainSnackBar(context: Context?, message: CharSequence?) = SnackBarUtils.showSnackBar(context, message)

    @JvmStatic
    fun show(context: Context?, message: CharSequence?) = SnackBarUtils.showSnackBar(context, message)

    @JvmStatic
    fun show(context: Context?, resId: Int) = SnackBarUtils.showSnackBarRes(context, resId)

    @JvmStatic
    fun showContextSnackBar(view: View?, context: Context?, message: CharSequence?) =
        SnackBarUtils.showContextSnackBarRes(view, context, message)

    @JvmStatic
    fun showViewSnackBarRes(view: View?, resId: Int, duration: Int) = SnackBarUtils.showViewSnackBarRes(view, resId, duration)

    /**
     * Builds a 2000 ms bar without showing it; the caller must call show(), and the bar is not
     * tracked.
     */
    @JvmStatic
    fun makeSnackBar(view: View, message: CharSequence): COUISnackBar = COUISnackBar.make(view, message, 2000)

    @JvmStatic
    fun showToast(context: Context?, message: CharSequence?) = SnackBarUtils.showToast(context, message)

    @JvmStatic
    fun showToast(context: Context?, resId: Int) = SnackBarUtils.showToast(context, resId)

    @JvmStatic
    fun showToastRes(context: Context?, resId: Int) = SnackBarUtils.showToast(context, resId)

    @JvmStatic
    fun showTextToast(context: Context?, message: CharSequence?) = SnackBarUtils.showToast(context, message)

    @JvmStatic
    fun showRadiusToast(context: Context?, resId: Int) = SnackBarUtils.showToast(context, resId)

    @JvmStatic
    fun dismissSnackBar(context: Context?) = SnackBarUtils.dismissSnackBar(context)

    /**
     * A snack bar with an optional button: its text, its color and what a tap does; marginBottom
     * lifts it above the page's bottom bar.
     */
    @JvmStatic
    @JvmOverloads
    fun showSnackBarFull(
        context: Context?,
        message: CharSequence?,
        duration: Int,
        action: (() -> Unit)?,
        iconRes: Int?,
        buttonColor: Int?,
        buttonText: CharSequence?,
        marginBottom: Int,
        withAnimation: Boolean,
        dismissOnAction: Boolean = false
    ) {
        if (message.isNullOrEmpty()) {
            return
        }
        var c = context
        // Unwraps to the Activity like SnackBarUtils.activityOf, but without the finishing or
        // destroyed check.
        while (c is ContextWrapper && c !is Activity) {
            c = c.baseContext
        }
        val content = (c as? Activity)?.findViewById<View>(android.R.id.content)
        if (content == null) {
            // No activity, or no content view, falls back to a short toast with the same text.
            SnackBarUtils.showToast(context, message)
            return
        }
        // A duration of -1, 0 (LENGTH_SHORT) or 1 (LENGTH_LONG) becomes 2000 ms, so LENGTH_LONG
        // lasts 2 s here rather than 3.5 s. 3000 stays 3000 ms.
        val bar = COUISnackBar.make(content, message, if (duration > 1) duration else 2000, marginBottom)
        // An iconRes of 0 is treated like null: no icon.
        if (iconRes != null && iconRes != 0) {
            bar.setIconDrawable(content.context.getDrawable(iconRes))
        }
        // The button appears only with both a text and an action; buttonColor alone changes
        // nothing.
        if (!buttonText.isNullOrEmpty() && action != null) {
            buttonColor?.let { bar.actionView.setTextColor(it) }
            bar.setAction(buttonText) {
                action()
                // The tap dismisses the bar here only when dismissOnAction is set.
                if (dismissOnAction) {
                    bar.dismiss()
                }
            }
        }
        bar.show()
    }
}
