package recyclerview.visibility

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun LinearLayoutManager.getLinearVisibleRange(): Pair<Int, Int> {
    // Either position is RecyclerView.NO_POSITION when nothing is visible.
    val firstPos = findFirstVisibleItemPosition()
    val lastPos = findLastVisibleItemPosition()
    return firstPos to lastPos
}

fun RecyclerView.LayoutManager.getLayoutManagerVisibleRange(): Pair<Int, Int> = when (this) {
    is StaggeredGridLayoutManager -> getStaggeredVisibleRange()
    is LinearLayoutManager -> getLinearVisibleRange()
    else -> {
        // Only staggered and linear managers are handled; grid managers match the linear branch
        // because they extend LinearLayoutManager.
        throw IllegalArgumentException("LayoutManager is not standard implementation,please fix it.")
    }
}

fun StaggeredGridLayoutManager.getStaggeredVisibleRange(): Pair<Int, Int> {
    // Each array has one entry per span.
    val lastPositions: IntArray = findLastVisibleItemPositions(null)
    val firstPositions: IntArray = findFirstVisibleItemPositions(null)
    val maxLastPosition = lastPositions.maxOf { it }
    // Despite the name, this holds the smallest first visible position across all spans.
    val minLastPosition = firstPositions.minOf { it }
    return minLastPosition to maxLastPosition
}

/** The visible item range, under the name the bottom holder reads. */
fun RecyclerView.LayoutManager.findVisibleItemRange(): Pair<Int, Int> = getLayoutManagerVisibleRange()
