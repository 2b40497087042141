/*
 * Each margin and padding setter has an Int overload that applies the value and a Float overload
 * that converts through DensityUtils2 and calls it. The dialog helpers reach a button through the
 * AppCompat or platform AlertDialog getButton, or reach a text view by reflection up the dialog's
 * class chain. The remaining helpers log instead of throwing, or fall back to a default.
 */
package com.heytap.pictorial.common_ui.utils

import android.app.Dialog
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.heytap.pictorial.common.Logger2
import java.io.Closeable
import java.io.IOException

/**
 * View margins and paddings, dialog button and text styles, and small conversions of the pages.
 * A Float size is in dp, an Int size in pixels.
 */
object CommonUtils2 {
    private const val TAG = "CommonUtils2"

    private fun px(view: View, size: Float): Int = DensityUtils2.dpToPx(view.context, size)

    /**
     * Only views whose layout params are MarginLayoutParams change; any other view is silently
     * left alone. Assigning layoutParams back after the block makes the view request a new layout
     * with the new margin.
     */
    private fun margins(view: View, block: (ViewGroup.MarginLayoutParams) -> Unit) {
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        block(lp)
        view.layoutParams = lp
    }

    @JvmStatic
    fun setTopMargin(view: View, size: Int) = margins(view) { it.topMargin = size }

    @JvmStatic
    fun setTopMargin(view: View, dp: Float) = setTopMargin(view, px(view, dp))

    @JvmStatic
    fun setBottomMargin(view: View, size: Int) = margins(view) { it.bottomMargin = size }

    @JvmStatic
    fun setBottomMargin(view: View, dp: Float) = setBottomMargin(view, px(view, dp))

    @JvmStatic
    fun setEndMargin(view: View, size: Int) = margins(view) { it.marginEnd = size }

    @JvmStatic
    fun setEndMargin(view: View, dp: Float) = setEndMargin(view, px(view, dp))

    /**
     * Relative padding keeps the current start and end values, so right-to-left layouts keep their
     * mirrored sides.
     */
    @JvmStatic
    fun setTopPadding(view: View, size: Int) = view.setPaddingRelative(view.paddingStart, size, view.paddingEnd, view.paddingBottom)

    @JvmStatic
    fun setTopPadding(view: View, dp: Float) = setTopPadding(view, px(view, dp))

    @JvmStatic
    fun setBottomPadding(view: View, size: Int) = view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, size)

    @JvmStatic
    fun setBottomPadding(view: View, dp: Float) = setBottomPadding(view, px(view, dp))

    /**
     * Returns null for any other kind of dialog. getButton can also give null for a button the
     * dialog has not created, and callers then do nothing.
     */
    private fun button(dialog: Dialog, which: Int): Button? = when (dialog) {
        is androidx.appcompat.app.AlertDialog -> dialog.getButton(which)
        is android.app.AlertDialog -> dialog.getButton(which)
        else -> null
    }

    /**
     * Colors one button of a shown alert dialog and sets its text gravity.
     */
    @JvmStatic
    fun setButtonStyle(dialog: Dialog, which: Int, colorRes: Int, gravity: Int) {
        val button = button(dialog, which) ?: return
        button.setTextColor(dialog.context.getColor(colorRes))
        button.gravity = gravity
    }

    /**
     * Colors and sizes (sp) the dialog's text view kept in the named field (such as "mTitleView").
     */
    @JvmStatic
    fun customizeTextStyle(dialog: Dialog, fieldName: String, colorRes: Int, textSizeSp: Int, tag: String) {
        // The walk moves up through the superclasses because getDeclaredField only sees fields
        // declared in that exact class, so a field in a parent dialog class is found on a later
        // pass.
        var type: Class<*>? = dialog.javaClass
        while (type != null) {
            try {
                val field = type.getDeclaredField(fieldName)
                field.isAccessible = true
                // A field holding null or a non-TextView ends the search without logging the
                // warning.
                val view = field.get(dialog) as? TextView ?: return
                view.setTextColor(dialog.context.getColor(colorRes))
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())
                return
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            } catch (e: IllegalAccessException) {
                // Stops the walk, and the warning below is then logged.
                break
            }
        }
        // Reached when no class in the chain declares the field, or when the field could not be
        // read.
        Logger2.w(TAG, "[$tag] no text view $fieldName in ${dialog.javaClass.simpleName}")
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Logger2.w(TAG, "[closeQuietly] ${e.message}")
        }
    }

    /**
     * Two hex digits: 0.5f alpha (or 128) gives "80".
     */
    @JvmStatic
    fun toHexString2(value: Number): String {
        // Fractions are scaled to 0..255 with rounding: 0.5f becomes 127.5 + 0.5 = 128, and 1.0f
        // becomes 255. Other numbers are taken as already on that scale, and out-of-range values
        // are clamped, so 300 prints "FF" and -1 prints "00".
        val v = if (value is Float || value is Double) (value.toFloat() * 255 + 0.5f).toInt() else value.toInt()
        return String.format("%02X", v.coerceIn(0, 255))
    }

    /**
     * " 42 " gives 42 after trimming. Null, blank or non-numeric text such as "4a" returns
     * defaultValue.
     */
    @JvmStatic
    fun toIntOrDefault(text: String?, defaultValue: Int): Int = text?.trim()?.toIntOrNull() ?: defaultValue
}
