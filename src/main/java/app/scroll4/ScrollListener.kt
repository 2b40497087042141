/*
 * Receives scroll callbacks with an anchor view and a toTop flag, plus an end signal.
 */
package app.scroll4

import android.view.View

interface ScrollListener {

    fun onScroll(anchor: View, toTop: Boolean)

    fun end()
}
