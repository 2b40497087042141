package app.fontscale

/**
 * The interpolation FontScaleConverter maps between table entries with: the value's place in
 * [valueMin, valueMax], clamped to 0..1, carried over to [rangeMin, rangeMax].
 */
internal object ScaleMath {
    fun constrainedMap(rangeMin: Float, rangeMax: Float, valueMin: Float, valueMax: Float, value: Float): Float {
        val t = if (valueMax == valueMin) 0f else ((value - valueMin) / (valueMax - valueMin)).coerceIn(0f, 1f)
        return rangeMin + (rangeMax - rangeMin) * t
    }
}
