package com.heytap.pictorial.rules.cron

/**
 * Both lower and upper are inclusive, and only lower + k*step values are valid.
 */
class ValueRange(val lower: Int, val upper: Int, val step: Int = 1) {
    init {
        require(lower <= upper && step > 0) { "invalid value $this" }
    }

    /**
     * Check if value is in range:
     *  - Valid (E.g. [10, 20] step = 3)
     *  - lower: w1,w2,...,n,... upper
     */
    fun matches(value: Int): Boolean {
        // Example: [10, 20] with step 3 matches 10, 13, 16 and 19, but not 20.
        return value <= upper && lower <= value && (value - lower) % step == 0
    }

    /**
     * Applies the given integer to return the next valid value.
     *
     * @param startInclusive The start number, inclusive.
     * @return Next valid value, or null if exceed [lower, upper].
     */
    fun nextValueFrom(startInclusive: Int): Int? {
        if (startInclusive <= lower) {
            return lower
        }
        if (startInclusive <= upper) {
            // Rounds down to the nearest step point. For [10, 20] step 3 from 14: 10 + 4/3*3 = 13,
            // which is below 14, so 16 is returned.
            var start: Int = (lower + (startInclusive - lower) / step * step)
            if (start < startInclusive) {
                start += step
            }
            // From 20, the next step point is 22, which exceeds upper 20, so the result is null.
            if (start <= upper) {
                return start
            }
        }
        return null
    }

    override fun toString(): String {
        if (lower == upper) {
            return lower.toString()
        }
        return "$lower..$upper/$step"
    }
}
