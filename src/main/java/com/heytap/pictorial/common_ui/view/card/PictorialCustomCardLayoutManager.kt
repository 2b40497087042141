package com.heytap.pictorial.common_ui.view.card

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Horizontal card carousel for [PictorialCustomCardRecyclerView]: cards are laid out one
 * [getItemSpacing] apart around the horizontal centre, the card nearest the centre is the centre
 * card (drawn on top by the recycler view), and each laid-out card goes through [onItemTransform]
 * with its distance to the centre so subclasses can scale, fade or rotate it.
 *
 * With [loop] the list repeats without end (position i and i + itemCount show the same item);
 * otherwise the scroll offset stays within the first and the last card. [rotationEnabled] tells
 * subclasses whether cards turn while scrolling; [initialPosition] is the first centre card.
 */
open class PictorialCustomCardLayoutManager @JvmOverloads constructor(
    context: Context?,
    private val loop: Boolean,
    private val rotationEnabled: Boolean,
    private val initialPosition: Int = 0
) : RecyclerView.LayoutManager() {

    /** Called with the kind of change ("add", "remove", "change") and the range it touched. */
    interface OnItemChangeListener {
        fun onItemChanged(currentOp: String, positionStart: Int, itemCount: Int)
    }

    @get:JvmName("cardContext")
    val context: Context? = context?.applicationContext ?: context

    /** Horizontal scroll offset in px: 0 puts the card of position 0 at the centre. */
    private var scrollOffset = 0
    private var cardSpacing = 0
    private var visibleImageCount = 3
    private var canScrollHorizontal = true
    private var canScrollVertical = false
    private var logEnabled = false
    private var initialApplied = false
    private val itemChangeListeners = ArrayList<OnItemChangeListener>()
    private var scrollAnimator: ValueAnimator? = null

    fun getContext(): Context? = context

    fun setLogEnabled(enabled: Boolean) {
        logEnabled = enabled
    }

    fun isLoop(): Boolean = loop

    fun isRotationEnabled(): Boolean = rotationEnabled

    fun log(msg: String) {
        if (logEnabled) PictorialLog.logDebug(TAG, msg)
    }

    fun logDebug(msg: String) = log(msg)

    /** Distance in px between the centres of two neighbouring cards. */
    open fun getItemSpacing(): Int = if (cardSpacing > 0) cardSpacing else getCardWidth()

    fun getItemInterval(): Int = getItemSpacing().coerceAtLeast(1)

    /** The spacing as a float: the unit the subclasses' scale and alpha curves are measured in. */
    val cardScale: Float
        get() = getItemInterval().toFloat()

    fun setCardSpacing(spacing: Int) {
        cardSpacing = spacing
        requestLayout()
    }

    fun setCardOffset(offset: Int) = setCardSpacing(offset)

    /** Width of a card when no spacing was set: the card is measured by its own layout params. */
    open fun getCardWidth(): Int = getLayoutWidth() / visibleImageCount.coerceAtLeast(1)

    fun getLayoutWidth(): Int = width - paddingLeft - paddingRight

    fun getTotalWidth(): Int = getLayoutWidth()

    fun setVisibleImageCount(count: Int) {
        visibleImageCount = count.coerceAtLeast(1)
        requestLayout()
    }

    fun setStackCount(count: Int) = setVisibleImageCount(count)

    fun getVisibleImageCount(): Int = visibleImageCount

    fun getVisibleCount(): Int = visibleImageCount

    fun getCardsPerPage(): Int = visibleImageCount

    fun setCanScrollHorizontal(canScroll: Boolean) {
        canScrollHorizontal = canScroll
    }

    fun setCanScrollVertical(canScroll: Boolean) {
        canScrollVertical = canScroll
    }

    fun addOnItemChangeListener(listener: OnItemChangeListener) {
        itemChangeListeners.add(listener)
    }

    /** Index (in unbounded loop space) of the card nearest the centre. */
    private fun centerIndex(): Int = (scrollOffset.toFloat() / getItemInterval()).roundToInt()

    private fun toAdapterPosition(index: Int): Int {
        val count = itemCount
        if (count <= 0) return 0
        return if (loop) ((index % count) + count) % count else index.coerceIn(0, count - 1)
    }

    /** Adapter position of the card at the centre; 0 for an empty list. */
    fun getCenterPosition(): Int = toAdapterPosition(centerIndex())

    fun getCurrentPosition(): Int = getCenterPosition()

    fun findCenterPosition(): Int = getCenterPosition()

    /** Child index of the centre card, which the recycler view draws last; 0 when it is not laid out. */
    fun getCenterChildIndex(): Int {
        val center = getCenterPosition()
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (getPosition(child) == center) return i
        }
        return 0
    }

    /** Scroll distance actually taken for a requested [dx] at offset [hasScrollX]. */
    open fun clampScroll(dx: Int, hasScrollX: Int): Int {
        if (loop) return dx
        val max = getItemInterval() * (itemCount - 1).coerceAtLeast(0)
        return when {
            hasScrollX + dx < 0 -> -hasScrollX
            hasScrollX + dx > max -> max - hasScrollX
            else -> dx
        }
    }

    open fun adjustScrollDistance(dx: Int, hasScrollX: Int): Int = clampScroll(dx, hasScrollX)

    open fun calculateScrollDx(dx: Int, hasScrollX: Int): Int = adjustScrollDistance(dx, hasScrollX)

    /** Called for each laid-out card with its distance to the centre (negative on the left). */
    open fun onItemTransform(pos: Int, view: View, moveDistanceToCenter: Int, hasScroll: Int) {
        handleView(pos, view, moveDistanceToCenter, hasScroll)
    }

    open fun handleView(pos: Int, view: View, moveDistanceToCenter: Int, hasScroll: Int) {
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally(): Boolean = canScrollHorizontal

    override fun canScrollVertically(): Boolean = canScrollVertical

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount <= 0) {
            removeAndRecycleAllViews(recycler)
            scrollOffset = 0
            return
        }
        if (!initialApplied) {
            initialApplied = true
            scrollOffset = initialPosition.coerceIn(0, itemCount - 1) * getItemInterval()
        }
        if (!loop) scrollOffset = scrollOffset.coerceIn(0, getItemInterval() * (itemCount - 1))
        fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (itemCount <= 0 || dx == 0) return 0
        val taken = calculateScrollDx(dx, scrollOffset)
        scrollOffset += taken
        fill(recycler)
        return taken
    }

    override fun scrollToPosition(position: Int) {
        if (itemCount <= 0) return
        scrollOffset = nearestIndexOf(position) * getItemInterval()
        requestLayout()
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        itemChangeListeners.forEach { it.onItemChanged("change", 0, itemCount) }
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        scrollOffset = 0
        initialApplied = false
        removeAllViews()
    }

    /** Loop-space index of [position] nearest the current centre. */
    private fun nearestIndexOf(position: Int): Int {
        val count = itemCount
        if (count <= 0) return 0
        val target = position.coerceIn(0, count - 1)
        if (!loop) return target
        val center = centerIndex()
        val base = center - toAdapterPosition(center)
        return listOf(base + target - count, base + target, base + target + count)
            .minByOrNull { abs(it - center) } ?: target
    }

    /** Animates the scroll so that [position] comes to the centre in [duration] ms. */
    fun smoothScrollToCenter(recyclerView: RecyclerView, position: Int, duration: Int) {
        if (itemCount <= 0) return
        val distance = nearestIndexOf(position) * getItemInterval() - scrollOffset
        scrollAnimator?.cancel()
        if (distance == 0) return
        var done = 0
        scrollAnimator = ValueAnimator.ofInt(0, distance).apply {
            this.duration = duration.toLong().coerceAtLeast(0L)
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Int
                recyclerView.scrollBy(value - done, 0)
                done = value
            }
            start()
        }
    }

    /** Lays the cards out again from the first centre card. */
    fun resetLayout() {
        scrollAnimator?.cancel()
        scrollOffset = initialPosition.coerceAtLeast(0) * getItemInterval()
        requestLayout()
    }

    fun reset() = resetLayout()

    private fun fill(recycler: RecyclerView.Recycler) {
        val previous = (0 until childCount).mapNotNull { getChildAt(it) }
        val added = HashSet<View>()
        detachAndScrapAttachedViews(recycler)
        val interval = getItemInterval()
        val count = itemCount
        val center = centerIndex()
        val reach = visibleImageCount / 2 + 1
        val first = if (loop) center - reach else (center - reach).coerceAtLeast(0)
        val last = if (loop) center + reach else (center + reach).coerceAtMost(count - 1)
        val centerX = paddingLeft + getLayoutWidth() / 2
        for (index in first..last) {
            if (loop && last - first + 1 > count && (index - center > count / 2 || center - index > (count - 1) / 2)) continue
            val position = toAdapterPosition(index)
            val view = recycler.getViewForPosition(position)
            addView(view)
            added.add(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            val distance = index * interval - scrollOffset
            val left = centerX + distance - w / 2
            val top = paddingTop + (height - paddingTop - paddingBottom - h) / 2
            layoutDecoratedWithMargins(view, left, top, left + w, top + h)
            onItemTransform(position, view, distance, scrollOffset)
        }
        // Cards that went out of reach are still detached as scrap: give them back for reuse.
        previous.filter { it !in added }.forEach { recycler.recycleView(it) }
    }

    companion object {
        private const val TAG = "PictorialCustomCardLayoutManager"
    }
}
