/*
 * Collapsing-header container whose child 0 is a ConstraintLayout header and child 1 is the
 * content. The layout scrolls itself vertically, so the header slides up until only 80dp of it
 * remains. As a nested-scrolling parent, it sees each vertical drag and fling from a descendant
 * before that descendant does. Upward drags collapse the header first, while downward drags reopen
 * it only once the content is back at its top. Every position passes through the overridden
 * scrollTo, which clamps it to the range from 0 to the header height minus 80dp. Progress toward
 * the collapsed edge is reported to an optional listener.
 */
package com.heytap.unified.unified_topic.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.NestedScrollingParent
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView
import com.heytap.unified.comment.base.common.utils.DimenUtils
import java.util.LinkedList
import kotlin.math.abs
import app.log2.LogDispatcher
import scroll.ScrollAroundEdgeListener

class UnifiedTopicDetailLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), NestedScrollingParent {

    private val tag = UnifiedTopicDetailLayout::class.java.simpleName

    private lateinit var topView: ConstraintLayout
    private lateinit var contentView: ViewGroup

    /**
     * Drags report edge events only when they are closer than this to the collapsed position. The
     * value is also the divisor of the reported ratio.
     */
    private val edgeThreshold = DimenUtils.dp2px(context, 50f)

    /**
     * This is the height of the header left showing when fully collapsed. The scroll limit is the
     * header height minus this, so a 300dp header can scroll 220dp.
     */
    private val COLLAPSED_HEIGHT = DimenUtils.dp2px(context, 80f)

    private val constantOffset = DimenUtils.dp2px(context, 60f)

    var mScrollAroundEdgeListener: ScrollAroundEdgeListener? = null

    /**
     * Answers whether the content can still move toward its top. It walks the tree breadth-first,
     * starting with contentView itself. The first IUnifiedCommentWebView found decides the answer
     * by whether its viewScrollY is above 0. Only when no such view exists does it fall back to
     * contentView.canScrollVertically(-1).
     */
    private fun canContentScrollVertically(): Boolean {
        LogDispatcher.debug2(tag, "canContentScrollVertically")
        val traverseList = LinkedList<View>()
        traverseList.add(contentView)
        while (traverseList.isNotEmpty()) {
            val tmpView = traverseList.poll()
            if (tmpView is IUnifiedCommentWebView) {
                LogDispatcher.debug2(tag, "found IUnifiedCommentWebView, getViewScrollY=" + tmpView.viewScrollY)
                return tmpView.viewScrollY > 0
            }
            if (tmpView is ViewGroup) {
                tmpView.children.forEach {
                    traverseList.add(it)
                }
            }
        }
        return contentView.canScrollVertically(-1)
    }

    /**
     * The casts fail unless child 0 is a ConstraintLayout and a child 1 exists. This runs in
     * onMeasure and onStartNestedScroll, so the fields are set before measuring and before any
     * nested scroll.
     */
    private fun bindChildViews() {
        topView = getChildAt(0) as ConstraintLayout
        contentView = getChildAt(1) as ViewGroup
    }

    /**
     * The distance is targetY minus the absolute scrollY, and the ratio is that distance divided
     * by edgeThreshold. Example: with a 220dp limit, scrollY at 190dp and a 50dp threshold, the
     * distance is 30dp and the ratio 0.6. Drags report only under the threshold, while flings
     * always report, so the ratio can then exceed 1.
     */
    private fun dispatchScrollAroundEdge(targetY: Int, hidingTop: Boolean, showingTop: Boolean, withFling: Boolean) {
        val edgeListener = mScrollAroundEdgeListener ?: return
        when {
            hidingTop -> {
                val distance2Edge = targetY - abs(scrollY)
                LogDispatcher.debug2(tag, "hidingTop, distance2Edge=$distance2Edge, fling=$withFling")
                if (withFling || distance2Edge < edgeThreshold) {
                    val scrollYScrollPos = distance2Edge * 1f / edgeThreshold
                    edgeListener.onHidingTop(distance2Edge, scrollYScrollPos)
                }
            }
            showingTop -> {
                // Showing also measures to the collapsed edge, so as the header reopens the
                // distance grows and drag reports stop past the threshold.
                val distance2Edge = targetY - abs(scrollY)
                LogDispatcher.debug2(tag, "showingTop, distanceFromEdge=$distance2Edge, fling=$withFling")
                if (withFling || distance2Edge < edgeThreshold) {
                    val scrollYScrollPos = distance2Edge * 1f / edgeThreshold
                    edgeListener.onShowingTop(distance2Edge, scrollYScrollPos)
                }
            }
        }
    }

    /**
     * Animates scrollY from its current value to scrollY plus dy over 1000ms, and each frame goes
     * through the clamping scrollTo. Example: starting at 100 with dy 120, the fraction 0.5 gives
     * 160.
     */
    private fun smoothScrollBy(dx: Int, dy: Int) {
        LogDispatcher.debug2(tag, "smoothScrollBy, dy=$dy")
        val targetX = dx + scrollX
        val targetY = dy + scrollY
        val startY = scrollY
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val fraction = it.animatedValue as Float
                val tmpDy = (startY + fraction * (targetY - startY))
                LogDispatcher.debug2(tag, "smoothScrollTo, tmpDy=$tmpDy")
                scrollTo(targetX, tmpDy.toInt())
            }
        }.start()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        LogDispatcher.debug2(tag, "onMeasure start:")
        bindChildViews()
        measureChild(topView, widthMeasureSpec, heightMeasureSpec)
        // The content area gets a fixed height of 850dp minus the collapsed top and the bottom offset
        measureChild(
            contentView, widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(DimenUtils.dp2px(context, 850f) - COLLAPSED_HEIGHT - constantOffset, MeasureSpec.EXACTLY)
        )
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        LogDispatcher.debug2(tag, "onMeasure end.")
    }

    /**
     * A positive velocityY animates the header to fully collapsed. A negative one reopens the
     * header only if the content is already at its top. Returning false lets the child still fling
     * its own content. The edge dispatch sees scrollY from before the animation moves.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        LogDispatcher.debug2(tag, "onNestedPreFling, velocityY=$velocityY")
        val maxScrollY = topView.measuredHeight - COLLAPSED_HEIGHT
        var showingTop = false
        var hidingTop = false
        var withFling = true
        if (velocityY > 0) {
            if (scrollY < maxScrollY) {
                smoothScrollBy(0, maxScrollY - scrollY)
                hidingTop = true
            } else {
                withFling = false
            }
        } else {
            if (scrollY > 0) {
                if (!canContentScrollVertically()) {
                    smoothScrollBy(0, -1 * scrollY)
                    showingTop = true
                }
            } else {
                withFling = false
            }
        }

        if (withFling) {
            dispatchScrollAroundEdge(targetY = maxScrollY, hidingTop = hidingTop, showingTop = showingTop, withFling = true)
        }
        return false
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        val maxScrollY = topView.measuredHeight - COLLAPSED_HEIGHT
        // The header hides only while it is not yet fully collapsed. It shows only while partly
        // hidden and while the content cannot scroll further toward its top.
        val hidingTop = dy > 0 && scrollY < maxScrollY
        val showingTop = dy < 0 && scrollY > 0 && !canContentScrollVertically()

        if (hidingTop || showingTop) {
            scrollBy(0, dy)
            // The whole dy is reported as consumed, so the child does not also scroll by the same
            // movement.
            consumed[1] = dy
        }
        dispatchScrollAroundEdge(targetY = maxScrollY, hidingTop = hidingTop, showingTop = showingTop, withFling = false)
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        bindChildViews()
        // The infix and binds tighter than !=, so this tests the vertical-axis bit.
        return nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun scrollTo(x: Int, y: Int) {
        var tmpY = y
        val maxScrollY = topView.measuredHeight - COLLAPSED_HEIGHT

        // Example: with a 220 limit, y 300 becomes 220 and y −10 becomes 0.
        if (tmpY <= 0) {
            tmpY = 0
        } else if (tmpY >= maxScrollY) {
            tmpY = maxScrollY
        }
        super.scrollTo(x, tmpY)
    }

}
