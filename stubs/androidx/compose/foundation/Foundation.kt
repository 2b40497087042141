// Stand-in for androidx.compose.foundation (not served): background, clickable, Image and the dark-theme check, applied to Android views.
package androidx.compose.foundation

import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewEmitter
import androidx.compose.ui.platform.ViewModifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** What a pressed element shows (a ripple, or nothing). */
interface Indication

private class BackgroundModifier(private val color: Color, private val shape: Shape) : ViewModifier {
    override fun applyTo(view: View, params: ViewGroup.LayoutParams, density: Float) {
        if (shape === RectangleShape) {
            view.setBackgroundColor(color.toArgb())
            return
        }
        val drawable = GradientDrawable()
        drawable.setColor(color.toArgb())
        // The radius is measured on a fixed 100 by 100 dp box and only the top-left corner is
        // used, so percentage shapes and unequal corners differ from Compose, which draws the
        // exact shape at the element's real size.
        val outline = shape.createOutline(Size(100f * density, 100f * density), LayoutDirection.Ltr, Density(density))
        if (outline is Outline.Rounded) {
            drawable.cornerRadius = outline.roundRect.topLeftCornerRadius.x
        }
        view.background = drawable
    }

    override fun toString() = "background($color)"
}

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = then(BackgroundModifier(color, shape))

private class ClickableModifier(private val enabled: Boolean, private val onClick: () -> Unit) : ViewModifier {
    override fun applyTo(view: View, params: ViewGroup.LayoutParams, density: Float) {
        view.isClickable = enabled
        view.isEnabled = enabled
        view.setOnClickListener { if (enabled) onClick() }
    }

    override fun toString() = "clickable(enabled=$enabled)"
}

/**
 * onClickLabel is ignored and no ripple is drawn, unlike Compose.
 */
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    then(ClickableModifier(enabled, onClick))

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    onClick: () -> Unit
): Modifier = then(ClickableModifier(enabled, interactionSource?.wrap(onClick) ?: onClick))

@Composable
fun isSystemInDarkTheme(): Boolean =
    (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center) {
    val context = ViewEmitter.context ?: return
    val view = ImageView(context)
    view.setImageDrawable(painter.drawable)
    view.contentDescription = contentDescription
    ViewEmitter.emit(view, modifier)
}
