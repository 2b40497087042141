package com.heytap.pictorial.common_ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A pull-to-refresh layout that also loads more: when the RecyclerView it holds is scrolled to
 * its end, the load-more listener runs once, until [setLoadingMore] (false) reports the page done.
 * Load-more stays off while it is disabled, a page is loading, or [setNoMoreData] (true) was set.
 */
class SwipeLoadingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private var loadMoreEnabled = false
    private var loadingMore = false
    private var noMoreData = false
    private var loadMoreListener: (() -> Unit)? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only a downward scroll that reached the end of the list asks for the next page.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                tryLoadMore()
            }
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        (child as? RecyclerView)?.addOnScrollListener(scrollListener)
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        (child as? RecyclerView)?.removeOnScrollListener(scrollListener)
    }

    fun enableLoadMore(enable: Boolean) {
        loadMoreEnabled = enable
    }

    /** Turns the pull-down refresh gesture on or off. */
    fun enableRefresh(enable: Boolean) {
        isEnabled = enable
    }

    fun setOnLoadMoreListener(listener: () -> Unit) {
        loadMoreListener = listener
    }

    fun setLoadingMore(loading: Boolean) {
        loadingMore = loading
    }

    fun setNoMoreData(noMore: Boolean) {
        noMoreData = noMore
    }

    private fun tryLoadMore() {
        if (!loadMoreEnabled || loadingMore || noMoreData) return
        val listener = loadMoreListener ?: return
        loadingMore = true
        listener()
    }
}
