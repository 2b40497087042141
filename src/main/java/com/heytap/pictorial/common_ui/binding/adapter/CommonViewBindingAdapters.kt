/*
 * Adapters that data binding calls for custom layout attributes, applying each value straight to a
 * View: a click listener routed through setClickWithTrigger, a linear gradient background, a
 * converted bottom margin and a visible/gone switch. They live on an object with @JvmStatic so
 * generated binding code can call them as static methods, and the two alias functions at the end
 * only forward to the matching adapters.
 */
package com.heytap.pictorial.common_ui.binding.adapter

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import kotlin.jvm.JvmStatic

object CommonViewBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["clickWithTrigger"])
    fun setClickWithTrigger(view: View, clickListener: View.OnClickListener?) {
        // The nullable listener is looked up on every click, so binding null still installs a
        // click handler that simply does nothing.
        view.setClickWithTrigger {
            clickListener?.onClick(it)
        }
    }

    /**
     * 渐变色
     *
     * @param view View
     * @param colors IntArray?
     * @param position FloatArray?
     * @param direction Orientation?
     */
    @JvmStatic
    @BindingAdapter(value = ["linearGradientColors", "linearGradientPosition", "gradientDirection"], requireAll = false)
    fun setLinearGradient(
        view: View,
        colors: IntArray?,
        position: FloatArray?,
        direction: GradientDrawable.Orientation?
    ) {
        // The old background is cleared first, so null or empty colors leave the view with no
        // background instead of a previous gradient.
        view.background = null
        if (colors == null || colors.isEmpty()) {
            return
        }

        // Caller positions are used only when their count matches the colors; otherwise offsets
        // are evenly spaced, e.g. 3 colors give 0, 0.5, 1 and a single color gives 0.
        val gradientPosition = if (position?.size == colors.size) {
            position
        } else {
            FloatArray(colors.size) {
                if (colors.size == 1) {
                    0f
                } else {
                    it.toFloat() / (colors.size - 1)
                }
            }
        }

        view.background = GradientDrawable().apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
            orientation = direction ?: GradientDrawable.Orientation.TOP_BOTTOM
            // Per-color offsets in setColors need API 29 (Q); on older versions positions are
            // ignored and the colors are spread evenly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setColors(colors, gradientPosition)
            } else {
                setColors(colors)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["layoutMarginBottom"])
    fun setLayoutMarginBottom(view: View, margin: Int) {
        // If the params are not MarginLayoutParams, they carry no margin and are left as they are.
        view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams ?: return).apply {
            // The bound value goes through intToPx before use; assigning layoutParams back makes
            // the view request a new layout.
            bottomMargin = margin.intToPx()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["visible"])
    fun setVisible(view: View, visible: Boolean?) {
        // Both null and false give GONE, so a hidden view also gives up its layout space.
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /** setVisible under the name the generated bindings call. */
    @JvmStatic
    fun isVisible(view: View, visible: Boolean) = setVisible(view, visible)

    /** setClickWithTrigger under the name the generated bindings call. */
    @JvmStatic
    fun setOnClickListener(view: View, clickListener: View.OnClickListener?) = setClickWithTrigger(view, clickListener)
}
