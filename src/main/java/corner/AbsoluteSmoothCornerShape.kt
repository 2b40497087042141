/*
 * Draws a rectangle outline whose four corners each have their own radius and smoothness
 * percentage. createOutline returns a plain rectangle when the four radii sum to zero, and a
 * circular RoundRect when the four smoothness values sum to zero. Otherwise it builds a custom
 * Path corner by corner, clockwise from top-left, using a RoundedCornerCurve's start, control and
 * end points plus its Arc. The same curve points are placed at each corner by swapping and
 * negating coordinates, and the second half of each corner mirrors the first across that corner's
 * diagonal. equals and hashCode cover the eight constructor values.
 */
package corner

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.min

/**
 * Smoothness fields are named by physical corner (TL, TR, BR, BL) and are paired in createOutline
 * with topStart, topEnd, bottomEnd and bottomStart respectively. The CornerSize values passed to
 * the base class are the same four radii.
 */
class AbsoluteSmoothCornerShape(
    val cornerRadiusTL: Dp,
    val smoothnessAsPercentTL: Int,

    val cornerRadiusTR: Dp,
    val smoothnessAsPercentTR: Int,

    val cornerRadiusBR: Dp,
    val smoothnessAsPercentBR: Int,

    val cornerRadiusBL: Dp,
    val smoothnessAsPercentBL: Int,
) : CornerBasedShape(
    CornerSize(cornerRadiusTL),
    CornerSize(cornerRadiusTR),
    CornerSize(cornerRadiusBR),
    CornerSize(cornerRadiusBL)
) {
    /**
     * layoutDirection is not read, so topStart is always drawn at the top-left, even in
     * right-to-left layouts.
     */
    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection
    ): Outline {
        // The corner sizes arrive already converted to pixels; a zero total, such as all four at
        // 0f, yields a plain rectangle.
        if (topStart + topEnd + bottomEnd + bottomStart == 0.0f) return Outline.Rectangle(size.toRect())

        // With zero total smoothness the corners are circular arcs, so a RoundRect with the same
        // four radii is returned and no Path is built.
        if (smoothnessAsPercentTL + smoothnessAsPercentTR + smoothnessAsPercentBR + smoothnessAsPercentBL == 0) {
            return Outline.Rounded(
                RoundRect(
                    size.toRect(),
                    CornerRadius(topStart),
                    CornerRadius(topEnd),
                    CornerRadius(bottomEnd),
                    CornerRadius(bottomStart)
                )
            )
        }

        // One Path holds the whole outline and is wrapped in Outline.Generic at the end.
        val path = Path()

        // Corner anchors; each corner's curve points are applied as offsets from one of these.
        val rectTopLeft = Offset(0f, 0f)
        val rectTopRight = Offset(size.width, 0f)
        val rectBottomRight = Offset(size.width, size.height)
        val rectBottomLeft = Offset(0f, size.height)

        // Example: a 300 x 200 rect gives minDimension 200 and percentMax 100, the limit handed to
        // each RoundedCornerCurve.
        val minDimension = min(size.width, size.height)
        // 50% of the smallest side of the whole rect
        val percentMax = minDimension / 2

        val curvesCache = mutableMapOf<String, RoundedCornerCurve>()

        //Top Start
        (curvesCache["${topStart} - ${smoothnessAsPercentTL}"] ?: RoundedCornerCurve(
            topStart,
            smoothnessAsPercentTL,
            percentMax
        )).let {
            // Top-left uses the curve points as given, since its corner is at the origin: move to
            // the start point, curve to the end point, then arc.
            path.moveTo(
                x = rectTopLeft.x + it.startPoint.x,
                y = rectTopLeft.y + it.startPoint.y
            )
            path.cubicTo(
                x1 = rectTopLeft.x + it.controlPointOne.x,
                y1 = rectTopLeft.y + it.controlPointOne.y,
                x2 = rectTopLeft.x + it.controlPointTwo.x,
                y2 = rectTopLeft.y + it.controlPointTwo.y,
                x3 = rectTopLeft.x + it.endPoint.x,
                y3 = rectTopLeft.y + it.endPoint.y
            )
            // The arc sits in the 2 * radius square at the corner; with forceMoveTo false, Path
            // draws a line from the current point to the arc start if they differ.
            path.arcTo(
                rect = Rect(
                    rectTopLeft.x + 0.0f,
                    rectTopLeft.y + 0.0f,
                    rectTopLeft.x + it.arc.radius * 2,
                    rectTopLeft.y + it.arc.radius * 2
                ),
                startAngleDegrees = (Math.toRadians(180.0) + it.arc.arcStartAngle).toFloat(),
                sweepAngleDegrees = it.arc.arcSweepAngle,
                forceMoveTo = false
            )
            // Swapping x and y and reversing the control points traces the entry curve backwards,
            // mirrored across the corner's diagonal, so both sides of the corner match.
            path.cubicTo(
                x1 = rectTopLeft.y + it.controlPointTwo.y,
                y1 = rectTopLeft.x + it.controlPointTwo.x,
                x2 = rectTopLeft.y + it.controlPointOne.y,
                y2 = rectTopLeft.x + it.controlPointOne.x,
                x3 = rectTopLeft.y + it.startPoint.y,
                y3 = rectTopLeft.x + it.startPoint.x
            )
        }

        //Top end
        (curvesCache["${topEnd} - ${smoothnessAsPercentTR}"] ?: RoundedCornerCurve(
            topEnd,
            smoothnessAsPercentTR,
            percentMax
        )).let {
            // Top-right turns the top-left layout a quarter turn. A local point (px, py) goes to
            // (width - py, px) for the entry curve and to (width - px, py) for the mirrored exit,
            // and this lineTo draws the straight top edge.
            path.lineTo(
                x = rectTopRight.x - it.startPoint.y,
                y = rectTopRight.y + it.startPoint.x
            )
            path.cubicTo(
                x1 = rectTopRight.x - it.controlPointOne.y,
                y1 = rectTopRight.y + it.controlPointOne.x,
                x2 = rectTopRight.x - it.controlPointTwo.y,
                y2 = rectTopRight.y + it.controlPointTwo.x,
                x3 = rectTopRight.x - it.endPoint.y,
                y3 = rectTopRight.y + it.endPoint.x
            )
            path.arcTo(
                rect = Rect(
                    left = rectTopRight.x - it.arc.radius * 2,
                    top = rectTopRight.y + 0.0f,
                    right = rectTopRight.x,
                    bottom = rectTopRight.y + it.arc.radius * 2
                ),
                startAngleDegrees = (Math.toRadians(270.0) + it.arc.arcStartAngle).toFloat(),
                sweepAngleDegrees = it.arc.arcSweepAngle,
                forceMoveTo = false
            )
            path.cubicTo(
                x1 = rectTopRight.x - it.controlPointTwo.x,
                y1 = rectTopRight.y + it.controlPointTwo.y,
                x2 = rectTopRight.x - it.controlPointOne.x,
                y2 = rectTopRight.y + it.controlPointOne.y,
                x3 = rectTopRight.x - it.startPoint.x,
                y3 = rectTopRight.y + it.startPoint.y
            )
        }

        //Bottom end
        (curvesCache["${bottomEnd} - ${smoothnessAsPercentBR}"] ?: RoundedCornerCurve(
            bottomEnd,
            smoothnessAsPercentBR,
            percentMax
        )).let {
            // Bottom-right maps (px, py) to (width - px, height - py), a half turn, and swaps x
            // and y for the mirrored exit; this lineTo draws the right edge.
            path.lineTo(
                x = rectBottomRight.x - it.startPoint.x,
                y = rectBottomRight.y - it.startPoint.y
            )
            path.cubicTo(
                x1 = rectBottomRight.x - it.controlPointOne.x,
                y1 = rectBottomRight.y - it.controlPointOne.y,
                x2 = rectBottomRight.x - it.controlPointTwo.x,
                y2 = rectBottomRight.y - it.controlPointTwo.y,
                x3 = rectBottomRight.x - it.endPoint.x,
                y3 = rectBottomRight.y - it.endPoint.y
            )
            path.arcTo(
                rect = Rect(
                    left = rectBottomRight.x - it.arc.radius * 2,
                    top = rectBottomRight.y - it.arc.radius * 2,
                    right = rectBottomRight.x,
                    bottom = rectBottomRight.y
                ),
                startAngleDegrees = (Math.toRadians(0.0) + it.arc.arcStartAngle).toFloat(),
                sweepAngleDegrees = it.arc.arcSweepAngle,
                forceMoveTo = false
            )
            path.cubicTo(
                x1 = rectBottomRight.x - it.controlPointTwo.y,
                y1 = rectBottomRight.y - it.controlPointTwo.x,
                x2 = rectBottomRight.x - it.controlPointOne.y,
                y2 = rectBottomRight.y - it.controlPointOne.x,
                x3 = rectBottomRight.x - it.startPoint.y,
                y3 = rectBottomRight.y - it.startPoint.x
            )
        }

        //Bottom start
        (curvesCache["${bottomStart} - ${smoothnessAsPercentBL}"] ?: RoundedCornerCurve(
            bottomStart,
            smoothnessAsPercentBL,
            percentMax
        )).let {
            // Bottom-left maps (px, py) to (py, height - px) for the entry and to (px, height -
            // py) for the exit; this lineTo draws the bottom edge.
            path.lineTo(
                x = rectBottomLeft.x + it.startPoint.y,
                y = rectBottomLeft.y - it.startPoint.x
            )
            path.cubicTo(
                x1 = rectBottomLeft.x + it.controlPointOne.y,
                y1 = rectBottomLeft.y - it.controlPointOne.x,
                x2 = rectBottomLeft.x + it.controlPointTwo.y,
                y2 = rectBottomLeft.y - it.controlPointTwo.x,
                x3 = rectBottomLeft.x + it.endPoint.y,
                y3 = rectBottomLeft.y - it.endPoint.x
            )
            path.arcTo(
                rect = Rect(
                    left = rectBottomLeft.x + 0.0f,
                    top = rectBottomLeft.y - it.arc.radius * 2,
                    right = rectBottomLeft.x + it.arc.radius * 2,
                    bottom = rectBottomLeft.y
                ),
                startAngleDegrees = (Math.toRadians(90.0) + it.arc.arcStartAngle).toFloat(),
                sweepAngleDegrees = it.arc.arcSweepAngle,
                forceMoveTo = false
            )
            path.cubicTo(
                x1 = rectBottomLeft.x + it.controlPointTwo.x,
                y1 = rectBottomLeft.y - it.controlPointTwo.y,
                x2 = rectBottomLeft.x + it.controlPointOne.x,
                y2 = rectBottomLeft.y - it.controlPointOne.y,
                x3 = rectBottomLeft.x + it.startPoint.x,
                y3 = rectBottomLeft.y - it.startPoint.y
            )
        }
        // close draws the left edge from the bottom-left exit back to the top-left start point.
        path.close()
        return Outline.Generic(path)
    }

    // 圆角尺寸以构造参数为准，传入的 CornerSize 不生效
    override fun copy(
        topStart: CornerSize,
        topEnd: CornerSize,
        bottomEnd: CornerSize,
        bottomStart: CornerSize
    ): AbsoluteSmoothCornerShape {
        return AbsoluteSmoothCornerShape(
            cornerRadiusTL,
            smoothnessAsPercentTL,
            cornerRadiusTR,
            smoothnessAsPercentTR,
            cornerRadiusBR,
            smoothnessAsPercentBR,
            cornerRadiusBL,
            smoothnessAsPercentBL
        )
    }

    /**
     * Compares all eight constructor values; since the base CornerSizes come from the same radii,
     * equal shapes build identical outlines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbsoluteSmoothCornerShape) return false

        if (cornerRadiusTL.compareTo(other.cornerRadiusTL) != 0) {
            return false
        }
        if (smoothnessAsPercentTL != other.smoothnessAsPercentTL) {
            return false
        }

        if (cornerRadiusTR.compareTo(other.cornerRadiusTR) != 0) {
            return false
        }
        if (smoothnessAsPercentTR != other.smoothnessAsPercentTR) {
            return false
        }

        if (cornerRadiusBR.compareTo(other.cornerRadiusBR) != 0) {
            return false
        }
        if (smoothnessAsPercentBR != other.smoothnessAsPercentBR) {
            return false
        }

        if (cornerRadiusBL.compareTo(other.cornerRadiusBL) != 0) {
            return false
        }
        if (smoothnessAsPercentBL != other.smoothnessAsPercentBL) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Folds the eight values in constructor order with factor 31, covering the same fields
        // that equals checks, so equal shapes hash alike.
        return ((((((cornerRadiusTL.hashCode() * 31 + smoothnessAsPercentTL.hashCode()) * 31 + cornerRadiusTR.hashCode()) * 31 + smoothnessAsPercentTR.hashCode()) * 31 +
                cornerRadiusBR.hashCode()) * 31 +
                smoothnessAsPercentBR.hashCode()) * 31 +
                cornerRadiusBL.hashCode()) * 31 +
                smoothnessAsPercentBL.hashCode()
    }

    override fun toString(): String {
        return "AbsoluteSmoothCornerShape(cornerRadiusTL=$cornerRadiusTL, smoothnessAsPercentTL=$smoothnessAsPercentTL, cornerRadiusTR=$cornerRadiusTR, smoothnessAsPercentTR=$smoothnessAsPercentTR, cornerRadiusBR=$cornerRadiusBR, smoothnessAsPercentBR=$smoothnessAsPercentBR, cornerRadiusBL=$cornerRadiusBL, smoothnessAsPercentBL=$smoothnessAsPercentBL)"
    }
}
