/*
 * A mutable Int counter whose += adds the delta in place.
 */
package app.compose

internal data class DeltaCounter(var count: Int = 0) {
    operator fun plusAssign(that: Int) {
        count += that
    }
}
