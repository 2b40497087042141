/*
 * Lays out a RecyclerView as a centred stack of at most three cards, all given the size measured
 * from the card at position 0. onLayoutChildren does nothing while the optional provider reports
 * an animation or drag. Otherwise it scraps every view and re-adds positions from back to front,
 * so position 0 is added last and drawn on top. applyStackTransform shrinks and lowers the cards
 * beneath and attaches touchListener only to the top card. When that card is pressed,
 * touchListener starts an ItemTouchHelper swipe on the holder at adapter position 0.
 */
package com.heytap.pictorial.slidepicture.interest.tantan.widget

import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.slidepicture.R

class CardLayoutManager(
    private val recyclerView: RecyclerView,
    private val itemTouchHelper: ItemTouchHelper
) : RecyclerView.LayoutManager() {

    // 卡片的宽高
    private var itemWidth = 0
    private var itemHeight = 0

    // 水平和垂直方向的剩余空间
    private var horizontalSpace = 0
    /**
     * Half of each remaining space goes on each side of the card, which centres it. For example, a
     * 1080-wide view and a 900-wide card give a left edge at 90.
     */
    private var verticalSpace = 0

    private val logTag = "CardLayoutManager"

    // 动画状态检查的回调
    private var animatingProvider: (() -> Boolean)? = null

    // 按下时开始滑动最上层的卡片
    val touchListener = View.OnTouchListener { _: View, event: MotionEvent ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The swipe is posted so that it runs after this touch dispatch. The holder it
                // uses is always adapter position 0, the top card.
                recyclerView.post {
                    val holder = recyclerView.findViewHolderForAdapterPosition(0)
                    holder?.let {
                        itemTouchHelper.startSwipe(it)
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the card's own touch handling still
        // receives it.
        false
    }

    fun setAnimatingStateProvider(provider: () -> Boolean) {
        animatingProvider = provider
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // 检查是否有动画进行中
        var isAnimatingOrDragging = animatingProvider?.invoke() ?: false
        PictorialLog.logDebug(logTag, "onLayoutChildren isAnimatingOrDragging ${isAnimatingOrDragging}")
        if (isAnimatingOrDragging) {
            // 如果有动画进行中，不执行布局更新
            return
        }

        val cardCount = itemCount

        // 无数据时，清空所有视图
        if (cardCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }

        // Every attached view goes to scrap, so the loops below can fetch the same views back
        // through getViewForPosition.
        detachAndScrapAttachedViews(recycler)

        // 处理第一个卡片的初始化
        if (childCount == 0 || itemWidth == 0) {
            val firstCard = recycler.getViewForPosition(0)
            addView(firstCard)
            measureChildWithMargins(firstCard, 0, 0)

            itemWidth = getDecoratedMeasuredWidth(firstCard)
            itemHeight = getDecoratedMeasuredHeight(firstCard)
            // width and height are the RecyclerView's size, so these hold the margin left around
            // one card.
            horizontalSpace = width - itemWidth
            verticalSpace = height - itemHeight

            // The first card goes back to the scrap here, so the loop below fetches the same card
            // again instead of building a new one.
            detachAndScrapView(firstCard, recycler)
        }

        // 绘制卡片(按位置从后向前)
        if (cardCount > 2) {
            // Only positions 2, 1 and 0 are laid out, so five items still show three cards.
            // Because position 0 is added last, it is the topmost child.
            for (i in 2 downTo 0) {
                val card = recycler.getViewForPosition(i)
                layoutItem(card)
                applyStackTransform(card, i, cardCount)
            }
        } else {
            // With one or two items, the same back-to-front order covers just those positions.
            for (i in cardCount - 1 downTo 0) {
                val card = recycler.getViewForPosition(i)
                layoutItem(card)
                applyStackTransform(card, i, cardCount)
            }
        }
    }

    //布局Item
    private fun layoutItem(card: View) {
        addView(card)
        measureChildWithMargins(card, 0, 0)

        // Every card gets identical centred bounds. The stacked look comes only from scale and
        // translationY.
        layoutDecoratedWithMargins(
            card,
            horizontalSpace / 2,
            verticalSpace / 2,
            horizontalSpace / 2 + itemWidth,
            verticalSpace / 2 + itemHeight
        )
    }

    //调整堆叠效果
    private fun applyStackTransform(card: View, position: Int, itemCount: Int) {
        // Position is 2 here, so (position - 1) is 1, and the third card gets the same 0.9 scale
        // and height/14 drop as the second card.
        if (position == 2 && itemCount > 2) {
            card.apply {
                scaleX = 1 - (position - 1) * 0.1f
                scaleY = 1 - (position - 1) * 0.1f
                // The division is integer division done before toFloat. For example, a measured
                // height of 700 gives a 50 px drop.
                translationY = ((position - 1) * measuredHeight / 14).toFloat()
                // The mask is fully opaque on every card below the top one.
                findViewById<View>(R.id.image_mask)?.alpha = 1f
            }
        } else if (position > 0) {
            card.apply {
                scaleX = 1 - position * 0.1f
                scaleY = 1 - position * 0.1f
                translationY = (position * measuredHeight / 14).toFloat()
                findViewById<View>(R.id.image_mask)?.alpha = 1f
            }
        } else {
            card.apply {
                // Only the top card receives the swipe-starting listener, and its mask is hidden
                // with alpha 0.
                setOnTouchListener(touchListener)
                findViewById<View>(R.id.image_mask)?.alpha = 0f
            }
        }
    }
}
