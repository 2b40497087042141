// Stand-in for the card-swipe library's ItemTouchHelper callback (cardswipe, not served): the top
// card of a stack is swiped left or right, leaves the data list and is reported to a SwipeListener;
// playLikeAnimation/playDislikeAnimation swipe it away by code.
package cardswipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class AttiLikeImpl<T>(
    private val adapter: RecyclerView.Adapter<*>,
    private val dataList: MutableList<T>
) : ItemTouchHelper.Callback() {

    private var listener: SwipeListener<T>? = null

    fun setOnSwipedListener(listener: SwipeListener<T>?) {
        this.listener = listener
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Only the top card (position 0) moves.
        val swipeFlags = if (viewHolder.adapterPosition == 0) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0
        return makeMovementFlags(0, swipeFlags)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun isLongPressDragEnabled(): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        if (position < 0 || position >= dataList.size) return
        viewHolder.itemView.translationX = 0f
        viewHolder.itemView.translationY = 0f
        viewHolder.itemView.rotation = 0f
        val item = dataList.removeAt(position)
        adapter.notifyDataSetChanged()
        listener?.onSwiped(viewHolder, item, direction)
        if (dataList.isEmpty()) {
            listener?.onSwipedClear()
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        listener?.onAnimatingChanged(actionState != ItemTouchHelper.ACTION_STATE_IDLE)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.rotation = 0f
        listener?.onAnimatingChanged(false)
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        report(recyclerView, viewHolder, dX, isCurrentlyActive)
    }

    /** Swipes the top card away to the left, as a like. */
    fun playLikeAnimation(recyclerView: RecyclerView, overlay: View?) = swipeAway(recyclerView, overlay, ItemTouchHelper.LEFT)

    /** Swipes the top card away to the right, as a dislike. */
    fun playDislikeAnimation(recyclerView: RecyclerView, overlay: View?) = swipeAway(recyclerView, overlay, ItemTouchHelper.RIGHT)

    private fun swipeAway(recyclerView: RecyclerView, overlay: View?, direction: Int) {
        val holder = recyclerView.findViewHolderForAdapterPosition(0) ?: return
        val width = recyclerView.width.coerceAtLeast(1).toFloat()
        val target = if (direction == ItemTouchHelper.LEFT) -width else width
        listener?.onAnimatingChanged(true)
        holder.itemView.animate().translationX(target).rotation(target / width * 15f)
            .setDuration(DEFAULT_SWIPE_ANIMATION_DURATION.toLong())
            .setUpdateListener { report(recyclerView, holder, holder.itemView.translationX, true) }
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    holder.itemView.animate().setListener(null).setUpdateListener(null)
                    overlay?.visibility = View.GONE
                    onSwiped(holder, direction)
                    listener?.onAnimatingChanged(false)
                    listener?.onSwipeCompleted(holder)
                }
            })
            .start()
    }

    private fun report(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder, dX: Float, active: Boolean) {
        val threshold = recyclerView.width * getSwipeThreshold(holder)
        val ratio = if (threshold > 0f) dX / threshold else 0f
        val direction = when {
            dX < 0f -> ItemTouchHelper.LEFT
            dX > 0f -> ItemTouchHelper.RIGHT
            else -> 0
        }
        listener?.onSwiping(holder, ratio, direction, active)
    }
}
