/*
 * Holds a mutable first and last index; reset sets both to -1.
 */
package app.layout

class IndexRange(var first: Int, var last: Int) {
    fun reset() {
        first = -1
        last = -1
    }
}
