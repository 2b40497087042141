// Stand-in for androidx.compose.ui.res (not served): colours, strings and drawables read from the app's resources.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

@Composable
fun colorResource(id: Int): Color = Color(LocalContext.current.getColor(id))

@Composable
fun stringResource(id: Int): String = LocalContext.current.getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.getString(id, *formatArgs)

@Composable
fun painterResource(id: Int): Painter = Painter(LocalContext.current.getDrawable(id))

@Composable
fun dimensionResource(id: Int): androidx.compose.ui.unit.Dp {
    val context = LocalContext.current
    return androidx.compose.ui.unit.Dp(context.resources.getDimension(id) / context.resources.displayMetrics.density)
}
