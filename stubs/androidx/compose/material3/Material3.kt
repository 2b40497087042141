// Stand-in for androidx.compose.material3 (not served): Text, Icon, Divider and Surface emitted as Android views, with a theme.
package androidx.compose.material3

import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.toPainter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewEmitter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Composables here build plain Android views and pass them to ViewEmitter, and MaterialTheme is
 * kept in composition locals. Unlike Compose, MaterialTheme does not provide bodyLarge as
 * LocalTextStyle, and Text leaves an unspecified color to the TextView's default rather than
 * LocalContentColor.
 */
val LocalContentColor = staticCompositionLocalOf { Color.Black }

val LocalTextStyle = staticCompositionLocalOf { TextStyle.Default }

/** Puts a compose text into a TextView. */
object TextViews {
    fun emit(text: String, modifier: Modifier, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?,
             textAlign: TextAlign?, overflow: TextOverflow, maxLines: Int, style: TextStyle) {
        val context = ViewEmitter.context ?: return
        val merged = style.merge(TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = textAlign))
        val view = TextView(context)
        view.text = text
        if (merged.color.isSpecified) view.setTextColor(merged.color.toArgb())
        if (merged.fontSize.isSpecified) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, merged.fontSize.value)
        val base = merged.fontFamily?.typeface ?: Typeface.DEFAULT
        val weight = merged.fontWeight
        // Weights below SemiBold keep the base typeface and all higher ones become bold, unlike
        // Compose, which uses each weight as given.
        view.typeface = if (weight != null && weight.weight >= FontWeight.SemiBold.weight) Typeface.create(base, Typeface.BOLD) else base
        merged.textAlign?.let { view.gravity = it.gravity }
        if (maxLines != Int.MAX_VALUE) view.maxLines = maxLines
        if (overflow == TextOverflow.Ellipsis) view.ellipsize = TextUtils.TruncateAt.END
        ViewEmitter.emit(view, modifier)
    }
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current
) = TextViews.emit(text, modifier, color, fontSize, fontWeight, fontFamily, textAlign, overflow, maxLines, style)

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    val context = ViewEmitter.context ?: return
    val view = ImageView(context)
    view.setImageDrawable(painter.drawable?.mutate())
    if (tint.isSpecified) view.setColorFilter(tint.toArgb())
    view.contentDescription = contentDescription
    ViewEmitter.emit(view, modifier)
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(imageVector.toPainter(), contentDescription, modifier, tint)

@Composable
fun Divider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color(0x1F000000)) {
    val context = ViewEmitter.context ?: return
    ViewEmitter.emit(View(context), modifier.fillMaxWidth().height(thickness).background(color))
}

/**
 * contentColor and tonalElevation are ignored; Compose provides contentColor as LocalContentColor
 * to content and defaults color to the theme surface.
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = Color.White,
    contentColor: Color = LocalContentColor.current,
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    val context = ViewEmitter.context ?: return
    val layout = FrameLayout(context)
    layout.elevation = shadowElevation.value * context.resources.displayMetrics.density
    ViewEmitter.emit(layout, modifier.background(color, shape).clip(shape)) { content() }
}

/** A pressed-state ripple; views show their own pressed state here. */
class RippleIndication internal constructor(val bounded: Boolean, val radius: Dp, val color: Color) : Indication

fun ripple(bounded: Boolean = true, radius: Dp = Dp.Unspecified, color: Color = Color.Unspecified): Indication =
    RippleIndication(bounded, radius, color)

class ColorScheme(
    val primary: Color = Color(0xFF6750A4),
    val onPrimary: Color = Color(0xFFFFFFFF),
    val secondary: Color = Color(0xFF625B71),
    val background: Color = Color(0xFFFFFBFE),
    val onBackground: Color = Color(0xFF1C1B1F),
    val surface: Color = Color(0xFFFFFBFE),
    val onSurface: Color = Color(0xFF1C1B1F)
)

class Typography(
    val titleLarge: TextStyle = TextStyle(),
    val titleMedium: TextStyle = TextStyle(),
    val bodyLarge: TextStyle = TextStyle(),
    val bodyMedium: TextStyle = TextStyle(),
    val labelLarge: TextStyle = TextStyle()
)

private val LocalColorScheme = staticCompositionLocalOf { ColorScheme() }
private val LocalTypography = staticCompositionLocalOf { Typography() }

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable get() = LocalColorScheme.current

    val typography: Typography
        @Composable get() = LocalTypography.current
}

@Composable
fun MaterialTheme(colorScheme: ColorScheme = MaterialTheme.colorScheme, typography: Typography = MaterialTheme.typography,
                  content: @Composable () -> Unit) {
    androidx.compose.runtime.CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalTypography provides typography) {
        content()
    }
}
