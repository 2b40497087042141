/*
 * Lets a scrollable frame hand a downward drag to its enclosing SlideUpDetailView only when the
 * content is at its top. While slide-up mode and the feature flag are on, ACTION_DOWN re-checks
 * the top position, records the start point and blocks interception by ancestors. ACTION_MOVE
 * lifts that block for a mostly vertical downward drag that starts at the top.
 */
package com.nearme.pictorialview.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.allViews
import androidx.core.view.isVisible
import com.nearme.utils.LogUtil2
import feature.AppFeatureProviderImpl
import kotlin.math.abs

class SlideFrameLayout : FrameLayout {

    private val TAG = "SlideFrameLayout"
    private var slideUpMode = false
    private var scrollToTopPlace = !canScrollVertically(-1)
    private var downX = 0f
    private var downY = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * With no visible WebView the chain yields null, and null != false is true, so only the
     * frame's own position decides.
     */
    private fun checkScrollToTop(): Boolean {
        val isScrollToTop = !canScrollVertically(-1)
        val isWebViewScrollToTop =
            allViews.firstOrNull { it is WebView && it.isVisible }
                ?.let { !it.canScrollVertically(-1) } != false // 可能没有
        LogUtil2.d(TAG, "checkIsScrollToTop isScrollToTop=$isScrollToTop, isWebViewScrollToTop=$isWebViewScrollToTop")
        scrollToTopPlace = isScrollToTop && isWebViewScrollToTop
        return scrollToTopPlace
    }

    /**
     * Returns the nearest SlideUpDetailView ancestor, else the first parent that is not a View, or
     * null when a view has no parent.
     */
    private fun findSlideUpParent(view: View): ViewParent? {
        val parent = view.parent ?: return null
        return if (parent is SlideUpDetailView) parent else if (parent is View) findSlideUpParent(
            parent
        ) else parent
    }

    private fun isSlideUpEnabled() = slideUpMode && AppFeatureProviderImpl.enableSlideUpDetail()

    /**
     * Blocking interception at the start of each gesture keeps the ancestor off the touch until
     * onActionMove approves a downward drag from the top.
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
     * Offsets are measured from the ACTION_DOWN point. Example: down at (100, 500) and now at
     * (105, 530) gives 30 > 5 and 30 > 0, so it is a downward drag. An upward offset clears
     * scrollToTopPlace, so a later downward turn in the same gesture is not handed over.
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

    /**
     * The bookkeeping runs before super, so the ancestor flags are set before children see the
     * event.
     */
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

    fun setScrollToTopPlace(scrollToTopPlace: Boolean) {
        this.scrollToTopPlace = scrollToTopPlace
    }

    fun setSlideUpMode(slideUpMode: Boolean) {
        this.slideUpMode = slideUpMode
    }
}
