/*
 * Gives a ViewPager an elastic edge: on a single page, or when a drag pushes past the first or
 * last page, the whole pager shifts sideways by half the finger movement, and on release it slides
 * back to its last laid-out position. onInterceptTouchEvent records the finger X and the current
 * page on ACTION_DOWN, onTouchEvent feeds each move into dragBy, and onLayout keeps originalBounds
 * as the rest position the release animation returns to.
 */
package com.heytap.unified.comment.interaction.view.dialog

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.viewpager.widget.ViewPager

/**
 * ClassName: BounceBackViewPager
 * Description:  å¼¹æ€§ViewPager
 */
class BounceBackViewPager : ViewPager {

    companion object

    // è®°å½• viewpage ä¸¤é¡µæ—¶ï¼ŒæŒ‰ä¸‹æ‰‹æŒ‡æ‰€åœ¨é¡µé¢ã€‚
    private var touchStartPage = 0

    /**
     * X of the previous touch event; dragBy measures each move from it and then overwrites it, so
     * offsets are per event, not from the first touch.
     */
    private var lastTouchX = 0f

    // æŒ‡ç¤ºè§¦æ‘¸æ—¶ View å°†ä¼šä¸‹æ”¾
    private var isBouncing = false

    // è¯¥å˜é‡ç”¨äºè®°å½• ViewPager çš„è§¦æ‘¸æ»‘åŠ¨é˜ˆå€¼ , å¦‚æœæ°´å¹³æ–¹å‘ç§»åŠ¨è¶…è¿‡è¿™ä¸ªé˜ˆå€¼æ‰èƒ½è·å¾—å¯¹äº‹ä»¶çš„æ‹¦æˆªæƒ
    private val touchSlop: Int

    // è¯¥å˜é‡ç”¨äºè®°å½• ViewPager çš„åˆå§‹Rect
    private val originalBounds = Rect()

    /**
     * Makes the first onLayout record the bounds even when changed is false.
     */
    private var isFirstLayout = true

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * å¤„ç†æ‹–æ‹½åŠ¨ç”»
     */
    private fun dragBy(x: Float): Boolean {
        // è®¡ç®—,æ¨ªå‘ä¸Šæ»‘çš„å¤§å°, è¯¥å€¼å¯ä»¥åˆ¤æ–­æ»‘åŠ¨æ–¹å‘
        val offsetX = x - lastTouchX
        lastTouchX = x
        // ä¸å¯æ»‘åŠ¨,è®¡ç®—è§†å›¾é‡Šæ”¾æ»‘åŠ¨
        val adapter = adapter ?: return false
        val pageCount = adapter.count
        // With one page, any single move larger than touchSlop shifts the pager, in either
        // direction.
        if (pageCount == 1) {
            if (Math.abs(offsetX) > touchSlop) {
                // ç§»åŠ¨çš„è·ç¦»å’Œæ‰‹æŒ‡æ»‘åŠ¨è·ç¦»çš„æ¯”ä¾‹ï¼Œæˆ‘è®¾ç½®ä¸ºäº† 2 ï¼Œå½“ç„¶è¿™ä¸ªå€¼è¶Šå¤§ï¼Œä¸‹æ”¾å›å¼¹æ•ˆæœè¶Šæ˜æ˜¾
                val offsetY = (offsetX * 0.5f).toInt()
                // offsetLeftAndRight moves the view without a layout pass, so originalBounds still
                // holds the rest position.
                offsetLeftAndRight(offsetY)
                return true
            }
        } else if (pageCount > 1) {
            // First page: a rightward move beyond touchSlop starts the bounce, and once the pager
            // sits right of its rest left edge, every further move, even a small or leftward one,
            // keeps shifting it so the user can drag it back.
            if ((touchStartPage == 0) && (offsetX > touchSlop || left > originalBounds.left)) {
                val offsetY = (offsetX * 0.5f).toInt()
                offsetLeftAndRight(offsetY)
                return true
            } else if ((touchStartPage == adapter.count - 1) && (offsetX < -touchSlop || right < originalBounds.right)) {
                // Last page mirrors the first: a leftward move beyond touchSlop, or a pager
                // already shifted left of its rest right edge.
                val offsetY = (offsetX * 0.5f).toInt()
                offsetLeftAndRight(offsetY)
                return true
            }
        }
        // Returning false lets onTouchEvent hand the move to ViewPager's normal paging.
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.actionMasked == MotionEvent.ACTION_DOWN) {
            lastTouchX = ev.x
            touchStartPage = currentItem
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    isBouncing = dragBy(ev.x)
                    // A bouncing move is consumed without reaching ViewPager, so the page itself
                    // does not scroll.
                    if (isBouncing) return true
                }

                MotionEvent.ACTION_UP -> {
                    // ViewPagerPage ä»ç„¶ä½äºç›®æ ‡ä½ç½®
                    if (!originalBounds.isEmpty) {
                        // The animation starts at the current shift and runs to zero while
                        // layout() restores the real bounds at once, so the view is drawn sliding
                        // back over 300 ms.
                        val animation = TranslateAnimation(
                            (left - originalBounds.left).toFloat(),
                            0f,
                            0f,
                            0f
                        )
                        animation.interpolator = DecelerateInterpolator()
                        animation.duration = 300
                        startAnimation(animation)
                        layout(
                            originalBounds.left,
                            originalBounds.top,
                            originalBounds.right,
                            originalBounds.bottom
                        )
                    }
                    isBouncing = false
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Bounds are captured on the first layout and whenever a layout changes size or position,
        // so the rest position follows the latest parent layout.
        if (isFirstLayout || changed) {
            originalBounds.left = l
            originalBounds.top = t
            originalBounds.right = r
            originalBounds.bottom = b
            isFirstLayout = false
        }
    }
}
