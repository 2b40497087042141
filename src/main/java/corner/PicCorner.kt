/*
 * Bundles seven smooth corner shapes, one for each corner size from corner4 to cornerFull, so they
 * can be passed around as a single value. @Immutable tells Compose that an instance never changes
 * after construction.
 */
package corner

import androidx.compose.runtime.Immutable

/**
 * 圆角
 */
@Immutable
class PicCorner(
    val corner4: AbsoluteSmoothCornerShape,
    val corner8: AbsoluteSmoothCornerShape,
    val corner12: AbsoluteSmoothCornerShape,
    val corner16: AbsoluteSmoothCornerShape,
    val corner20: AbsoluteSmoothCornerShape,
    val corner26: AbsoluteSmoothCornerShape,
    val cornerFull: AbsoluteSmoothCornerShape,
) {
    /**
     * Compares each shape with AbsoluteSmoothCornerShape.equals, so bundles built separately from
     * equal radii and smoothness are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PicCorner) return false

        if (this.corner4 != other.corner4) {
            return false
        }
        if (this.corner8 != other.corner8) {
            return false
        }
        if (this.corner12 != other.corner12) {
            return false
        }
        if (this.corner16 != other.corner16) {
            return false
        }
        if (this.corner20 != other.corner20) {
            return false
        }
        if (this.corner26 != other.corner26) {
            return false
        }
        if (this.cornerFull != other.cornerFull) {
            return false
        }
        return true
    }

    /**
     * Combines the seven shape hashes in field order with factor 31, matching the fields that
     * equals checks.
     */
    override fun hashCode(): Int {
        return ((((((corner4.hashCode() * 31 +
                corner8.hashCode()) * 31 +
                corner12.hashCode()) * 31 +
                corner16.hashCode()) * 31 +
                corner20.hashCode()) * 31 +
                corner26.hashCode()) * 31 +
                cornerFull.hashCode())
    }

    /**
     * Lists each shape through its own toString.
     */
    override fun toString(): String {
        return "PicCorner(corner4=$corner4, corner8=$corner8, corner12=$corner12, corner16=$corner16, corner20=$corner20, corner26=$corner26, cornerFull=$cornerFull)"
    }
}
