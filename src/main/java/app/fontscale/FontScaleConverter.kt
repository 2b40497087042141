/*
 * Converts sp to dp and dp to sp through a table of paired values. Both directions share one
 * interpolate routine, with the arrays given in swapped order. Interpolate works on the absolute
 * value and restores the sign at the end. Equality, hashing and text output depend only on the
 * contents of the two arrays.
 */
package app.fontscale

import androidx.annotation.RestrictTo
import java.util.Arrays

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class FontScaleConverter @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) constructor(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray
) : ScaleConverter {

    /**
     * Ordering is not checked here. The binarySearch in interpolate needs whichever array is
     * searched to be ascending.
     */
    init {
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    /**
     * Searches the dp column and reads the sp column, so it is the inverse of spToDp.
     */
    override fun dpToSp(dp: Float) = interpolate(dp, toDpValues, fromSpValues)

    override fun spToDp(sp: Float) = interpolate(sp, fromSpValues, toDpValues)

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null) return false
        if (obj !is FontScaleConverter) return false
        return Arrays.equals(fromSpValues, obj.fromSpValues) &&
               Arrays.equals(toDpValues, obj.toDpValues)
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(fromSpValues) * 31 + Arrays.hashCode(toDpValues)
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
               "fromSpValues=" + Arrays.toString(fromSpValues) +
               ", toDpValues=" + Arrays.toString(toDpValues) +
               '}'
    }

    companion object {
        private fun interpolate(sourceValue: Float, sourceValues: FloatArray, targetValues: FloatArray): Float {
            val abs = Math.abs(sourceValue)
            var dst: Float
            val signum = Math.signum(sourceValue)
            // A nonnegative result is an exact hit. A negative result encodes -(insertion
            // point)-1.
            var abs1 = Arrays.binarySearch(sourceValues, abs)
            if (abs1 >= 0) {
                dst = targetValues[abs1]
            } else {
                // Now i is the insertion point and i1 the entry below it. Searching 20 in [8, 10]
                // gives -3, so i=2 and i1=1.
                abs1++
                val i: Int = -abs1
                val i1 = i - 1
                val i2 = sourceValues.size - 1
                // True only when the insertion point is past the end. With fromSp [8,10] and toDp
                // [8,20], 20 sp gives 20*(20/10)=40 here, because sourceValue keeps its own sign.
                if (i1 >= i2) {
                    // Beyond the table: scale linearly by the last entry's ratio
                    val srcEnd = sourceValues[sourceValues.size - 1]
                    val dstEnd = targetValues[sourceValues.size - 1]
                    if (srcEnd == 0f) {
                        return 0f
                    }
                    return sourceValue * (dstEnd / srcEnd)
                } else {
                    val srcStart: Float
                    val dstStart: Float
                    if (i1 == -1) {
                        // Below the first entry: interpolate from zero
                        srcStart = 0f
                        dstStart = 0f
                    } else {
                        srcStart = sourceValues[i1]
                        dstStart = targetValues[i1]
                    }
                    val srcEnd: Float = sourceValues[i]
                    val dstEnd: Float = targetValues[i]
                    dst = ScaleMath.constrainedMap(dstStart, dstEnd, srcStart, srcEnd, abs)
                }
            }
            // Restores the sign, so spToDp(-10) with that table returns -20.
            return signum * dst
        }
    }
}
