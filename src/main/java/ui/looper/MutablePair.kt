/*
 * Pair with mutable fields, so a position can be changed in place.
 */
package ui.looper

data class MutablePair<A, B>(var first: A, var second: B)
