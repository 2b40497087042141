// Stand-in for androidx.compose.ui.graphics.Color and friends (not served): an ARGB colour, brushes and shapes.
package androidx.compose.ui.graphics

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@Immutable
class Color(val value: ULong) {
    val isSpecified: Boolean get() = value != UNSPECIFIED
    val alpha: Float get() = ((toArgb() ushr 24) and 0xff) / 255f
    val red: Float get() = ((toArgb() shr 16) and 0xff) / 255f
    val green: Float get() = ((toArgb() shr 8) and 0xff) / 255f
    val blue: Float get() = (toArgb() and 0xff) / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    override fun equals(other: Any?) = other is Color && other.value == value
    override fun hashCode() = value.hashCode()
    /**
     * Compose prints the float red, green, blue and alpha with the colour space name, but this
     * stub prints the packed ARGB as eight hex digits, as Color(#FFFF0000) for Red.
     */
    override fun toString() = if (isSpecified) "Color(#%08X)".format(toArgb()) else "Color.Unspecified"

    companion object {
        internal const val UNSPECIFIED: ULong = 0x10UL
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Cyan = Color(0xFF00FFFF)
        val Magenta = Color(0xFFFF00FF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(UNSPECIFIED)
    }
}

fun Color(color: Long): Color = Color((color and 0xffffffffL).toULong() shl 32)

fun Color(color: Int): Color = Color(color.toLong() and 0xffffffffL)

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun c(v: Float) = (v.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
    return Color(((c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue)).toLong() and 0xffffffffL)
}

fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color((((alpha and 0xff) shl 24) or ((red and 0xff) shl 16) or ((green and 0xff) shl 8) or (blue and 0xff)).toLong() and 0xffffffffL)

fun Color.toArgb(): Int = if (value == Color.UNSPECIFIED) 0 else (value shr 32).toInt()

fun Color.compositeOver(background: Color): Color {
    val fa = alpha
    val ba = background.alpha
    val a = fa + ba * (1f - fa)
    if (a == 0f) return Color.Transparent
    fun mix(f: Float, b: Float) = (f * fa + b * ba * (1f - fa)) / a
    return Color(mix(red, background.red), mix(green, background.green), mix(blue, background.blue), a)
}

abstract class Brush

class SolidColor(val value: Color) : Brush()

interface Shape {
    fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline
}

val RectangleShape: Shape = object : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rectangle(androidx.compose.ui.geometry.Rect(0f, 0f, size.width, size.height))
}

sealed class Outline {
    class Rectangle(val rect: androidx.compose.ui.geometry.Rect) : Outline()
    class Rounded(val roundRect: androidx.compose.ui.geometry.RoundRect) : Outline()
    class Generic(val path: Path) : Outline()
}

/**
 * Only drawing commands are wrapped here. Compose's Path also carries a fill type and other
 * queries, which this stub lacks.
 */
class Path {
    val androidPath = android.graphics.Path()

    fun moveTo(x: Float, y: Float) = androidPath.moveTo(x, y)
    fun lineTo(x: Float, y: Float) = androidPath.lineTo(x, y)
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = androidPath.cubicTo(x1, y1, x2, y2, x3, y3)
    fun quadraticBezierTo(x1: Float, y1: Float, x2: Float, y2: Float) = androidPath.quadTo(x1, y1, x2, y2)
    fun arcTo(rect: androidx.compose.ui.geometry.Rect, startAngleDegrees: Float, sweepAngleDegrees: Float, forceMoveTo: Boolean) =
        androidPath.arcTo(android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom), startAngleDegrees, sweepAngleDegrees, forceMoveTo)
    fun close() = androidPath.close()
    fun reset() = androidPath.reset()
}

@JvmInline
value class PathFillType(val value: Int) {
    companion object {
        val NonZero = PathFillType(0)
        val EvenOdd = PathFillType(1)
    }
}

@JvmInline
value class StrokeCap(val value: Int) {
    companion object {
        val Butt = StrokeCap(0)
        val Round = StrokeCap(1)
        val Square = StrokeCap(2)
    }
}

@JvmInline
value class StrokeJoin(val value: Int) {
    companion object {
        val Miter = StrokeJoin(0)
        val Round = StrokeJoin(1)
        val Bevel = StrokeJoin(2)
    }
}
