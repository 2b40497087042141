/*
 * Singleton holding a private tally that each count() call raises by one.
 */
package app.counter

object Counter {
    private var count = 0

    fun count() {
        count++
    }
}
