package corner

/**
 * Distances from a corner's vertex, measured against each of its two sides.
 */
data class PointRelativeToVertex(
    val distanceToFurthestSide: Float,
    val distanceToClosestSide: Float
)
