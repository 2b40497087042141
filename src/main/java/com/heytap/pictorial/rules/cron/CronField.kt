package com.heytap.pictorial.rules.cron

class CronField(val type: FieldType, val values: List<ValueRange>) {

    /**
     * Throws when values is empty, so callers check hasValues first.
     */
    val minimum get() = values.minOf(ValueRange::lower)

    val hasValues get() = values.isNotEmpty()

    fun matches(value: Int) = values.any { it.matches(value) }

    /**
     * Applies the given integer to each value range to return the next valid value.
     *
     * @param startInclusive The start number, inclusive.
     * @return the value, or null if none applied.
     */
    fun nextValueFrom(startInclusive: Int): Int? {
        // Takes the smallest candidate over all ranges; for example, ranges 5 and 10..20/5
        // starting from 7 give 10.
        return values.mapNotNull { it.nextValueFrom(startInclusive) }.minOrNull()
    }

    fun format(): String {
        if (values.isEmpty()) {
            return "[]"
        }
        return buildString {
            append('[')
            values.forEachIndexed { index, v ->
                append(v.toString())
                if (index == values.lastIndex) {
                    append(']')
                } else {
                    append(',')
                    append(' ')
                }
            }
        }
    }
}
