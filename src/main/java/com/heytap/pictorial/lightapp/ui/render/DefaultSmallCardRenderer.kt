/*
 * Supplies the default small-card styling: a stroke-only rounded rectangle is added to the light
 * app view's overlay, and title and description text are taken from the pictorial data.
 */
package com.heytap.pictorial.lightapp.ui.render

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.lightapp.R

internal class DefaultSmallCardRenderer : LightAppSmallCardRenderer() {

    override fun decorateLightAppView(context: Context, lightAppView: View, width: Int, height: Int) {
        val paddingWidth = context.resources.getDimension(R.dimen.light_app_view_inner_padding)
        // RoundRectShape takes eight values, an x and y radius for each of the four corners, so
        // every corner gets the same radius.
        val radii = context.resources.getDimension(R.dimen.light_app_view_radius).let {
            floatArrayOf(it, it, it, it, it, it, it, it)
        }
        val drawable = ShapeDrawable(RoundRectShape(radii, null, null)).also {
            it.paint.color = context.getColor(R.color.light_app_view_padding_color)
            it.paint.style = Paint.Style.STROKE
            it.paint.strokeWidth = paddingWidth
            it.setBounds(0, 0, width, height)
        }
        lightAppView.overlay.add(drawable)
    }

    override fun getDescriptionText(data: BasePictorialData?): String {
        // Null data, null content or empty content all yield an empty string.
        return data?.content?.takeIf { it.isNotEmpty() } ?: ""
    }

    override fun getTitleText(data: BasePictorialData?): String {
        return data?.group?.title?.takeIf { it.isNotEmpty() } ?: ""
    }
}
