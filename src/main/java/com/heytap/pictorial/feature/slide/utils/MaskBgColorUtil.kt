/*
 * Builds dark gradient mask drawables through MaskUtils.createAlphaGradient. It makes either a
 * default four-stop mask in the resource black, or a five-stop mask in a caller-supplied color.
 * The colored mask falls back to the default when the color is empty or when creating it throws.
 */
package com.heytap.pictorial.feature.slide.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.common_ui.utils.MaskUtils
import com.heytap.pictorial.slide.R

object MaskBgColorUtil {
    fun getDefaultMaskDrawable(context: Context): Drawable {
        // Positions and alphas pair up by index, so both arrays keep the same length; opacity
        // rises to 0.6 at position 1.0.
        val maskAlphaPositions = floatArrayOf(0.0f, 0.42f, 0.74f, 1.0f)
        val maskAlphas = floatArrayOf(0.0f, 0.25f, 0.45f, 0.6f)
        // If colorIntToHex returns an empty string, the literal black hex is used instead.
        val maskBottomColor = ColorUtil.colorIntToHex(context.getColor(R.color.color_FF000000))
            .ifEmpty { null } ?: "#000000"

        return MaskUtils.createAlphaGradient(
            context,
            maskBottomColor,
            maskAlphaPositions,
            maskAlphas,
            15.8f
        )
    }

    fun getMaskDrawable(context: Context, maskColor: String): Drawable {
        return when {
            maskColor.isEmpty() -> getDefaultMaskDrawable(context)
            else -> {
                // runCatching catches any Throwable from createAlphaGradient, logs it at verbose
                // level and returns the default mask, so a bad maskColor never escapes this method
                // as an exception.
                kotlin.runCatching {
                    val maskAlphaPositions = floatArrayOf(0.0f, 0.21f, 0.57f, 0.78f, 1.0f)
                    val maskAlphas = floatArrayOf(0.0f, 0.1f, 0.35f, 0.55f, 0.7f)
                    MaskUtils.createAlphaGradient(
                        context,
                        maskColor,
                        maskAlphaPositions,
                        maskAlphas,
                        15.8f
                    )
                }.getOrElse {
                    PictorialLog.logVerbose(
                        "MaskBgColorUtil",
                        "[setMaskBottomColor] error: ${it.message}"
                    )
                    getDefaultMaskDrawable(context)
                }
            }
        }
    }
}
