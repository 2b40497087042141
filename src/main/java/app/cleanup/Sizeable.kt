/*
 * Lets an implementing type report its size as an Int.
 */
package app.cleanup

interface Sizeable {
    fun size(): Int
}
