package corner

/**
 * Distances from a corner's vertex, measured against each of its two sides.
 */
data class PointRelativeToVertex(
    val distanceToFurthestSide: Float,
    val distanceToClosestSide: Float
) {
    /** In the top-left corner's own coordinates: x runs along the top side, y down the left side. */
    val x: Float get() = distanceToFurthestSide
    val y: Float get() = distanceToClosestSide
}
