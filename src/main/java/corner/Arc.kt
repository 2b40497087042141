/*
 * Holds one corner arc's radius, start angle and sweep, which AbsoluteSmoothCornerShape reads for
 * each corner's arcTo call.
 */
package corner

class Arc(
    val radius: Float,
    val arcStartAngle: Float,
    val arcSweepAngle: Float
) {
    /**
     * Equality and hash use the same three fields in the same order, so equal arcs hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Arc) return false

        if (radius.compareTo(other.radius) != 0) return false
        if (arcStartAngle.compareTo(other.arcStartAngle) != 0) return false
        return arcSweepAngle.compareTo(other.arcSweepAngle) == 0
    }

    override fun hashCode(): Int {
        var result = radius.hashCode()
        result = 31 * result + arcStartAngle.hashCode()
        result = 31 * result + arcSweepAngle.hashCode()
        return result
    }

    override fun toString(): String {
        return "Arc(radius=$radius, arcStartAngle=$arcStartAngle, arcSweepAngle=$arcSweepAngle)"
    }
}
