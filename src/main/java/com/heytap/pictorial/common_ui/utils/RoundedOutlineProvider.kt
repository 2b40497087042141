package com.heytap.pictorial.common_ui.utils

import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Custom ViewOutlineProvider for rounded corners on Android 11+ (API 30+)
 * Only the top two corners are rounded, bottom corners are straight
 */
class RoundedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val path = Path()
        val width = view.width.toFloat()
        val height = view.height.toFloat()

        // An empty outline is left when not yet laid out.
        if (width <= 0 || height <= 0) return

        // Create path for top-rounded corners only
        // Start from top-left, go clockwise
        // Top-left corner (rounded)
        path.moveTo(radius, 0f)
        // Top edge
        path.lineTo(width - radius, 0f)
        // Top-right corner (rounded)
        path.arcTo(RectF(width - 2 * radius, 0f, width, 2 * radius), -90f, 90f, false)
        // Right edge (straight, going down)
        path.lineTo(width, height)
        // Bottom edge (straight, going left)
        path.lineTo(0f, height)
        // Left edge (straight, going up)
        path.lineTo(0f, radius)
        // Top-left corner (rounded)
        path.arcTo(RectF(0f, 0f, 2 * radius, 2 * radius), 180f, 90f, false)
        path.close()

        // Path outlines clip only on API 33+; earlier, a round rect extended past the bottom edge is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            outline.setPath(path)
        } else {
            outline.setRoundRect(0, 0, view.width, view.height + kotlin.math.ceil(radius).toInt(), radius)
        }
    }
}
