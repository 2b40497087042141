package com.nearme.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import com.nearme.themespace.shared.pictorial.LocalImageInfo3

/**
 * The shades behind the pictorial's top and bottom texts: a gradient from the mask colour (taken
 * from the picture, kept in summary as "#aarrggbb") to transparent, toward the middle of the screen.
 */
object MaskBackgroundUtil {

    private const val MASK_ALPHA = 0x99

    @JvmStatic
    fun getMaskColor(imageInfo: LocalImageInfo3?): Int {
        val summary = imageInfo?.summary
        val color = if (!TextUtils.isEmpty(summary) && summary!!.startsWith("#")) {
            try {
                Color.parseColor(summary)
            } catch (e: IllegalArgumentException) {
                Color.BLACK
            }
        } else {
            Color.BLACK
        }
        return (color and 0x00FFFFFF) or (MASK_ALPHA shl 24)
    }

    @JvmStatic
    fun getTopBackground(mask: Int): Drawable = gradient(GradientDrawable.Orientation.TOP_BOTTOM, mask)

    @JvmStatic
    fun getBottomBackground(mask: Int): Drawable = gradient(GradientDrawable.Orientation.BOTTOM_TOP, mask)

    @JvmStatic
    fun getNightTopBackground(): Drawable = getTopBackground((MASK_ALPHA shl 24) or 0x000000)

    @JvmStatic
    fun getNightBottomBackground(): Drawable = getBottomBackground((MASK_ALPHA shl 24) or 0x000000)

    private fun gradient(orientation: GradientDrawable.Orientation, mask: Int): Drawable =
        GradientDrawable(orientation, intArrayOf(mask, mask and 0x00FFFFFF))
}
