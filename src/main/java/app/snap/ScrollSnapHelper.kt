/*
 * A horizontal SnapHelper that aligns an item with the start edge, or the end edge in RTL, and
 * limits a fling to about one screen of items. findSnapView picks the first visible item, or the
 * next one once less than half of it remains, and picks nothing once the last item is fully
 * visible. findTargetSnapPosition turns fling velocity into an item jump.
 * calculateDistanceToFinalSnap measures the offset and arms a delayed main-looper message whose
 * delay grows with distance. attachToRecyclerView must run first, because the width-based helpers
 * dereference the stored RecyclerView.
 */
package app.snap

import android.app.Activity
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

class ScrollSnapHelper : SnapHelper() {

    /**
     * Runs on the main looper; message 1001 is posted to fire once the estimated snap animation
     * has ended.
     */
    private val handler = SnapHandler(this, Looper.getMainLooper())

    /**
     * Adapter position chosen by pickSnapCandidate; starts at -1 and is set to itemCount - 1 when
     * the list is scrolled to its end.
     */
    private var snapPosition = -1

    private var orientationHelper: OrientationHelper? = null

    private var recyclerView: RecyclerView? = null

    companion object {}


    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Stored before super attaches, because distanceToSnap and computeSnapDuration read its
        // width with !!.
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }


    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        // Only the x distance is computed; the y entry stays 0.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToSnap(targetView, getOrCreateHelper(layoutManager))
        }
        // 开启定时器，按滑动距离估算吸附动画的结束时间
        if (out[0] != 0) {
            // Clearing any pending message first means repeated snaps restart the timer instead of
            // stacking several callbacks.
            handler.removeMessages(1001)
            handler.sendEmptyMessageDelayed(1001, computeSnapDuration(out[0]).toLong())
        }
        return out
    }


    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val mOrientationHelper = getOrCreateHelper(layoutManager)
        return pickSnapCandidate(layoutManager, mOrientationHelper)
    }


    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val vectorProvider: RecyclerView.SmoothScroller.ScrollVectorProvider? =
            if (layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
                layoutManager
            } else null

        // Returns NO_POSITION when the layout manager gives no scroll vectors, has no items, or
        // has no snap view.
        return vectorProvider?.let {
            val itemCount = layoutManager.itemCount
            if (itemCount == 0) return@let RecyclerView.NO_POSITION

            val snapView = findSnapView(layoutManager) ?: return@let RecyclerView.NO_POSITION
            val currentPosition = layoutManager.getPosition(snapView)
            if (currentPosition == RecyclerView.NO_POSITION) {
                return@let RecyclerView.NO_POSITION
            }

            // Calculate the vector for the final item position
            var vectorForEnd = it.computeScrollVectorForPosition(itemCount - 1) ?: return@let RecyclerView.NO_POSITION

            // Integer count of snap-view-sized items that fit in the width, e.g. width 1080 and
            // item 300 give 3.
            val pageNumDeltaJump = layoutManager.width / getOrCreateHelper(layoutManager).getDecoratedMeasurement(snapView)
            val deltaJump: Int = if (layoutManager.canScrollHorizontally()) {
                val flingJump = computeFlingDistance(layoutManager, getOrCreateHelper(layoutManager), velocityX, 0)
                when {
                    // The fling jump is clamped to that count, e.g. a 5-item fling with a limit of
                    // 3 becomes 3.
                    flingJump > pageNumDeltaJump -> pageNumDeltaJump
                    flingJump < -pageNumDeltaJump -> -pageNumDeltaJump
                    else -> flingJump
                }
            } else {
                0
            }

            // The sign is flipped when the last item lies toward negative x, as in a reversed
            // layout.
            if (vectorForEnd.x < 0f) {
                -deltaJump
            } else {
                deltaJump
            }.let { deltaJump ->
                if (deltaJump == 0) return@let RecyclerView.NO_POSITION
                // Zero jump yields NO_POSITION; otherwise the result is clamped, e.g. current 4
                // plus 3 with 6 items becomes 5.
                return@let (currentPosition + deltaJump).coerceIn(0 until itemCount)
            }
        } ?: RecyclerView.NO_POSITION
    }

    private fun getOrCreateHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // The helper is created from the first layout manager seen and reused for all later calls.
        return orientationHelper ?: OrientationHelper.createHorizontalHelper(layoutManager).also {
            orientationHelper = it
        }
    }

    private fun computeSnapDuration(dis: Int): Int {
        // Delay in ms is (|dis| / width + 1) * 300, capped at 2000; e.g. 540 px on a 1080 px list
        // gives 450.
        return ((abs(dis) * 1.0 / recyclerView!!.width + 1) * 300).toInt().coerceAtMost(2000)
    }

    private fun computeFlingDistance(layoutManager: RecyclerView.LayoutManager, orientationHelper: OrientationHelper, velocityX: Int, velocityY: Int): Int {
        val calculateScrollDistance = calculateScrollDistance(velocityX, velocityY)
        val perChildDistance = computeDistancePerChild(layoutManager, orientationHelper)
        val distance = calculateScrollDistance[0]
        // Positive distances truncate and negative ones use ceil, so both round toward zero: 950 /
        // 300 gives 3, and -950 / 300 gives -3.
        return if (distance > 0) {
            (distance / perChildDistance).toInt()
        } else {
            Math.ceil(distance.toDouble() / perChildDistance).toInt()
        }
    }

    /**
     * Average span per item: from the smallest start to the largest end of the lowest- and
     * highest-position children, divided by the positions covered. E.g. positions 2 to 4 spanning
     * 0 to 900 give 300. It returns 1f when no child has a position or the span is not positive.
     */
    private fun computeDistancePerChild(layoutManager: RecyclerView.LayoutManager, orientationHelper: OrientationHelper): Float {
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return 1f
        }
        var minPosView: View? = null
        var maxPosView: View? = null
        var minPos = Int.MAX_VALUE
        var maxPos = Int.MIN_VALUE
        for (i in 0 until childCount) {
            val childAt = layoutManager.getChildAt(i)
            childAt?.let {
                val position = layoutManager.getPosition(it)
                if (position != RecyclerView.NO_POSITION) {
                    if (position < minPos) {
                        minPos = position
                        minPosView = it
                    }

                    if (position > maxPos) {
                        maxPos = position
                        maxPosView = it
                    }
                }
            }
        }
        if (minPosView == null || maxPosView == null) return 1f
        val start = orientationHelper.getDecoratedStart(minPosView!!).coerceAtMost(orientationHelper.getDecoratedStart(maxPosView!!))
        val dis = orientationHelper.getDecoratedEnd(minPosView!!).coerceAtLeast(orientationHelper.getDecoratedEnd(maxPosView!!)) - start
        return if (dis <= 0) 1f else (dis.toFloat() / (maxPos - minPos + 1))
    }

    private fun distanceToSnap(targetView: View, orientationHelper: OrientationHelper): Int {
        return if (!LayoutUtils.isRtl()) {
            orientationHelper.getDecoratedStart(targetView) - orientationHelper.startAfterPadding
        } else {
            val parentWidth = recyclerView!!.width
            orientationHelper.endAfterPadding.let {
                if (it == 0) null else it
            }.let {
                -(parentWidth - orientationHelper.getDecoratedEnd(targetView) - (parentWidth - (it ?: parentWidth)))
            }
        }
    }

    private fun pickSnapCandidate(layoutManager: RecyclerView.LayoutManager, orientationHelper: OrientationHelper): View? {
        (layoutManager as? LinearLayoutManager ?: return null).run {
            snapPosition = findFirstVisibleItemPosition()
            if (snapPosition == RecyclerView.NO_POSITION) return null
            // With the last item fully visible, no view is returned, so no snap is applied at the
            // end of the list.
            if (findLastCompletelyVisibleItemPosition() == itemCount - 1) {
                snapPosition = itemCount - 1
                return null
            }
        }
        val snapView = layoutManager.findViewByPosition(snapPosition) ?: return null
        if (!LayoutUtils.isRtl()) {
            // If under half of the first visible item remains, e.g. end 120 for width 300, the
            // next position is used; that view may be null if it is not laid out.
            if (orientationHelper.getDecoratedEnd(snapView) < orientationHelper.getDecoratedMeasurement(snapView) / 2 || orientationHelper.getDecoratedEnd(snapView) <= 0) {
                snapPosition++
                return layoutManager.findViewByPosition(snapPosition)
            }
        } else {
            // RTL measures from the item's start to the activity's screen width rather than to the
            // RecyclerView's width.
            val parentWidth = LayoutUtils.getScreenWidth(snapView.context as Activity)
            if (parentWidth - orientationHelper.getDecoratedStart(snapView) <= orientationHelper.getDecoratedMeasurement(snapView) / 2 || parentWidth - orientationHelper.getDecoratedStart(snapView) <= 0) {
                snapPosition++
                return layoutManager.findViewByPosition(snapPosition)
            }
        }
        return snapView
    }

    private fun onSnapTimeout() {

    }

     /**
      * Holds the helper only through a WeakReference, so a pending message does not keep it
      * reachable. Any message received is forwarded to onSnapTimeout, and it is ignored once the
      * helper has been collected.
      */
     class SnapHandler(helper: ScrollSnapHelper, looper: Looper) : Handler(looper) {

        private val helperRef: WeakReference<ScrollSnapHelper> = WeakReference<ScrollSnapHelper>(helper)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            helperRef.get()?.let {
                it.onSnapTimeout()
            }
        }
    }
}
