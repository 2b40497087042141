/*
 * Adds drag-to-reorder with scale feedback to a RecyclerView through ItemTouchHelper; swiping is
 * never enabled, grids drag in four directions and other layouts only vertically. Picking an item
 * up vibrates it, plays a squash-then-grow animation and clears targetChanged. During the drag,
 * chooseDropTarget picks a target with a 300-pixel edge rule and sets the flag, while onMove hands
 * both adapter positions to the configured action. Release eases the scale back and calls onDrop
 * only if another target was chosen in that gesture.
 */
package app.drag

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.PathInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.DOWN
import androidx.recyclerview.widget.ItemTouchHelper.LEFT
import androidx.recyclerview.widget.ItemTouchHelper.RIGHT
import androidx.recyclerview.widget.ItemTouchHelper.UP
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * ItemTouchHelper.Callback for drag reordering with scale animations.
 */
class DragSwipeCallback : ItemTouchHelper.Callback() {

    /** Edge threshold for cross-target detection */
    private val edgeThreshold = 300

    /**
     * Cubic Bézier easing curves, the first for the pick-up bounce and the second for the release
     * shrink.
     */
    private val bounceInterpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
    private val releaseInterpolator = PathInterpolator(0f, 0f, 0.2f, 1f)

    /**
     * Per-gesture flag: cleared in animateBounce at pick-up, set by chooseDropTarget when another
     * holder wins, and read in clearView to decide whether onDrop fires.
     */
    private var targetChanged = false

    /**
     * Holds the optional actions; the setters are private, so they are filled only through the
     * functions below, normally inside a configure block.
     */
    inner class Callbacks {
        /** return false to disable long-press drag; default true */
        var canSwipe: (() -> Boolean)? = null
            private set

        /** invoked with the from/to adapter positions on move */
        var onMove: ((from: Int, to: Int) -> Unit)? = null
            private set

        /** called when the drag ends after the drop target changed */
        var onDrop: (() -> Unit)? = null
            private set

        fun canSwipe(action: () -> Boolean) {
            canSwipe = action
        }

        fun onMove(action: (from: Int, to: Int) -> Unit) {
            onMove = action
        }

        fun onDrop(action: () -> Unit) {
            onDrop = action
        }
    }

    /** Behavior actions */
    var actions: Callbacks? = null

    /** Configure callbacks */
    fun configure(block: Callbacks.() -> Unit) { actions = Callbacks().apply(block) }
    /**
     * Empty because getMovementFlags always passes zero swipe flags.
     */
    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Both grid branches return the same four-direction flags, so every grid item, position 0
        // included, moves any way; any other or missing layout manager allows only up and down.
        return when  {
            recyclerView.layoutManager is GridLayoutManager
                    && viewHolder.absoluteAdapterPosition == 0 -> {
                val dragFlags = UP or DOWN or LEFT or RIGHT
                val swipeFlags = 0
                makeMovementFlags(dragFlags, swipeFlags)
            }

            recyclerView.layoutManager is GridLayoutManager
                    && viewHolder.absoluteAdapterPosition != 0 -> {
                val dragFlags = UP or DOWN or LEFT or RIGHT
                val swipeFlags = 0
                makeMovementFlags(dragFlags, swipeFlags)
            }

            else -> {
                val dragFlag = UP or DOWN
                val swipeFlag = 0
                makeMovementFlags(dragFlag, swipeFlag)
            }
        }
    }

    /**
     * Always returns true, so each move counts as accepted; changing the data is left to the
     * onMove action.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        selectedHolder: RecyclerView.ViewHolder,
        targetHolder: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = selectedHolder.absoluteAdapterPosition
        val toPosition = targetHolder.absoluteAdapterPosition
        actions?.onMove?.invoke(fromPosition, toPosition)
        return true
    }

    /**
     * (curX, curY) is the dragged view's current top-left and dx, dy its offset from its laid-out
     * place, so their signs pick the branches below. A target counts only if it lies further in
     * that direction and the leading edge has come within edgeThreshold of its far edge; the score
     * is how far past that mark, so the nearest qualifying target wins. Example moving right:
     * target right 1000, dragged right 750 gives diff -50, score 50; at 650 diff is 50 and the
     * target is skipped.
     */
    override fun chooseDropTarget(
        selected: RecyclerView.ViewHolder,
        dropTargets: MutableList<RecyclerView.ViewHolder>,
        curX: Int,
        curY: Int
    ): RecyclerView.ViewHolder {
        val right = curX + selected.itemView.width
        val bottom = curY + selected.itemView.height

        // Stays the dragged holder when no target qualifies; a diagonal drag runs one horizontal
        // and one vertical branch, and either may raise the best score.
        var winner: RecyclerView.ViewHolder = selected
        var maxIntersectArea = -1

        val dx = curX - selected.itemView.left
        val dy = curY - selected.itemView.top

        for (target in dropTargets) {
            // 1️⃣ 向右拖拽
            if (dx > 0) {
                val diff = target.itemView.right - edgeThreshold - right
                if (diff < 0 &&
                    target.itemView.right > selected.itemView.right
                ) {
                    val area = abs(diff)
                    if (area > maxIntersectArea) {
                        maxIntersectArea = area
                        winner = target
                    }
                }
            }

            // 2️⃣ 向左拖拽
            if (dx < 0) {
                // Moving left: target left 100 and curX 350 give diff 50, a qualifying score of
                // 50.
                val diff = target.itemView.left + edgeThreshold - curX
                if (diff > 0 &&
                    target.itemView.left < selected.itemView.left
                ) {
                    val area = abs(diff)
                    if (area > maxIntersectArea) {
                        maxIntersectArea = area
                        winner = target
                    }
                }
            }

            // 3️⃣ 向上拖拽
            if (dy < 0) {
                val diff = target.itemView.top + edgeThreshold - curY
                if (diff > 0 &&
                    target.itemView.top < selected.itemView.top
                ) {
                    val area = abs(diff)
                    if (area > maxIntersectArea) {
                        maxIntersectArea = area
                        winner = target
                    }
                }
            }

            // 4️⃣ 向下拖拽
            if (dy > 0) {
                val diff = target.itemView.bottom - edgeThreshold - bottom
                if (diff < 0 &&
                    target.itemView.bottom > selected.itemView.bottom
                ) {
                    val area = abs(diff)
                    if (area > maxIntersectArea) {
                        maxIntersectArea = area
                        winner = target
                    }
                }
            }
        }

        // Once set, the flag stays true for the rest of the gesture, even if the item is dragged
        // back.
        if(winner != selected){
            targetChanged = true

        }

        return winner
    }


    /**
     * Runs on release: shrinks the view back from 1.05 and fires onDrop before the default cleanup
     * if another target was picked.
     */
    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val view = viewHolder.itemView
        pulseScale(view)

        if(targetChanged) {
            actions?.onDrop?.invoke()
        }
        super.clearView(recyclerView, viewHolder)
    }

    /**
     * Without actions or a canSwipe action, long-press drag stays on.
     */
    override fun isLongPressDragEnabled(): Boolean =
        actions?.canSwipe?.invoke() ?: true

    override fun onSelectedChanged(
        viewHolder: RecyclerView.ViewHolder?,
        actionState: Int
    ) {

        // 震动反馈
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            // Reached only for a non-idle state with a holder, which is pick-up;
            // FLAG_IGNORE_VIEW_SETTING vibrates even when the view has haptic feedback disabled.
            viewHolder.itemView?.let { view ->
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING)
                animateBounce(view)
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    /**
     * 撤回弹跳动画
     */
    private fun pulseScale(view: View) {
        // Starts at 1.05, the end value of animateBounce, and returns to 1.0 over 250 ms on both
        // axes together.
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.05f, 1.0f).apply {
            duration = 250
            interpolator = releaseInterpolator
        }
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.05f, 1.0f).apply {
            duration = 250
            interpolator = releaseInterpolator
        }
        AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            start()
        }
    }

    /**
     * 开始拖拽时的回弹动画
     */
    private fun animateBounce(view: View) {
        // Over 500 ms both axes dip to 0.93, then grow to 1.05, where the view stays while held.
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.93f, 1.05f).apply {
            duration = 500
            interpolator = bounceInterpolator
        }
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.93f, 1.05f).apply {
            duration = 500
            interpolator = bounceInterpolator
        }
        AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            start()
        }
        // Clearing here gives each drag a fresh flag, since this runs once per pick-up.
        targetChanged = false
    }

    companion object
}
