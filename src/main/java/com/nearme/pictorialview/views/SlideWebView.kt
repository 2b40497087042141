/*
 * Does the same slide-down handover as SlideFrameLayout, but for a bridge WebView that checks only
 * its own scroll position. While slide-up mode and the feature flag are on, ACTION_DOWN records
 * the start point and blocks interception by the enclosing SlideUpDetailView. A mostly vertical
 * downward drag begun at the top lets that ancestor intercept again.
 */
package com.nearme.pictorialview.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import com.heytap.jsbridge.common.BridgeWebView
import com.nearme.utils.LogUtil2
import feature.AppFeatureProviderImpl
import kotlin.math.abs

class SlideWebView : BridgeWebView {

    private val TAG = "SlideWebView"
    private var slideUpMode = false
    private var scrollToTopPlace = !canScrollVertically(-1)
    private var downX = 0f
    private var downY = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun checkScrollToTop(): Boolean {
        scrollToTopPlace = !canScrollVertically(-1)
        return scrollToTopPlace
    }

    /**
     * Returns the nearest SlideUpDetailView ancestor, else the first parent that is not a View, or
     * null when a view has no parent.
     */
    private fun findSlideUpParent(view: View): ViewParent? {
        val parent = view.parent ?: return null
        return if (parent is SlideUpDetailView) parent else if (parent is View) findSlideUpParent(parent) else parent
    }

    private fun isSlideUpEnabled() = slideUpMode && AppFeatureProviderImpl.enableSlideUpDetail()

    /**
     * Each gesture starts with the ancestor barred from intercepting and needInterceptSlideDown
     * cleared, so only onActionMove can hand the drag over.
     */
    private fun onActionDown(ev: MotionEvent) {
        checkScrollToTop()
        LogUtil2.d(TAG, "ACTION_DOWN, isScrollToTopPlace = $scrollToTopPlace")
        downX = ev.x
        downY = ev.y
        findSlideUpParent(this)?.apply {
            val slideUpDetailView = this as SlideUpDetailView
            slideUpDetailView.needInterceptSlideDown = false
            requestDisallowInterceptTouchEvent(true)
            LogUtil2.d(TAG, "set needInterceptSlideDown to ${slideUpDetailView.needInterceptSlideDown}, set requestDisallowInterceptTouchEvent to true")
        }
    }

    /**
     * Offsets are measured from the down point. Example: down at y 400 and now at 380 with x
     * unchanged gives 20 > 0 and -20 < 0, an upward drag. That clears scrollToTopPlace, so turning
     * back down in the same gesture does not let the ancestor take it.
     */
    private fun onActionMove(ev: MotionEvent) {
        val slidingY = ev.y - downY
        val slidingX = ev.x - downX
        if (abs(slidingY) > abs(slidingX)) {
            when {
                // 上滑
                slidingY < 0 -> {
                    scrollToTopPlace = false
                }
                // 下滑
                slidingY > 0 -> {
                    LogUtil2.d(TAG, "SlideWebView slide down")
                    if (scrollToTopPlace) {
                        findSlideUpParent(this)?.let {
                            val slideUpDetailView = it as SlideUpDetailView
                            // 在顶部下滑, 允许父布局拦截
                            slideUpDetailView.needInterceptSlideDown = true
                            it.requestDisallowInterceptTouchEvent(false)
                            LogUtil2.d(TAG, "set needInterceptSlideDown to ${slideUpDetailView.needInterceptSlideDown}, set requestDisallowInterceptTouchEvent to false")
                        }
                    }
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (isSlideUpEnabled() && ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> onActionDown(ev)
                MotionEvent.ACTION_MOVE -> onActionMove(ev)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun getTAG() = TAG

    /**
     * An exception thrown by the WebView's own touch handling is printed and the event is reported
     * as not handled, instead of propagating.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Overrides the top flag until the next ACTION_DOWN recomputes it.
     */
    fun setScrollToTopPlace(scrollToTopPlace: Boolean) {
        this.scrollToTopPlace = scrollToTopPlace
    }

    fun setSlideUpMode(slideUpMode: Boolean) {
        this.slideUpMode = slideUpMode
    }
}
