/*
 * Shows cards in a RecyclerView that only accepts a PictorialCustomCardLayoutManager, and draws
 * the manager's centre child on top of its neighbours. Setting the manager also registers a
 * listener that records the last item change, which the drawing order reads. Smooth centring and
 * scroll locks go to the manager, and flings have their horizontal speed scaled by a custom
 * friction first.
 */
package com.heytap.pictorial.common_ui.view.card

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.RecyclerView

open class PictorialCustomCardRecyclerView : InnerColorRecyclerView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setChildrenDrawingOrderEnabled(true)
    }

    private var currentOp = "default"
    private var itemCount = 0

    companion object {}

    /**
     * Returns the child to draw at drawing slot position. Slots before the centre index keep their
     * order, the centre slot draws the last child, and later slots count backwards, so the centre
     * child is drawn last and on top. For example, with 5 children and centre 2, slots 0 to 4 draw
     * children 0, 1, 4, 3 and 2.
     */
    override fun getChildDrawingOrder(childCount: Int, position: Int): Int {
        var adapterPosition = layoutManger.getCenterChildIndex()
        // After a one-item add, while the view's own child count differs from the manager's, the
        // centre index moves up by one.
        if (itemCount == 1 && childCount != layoutManger.childCount && currentOp == "add") {
            adapterPosition++
        }
        val result = when {
            position < adapterPosition -> position
            position > adapterPosition -> childCount + adapterPosition - position - 1
            else -> childCount - 1
        }
        return result
    }

    /**
     * Casts on every read, so it fails if read before a layout manager has been set.
     */
    val layoutManger: PictorialCustomCardLayoutManager
        get() = layoutManager as PictorialCustomCardLayoutManager

    @JvmOverloads
    fun scrollToPositionCenterSmooth(
        duration: Int,
        pos: Int = layoutManger.getCenterPosition()
    ) {
        layoutManger.smoothScrollToCenter(
            this,
            pos,
            duration
        )
    }

    /** Brings the card nearest the centre to it in [duration] ms. */
    fun snapToCenter(duration: Int) {
        scrollToPositionCenterSmooth(duration)
    }

    /** Brings the card at [pos] to the centre in [duration] ms. */
    fun smoothScrollToCard(duration: Int, pos: Int) {
        scrollToPositionCenterSmooth(duration, pos)
    }

    private var horizontalFlingFriction = 0f

    /**
     * Friction of horizontal flings; a value above the platform's scroll friction makes flings
     * stop sooner (the fling speed is scaled by the ratio of the two).
     */
    fun setHorizontalFlingFriction(friction: Float) {
        horizontalFlingFriction = friction
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        val base = android.view.ViewConfiguration.getScrollFriction()
        // Zero or negative friction leaves the speed unchanged; friction twice the platform value
        // turns 3000 into 1500.
        val vx = if (horizontalFlingFriction > 0f) (velocityX * base / horizontalFlingFriction).toInt() else velocityX
        return super.fling(vx, velocityY)
    }

    /**
     * 横向滑动
     */
    fun setCanScrollHorizontal(canScroll: Boolean) {
        layoutManger.setCanScrollHorizontal(canScroll)
    }

    /**
     * 竖向滑动
     */
    fun setCanScrollVertical(canScroll: Boolean) {
        layoutManger.setCanScrollVertical(canScroll)
    }

    override fun setLayoutManager(layout: RecyclerView.LayoutManager?) {
        // Rejected here because layoutManger casts to this type on every read.
        if (layout == null || layout !is PictorialCustomCardLayoutManager) {
            throw IllegalArgumentException("you should use class PictorialCustomCardLayoutManager or it's child class")
        }
        super.setLayoutManager(layout)
        // Each call adds another listener to the given manager; the listener copies the reported
        // operation and count into the fields read by getChildDrawingOrder.
        layout.addOnItemChangeListener(object : PictorialCustomCardLayoutManager.OnItemChangeListener {
            override fun onItemChanged(
                currentOp: String,
                positionStart: Int,
                itemCount: Int
            ) {
                this@PictorialCustomCardRecyclerView.currentOp = currentOp
                this@PictorialCustomCardRecyclerView.itemCount = itemCount
            }
        })
    }
}
