// Stand-in for androidx.compose.ui.draw (not served): alpha, clip and scale as view properties.
package androidx.compose.ui.draw

import android.graphics.Outline as AndroidOutline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.ViewModifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Each modifier only sets view properties when applied, and clip always resolves the shape as
 * left-to-right.
 */
private class ViewPropertyModifier(private val name: String, private val block: (View) -> Unit) : ViewModifier {
    override fun applyTo(view: View, params: ViewGroup.LayoutParams, density: Float) = block(view)
    override fun toString() = name
}

fun Modifier.alpha(alpha: Float): Modifier = then(ViewPropertyModifier("alpha($alpha)") { it.alpha = alpha })

fun Modifier.scale(scale: Float): Modifier = then(ViewPropertyModifier("scale($scale)") {
    it.scaleX = scale
    it.scaleY = scale
})

fun Modifier.clip(shape: Shape): Modifier = then(ViewPropertyModifier("clip($shape)") { view ->
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: AndroidOutline) {
            val density = v.resources.displayMetrics.density
            when (val o = shape.createOutline(Size(v.width.toFloat(), v.height.toFloat()), LayoutDirection.Ltr, Density(density))) {
                is Outline.Rectangle -> outline.setRect(o.rect.left.toInt(), o.rect.top.toInt(), o.rect.right.toInt(), o.rect.bottom.toInt())
                is Outline.Rounded -> outline.setRoundRect(o.roundRect.left.toInt(), o.roundRect.top.toInt(), o.roundRect.right.toInt(),
                    o.roundRect.bottom.toInt(), o.roundRect.topLeftCornerRadius.x)
                is Outline.Generic -> outline.setPath(o.path.androidPath)
            }
        }
    }
    view.clipToOutline = true
})
