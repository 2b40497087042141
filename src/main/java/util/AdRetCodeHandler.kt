package util

/** Approximate cube root: a bit-level initial guess refined by two Newton steps. */
fun cbrt(x: Float): Float {
    // The masked raw bits divided by three, plus the constant, land near the cube root's exponent;
    // the Newton steps below then refine it.
    val guess = ((x.toRawBits().toLong().and(0x1ffffffffL) / 3).toInt() + 709952852).let { Float.fromBits(it) }
    val approx = guess - (guess - (x / (guess * guess))) * (1f / 3f)
    val approx2 = approx - (approx - (x / (approx * approx))) * (1f / 3f)
    return approx2
}

/**
 * Fraction is not clamped, so values outside zero to one extrapolate past start or stop.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return ((1.0f - fraction) * start) + (fraction * stop)
}


fun lerpInt(start: Int, stop: Int, fraction: Float): Int {
    // The difference is taken as Int before widening, so it can overflow for far-apart values; 0
    // to 10 at 0.25 rounds 2.5 up to 3.
    return start + Math.round((stop - start).toDouble() * fraction).toInt()
}
