package com.heytap.pictorial.core.utils

/**
 * 四元组
 */
class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) {
    operator fun component1(): A = first
    operator fun component2(): B = second
    operator fun component3(): C = third
    operator fun component4(): D = fourth

    /**
     * Returns string representation of the [Quadruple] including its [first], [second], [third] and [fourth] values.
     */
    override fun toString(): String = "($first, $second, $third, $fourth)"
}
