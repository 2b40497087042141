/*
 * Shapes the view's outline as a rounded rectangle over its full width and height. The radius is
 * 0, which gives square corners, until setRadius changes it.
 */
package com.heytap.pictorial.snackbar.shadow

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout

/** The snackbar's card: its content is clipped to a rounded outline that casts the shadow. */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private var radius = 0

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        clipToOutline = true
    }

    fun setRadius(radius: Int) {
        this.radius = radius
        // The provider reads radius only when the outline is rebuilt, so this call makes the new
        // radius take effect.
        invalidateOutline()
    }
}
