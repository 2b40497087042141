/*
 * Single-method callback for requesting a refresh.
 */
package app.slide5

interface RefreshListener {
    fun refresh()
}
