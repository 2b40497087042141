/*
 * Builds a closed android.graphics.Path that outlines a rectangle with its corners replaced by
 * curves of a chosen size, and lets callers keep any corner square. roundRectPath resets the given
 * path, starts at the middle of the top edge and goes clockwise through the top-right,
 * bottom-right, bottom-left and top-left corners. Each corner is drawn either as a straight line
 * to the corner point or as a line followed by three cubic segments. A lazily created provider
 * holds a single Path that buildPath refills on every call, so a returned path changes when
 * buildPath is called again.
 */
package com.heytap.pictorial.wallpaper.browse

import android.graphics.Path
import android.graphics.RectF
import androidx.annotation.MainThread
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

@MainThread
class ShapePathProvider private constructor() {
    private val path = Path()

    fun buildPath(rect: RectF, radius: Float): Path {
        return roundRect(path, rect, radius)
    }

    companion object {
        /**
         * Set on the first instance() call without locking, in line with the main-thread
         * annotation on the class; later calls return the same provider, so in the shown code
         * instance() never yields null.
         */
        private var _current: ShapePathProvider? = null

        fun instance(): ShapePathProvider? {
            if (_current == null) {
                _current = ShapePathProvider()
            }
            return _current
        }

        /**
         * 绘制一个四角均为圆弧的矩形Path
         *
         * @param rectF  矩形大小（距离画布边缘距离）
         * @param round  矩形的四个圆角弧度
         */
        fun roundRect(path: Path, rectF: RectF, round: Float): Path =
            roundRectPath(path, rectF, round, true, true, true, true)

        fun roundRectPath(
            path: Path,
            rectF: RectF,
            round0: Float,
            isTopLeft: Boolean,
            isTopRight: Boolean,
            isBottomLeft: Boolean,
            isBottomRight: Boolean
        ): Path {
            var round = round0
            // A negative radius is treated as 0, which keeps both coefficients at 1 and collapses
            // every curve onto its corner point.
            if (round0 < 0) {
                round = 0f
            }
            path.reset()
            val left = rectF.left
            val top = rectF.top
            val right = rectF.right
            val bottom = rectF.bottom
            val width = right - left
            val height = bottom - top
            val halfWidth = width / 2f
            val halfHeight = height / 2f

            // 弧度与半边长之比超过阈值时，对控制点系数做形变过渡
            var xCoefficient = 1.0f
            // Both coefficients depend on the radius as a share of the shorter half side: above
            // 0.5 xCoefficient shrinks, above 0.6 yCoefficient grows, and both reach their limits
            // once the share passes 0.9. Example on a 100 by 100 rect with radius 40: a share of
            // 0.8 gives xCoefficient 1 - 0.13877845 × 0.75 ≈ 0.896 and yCoefficient 1 + 0.042454 ×
            // 0.667 ≈ 1.028.
            if (round / Math.min(halfWidth, halfHeight) > 0.5) {
                xCoefficient = 1.0f - 0.13877845f * Math.min(
                    1f,
                    (round / Math.min(halfWidth, halfHeight) - 0.5f) / 0.4f
                )
            }
            var yCoefficient = 1.0f
            if (round / Math.min(halfWidth, halfHeight) > 0.6f) {
                yCoefficient = 1 + 0.042454004f * Math.min(
                    1f,
                    (round / Math.min(halfWidth, halfHeight) - 0.6f) / 0.3f
                )
            }
            // Starting at the top midpoint lets close() join the last segment back along the top
            // edge.
            path.moveTo(left + halfWidth, top)

            //右上角
            if (!isTopRight) {
                // A square corner is just a line to the corner point, and the next corner's line
                // starts from there.
                path.lineTo(left + width, top)
            } else {
                // Each curve begins round × 1.2819 × xCoefficient from its corner along the edge,
                // clamped so it never crosses that edge's midpoint. With radius 40 on a 100 by 100
                // rect the offset is about 45.9, under the half width of 50. With radius 50 it
                // would be about 55.2, so it is clamped to 50 and the curve starts at the
                // midpoint.
                path.lineTo(left + Math.max(halfWidth, width - round * 128.19f / 100 * xCoefficient), top)
                path.cubicTo(
                    left + width - round * 83.62f / 100 * yCoefficient,
                    top,
                    left + width - round * 67.45f / 100,
                    top + round * 4.64f / 100,
                    left + width - round * 51.16f / 100,
                    top + round * 13.36f / 100
                )
                // The middle segment swaps its x and y offsets, so the curve is symmetric about
                // the corner's diagonal; the other three corners reuse the same offsets mirrored
                // onto their edges.
                path.cubicTo(
                    left + width - round * 34.86f / 100,
                    top + round * 22.07f / 100,
                    left + width - round * 22.07f / 100,
                    top + round * 34.86f / 100,
                    left + width - round * 13.36f / 100,
                    top + round * 51.16f / 100
                )
                path.cubicTo(
                    left + width - round * 4.64f / 100,
                    top + round * 67.45f / 100,
                    left + width,
                    top + round * 83.62f / 100 * yCoefficient,
                    left + width,
                    top + Math.min(halfHeight, round * 128.19f / 100 * xCoefficient)
                )
            }

            //右下角
            if (!isBottomRight) {
                path.lineTo(left + width, top + height)
            } else {
                path.lineTo(
                    left + width, top + Math.max(
                        halfHeight, height - round * 128.19f / 100 * xCoefficient
                    )
                )
                path.cubicTo(
                    left + width, top + height - round * 83.62f / 100 * yCoefficient,
                    left + width - round * 4.64f / 100, top + height - round * 67.45f / 100,
                    left + width - round * 13.36f / 100, top + height - round * 51.16f / 100
                )
                path.cubicTo(
                    left + width - round * 22.07f / 100, top + height - round * 34.86f / 100,
                    left + width - round * 34.86f / 100, top + height - round * 22.07f / 100,
                    left + width - round * 51.16f / 100, top + height - round * 13.36f / 100
                )
                path.cubicTo(
                    left + width - round * 67.45f / 100, top + height - round * 4.64f / 100,
                    left + width - round * 83.62f / 100 * yCoefficient, top + height,
                    left + halfWidth.coerceAtLeast(
                        width - round * 128.19f / 100 * xCoefficient
                    ), top + height
                )
            }

            //左下角
            if (!isBottomLeft) {
                path.lineTo(left, top + height)
            } else {
                path.lineTo(
                    left + halfWidth.coerceAtMost(
                        round * 128.19f / 100 * xCoefficient
                    ), top + height
                )
                path.cubicTo(
                    left + round * 83.62f / 100 * yCoefficient, top + height,
                    left + round * 67.45f / 100, top + height - round * 4.64f / 100,
                    left + round * 51.16f / 100, top + height - round * 13.36f / 100
                )
                path.cubicTo(
                    left + round * 34.86f / 100, top + height - round * 22.07f / 100,
                    left + round * 22.07f / 100, top + height - round * 34.86f / 100,
                    left + round * 13.36f / 100, top + height - round * 51.16f / 100
                )
                path.cubicTo(
                    left + round * 4.64f / 100, top + height - round * 67.45f / 100,
                    left, top + height - round * 83.62f / 100 * yCoefficient,
                    left, top + Math.max(
                        halfHeight, height - round * 128.19f / 100 * xCoefficient
                    )
                )
            }

            //左上角
            if (!isTopLeft) {
                path.lineTo(left, top)
            } else {
                path.lineTo(left, top + halfHeight.coerceAtMost(round * 128.19f / 100 * xCoefficient))
                path.cubicTo(
                    left, top + round * 83.62f / 100 * yCoefficient,
                    left + round * 4.64f / 100, top + round * 67.45f / 100,
                    left + round * 13.36f / 100, top + round * 51.16f / 100
                )
                path.cubicTo(
                    left + round * 22.07f / 100, top + round * 34.86f / 100,
                    left + round * 34.86f / 100, top + round * 22.07f / 100,
                    left + round * 51.16f / 100, top + round * 13.36f / 100
                )
                path.cubicTo(
                    left + round * 67.45f / 100, top + round * 4.64f / 100,
                    left + round * 83.62f / 100 * yCoefficient, top,
                    left + halfWidth.coerceAtMost(round * 128.19f / 100 * xCoefficient), top
                )
            }
            // Closes back to the top midpoint, which the top-left curve already reaches when its
            // end is clamped to halfWidth.
            path.close()
            return path
        }
    }
}
