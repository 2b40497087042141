/*
 * Reports each adapter position to the PositionListener at most once until reset, going through
 * exposureCallback, which records exposed positions. Visible ranges are queued in pendingExposures
 * as (position, timestamp) pairs and updateWindow drains them from one end while the policy's
 * ItemFilter accepts them. Each push also feeds a one-second debounced stream that rechecks all
 * pending items once scrolling has been quiet for over a second.
 */
package com.heytap.pictorial.exposure.recycler_view

import android.annotation.SuppressLint
import android.util.Pair
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.heytap.pictorial.common.PictorialLog

import io.reactivex.functions.Consumer

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import app.layout.IndexRange
import app.layout.ItemFilter

import app.exposure3.PositionListener

@SuppressLint("CheckResult")
class RecyclerViewExposureSlideWindow constructor(
        private val exposure: PositionListener,
        private val policy: ExposurePolicy,
        private val recyclerView: RecyclerView) {
    interface ExposurePolicy {
        fun getItemType(pos: Int): Int
        fun getChecker(@PolicyType type: Int): ItemFilter
        fun getItemView(pos: Int): View?
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class PolicyType

    private val pendingExposures = ArrayDequeWrap<Pair<Int, Long>>()

    private val visibleRange: IndexRange = IndexRange(-1, -1)

    private var lastScrollTime = 0L

    private val exposedPositions = HashSet<Int>()

    /**
     * Negative positions, such as the -1 range of an empty list, are rejected without asking the
     * policy; otherwise the checker for the item's type decides, given its view and the
     * RecyclerView.
     */
    private fun isExposable(itemInfo: Pair<Int, Long>) = when {
        itemInfo.first < 0 -> false
        else -> policy.getChecker(policy.getItemType(itemInfo.first))
                .accept(itemInfo, policy.getItemView(itemInfo.first), recyclerView)
    }


    // Flushes pending items once scrolling has settled; otherwise re-arms the debounce
    val debounceConsumer = Consumer<Any> {
        // Debounce delivers on an RxJava scheduler thread, so the check is posted to the UI
        // thread. If onScrolled ran under a second ago, a dummy signal restarts the debounce
        // instead of flushing.
        recyclerView.post {
            if (System.currentTimeMillis() - lastScrollTime > 1000L) flushPending() else pendingExposures.mockEmitterMsg()
        }
    }

    init {
        (Observable.create<Any> {
            pendingExposures.setEmitter(it)
        })
                .debounce(1L, TimeUnit.SECONDS)
                .subscribe(debounceConsumer)
    }

    private fun flushPending() {
        // Items are checked but not removed, so later flushes see them again; exposedPositions
        // stops repeat reports.
        pendingExposures.forEach {
            if (isExposable(it)) {
                exposureCallback.onPositionShown(it.first)
            }
        }
    }

    private fun isPendingEmpty() = pendingExposures.isEmpty()


    private fun logRange(firstTag: String, info: IndexRange) {}

    private fun exposeFromFirst(exposure: PositionListener) {
        while (true) {
            // Drains from the high-position end, stopping at the first item the checker rejects or
            // when the deque is empty.
            pendingExposures.peekFirst()?.run {
                if (isExposable(this)) {
                    pendingExposures.pollFirst()
                    exposure.onPositionShown(first)
                } else return
            } ?: return
        }
    }

    private fun exposeFromLast(exposure: PositionListener) {
        while (true) {
            // Same drain, from the low-position end.
            pendingExposures.peekLast()?.run {
                if (isExposable(this)) {
                    pendingExposures.pollLast()
                    exposure.onPositionShown(first)
                } else return
            } ?: return
        }
    }

    private val exposureCallback = object : PositionListener {
        override fun onPositionShown(pos: Int) {
            // A listener exception is printed and the position is still marked exposed, so it is
            // not retried.
            if (!exposedPositions.contains(pos)) {
                try {
                    exposure.onPositionShown(pos)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                exposedPositions.add(pos)
            } else {
                PictorialLog.logTrace("ExposureSlideWindow", "dup exposure:$pos")
            }
        }

        override fun onPositionHidden(pos: Int) = Unit
    }

    fun reset() {
        // Pending items get one last check before being dropped; clearing exposedPositions lets
        // every position report again.
        flushPending()
        pendingExposures.clear()
        visibleRange.reset()
        exposedPositions.clear()
    }

    fun updateRange(first: Int, last: Int) {
        visibleRange.first = first
        visibleRange.last = last
        PictorialLog.logTrace("ExposureSlideWindow", "setInfo first:$first,last:$last")
    }

    val lastEdge
        get() = visibleRange.last
    val firstEdge
        get() = visibleRange.first

    fun onScrolled(first: Int, last: Int) {
        lastScrollTime = System.currentTimeMillis()
        updateWindow(first, last, exposureCallback)
    }

    fun updateWindow(first: Int, last: Int, exposure: PositionListener) {
        logRange("in slide", visibleRange)
        // First fill pushes first..last at the front in order, so the deque runs from last at the
        // front to first at the back; for example 3..5 gives 5, 4, 3.
        if (isPendingEmpty()) {
            (first..last).forEach {
                pendingExposures.addFirst(Pair(it, System.currentTimeMillis()))
            }
            updateRange(first, last)
        } else {
            if (last > lastEdge || first > firstEdge) {
                // Moving toward higher positions: with lastEdge 5 and last 8 this pushes 6, 7, 8
                // at the front; when last is not past lastEdge the loop adds nothing.
                for (i in 0 until last - lastEdge) {
                    pendingExposures.addFirst(Pair(lastEdge + 1 + i, System.currentTimeMillis()))
                }
                exposeFromLast(exposure)
                updateRange(first, last)
            } else if (first < firstEdge || last < lastEdge) {
                // Moving toward lower positions: with firstEdge 4 and first 2 this pushes 3 then 2
                // at the back.
                for (i in 0 until firstEdge - first) {
                    pendingExposures.addLast(Pair(firstEdge - 1 - i, System.currentTimeMillis()))
                }
                exposeFromFirst(exposure)
                updateRange(first, last)
            } else {
                // Range unchanged: retry both ends without adding anything.
                exposeFromLast(exposure)
                exposeFromFirst(exposure)
            }
        }
        logRange("out slide", visibleRange)
    }
}
