/*
 * Snaps a horizontal RecyclerView so one item lines up with the start edge, and turns flings into
 * jumps of a bounded number of items. findSnapView picks the first visible item or the next one,
 * depending on how much of the first is showing. calculateDistanceToFinalSnap measures the scroll
 * to that item's edge. findTargetSnapPosition adds a clamped item count estimated from the fling.
 * attachToRecyclerView must run first, because the width lookups read the stored RecyclerView, and
 * each non-zero snap schedules a main-thread message timed to the scroll's length.
 */
package app.carousel

import android.app.Activity
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.ceil

class PagerSnapHelper : SnapHelper() {
    /**
     * Set in attachToRecyclerView; the duration and RTL distance code dereference it with !!, so
     * they fail before attachment.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Built on first use by getOrientationHelper, then reused for every later layout manager
     * passed in.
     */
    private var orientationHelper: OrientationHelper? = null
    private val handler: SnapHandler =
        SnapHandler(
            this,
            Looper.getMainLooper()
        )
    /**
     * Position chosen by the latest findStartView call: the first visible item, the last item when
     * it is fully shown, or the following item.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    class SnapHandler(helper: PagerSnapHelper, looper: Looper) :
        Handler(looper) {
        /**
         * Holds the helper weakly so a queued message does not keep it alive; once the helper is
         * collected, messages do nothing.
         */
        private val helperRef: WeakReference<PagerSnapHelper> = WeakReference(helper)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            helperRef.get()?.handleDelayedSnap()
        }

    }

    private fun getDurationForDistance(distance: Int): Int {
        // 300 ms plus 300 ms per container width travelled, capped at 2000: width 1000 and
        // distance 500 give 450 ms, and a zero width makes the quotient infinite, which still ends
        // at the cap.
        return ((abs(distance) * 1.0 / recyclerView!!.width + 1) * 300).toInt().coerceAtMost(2000)
    }

    /**
     * @param layoutManager layoutManager
     * @return view size
     */
    private fun computeDistancePerChild(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): Float {
        // Averages the span of the attached children over their range of adapter positions,
        // returning 1 when nothing usable is attached so callers never divide by zero.
        var minPosView: View? = null
        var maxPosView: View? = null
        var minPos: Int = Integer.MAX_VALUE
        var maxPos: Int = Integer.MIN_VALUE
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return 1f
        }
        for (idx in 0 until childCount) {
            val child = layoutManager.getChildAt(idx) ?: continue
            val pos: Int = layoutManager.getPosition(child)
            if (pos == RecyclerView.NO_POSITION) {
                continue
            }
            if (pos < minPos) {
                minPos = pos
                minPosView = child
            }
            if (pos > maxPos) {
                maxPos = pos
                maxPosView = child
            }
        }
        if (minPosView == null || maxPosView == null) {
            return 1f
        }

        // Start and end are taken across both views, so reversed layouts still give a positive
        // span: positions 3 to 5 covering pixels 0 to 900 yield 300 per item.
        val start: Int = helper.getDecoratedStart(minPosView).coerceAtMost(helper.getDecoratedStart(maxPosView))
        val end: Int = helper.getDecoratedEnd(minPosView).coerceAtLeast(helper.getDecoratedEnd(maxPosView))
        val distance = end - start
        if (distance <= 0) {
            return 1f
        }
        return (distance) * 1f / (maxPos - minPos + 1)
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        layoutManager.run {
            if (canScrollHorizontally()) {
                out[0] = distanceToCenter(targetView, getOrientationHelper(layoutManager))
            }
        }
        if (out[0] != 0) {
            // Removing first leaves at most one pending 1001 message, timed from the newest snap.
            handler.removeMessages(1001)
            handler.sendEmptyMessageDelayed(1001, getDurationForDistance(out[0]).toLong())
        }
        return out
    }

    // Invoked by SnapHandler once the snap scroll duration has elapsed.
    private fun handleDelayedSnap() {

    }

    /**
     * Measures to the container's start edge, not its centre: in LTR a child starting at 120 with
     * 20 px of padding needs 100 px of scroll.
     */
    private fun distanceToCenter(targetView: View, helper: OrientationHelper): Int {
        if (LayoutUtils.isRtl()) {
            val containerEnd = recyclerView!!.width
            val childEnd = containerEnd - helper.getDecoratedEnd(targetView)
            // A zero helper.endAfterPadding falls back to the full width, which makes the returned
            // distance measure from the right edge alone.
            val containerStart = helper.endAfterPadding.takeIf { it != 0 } ?: containerEnd
            // Example: width 1000, endAfterPadding 980 and decorated end 900 give childEnd 100 and
            // a result of -(100 - 20) = -80.
            return -(childEnd - (containerEnd - containerStart))
        }
        val childStart: Int = helper.getDecoratedStart(targetView)
        val containerStart = helper.startAfterPadding
        return childStart - containerStart
    }

    private fun estimateFlingDistance(
        layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper, velocityX: Int, velocityY: Int
    ): Int {
        val calculateScrollDistance = calculateScrollDistance(velocityX, velocityY)
        val avgDistancePerChild = computeDistancePerChild(layoutManager, helper)
        val distanceToCover: Float = calculateScrollDistance[0].toFloat()
        var flingCount: Int
        // Both branches truncate toward zero, so partial items are dropped: 750 px over 300 px
        // items gives 2, and -750 px gives ceil(-2.5) = -2.
        if (distanceToCover > 0) {
            flingCount = (distanceToCover / avgDistancePerChild).toInt()
        } else {
            flingCount = ceil(distanceToCover.toDouble() / avgDistancePerChild).toInt()
        }
        return flingCount
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return findStartView(
            layoutManager,
            getOrientationHelper(layoutManager)
        )
    }

    /**
     * @param layoutManager 必须为横向滑动的[LinearLayoutManager]
     * @return 应该停留的view
     */
    private fun findStartView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        if (layoutManager !is LinearLayoutManager) {
            return null
        }
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        snapPosition = firstVisiblePosition
        if (firstVisiblePosition == RecyclerView.NO_POSITION) {
            return null
        }
        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // A fully visible last item means the list is at its end, so no snap view is returned and
        // snapPosition records the last index.
        if (lastCompletelyVisibleItemPosition == layoutManager.itemCount - 1) {
            snapPosition = layoutManager.itemCount - 1
            return null
        }
        val firstVisibleItem = layoutManager.findViewByPosition(firstVisiblePosition) ?: return null
        if (!LayoutUtils.isRtl()) {
            // Keeps the first item while at least half of it is on screen: for a 300 px item, an
            // end at 160 keeps it and an end at 140 moves on.
            if (helper.getDecoratedEnd(firstVisibleItem) >= helper.getDecoratedMeasurement(firstVisibleItem) / 2 &&
                helper.getDecoratedEnd(
                    firstVisibleItem
                ) > 0
            ) {
                return firstVisibleItem
            }
        } else {
            // The cast requires the item's context to be an Activity; the test mirrors the LTR one
            // by measuring from the screen's right edge.
            val screenWidth = LayoutUtils.getScreenWidth(firstVisibleItem.context as Activity)
            if (screenWidth - helper.getDecoratedStart(firstVisibleItem) > helper.getDecoratedMeasurement(firstVisibleItem) / 2 && screenWidth - helper.getDecoratedStart(
                    firstVisibleItem
                ) > 0
            ) {
                return firstVisibleItem
            }
        }
        // The next item may not be laid out yet, in which case null is returned.
        snapPosition = firstVisiblePosition + 1
        return layoutManager.findViewByPosition(snapPosition)
    }

    private fun getOrientationHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        var helper = orientationHelper
        if (helper == null) {
            helper = OrientationHelper.createHorizontalHelper(layoutManager)
            orientationHelper = helper
        }
        return helper!!
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }
        val helper =
            getOrientationHelper(layoutManager)
        val itemCount = layoutManager.itemCount
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }
        val view = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val position = layoutManager.getPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }
        val vectorForEnd: PointF = layoutManager.computeScrollVectorForPosition(itemCount - 1) ?: return RecyclerView.NO_POSITION
        // Holds how many items fit across the layout width, e.g. 1080 / 360 = 3, so one fling
        // moves at most that many items either way.
        val MAX_SCROLL_ON_FLING_DURATION: Int = layoutManager.width / helper.getDecoratedMeasurement(view)
        val distanceInPixels: Int
        if (layoutManager.canScrollHorizontally()) {
            val deltaJumpX = estimateFlingDistance(
                layoutManager, helper, velocityX,
                0
            )
            if (deltaJumpX <= MAX_SCROLL_ON_FLING_DURATION && deltaJumpX >= -MAX_SCROLL_ON_FLING_DURATION) {
                distanceInPixels = deltaJumpX
            } else if (deltaJumpX > MAX_SCROLL_ON_FLING_DURATION) {
                distanceInPixels = MAX_SCROLL_ON_FLING_DURATION
            } else {
                distanceInPixels = -MAX_SCROLL_ON_FLING_DURATION
            }
        } else {
            distanceInPixels = 0
        }
        // A negative x vector toward the last item means positions grow leftward, so the jump is
        // mirrored.
        val direction = if (vectorForEnd.x < 0) -distanceInPixels else distanceInPixels
        if (direction == 0) {
            return RecyclerView.NO_POSITION
        }
        // Clamped to the adapter range: position 4 plus a jump of 3 with 6 items ends at 5.
        return (position + direction).coerceIn(0 until itemCount)
    }

    companion object

}
