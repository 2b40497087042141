package viewpool

import androidx.recyclerview.widget.RecyclerView

/**
 * The recycled-view pool the picture browsers share, so a browser opened again reuses the page
 * holders of the one before it.
 */
object SlideViewPool {
    private val pool by lazy { RecyclerView.RecycledViewPool() }

    fun get(): RecyclerView.RecycledViewPool = pool
}
