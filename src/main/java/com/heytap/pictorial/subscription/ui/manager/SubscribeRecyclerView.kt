/*
 * A recycler view that calls a load-more listener when the user scrolls forward near the end of a
 * LinearLayoutManager list. Each call is throttled to at most one per 500 ms. A private scroll
 * listener is added in every constructor. It writes the view's direction flag and visible count,
 * and reads the orientation and listener set through setLoadMoreListener. When ON_DESTROY arrives,
 * every scroll listener is removed, but only if a caller has registered this view as a lifecycle
 * observer.
 */
package com.heytap.pictorial.subscription.ui.manager

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.heytap.pictorial.common.PictorialLog

open class SubscribeRecyclerView : InnerColorRecyclerView, LifecycleEventObserver {

    /**
     * Time in milliseconds of the last load-more call. It starts at 0, so the first qualifying
     * scroll fires at once.
     */
    var scrollBottomTime = 0L

    private val recyclerScrollListener by lazy {
        LoadMoreScrollListener(this)
    }

    constructor(context: Context) : super(context) {
        addOnScrollListener(recyclerScrollListener)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addOnScrollListener(recyclerScrollListener)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addOnScrollListener(recyclerScrollListener)
    }

    private var loadMoreListener: LoadMoreListener? = null
    /**
     * True only when the latest onScrolled moved forward. onScrollStateChanged reuses this value,
     * so a state change after a forward scroll checks again.
     */
    var scrollToBottom = false
    private var visibleItemCount: Int = 0
    /**
     * Chooses whether dy or dx is the forward direction, and it should match the layout manager's
     * orientation.
     */
    private var vertical: Boolean = true

    interface LoadMoreListener {
        fun onLoadMore()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> clearOnScrollListeners()
            else -> {
                //do nothing
            }
        }
    }

    fun setLoadMoreListener(isVertical: Boolean, loadMoreListener: LoadMoreListener) {
        this.loadMoreListener = loadMoreListener
        this.vertical = isVertical
    }

    /**
     * 加载更多滚动监听器
     */
    private class LoadMoreScrollListener(
        private val view: SubscribeRecyclerView
    ) : RecyclerView.OnScrollListener() {

        /**
         * Two cases fire: the last visible item is one of the last two, or the whole list nearly
         * fits on screen.
         */
        private fun checkLoadMore(linearLayoutManager: LinearLayoutManager) {
            val totalItemCount = linearLayoutManager.itemCount
            val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            view.visibleItemCount = lastVisibleItemPosition - firstVisibleItemPosition + 1
            
            PictorialLog.logDebug(TAG, "checkLoadMore: totalItemCount=$totalItemCount, lastVisible=$lastVisibleItemPosition, scrollToBottom=${view.scrollToBottom}")
            
            // An empty list never triggers, and neither does a backward or zero scroll.
            if (totalItemCount <= 0 || !view.scrollToBottom) return
            
            // Example: 20 items give a trigger of 18, so seeing item 18 or 19 fires. With a single
            // item the trigger is -1, and only the second case can fire.
            val triggerPosition = totalItemCount - 2
            PictorialLog.logDebug(TAG, "checkLoadMore: triggerPosition=$triggerPosition")
            when {
                lastVisibleItemPosition >= triggerPosition && triggerPosition >= 0 -> {
                    if (System.currentTimeMillis() - view.scrollBottomTime > 500) {
                        PictorialLog.logDebug(TAG, "checkLoadMore: Triggering load more - condition 1")
                        view.loadMoreListener?.onLoadMore()
                        view.scrollBottomTime = System.currentTimeMillis()
                    }
                }
                // Example: 5 items with 4 visible gives 5 <= 5, so a short list that cannot scroll
                // far still loads more.
                totalItemCount <= view.visibleItemCount + 1 -> {
                    if (System.currentTimeMillis() - view.scrollBottomTime > 500) {
                        PictorialLog.logDebug(TAG, "checkLoadMore: Triggering load more - condition 2")
                        view.loadMoreListener?.onLoadMore()
                        view.scrollBottomTime = System.currentTimeMillis()
                    }
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Any other layout manager makes the listener do nothing.
            val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
            if (linearLayoutManager != null && view.scrollToBottom) {
                checkLoadMore(linearLayoutManager)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // A scroll of zero in the chosen axis resets the flag to false.
            view.scrollToBottom = if (view.vertical) dy > 0 else dx > 0
            val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
            if (linearLayoutManager != null && view.scrollToBottom) {
                checkLoadMore(linearLayoutManager)
            }
        }
    }

    companion object {
        private const val TAG = "SubscribeRecyclerView"
    }
}
