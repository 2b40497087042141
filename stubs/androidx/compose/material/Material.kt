// Stand-in for androidx.compose.material (not served): Text, Icon and TopAppBar, sharing the material3 view emitters.
package androidx.compose.material

import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.toPainter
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
 * Text and Icon forward to the material3 stubs, but their defaults differ from Compose material:
 * Text does not read its LocalTextStyle, Icon's tint defaults to no tint rather than the content
 * color, and TopAppBar never uses contentColor.
 */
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
    style: TextStyle = TextStyle.Default
) = androidx.compose.material3.TextViews.emit(text, modifier, color, fontSize, fontWeight, fontFamily, textAlign, overflow, maxLines, style)

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    androidx.compose.material3.Icon(imageVector.toPainter(), contentDescription, modifier, tint)

private object TopAppBarRowScope : RowScope

@Composable
fun TopAppBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    contentColor: Color = Color.Black,
    elevation: Dp = 4.dp,
    content: @Composable RowScope.() -> Unit
) {
    val context = ViewEmitter.context ?: return
    val bar = LinearLayout(context)
    bar.orientation = LinearLayout.HORIZONTAL
    bar.gravity = android.view.Gravity.CENTER_VERTICAL
    bar.elevation = elevation.value * context.resources.displayMetrics.density
    ViewEmitter.emit(bar, modifier.background(backgroundColor)) { TopAppBarRowScope.content() }
}
