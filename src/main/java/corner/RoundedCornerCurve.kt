/*
 * Computes the geometry of one smoothed rounded corner from a radius, a smoothness percent and a
 * cap on how far the curve may start from the vertex. Every value is computed once in init, in
 * dependency order: the clamped radius and stretch first, then the angles, then lengths, then the
 * points walked back along the side toward the vertex. The radius and the two derived angles are
 * passed to Arc at the end.
 */
package corner

import java.lang.Math.toRadians
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Geometry of a smoothed rounded corner: the points along the curve and the arc, measured from the vertex.
 */
class RoundedCornerCurve internal constructor(cornerRadius: Float, smoothnessAsPercent: Int, maximumCurveStartDistanceFromVertex: Float) {
    val actualRadius: Float
    val smoothness: Float = smoothnessAsPercent / 100f
    val controlDistance: Float
    val isSmallCorner: Boolean
    val sizeRatio: Float
    val firstAngle: Float
    val secondAngle: Float
    val halfAngle: Float
    val controlLength: Float
    val controlX: Float
    val controlY: Float
    val arcHalfChord: Float
    val arcChord: Float
    val segmentLength: Float
    val doubleSegment: Float
    val startPoint: PointRelativeToVertex
    val controlPointOne: PointRelativeToVertex
    val controlPointTwo: PointRelativeToVertex
    val endPoint: PointRelativeToVertex
    val arc: Arc

    init {
        // Only negative smoothness is rejected.
        if (smoothnessAsPercent < 0) {
            throw IllegalArgumentException("The value for smoothness can never be negative.")
        }
        // The radius is capped, so every later length stays within
        // maximumCurveStartDistanceFromVertex.
        this.actualRadius = min(cornerRadius, maximumCurveStartDistanceFromVertex)
        // Example: radius 10, smoothness 0.6, cap 20 gives 16; radius 15 would give 24, capped to
        // 20.
        this.controlDistance = min(maximumCurveStartDistanceFromVertex, this.actualRadius * (1.0f + this.smoothness))
        val f: Float = maximumCurveStartDistanceFromVertex / 2.0f
        // A small corner has a radius of at most half the cap.
        this.isSmallCorner = this.actualRadius <= f
        // Used only for large corners, where it falls in (0, 1]: radius 15 and cap 20 give (15 -
        // 10) / 10 = 0.5.
        this.sizeRatio = (this.actualRadius - f) / f
        this.firstAngle = if (this.isSmallCorner) {
            toRadians(this.smoothness * 45.0).toFloat()
        } else {
            // A larger corner gets a smaller angle; at radius equal to the cap, sizeRatio is 1 and
            // the angle is 0.
            toRadians(this.smoothness * 45.0 * (1.0f - this.sizeRatio)).toFloat()
        }
        this.secondAngle = if (this.isSmallCorner) {
            toRadians((1.0 - this.smoothness) * 90.0).toFloat()
        } else {
            toRadians((1.0f - (this.smoothness * (1.0f - this.sizeRatio))) * 90.0).toFloat()
        }
        // Example: a small corner at smoothness 0.6 gives a first angle of 27°, a second angle of
        // 36° and a half angle of (90 - 36) / 2 = 27°.
        this.halfAngle = ((toRadians(90.0) - this.secondAngle) / 2.0).toFloat()
        this.controlLength = this.actualRadius * tan((this.halfAngle / 2.0f).toDouble()).toFloat()
        this.controlX = this.controlLength * cos(this.firstAngle.toDouble()).toFloat()
        this.controlY = this.controlX * tan(this.firstAngle.toDouble()).toFloat()
        this.arcHalfChord = this.actualRadius * sin((this.secondAngle / 2.0f).toDouble()).toFloat()
        this.arcChord = (this.arcHalfChord * sqrt(2.0)).toFloat()
        // The distance left after the arc chord and the control offsets is split into three equal
        // segments.
        this.segmentLength = (this.controlDistance - this.arcChord - ((1.0f + tan(this.firstAngle.toDouble())
            .toFloat()) * this.controlX)) / 3
        this.doubleSegment = this.segmentLength * 2
        this.startPoint = PointRelativeToVertex(min(this.controlDistance, maximumCurveStartDistanceFromVertex), 0.0f)
        // Control point one sits two segments in from the start, and control point two one more
        // segment in.
        this.controlPointOne = PointRelativeToVertex(this.startPoint.distanceToFurthestSide - this.doubleSegment, 0.0f)
        this.controlPointTwo = PointRelativeToVertex(this.controlPointOne.distanceToFurthestSide - this.segmentLength, 0.0f)
        this.endPoint = PointRelativeToVertex(this.controlPointTwo.distanceToFurthestSide - this.controlX, this.controlY)
        this.arc = Arc(this.actualRadius, this.halfAngle, this.secondAngle)
    }
}
