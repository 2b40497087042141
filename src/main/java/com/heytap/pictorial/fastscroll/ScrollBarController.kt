package com.heytap.pictorial.fastscroll

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * The fast-scroll thumb of a FastScrollRecyclerView: the list places it (setThumbPosition, -1 hides
 * it), it draws itself and turns a drag on it into a scroll fraction that the list scrolls to.
 * The list keeps room for the thumb below its track (getAvailableScrollBarHeight takes off
 * thumbWidth + thumbWidth / 3), which is the thumb's height.
 */
class ScrollBarController(
    context: Context,
    private val recyclerView: FastScrollRecyclerView,
    @Suppress("UNUSED_PARAMETER") attrs: AttributeSet?
) {
    private val density = context.resources.displayMetrics.density

    val thumbWidth: Int = (THUMB_WIDTH_DP * density).toInt()
    private val thumbHeight: Int = thumbWidth + thumbWidth / 3

    /** Distance of the thumb's left edge from the list's right edge. */
    val rightInset: Int = thumbWidth

    /** The bottom room kept when the list is told of no navigation bar (setNaviHeight(0)). */
    val baseHeight: Int = thumbWidth

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = THUMB_COLOR }
    private val rect = RectF()
    private var thumbX = -1
    private var thumbY = -1
    private var thumbVisible = true
    private var touchingThumb = false
    private var touchOffsetY = 0

    fun setThumbPosition(x: Int, y: Int) {
        if (x == thumbX && y == thumbY) return
        thumbX = x
        thumbY = y
        if (x >= 0) thumbVisible = true
        recyclerView.invalidate()
    }

    fun setThumbVisible(visible: Boolean) {
        if (thumbVisible == visible) return
        thumbVisible = visible
        recyclerView.invalidate()
    }

    fun isTouchingThumb(): Boolean = touchingThumb

    fun resetDrag() {
        touchingThumb = false
    }

    /** The thumb takes a touch only while it is shown (the list draws it while flinging). */
    private fun isOnThumb(x: Int, y: Int): Boolean {
        if (thumbX < 0 || !thumbVisible || !recyclerView.isFling) return false
        val slop = thumbWidth / 2
        return x >= thumbX - slop && x <= thumbX + thumbWidth + slop &&
            y >= thumbY - slop && y <= thumbY + thumbHeight + slop
    }

    private fun fractionAt(y: Int): Float {
        val available = recyclerView.availableScrollBarHeight
        if (available <= 0) return 0f
        val top = recyclerView.topActionBar
        return ((y - top).coerceIn(0, available)).toFloat() / available
    }

    fun handleTouch(ev: MotionEvent, downX: Int, downY: Int, lastY: Int) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> if (isOnThumb(downX, downY)) {
                touchingThumb = true
                touchOffsetY = downY - thumbY
                recyclerView.setLastTouchFraction(fractionAt(thumbY))
            }
            MotionEvent.ACTION_MOVE -> if (touchingThumb) {
                recyclerView.scrollToFraction(fractionAt(lastY - touchOffsetY))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (touchingThumb) {
                recyclerView.endThumbDrag()
            }
        }
    }

    fun draw(canvas: Canvas) {
        if (thumbX < 0 || thumbY < 0 || !thumbVisible) return
        rect.set(thumbX.toFloat(), thumbY.toFloat(), (thumbX + thumbWidth).toFloat(), (thumbY + thumbHeight).toFloat())
        val radius = thumbWidth / 2f
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    private companion object {
        const val THUMB_WIDTH_DP = 24
        const val THUMB_COLOR = 0x99808080.toInt()
    }
}
