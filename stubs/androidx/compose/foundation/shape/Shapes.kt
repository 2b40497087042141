// Stand-in for androidx.compose.foundation.shape (not served): rounded-corner shapes.
package androidx.compose.foundation.shape

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Corner sizes resolve to pixels, each capped at half the shape's shorter side, and
 * RoundedCornerShape turns them into a rectangle or rounded-rectangle outline. Unlike Compose, the
 * stub ignores layoutDirection, so topStart always lands on the left even in right-to-left
 * layouts, and CornerSize(percent) accepts values outside 0 to 100 without throwing.
 */
interface CornerSize {
    fun toPx(shapeSize: Size, density: Density): Float
}

fun CornerSize(size: Dp): CornerSize = object : CornerSize {
    override fun toPx(shapeSize: Size, density: Density) = size.value * density.density
    override fun toString() = "CornerSize(size = $size)"
}

fun CornerSize(size: Float): CornerSize = object : CornerSize {
    override fun toPx(shapeSize: Size, density: Density) = size
}

fun CornerSize(percent: Int): CornerSize = object : CornerSize {
    override fun toPx(shapeSize: Size, density: Density) = shapeSize.minDimension * percent / 100f
}

abstract class CornerBasedShape(
    val topStart: CornerSize,
    val topEnd: CornerSize,
    val bottomEnd: CornerSize,
    val bottomStart: CornerSize
) : Shape {
    final override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val half = size.minDimension / 2f
        return createOutline(
            size,
            minOf(topStart.toPx(size, density), half),
            minOf(topEnd.toPx(size, density), half),
            minOf(bottomEnd.toPx(size, density), half),
            minOf(bottomStart.toPx(size, density), half),
            layoutDirection
        )
    }

    abstract fun createOutline(size: Size, topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float,
                               layoutDirection: LayoutDirection): Outline

    abstract fun copy(topStart: CornerSize = this.topStart, topEnd: CornerSize = this.topEnd,
                      bottomEnd: CornerSize = this.bottomEnd, bottomStart: CornerSize = this.bottomStart): CornerBasedShape
}

class RoundedCornerShape(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    override fun createOutline(size: Size, topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float,
                               layoutDirection: LayoutDirection): Outline =
        if (topStart + topEnd + bottomEnd + bottomStart == 0f) Outline.Rectangle(size.toRect())
        else Outline.Rounded(RoundRect(size.toRect(), CornerRadius(topStart), CornerRadius(topEnd), CornerRadius(bottomEnd), CornerRadius(bottomStart)))

    override fun copy(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) =
        RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
}

fun RoundedCornerShape(corner: CornerSize): RoundedCornerShape = RoundedCornerShape(corner, corner, corner, corner)
fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(CornerSize(size))
fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(CornerSize(percent))
fun RoundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): RoundedCornerShape =
    RoundedCornerShape(CornerSize(topStart), CornerSize(topEnd), CornerSize(bottomEnd), CornerSize(bottomStart))

val CircleShape = RoundedCornerShape(50)
