/*
 * Scrolls the detail panel back to the last read position by replaying a synthetic drag.
 * locateLastReadPos turns the header heights, the floating window's article heights and the
 * continue_height URL parameter into a negative offset, then registers a GlobalLayoutLocator. On
 * the next layout that listener removes itself and calls runLocate. The animator there sends
 * ACTION_MOVE on each frame, and TouchAnimatorListener sends ACTION_DOWN at the start and
 * ACTION_UP at the end.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.widget.COUIMoveEaseInterpolator
import com.heytap.pictorial.details.anim.DetailContext
import com.heytap.pictorial.feature.slide.ui.widget.DetailContinueSuspendWindow
import com.heytap.pictorial.feature.slide.utils.DetailContinueReadUtil
import com.heytap.pictorial.utils.UrlUtils

class DetailContinueReadManager(private val detailContext: DetailContext) {

    private val tag = "DetailContinueReadManager"

    private val mNewHotRelativelayout by lazy { detailContext.detailContentTitleLayout?.newHotLinearLayout }
    private val mWebViewBar: ViewGroup? by lazy { detailContext.webViewBar?.webViewBar }
    private val mPanelRoot by lazy { detailContext.coordinatorSubRoot?.coordinatorSubRoot }

    fun locateLastReadPos() {
        if (detailContext.viewModel.isContinueReadEnabled()) { // 没有开关直接返回
            // Header above the article is the bar height plus the optional hot-list height, or 0
            // when the bar is absent; e.g. 120 + 80 = 200.
            val top = mWebViewBar?.let {
                it.measuredHeight + (mNewHotRelativelayout?.measuredHeight ?: 0)
            } ?: 0

            val floatWindow = DetailContinueReadUtil.currentSuspendWindow as? DetailContinueSuspendWindow
            val isReadMoreClicked = floatWindow?.isReadMoreClicked() ?: false
            // With no floating window both heights are Int.MAX_VALUE, so minOf below leaves
            // continueHeight uncapped.
            val heights = floatWindow?.getFoldAndExpandHeights() ?: Pair(Int.MAX_VALUE, Int.MAX_VALUE)
            PictorialLog.logInfo(tag, "locateLastReadPos, isClickReadMore:$isReadMoreClicked, headHeight:$top")

            // Expanded height after a read-more tap, folded height otherwise; it caps how far the
            // panel scrolls.
            val articleHeight = if (isReadMoreClicked) heights.second else heights.first
            val continueParam = UrlUtils.getQueryParameter(detailContext.viewModel.getWebUrl(),
                "continue_height")
            // A missing or non-numeric parameter gives 0, which skips the scroll below.
            val continueHeight = continueParam?.toIntOrNull() ?: 0
            val offsetHeight = minOf(continueHeight, articleHeight)

            // Negative because the drag moves upward; e.g. top 200, continueHeight 1500 and
            // articleHeight 1000 give -(200 + 1000) = -1200.
            val locatePos = -(top + offsetHeight).toFloat()
            PictorialLog.logInfo(tag, "locateLastReadPos, continueHeight:$continueHeight, articleHeight:$articleHeight, locatePos:$locatePos")

            val panelRoot = mPanelRoot
            if (continueHeight > 0 && panelRoot != null) {
                val observer = panelRoot.getViewTreeObserver()
                // Deferred to the next layout pass so runLocate reads measured panel sizes.
                observer?.addOnGlobalLayoutListener(GlobalLayoutLocator(panelRoot, this, locatePos))
            }
        }
    }

    // 通过模拟按下、拖动、抬起的触摸事件，将面板滚动到上次阅读的位置
    private fun runLocate(panelRoot: CoordinatorLayout, locatePos: Float) {
        // Every event uses the panel's horizontal centre and starts from its bottom edge.
        val x = panelRoot.getMeasuredWidth() / 2f
        val y = panelRoot.getMeasuredHeight().toFloat()
        val animator = ValueAnimator.ofFloat(0f, locatePos)
        animator.interpolator = COUIMoveEaseInterpolator()
        animator.addUpdateListener {
            val downTime = SystemClock.uptimeMillis()
            val eventTime = SystemClock.uptimeMillis()
            // Each frame moves the pointer to y plus the eased offset, travelling from y to y +
            // locatePos.
            panelRoot.dispatchTouchEvent(
                MotionEvent.obtain(
                    downTime,
                    eventTime,
                    MotionEvent.ACTION_MOVE,
                    x,
                    y + animator.animatedValue as Float,
                    0
                )
            )
        }
        // Supplies the DOWN before the first MOVE and the UP after the last, so the panel receives
        // one complete gesture.
        animator.addListener(TouchAnimatorListener(panelRoot, x, y, locatePos))
        animator.start()
    }

    class TouchAnimatorListener(private val panelRoot: CoordinatorLayout,
                                private val x: Float, private val y: Float,
                                private val locatePos: Float) :
        AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            panelRoot.dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_DOWN, x, y, 0
                )
            )
        }

        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
            super.onAnimationEnd(animation, isReverse)
            panelRoot.dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_UP, x, y + locatePos, 0
                )
            )
        }
    }

    class GlobalLayoutLocator(private val panelRoot: CoordinatorLayout,
                              private val manager: DetailContinueReadManager,
                              private val locatePos: Float) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            val observer = panelRoot.viewTreeObserver
            // Removed before scrolling so later layouts do not replay the gesture; each
            // registration scrolls once.
            observer?.removeOnGlobalLayoutListener(this)

            PictorialLog.logInfo(manager.tag, "locateLastReadPos, deal.")
            manager.runLocate(panelRoot, locatePos)
        }
    }
}
