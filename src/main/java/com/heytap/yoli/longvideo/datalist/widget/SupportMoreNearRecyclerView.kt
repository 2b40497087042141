/*
 * A RecyclerView that rotates an arrow icon in its last visible item as the list is over-scrolled
 * past a threshold, and reports a pull when scrolling comes to rest with the arrow expanded.
 * onOverScrolled compares scrollX with the shared threshold and flips arrowState between 0 and 1,
 * animating the arrow 0→180 or 180→360. The expanding and collapsing flags keep the same
 * transition from starting twice. onScrollStateChanged sets dragging when the list starts
 * settling. On the next idle, if arrowState is 1, it passes the last visible position to the
 * OnPullListener, at most once per second, and resets the state.
 */
package com.heytap.yoli.longvideo.datalist.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.PathInterpolator
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.ui.manager.ScrollingNearRecyclerView

open class SupportMoreNearRecyclerView : ScrollingNearRecyclerView {
    /**
     * Set when a settle starts and cleared on the next idle, so a pull is only considered on an
     * idle that follows a settle.
     */
    private var dragging = false
    /**
     * When true and the layout is a horizontal LinearLayoutManager, canScrollHorizontally answers
     * true in both directions, even at the ends of the content.
     */
    private var interceptEvent = false
    private var onPullListener: OnPullListener? = null
    private val interpolator = PathInterpolator(0.3f, 0f, 1f, 1f)
    /**
     * expanding and collapsing stop repeated overscroll callbacks from restarting a transition;
     * each is cleared when the opposite transition starts or on reset.
     */
    private var expanding = false
    private var collapsing = false
    private var arrowState = 0 // 0：collapsed；1：expanded
    /**
     * Wall-clock millisecond time of the last idle that passed the one-second check; for example,
     * idles at 5000 and 5600 mean the second is ignored.
     */
    private var lastTriggerTime: Long = 0
    /**
     * Only the constructors set this true, and the first settle-time collapse animation clears it,
     * so that animation runs at most once per instance.
     */
    private var animateOnDragEnabled = false
    /**
     * Only the flags go back to collapsed; the arrow view's current rotation is left untouched.
     */
    private fun resetArrowState() {
        expanding = false
        collapsing = false
        arrowState = 0
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return if (interceptEvent) {
            if ((layoutManager is LinearLayoutManager) && (layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.HORIZONTAL) {
                true
            } else {
                super.canScrollHorizontally(direction)
            }
        } else {
            super.canScrollHorizontally(direction)
        }
    }

    constructor(context: Context) : super(context) {
        threshold = DensityUtils2.dpToPx(context, 3f)
        animateOnDragEnabled = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        threshold = DensityUtils2.dpToPx(context, 3f)
        animateOnDragEnabled = true
    }

    /**
     * A null arrow skips the animation, but callers have already changed arrowState by then. Going
     * 180→360 finishes a full turn, so the arrow looks as it did at rest without snapping back to
     * 0.
     */
    fun animateArrow(arrow: ImageView?, from: Int, to: Int) {
        if (arrow == null) {
            return
        }
        val animator = ValueAnimator.ofFloat(from.toFloat(), to.toFloat())
        animator.interpolator = interpolator
        animator.duration = 350
        animator.addUpdateListener { animation: ValueAnimator ->
            updateArrowRotation(
                arrow,
                animator,
                animation
            )
        }
        animator.start()
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Overscroll during a settle is ignored, so only non-settling overscroll moves the arrow.
        if (scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
            var arrow: ImageView? = null
            val manager = layoutManager
            if (manager is LinearLayoutManager) {
                // Only an item of view type 0 at the last visible position holds the arrow; other
                // types leave the state untouched.
                if (adapter != null && adapter!!.getItemViewType(manager.findLastVisibleItemPosition()) == 0) {
                    val lastItemView = manager.findViewByPosition(manager.findLastVisibleItemPosition())
                    if (lastItemView != null) {
                        arrow = lastItemView.findViewById(R.id.iv_subscription_arrow)
                    }
                    // Example with a threshold of 9: scrollX 12 while collapsed expands the arrow;
                    // further calls at 12 do nothing, and dropping to 5 collapses it.
                    if (scrollX >= threshold && !expanding && arrowState == 0) {
                        arrowState = 1
                        collapsing = false
                        expanding = true
                        animateArrow(arrow, 0, 180)
                    } else if (scrollX < threshold && !collapsing && arrowState == 1) {
                        arrowState = 0
                        expanding = false
                        collapsing = true
                        animateArrow(arrow, 180, 360)
                    }
                }
            }
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val now = System.currentTimeMillis()
        var arrow: ImageView? = null
        if (state == RecyclerView.SCROLL_STATE_IDLE && dragging) {
            dragging = false
            val manager = this.layoutManager
            // The timestamp is refreshed even when the arrow is collapsed, so any idle within a
            // second of the last accepted one is skipped.
            if (manager is LinearLayoutManager && now - lastTriggerTime >= 1000) {
                lastTriggerTime = now
                if (arrowState == 1) {
                    if (onPullListener != null) {
                        onPullListener!!.onPull(manager.findLastVisibleItemPosition())
                    }
                    // Only the flags are reset here; the arrow's rotation is not changed.
                    resetArrowState()
                }
            }
        } else if (state == RecyclerView.SCROLL_STATE_SETTLING) {
            dragging = true
            if (!animateOnDragEnabled) {
                return
            }
            // A settle that starts with the arrow expanded turns it back visually, yet arrowState
            // stays 1, so the following idle still reports a pull.
            if (arrowState == 1) {
                animateOnDragEnabled = false
                val manager = this.layoutManager
                if (manager is LinearLayoutManager) {
                    if (adapter != null && adapter!!.getItemViewType(manager.findLastVisibleItemPosition()) == 0) {
                        val lastItemView = manager.findViewByPosition(manager.findLastVisibleItemPosition())
                        if (lastItemView != null) {
                            arrow = lastItemView.findViewById(R.id.iv_subscription_arrow)
                        }
                        animateArrow(arrow, 180, 360)
                    }
                }
            }
        }
    }

    fun setInterceptEvent(interceptEvent: Boolean) {
        this.interceptEvent = interceptEvent
    }

    fun setOnPullListener(onPullListener: OnPullListener) {
        this.onPullListener = onPullListener
    }

    /**
     * Being a fun interface lets Kotlin callers pass a lambda; it receives the last visible
     * adapter position at the moment of the pull.
     */
    fun interface OnPullListener {
        fun onPull(itemPosition: Int)
    }

    companion object {
        /**
         * The minimum horizontal overscroll, in pixels, that expands the arrow. It is shared by
         * all instances, and each constructor overwrites it.
         */
        var threshold: Int = 0
        private fun updateArrowRotation(
            arrow: ImageView,
            animator: ValueAnimator,
            animation: ValueAnimator
        ) {
            // The current interpolated Float between the from and to values.
            val value = animator.animatedValue as Float
            arrow.rotation = value
        }
    }
}
