// Stand-in for the card-swipe library's listener (cardswipe, not served): what a swiped card stack
// reports to its page.
package cardswipe

import androidx.recyclerview.widget.RecyclerView

interface SwipeListener<T> {
    /** The top card is dragged or animated: [ratio] is its offset against the swipe threshold (-1..1 and beyond). */
    fun onSwiping(viewHolder: RecyclerView.ViewHolder, ratio: Float, direction: Int, isCurrentlyActive: Boolean)

    /** A swipe-away started by playLikeAnimation/playDislikeAnimation has finished. */
    fun onSwipeCompleted(viewHolder: RecyclerView.ViewHolder)

    /** True while a finger drags a card or a card animates. */
    fun onAnimatingChanged(isAnimatingOrDragging: Boolean)

    /** The last card has been swiped away. */
    fun onSwipedClear()

    /** [item] was swiped away in [direction] (ItemTouchHelper.LEFT/RIGHT) and left the list. */
    fun onSwiped(viewHolder: RecyclerView.ViewHolder, item: T, direction: Int)
}
